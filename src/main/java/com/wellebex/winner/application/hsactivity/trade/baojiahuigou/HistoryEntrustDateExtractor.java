/*
 * Text formatter that shows a history-entrust row as the raw entrust_date value of the packet's
 * current row, with no reformatting of the value.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.adapter.TextFormatter;

class HistoryEntrustDateExtractor implements TextFormatter {

	final HistoryEntrustQueryActivity activity;
	
	HistoryEntrustDateExtractor(HistoryEntrustQueryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public String format(TablePacket packet) {
		return packet.getInfoByParam("entrust_date");
	}

}
