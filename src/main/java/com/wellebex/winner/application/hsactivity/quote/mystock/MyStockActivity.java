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
 * "1-45" is enabled), recent browsing, and edit. pageTitle doubles as the record of which tab is
 * showing and drives refreshByState.
 */
public class MyStockActivity extends AbstractSinglePageHListActivity implements ListHost {

	View currentTab;
	Button[] tabButtons;
	int selectedIndex = 0;
	ArrayList<CodeInfo> myStocks = new ArrayList<CodeInfo>();
	private boolean firstLoad = true;
	private boolean infoEnabled = WinnerApplication.getInstance().getDbManager().isFunctionEnabled("1-45");
	private MyStockInformationView infoView;
	public Handler handler=new MyStockHandler(this);
	private String stockCodes;
	String editLabel="自选编辑";
	private ViewPredicate tabPageAdapter;
	View.OnClickListener tabClickListener=new MyStockTabClickListener(this);
	
	/**
	 * 处理自选传来的命令
	 */
	private void handleIntent(Intent intent) {
		// A "history" command opens recent browsing. Its tab index is 2 when the news tab exists
		// and 1 otherwise, because getLabels drops the news label when infoEnabled is false.
		if(intent!=null){
			String operator=intent.getStringExtra("type");
			if(operator !=null && operator.equals("history")){
				int sel=1;
				if(infoEnabled) {
					sel=2;
				}
				loadRecentBrowse();
				refreshDisplayList();
				if(tabBar!=null){
					tabBar.selectTab(sel);
				}else{
					highlightTab(sel);
				}
				return;
				
			}else if(!StringUtils.isEmpty((CharSequence) operator) && operator.equals("stockinfo")){
				int sel=1;
				loadMyStockColumns();
				showInfoPage();
				if(tabBar!=null){
					tabBar.selectTab(sel);
				}else{
					highlightTab(sel);
				}
				return ;
				
			}
		}
		// A null intent or any other "type" falls back to the quote view.
		loadMyStockColumns();
	}

