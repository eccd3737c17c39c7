/*
 * A menu tree node whose title is either a literal string or a string resource id, with an
 * optional children array, label, tag and visibility flag. Each constructor fills a different
 * subset of fields. The sign argument becomes iconName in two constructors and a boxed Integer tag
 * in one. sortOrder is copied from titleResId in two constructors and otherwise stays 0.
 */
package com.wellebex.winner.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MenuNode {
	public Object tag = null;
	public String title;
	private String label;
	private String iconName;
	private MenuNode[] children;
	/**
	 * Nodes start visible; setVisible is the only way to change this.
	 */
	private boolean visible = true;

	public int id;
	public int sortOrder;
	public int titleResId;

	public MenuNode() {
	}

	public MenuNode(int titleId, int id, MenuNode[] children, String sign) {
		this.titleResId = titleId;
		this.id = id;
		this.children = children;
	}

	public MenuNode(int titleId, int id, String label, String sign) {
		this.titleResId = titleId;
		this.id = id;
		this.sortOrder = this.titleResId;
		this.label = label;
	}

	public MenuNode(int titleId, int id, String label, MenuNode[] children, String sign) {
		this.titleResId = titleId;
		this.id = id;
		this.label = label;
		this.children = children;
		this.iconName = sign;
	}

	public MenuNode(String title, int id, String label, MenuNode[] children, String sign) {
		this.title = title;
		this.id = id;
		this.label = label;
		this.children = children;
		this.iconName = sign;
	}

	public MenuNode(int titleId, String title, int id, int sign) {
		this.title = title;
		this.id = id;
		this.tag = sign;
		this.titleResId = titleId;
		this.sortOrder = this.titleResId;
	}

	/**
	 * The literal title takes priority, and the resource id is used only when title is null.
	 */
	public CharSequence getTitle(Context context) {
		if (title != null)
			return title;
		// Resources.getString throws Resources.NotFoundException when titleResId does not name a
		// string.
		return context.getResources().getString(titleResId);
	}

	public void setVisible(boolean value) {
		this.visible = value;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public int getTitleResId() {
		return titleResId;
	}

	public MenuNode[] getChildren() {
		return children;
	}

	/**
	 * Builds a new list on every call, so adding to or removing from it leaves the node's children
	 * array unchanged. Null children give an empty list.
	 */
	public List<MenuNode> getChildList() {
		List<MenuNode> list = new ArrayList<MenuNode>();
		if (children != null) {
			for (int i = 0; i < children.length; i++) {
				list.add(children[i]);
			}
		}
		return list;
	}

	public String getLabel() {
		return label;
	}

	public Object getTag() {
		return tag;
	}

	@Override
	public String toString() {
		// Shows the resource id, not the resolved title, because resolving it would need a
		// Context.
		return titleResId + " menu";
	}
}
