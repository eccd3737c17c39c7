/*
 * A button row that also hides its button when the row's value for filterKey appears in any row of
 * filterPacket. Until setFilter is given a non-null packet and key, only the parent's rule
 * applies.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;

/**
 * 带操作按钮的列表项：某字段的值已出现在过滤数据包中的行不显示按钮
 */
public class SixTradeButtonFliterView extends SixInfoButtonViewBsName {

	private TablePacket filterPacket;
	private String filterKey;

	public SixTradeButtonFliterView(Context context) {
		super(context);
	}

	public void setFilter(TablePacket packet, String key) {
		this.filterPacket = packet;
		this.filterKey = key;
	}

	@Override
	protected boolean isButtonVisible(TablePacket data) {
		// A button the parent already hides stays hidden regardless of the filter.
		if (!super.isButtonVisible(data)) {
			return false;
		}
		if (filterPacket == null || filterKey == null) {
			return true;
		}
		String value = data.getInfoByParam(filterKey);
		// setIndex moves the filter packet's current row, and the loop leaves it on the last row
		// checked.
		for (int i = 0; i < filterPacket.getRowCount(); i++) {
			filterPacket.setIndex(i);
			// A null value in the row never matches, so such rows keep their button.
			if (value != null && value.equals(filterPacket.getInfoByParam(filterKey))) {
				return false;
			}
		}
		return true;
	}
}
