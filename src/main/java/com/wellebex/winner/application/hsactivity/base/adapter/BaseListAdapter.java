/*
 * Adapter whose rows come from a TablePacket: getCount reads the packet's row count, and getView
 * reuses a recycled view of the item class or builds one by reflection, then hands it to the
 * subclass's bindView with the row index.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;

/**
 * 以TablePacket为数据的列表适配器：一行数据一个条目视图T，由子类的bindView填写
 */
public abstract class BaseListAdapter<T extends BaseListItemView> extends BaseAdapter {

	protected final Context context;
	private final Class<T> itemViewClass;
	/**
	 * Null until setData; the list then shows zero rows.
	 */
	protected TablePacket data;

	public BaseListAdapter(Context context, Class<T> itemViewClass) {
		this.context = context;
		this.itemViewClass = itemViewClass;
	}

	public void setData(TablePacket data) {
		this.data = data;
		// Notifying here makes the list redraw right after a new packet; setPacket goes through
		// the same call.
		notifyDataSetChanged();
	}

	public void setPacket(TablePacket packet) {
		setData(packet);
	}

	public TablePacket getData() {
		return data;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.getRowCount();
	}

	@Override
	public Object getItem(int position) {
		// Every position returns the whole packet; callers pick the row by position.
		return data;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseListItemView itemView;
		// isInstance is false for a null convertView or one of another type, so such views are
		// never reused.
		if (itemViewClass.isInstance(convertView)) {
			itemView = (BaseListItemView) convertView;
		} else {
			try {
				// Reflection failure (missing constructor, abstract class, exception in the
				// constructor) ends as IllegalStateException carrying the cause.
				itemView = itemViewClass.getConstructor(Context.class).newInstance(context);
			} catch (Exception e) {
				throw new IllegalStateException(itemViewClass.getName() + " needs a public constructor (Context)", e);
			}
		}
		bindView(itemView, data, position);
		return itemView;
	}

	/** 把第rowIndex行数据填到条目视图 */
	public abstract void bindView(BaseListItemView itemView, TablePacket data, int rowIndex);
}
