/*
 * Runs the watch-list screen. It loads either the saved watch-list codes or the recent-browsing
 * codes into myStocks, chooses a column set for futures, simple-column or default mode, and hands
 * the list to the inherited quote table through codeList before requestData asks for quotes.
 * sortName records which tab is visible, so onResume and refreshPage call refreshByState to reload
 * the matching list and columns. The news tab instead shows a MyStockInformationView, fed with a
 * comma-joined code string that loadSelfStocks builds. The action-bar menu offers upload and
 * download of the watch list; each goes through a confirmation dialog whose listener classes act
 * on OK, and some setups first require a trade login.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractSinglePageHListActivity;
import com.wellebex.winner.application.hsactivity.base.callback.ListHost;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.application.widget.OnPositionChangedListener;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.util.ConfigManager;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

/**
 * Hosts the watch-list screen with up to four tabs: quotes, optional news (only when function
 * "1-45" is enabled), recent browsing, and edit. sortName (the page title) doubles as the record of which tab is
 * showing and drives refreshByState.
 */
public class MyStockActivity extends AbstractSinglePageHListActivity implements ListHost {

	/**
	 * The tab button currently drawn highlighted; highlightTab compares the requested tab against
	 * it and swaps backgrounds.
	 */
	View currentTab;
	/**
	 * Indexed by tab position, the same index handleIntent passes to highlightTab.
	 */
	Button[] tabButtons;
	/**
	 * Set to -1 by loadSelfStocks whenever an adapter exists, because the rows are replaced.
	 */
	int selectedIndex = 0;
	ArrayList<CodeInfo> myStocks = new ArrayList<CodeInfo>();
	/**
	 * True until the first call of loadMyStockColumns or loadRecentBrowse, which resets sorting
	 * once; later reloads keep sortColumnIndex and startIndex.
	 */
	private boolean firstLoad = true;
	/**
	 * Read once, when the activity object is built. It decides whether the news tab exists, which
	 * moves the recent tab from index 1 to index 2.
	 */
	private boolean infoEnabled = WinnerApplication.getInstance().getDbManager().isFunctionEnabled("1-45");
	private MyStockInformationView infoView;
	public Handler handler=new MyStockHandler(this);
	/**
	 * Comma-joined codes from the last loadSelfStocks, or null when no code parsed; passed to
	 * infoView.loadData.
	 */
	private String stockCodes;
	/**
	 * Always the last label in both arrays returned by getLabels.
	 */
	String editLabel="自选编辑";
	private ViewPredicate tabPageAdapter;
	View.OnClickListener tabClickListener=new MyStockTabClickListener(this);
	/** 0：按自选的存放顺序显示；非0：按服务器排序的结果显示 */
	int sortMode = 0;
	/** 当前显示的行(自选从 startIndex 起的一段) */
	ArrayList<CodeInfo> displayList;
	/** 列已设好、可以请求行情 */
	boolean listReady;
	/** 点开个股前列表的第一个可见行，回来时恢复 */
	int firstVisiblePosition;

	/**
	 * 按 titles/columnIds/columnTypes 重建表头和表格。
	 */
	final void applyColumns() {
		// The column count is taken from titles alone, so the titles array decides how many
		// columns the table gets.
		columnCount = titles.length;
		// 新的表格还没有载入的行(应答到达前显示"载入中")，不沿用上一张表的区间
		lastIndex = -1;
		initList();
	}

	/**
	 * 自选列表变了：行情按这些代码请求(marketType 为 -1 时按代码列表请求)。
	 */
	final void onStockListChanged() {
		// codeList becomes the same list object as myStocks, so later clear and add calls on
		// myStocks show through codeList until requestData replaces it with a copy.
		codeList = myStocks;
	}
	
