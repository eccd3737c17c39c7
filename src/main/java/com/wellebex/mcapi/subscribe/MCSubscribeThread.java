/*
 * Consumer thread for the subscribe queue. It polls the queue until stopthread clears m_runflag
 * and hands each event to the MCSubscriber registered under the subscription number that the event
 * carries. Events for an unknown number, or whose number pair differs from the subscriber's
 * m_subscribeNo and m_OppositeNo, are answered with a 620705 event that SendRST builds and sends
 * through MCT2sdkServer.AsySend.
 */
package com.wellebex.mcapi.subscribe;

import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;
import com.wellebex.mcapi.util.MCBlockingQueue;
import com.wellebex.mcapi.util.MCT2sdkServer;

import java.util.HashMap;

public class MCSubscribeThread extends Thread
{
	private MCBlockingQueue<IEvent> m_subscribeQueue = null;
	public  boolean m_runflag = true; 
	public HashMap<Integer,MCSubscriber> m_mapSubscribers = null;

	public MCSubscribeThread(MCBlockingQueue<IEvent> pSubscribeQueue)
	{
		super();
		m_mapSubscribers = new HashMap<Integer,MCSubscriber>();
		m_subscribeQueue = pSubscribeQueue;
	}

	public void run()
	{
		while (m_runflag)
		{
			IEvent pEvent = null;
			try
			{
				// The 100 ms timeout lets the loop recheck m_runflag, so the thread ends about
				// that long after stopthread; an interrupt is swallowed and the loop goes on.
				pEvent = m_subscribeQueue.poll(100);
			}
			catch (InterruptedException e)
			{
			}
			if(pEvent!=null)
			{
				DealEvent(pEvent);
			}
		}
	}

	private void DealEvent(IEvent pEvent) 
	{
		long functionno = pEvent.getIntegerAttributeValue("5");
		long nodetype = pEvent.getIntegerAttributeValue("7");
		long errno = pEvent.getIntegerAttributeValue("89");
		String[] errinfo = pEvent.getStringArrayAttributeValue("90");
		// Attribute "90" holds two numbers as strings; the local subscription number is at index
		// 1, or at index 0 when attribute "7" is 1, and the other index holds the opposite number.
		int nSubcribeNo = Integer.parseInt(errinfo[1]);
		int nOppositeNo = Integer.parseInt(errinfo[0]);
		if(nodetype==1)
		{
			nSubcribeNo = Integer.parseInt(errinfo[0]);
			nOppositeNo = Integer.parseInt(errinfo[1]);
		}
		if(m_mapSubscribers.containsKey(nSubcribeNo))
		{
			MCSubscriber pSubscriber = m_mapSubscribers.get(nSubcribeNo);
			// For 620705 with attribute "89" equal to 1 or 2, the number-pair check is skipped and
			// the subscriber always receives the event.
			if(functionno==620705 && (errno==2 || errno==1))
			{
				pSubscriber.RecvFunc(pEvent);
			}
			else
			{
				if(nSubcribeNo==pSubscriber.m_subscribeNo&&
						nOppositeNo==pSubscriber.m_OppositeNo)
				{
					pSubscriber.RecvFunc(pEvent);
				}
				else
				{
					SendRST(nOppositeNo,nSubcribeNo,"");
				}
			}
		}
		else
		{
			SendRST(nOppositeNo,nSubcribeNo,"");
		}
	}

	private int SendRST(int nOppositeNo,int nSubcribeNo,String szMsg)
	{
		IEvent pSend = (IEvent)EventFactory.getEvent();
		pSend.setIntegerAttributeValue("5", 620705);
		pSend.setEventType(IEvent.EVENT_TYPE_ANSWER);
		pSend.setIntegerAttributeValue("89", 4);
		// The reply writes the subscription number first and the opposite number second, and sets
		// "7" to 1; the method always returns 0.
		String[] errinfo = {String.valueOf(nSubcribeNo),String.valueOf(nOppositeNo)};
		pSend.setStringArrayAttributeValue("90", errinfo);
		pSend.setIntegerAttributeValue("7", 1);
		pSend.setIntegerAttributeValue("19", 1);
		pSend.setStringAttributeValue("20", szMsg);
		MCT2sdkServer.AsySend(pSend);
		return 0;
	}

	public void stopthread()
	{
		m_runflag= false;
	}

	/**
	 * Replaces any subscriber already stored under the same number.
	 */
	public void AddSubscriber(int subscribeNo,MCSubscriber pSubscriber)
	{
			m_mapSubscribers.put(Integer.valueOf(subscribeNo), pSubscriber);
	}

	public void DelSubscriber(int subscribeNo)
	{
		m_mapSubscribers.remove(Integer.valueOf(subscribeNo));
	}
}