	final void loadMyStockColumns() {

		if (WinnerApplication.getInstance().getDbManager().isFuturesMode()
				|| WinnerApplication.getInstance().getDbManager().isFuturesTradeMode()) {

			columnTitles = new String[] { "名称", "最新",
					"涨跌", "均价", "涨幅", "委买价", "委买量", "委卖价", "委卖量", "总手", "持仓",
					"日增仓", "开盘", "最高", "最低", "昨结算价", "昨收", "振幅" };

			// This array has 20 entries for 18 titles. The sort ids are looked up by column, so
			// the extra trailing entries are never reached.
			columnSortIds = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
					-1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };

			requestFields = new byte[] { 1, 49, 2, 50, 51, 47, 48, 7, 46, 98,
					84, 40, 41, 14, 12, 3, 93, 72, 52, 53, 62, 63, 77, 78 };

			columnFields = new byte[] { 0, 1, 2, 3, 20, 4, 52, 53, 62, 63, 18, 19,
					17, 21, 22, 23, 24, 5, 10 };

			sortMode = 0;
		} else if (WinnerApplication.getInstance().getDbManager().isSimpleColumnMode()) {
			columnTitles = new String[] { "名称", "最新", "涨跌", "涨幅", "昨收",
					"成交量", "成交额", "最高", "最低", "振幅", "量比", "换手" };

			columnSortIds = new int[] { -1, 10049, 10050, 10057, -1, 10051, 10067, -1, -1, -1, -1, -1 };

			requestFields = new byte[] { 1, 49, 2, 50, 51, 47, 77, 48, 7, 40, 41, 14, 12, 3, 93, 106 };

			columnFields = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 12 };
		} else {
			columnTitles = new String[] { "证券名称", "最新", "涨跌", "涨幅", "昨收", "成交量",
					"成交额", "最高", "最低", "振幅", "量比", "涨速", "换手", "市盈", "市净率" };

			columnSortIds = new int[] { -1, 10049, 10050, 10057, -1, 10051, 10067, -1, -1, -1, -1, -1, -1, -1, -1 };

			requestFields = new byte[] { 1, 49, 2, 50, 51, 47, 77, 48, 7, 40, 41, 14, 12, 3, 93, 72, 106 };

			columnFields = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 11, 12, 15, 16 };
		}
		pageTitle = "我的自选";
		applyColumns();
		loadSelfStocks();
		
		// Sort and paging are reset only on the first load of either list. Later loads keep the
		// state the user chose.
		if (firstLoad) {
			firstLoad = false;
			sortMode = 0;
			sortColumn = 0;
			startIndex = 0;
		}
		// The display list is rebuilt after the state is applied, so startIndex is final before
		// rows are copied from myStocks.
		applyListState(listState);
		this.displayList = new ArrayList<CodeInfo>();
		refreshDisplayList();
		setLoadCallback(new MyStockLoadCallback(this));
		listReady = true;
	}

	final void refreshDisplayList() {
		// When sortMode is not zero, displayList becomes the same list object as myStocks. In that
		// case later clears of myStocks also empty the display list.
		if(sortMode != 0) {
			displayList = this.myStocks;
		}
		else
		{
			// 从起始位置复制自选列表
			int size = myStocks.size() - startIndex;
			// Copies myStocks from startIndex to the end. For example, 10 stocks with startIndex 3
			// gives 7 rows. If startIndex is past the end, size is zero or less and nothing is
			// copied.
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
	 * Redraws whichever tab pageTitle names. A title matching none of the three only refreshes
	 * auto-push.
	 */
	private void refreshByState()
	{
		String oldName = pageTitle;
		if(oldName.equals("我的自选")) {
			showQuotePage();
			loadMyStockColumns();
			requestQuotes();
		}
		else if(oldName.equals("自选资讯")) {
			showInfoPage();
		}
		else if(oldName.equals("最近浏览")) {
			showQuotePage();
			loadRecentBrowse();
			refreshDisplayList();
			requestQuotes();
		}
		AutoPushManager.update(this);
	}
	
	final void loadRecentBrowse() {
		if (WinnerApplication.getInstance().getDbManager().isFuturesMode()
				|| WinnerApplication.getInstance().getDbManager().isFuturesTradeMode()) {

			columnTitles = new String[] { "名称", "最新",
					"涨跌", "均价", "涨幅", "委买价", "委买量", "委卖价", "委卖量", "总手", "持仓",
					"日增仓", "开盘", "最高", "最低", "昨结算价", "昨收", "振幅" };

			columnSortIds = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1,
					-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };

			requestFields = new byte[] { 1, 49, 2, 50, 51, 47, 48, 7, 46, 98,
					84, 40, 41, 14, 12, 3, 93, 72, 52, 53, 62, 63, 77, 78 };

			columnFields = new byte[] { 0, 1, 2, 3, 20, 4, 52, 53, 62, 63, 18, 19,
					17, 21, 22, 23, 24, 5, 10 };

			sortMode = 0;
		} else if (WinnerApplication.getInstance().getDbManager().isSimpleColumnMode()) {
			columnTitles = new String[] { "名称", "最新", "涨跌", "涨幅", "昨收",
					"成交量", "成交额", "最高", "最低", "振幅", "量比", "换手", "涨速" };

			columnSortIds = new int[] { -1, 10049, 10050, 10057, -1, 10051, 10067, -1, -1, -1, -1, -1, -1 };

			columnFields = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 11, 12 };

			requestFields = new byte[] { 1, 49, 2, 50, 51, 47, 77, 48, 7, 40, 41, 14, 12, 3, 93, 72, 106 };
		} else {
			columnTitles = new String[] { "证券名称", "最新", "涨跌", "涨幅", "昨收", "成交量",
					"成交额", "最高", "最低", "振幅", "量比", "涨速", "换手", "市盈", "市净率" };

			columnFields = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 11, 12, 15, 16 };

			columnSortIds = new int[] { -1, 10049, 10050, 10057, -1, 10051, 10067, -1, -1, -1, -1, -1, -1, -1, -1 };

			requestFields = new byte[] { 1, 49, 2, 50, 51, 47, 77, 48, 7, 40, 41, 14, 12, 3, 93, 72, 106 };
		}
		
		if (firstLoad) {
			firstLoad = false;
			sortMode = 0;
			sortColumn = 0;
		}
		
		pageTitle = "最近浏览";
		applyColumns();
		ArrayList<String> si = getWinnerApp().getStockStore().getRecentCodes();
		// Recent and watch-list codes share myStocks, so opening recent browsing replaces the
		// watch list held in memory.
		if(this.myStocks == null) {
			this.myStocks = new ArrayList<CodeInfo>();
		}else{
			this.myStocks.clear();
		}
		int count = si.size();
		// When no recent codes exist, stockCount and the list-change callback are left untouched.
		if(count != 0) {
			// 最近浏览倒序显示
			for(int i = count - 1; i > -1; i--) {
				CodeInfo codeInfo = StringUtils.toCodeInfo(si.get(i));
				if(codeInfo != null) {
					this.myStocks.add(codeInfo);
				}
			}
			onStockListChanged();
			stockCount = myStocks.size();
		}
	}

	private void highlightTab(int newTab) {
		View newButton = tabButtons[newTab];
		int newTabId = newButton.getId();
		// Reselecting the already-current tab does nothing.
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

	@Override
	public void refreshPage() {
		loadSelfStocks();
		refreshByState();
	}


	@Override
	protected void showInfoPage() {
		super.showInfoPage();
		AutoPushManager.update(this);
		pageTitle = "自选资讯";
		setPageTitle("自选资讯");
		loadSelfStocks();
		infoView.setVisibility(View.VISIBLE);
		// The news list is sized from the "list_size" config value, cast to short. stockCodes may
		// be null when the watch list is empty.
		infoView.loadData(stockCodes,(short) getWinnerApp().getConfig().getInt("list_size"));
	}
	
	@Override
	protected void showQuotePage() {
		super.showQuotePage();
		// infoView exists only when news is enabled, so this check guards the quote-only setup.
		if(infoView!=null){
			infoView.setVisibility(View.GONE);
			AutoPushManager.update(this);
		}
		
	}

	@Override
	protected void initPage() {
		
		Intent intent=getIntent();
		// The news view is created once, hidden, and given a weight of 1 with a height of 0 so it
		// fills the space left in the page layout.
		if (infoView==null && infoEnabled){
			infoView=new MyStockInformationView(this);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0);
			lp.weight = 1;
			infoView.setLayoutParams(lp);
			infoView.setCacheColorHint(0);
			infoView.setDrawSelectorOnTop(false);
			infoView.setAnimation(AnimationUtils.loadAnimation(
					this, R.anim.slide_in_left));
			addPageView(infoView);
			infoView.setVisibility(View.GONE);
			infoView.setPagingEnabled(true);
			infoView.setBackgroundColor(getResources().getColor(R.color.quote_list_bg));
		}
		handleIntent(intent);
	}

	@Override
	protected void requestPageData() {
		ArrayList<CodeInfo> pageData = new ArrayList<CodeInfo>();
		// The whole watch list is requested as one page. The page size equals the stock count, so
		// paging never advances.
		startIndex = 0;
		pageSize = (short)myStocks.size();
		for(int i = startIndex ; i < myStocks.size() ; i ++) {
			pageData.add(myStocks.get(i));
		}
		if(listAdapter != null) {
			listAdapter.setStocks(pageData);
		}
		super.requestPageData();
	}

	@Override
	protected void updateCurrentPage() {
		// Dividing by pageSize throws an exception when the list is empty, because pageSize is
		// then 0.
		currentPage = startIndex / pageSize + 1;
	}
	public void loadSelfStocks(){
		String[] tmpStocks = getWinnerApp().getStockStore().getMyStockCodes();
		StringBuilder sb=new StringBuilder();
		// When the store returns null, the previous list and stockCodes are kept unchanged.
		if(tmpStocks != null) {
			if(myStocks == null) {
				myStocks = new ArrayList<CodeInfo>();
			}else if(myStocks.size()>0){
				myStocks.clear();
			}

			for(String stock : tmpStocks) {
				// Blank or unparsable codes are skipped, so the list can be shorter than the
				// stored array.
				if(!"".equals(stock)) {
					CodeInfo tmpCodeInfo = StringUtils.toCodeInfo(stock);
					if(tmpCodeInfo != null) {
						myStocks.add(tmpCodeInfo);
						sb.append(tmpCodeInfo.getCode()+",");
					}
				}
			}
			if(listAdapter!=null){
				// Clears any previous sort result and row selection so that stale rows do not
				// point at the rebuilt list.
				listAdapter.setSortPacket((QuoteMacsSortPacket)null,0);
				listAdapter.notifyDataSetChanged();
				selectedRow=-1;
			}
			
			if(sb.length()!=0){
				// Drops the trailing comma. For example, "600000,000001," becomes "600000,000001".
				String tmp=sb.substring(0, sb.length()-1);
				this.stockCodes=tmp;
			}else {
				this.stockCodes=null;
			}
			onStockListChanged();
			stockCount = myStocks.size();
		}
	}

	public void uploadMyStock(){
		// A "mystockdefendtype" value of "1" ties syncing to a trade account. Without a logged-in
		// account id, the user is offered a trade login instead of the upload.
		if ("1".equals(ConfigManager.getInstance(getApplicationContext()).getString("mystockdefendtype"))) {
			String account = null;
			if (WinnerApplication.getInstance().getStorage()
					.getCurrentAccount()!=null) {
				account = WinnerApplication.getInstance().getStorage()
						.getCurrentAccount().getAccountId();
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
	protected void onStockItemClick(final ListView parent, View v, final int position, long id) {
		
		// Saves the scroll position before the base class handles the click, so the list can be
		// restored when the user comes back.
		firstVisiblePosition = parent.getFirstVisiblePosition();
		super.onStockItemClick(parent, v, position, id);
	}

	@Override
	public void setOnPositionChangedListener(OnPositionChangedListener onPosChangedListener) {
	}

	@Override
	protected boolean onActionItemSelected(View v, final MenuNode actionBarItem) {
		// The upload and download menu entries run only when the base class did not consume the
		// action. Both send the user to page "1-3" first if the store requires a login.
		if (!super.onActionItemSelected(v, actionBarItem))
		{
			switch (actionBarItem.getTitleResId())
			{
			case R.string.menu_more_1_text:
				if (getWinnerApp().getStockStore().requiresLogin())
					Navigator.navigateTo(this, "1-3");
				else {
				uploadMyStock();
				}
				break;
			case R.string.menu_more_2_text:
				if (getWinnerApp().getStockStore().requiresLogin())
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

	public void downloadMyStock(){

		// Same account check as the upload, but the confirmed action overwrites the local list
		// with the server copy.
		if ("1".equals(ConfigManager.getInstance(getApplicationContext()).getString("mystockdefendtype"))) {
			String account = null;
			if (WinnerApplication.getInstance().getStorage()
					.getCurrentAccount()!=null) {
				account = WinnerApplication.getInstance().getStorage()
						.getCurrentAccount().getAccountId();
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
		return infoEnabled?new String[] { "自选行情", "自选资讯", "最近浏览", editLabel }
		:new String[] { "自选行情", "最近浏览", editLabel };
	}

	@Override
	public ViewPredicate getAdapter() {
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
		// Index 3 is always reported, which is the last label only when all four tabs exist.
		re.add(3);
		return re;
	}

	@Override
	public CharSequence getPageTitle() {
		return "我的自选";
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		  
		boolean result= super.onContextItemSelected(item);
		switch(item.getItemId()) {
		// Context-menu items 6 and 7 reload the watch list and re-request quotes after the base
		// class has handled them.
		case 6:
		case 7:
			loadSelfStocks();
		    requestPageData();
			break;
		}
		return result;
	}
	@Override
	protected void onResume() {
		// The visible tab is refreshed before super.onResume, and stockCount is synced afterwards.
		refreshByState();
		super.onResume();
		stockCount = myStocks.size();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		handleIntent(intent);
	}

}
