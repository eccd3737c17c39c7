/*
 * Runs on the UI thread and acts on a risk-check reply according to its enable flag.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundTradeRiskPacket;

class RiskResultRunnable implements Runnable {
    final FundTradeRiskPacket packet;
    final FundContractSignController controller;

    RiskResultRunnable(final FundContractSignController controller, final FundTradeRiskPacket packet) {
        this.controller = controller;
        this.packet = packet;
    }

    @Override
    public void run() {
        final String enableFlag = packet.getEnableFlag();
        // Flag "1" passes, and the contract text is fetched if needsSign is set; otherwise nothing
        // happens. Flag "0" or an empty flag shows the risk dialog, and any other non-empty value
        // does nothing.
        if (!TextUtils.isEmpty(enableFlag)) {
            if (enableFlag.equals("1")) {
                if (this.controller.needsSign) {
                    this.controller.requestContractText();
                }
            } else if (enableFlag.equals("0")) {
                this.controller.showRiskDialog(packet);
            }
        } else {
            this.controller.showRiskDialog(packet);
        }
    }
}
