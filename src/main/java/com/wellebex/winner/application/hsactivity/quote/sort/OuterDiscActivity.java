/*
 * Builds a tabbed quote list of outer futures, with one tab for each market whose type lies in
 * [21248, 21504), taken from the market and sub-type tables of QuoteSimpleInitPacket. getLabels
 * turns each such market that has a sub-type list into a tab backed by a PageData of sub-type
 * names and ids. It then defaults sortName and marketType to the first tab's first sub-type.
 * initMoreMenu produces the sub-type pop-up menu sorted by stock type, and handleMenuItemClick
 * passes the chosen type to changeMarket. setupContent sets the inherited column and sort
 * settings, and a single OuterDiscListener is handed out by getAdapter.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.view.View;
import android.view.ViewGroup;

import com.wellebex.armo.quote.util.MarketTypeUtils;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuMarketData;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractBaseHListActivity;
import com.wellebex.winner.application.hsactivity.base.activity.PageData;
import com.wellebex.winner.application.hsactivity.base.callback.ListHost;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.model.QuoteItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

public class OuterDiscActivity extends AbstractBaseHListActivity implements
		ListHost {
	ArrayList<String> marketNames;
	/**
	 * Built lazily by getAdapter, so every caller shares the same listener.
	 */
	private ViewPredicate pageAdapter;
	protected List<QuoteItem> stockQuotes = new ArrayList<QuoteItem>();
	private int defaultSortType = 1;
	protected int sortType = defaultSortType;
	private ArrayList<String> marketTitles = new ArrayList<String>();
	/**
	 * Maps each trimmed market name to its page. The TreeMap sorts by name while marketTitles
	 * keeps arrival order, so the default selection follows marketTitles, not the map. A duplicate
	 * name overwrites the earlier page.
	 */
	TreeMap<String, PageData> marketSections = new TreeMap<String, PageData>();
	
	@Override
	protected void setupContent() {
		
		// Nine column headings for the futures list; the arrays below set the matching inherited
		// column settings.
		titles = new String[] { "现价", "涨跌幅", "涨跌", "成交量", "持仓", "结算", "今开", "最高",
				"最低" };

		// Sort-field bytes are the fields each answered row carries; the cells read them by tag
		// (49 the new price of 现价, 77 the settlement the changes are taken from).
		sortFieldBytes = new byte[] { 1, 49, 2, 46, 77, 78,98, 50, 51, 'H', '/', '0' };

		// Ten column ids, all set to -1.
		columnIds = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };

		columnTypes = new byte[] {0, 1, 2, 4, 3,6, 19, 20, 21, 22, 23 };

		sortFieldId = 10058; // 默认排序
		sortColumnIndex = 2; // column2
		sortName = "外盘期货"; // default market
	}

	/**
	 * Returns one menu node for each named sub-type of every market in the outer futures range,
	 * ordered ascending by stock type. Blank or null names are skipped. A null market or sub-type
	 * list yields fewer entries, or an empty list, and never an error from this method.
	 */
	public List<MenuNode> initMoreMenu() {
		// 获取所有子市场 ID
		List<MenuNode> moreItemDatas = new LinkedList<MenuNode>();
		// 获取所有子市场 ID
		List<SimpleSecuMarketData> markets = QuoteSimpleInitPacket
				.getInstance().getSecuMarketList();
		if (markets != null) {
			for (SimpleSecuMarketData marketData : markets) {
				StringBuffer marketSpecs = new StringBuffer();
				// outer futures market range
				if (marketData.secuCRC.marketType >= 21248
						&& marketData.secuCRC.marketType < 21504) {
					// 取出同市场下面的所有子市场
					SimpleSecuType[] secuTypes = QuoteSimpleInitPacket
							.getInstance().getSecuTypeList(
									MarketTypeUtils
											.MakeBourseMarket(marketData.secuCRC.marketType));
					if (secuTypes != null) {
						for (SimpleSecuType secuType : secuTypes) {
							if (secuType != null && secuType.typeName != null
									&& secuType.typeName.trim().length() > 0) {
								MenuNode tag = new MenuNode(
										R.string.mt_FShiChangs, secuType
												.typeName.trim(), 0, secuType
												.stockType);
								marketSpecs.append(secuType.typeName.trim()
										+ "-" + "0x"
										+ Integer.toHexString(secuType.stockType)
										+ ",");

								// keep the menu sorted by stock type
								int index = 0;
								// Finds the insertion point by passing every node whose tag is
								// less than or equal to the new type. Example: existing tags 2, 7
								// and a new 4 stop at 7, giving index 1; a new 7 goes after the
								// existing 7.
								for (MenuNode item : moreItemDatas) {
									Integer value = (Integer) item.getTag();
									if (value > secuType.stockType) {
										break;
									}
									index++;
								}

								moreItemDatas.add(index, tag);

							}
						}
					}
				}
			}
			
		}
		return moreItemDatas;
	}

	@Override
	protected boolean handleMenuItemClick(View parent, MenuNode menuItemData) {
		// Only the sub-type and market menu ids are handled here; others return false.
		switch (menuItemData.getTitleResId()) {
		case R.string.mt_FShiChangs:
			// The Integer tag stored by initMoreMenu is cut to a short, so only its low 16 bits
			// reach changeMarket.
			short marketFilter = (short) ((Integer) menuItemData.getTag()).intValue();
			SimpleSecuType secuType = QuoteSimpleInitPacket.getInstance()
					.getSecuType(marketFilter);
			// A type missing from the init data still switches the market, using the menu node's
			// title as the name.
			if (secuType != null) {
				changeMarket(marketFilter, secuType.typeName.trim());
				menuView.refresh();
			} else {
				changeMarket(marketFilter, menuItemData.getTitle(this)
						.toString());
				menuView.refresh();
			}
			return true;
		case R.string.mt_ShiChang:
			// Rebuilt on every click, so the menu reflects the current init data.
			List<MenuNode> menus = initMoreMenu();
			MenuNode[] items = new MenuNode[menus.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = menus.get(i);
			}
			showMoreMenu();
			return true;
		default:
			return false;
		}
	}

	@Override
	public String[] getLabels() {
		marketNames = new ArrayList<String>();
		// No init packet means no tabs, and the method returns an empty array.
		if (QuoteSimpleInitPacket.getInstance() != null) {
			// 取出市场列表
			List<SimpleSecuMarketData> markets = QuoteSimpleInitPacket
					.getInstance().getSecuMarketList();
			// Skips the loop if the market list is null.
			if (markets != null)
			for (SimpleSecuMarketData marketData : markets) {
				int marketType = marketData.secuCRC.marketType;
				if (marketType >= 21248
						&& marketType < 21504) {
					// Names and ids of the sub-types that go into this market's page, kept in the
					// same order.
					List<String> titles = new ArrayList<String>();
					List<Integer> ids = new ArrayList<Integer>();
					// 取出同市场下面的所有子市场
					SimpleSecuType[] secuTypes = QuoteSimpleInitPacket
							.getInstance().getSecuTypeList(
									marketData.secuCRC.marketType,
									(byte) -16);

					if (secuTypes != null) {
						// The label is added before filtering, so a market whose sub-types all
						// have blank names still gets a tab with an empty page.
						marketNames.add(marketData.typeName.trim());
						for (SimpleSecuType secuType : secuTypes) {
							if (secuType != null && secuType.typeName != null
									&& secuType.typeName.trim().length() > 0) {
								titles.add(secuType.typeName.trim());
								ids.add(Integer.valueOf(secuType.stockType));
							}
						}
						marketTitles.add(marketData.typeName.trim());
						marketSections.put(marketData.typeName.trim(),
								new PageData(this, titles, ids));
					}
				}
			}
		}
		// Defaults the selection to the first tab's first sub-type. The selection is left as it
		// is if that page is empty.
		if(marketTitles.size()>0 && marketSections.get(marketTitles.get(0)).titles.length>0){
			sortName = marketSections.get(marketTitles.get(0)).titles[0];
			marketType = marketSections.get(marketTitles.get(0)).ids[0];
		}
		// Returns the labels in the order the qualifying markets appeared.
		return marketNames.toArray(new String[0]);
	}

	@Override
	public ViewPredicate getAdapter() {
		if (pageAdapter == null) {
			pageAdapter = new OuterDiscListener(this);
		}
		return pageAdapter;
	}

	@Override
	public ViewGroup getContainer() {
		return null;
	}

	@Override
	public ArrayList<Integer> getSelectedIndexes() {
		// Selects every market page: the indexes 0 through marketSections.size() - 1.
		ArrayList<Integer> pages = new ArrayList<Integer>();
		for (int i = 0; i < marketSections.size(); i++) {
			pages.add(i);
		}
		return pages;
	}

}
