/*
 * A LinearLayout that carries one resource id string, null until setResourceId is called.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * 列表条目视图的基类，记下条目对应的资源编号
 */
public class BaseListItemView extends LinearLayout {

	private String resourceId;

	public BaseListItemView(Context context) {
		super(context);
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getResourceId() {
		return resourceId;
	}
}
