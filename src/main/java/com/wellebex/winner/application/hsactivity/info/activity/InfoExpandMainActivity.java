/*
 * Shows information services as tabs, each with an expandable list of groups. Top-level nodes come
 * either from a "titles" intent extra or from a user-verify request for the root. Verify replies
 * are turned into an InfoNode tree, which is either the whole tab list or the children of the
 * selected tab. Each tab keeps its own adapter, and that adapter's child map collects index-query
 * results by group position. queryKeys links each outgoing index request's event id to its group,
 * so the reply lands in the right slot. All network replies enter through onNetworkEvent and are
 * dispatched by function id.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ExpandableListView;

import com.wellebex.armo.sdk.common.busi.info.InfoIndexQuery;
import com.wellebex.armo.sdk.common.busi.info.InfoUserVerifyPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.info.adapter.InfoExpandListAdapter;
import com.wellebex.winner.application.hsactivity.info.adapter.InfoNode;
import com.wellebex.winner.application.hsactivity.info.item.InfoMainExpandView;
import com.wellebex.winner.application.hsactivity.info.item.OnMenuCheckedListener;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ExpandableListView风格的咨询产品
 */
public class InfoExpandMainActivity extends InfoServiceMainActivity {


	private ExpandableListView.OnChildClickListener childClickListener = new InfoExpandChildClickListener(
			this);
	private OnMenuCheckedListener expandListener = new InfoExpandTabListener(
			this);


	String titlesExtra = null;
	/**
	 * Always the child map of the current tab's adapter, keyed by group position; refreshAdapter
	 * switches it together with adapter.
	 */
	HashMap<Integer, InfoIndexQuery> queryMap;
	InfoExpandListAdapter adapter;
	InfoMainExpandView expandView;
	private HashMap<Integer, InfoExpandListAdapter> adapterMap;
	/** 已发出的索引请求的事件号对应的分组位置 */
	private final HashMap<Integer, Integer> queryKeys = new HashMap<Integer, Integer>();
	public ArrayList<InfoNode> titleList;
	/**
	 * The key into both adapterMap and titleList.
	 */
	int selectedTabIndex;


	/**
	 * A tab's first visit creates its adapter and empty child map. Later visits reuse both, so
	 * results already cached for that tab survive tab switches.
	 */
	final void refreshAdapter() {
		if (adapterMap == null) {
			adapterMap = new HashMap<Integer, InfoExpandListAdapter>();
		}
		if (adapterMap.get(selectedTabIndex) == null) {
			queryMap = new HashMap<Integer, InfoIndexQuery>();
			adapter = new InfoExpandListAdapter(titleList, queryMap, this,
					selectedTabIndex);
			adapterMap.put(selectedTabIndex, adapter);
		} else {
			adapter = adapterMap.get(selectedTabIndex);
			queryMap = adapter.getChildMap();
		}

		runOnUiThread(new InfoExpandFirstGroupRunnable(this));

	}

	/**
	 * Query results are stored under the group whose request the reply answers, found by the
	 * reply's event id, so a group expanded meanwhile does not take another group's result.
	 */
	private void cacheQuery(int eventId, InfoIndexQuery x1) {
		if (queryMap != null && adapter != null) {
			// Removing the entry as it is used keeps queryKeys from holding answered requests.
			queryMap.put(queryKeys.remove(eventId), x1);
			runOnUiThread(new InfoExpandNotifyRunnable(this));
		}
	}

	protected void handleVerifyPacket(InfoUserVerifyPacket nwp) {
		if (nwp != null) {
			// Rewinding and then calling nextRow leaves the cursor on the first row, so an empty
			// packet yields an empty list.
			nwp.beforeFirst();
			ArrayList<InfoNode> list = new ArrayList<InfoNode>();
			if (nwp.nextRow()) {
			
					if (StringUtils.isEmpty((CharSequence) titlesExtra)) {
						//如果不是指定栏目，则取根目录，采取递归方式
						collectRows(nwp, list);
					} else {
						//指定栏目
						String column;
						String code;
						String father;
						InfoNode item;
						do {
							column = nwp.getInfoByParam(nameKey);
							code = nwp.getInfoByParam(serviceNoKey);
							father = nwp.getInfoByParam(parentNoKey);
							item = new InfoNode(code, column);
							item.setExtra(father);
							item.setLockFlag(nwp.getLockFlag());// 设置锁定标志
							list.add(item);
						} while (nwp.nextRow());
					}
				}
		
			// Without fixed titles the parsed tree becomes the tab list. With them, the flat list
			// becomes the children of the selected tab.
			if (StringUtils.isEmpty((CharSequence) titlesExtra)) {
				showServiceList(list);
			} else {
				titleList.get(selectedTabIndex).setChildren(list);
			}

			refreshAdapter();

		}
	}

	/**
	 * 递归收集根目录信息
	 */
	private boolean collectRows(InfoUserVerifyPacket packet,
			ArrayList<InfoNode> parent) {
		String root = null;
		String column;
		String code;
		String serviceNo;
		String father;
		InfoNode item;

		do {
			code = packet.getInfoByParam(serviceNoKey).trim();
			if (code == null || code.length() <= 0) {
				// Inside a do-while, continue goes on to the nextRow test, so rows with a blank
				// code are skipped.
				continue;
			}
			if (root == null || root.trim().length() <= 0) {
				root = code;
			}
			if (code.length() == root.length()) {//第一层
				column = packet.getInfoByParam(nameKey);
				serviceNo = packet.getInfoByParam(serviceNoKey);
				father = packet.getInfoByParam(parentNoKey);

				item = new InfoNode(serviceNo, column);
				item.setExtra(father);
				item.setSummary(code);
				parent.add(item);
			} else if (code.length() > root.length()) {//子层，递归
				if (parent.size() <= 0) {
					// 如果当前结点不存在，则直接退出
					return false;
				}
				if (!collectRows(packet, parent.get(parent.size() - 1)
						.getChildren())) {
					// The inner call stopped on a row that belongs to this level. Stepping back
					// lets this loop's nextRow land on that row again.
					packet.previousRow();
				}
			} else {//父层
				return false;
			}
		} while (packet.nextRow());
		return true;
	}