	/**
	 * 处理自选传来的命令
	 */
	private void handleIntent(Intent intent) {
		// A "history" command, or the route "1-12" (最近) itself, opens recent browsing. Its tab
		// index is 2 when the news tab exists and 1 otherwise, because getLabels drops the news
		// label when infoEnabled is false.
		if(intent!=null){
			String operator=intent.getStringExtra("type");
			// The activity_id test runs whatever "type" holds, so route "1-12" opens recent
			// browsing even without a "history" extra.
			if((operator !=null && operator.equals("history")) || "1-12".equals(intent.getStringExtra("activity_id"))){
				int sel=1;
				if(infoEnabled) {
					sel=2;
				}
				loadRecentBrowse();
				refreshDisplayList();
				if(menuView!=null){
					menuView.selectTab(sel);
				}else{
					highlightTab(sel);
				}
				return;
				
			}else if(infoEnabled && !StringUtils.isEmpty((CharSequence) operator) && operator.equals("stockinfo")){
				// In this branch the news tab exists, so index 1 is the news tab. The quote
				// columns and list are loaded first so the table state is valid behind the news
				// view.
				int sel=1;
				loadMyStockColumns();
				showInfoPage();
				if(menuView!=null){
					menuView.selectTab(sel);
				}else{
					highlightTab(sel);
				}
				return ;
				
			}
		}
		// With no intent, or any other command, the screen opens on the quote tab.
		loadMyStockColumns();
	}

