/*
 * Futures position list with a close-position button on each row. Unlike the cancel screen,
 * isSimpleMode sends nothing; positions are requested with the 1503 query on every onResume, so
 * the list reloads each time the screen comes back to the front. onMessageReceived shows each 1503
 * result as it arrives and, for a FutsEntrustCancelPacket reply, only shows a result dialog
 * without changing the list. Row clicks and dialog buttons go to listener classes built around
 * this activity.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustCancelPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewIncome;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 期货持仓
 */
public class FuturesChiCangActivity extends TradeListActivity<SixInfoButtonViewIncome> {

    private View.OnClickListener operateClickListener;
    /**
     * Last 1503 result; it is replaced on each reply and not filtered.
     */
    TradeQuery query;
    /**
     * Row chosen for the close action.
     */
    int rowIndex;
    private TextView operateView;

    @Override
    public String checkListView() {
        return "平仓";
    }

    /**
     * Returns false without sending a query; loading happens in onResume.
     */
    @Override
    protected boolean isSimpleMode() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, so positions reload each time.
        requestPositions();
    }

    private void requestPositions() {
        showProgress();
        TradeRequests.queryTrade1503(dataListener);
    }

    @Override
    public View.OnClickListener getButtonClickListener() {
        if (operateClickListener == null) {
            operateClickListener = new FuturesCloseClickListener(this);
        }
        return operateClickListener;
    }

    @Override
    public void initData(Bundle bundle) {
        setContentView(R.layout.trade_withdraw_activity);
        tradeTitle = "2-8-8";
        super.initData(bundle);
        operateView = (TextView) findViewById(R.id.operate);
    }

    @Override
    protected void onMessageReceived(Message message) {
        dismissProgress();
        INetworkEvent __event = (INetworkEvent) message.obj;
        // A non-zero return code shows the error text and skips the body.
        if (__event.getReturnCode() != 0) {
            dismissProgress();
            StringUtils.showMessage(__event.getErrorInfo());
            return;
        }
        int __functionID = __event.getFunctionId();
        byte[] __netData = __event.getMessageBody();
        // A reply without a body is ignored.
        if (__netData == null) {
            return;
        }
        dismissProgress();
        switch (__functionID) {
            case 1503:
                query = new TradeQuery(__netData);
                operateView.setText("操作");
                onQueryResult(query);
                break;
            case FutsEntrustCancelPacket.FUNCTION_ID:
                FutsEntrustCancelPacket __cancleResponse = new FutsEntrustCancelPacket(__netData);
                if (__cancleResponse == null || __cancleResponse.getAnsDataObj() == null) {
                    break;
                }
                // The list is not edited here; the next onResume brings fresh positions.
                new AlertDialog.Builder(FuturesChiCangActivity.this)
                        .setIcon(android.R.drawable.ic_menu_agenda)
                        .setMessage("期货撤单成功！")
                        .setTitle("撤单结果")
                        .setPositiveButton("关闭", new FuturesCloseDoneListener(this))
                        .show();
                break;
        }
    }

    @Override
    public DialogInterface.OnClickListener getOkListener() {
        return new FuturesCloseConfirmListener(this);
    }

}
