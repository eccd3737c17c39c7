/*
 * Timer thread that calls TimeFunc on every registered subscriber about every 100 ms until
 * stopthread clears m_runflag.
 */
package com.wellebex.mcapi.subscribe;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MCSubscribeTimeThread extends Thread
{
	public boolean m_runflag = true;

	/**
	 * A ConcurrentHashMap lets AddSubscriber and DelSubscriber run while run iterates; its
	 * iterator does not throw on such changes and may or may not see them.
	 */
	private Map<Integer,MCSubscriber> m_mapSubscribers = new ConcurrentHashMap<Integer,MCSubscriber>();

	public MCSubscribeTimeThread()
	{
		super();
	}

	public void run()
	{
		while (m_runflag)
		{
			//  每0.1秒通知所有订阅对象一次超时供其判断是否超时
			Iterator<Map.Entry<Integer,MCSubscriber>> iter = m_mapSubscribers.entrySet().iterator();
			while(iter.hasNext())
			{
				Map.Entry<Integer,MCSubscriber> entry =iter.next();
				MCSubscriber pSubscribe = entry.getValue();
				pSubscribe.TimeFunc();
			}
			
			try
			{
				Thread.sleep(100);
			}
			catch (InterruptedException e)
			{
			}
		}
	}

	public void stopthread()
	{
		m_runflag = false;
	}

	public void AddSubscriber(int subscribeNo,MCSubscriber pSubscriber)
	{
			m_mapSubscribers.put(Integer.valueOf(subscribeNo), pSubscriber);
	}
	
	public void DelSubscriber(int subscribeNo)
	{
		m_mapSubscribers.remove(Integer.valueOf(subscribeNo));
	}
}
