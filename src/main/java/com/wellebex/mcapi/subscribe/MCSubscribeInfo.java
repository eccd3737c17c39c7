/*
 * Records one subscription: its state, topic, request parameters, related events and child topic
 * names. ContainTopicName does an exact match against the own and child names. The two Cmp methods
 * relate a new request to this one through the topic hierarchy, with a dot separating levels, and
 * then also require an equal filter and byte-equal app data.
 */
package com.wellebex.mcapi.subscribe;

import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;
import com.wellebex.mcapi.util.MCFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MCSubscribeInfo
{
	// 订阅状态
	public static final int SUBCRIBE_REBULID = 0;
	/**
	 * m_nStutas starts at 0, which equals SUBCRIBE_REBULID.
	 */
	public static final int SUBCRIBR_PUBLISH = 1;
	public static final int SUBCRIBE_REBULID_OVER = 2;
	// 订阅状态
	public int m_nStutas = 0;
	// 订阅编号
	public int m_nTopicNo = 0;
	// 订阅名
	public String m_szTopicName = null;
	// 是否有累计订阅
	public boolean m_bBronSubscribe = false;
	// 订阅请求
	public MCSubscribeParameter m_subscribeParam = null;
	// 订阅表
	public List<IEvent> m_listSubing = new ArrayList<IEvent>();
	// 子订阅表
	public List<String> m_listChildName = new ArrayList<String>();
	// 是否包含这个订阅名
	public boolean ContainTopicName(String szTopicName)
	{
		// The comparison is exact and case-sensitive; m_szTopicName must be set before this is
		// called.
		if(m_szTopicName.equals(szTopicName))
		{
			return true;
		}
		else
		{
			int nCount = m_listChildName.size();
			for(int i=0;i<nCount;i++)
			{
				String szChildName = m_listChildName.get(i);
				if(szChildName.equals(szTopicName))
				{
					return true;
				}
			}
		}
		return false;
	}
	// 判断是否是子订阅
	public boolean CmpChildSubParam(MCSubscribeParameter subParam)
	{
		boolean bSubParam = false;
		String szChildName = subParam.GetTopicName();
		// A request counts as a child when its topic equals this one or starts with it followed by
		// a dot: for topic a.b, a.b.c qualifies but a.bc does not. charAt stays in range because a
		// longer name that has this prefix is needed to reach it.
		if(szChildName.equals(m_szTopicName))
		{
			bSubParam = true;
		}
		else if(szChildName.indexOf(m_szTopicName)==0 && szChildName.charAt(m_szTopicName.length())=='.')
		{
			bSubParam = true;
		}
		if(!bSubParam)
		{
			return false;
		}
		MCFilter filter = m_subscribeParam.GetFilter();
		MCFilter Newfilter = subParam.GetFilter();
		// Filters and app data are compared only after the name test passes; Arrays.equals treats
		// two null arrays as equal, so two requests without app data match.
		if(!filter.equal(Newfilter)) return false;
		
		byte[] lpData1 = m_subscribeParam.GetAppData();
		byte[] lpData2 = subParam.GetAppData();
		if(!Arrays.equals(lpData1, lpData2))
		{
			return false;
		}
		return true;
	}
	// 判断是否是主订阅
	public boolean CmpParentSubParam(MCSubscribeParameter subParam)
	{
		boolean bSubParam = false;
		String szChildName = subParam.GetTopicName();
		// Mirror of the child test: here the stored topic must extend the request's, so a request
		// for a matches a stored a.b.
		if(szChildName.equals(m_szTopicName))
		{
			bSubParam = true;
		}
		else if(m_szTopicName.indexOf(szChildName)==0&& m_szTopicName.charAt(szChildName.length())=='.')
		{
			bSubParam = true;
		}
		if(!bSubParam)
		{
			return false;
		}
		MCFilter filter = m_subscribeParam.GetFilter();
		MCFilter Newfilter = subParam.GetFilter();
		if(!filter.equal(Newfilter)) return false;

		byte[] lpData1 = m_subscribeParam.GetAppData();
		byte[] lpData2 = subParam.GetAppData();
		if(!Arrays.equals(lpData1, lpData2))
		{
			return false;
		}
		return true;
	}
}
