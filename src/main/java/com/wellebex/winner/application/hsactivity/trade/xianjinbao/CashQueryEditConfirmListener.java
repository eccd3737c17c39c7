/*
 * Submits an edit of a signed cash product. On confirm it builds an info-edit packet from the
 * selected list row plus the dialog's amount field and status spinner. It then sends the packet
 * without paging to the activity's data listener. The dialog's views are passed in at
 * construction, so each instance belongs to one dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductInfoEditPacket;
import com.wellebex.winner.net.TradeRequests;

/**
 * 确定并提交修改
 */
class CashQueryEditConfirmListener implements DialogInterface.OnClickListener {
    final CashQueryActivity activity;
    final EditText amountText;
    final Spinner statusSpinner;

    CashQueryEditConfirmListener(CashQueryActivity activity, EditText amountText, Spinner statusSpinner) {
        this.activity = activity;
        this.amountText = amountText;
        this.statusSpinner = statusSpinner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CashProductInfoEditPacket packet = new CashProductInfoEditPacket();
        // All account fields are read from the row tapped, reselected on the shared query cursor.
        activity.tradeQuery.setIndex(activity.selectedIndex);
        String fundCode = activity.tradeQuery.getInfoByParam("fund_code");
        packet.setFundCode(fundCode);

        String fundCompany = activity.tradeQuery.getInfoByParam("fund_company");
        packet.setFundCompany(fundCompany);

        String shareHolderCode = activity.tradeQuery.getInfoByParam("stock_account");
        packet.setStockAccount(shareHolderCode);

        String transaction_account = activity.tradeQuery.getInfoByParam("trans_account");
        packet.setTransAccount(transaction_account);

        // The amount is sent as the raw typed text, with no parsing or checking here, so an empty
        // field sends an empty string.
        String balance = amountText.getText().toString();
        packet.setOfcashBalance(balance);

        // The status is the spinner position as a decimal string; for example, the second item
        // gives "1". The spinner's item order must therefore match the status codes.
        int indexInteger = statusSpinner.getSelectedItemPosition();
        packet.setOfcashStatus(String.valueOf(indexInteger));

        TradeRequests.sendPacketNoPage(packet, activity.dataListener);

    }
}
