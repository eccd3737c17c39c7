/*
 * Shows region block rankings as tabs configured by "block_market_type". Tapping a block row
 * switches the same list to that block's constituent stocks. sortMode records the active view:
 * SORT_BY_TYPE requests the ranking with requestMacsBlock. SORT_BY_CODE requests constituents with
 * requestMacsSortByCode and also registers a QuoteSortTimerTask. requestData, changeMarket and
 * onResume all branch on sortMode, and changeMarket restores the block columns before leaving
 * constituent mode.
 */
package com.wellebex.winner.application.hsactivity.quote.block;

import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsBlockPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractBaseHListActivity;
import com.wellebex.winner.application.hsactivity.base.callback.ListHost;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.application.hsactivity.quote.sort.QuoteSortTimerTask;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * tab 选择地域
 */
public class RegionActivity extends AbstractBaseHListActivity implements ListHost {
	/**
	 * 排序方式
	 */
	private byte sortMode = 0;
	//按类型排序
	private static final byte SORT_BY_TYPE = 0;
	//按代码排序
	private static final byte SORT_BY_CODE = 1;
	//进入板块成分股时使用的市场类型
	private short sortField = (short)0x0f00;
	//前N个界面才在界面中显示
	private int maxTabIndex = 5;
	//子菜单内容
	ArrayList<String> subMarkets = new ArrayList<String>();
	//其他tab名称
	String otherTabName = "其他";
	ViewPredicate clickListener;
	/**
	 * Code sent with every ranking request and timer task. Whole-market tabs and sub-markets use
	 * an empty stock code with only a type; constituents use the tapped block's code.
	 */
	CodeInfo currentCode;
	HashMap<String, String> marketCodes = new HashMap<String, String>();

