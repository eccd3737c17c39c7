/*
 * Sends the electronic-signature agreement when the sign dialog's positive button is pressed.
 * signType "1" uses a bare trade packet with function id 28498; any other value uses a
 * CustomerAddAuthority carrying the configured right tag. Replies reach
 * FundContractMessageHandler, which records the right and re-queries the contract state.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.CustomerAddAuthority;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;

class ContractSignClickListener implements DialogInterface.OnClickListener {
    final FundContractSignController controller;

    ContractSignClickListener(final FundContractSignController controller) {
        this.controller = controller;
    }

    public void onClick(final DialogInterface dialogInterface, final int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (this.controller.signType.equals("1")) {
                TradeRequests.sendPacketNoPage(new TradePacket(28498), this.controller.netListener);
            } else {
                final CustomerAddAuthority customerAddAuthority = new CustomerAddAuthority();
                // checkContractRights later looks for this same etc_agreement_right_tag in
                // client_rights.
                customerAddAuthority.setClientRights(WinnerApplication.getInstance().getConfigManager().getConfig("etc_agreement_right_tag"));
                TradeRequests.sendPacketNoPage(customerAddAuthority, this.controller.netListener);
            }
        }
    }
}
