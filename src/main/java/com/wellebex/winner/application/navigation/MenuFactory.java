/*
 * Builds a MenuSet of six menu arrays for a display mode. Mode 1 takes six different registry tab
 * sets. Mode 2 shares one array across five slots, taken from BottomMenu when the
 * "bottom_menu_function" parameter is set and from quoteTabs otherwise. Mode 3 leaves all slots
 * null, and any other mode uses home tabs, with trade tabs for the footer and side slots.
 */
package com.wellebex.winner.application.navigation;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.config.ParamManager;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.util.BottomMenu;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

/**
 * 菜单管理类。
 */
public class MenuFactory {

	private static MenuFactory instance;
	/**
	 * Starts at 2; it is public and static, so any class may change it.
	 */
	public static int menuMode = 2;
	
	private MenuFactory() {
	}

	public static MenuFactory getInstance() {
		if (instance == null) {
			instance = new MenuFactory();
		}
		return instance;
	}

	public MenuSet buildMenuSet(int defaultMode) {
		MenuSet menuSet = new MenuSet();
		switch (defaultMode) {
		case 1:

			menuSet.mainMenu = MenuRegistry.sectorTabs;
			menuSet.topMenu = MenuRegistry.chartTabs;
			menuSet.leftMenu = MenuRegistry.timeTabs;
			menuSet.rightMenu = MenuRegistry.tradeDetailTabs;
			menuSet.footerMenu = MenuRegistry.detailTabs;
			menuSet.sideMenu = MenuRegistry.marketTabs;

			break;
		case 2:
			MenuNode[] menuArray = null;  
			ParamManager mConfigManager = WinnerApplication.getInstance().getConfigManager();
			String bmenu = mConfigManager.getValue("bottom_menu_function");
			if (!StringUtils.isEmpty(bmenu)) {
				// Copies the bottom menu items into a fresh array, and all five slots below share
				// this one array instance, so a change to one element shows in every slot.
				ArrayList<MenuNode> items = BottomMenu.getInstance().getMenuItems();
				menuArray = new MenuNode[items.size()];
				items.toArray(menuArray);
			}else {
			    menuArray = MenuRegistry.quoteTabs;
			}
			menuSet.mainMenu = menuArray;
			menuSet.topMenu = menuArray;
			menuSet.leftMenu = menuArray;
			menuSet.rightMenu = menuArray;
			menuSet.footerMenu = menuArray;
			menuSet.sideMenu = null;
			
			break;
		case 3:
		
			menuSet.mainMenu = null;
			menuSet.topMenu = null;
			menuSet.leftMenu = null;
			menuSet.rightMenu = null;
			menuSet.footerMenu = null;
			menuSet.sideMenu = null;

			break;
		default:
			menuSet.mainMenu = MenuRegistry.homeTabs;
			menuSet.topMenu = MenuRegistry.homeTabs;
			menuSet.leftMenu = MenuRegistry.homeTabs;
			menuSet.rightMenu = MenuRegistry.homeTabs;
			menuSet.footerMenu = MenuRegistry.tradeTabs;
			menuSet.sideMenu = MenuRegistry.tradeTabs;
			break;
		}
		return menuSet;
	}

}
