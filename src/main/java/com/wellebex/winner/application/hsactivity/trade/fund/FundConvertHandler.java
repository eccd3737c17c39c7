/*
 * Network callback for the conversion screen; every outcome dismisses the progress dialog.
 * Successful replies are decoded on the UI thread by ConvertResultRunnable. Failures with function
 * 7405 show their text in the result dialog, and all other failures take the base
 * NetworkEventHandler path.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class FundConvertHandler extends NetworkEventHandler {
    final FundPanHouZhuanHuanActivity activity;

    FundConvertHandler(FundPanHouZhuanHuanActivity fundpanhouzhuanhuanactivity)
    {
        super();
        activity = fundpanhouzhuanhuanactivity;
    }

    @Override
    public void onRequestEnd()
    {
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(Message message)
    {
        activity.dismissProgressDialog();
        // The body is read here, on the callback's thread, and handed to the runnable together
        // with the event.
        INetworkEvent inetworkevent = (INetworkEvent)message.obj;
        byte abyte0[] = inetworkevent.getMessageBody();
        activity.runOnUiThread(new ConvertResultRunnable(this, inetworkevent, abyte0));
    }

    @Override
    public void dispatchError(INetworkEvent inetworkevent)
    {
        activity.dismissProgressDialog();
        // Only 7405 errors use the result dialog; every other id keeps the default error handling.
        if(inetworkevent.getFunctionId() == 7405)
        {
            activity.runOnUiThread(new ConvertErrorRunnable(this, inetworkevent));
            return;
        } else
        {
            super.dispatchError(inetworkevent);
            return;
        }
    }
}
