/*
 * Routes incoming network responses while holding the MCT2sdkServer.m_obj monitor, either into
 * MCServers.g_subscribeQueue or into m_Event as the reply matching m_PackId, and wakes every
 * thread waiting on that monitor for all events except 620705.
 */
package com.wellebex.mcapi;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;
import com.wellebex.mcapi.util.MCT2sdkServer;

public class MCHandler extends NetworkListener
{
	public int m_PackId = 0;
	public IEvent m_Event = null;

	/**
	 * Returns true only for the seven listed function ids; 620705 is among them, but onNetResponse
	 * queues it before this test is reached.
	 */
	private boolean IsSubcribeFunction(long functionId)
	{
		if(functionId ==620701 || functionId==620702 
			|| functionId== 620703 || functionId == 620705
			|| functionId ==620706 || functionId == 620708 
			|| functionId ==620715 )
			return true;
		return false;
	}

	public void onNetResponse(INetworkEvent event)
	{
		synchronized(MCT2sdkServer.m_obj)
		{
			IEvent c = (IEvent)event;
			int funcid = c.getIntegerAttributeValue("5");
			if(funcid== 620705)
			{
				MCServers.g_subscribeQueue.add(c);
			}
			else
			{
				int packid = c.getIntegerAttributeValue("11");
				// A matching pack id takes precedence, so a 620701 reply carrying m_PackId is
				// stored in m_Event and not queued.
				if(m_PackId == packid)
				{
					m_Event = c;
				}
				else if(IsSubcribeFunction(funcid))
				{
					MCServers.g_subscribeQueue.add(c);
				}
				MCT2sdkServer.m_obj.notifyAll();
			}
		}
	}
}
