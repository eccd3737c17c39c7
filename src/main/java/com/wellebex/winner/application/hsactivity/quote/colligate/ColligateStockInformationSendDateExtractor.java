/*
 * A TextFormatter whose format returns the table packet's value for the l_send_date parameter
 * unchanged, with no date formatting applied.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.adapter.TextFormatter;

/**
 * 文本格式化器：提取发布日期字段值
 */
class ColligateStockInformationSendDateExtractor implements TextFormatter {
	final ColligateStockInformationView view;

	ColligateStockInformationSendDateExtractor(ColligateStockInformationView v) {
		this.view = v;
	}

	@Override
	public String format(TablePacket packet) {
		return packet.getInfoByParam("l_send_date");
	}
}
