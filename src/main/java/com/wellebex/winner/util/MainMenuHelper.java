/*
 * Builds the trade main menu from the function items the data manager returns for a trade id,
 * turning each into a MenuNode with an icon from ICON_MAP. getMenuItems lays out five visible
 * slots plus a trailing "more" node and pads with the quote entries in MENU_ITEMS. getMenuItemList
 * returns a flat list with hidden functions removed. The singleton constructor fills the shared
 * icon map, so getInstance must run before createMenuItem can find any icon.
 */
package com.wellebex.winner.util;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.MenuFactory;
import com.wellebex.winner.application.navigation.MenuRegistry;
import com.wellebex.winner.data.model.FunctionItem;
import com.wellebex.winner.model.MenuNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class MainMenuHelper {

	private static MainMenuHelper instance = null;

	/**
	 * Quote entries, taken in this order, that pad the visible slots and fill the "more" submenu.
	 */
	public static final MenuNode[] MENU_ITEMS = new MenuNode[] {
			MenuRegistry.watchlist, MenuRegistry.ranking,
			MenuRegistry.sectors, MenuRegistry.marketOverview,
			MenuRegistry.ddeList, MenuRegistry.futures,
			MenuRegistry.fundQuotes, MenuRegistry.hkStocks,
			MenuRegistry.overseasMarket, MenuRegistry.forex,
			MenuRegistry.news, MenuRegistry.home };

	private MainMenuHelper() {
		// The icon set is chosen once, when the singleton is created; a later change of menuMode
		// does not refill ICON_MAP.
		if (MenuFactory.menuMode == 2) {
			ICON_MAP.put("1-21-4", R.drawable.mi_btn_zhengquan);
			ICON_MAP.put("1-21-4-27", R.drawable.mi_btn_zhengquan);
			ICON_MAP.put("1-21-5", R.drawable.mi_btn_jijin);
			ICON_MAP.put("1-21-8", R.drawable.mi_btn_sanban);
			ICON_MAP.put("1-21-30", R.drawable.mi_btn_sanban);
			ICON_MAP.put("1-21-11", R.drawable.mi_btn_baojiahuigou);
			ICON_MAP.put("1-21-7", R.drawable.mi_btn_duoyinhang);
			ICON_MAP.put("1-21-6", R.drawable.mi_btn_yinzhengzhuanzhang);
			ICON_MAP.put("1-21-9", R.drawable.mi_btn_rzrq);
			ICON_MAP.put("1-21-17", R.drawable.mi_btn_xianjinbao);
			ICON_MAP.put("1-21-13", R.drawable.mi_btn_etf);
			ICON_MAP.put("1-21-20", R.drawable.mi_btn_anquan);
			ICON_MAP.put("1-21-3", R.drawable.mi_btn_zhuxiao);
			ICON_MAP.put("1-21-2", R.drawable.mi_btn_mimaxiugai);
			ICON_MAP.put("1-21-21", R.drawable.mi_btn_duojinrongchanping);
			ICON_MAP.put("1-21-22-2",R.drawable.mi_zhuanrongtongyueding);
			ICON_MAP.put("1-21-22-1",R.drawable.mi_zhuanrongtongchujie);
			ICON_MAP.put("1-21-22-3",R.drawable.mi_zhuanxiangrongzirongquan);
			ICON_MAP.put("1-21-23", R.drawable.mi_btn_xianjinbao);
			ICON_MAP.put("1-21-24", R.drawable.mi_btn_xianjinbao);
			ICON_MAP.put("1-21-25", R.drawable.mi_btn_yinzhengzhuanzhang);
			ICON_MAP.put("1-21-10", R.drawable.mi_btn_zhanghaoqiehuan);
			ICON_MAP.put("1-51", R.drawable.menu_gupiaozhiya);
			ICON_MAP.put("1-21-39", R.drawable.mi_hugangtong);
			ICON_MAP.put("1-21-44", R.drawable.mi_xieshangyijia);
			ICON_MAP.put("1-21-45", R.drawable.mi_weituo);
			ICON_MAP.put("1-21-46", R.drawable.mi_baojia);
			ICON_MAP.put("1-21-51", R.drawable.mi_carbon_consult);
			ICON_MAP.put("1-21-52", R.drawable.mi_carbon_price_entrust);
			ICON_MAP.put("1-21-53", R.drawable.mi_carbon_transfer);
			ICON_MAP.put("1-21-54", R.drawable.mi_carbon_trans_bank);
			ICON_MAP.put("1-21-55", R.drawable.mi_carbon_other);

		} else {
			ICON_MAP.put("1-21-4", R.drawable.menu_selector_zhengquan);//证券资产
			ICON_MAP.put("1-21-4-27", R.drawable.menu_selector_zhengquan);//股票质押式回购
			ICON_MAP.put("1-21-5", R.drawable.menu_selector_jijin);//基金资产
			ICON_MAP.put("1-21-8", R.drawable.menu_selector_sanban);//新三板
			ICON_MAP.put("1-21-30", R.drawable.menu_selector_sanban);//创新层
			ICON_MAP.put("1-21-11", R.drawable.menu_selector_baojiahuigou);//报价回购
			ICON_MAP.put("1-21-7", R.drawable.menu_selector_duoyinhang);//多银行账户
			ICON_MAP.put("1-21-6", R.drawable.menu_selector_yinzhengzhuanzhang);//银证转账
			ICON_MAP.put("1-21-9", R.drawable.menu_selector_rzrq);//融资融券
			ICON_MAP.put("1-21-17", R.drawable.menu_selector_xinjinbao);//现金宝
			ICON_MAP.put("1-21-13", R.drawable.menu_selector_etf);//ETF申赎
			ICON_MAP.put("1-21-20", R.drawable.menu_selector_tongyirenzheng);
			ICON_MAP.put("1-21-3", R.drawable.menu_selector_zhuxiao);//注销
			ICON_MAP.put("1-21-2", R.drawable.menu_selector_mimaxiugai);//密码修改
			ICON_MAP.put("1-21-21", R.drawable.menu_selector_jiaoyi);
			ICON_MAP.put("1-21-22-2",R.drawable.menu_selector_convention);//个人资产中转融通约定购回
			ICON_MAP.put("1-21-22-1",R.drawable.menu_selector_loan);//个人资产中转融通出借
			ICON_MAP.put("1-21-22-3",R.drawable.menu_selector_zxrzrq);//个人资产中转融通专项融资融券
			ICON_MAP.put("1-21-23", R.drawable.menu_selector_xinjinbao);//我的账户现金宝
			ICON_MAP.put("1-21-24", R.drawable.menu_selector_xinjinbao);
			ICON_MAP.put("1-21-25", R.drawable.menu_selector_yinzhengzhuanzhang);
			ICON_MAP.put("1-51", R.drawable.menu_gupiaozhiya);
			ICON_MAP.put("1-21-39", R.drawable.mi_btn_anquan);

		}

	}

	/**
	 * An id with no icon entry yields the shared MenuRegistry.securities node, so the caption
	 * passed in is dropped for that item.
	 */
	private static MenuNode createMenuItem(String menuId, String label) {
		if (ICON_MAP.get(menuId) == null) {
			return MenuRegistry.securities;
		}
		return new MenuNode(label, ICON_MAP.get(menuId), menuId, null,
				null);
	}

	public static MainMenuHelper getInstance() {
		if (instance == null) {
			instance = new MainMenuHelper();
		}
		return instance;
	}

	private void filterHiddenItems(List<MenuNode> list) {
		Set<String> hiddenIds = WinnerApplication.getInstance().getDbManager()
				.getHiddenFunctionIds();
		HashMap<String, String> displayIds = WinnerApplication.getInstance()
				.getDbManager().getDisplayFunctionMap();

		// Removes an item when its label is non-empty, listed as hidden and absent from the
		// display map. Stepping i back after a removal keeps the next item from being skipped:
		// removing index 1 of [A, B, C] rechecks index 1, which is now C.
		for (int i = 0; i < list.size(); i++) {
			String id = list.get(i).getLabel();
			if (id != null && !"".equals(id) && hiddenIds.contains(id)
					&& !displayIds.containsKey(id)) {
				list.remove(i);
				i--;
			}
		}
	}

	/**
	 * Goes through the singleton, so the icon map is filled before getMenuItems runs.
	 */
	public static ArrayList<MenuNode> getMenuItemsAsList(String type) {
		ArrayList<MenuNode> list = new ArrayList<MenuNode>();

		MenuNode[] items = getInstance().getMenuItems(type);
		if (items != null && items.length > 0) {
			for (int i = 0; i < items.length; i++) {
				list.add(items[i]);
			}
		}

		return list;
	}

	/**
	 * Static initialisation completes before getInstance can call the constructor, so this map
	 * exists when the constructor fills it; nothing else in the class writes to it.
	 */
	private static HashMap<String, Integer> ICON_MAP = new HashMap<String, Integer>();

	public MenuNode[] getMenuItems(String tradeid) {
		MenuNode[] items = null;

		ArrayList<FunctionItem> functionItemList = WinnerApplication
				.getInstance().getDataManager()
				.getFunctionItems(tradeid, "main_function");
		ArrayList<MenuNode> menuNodeList = new ArrayList<MenuNode>();
		ArrayList<MenuNode> menuMoreNode = new ArrayList<MenuNode>();

		// Either branch yields six nodes: five visible slots and the "more" node.
		int size = functionItemList.size();
		// With more than five items, the first five are visible. The rest go to "more", followed
		// by all of MENU_ITEMS unless the quote menu is hidden.
		if (size > 5) {
			for (int i = 0; i < size; i++) {
				if (i < 5) {
					menuNodeList.add(createMenuItem(functionItemList.get(i)
							.getName(), functionItemList.get(i).getCaption()));
				} else {
					menuMoreNode.add(createMenuItem(functionItemList.get(i)
							.getName(), functionItemList.get(i).getCaption()));
				}
			}
			// The hidden flag is read from the database manager on every call, so the layout
			// follows its current value.
			if (!WinnerApplication.getInstance().getDbManager().isQuoteMenuHidden()) {
				MenuNode[] menuItems = MENU_ITEMS;
				for (MenuNode menuNode : menuItems) {
					menuMoreNode.add(menuNode);
				}
			}
		} else {
			for (int i = 0; i < size; i++) {
				menuNodeList.add(createMenuItem(functionItemList.get(i)
						.getName(), functionItemList.get(i).getCaption()));

			}
			// With five items or fewer, the gap is filled from MENU_ITEMS. Three items, for
			// example, take watchlist and ranking, and entries 2 onward go to "more". This padding
			// is added even when the quote menu is hidden.
			for (int i = 0; i < 5 - size; i++) {

				menuNodeList.add(MENU_ITEMS[i]);
			}
			if (!WinnerApplication.getInstance().getDbManager().isQuoteMenuHidden()) {
				for (int i = 5 - size; i < MENU_ITEMS.length; i++) {
					menuMoreNode.add(MENU_ITEMS[i]);
				}
			}
		}

		// The "more" node carries the overflow list as its children and always ends the array.
		menuNodeList.add(new MenuNode(R.string.mt_GengDuo, 
				R.drawable.menu_selector_gengduo, null, menuMoreNode.toArray(new MenuNode[menuMoreNode.size()]), 
				null));
		items = menuNodeList.toArray(new MenuNode[menuNodeList.size()]);

		return items;
	}

	public ArrayList<MenuNode> getMenuItemList(String tradeId) {
		ArrayList<FunctionItem> functionItemList = WinnerApplication
				.getInstance().getDataManager()
				.getFunctionItems(tradeId, "main_function");
		ArrayList<MenuNode> menuNodeList = new ArrayList<MenuNode>();

		for (int i = 0; i < functionItemList.size(); i++) {
			// Entries named "1-21-3" are left out of this flat list before hidden items are
			// filtered.
			if (!functionItemList.get(i).getName().equals("1-21-3")) {
				menuNodeList.add(createMenuItem(functionItemList.get(i)
						.getName(), functionItemList.get(i).getCaption()));
			}
		}

		filterHiddenItems(menuNodeList);

		return menuNodeList;

	}

}
