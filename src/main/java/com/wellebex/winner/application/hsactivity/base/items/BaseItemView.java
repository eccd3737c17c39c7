/*
 * Row view whose setters chain downward: setData and the checkbox overload lead to bindPacket,
 * which stores the packet and calls bindData, which calls bind, empty here. A subclass overrides
 * whichever level it needs.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.wellebex.armo.sdk.common.busi.TablePacket;

/**
 * 表格行视图的基类：适配器用setData或bindPacket交给它一行数据，子类覆盖其中任一方法取数据
 * (setData → bindPacket → bindData → bind)。
 */
public class BaseItemView extends LinearLayout {

	/** 最近一次交给本行的数据包(行号处的记录) */
	private TablePacket data;

	public BaseItemView(Context context) {
		super(context);
	}

	public TablePacket getData() {
		return data;
	}

	public void setData(TablePacket packet, int index) {
		// Stored here as well, so getData holds the packet even when a subclass overrides
		// bindPacket.
		data = packet;
		bindPacket(packet, index);
	}

	public void bindPacket(TablePacket packet, int index) {
		data = packet;
		bindData(packet, index);
	}

	/** 带勾选框的行 */
	public void bindPacket(TablePacket packet, int index, boolean checked,
			CompoundButton.OnCheckedChangeListener checkedListener, boolean checkable) {
		// The checkbox arguments are ignored here; only a subclass that overrides this overload
		// uses them.
		bindPacket(packet, index);
	}

	public void bindData(TablePacket packet, int index) {
		bind(packet, index);
	}

	public void bind(TablePacket packet, int index) {
	}
}
