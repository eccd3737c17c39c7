/*
 * Runs the tabbed panel on the home screen, whose tabs come from the "home_info_no" config as
 * comma-separated name-id pairs. Id 8 shows the user's stocks and id 9 a market grid, both in
 * stockListView; id 10 shows the ad view, id 11 a message list, and any other id loads an info
 * series with that id into infoListView. Tab selection, config changes and onPause pick the
 * visible view through showCurrentTab. Network replies, push packets and the list's data-loaded
 * callback update myStocks and then redraw through refreshCurrentTab on the UI thread. createView
 * must run before start, since the tab code uses the views and the tab colour that createView
 * sets.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.message.MsgListQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.base.adapter.StockViewAdapter;
import com.wellebex.winner.application.widget.AEStyle;
import com.wellebex.winner.application.widget.HomeMessageListView;
import com.wellebex.winner.application.widget.HsTabView4NinePatch;
import com.wellebex.winner.application.widget.IndexStockListView;
import com.wellebex.winner.application.widget.InfoSerialsListView;
import com.wellebex.winner.application.widget.OnIndexChangeListener;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

import java.util.List;

public class HomeNewsComponent extends HomeComponent implements AutoPushListener {
	private final String myStockTab = "8";
	private final String gridTab = "9";
	private final String adTab = "10";
	private final String messageTab = "11";

	private String[][] homeTabs;

	protected boolean active = true;

	IndexStockListView stockListView;
	InfoSerialsListView infoListView;
	HomeMessageListView messageListView;
	HsTabView4NinePatch tabView;
	AEStyle adView;

	/**
	 * Quotes for the my-stock tab, supplied by IndexStockCallback and updated in place by fields
	 * replies and push packets.
	 */
	List<QuoteItem> myStocks;
	List<CodeInfo> codeList = null;
	private StockViewAdapter<HomeMyStockView> myStockAdapter;
	/**
	 * Position of the id 8 tab, or -1 when the config has none; messageTabIndex does the same for
	 * id 11.
	 */
	private int myStockTabIndex = -1;
	int currentTab = 0;
	/**
	 * Set the first time the my-stock tab is shown; only after that does the component register
	 * and unregister for pushes.
	 */
	private boolean registered = false;
	int messageTabIndex = -1;

	AdapterView.OnItemClickListener itemClickListener = new NewsItemClickListener(this);
	private OnIndexChangeListener tabListener = new TabSelectListener(this);
	/**
	 * Static, so the unread flag outlives any single component instance.
	 */
	public static boolean hasNotification = false;
	/**
	 * Event id of the last stock data request; fields replies that carry a different non-zero id
	 * are ignored.
	 */
	public int pendingEventId = 0;
	public int pageIndex = 1;
	private int tabNormalColor;

	public HomeNewsComponent(AbstractActivity activity, Handler handler) {
		super(activity, handler);
	}

	/**
	 * Tabs are compared by id only, so renaming a tab without changing its id keeps the old
	 * labels.
	 */
	private void applyTabs(String[][] tabs) {

		// config not changed
		if (tabs == null && homeTabs == null) {
			return;
		}

		if (tabs != null && homeTabs != null) {
			boolean same = homeTabs.length == tabs.length;
			for (int i = 0; same && i < homeTabs.length; i++) {
				// Entries are compared only when both configs have the same number of them.
				if (!homeTabs[i][1].equals(tabs[i][1])) {
					same = false;
				}
			}
			if (same) {
				return;
			}
			// A changed config resets the selection to the first tab and forgets both special
			// indexes before the tab view is rebuilt.
			homeTabs = tabs;
			currentTab = 0;
			myStockTabIndex = -1;
			messageTabIndex = -1;
			tabView.clear();
			// showCurrentTab runs here before the indexes are recomputed below, so with
			// myStockTabIndex still -1 it sends no stock request; that happens later from onPause
			// or a tab change.
			showCurrentTab();

		} else if (homeTabs == null) {
			homeTabs = tabs;
			showCurrentTab();

		}

		tabView.setOnIndexChangeListener(tabListener);

		// Tab labels are added after the listener is set, using the colour read in createView.
		for (int i = 0; i < homeTabs.length; i++) {
			tabView.addTab(homeTabs[i][0], StringUtils.toTextSize(StringUtils.getDimension(R.dimen.font_small)), tabNormalColor);
		}

		tabView.setSelectedTextColor(ColorHelper.getColor(R.color.pressed_btn_color));

		tabView.refresh();
		if (homeTabs.length == 1) {
		}

		// For example, tabs News-5, Mine-8, Msg-11 give myStockTabIndex 1 and messageTabIndex 2;
		// grid and info tabs leave both indexes alone.
		for (int i = 0; i < homeTabs.length; i++) {
			if (homeTabs[i][1].equals(myStockTab)) {
				myStockTabIndex = i;
			} else if (!homeTabs[i][1].equals(gridTab)) {
				if (homeTabs[i][1].equals(messageTab)) {
					messageTabIndex = i;
				}
			}
		}
	}

	/**
	 * Hands the packet to the UI thread, where RtdPriceUpdateTask changes myStocks and redraws.
	 */
	private void updatePrices(QuoteRtdAutoPacket rtd) {
		activity.runOnUiThread(new RtdPriceUpdateTask(this, rtd));
	}

	/**
	 * An absent or empty config leaves the tabs as they are.
	 */
	private void loadTabConfig() {
		String value = activity.getWinnerApplication().getConfigManager().getConfig("home_info_no");
		if (value == null || value.length() == 0) {
			return;
		}

		// 每项为"名称-编号"
		String[] nodes = value.split(",");
		// Each node splits into a name at index 0 and an id at index 1; for example, "Quotes-8"
		// becomes {"Quotes", "8"}.
		String[][] tabs = new String[nodes.length][];
		for (int i = 0; i < tabs.length; i++) {
			tabs[i] = nodes[i].split("-");
		}

		applyTabs(tabs);
	}

	/**
	 * All three list adapters are detached first, so the refresh methods see a null adapter and
	 * attach a fresh one for the tab about to show.
	 */
	final void showCurrentTab() {
		stockListView.setAdapter(null);
		infoListView.setAdapter(null);
		messageListView.setAdapter(null);
		if (homeTabs == null || homeTabs.length == 0)
			return;
		// Each branch sets all four views, and exactly one of them ends up visible.
		String cur = homeTabs[currentTab][1];
		if (cur.equals(adTab)) {
			adView.setVisibility(View.VISIBLE);
			infoListView.setVisibility(View.GONE);
			stockListView.setVisibility(View.GONE);
			messageListView.setVisibility(View.GONE);

		} else if (cur.equals(myStockTab)) {
			// The my-stock and grid tabs share stockListView and differ only in divider height and
			// adapter.
			stockListView.setDividerHeight(1);
			adView.setVisibility(View.GONE);
			infoListView.setVisibility(View.GONE);
			stockListView.setVisibility(View.VISIBLE);
			messageListView.setVisibility(View.GONE);
			registered = true;
			if (myStockTabIndex != -1 && currentTab == myStockTabIndex) {
				requestStockRefresh();
			}

		} else if (cur.equals(gridTab)) {
			refreshGrid();
			stockListView.setDividerHeight(0);
			adView.setVisibility(View.GONE);
			infoListView.setVisibility(View.GONE);
			stockListView.setVisibility(View.VISIBLE);
			messageListView.setVisibility(View.GONE);
		} else if ("11".equals(cur)) {
			stockListView.setVisibility(View.GONE);
			adView.setVisibility(View.GONE);
			infoListView.setVisibility(View.GONE);
			messageListView.setVisibility(View.VISIBLE);
			messageListView.setDividerHeight(1);
			messageListView.refresh();
		} else {
			infoListView.setVisibility(View.VISIBLE);
			stockListView.setVisibility(View.GONE);
			adView.setVisibility(View.GONE);
			infoListView.loadInfo(cur);
			infoListView.setDividerHeight(1);
			messageListView.setVisibility(View.GONE);
		}
	}

	/**
	 * Does nothing unless the current tab is the my-stock tab.
	 */
	private void refreshMyStocks() {
		if (homeTabs[currentTab][1].equals(myStockTab)) {
			HomeMyStockView.defaultVisible = false;
			// The adapter is created once and reused; only its items change.
			if (myStockAdapter == null) {
				myStockAdapter = new StockViewAdapter<HomeMyStockView>(activity, HomeMyStockView.class);
			}
			myStockAdapter.setItems(myStocks);
			if (myStocks == null) { 	//自选表无数据
				stockListView.setAdapter(null);
			}else if (stockListView.getAdapter() == null	//adapter尚未设置或需重新设置
					|| stockListView.getTag().equals("yes")) {
				stockListView.setTag("no");
				stockListView.setAdapter(myStockAdapter);
			}else {
				myStockAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Attaches a new grid adapter only when none is set or the tag asks for a reset; otherwise the
	 * grid is left untouched.
	 */
	private void refreshGrid() {
		if (homeTabs[currentTab][1].equals(gridTab)) {
			if (stockListView.getAdapter() == null || stockListView.getTag().equals("yes")) {
				stockListView.setTag("no");
				MarketGridAdapter adapter = new MarketGridAdapter(activity);
				stockListView.setAdapter(adapter);
			}
		}
	}

	/**
	 * Only the my-stock and grid tabs redraw here; the ad, message and info tabs are refreshed
	 * elsewhere.
	 */
	final void refreshCurrentTab() {
		if (homeTabs == null) {
			return;
		}

		String cur = homeTabs[currentTab][1];
		if (cur.equals(myStockTab)) {
			refreshMyStocks();
		} else if (cur.equals(gridTab)) {
			refreshGrid();
		}
	}

	/**
	 * The request id is stored under the handler's lock, and then the list is redrawn with the
	 * data already held.
	 */
	private void requestStockRefresh() {
		synchronized (handler) {
			pendingEventId = stockListView.requestData(handler);
		}
		notifyDataChanged();
	}

	final void notifyDataChanged() {
		activity.runOnUiThread(new NewsRefreshTask(this));
	}

	/**
	 * When a my-stock tab exists, codes are read from stockListView on every call; otherwise the
	 * first result is cached.
	 */
	@Override
	public List<CodeInfo> getCodes() {
		if (codeList == null || myStockTabIndex != -1) {
			codeList = stockListView.getCodeInfos();
		}
		return codeList;
	}

	@Override
	public void start() {
		loadTabConfig();
	}

	@Override
	public void createView(ViewGroup parent) {
		dataManager = this.settingsHelper.getDataManager(2);
		LinearLayout root = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.home_news_layout, parent, true);

		stockListView = (IndexStockListView) root.findViewById(R.id.list);
		stockListView.getLayoutParams();
		infoListView = (InfoSerialsListView) root.findViewById(R.id.infolist);
		infoListView.getLayoutParams();
		stockListView.setTextFilterEnabled(false);
		stockListView.requestFocus();
		stockListView.requestFocusFromTouch();
		stockListView.setPadding(0, 0, 0, 0);
		infoListView.setPadding(0, 0, 0, 0);
		stockListView.setOnItemClickListener(itemClickListener);
		// Loaded stock data reaches this component through IndexStockCallback.
		stockListView.setOnDataLoadedListener(new IndexStockCallback(this));

		// messageListView
		messageListView = (HomeMessageListView) root.findViewById(R.id.message_list);
		messageListView.getLayoutParams();
		messageListView.setPadding(0, 0, 0, 0);
		adView = (AEStyle) root.findViewById(R.id.pingan);
		tabView = (HsTabView4NinePatch) root.findViewById(R.id.tabview);
		tabView.setTabLine(R.drawable.home_tab_line);
		tabView.setTabBackgrounds(R.drawable.tabview_selector_left, R.drawable.tabview_selector_middle, R.drawable.tabview_selector_right);
		tabView.setSelectedTabBackgrounds(R.drawable.s_home_tab_l_highlighted, R.drawable.s_home_tab_c_highlighted, R.drawable.s_home_tab_r_highlighted);
		// Read last, for applyTabs to use on each tab label.
		tabNormalColor = parent.getResources().getColor(R.color.tab_normal_btn_color);
	}

	@Override
	public void onRtdPacket(QuoteRtdAutoPacket rtd) {
		updatePrices(rtd);
	}

	@Override
	public void onNetworkEvent(INetworkEvent event) {
		// A return code of 1 shows the error and skips all the handling below.
		if (event.getReturnCode() == 1) {
			StringUtils.showErrorInfo(event.getErrorInfo());
		} else {
			switch (event.getFunctionId()) {
			
			case QuoteFieldsPacket.FUNCTION_ID: {
				// Accepted only for the pending request or an event id of 0, and only when a body
				// is present.
				if (((pendingEventId == event.getEventId()) || event.getEventId() == 0) && event.getMessageBody() != null) {
					QuoteFieldsPacket fieldPkt = new QuoteFieldsPacket(event.getMessageBody());
					if (myStocks != null) {
						for (QuoteItem listItem : myStocks) {
							if (fieldPkt.setAnsCodeInfo(listItem.getCodeInfo())) {
								listItem.setName(fieldPkt.getStockName());
								listItem.setPreClose(fieldPkt.getPreClosePrice());
								listItem.setLastPrice(fieldPkt.getNewPrice());
								listItem.setChangePercentText(null);
							}
						}
						notifyDataChanged();
					}
				}
				
			}
				break;
			// A combined reply may hold several packets; only fields packets change myStocks, and
			// each one triggers a redraw.
			case QuoteComboPacket.FUNCTION_ID:
				QuoteComboPacket packet = new QuoteComboPacket(event.getMessageBody());
				if (packet != null && packet.getAnsDataObj() != null) {
					int ansSize = packet.getAnsSize();
					for (int i = 0; i < ansSize; i++) {
						QuotePacket tempCpk = QuoteReponsePacketFactory.getQuotePacket(packet.getAnsPacket(i));
						if (tempCpk instanceof QuoteFieldsPacket) {
							QuoteFieldsPacket fieldPkt = (QuoteFieldsPacket) tempCpk;
							if (myStocks == null) {
								// This leaves the loop over all the packets, not just the current
								// one.
								break;
							}
							for (QuoteItem listItem : myStocks) {
								if (fieldPkt.setAnsCodeInfo(listItem.getCodeInfo())) {
									listItem.setName(fieldPkt.getStockName());
									listItem.setPreClose(fieldPkt.getPreClosePrice());
									listItem.setLastPrice(fieldPkt.getNewPrice());
									listItem.setChangePercentText(null);
								}
							}
							notifyDataChanged();
						} else if (tempCpk instanceof QuoteTrendPacket) {
						} else if (tempCpk instanceof QuoteLeadTrendPacket) {
						}

					}
				}
				break;
			// Handled only when a message tab exists; the result goes to the tab icon on the UI
			// thread.
			case MsgListQuery.FUNCTION_ID:
				if (messageTabIndex != -1) {
					MsgListQuery msgQuery = new MsgListQuery(event.getMessageBody());
					hasNotification = msgQuery.getRowCount() > 0 ? true : false;
					activity.runOnUiThread(new TabNotificationTask(this));
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * A known notification is shown at once; otherwise the unreceipted message list is requested.
	 * After that, the my-stock tab is reloaded if it is selected, or the info list is refreshed if
	 * it is visible.
	 */
	@Override
	public void onPause() {
		if (messageTabIndex != -1) {
			if (hasNotification) {
				tabView.setTabIcon(messageTabIndex, R.drawable.xy_notification_icon);
			} else {
				TradeRequests.requestMsgListUnreceipted(StringUtils.getUserId(), 1, 20, this.handler);
			}
		}
		if (myStockTabIndex != -1 && currentTab == myStockTabIndex) {
			requestStockRefresh();
		} else {
			if (infoListView.getVisibility() == View.VISIBLE) {
				infoListView.refresh();
			}
		}
		// Push registration waits until the my-stock tab has been shown once.
		if (registered) {
			AutoPushManager.register(this);
		}
	}

	@Override
	public void onDestroy() {
		if (registered) {
			AutoPushManager.unregister(this);
		}
	}

}
