/*
 * Holds the attributes parsed from one config element; FunctionConfig.parseItem writes the
 * package-private fields directly. An item starts enabled and stays so unless its enable attribute
 * starts with "f".
 */
package com.wellebex.winner.data.model;

import java.util.ArrayList;

/**
 * 功能项
 */
public class FunctionItem implements com.wellebex.winner.data.menu.MenuItem {
	String name;
	String caption;
	String hint;
	String action;
	boolean enabled;
	boolean dateJug;
	final FunctionConfig owner;
	private ArrayList<FunctionItem> children;

	public FunctionItem(FunctionConfig owner) {
		this.owner = owner;
		this.enabled = true;
		this.children = new ArrayList<FunctionItem>();
	}

	public String getName() {
		return name;
	}

	public String getCaption() {
		return caption;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getAction() {
		return action;
	}

	public boolean isDateJug() {
		return dateJug;
	}

}
