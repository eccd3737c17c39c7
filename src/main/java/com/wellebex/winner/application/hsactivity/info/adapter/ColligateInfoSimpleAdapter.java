/*
 * Fills ColligateInfoTitleView list rows from a TablePacket, one packet row per list position,
 * showing each row's serial number, title and send date.
 */
package com.wellebex.winner.application.hsactivity.info.adapter;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketListAdapter;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.application.hsactivity.base.items.ColligateInfoTitleView;

/**
 * 简化的资讯布局
 */
public class ColligateInfoSimpleAdapter extends
		TablePacketListAdapter<ColligateInfoTitleView> {

	private int styleIndex = -1;

	public ColligateInfoSimpleAdapter(Context context,
			Class<ColligateInfoTitleView> itemView) {
		super(context, itemView);
	}

	@Override
	public void bindItem(BaseListItemView base,
			TablePacket tablePacket, int position) {
		// Only a ColligateInfoTitleView with a non-null packet and a position from 0 to
		// getRowCount() - 1 is filled; otherwise the view is left unchanged.
		if (base != null && base instanceof ColligateInfoTitleView
				&& tablePacket != null && position >= 0
				&& position < tablePacket.getRowCount()) {
			// Moves the packet to this row before the column reads below.
			tablePacket.setIndex(position);
			String resourceId = tablePacket
					.getInfoByParam("l_serial_no");
			String titleStr = tablePacket
					.getInfoByParam("vc_title");
			String dateStr = tablePacket
					.getInfoByParam("l_send_date");
			ColligateInfoTitleView titleView = (ColligateInfoTitleView) base;
			titleView.setResourceId(resourceId);
			titleView.setTitle(titleStr);
			titleView.setDate(dateStr);
			// The colour is set on every bind so a reused view doesn't keep an earlier colour.
			titleView.setTitleColor(android.graphics.Color.BLACK);
			if (styleIndex != -1)
				titleView.setTitleColor(styleIndex);
		}
	}

}