	/**
	 * Credentials are chosen in order: the experience number and password when experience mode is
	 * set, otherwise the client id of the logged-in user, otherwise none. An empty parent code
	 * requests the root.
	 */
	void loadChildren(String parentCode) {
		InfoUserVerifyPacket packet = new InfoUserVerifyPacket();
		if (WinnerApplication.getInstance().getSettingsManager()
				.isExperienceSet()) {
			packet.setExperienceNo(WinnerApplication.getInstance()
					.getSettingsManager().getString("experience_no"));
			packet.setExperiencePwd(WinnerApplication.getInstance()
					.getSettingsManager().getString("experience_pwd"));

		} else {
			if (WinnerApplication.getInstance().getStorage().isLoggedIn()) {
				packet.setAppClientId(WinnerApplication
						.getInstance().getStorage().getCurrentUser().getClientId());
			}

		}
		packet.setParentServiceNo(parentCode);
		TradeNetwork.sendBizPacket(packet, networkHandler);
	}

	@Override
	public void initData(Bundle bundle) {
		super.initData(bundle);
		setContentView(R.layout.info_expand_main);
		
		// With a page size of 2, queryIndex asks for a limit of 3 rows.
		pageSize=2;

		expandView = (InfoMainExpandView) findViewById(R.id.info_main_view);
		expandView.setOnMenuCheckedListener(expandListener);
		expandView.setOnGroupExpandListener(new InfoExpandGroupListener(this));
		expandView.setOnChildClickListener(childClickListener);

		// These column names must be set before any verify reply is parsed, which is why
		// loadChildren comes after them.
		nameKey = "service_name";
		serviceNoKey = "service_no";
		parentNoKey = "parent_service_no";
		Intent intent = this.getIntent();
		titlesExtra = intent.getStringExtra("titles");
		if (!StringUtils.isEmpty((CharSequence) titlesExtra)) {
			//如果栏目不为空，则解析初始栏目数据
			//构造一级栏目数据
			if (titleList == null) {
				titleList = new ArrayList<InfoNode>();
				String[] titles = titlesExtra.split(",");

				for (int i = 0; i < titles.length; i++) {
					String[] titleParts = titles[i].split("-");
					// Each comma-separated entry reads name-code-branch; for example, "News-101-8"
					// becomes title News, code 101 and branch 8.
					InfoNode item = new InfoNode(titleParts[1], titleParts[0]);
					item.setBranchNo(titleParts[2]);
					titleList.add(item);
				}
			}
			//通知主界面展示数据
			ArrayList<String> titleTexts = new ArrayList<String>();
			for (int i = 0; i < titleList.size(); i++) {
				titleTexts.add(titleList.get(i).getTitle());
			}
			runOnUiThread(new InfoExpandSetDataRunnable(this, titleTexts));
		} else {
			loadChildren("");
		}
	}

	@Override
	protected void onNetworkEvent(INetworkEvent event) {
		super.onNetworkEvent(event);
		// 用情况码区分
		if (InfoUserVerifyPacket.FUNCTION_ID == event.getFunctionId()) {
			handleVerifyPacket(new InfoUserVerifyPacket(event.getMessageBody()));
		} else if (InfoIndexQuery.FUNCTION_ID == event.getFunctionId()) {
			cacheQuery(event.getEventId(), new InfoIndexQuery(event.getMessageBody()));
		}
	}

	@Override
	public void loadSite(Handler handler, String code) {

	}

	protected void queryIndex(Handler handler, String code, String customed, int index) {
		InfoIndexQuery query = new InfoIndexQuery();
		query.setServiceNo(code);
		// Start and limit are one-based counts. If pageIndex is 0 and pageSize is 2, they are "1"
		// and "3".
		query.setStart(String.valueOf(pageIndex + 1));
		query.setLimit(String.valueOf(pageSize+1));

		// The user's branch number is added only when customed is exactly "true" and a user is
		// present.
		if (customed.equals("true") && WinnerApplication.getInstance().getStorage().getCurrentUser() != null) {
			query.setInfoByParam("branch_no_send",WinnerApplication.getInstance().getStorage().getCurrentUser().getBranchNo());
		}

		// The group is noted under the request's event id before the reply, which waits for the
		// handler's lock, can look it up.
		synchronized (handler) {
			queryKeys.put(TradeNetwork.sendBizPacket(query, handler), index);
		}
	}

	@Override
	public void showServiceList(ArrayList<InfoNode> list) {
		super.showServiceList(list);
		this.titleList = list;
		// 菜单栏目翻译到界面
		if (list != null && list.size() > 0) {
			ArrayList<String> titles = new ArrayList<String>();
			for (int i = 0; i < list.size(); i++) {
				titles.add(list.get(i).getTitle());
			}
			// Tab titles are posted only for a non-empty list, but titleList is replaced even when
			// the list is empty.
			runOnUiThread(new InfoExpandRefreshDataRunnable(this, titles));
		}
	}

	@Override
	public CharSequence getTitleText() {
	
		return "资讯产品";
	}



}
