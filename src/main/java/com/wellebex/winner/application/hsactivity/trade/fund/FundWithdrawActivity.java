/*
 * Cancels today's fund orders. The list comes from queryTodayEntrust with its flag set to true,
 * and each row's "撤单" button uses one cached CancelOrderClickListener. The confirm dialog's
 * buttons use ConfirmCancelListener and NoOpWithdrawListener. The cancel reply arrives in
 * onDataReceived and is shown in a result dialog. The static needRefresh flag, also set by
 * FundCloseClickListener, reloads the list once on resume.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundCancelEntrustPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewBsName;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 基金撤单
 * 
 * 
 */
public class FundWithdrawActivity extends TradeListActivity<SixInfoButtonViewBsName> {

    /**
     * Static and shared with other screens in this package; cleared after each reload in onResume.
     */
    protected static boolean needRefresh = false;
    private View.OnClickListener cancelClickListener;
    int pendingIndex;


    @Override
    public String checkListView() {
        // Label used for each row's action button.
        return "撤单";
    }

    @Override
    protected boolean isSimpleMode() {
        showProgress();
        TradeRequests.queryTodayEntrust(dataListener, true);
        return true;
    }

    @Override
    public View.OnClickListener getButtonClickListener() {
        // Created on first request and reused for every row.
        if (cancelClickListener == null) {
            cancelClickListener = new CancelOrderClickListener(this);
        }
        return cancelClickListener;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.trade_withdraw_activity);
        emptyMessage = "没有可撤单！";
        queryMode = 7410;
        super.initData(savedInstanceState);
        // Set after super.initData so that the first onResume loads the list.
        needRefresh = true;
        autoRefresh = true;
        tradeTitle="1-21-5-5";
    }

    @Override
    protected void onDataReceived(byte[] data, int functionId) {
        switch (functionId) {
        case FundCancelEntrustPacket.FUNCTION_ID:
            FundCancelEntrustPacket fund_request = new FundCancelEntrustPacket(data);
            // Success requires an answer object with at least one row; any server error info is
            // appended to the success text.
            if (fund_request.getAnsDataObj() != null && fund_request.getRowCount() != 0) {
                String info = "基金撤单成功！";
                if (fund_request.getErrorInfo() != null && !fund_request.getErrorInfo().equals("")) {
                    info = info + fund_request.getErrorInfo();
                }
                // Closing a success dialog goes through CancelResultListener, while the failure
                // dialog below only dismisses.
                new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_menu_agenda).setMessage(info)
                        .setTitle("撤单结果").setPositiveButton("关闭", new CancelResultListener(this)).show();

            } else {
                new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_menu_agenda).setMessage(fund_request.getErrorInfo())
                        .setTitle("撤单结果").setPositiveButton("确认", null).show();
            }
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            isSimpleMode();
            needRefresh = false;
        }
    }

    @Override
    public DialogInterface.OnClickListener getOkListener() {

        // A new listener is created on every call.
        return new ConfirmCancelListener(this);
    }

    @Override
    public DialogInterface.OnClickListener getCancelListener() {
        return new NoOpWithdrawListener(this);
    }
}
