/*
 * Lists stocks ranked by DDE money-flow fields for one market or the watchlist. getLabels turns
 * the "dde_market_type" config into tabs and a "more" menu and sets the starting market and title.
 * Tab taps go through the DDEItemClickHandler returned by getAdapter. Menu taps go through
 * handleMenuItemClick, which either calls changeMarket or, for the DDX items, changes only the
 * sort field through loadMarket. Watchlist mode is marketType -1, with codeList holding the parsed
 * codes.
 */
package com.wellebex.winner.application.hsactivity.quote.dde;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractBaseHListActivity;
import com.wellebex.winner.application.hsactivity.base.callback.ListHost;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class QuoteDDEListActivity extends AbstractBaseHListActivity implements ListHost {

	public final int pageSize3 = 18;
	public final int shortDays = 10;
	public final int columnCount2 = 3;
	public final int sortColumn = 3;
	/**
	 * Created lazily by getAdapter and then reused, so every tab tap shares one handler.
	 */
	ViewPredicate clickHandler;

	/**
	 * True when the first config entry is the watchlist.
	 */
	private boolean zixuanSelected;

	/**
	 * Maps each tab label to its market code string exactly as written in the config.
	 */
	HashMap<String, String> marketNames = new HashMap<String, String>();
	/**
	 * Raw "name-code" entries from the fourth config entry on, which become items of the more
	 * menu.
	 */
	ArrayList<String> subMarkets = new ArrayList<String>();
	/**
	 * DDEItemClickHandler compares the tapped tab's text with this label to decide whether to open
	 * the more menu.
	 */
	String moreLabel = "更多";

	/**
	 * Changes only the sort field and the column-1 title; each DDX menu item passes its own column
	 * field here, and the order is reset to 0.
	 */
	private void loadMarket(int sortField, String name) {
		this.sortFieldId = sortField;
		listView.setColumnText(1, name);
		setSortOrder((byte) 0);
	}

	@Override
	protected void setupContent() {
		titles = new String[] { "股票名称", "当日", "3日", "10日", "主力净流入", "涨幅", "涨跌" };

		// Entries match titles by position; -1 marks a column with no DDE field. The ids
		// 11000–11003 are the same ones the DDX menu items pass to loadMarket.
		columnIds = new int[] { -1, 11000, 11001, 11002, 11003, -1, -1 };

		sortFieldBytes = new byte[] { 1, 102, 103, 104, 105, 2, 4, 5, 49, 47, 48, 50, 51 };
		columnTypes = new byte[] { 0, 1, 29, 30, 31, 32, 4, 3 };

		// The default sort is 11000, the 当日 DDX field, which is also column 1 below.
		sortFieldId = 11000;
		// zixuanSelected is set in getLabels, so this only takes effect if the tabs were built
		// before setupContent runs.
		if (zixuanSelected) {
			initMoreMenu();
		}

		sortColumnIndex = 1;
	}

	@Override
	protected String buildSortTitle() {
		super.buildSortTitle();
		// The base title is discarded. The result is the current sortName with a fixed suffix,
		// e.g. 自选股 gives 自选股-DDE决策.
		return sortName + "-DDE决策";
	}

	public void initMoreMenu() {
		String[] menuDatas = getWinnerApplication().getSettingsManager().getMyStockCodes();
		// A null code array leaves codeList and marketType untouched.
		if(menuDatas!=null){
			if (codeList == null) {
				codeList = new ArrayList<CodeInfo>();
			} else {
				// Clearing first makes the watchlist replace any earlier codes rather than add to
				// them.
				if (codeList.size() > 0)
					codeList.clear();
			}
			for (String m : menuDatas) {
				Log.d("MyStockActivity", m);
				// Empty entries are skipped, so codeList holds only parsed codes.
				if (!"".equals(m)) {
					CodeInfo codeInfo = StringUtils.parseCodeInfo(m);
					codeList.add(codeInfo);
				}
			}
			// With codes, the list switches to watchlist mode. With no codes but an adapter, the
			// adapter's data is cleared and refreshed. With neither, marketType keeps its old
			// value.
			if (codeList != null && codeList.size() > 0) {
				marketType = -1;
			} else if (adapter != null) {
				adapter.setSortPacket((QuoteMacsSortPacket) null, 0);
				adapter.notifyDataSetChanged();
				marketType = -1;
			}
		}
	}

	@Override
	protected boolean handleMenuItemClick(View v, com.wellebex.winner.model.MenuNode node) {
		switch (node.getTitleResId()) {
		case R.string.mt_stockSubMarket: {
			// The tag is the Integer built in getLabels via Integer.decode, narrowed to short
			// here.
			short subMarket = (short) ((Integer) node.getTag()).intValue();
			SimpleSecuType secuType = QuoteSimpleInitPacket.getInstance().getSecuType(subMarket);
			if (secuType != null) {
				String stockSubMarket = secuType.typeName.trim();
				// 与市场页签一样：自选股的代码不再过滤所选的市场
				if (codeList != null) {
					codeList.clear();
				}
				changeMarket(subMarket, stockSubMarket);
				menuView.refresh();
			}
		}
			break;

		case R.string.mt_dde_zixuan: {
			// Here the stored stock list is used directly, unlike the watchlist tab, which
			// reparses codes through initMoreMenu.
			codeList = getWinnerApplication().getSettingsManager().getMyStockList();
			changeMarket(-1, "自选股");
		}
			break;
		case R.string.mt_dde_a: {
			changeMarket(4097, "沪深A股");
		}
			break;
		case R.string.mt_dde_sh_a: { // 上证A
			changeMarket(4353, "上证A股");
		}
			break;
		case R.string.mt_dde_sz_a: { // 深证A
			changeMarket(4609, "深证A股");
		}
			break;
		case R.string.mt_dde_chuangYeBan: { // 创业板
			changeMarket(4109, "创业板");
		}
			break;
		case R.string.mt_dde_zhongXiaoBan: { // 中小板
			changeMarket(4102, "中小板");
		}
			break;
		// The four DDX items keep the market and change only the sort field and the column-1
		// title.
		case R.string.mt_dde_DDX1: {
			loadMarket(11000, "当日");
		}
			break;
		case R.string.mt_dde_DDX3: {
			loadMarket(11001, "3日");
		}
			break;
		case R.string.mt_dde_DDX10: {
			loadMarket(11002, "10日");
		}
			break;
		case R.string.mt_dde_net_flow: {
			loadMarket(11003, "净流入");
		}
			break;
		default:
			return super.handleMenuItemClick(v, node);

		}
		return true;
	}

	@Override
	public String[] getLabels() {
		// Entries are comma-separated "name-code" pairs. For example,
		// "沪深A股-4097,上证A股-4353,深证A股-4609,创业板-4109" gives the tabs 沪深A股, 上证A股 and 深证A股 plus 更多
		// holding 创业板, with marketType 4097 and sortName 沪深A股.
		String dde_Menus = getWinnerApplication().getConfigManager().getValue("dde_market_type");
		String[] menus = dde_Menus.split(",");

		ArrayList<String> names = new ArrayList<String>();
		if (menus.length > 0) {
			// A first entry named 自选股 turns on watchlist mode. Its code is then not decoded, and
			// marketType stays in watchlist mode -1.
			if (menus[0].split("-")[0].equals("自选股")) {
				zixuanSelected = true;
			} else {
				marketType = Short.decode(menus[0].split("-")[1]);
			}
		}
		for (int i = 0; i < menus.length; i++) {
			// Only the first three entries become tabs and enter marketNames.
			if (i < 3) {
				String[] dde_menu = menus[i].split("-");
				String name = dde_menu[0];
				String code = dde_menu[1];
				names.add(name);
				marketNames.put(name, code);
			}
		}
		// The first entry sets the initial title and market, with the watchlist mapped to -1.
		sortName = menus[0].split("-")[0];
		marketType = zixuanSelected ? -1 : Short.decode(menus[0].split("-")[1]);

		for (int i = 3; i < menus.length; i++) {
			subMarkets.add(menus[i]);
		}

		// The more tab appears only when there are more than three entries.
		if (subMarkets.size() > 0) {
			names.add(moreLabel);
			ArrayList<MenuNode> moreList = new ArrayList<MenuNode>();
			for (String menu : subMarkets) {
				String[] submarketInfo = menu.split("-");
				String type = submarketInfo[0];
				String subMarketType = submarketInfo[1];
				// Each sub-market's code is stored as the node tag, and handleMenuItemClick
				// narrows it to short.
				moreList.add(new MenuNode(R.string.mt_stockSubMarket, type, 0, Integer.decode(subMarketType)));
			}
			showMoreMenuItems(moreList.toArray(new MenuNode[0]), 20, 3, 3, 3);
		}
		return names.toArray(new String[0]);
	}

	@Override
	public ViewPredicate getAdapter() {
		if (clickHandler == null)
			clickHandler = new DDEItemClickHandler(this);
		return clickHandler;
	}

	@Override
	public ArrayList<Integer> getSelectedIndexes() {
		ArrayList<Integer> indexList = new ArrayList<Integer>();
		indexList.add(3);
		return indexList;
	}

	@Override
	public ViewGroup getContainer() {
		return null;
	}
}
