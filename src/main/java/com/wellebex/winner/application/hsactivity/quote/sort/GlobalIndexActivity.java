/*
 * Builds a tabbed quote list for the markets whose type lies in [20736, 21247), using the market
 * and sub-type tables held by QuoteSimpleInitPacket. getLabels walks the market list and turns
 * each matching market that has a sub-type list into one tab with a PageData of sub-type names and
 * ids. It then picks the first tab's first sub-type as the default sortName and marketType.
 * initMoreMenu builds a pop-up menu of sub-types ordered by stock type, and handleMenuItemClick
 * switches the list to the picked sub-type through changeMarket. setupContent fills the inherited
 * column and sort settings, and getAdapter hands out a single GlobalIndexListener.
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

public class GlobalIndexActivity extends AbstractBaseHListActivity implements
		ListHost {
	/**
	 * Tab labels from the latest getLabels call; each call replaces this list with a new one.
	 */
	ArrayList<String> marketNames;
	/**
	 * Created by the first getAdapter call and reused by every later one.
	 */
	private ViewPredicate pageAdapter;
	protected List<QuoteItem> stockQuotes = new ArrayList<QuoteItem>();
	private int defaultSortType = 1;
	protected int sortType = defaultSortType;
	private ArrayList<String> marketTitles = new ArrayList<String>();
	/**
	 * Sub-type page for each market name. A TreeMap orders its keys by name, so this order can
	 * differ from marketTitles, which keeps the order the markets arrived in. A repeated market
	 * name replaces the earlier page.
	 */
	TreeMap<String, PageData> marketSections = new TreeMap<String, PageData>();
	
	@Override
	protected void setupContent() {
		
		// The eleven column headings; the arrays below fill the other inherited column settings.
		titles = new String[] { "现价", "涨跌幅", "涨跌", "昨收", "最高", "最低", "成交额",
				"买价", "卖价", "开盘", "振幅" };

		sortFieldBytes = new byte[] { 0x01, '1',0x02, 'O', '.', 'N','2', '3', '/', '0','(', ')', 53,'?' };

		columnIds = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,-1,-1,-1,-1 };

		columnTypes = new byte[] {0, 1, 2, 4, 3, 5, 22, 23, 7, 43,44,21,10 };

		sortFieldId = 10058; // 默认排序
		sortColumnIndex = 2; // column2
		sortName = "全球指数"; // default market

	}

	/**
	 * Builds the sub-type menu for every market in the global index range and skips sub-types
	 * whose name is null or blank. Each node carries the stock type as its tag. The list is kept
	 * ascending by that tag through an insertion scan, and it comes back empty when no market list
	 * is loaded.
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
				// global index market range
				if (marketData.secuCRC.marketType >= 20736
						&& marketData.secuCRC.marketType < 21247) {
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
								// Counts the nodes whose tag is not above the new stock type and
								// stops at the first larger one, so equal types keep their arrival
								// order. Example: with tags 3, 5, 8 and a new 5, the index is 2,
								// which places it after the existing 5.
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
		// Returns true when the click is handled here and false for any other menu id.
		switch (menuItemData.getTitleResId()) {
		case R.string.mt_FShiChangs:
			// The tag is the Integer set in initMoreMenu; narrowing it to short keeps only its low
			// 16 bits.
			short marketFilter = (short) ((Integer) menuItemData.getTag()).intValue();
			SimpleSecuType secuType = QuoteSimpleInitPacket.getInstance()
					.getSecuType(marketFilter);
			// Uses the name the init data registers for this type, and falls back to the menu
			// node's own title when the type is not known.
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
			// The menu list is rebuilt from the current init data on each click.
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
		// Without a QuoteSimpleInitPacket instance no tabs are made, and the method returns an
		// empty array.
		if (QuoteSimpleInitPacket.getInstance() != null) {
			// 取出市场列表
			List<SimpleSecuMarketData> markets = QuoteSimpleInitPacket
					.getInstance().getSecuMarketList();
			// Skipped if getSecuMarketList returns null, like initMoreMenu, which checks for it.
			if (markets != null)
			for (SimpleSecuMarketData marketData : markets) {
				int marketType = marketData.secuCRC.marketType;
				if (marketType >= 20736
						&& marketType < 21247) {
					// These lists become this market's PageData; a market whose sub-type list is
					// null gets no tab at all.
					List<String> titles = new ArrayList<String>();
					List<Integer> ids = new ArrayList<Integer>();

					// 取出同市场下面的所有子市场
					SimpleSecuType[] secuTypes = QuoteSimpleInitPacket
							.getInstance().getSecuTypeList(
									marketData.secuCRC.marketType,
									(byte) -16);
					if (secuTypes != null) {
						// The tab label is added even if every sub-type is filtered out. In that
						// case its page has no titles, and if it is the first tab the default
						// selection below is left unchanged.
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
		if (marketSections.size() > 0 && marketSections.get(marketTitles.get(0)).titles.length > 0) {
			// The first tab's first sub-type becomes the default market. The selection is left as
			// it is if that page has no titles.
			sortName = marketSections.get(marketTitles.get(0)).titles[0];
			marketType = marketSections.get(marketTitles.get(0))
					.ids[0];
		}

		// The tab labels, in the order the markets came from the init data.
		return marketNames.toArray(new String[0]);
	}

	@Override
	public ViewPredicate getAdapter() {
		if (pageAdapter == null) {
			pageAdapter = new GlobalIndexListener(this);
		}
		return pageAdapter;
	}

	@Override
	public ViewGroup getContainer() {
		return null;
	}

	@Override
	public ArrayList<Integer> getSelectedIndexes() {
		// Lists every page index from 0 up to the number of market pages minus one.
		ArrayList<Integer> pages = new ArrayList<Integer>();
		for (int i = 0; i < marketSections.size(); i++) {
			pages.add(i);
		}
		return pages;
	}

}
