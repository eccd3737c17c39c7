/*
 * Network reply handler for the carbon sell activity. It takes the INetworkEvent from the message.
 * A null event goes to onRequestEnd, whose body is empty here. A non-zero return code is shown as
 * an error, and code 0 is passed to the activity's handleOtherReply.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class CarbonSellEventHandler extends NetworkEventHandler {
    CarbonSellEventHandler(CarbonSellActivity carbonSellActivity) {
        super();
        activity = carbonSellActivity;
    }

    public void onRequestEnd()
    {
    }

    public void onSuccess(Message message)
    {
        INetworkEvent event = (INetworkEvent)message.obj;
        if(event == null)
        {
            onRequestEnd();
        } else
        {
            // Only a return code of exactly 0 reaches the activity; any other code goes to
            // showErrorInfo.
            if(event.getReturnCode() != 0)
            {
                showErrorInfo(event);
            } else
            {
                activity.handleOtherReply(event);
            }
            return;
        }
    }

    final CarbonSellActivity activity;
}
