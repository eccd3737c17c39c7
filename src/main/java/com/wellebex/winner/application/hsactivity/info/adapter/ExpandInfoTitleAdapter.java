/*
 * Binds each row of a TablePacket to an ExpandInfoTitleView, copying the row's title and summary
 * columns into the view's title and body text.
 */
package com.wellebex.winner.application.hsactivity.info.adapter;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketListAdapter;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.application.hsactivity.info.item.ExpandInfoTitleView;

/**
 * 资讯菜单adapter
 */
public class ExpandInfoTitleAdapter extends TablePacketListAdapter<ExpandInfoTitleView> {

	public ExpandInfoTitleAdapter(Context context,
			Class<ExpandInfoTitleView> itemView) {
		super(context, itemView);
	}

	@Override
	public void bindItem(BaseListItemView base,
			TablePacket tablePacket, int position) {
		// Views of another type, a null packet or a position outside 0 to getRowCount() - 1 leave
		// the row unfilled.
		if (base != null && base instanceof ExpandInfoTitleView
				&& tablePacket != null && position >= 0
				&& position < tablePacket.getRowCount()) {
			// Selects the row so the two reads below come from it.
			tablePacket.setIndex(position);
			String titleStr = tablePacket.getInfoByParam("title");
			String summaryStr = tablePacket.getInfoByParam("summary");

			ExpandInfoTitleView titleView = (ExpandInfoTitleView) base;
			titleView.setTitleText(titleStr);
			titleView.setBodyText(summaryStr);
		}
	}
}