	//切换为成分股列表的列配置
	private void initMoreMenu() {
		titles = new String[] {
				"证券名称",
				"最新",
				"涨跌",
				"涨幅",
				"昨收",
				"成交量",
				"成交额",
				"最高",
				"最低",
				"振幅",
				"量比",
				"换手",
				"市盈",
				"市净率"
		};
		columnIds = new int[] { -1, 10049, 10050, 10057, 10059, -1, 10067, 10053, 10054, 10070, 10060, -1, -1, -1 };
		sortFieldBytes = new byte[] { 1, 49, 2, 50, 14, 12, 51, 47, 48, 7, 40, 41, 8, 3, 93, 72 };

		columnTypes = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 12, 15, 16 };
		sortFieldId = 10057;
		sortColumnIndex = 3;
	}

	//加载板块排行-普通
	private void loadSortRanking() {
		sortMode = SORT_BY_TYPE;
		// The timer task registered for the previous view is unregistered before the new request
		// is sent.
		TradeNetwork.unregisterTimerTask(sortRequest);
		//重置选项控制条
		listView.setSelection(0);
		adapter.notifyDataSetChanged();
		synchronized (uiHandler) {
		requestId = TradeRequests.requestMacsBlock(marketType, startIndex, (short)(pageSize + 1), sortFieldId, sortOrder, sortFieldBytes, currentCode, uiHandler);
		}
	}

	//加载板块排行-推送
	private void loadSortRankingPush() {
		sortMode = SORT_BY_CODE;
		TradeNetwork.unregisterTimerTask(sortRequest);
		listView.setSelection(0);
		adapter.notifyDataSetChanged();
		synchronized (uiHandler) {
		requestId = TradeRequests.requestMacsSortByCode(marketType, startIndex, (short)(pageSize + 1), sortFieldId, sortOrder, sortFieldBytes, currentCode, uiHandler);
		}
		// The task repeats the same query under function id 5009, the id onResume also uses when
		// sortMode is SORT_BY_CODE.
		sortRequest = new QuoteSortTimerTask(marketType, startIndex, (short)(pageSize + 1), sortFieldId, sortOrder, sortFieldBytes, currentCode, uiHandler, onBottomReached(), 5009);
		TradeNetwork.registerTimerTask(sortRequest);
	}

	/**
	 * 点击板块后显示其成分股
	 */
	private void handleSortPacket(QuoteMacsSortPacket item){
		initMoreMenu();
		initList();
		// The constituent query targets sortField's market rather than the tab's.
		marketType = sortField;
		sortName = item.getSortFieldDataToStr((byte) 0x71);// 复位排序字段名
		startIndex = 0;
		pageNum = 0;
		// Paging restarts on the first page, with 20 rows per page.
		pageSize = 20;
		// 构造排序结果栏的动态标题
		showMessage(buildSortTitle());
		// The block's code text is read from sort field 0x72, and the code type is kept from the
		// row; loadSortRankingPush sends it as the request code.
		currentCode = new CodeInfo(item.getSortFieldDataToStr((byte)0x72), item.getCodeInfo().getCodeType());
		loadSortRankingPush();
	}

	@Override
	protected void setupContent() {
		// titles用于表头
		titles = new String[] { "板块名称",
				"加权涨跌",
				"领涨股",
				"领涨涨幅",
				"领跌股",
				"领跌跌幅"};
		// columnIds用于复位以及下一次排序字段显示
		columnIds = new int[] { -1, -1, -1, -1, -1, -1};
		// The block ranking uses sortFieldId -1; initMoreMenu sets its own id for constituents.
		sortFieldId = -1;
		// sortFieldBytes选出以上titles对应的排序字段
		sortFieldBytes = new byte[] { 'q', 'p', 't', 'l', 'n', 'w','m','o','s','r' };
		// 选出以上titles对应的字段类型
		columnTypes = new byte[] { 36, -1, 35, 42, 38, 48, 39 };
		sortColumnIndex = 1;
		// 是否支持在onResume()中重新订阅
		subscribeOnResume = false;
	}

	@Override
	public void requestData() {
		if(sortMode == SORT_BY_TYPE) {
			loadSortRanking();
		}else if(sortMode == SORT_BY_CODE) {
			loadSortRankingPush();
		}
	}

	/**
	 * 切换市场
	 */
	@Override
	public void changeMarket(int type, String title) {
		// Leaving constituent mode restores the block columns, rebuilds the list and requests the
		// ranking, which sets sortMode back to SORT_BY_TYPE. The base changeMarket runs in both
		// modes.
		if(sortMode == SORT_BY_CODE) {
			setupContent();
			initList();
			loadSortRanking();
		}
		super.changeMarket(type, title);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		if (adapter.getItem(position) instanceof QuoteMacsSortPacket) {
			QuoteMacsSortPacket item = (QuoteMacsSortPacket) adapter
					.getItem(position);
			// Only rows from the block query open constituents. Other packet rows go to the base
			// click handling, and non-packet rows are ignored.
			if (item.getFunctionId() == QuoteMacsBlockPacket.FUNCTION_ID) {
				handleSortPacket(item);
			}else {
				super.onListItemClick(l, v, position, id);
			}
		}
	}

	@Override
	protected boolean handleMenuItemClick(View viewItem, MenuNode node) {

		switch (node.getTitleResId()) {
			case com.wellebex.stockwinner.zyjys.R.string.mt_stockSubMarket:
				// The node's tag holds the sub-market code decoded in getLabels, narrowed to short
				// as the stock type.
				short stockType = (short) ((Integer)node.getTag()).intValue();
				SimpleSecuType sec = QuoteSimpleInitPacket.getInstance().getSecuType(stockType);
				marketType = 0;//通过板块选择子市场
				// The title comes from the secu type name when the init packet knows this type,
				// otherwise from the menu node. Both branches set the same code and refresh the
				// menu.
				if (sec != null) {
					currentCode = new CodeInfo("",stockType);
					changeMarket(stockType, sec.typeName
							.trim());
					menuView.refresh();
				} else {
					currentCode = new CodeInfo("",stockType);
					changeMarket(stockType, node.getTitle(this)
							.toString());
					menuView.refresh();
				}
				return true;
		}
		return false;
	}

	//tab标签栏内容，代码表在配置文件中
	@Override
	public String[] getLabels() {
		//第一个为默认显示菜单
		String block_market_type = getWinnerApplication().getConfig().getString("block_market_type");
		String[] arr = block_market_type.split(",");
		ArrayList<String> tabNames = new ArrayList<String>();

		// Up to maxTabIndex + 1 entries (six by default) become tabs. '板块' and anything after it
		// is cut from each label. marketCodes is keyed by the cut label, which is what
		// RegionTabClickListener looks up.
		for(int i=0;i<arr.length && i < maxTabIndex + 1;i++) {
			String[] tmp = arr[i].split("-");
			String label = tmp[0];
			int index = label.indexOf("板块");
			if(index != -1) {
				label = label.substring(0, index);
			}
			String market = tmp[1];
			tabNames.add(label);
			marketCodes.put(label, market);
		}
		// sortName keeps the first label uncut, unlike the tab text.
		sortName = arr[0].split("-")[0];
		// Integer.decode accepts hex codes, and shortValue keeps only the low 16 bits.
		marketType = Integer.decode(arr[0].split("-")[1]).shortValue();
		currentCode = new CodeInfo("",marketType);
		for(int i=maxTabIndex + 1;i<arr.length;i++) {
			subMarkets.add(arr[i]);
		}
		//添加其他菜单
		if(subMarkets.size() > 0) {
			tabNames.add(otherTabName);
			//初始化二级菜单内容
			ArrayList<MenuNode> list = new ArrayList<MenuNode>();
			for(String item : subMarkets) {
				String[] data = item.split("-");
				String subLabel = data[0];
				String subMarket = data[1];
				list.add(new MenuNode(com.wellebex.stockwinner.zyjys.R.string.mt_stockSubMarket, subLabel,0, Integer.decode(subMarket).intValue()));
			}
			showMoreMenuItems(list.toArray(new MenuNode[0]), 20, 3, 3, 3);
		}
		return tabNames.toArray(new String[0]);
	}

	@Override
	public ViewPredicate getAdapter() {
		if (clickListener == null) {
			clickListener = new RegionTabClickListener(this);
		}
		return clickListener;
	}

	@Override
	public ViewGroup getContainer() {
		return null;
	}

	@Override
	public ArrayList<Integer> getSelectedIndexes() {
		// Selects the first six indexes, or fewer when the config has fewer entries; six matches
		// the tab count from getLabels.
		int limit = 6;
		ArrayList<Integer> list = new ArrayList<Integer>();
		for(int i=0;i<limit && i < getWinnerApplication().getConfig().getString("block_market_type").split(",").length;i++) {
			list.add(i);
		}
		return list;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		AdapterView.AdapterContextMenuInfo info;
		// Menu info that is not adapter info is ignored, and no context menu is built.
		try {
			info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		} catch (ClassCastException e) {
			return;
		}
		if (adapter.getItem(info.position) instanceof QuoteMacsSortPacket) {
			QuoteMacsSortPacket item = (QuoteMacsSortPacket) adapter
					.getItem(info.position);
			// Block rows get no context menu; every other row goes to the base handler.
			if (item.getFunctionId() == QuoteMacsBlockPacket.FUNCTION_ID) {
				return;
			}
		}
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	/**
	 * activity可见时开启定时任务
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The function id follows sortMode: 5011 for the block ranking and 5009 for constituents.
		// The task is built from the current paging, sort and code state.
		int sortFunctionId = 0;
		if(sortMode == SORT_BY_TYPE) {
			sortFunctionId = 5011;
		}else if(sortMode == SORT_BY_CODE) {
			sortFunctionId = 5009;
		}
		sortRequest = new QuoteSortTimerTask(marketType, startIndex, (short)(pageSize + 1), sortFieldId, sortOrder, sortFieldBytes, currentCode, uiHandler, onBottomReached(), sortFunctionId);
		TradeNetwork.registerTimerTask(sortRequest);
	}
}
