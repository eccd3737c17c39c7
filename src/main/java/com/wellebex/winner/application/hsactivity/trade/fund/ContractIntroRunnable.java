/*
 * Posted to the UI thread by the 729004 reply handling, so the intro dialog is built and shown
 * there after contractInfo has been filled.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

class ContractIntroRunnable implements Runnable {
    final FundContractMessageHandler handler;

    ContractIntroRunnable(final FundContractMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.controller.showIntroDialog();
    }
}
