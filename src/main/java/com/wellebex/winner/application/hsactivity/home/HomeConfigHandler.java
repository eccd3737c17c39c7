/*
 * Dispatches messages posted to the home page's shared handler. A message whose obj is an
 * INetworkEvent is passed to every component of the activity in list order, and any other message
 * goes to handleOtherMessage.
 */
package com.wellebex.winner.application.hsactivity.home;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.home.components.HomeComponent;

import java.util.Iterator;

class HomeConfigHandler extends Handler
{
    /**
     * Holds the activity for the handler's whole lifetime and reads its components list anew at
     * each network event, so the event reaches whatever the list holds at that moment.
     */
    final HomeConfigActivity activity;

    HomeConfigHandler(HomeConfigActivity arg)
    {
        this.activity = arg;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        if (msg.obj instanceof INetworkEvent)
        {
            INetworkEvent e = (INetworkEvent) msg.obj;
            for (Iterator<HomeComponent> itor = this.activity.components.iterator(); itor.hasNext();)
            {
                HomeComponent comp = itor.next();
                comp.onNetworkEvent(e);
            }
        }
        else
        {
            try
            {
				activity.handleOtherMessage();
            }
            catch (Exception e)
            {
            }
        }
    }
}
