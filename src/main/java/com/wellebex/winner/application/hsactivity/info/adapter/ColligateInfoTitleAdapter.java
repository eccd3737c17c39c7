/*
 * Fills ColligateInfoTitleView rows from a TablePacket, one packet row per position, with serial
 * number, title, send date and the sub-content column as extra text; an optional style index
 * recolours the titles.
 */
package com.wellebex.winner.application.hsactivity.info.adapter;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketListAdapter;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.application.hsactivity.base.items.ColligateInfoTitleView;

/**
 * 含有日期的资讯布局
 */
public class ColligateInfoTitleAdapter extends
		TablePacketListAdapter<ColligateInfoTitleView> {
	private int styleIndex = -1;

	public ColligateInfoTitleAdapter(Context context,
			Class<ColligateInfoTitleView> itemView) {
		super(context, itemView);
	}

	@Override
	public void bindItem(BaseListItemView base,
			TablePacket tablePacket, int position) {
		if (base != null && base instanceof ColligateInfoTitleView
				&& tablePacket != null && position >= 0
				&& position < tablePacket.getRowCount()) {
			// Moves the packet to the bound row first, since each getInfoByParam call below reads
			// that row; out-of-range positions and other view types are skipped by the check
			// above.
			tablePacket.setIndex(position);
			String resourceId = tablePacket
					.getInfoByParam("l_serial_no");
			String titleStr = tablePacket
					.getInfoByParam("vc_title");
			String summaryStr = tablePacket
					.getInfoByParam("vc_sub_content");
			String dateStr = tablePacket
					.getInfoByParam("l_send_date");
			ColligateInfoTitleView titleView = (ColligateInfoTitleView) base;
			titleView.setResourceId(resourceId);
			titleView.setTitle(titleStr);
			titleView.setDate(dateStr);
			titleView.setExtra(summaryStr);
			// With the default -1 the title keeps whatever colour the view already has.
			if (styleIndex != -1)
				titleView.setTitleColor(styleIndex);
		}
	}

	public void setStyleIndex(int index) {
		styleIndex = index;
	}
}
