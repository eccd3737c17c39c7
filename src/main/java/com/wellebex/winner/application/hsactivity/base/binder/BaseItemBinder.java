/*
 * Adapter and ItemBinder at once: as an adapter it routes each row to bind, and createView lets
 * other code build a standalone item view of the same type.
 */
package com.wellebex.winner.application.hsactivity.base.binder;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.adapter.BaseListAdapter;

import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;

/**
 * 条目绑定器的基类：知道条目视图的类型，可创建条目视图；本身也是以 TablePacket 为数据的列表适配器
 * (个股资讯列表直接 setAdapter 它，再 setPacket)，每个条目由 bind 填写。
 */
public abstract class BaseItemBinder<T extends BaseListItemView> extends BaseListAdapter<T> implements ItemBinder {

	/**
	 * The same class passed to the base adapter, kept here for createView.
	 */
	protected final Class<T> type;

	public BaseItemBinder(Context context, Class<T> type) {
		super(context, type);
		this.type = type;
	}

	@Override
	public void bindView(BaseListItemView itemView, TablePacket data, int rowIndex) {
		bind(itemView, data, rowIndex);
	}

	/** 创建一个条目视图(T须有以Context为参数的公开构造方法) */
	public T createView() {
		try {
			// Builds a view outside any list; failures become IllegalStateException with the
			// cause, as in getView.
			return type.getConstructor(Context.class).newInstance(context);
		} catch (Exception e) {
			throw new IllegalStateException(type.getName() + " needs a public constructor (Context)", e);
		}
	}
}
