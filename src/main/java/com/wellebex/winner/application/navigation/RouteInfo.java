/*
 * Describes one route: its name, the Activity class that shows it, its menu items, its level and
 * its flags. ActivityStack compares the levels and classes of these to decide which pages to
 * finish, and Navigator starts the class.
 */
package com.wellebex.winner.application.navigation;

import android.app.Activity;

import com.wellebex.winner.model.MenuNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 路由信息类。
 */
public class RouteInfo {
	
	private String name;
	private Class<? extends Activity> activityClass;
	private MenuNode[] menuItems;
	private int level;
	private int flags;

	/**
	 * Leaves flags at 0.
	 */
	public RouteInfo(String name, Class<? extends Activity> clazz, MenuNode[] menuItems, int level) {
		this.name = name;
		activityClass = clazz;
		this.menuItems = menuItems;
		this.level = level;
	}

	public RouteInfo(String name, Class<? extends Activity> clazz, MenuNode[] menuItems, int level, int flags) {
		this.name = name;
		activityClass = clazz;
		this.menuItems = menuItems;
		this.level = level;
		this.flags = flags;
	}
	
	public int getLevel() {
		return level;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public Class<? extends Activity> getActivityClass() {
		return activityClass;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns a new list on each call, empty when no menu array was given, so changes to it do not
	 * reach this route.
	 */
	public List<MenuNode> getMenuItems() {
		List<MenuNode> list = new ArrayList<MenuNode>();
		if (menuItems != null) {
			for (int i = 0; i < menuItems.length; i++) {
				list.add(menuItems[i]);
			}
		}
		return list;
	}
	
	public int getFlags(){
		return flags;
	}
}
