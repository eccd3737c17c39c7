/*
 * Handles the positive button of the protocol dialog. When the agreement box is checked, it sends
 * a function 251 request with exchange type, account type and, if known, the stockholder account,
 * and the reply goes to the dialog's EquityNetworkHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.winner.net.TradeRequests;

class EquityConfirmListener implements DialogInterface.OnClickListener {

    final EquityDialog dialog;
    
    final CheckBox checkBox;
    
    EquityConfirmListener(EquityDialog dialog, CheckBox checkBox) {
        this.dialog = dialog;
        this.checkBox = checkBox;
    }
    
    @Override
    public void onClick(DialogInterface dialog2, int which) {
        // If the box is unchecked, the click only closes the dialog and nothing is sent.
        if (checkBox.isChecked()) {
            TradePacket agreePacket = new TradePacket(251);// 开通泉友利权限
            agreePacket.setInfoByParam("exchange_type", "1");
            agreePacket.setInfoByParam("cbpacct_type", "001");
            // The handler's scan leaves the query index on the last row here, because this dialog
            // appears only when no row matched; with three unmatched rows the account of row 2 is
            // sent.
            if (dialog.stockholderQuery != null) {
                agreePacket.setInfoByParam("stock_account",
                        dialog.stockholderQuery.getStockAccount());
            }
            TradeRequests.sendPacketNoPage(agreePacket, dialog.eventHandler);
        }
    }

}
