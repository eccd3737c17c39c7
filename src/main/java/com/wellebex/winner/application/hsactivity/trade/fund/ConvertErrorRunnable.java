/*
 * Runnable that FundConvertHandler posts with runOnUiThread to show a failed event's error text in
 * the conversion activity's result dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

class ConvertErrorRunnable implements Runnable {
    final FundConvertHandler handler;
    final INetworkEvent event;

    ConvertErrorRunnable(FundConvertHandler fundconverthandler, INetworkEvent inetworkevent)
    {
        handler = fundconverthandler;
        event = inetworkevent;
    }

    @Override
    public void run()
    {
        FundPanHouZhuanHuanActivity.showResultDialog(event.getErrorInfo(), handler.activity);
    }
}
