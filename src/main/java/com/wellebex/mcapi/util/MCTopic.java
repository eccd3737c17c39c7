/*
 * Holds one topic's settings, read from a single dataset row, and the names of the topics found
 * below it. InitFromDataset fills the public fields from named columns of the dataset's current
 * row. MCTopicServer later appends child names through AddChildTopic.
 */
package com.wellebex.mcapi.util;

import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;

import java.util.ArrayList;

public class MCTopic {
	public static final int LEVEL_DOBEST = 0;
	public static final int LEVEL_DOBEST_BYSEQ = 1;
	public static final int LEVEL_MEM = 2;
	public static final int LEVEL_FILE = 3;
	public static final int LEVEL_SYSTEM = 4;

	public String m_szTopicName;
	public int m_TopicNo;
	public int m_bReliableLevel;// 可靠级别
	public int m_bIssuePriority;// 优先级别
	public int m_iMsgLifetime;//信息缓存的时间
	public int m_bStutas;
	public int m_bTickStrategy;
	public int m_bBusinessVerify;
	public int m_bLocalTopic;
	/**
	 * A new sixteen-slot array is made on every InitFromDataset call. Index 0 holds column
	 * FilterField1 and index 15 holds FilterField16.
	 */
	public String[] m_szFilterFilelds;
	public String m_subcribeStr;
	public String m_publishStr;
	public int m_Crc;

	/**
	 * Filled by MCTopicServer.AddChildTopic with dotted names that extend this topic's name, in
	 * insertion order, with no duplicate check.
	 */
	public ArrayList<String> m_arrayChildTopic = new ArrayList<String>();

	/**
	 * Reads the row the dataset cursor is on, so the caller must position it first. Returns -1 as
	 * soon as TopicName is null or empty; then only the filter array has been replaced and every
	 * other field keeps its earlier value. Otherwise returns 0.
	 */
	public int InitFromDataset(IDataset ds) {
		m_szFilterFilelds = new String[16];

		m_szTopicName = ds.getString("TopicName");
		if (m_szTopicName == null || m_szTopicName.length() <= 0) {
			return -1;
		}
		m_TopicNo = ds.getInt("TopicNo");
		m_bReliableLevel = ds.getInt("ReliableLevel");
		m_bIssuePriority = ds.getInt("IssuePriority");
		m_iMsgLifetime = ds.getInt("MsgLifetime");
		m_bStutas = ds.getInt("Stutas");
		m_bTickStrategy = ds.getInt("TickStrategy");
		m_bBusinessVerify = ds.getInt("BusinessVerify");
		m_bLocalTopic = ds.getInt("Local");

		m_szFilterFilelds[0] = ds.getString("FilterField1");
		m_szFilterFilelds[1] = ds.getString("FilterField2");
		m_szFilterFilelds[2] = ds.getString("FilterField3");
		m_szFilterFilelds[3] = ds.getString("FilterField4");
		m_szFilterFilelds[4] = ds.getString("FilterField5");
		m_szFilterFilelds[5] = ds.getString("FilterField6");
		m_szFilterFilelds[6] = ds.getString("FilterField7");
		m_szFilterFilelds[7] = ds.getString("FilterField8");
		m_szFilterFilelds[8] = ds.getString("FilterField9");
		m_szFilterFilelds[9] = ds.getString("FilterField10");
		m_szFilterFilelds[10] = ds.getString("FilterField11");
		m_szFilterFilelds[11] = ds.getString("FilterField12");
		m_szFilterFilelds[12] = ds.getString("FilterField13");
		m_szFilterFilelds[13] = ds.getString("FilterField14");
		m_szFilterFilelds[14] = ds.getString("FilterField15");
		m_szFilterFilelds[15] = ds.getString("FilterField16");

		m_subcribeStr = ds.getString("SubscribeStr");
		m_publishStr = ds.getString("PublishStr");

		m_Crc = ds.getInt("TopicCrc");

		return 0;
	}

	public void AddChildTopic(String strSub) {
		m_arrayChildTopic.add(strSub);
	}
}
