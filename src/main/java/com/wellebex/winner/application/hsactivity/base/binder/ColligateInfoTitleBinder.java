/*
 * Fills a ColligateInfoTitleView row from one row of a TablePacket. It moves the packet's cursor
 * to the given position, then copies that row's serial number, send date and title into the view.
 */
package com.wellebex.winner.application.hsactivity.base.binder;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.application.hsactivity.base.items.ColligateInfoTitleView;

/**
 * <the binder of ColligateInfoTitleView>
 */
public class ColligateInfoTitleBinder extends
		BaseItemBinder<ColligateInfoTitleView> {
	
	private int colorRes;

	public ColligateInfoTitleBinder(Context context,
			Class<ColligateInfoTitleView> type) {
		super(context, type);
	}

	@Override
	public void bind(BaseListItemView view, TablePacket data, int position) {
			// A null argument, a wrong view type or a position outside 0..rowCount-1 makes the
			// call a no-op, and the view keeps its previous contents.
			if (view != null && (view instanceof ColligateInfoTitleView)
					&& data != null && position >= 0 && position < data.getRowCount()) {
				// setIndex moves the packet's current row, so the getInfoByParam reads below come
				// from this position.
				data.setIndex(position);

				final String serialNo = data.getInfoByParam("l_serial_no");
				final String date = data.getInfoByParam("l_send_date");
				final String content = data.getInfoByParam("vc_title");
				
				final ColligateInfoTitleView colligateInfoTitleView = (ColligateInfoTitleView) view;
				colligateInfoTitleView.setMark(serialNo);
				colligateInfoTitleView.setDate(date);
				colligateInfoTitleView.setTitle(content);
				if(colorRes!=0){
					colligateInfoTitleView.setTitleColorRes(colorRes);
				}
			}
	}

}