	/**
	 * Mode is checked in priority order: futures or futures-trade, then simple columns, then the
	 * default set. Only the futures branch forces sortMode back to 0. After choosing the columns
	 * it reloads the saved codes, rebuilds displayList and then sets listReady.
	 */
	final void loadMyStockColumns() {

		if (WinnerApplication.getInstance().getDbManager().isFuturesMode()
				|| WinnerApplication.getInstance().getDbManager().isFuturesTradeMode()) {

			titles = new String[] { "名称", "最新",
					"涨跌", "均价", "涨幅", "委买价", "委买量", "委卖价", "委卖量", "总手", "持仓",
					"日增仓", "开盘", "最高", "最低", "昨结算价", "昨收", "振幅" };

			columnIds = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
					-1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };

			sortFieldBytes = new byte[] { 1, 49, 2, 50, 51, 47, 48, 7, 46, 98,
					84, 40, 41, 14, 12, 3, 93, 72, 52, 53, 62, 63, 77, 78 };

			columnTypes = new byte[] { 0, 1, 2, 3, 20, 4, 52, 53, 62, 63, 18, 19,
					17, 21, 22, 23, 24, 5, 10 };

			sortMode = 0;
		} else if (WinnerApplication.getInstance().getDbManager().isSimpleColumnMode()) {
			titles = new String[] { "名称", "最新", "涨跌", "涨幅", "昨收",
					"成交量", "成交额", "最高", "最低", "振幅", "量比", "换手" };

			columnIds = new int[] { -1, 10049, 10050, 10057, -1, 10051, 10067, -1, -1, -1, -1, -1 };

			sortFieldBytes = new byte[] { 1, 49, 2, 50, 51, 47, 77, 48, 7, 40, 41, 14, 12, 3, 93, 106 };

			columnTypes = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 12 };
		} else {
			titles = new String[] { "证券名称", "最新", "涨跌", "涨幅", "昨收", "成交量",
					"成交额", "最高", "最低", "振幅", "量比", "涨速", "换手", "市盈", "市净率" };

			columnIds = new int[] { -1, 10049, 10050, 10057, -1, 10051, 10067, -1, -1, -1, -1, -1, -1, -1, -1 };

			sortFieldBytes = new byte[] { 1, 49, 2, 50, 51, 47, 77, 48, 7, 40, 41, 14, 12, 3, 93, 72, 106 };

			columnTypes = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 11, 12, 15, 16 };
		}
		// Set before applyColumns so that a later refreshByState recognises this tab and calls
		// back into this method.
		sortName = "我的自选";
		applyColumns();
		// Runs after applyColumns, so the fresh table's codeList points at the just-loaded watch
		// list.
		loadSelfStocks();
		
		if (firstLoad) {
			firstLoad = false;
			sortMode = 0;
			sortColumnIndex = 0;
			startIndex = 0;
		}
		// The display list is rebuilt after the paging state is reset, so startIndex is final
		// before rows are copied from myStocks.
		this.displayList = new ArrayList<CodeInfo>();
		refreshDisplayList();
		headerView = new MyStockLoadCallback(this);
		// Set only at the end, once columns, codes and displayList are all in place.
		listReady = true;
	}

	/**
	 * With sortMode non-zero, displayList becomes an alias of myStocks. Otherwise it holds a copy
	 * from startIndex onward; for example, 5 stocks with startIndex 2 give size 3 and copy indices
	 * 2, 3 and 4. If startIndex is past the end, size is negative, the loop never runs and the
	 * list ends up empty.
	 */
	final void refreshDisplayList() {
		if(sortMode != 0) {
			displayList = this.myStocks;
		}
		else
		{
			// 从起始位置复制自选列表
			int size = myStocks.size() - startIndex;
			// Skipped when displayList is the myStocks object itself; clearing it then would wipe
			// the watch list before the copy. An alias left by an earlier sorted mode therefore
			// stays an alias.
			if(displayList != myStocks) {
				if(displayList == null)
				{
					displayList = new ArrayList<CodeInfo>();
				}
				displayList.clear();
				for(int i = 0, start = startIndex ; i < size ; i ++) {
					displayList.add(myStocks.get(start ++));
				}
			}
		}
	}

	/**
	 * Redraws whichever tab sortName names. A title matching none of the three only refreshes
	 * auto-push.
	 */
	private void refreshByState()
	{
		String oldName = sortName;
		if(oldName.equals("我的自选")) {
			// The list view is made visible before the columns and rows are rebuilt and quotes are
			// requested.
			showQuotePage();
			loadMyStockColumns();
			requestData();
		}
		else if(oldName.equals("自选资讯")) {
			showInfoPage();
		}
		else if(oldName.equals("最近浏览")) {
			showQuotePage();
			loadRecentBrowse();
			refreshDisplayList();
			requestData();
		}
		// Runs after every branch, including an unmatched title.
		AutoPushManager.update(this);
	}
	
	/**
	 * Chooses columns by the same mode order as loadMyStockColumns, but the simple-column set here
	 * adds 涨速. On first load it resets sort settings but leaves startIndex alone. Codes are read
	 * from the recent list in reverse: stored [A, B, C] becomes myStocks [C, B, A], and strings
	 * that toCodeInfo turns into null are dropped.
	 */
	final void loadRecentBrowse() {
		if (WinnerApplication.getInstance().getDbManager().isFuturesMode()
				|| WinnerApplication.getInstance().getDbManager().isFuturesTradeMode()) {

			titles = new String[] { "名称", "最新",
					"涨跌", "均价", "涨幅", "委买价", "委买量", "委卖价", "委卖量", "总手", "持仓",
					"日增仓", "开盘", "最高", "最低", "昨结算价", "昨收", "振幅" };

			columnIds = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1,
					-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };

			sortFieldBytes = new byte[] { 1, 49, 2, 50, 51, 47, 48, 7, 46, 98,
					84, 40, 41, 14, 12, 3, 93, 72, 52, 53, 62, 63, 77, 78 };

			columnTypes = new byte[] { 0, 1, 2, 3, 20, 4, 52, 53, 62, 63, 18, 19,
					17, 21, 22, 23, 24, 5, 10 };

			sortMode = 0;
		} else if (WinnerApplication.getInstance().getDbManager().isSimpleColumnMode()) {
			titles = new String[] { "名称", "最新", "涨跌", "涨幅", "昨收",
					"成交量", "成交额", "最高", "最低", "振幅", "量比", "换手", "涨速" };

			columnIds = new int[] { -1, 10049, 10050, 10057, -1, 10051, 10067, -1, -1, -1, -1, -1, -1 };

			columnTypes = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 11, 12 };

			sortFieldBytes = new byte[] { 1, 49, 2, 50, 51, 47, 77, 48, 7, 40, 41, 14, 12, 3, 93, 72, 106 };
		} else {
			titles = new String[] { "证券名称", "最新", "涨跌", "涨幅", "昨收", "成交量",
					"成交额", "最高", "最低", "振幅", "量比", "涨速", "换手", "市盈", "市净率" };

			columnTypes = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 11, 12, 15, 16 };

			columnIds = new int[] { -1, 10049, 10050, 10057, -1, 10051, 10067, -1, -1, -1, -1, -1, -1, -1, -1 };

			sortFieldBytes = new byte[] { 1, 49, 2, 50, 51, 47, 77, 48, 7, 40, 41, 14, 12, 3, 93, 72, 106 };
		}
		
		if (firstLoad) {
			firstLoad = false;
			sortMode = 0;
			sortColumnIndex = 0;
		}
		
		sortName = "最近浏览";
		applyColumns();
		ArrayList<String> si = getWinnerApplication().getMyStockConfig().getRecentStocks();
		// The existing list object is reused when present, so anything sharing it (codeList, an
		// aliased displayList) sees the new contents.
		if(this.myStocks == null) {
			this.myStocks = new ArrayList<CodeInfo>();
		}else{
			this.myStocks.clear();
		}
		int count = si.size();
		if(count != 0) {
			// 最近浏览倒序显示
			for(int i = count - 1; i > -1; i--) {
				CodeInfo codeInfo = StringUtils.toCodeInfo(si.get(i));
				if(codeInfo != null) {
					this.myStocks.add(codeInfo);
				}
			}
			onStockListChanged();
			// Counts only the codes that parsed, not the raw recent entries.
			securityTotal = myStocks.size();
		}
	}

	/**
	 * Only the ids first, second and thrid get background changes. Choosing the edit tab leaves
	 * the previously highlighted tab drawn as it was, yet still records the edit button as
	 * currentTab.
	 */
	private void highlightTab(int newTab) {
		View newButton = tabButtons[newTab];
		int newTabId = newButton.getId();
		// Asking for the tab that is already current changes nothing.
		if(currentTab != tabButtons[newTab]) {
			// 当前tab处理，如果为编辑tab时，不处理
			if(newTabId != R.id.edit){
				switch(currentTab.getId()) {
				case R.id.first :
					currentTab.setBackgroundResource(R.drawable.s_home_tab_l);
					break;
				case R.id.second :
					currentTab.setBackgroundResource(R.drawable.s_home_tab_c);
					break;
				case R.id.thrid :
					currentTab.setBackgroundResource(R.drawable.s_home_tab_r);
					break;
				}
				
			}
			// 将要高亮的tab
			switch(newTabId) {
			case R.id.first :
				newButton.setBackgroundResource(R.drawable.s_home_tab_l_highlighted);
				break;
			case R.id.second :
				newButton.setBackgroundResource(R.drawable.s_home_tab_c_highlighted);
				break;
			case R.id.thrid :
				newButton.setBackgroundResource(R.drawable.s_home_tab_r_highlighted);
				break;
			}
			currentTab = newButton;
		}
	}

	/**
	 * Reloads the saved codes, then redraws by sortName. On the recent tab, refreshByState
	 * replaces myStocks again with the recent codes.
	 */
	public void refreshPage() {
		loadSelfStocks();
		refreshByState();
	}


	/**
	 * Needs infoView, which setupContent creates only when infoEnabled is true. Setting sortName
	 * here makes refreshByState return to this page. loadSelfStocks runs before loadData so that
	 * stockCodes is current.
	 */
	protected void showInfoPage() {
		listView.setVisibility(View.GONE);
		AutoPushManager.update(this);
		sortName = "自选资讯";
		showMessage("自选资讯");
		loadSelfStocks();
		infoView.setVisibility(View.VISIBLE);
		// The page size comes from the "list_size" config entry, narrowed to short.
		infoView.loadData(stockCodes,(short) getWinnerApplication().getConfigManager().getInt("list_size"));
	}
	
	protected void showQuotePage() {
		listView.setVisibility(View.VISIBLE);
		// infoView is null when the news tab is disabled, so only the list view is touched then.
		if(infoView!=null){
			infoView.setVisibility(View.GONE);
			AutoPushManager.update(this);
		}
		
	}

	@Override
	protected void setupContent() {
		
		Intent intent=getIntent();
		// Creates the news view at most once. A height of 0 with weight 1 makes it fill the space
		// left in the content layout. It starts hidden and is shown by showInfoPage.
		if (infoView==null && infoEnabled){
			infoView=new MyStockInformationView(this);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0);
			lp.weight = 1;
			infoView.setLayoutParams(lp);
			infoView.setCacheColorHint(0);
			infoView.setDrawSelectorOnTop(false);
			infoView.setAnimation(AnimationUtils.loadAnimation(
					this, R.anim.slide_in_left));
			((LinearLayout) findViewById(R.id.content)).addView(infoView);
			infoView.setVisibility(View.GONE);
			infoView.setPagingEnabled(true);
			infoView.setBackgroundColor(getResources().getColor(R.color.quote_list_bg));
		}
		handleIntent(intent);
	}

	@Override
	public void requestData() {
		// Always requests the whole watch list as one page starting at index 0: with 12 stocks,
		// pageSize is 12 and codes 0 to 11 are copied. Because of the copy, codeList stops sharing
		// the myStocks object.
		ArrayList<CodeInfo> pageData = new ArrayList<CodeInfo>();
		startIndex = 0;
		pageSize = (short)myStocks.size();
		for(int i = startIndex ; i < myStocks.size() ; i ++) {
			pageData.add(myStocks.get(i));
		}
		if(adapter != null) {
			adapter.setCodeList(pageData);
		}
		codeList = pageData;
		super.requestData();
	}

	protected void updateCurrentPage() {
		// startIndex 0 with pageSize 12 gives pageNum 1; since requestData resets startIndex to 0,
		// the result after it is 1.
		pageNum = (short) (startIndex / pageSize + 1);
	}
	/**
	 * If the config returns null, nothing changes: myStocks, stockCodes and securityTotal keep
	 * their old values. Empty strings and codes that toCodeInfo cannot parse are skipped. For
	 * example, two parsed codes X and Y build "X,Y," and the trailing comma is cut to give "X,Y".
	 */
	public void loadSelfStocks(){
		String[] tmpStocks = getWinnerApplication().getMyStockConfig().getMyStockCodes();
		StringBuilder sb=new StringBuilder();
		if(tmpStocks != null) {
			if(myStocks == null) {
				myStocks = new ArrayList<CodeInfo>();
			}else if(myStocks.size()>0){
				myStocks.clear();
			}

			for(String stock : tmpStocks) {
				if(!"".equals(stock)) {
					CodeInfo tmpCodeInfo = StringUtils.toCodeInfo(stock);
					if(tmpCodeInfo != null) {
						myStocks.add(tmpCodeInfo);
						sb.append(tmpCodeInfo.getCode()+",");
					}
				}
			}
			if(adapter!=null){
				// The old server sort result is cleared, because the rows now follow the saved
				// order.
				adapter.setSortPacket((QuoteMacsSortPacket)null,0);
				adapter.notifyDataSetChanged();
				selectedIndex=-1;
			}
			
			if(sb.length()!=0){
				String tmp=sb.substring(0, sb.length()-1);
				this.stockCodes=tmp;
			}else {
				this.stockCodes=null;
			}
			onStockListChanged();
			securityTotal = myStocks.size();
		}
	}

	public void uploadMyStock(){
		// When "mystockdefendtype" is "1", the upload needs the current account's fund account;
		// with none, a login prompt is shown instead. Otherwise the upload is confirmed with no
		// account check. The dialogs only ask; the OK listener performs the action.
		if ("1".equals(ConfigManager.getInstance(getApplicationContext()).getString("mystockdefendtype"))) {
			String account = null;
			if (WinnerApplication.getInstance().getStorage()
					.getCurrentAccount()!=null) {
				account = WinnerApplication.getInstance().getStorage()
						.getCurrentAccount().getFundAccount();
			}
			if (TextUtils.isEmpty(account)) {
				new AlertDialog.Builder(MyStockActivity.this).setIcon(
						android.R.drawable.ic_dialog_alert).setMessage(
						"您未曾登录过交易！请登录交易后上传我的自选。")
						.setCancelable(true).setPositiveButton("登录交易",
								new MyStockLoginListener(this)).setNegativeButton(
										android.R.string.cancel, new MyStockDismissListener(this)).setTitle("提示").show();
			} else {
				AlertDialog.Builder dlogBder = new AlertDialog.Builder(
						MyStockActivity.this).setIcon(
								android.R.drawable.ic_dialog_alert).setMessage(
										"确定上传自选股至服务器？\n服务器自选股将被覆盖。").setCancelable(true).setPositiveButton(
												android.R.string.ok,
												new MyStockSyncListener(this,account));
				dlogBder.setTitle("信息提示");
				dlogBder.show();
			}
		} 
		else {
			AlertDialog.Builder dlgBder = new AlertDialog.Builder(
					MyStockActivity.this).setIcon(
							android.R.drawable.ic_dialog_alert).setMessage(
									"确定上传自选股至服务器？\n服务器自选股将被覆盖。").setCancelable(true).setPositiveButton(
											android.R.string.ok,
											new MyStockClearListener(this));
			dlgBder.setTitle("信息提示");
			dlgBder.show();
		}

	}

	@Override
	protected void onListItemClick(final ListView parent, View v, final int position, long id) {
		
		firstVisiblePosition = parent.getFirstVisiblePosition();
		super.onListItemClick(parent, v, position, id);
	}

	public void setOnPositionChangedListener(OnPositionChangedListener onPosChangedListener) {
	}

	@Override
	protected boolean handleMenuItemClick(View v, final MenuNode actionBarItem) {
		// The inherited handler goes first. Only the two "more" items are handled here, and when
		// the login guide is enabled either item navigates to "1-3" instead. Returning false lets
		// the caller deal with any other item.
		if (!super.handleMenuItemClick(v, actionBarItem))
		{
			switch (actionBarItem.getTitleResId())
			{
			case R.string.menu_more_1_text:
				if (getWinnerApplication().getMyStockConfig().isLoginGuideEnabled())
					Navigator.navigateTo(this, "1-3");
				else {
				uploadMyStock();
				}
				break;
			case R.string.menu_more_2_text:
				if (getWinnerApplication().getMyStockConfig().isLoginGuideEnabled())
					Navigator.navigateTo(this, "1-3");
				else {
					downloadMyStock();
				}
				break;
				default:
					return false;
			}
	
		}
		return true;
	}

	/**
	 * Follows the same account rule and dialog flow as uploadMyStock, but warns that the local
	 * list will be overwritten and uses the download listeners.
	 */
	public void downloadMyStock(){

		if ("1".equals(ConfigManager.getInstance(getApplicationContext()).getString("mystockdefendtype"))) {
			String account = null;
			if (WinnerApplication.getInstance().getStorage()
					.getCurrentAccount()!=null) {
				account = WinnerApplication.getInstance().getStorage()
						.getCurrentAccount().getFundAccount();
			}
			if (TextUtils.isEmpty(account)) {
				new AlertDialog.Builder(MyStockActivity.this).setIcon(
						android.R.drawable.ic_dialog_alert).setMessage(
						"您未曾登录过交易！请登录交易后下载我的自选。")
						.setCancelable(true).setPositiveButton("登录交易",
								new MyStockLoginRetryListener(this)).setNegativeButton(
										android.R.string.cancel, new MyStockCancelListener(this)).setTitle("提示").show();
			} else {
				AlertDialog.Builder dlogBder = new AlertDialog.Builder(
						MyStockActivity.this).setIcon(
								android.R.drawable.ic_dialog_alert).setMessage(
										"确定下载自选股至本地？\n本地自选股将被覆盖。").setCancelable(true).setPositiveButton(
												android.R.string.ok,
												new MyStockRemoteSaveListener(this,account));
				dlogBder.setTitle("信息提示");
				dlogBder.show();
			}
		} 
		else {
			AlertDialog.Builder dlgBder = new AlertDialog.Builder(
					MyStockActivity.this).setIcon(
							android.R.drawable.ic_dialog_alert).setMessage(
									"确定下载自选股至本地？\n本地自选股将被覆盖。").setCancelable(true).setPositiveButton(
											android.R.string.ok,
											new MyStockRemoteSyncListener(this));
			dlgBder.setTitle("信息提示");
			dlgBder.show();
		}
	}

	@Override
	public String[] getLabels() {
		// Dropping the news label moves 最近浏览 from index 2 to index 1, which is the tab index that
		// handleIntent uses.
		return infoEnabled?new String[] { "自选行情", "自选资讯", "最近浏览", editLabel }
		:new String[] { "自选行情", "最近浏览", editLabel };
	}

	@Override
	public ViewPredicate getAdapter() {
		// Created on first request; the same instance is returned after that.
		if(tabPageAdapter==null){
			tabPageAdapter=new MyStockTabClickHandler(this);
		}
		return tabPageAdapter;
	}

	@Override
	public ViewGroup getContainer() {
		return null;
	}

	@Override
	public ArrayList<Integer> getSelectedIndexes() {
		ArrayList<Integer> re=new ArrayList<Integer>();
		re.add(3);
		return re;
	}

	@Override
	public CharSequence getTitleText() {
		return "我的自选";
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		  
		// The inherited handling always runs first and its result is returned unchanged. Item ids
		// 6 and 7 also reload the saved codes and request quotes for them.
		boolean result= super.onContextItemSelected(item);
		switch(item.getItemId()) {
		case 6:
		case 7:
			loadSelfStocks();
		    requestData();
			break;
		}
		return result;
	}
	@Override
	protected void onResume() {
		// The current tab's list is rebuilt before the inherited resume runs. securityTotal is set
		// afterwards, from whatever myStocks then holds.
		refreshByState();
		super.onResume();
		securityTotal = myStocks.size();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Routes to the tab named by the new intent, reusing any existing infoView.
		handleIntent(intent);
	}

}
