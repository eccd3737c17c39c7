/*
 * Lazily built singleton. It turns the comma-separated config value bottom_menu_function into a
 * list of MenuRegistry nodes for the bottom menu, kept in config order.
 */
package com.wellebex.winner.util;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.MenuRegistry;
import com.wellebex.winner.model.MenuNode;

import java.util.ArrayList;

public class BottomMenu {
	
	private static BottomMenu instance;
	/**
	 * Stays null when the config value is empty, and getMenuItems then returns null.
	 */
	private static ArrayList<MenuNode> menuItems;
	
	public static BottomMenu getInstance() {
		if(instance ==null) {
			instance = new BottomMenu();
		}
		
		return instance;
	}
	
	private BottomMenu() {
		String menuItemString = WinnerApplication.getInstance().getConfigManager().getString("bottom_menu_function");
		if(!StringUtils.isEmpty(menuItemString)) {
			menuItems = new ArrayList<MenuNode>();
			String[] items = menuItemString.split(",");
			for(String item : items) {
				MenuNode menuNode = resolveMenuItem(item);
				// Unknown codes add null entries, which keeps positions aligned with the config
				// string; for example, "1-4,9-9" gives [home, null].
				menuItems.add(menuNode);
			}
		}
	}
	
	/**
	 * Matches whole strings exactly, with no prefix matching and no trimming. "1-21-31" maps to
	 * quote and "1-21" to trade, while " 1-7" resolves to null.
	 */
	private MenuNode resolveMenuItem(String item) {
		if(item.equals("1-4")) {
			return MenuRegistry.home;
		} else if(item.equals("1-7")) {
			return MenuRegistry.watchlist;
		} else if(item.equals("1-21-31")) {
			return MenuRegistry.quote;
		} else if(item.equals("1-21")) {
			return MenuRegistry.trade;
		} else if(item.equals("1-18")) {
			return MenuRegistry.news;
		} else if(item.equals("1-50")) {
			return MenuRegistry.productStore;
		} else if(item.equals("1-52")) {
			return MenuRegistry.quanYouHui;
		}
		
		return null;
	}
	
	public ArrayList<MenuNode> getMenuItems() {
		return menuItems;
	}
}
