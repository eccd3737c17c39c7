/*
 * Receives network replies and, when one carries a system-time packet, parses its timestamp and
 * stores it through WinnerApplication.setLastTouchTime. Messages without an INetworkEvent payload,
 * and replies with any other function id, are ignored. The end of a request needs no action here.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsGetSysTimePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.NetworkEventHandler;

class QuotationTimeSyncHandler extends NetworkEventHandler
{
    final QuotationActivity quotationActivity;

    QuotationTimeSyncHandler(QuotationActivity quotationactivity)
    {
        quotationActivity = quotationactivity;
    }

    @Override
    public void onRequestEnd()
    {
    }

    @Override
    public void onSuccess(Message message)
    {
        INetworkEvent inetworkevent;
        // instanceof is false for null, and this check guards the cast below.
        if(message.obj != null && (message.obj instanceof INetworkEvent))
        {
            inetworkevent = (INetworkEvent)message.obj;
            // Matching on the function id lets the handler skip replies to other requests.
            if(inetworkevent.getFunctionId() == MacsGetSysTimePacket.FUNCTION_ID)
            {
                MacsGetSysTimePacket macsgetsystimepacket = new MacsGetSysTimePacket(inetworkevent.getMessageBody());
                String timeStamp = macsgetsystimepacket.getTimeStamp();
                // Long.valueOf throws NumberFormatException if the timestamp text is not a decimal
                // long, and in that case nothing is stored.
                WinnerApplication.getInstance().setLastTouchTime(Long.valueOf(timeStamp).longValue());
            }
        }
    }
}
