/*
 * Mutable set of values for one subscription request: topic number and name, filter, app data,
 * send interval, replace and from-now flags, and the return fields kept in one string in which
 * each field is preceded by the character \2.
 */
package com.wellebex.mcapi.subscribe;

import com.wellebex.mcapi.util.MCFilter;

public class MCSubscribeParameter
{
	private int m_topicNo = 0;
	private String m_topicName = null;
	private MCFilter m_filter = new MCFilter();
	private byte[] m_appdata = null;
	public int m_sendInterval = 0;
	private StringBuffer m_returnValue = new StringBuffer();
	private boolean m_bReplace= false;
	private boolean m_bFromNow =false;

	public MCSubscribeParameter()
	{
	}
	// 设置主题编号
	public void SetTopicNo(int nTopicNo)
	{
		m_topicNo = nTopicNo;
	}
	// 设置主题名
	public void SetTopicName(String szTopicName)
	{
		m_topicName = szTopicName;
	}
	// 设置内部数据
	public void SetAppData(byte[] lpData)
	{
		// Stores the array reference as given, so later changes by the caller show up in
		// GetAppData and in the Cmp comparisons.
		m_appdata = lpData;
	}
	// 设置过滤条件
	public void SetFilter(String szFilter,String szFilterName)
	{
		 m_filter.SetFilter(szFilter, szFilterName);
	}
	// 设置返回字段
	public void AppendReturnFiled(String szFiled)
	{
		// 去重
		int nFiledLen = szFiled.length();
		// Only the first occurrence is checked, and it counts as present only when bounded by \2
		// or a buffer edge on both sides: in \2ab\2abc, adding ab returns early, but adding a is
		// appended because its first match is followed by b. An empty field is never added, since
		// indexOf returns 0 and what follows is \2 or the end.
		int nIndex = m_returnValue.indexOf(szFiled);
		if(nIndex>=0)
		{
			// the match may end the buffer, so only read a following char if there is one
			char ch = (nIndex + nFiledLen) < m_returnValue.length() ? m_returnValue.charAt(nIndex + nFiledLen) : '\0';
			if(nIndex==0&&(ch=='\2'||(nIndex + nFiledLen)==m_returnValue.length()))
			  return;
			else if(m_returnValue.charAt(nIndex - 1) == '\2'&&(ch=='\2'||(nIndex + nFiledLen)==m_returnValue.length()))
			  return;
		}
		
		// Each appended field gets a leading \2, so adding a and then b gives \2a\2b from
		// GetReturnFiled.
		char ch='\2';
		m_returnValue.append(ch);
		m_returnValue.append(szFiled);
	}
	// 设置FromNow
	public void SetFromNow(boolean bFromNow)
	{
		m_bFromNow  = bFromNow;
	}
	// 设置是否响应替代
	public void SetReplace(boolean bReplaceFiled)
	{
		m_bReplace = bReplaceFiled;
	}
	// 设置发送间隔
	public void SetSendInterval(int nSendInterval)
	{
		m_sendInterval = nSendInterval;
	}
	public int GetTopicNo()
	{
		return m_topicNo;
	}
	public String GetTopicName()
	{
		return m_topicName;
	}
	public byte[] GetAppData()
	{
		return m_appdata;
	}
	public MCFilter GetFilter()
	{
		return m_filter;
	}
	public String GetReturnFiled()
	{
		return m_returnValue.toString();
	}
	public boolean GetFromNow()
	{
		return m_bFromNow;
	}
	public boolean GetReplace()
	{
		return m_bReplace;
	}
	public int GetSendInterval()
	{
		return m_sendInterval;
	}
}
