/*
 * Receives the replies to QuoteSortTimerTask's server-time requests, because the task passes one
 * of these as its timeSyncHandler. A system-time packet's timestamp is parsed and stored as the
 * application's last touch time. Other payloads and function ids are ignored, and the end of a
 * request does nothing.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsGetSysTimePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.NetworkEventHandler;

class QuoteSortTimeSyncHandler extends NetworkEventHandler
{
    final QuoteSortTimerTask quoteSortTask;

    QuoteSortTimeSyncHandler(QuoteSortTimerTask quotesorttimertask)
    {
        quoteSortTask = quotesorttimertask;
    }

    @Override
    public void onRequestEnd()
    {
    }

    @Override
    public void onSuccess(Message message)
    {
        INetworkEvent inetworkevent;
        // instanceof also rejects a null obj, and the check guards the cast that follows.
        if(message.obj != null && (message.obj instanceof INetworkEvent))
        {
            inetworkevent = (INetworkEvent)message.obj;
            // Only replies whose function id matches the system-time packet are decoded.
            if(inetworkevent.getFunctionId() == MacsGetSysTimePacket.FUNCTION_ID)
            {
                MacsGetSysTimePacket macsgetsystimepacket = new MacsGetSysTimePacket(inetworkevent.getMessageBody());
                String timeStamp = macsgetsystimepacket.getTimeStamp();
                // The timestamp must be decimal text for Long.valueOf; otherwise it throws and the
                // stored time is left unchanged.
                WinnerApplication.getInstance().setLastTouchTime(Long.valueOf(timeStamp).longValue());
            }
        }
    }
}
