/*
 * Holds the process-wide client state in static fields and drives its lifecycle. MCInit, under
 * lock, creates both network listeners, starts MCT2sdkServer and the topic server, builds a
 * 10000-slot event queue with its consumer thread and a timer thread, and loads the error texts.
 * Destroy stops the server and threads and drops the queue and subscriber. GetSubscriber lazily
 * creates one shared ISubscriber and registers it with both threads. g_init gates GetTopic and
 * GetSubscriber, so both return null before MCInit has finished or after Destroy.
 */
package com.wellebex.mcapi;

import com.wellebex.armo.sdk.interfaces.exception.NetworkException;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.armo.sdk.interfaces.net.NetworkManager;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;
import com.wellebex.mcapi.exception.MCException;
import com.wellebex.mcapi.exception.MCSubscribeException;
import com.wellebex.mcapi.interfaces.ISubCallback;
import com.wellebex.mcapi.interfaces.ISubscriber;
import com.wellebex.mcapi.subscribe.MCSubscribeThread;
import com.wellebex.mcapi.subscribe.MCSubscribeTimeThread;
import com.wellebex.mcapi.subscribe.MCSubscriber;
import com.wellebex.mcapi.util.MCBlockingQueue;
import com.wellebex.mcapi.util.MCErrorMsg;
import com.wellebex.mcapi.util.MCT2sdkServer;
import com.wellebex.mcapi.util.MCTopicServer;

public class MCServers
{
	// 运行中变量
	public static MCTopicServer g_topicServer = null;
	/**
	 * The handler and listener are created once and are not cleared by Destroy, so a later MCInit
	 * reuses the same instances.
	 */
	public static MCHandler g_t2sdkCallBack = null;
	public static NetworkListener g_Listener = null;
	private static boolean g_init = false;
	/**
	 * Set by Destroy and cleared by MCInit; a second Destroy with no MCInit in between returns at
	 * once.
	 */
	private static boolean g_close = false;
	public static ISubscriber g_subscriber = null;
	// 推送队列
	public static MCBlockingQueue<IEvent> g_subscribeQueue = null;
	// 推送线程
	public static MCSubscribeThread g_subscribeThread = null;
	public static MCSubscribeTimeThread g_subscribeTimeThread = null;
	// 推送SessionID
	private static int g_subscribeSessionID = 0;
	// 配置信息
	public static String g_CacheFileDir = null;

	private static Object lock = new Object();
	private static MCErrorMsg g_ErrorMsg = null;

	public static void MCInit(NetworkManager netWorkManager,int nCfgMode) throws MCException
	{
		synchronized(lock)
		{
			// A repeated MCInit returns without error and ignores the new arguments.
			if(g_init) return;
			if(netWorkManager==null)
				throw new MCException("NetworkManager\u03aanull\ufffd\ufffd");
			
			g_close = false;
			if(g_t2sdkCallBack==null)
				g_t2sdkCallBack = new MCHandler();
			if(g_Listener==null)
				g_Listener = new MCT2sdkCallback();

			try
			{
				MCT2sdkServer.Init(netWorkManager);
			}
			catch (NetworkException e)
			{
				// The NetworkException detail is not passed on, and g_init stays false, so MCInit
				// can be called again.
				throw new MCException("");
			}
			if(g_topicServer==null)
			{
				g_topicServer = new MCTopicServer();
			}
			g_topicServer.init(nCfgMode);

			// Made afresh on each completed MCInit because Destroy nulls them; MCT2sdkCallback
			// drops events while this queue is still null.
			g_subscribeQueue = new MCBlockingQueue<IEvent>(10000);
			g_subscribeThread = new MCSubscribeThread(g_subscribeQueue);
			g_subscribeTimeThread = new MCSubscribeTimeThread();
			g_subscribeThread.start();
			g_subscribeTimeThread.start();
			// 装载原因
			g_ErrorMsg = new MCErrorMsg();
			g_ErrorMsg.Load(0);
			
			// Set last, so GetTopic and GetSubscriber treat the client as ready only after every
			// step above has succeeded.
			g_init = true;
		}
	}

	public static void Destroy()
	{
		synchronized(lock)
		{
			if(g_close)
				return;
			g_close = true;
			MCT2sdkServer.Close();
			if(g_subscribeThread!=null)
				g_subscribeThread.stopthread();
			if(g_subscribeTimeThread!=null)
				g_subscribeTimeThread.stopthread();
	
			// After a new MCInit, the next GetSubscriber call builds a new subscriber because this
			// reference is gone.
			g_subscriber = null;
			g_subscribeThread = null;
			g_subscribeTimeThread = null;
			if(g_subscribeQueue!=null)
			{
				g_subscribeQueue.clear();
				g_subscribeQueue = null;
			}
			
			g_init = false;
		}
		return;
	}

	public static IDataset GetTopic(boolean bControl, int nTopicNo) throws MCException
	{
		if (!g_init)
			return null;
		return g_topicServer.GetTopic(bControl, nTopicNo);
	}

	public static ISubscriber GetSubscriber(String szTopicName,
			ISubCallback pSubCallback, int nInitParam) throws MCSubscribeException
	{
		synchronized(lock)
		{
			if (!g_init)
				return null;
			if (g_subscriber == null)
			{
				// Null is tested first so the later calls never see null; the length and
				// empty-string tests both reject "".
				if (szTopicName == null || szTopicName.length() <= 0
						|| szTopicName.equals(""))
					throw new MCSubscribeException("");
	
				if (pSubCallback == null)
					throw new MCSubscribeException("");
	
				MCSubscriber newSubscriber = new MCSubscriber(szTopicName, pSubCallback);
	
				// Registered with the event thread before OnInit, so events arriving during OnInit
				// find it in the map; a nonzero result removes it again, and only success adds it
				// to the timer thread.
				g_subscribeThread.AddSubscriber(newSubscriber.m_subscribeNo, newSubscriber);
				int bOk = newSubscriber.OnInit(nInitParam);
				if (bOk != 0)
				{
					g_subscribeThread.DelSubscriber(newSubscriber.m_subscribeNo);
					throw new MCSubscribeException("\ufffd\ufffd\ufffd\ufffd\ufffd\u07f3\ufffd\u02bc\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd:"+String.valueOf(bOk));
				}
				g_subscribeTimeThread.AddSubscriber(newSubscriber.m_subscribeNo, newSubscriber);
				// Later calls return this same subscriber and ignore their arguments.
				g_subscriber = newSubscriber;
			}
			return g_subscriber;
		}
	}

	/**
	 * Synchronized on the MCServers class rather than on lock; the first call returns 1 and each
	 * later call returns the next integer.
	 */
	public synchronized static int GetSubscriberNo()
	{
		g_subscribeSessionID++;
		return (g_subscribeSessionID);
	}

	public static String GetErrorMsg(int nErrorCode)
	{
		if (g_ErrorMsg != null)
			return g_ErrorMsg.GetErrorMsg(nErrorCode);
		else
			return null;
	}
}
