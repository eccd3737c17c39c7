/*
 * Lists the user's refinance loan entrusts and lets each row be withdrawn. isSimpleMode fetches
 * the list, and onDataReceived hands every reply to onQueryResponse. That method either builds the
 * shared tradeQuery or, after a withdrawal reply, drops the withdrawn row and fetches the list
 * again. A row's button goes to WithdrawItemClickListener, which stores selectedIndex and opens a
 * confirm dialog; the OK listener sends the withdrawal, and its reply comes back here. tradeQuery
 * must be loaded before any button is tapped, since both listeners read it.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.refinance_loan.RefinanceLoanEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewBsName;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;

public class LoanWithdrawActivity extends TradeListActivity<SixInfoButtonViewBsName> {

    /**
     * Created on the first getButtonClickListener call, so every row shares one listener instance.
     */
    private View.OnClickListener itemClickListener6;

    @Override
    public String checkListView() {
        return "撤单";
    }

    /**
     * Row of the last tapped withdraw button, written by WithdrawItemClickListener.
     * WithdrawConfirmListener reads it, and so does the 9052 branch when it deletes that row; a
     * second tap overwrites it.
     */
    int selectedIndex;

    @Override
    protected boolean isSimpleMode() {
        // Starts the entrust query and returns true, so the list is loaded by this request.
        // Replies arrive on dataListener and are routed through onQueryResponse.
        showProgress();
        RefinanceLoanEntrustQuery packet = new RefinanceLoanEntrustQuery();
        packet.setActionIn("1");
        TradeRequests.sendTablePacket(packet, dataListener, true);
        return true;
    }

    @Override
    public View.OnClickListener getButtonClickListener() {
        if (itemClickListener6 == null) {
            itemClickListener6 = new WithdrawItemClickListener(this);
        }
        return itemClickListener6;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        queryMode = 401;
        emptyMessage = "当前您没有可撤单！";
        setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_withdraw_activity);
        super.initData(savedInstanceState);
        useButtonView = true;
        tradeTitle = "1-21-22-1-4";
    }

    @Override
    protected void onQueryResponse(byte[] bytes, int handlerId) {

        switch (handlerId) {
            case 9055:// 触发查询

                tradeQuery = new TradeQuery(bytes);
                onQueryResult(tradeQuery);
                break;

            case 9052:// 触发委托返回

                persistString("撤单委托提交成功！");
                // The row is removed locally and the list redrawn at once, then the list is
                // fetched again so it matches the server.
                tradeQuery.deleteRow(selectedIndex);
                onQueryResult(tradeQuery);
                //刷新一次查询
                isSimpleMode();
                break;
        }
    }

    @Override
    protected void onDataReceived(byte[] bytes, int handlerId) {
        // Ids other than 9055 and 9052 fall through the switch and are ignored.
        onQueryResponse(bytes, handlerId);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public DialogInterface.OnClickListener getOkListener() {
        return new WithdrawConfirmListener(this);
    }

    @Override
    public DialogInterface.OnClickListener getCancelListener() {
        return new NoOpDialogListener(this);
    }
}
