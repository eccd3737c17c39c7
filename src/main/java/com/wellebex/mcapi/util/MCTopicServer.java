/*
 * Loads the topic list from a server with one synchronous request and indexes the topics by name
 * and by number. init must run first: GetTopicFromServer keeps the reply's first dataset, then
 * AddDatasetToMap builds one MCTopic per row and links dotted names as parent and child. Lookups
 * return null until then. GetTopic(true, key) fetches the dataset again but leaves both maps as
 * they were built.
 */
package com.wellebex.mcapi.util;

import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;
import com.wellebex.mcapi.exception.MCException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class MCTopicServer {
	private IDataset m_topicdataset;

	/**
	 * A repeated name or number replaces the earlier entry in its map.
	 */
	private HashMap<String, MCTopic> m_mapTopics = new HashMap<String, MCTopic>();
	private HashMap<Integer, MCTopic> m_mapNoTopics = new HashMap<Integer, MCTopic>();

	/**
	 * 初始化主题服务器
	 */
	public void init(int key) throws MCException {
		GetTopicFromServer(key);
		AddDatasetToMap();
	}

	/**
	 * 通过主题名获取主题结构
	 */
	public MCTopic GetTopicInfoByName(String strTopicName) {
		if (m_mapTopics.containsKey(strTopicName)) {
			return m_mapTopics.get(strTopicName);
		}
		return null;
	}

	/**
	 * 通过主题号获取主题结构
	 */
	public MCTopic GetTopicInfoByNo(int szTopicNo) {
		if (m_mapNoTopics.containsKey(szTopicNo)) {
			return m_mapNoTopics.get(szTopicNo);
		}
		return null;
	}

	/**
	 * beforeFirst rewinds the cursor so every row is read. Rows rejected by InitFromDataset are
	 * skipped. Each new topic is compared only with topics already in the map, so a related pair
	 * is linked when the second of the two is added, in whichever order they arrive.
	 */
	private void AddDatasetToMap() {
		m_topicdataset.beforeFirst();
		while (m_topicdataset.hasNext()) {
			m_topicdataset.next();
			MCTopic pTopic = new MCTopic();
			if (pTopic.InitFromDataset(m_topicdataset) != 0) {
				continue;
			}

			m_mapTopics.put(pTopic.m_szTopicName, pTopic);
			m_mapNoTopics.put(pTopic.m_TopicNo, pTopic);

			AddChildTopic(pTopic.m_szTopicName, pTopic);
		}
	}

	// 查找并添加当前主题的所有子主题
	private void AddChildTopic(String strTopicName, MCTopic pMainTopic) {
		Set<Entry<String, MCTopic>> set = m_mapTopics.entrySet();
		Iterator<Entry<String, MCTopic>> i = set.iterator();
		while (i.hasNext()) {
			Map.Entry<String, MCTopic> entry = i.next();
			String key = entry.getKey();
			MCTopic pTopic = entry.getValue();
			if (strTopicName.equals(key)) {
				continue;
			}
			// 0 无关系 1 为子 -1 为父
			int nResult = ChildParent(key, strTopicName);
			// 1 means key lies below the new topic, so the new topic records key. -1 means the new
			// topic lies below key, so key's topic records the new name.
			if (nResult == 1) {
				pMainTopic.AddChildTopic(key);
			} else if (nResult == -1) {
				pTopic.AddChildTopic(strTopicName);
			}
		}
	}

	// 判断两个字符串 父子关系
	private int ChildParent(String strParent, String strChild) {
		// Returns 1 when the first argument starts with the second followed by a dot. ("a.b","a")
		// gives 1, ("a","a.b") gives -1, and ("ab.c","a") gives 0 because 'b' follows the prefix.
		// ("a.b.c","a") also gives 1, so deeper descendants count as children. The caller skips
		// equal names, so the prefix is always the shorter string.
		if (strParent.indexOf(strChild) == 0) {
			if (strParent.charAt(strChild.length() - 1 + 1) == '.') {
				return 1;
			}
		} else if (strChild.indexOf(strParent) == 0) {
			if (strChild.charAt(strParent.length() - 1 + 1) == '.') {
				return -1;
			}
		}
		return 0;
	}

	/**
	 * 获得服务主题
	 */
	public IDataset GetTopic(boolean boReload, int key) throws MCException {
		if (boReload) {
			GetTopicFromServer(key);
		}
		return m_topicdataset;
	}

	private void GetTopicFromServer(int key) throws MCException {
		IEvent ev = (IEvent) EventFactory.getEvent();
		ev.setIntegerAttributeValue("5", 620707);
		ev.setEventType(IEvent.EVENT_TYPE_REQUEST);
		IEvent event = MCT2sdkServer.SynSendRecv(ev, key);
		// A non-zero return code throws with the server's error text, and m_topicdataset keeps its
		// previous value.
		if (event.getReturnCode() != 0) {
			String pszMsg = event.getErrorInfo();
			throw new MCException(pszMsg);
		}
		m_topicdataset = event.getIDatasets().getDataset(0);
		if (m_topicdataset == null) {
			throw new MCException("");
		}
		return;
	}
}
