/*
 * TextView that shows one adapter item at a time. setAdapter jumps to item 0, and setCurrentItem
 * updates the text when the index is in range and notifies every changing listener when the index
 * actually changed.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.callback.OnWheelChangedListener;
import com.wellebex.winner.application.hsactivity.base.callback.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：显示适配器的当前项，选项改变时通知监听器
 */
public class WheelView extends TextView {

	private WheelAdapter adapter;
	private int currentItem;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		// If the current item was already 0, no listener fires, but the text still switches to the
		// new adapter's first item.
		setCurrentItem(0);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		int old = currentItem;
		// The index is stored even when out of range; only the text update is skipped, so the old
		// text stays.
		currentItem = index;
		if (adapter != null && index >= 0 && index < adapter.getItemsCount()) {
			setText(adapter.getItem(index));
		}
		// Example: moving from 2 to 5, each listener gets (this, 2, 5); setting 5 again notifies
		// nobody.
		if (old != index) {
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, index);
			}
		}
	}
}
