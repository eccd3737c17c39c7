/*
 * Narrows BaseListAdapter for information lists: the two setters accept specific info reply
 * packets and store them through setData, and bindView forwards each row to the subclass's
 * bindItem.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.common.busi.info.InfoIndexQuery;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;

/**
 * 资讯列表的适配器：数据为资讯应答包，一行一个条目，由子类的bindItem填写
 */
public abstract class TablePacketListAdapter<T extends BaseListItemView> extends BaseListAdapter<T> {

	public TablePacketListAdapter(Context context, Class<T> itemView) {
		super(context, itemView);
	}

	/**
	 * Both setters notify the list, since they go through setData.
	 */
	public void setSerialNoPacket(InfoGetSerialNoPacket packet) {
		setData(packet);
	}

	public void setIndexQuery(InfoIndexQuery query) {
		setData(query);
	}

	@Override
	public void bindView(BaseListItemView itemView, TablePacket data, int rowIndex) {
		bindItem(itemView, data, rowIndex);
	}

	/**
	 * position is the row index within the packet passed as tablePacket.
	 */
	public abstract void bindItem(BaseListItemView base, TablePacket tablePacket, int position);
}
