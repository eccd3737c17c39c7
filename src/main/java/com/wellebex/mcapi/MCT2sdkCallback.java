/*
 * Forwards each network response whose function id is not 620704, 620711 or 620716 into
 * MCServers.g_subscribeQueue, and drops it when that queue is null, before MCInit or after
 * Destroy.
 */
package com.wellebex.mcapi;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;

public class MCT2sdkCallback extends NetworkListener
{
    public MCT2sdkCallback()
    {
    }

    private boolean IsPublishFunction(long functionId)
    {
        if(functionId==620704 || functionId==620711 
        	|| functionId==620716)
            return true;
        return false;
    }

    public void onNetResponse(INetworkEvent event)
    {
        if(!IsPublishFunction(event.getFunctionId()))
        {
        	if(MCServers.g_subscribeQueue!=null)
        		MCServers.g_subscribeQueue.add((IEvent)event);
        }
    }
}
