/*
 * Formats a table row for the list adapter by returning its create_date field unchanged; format
 * never reads the held activity.
 */
package com.wellebex.winner.application.hsactivity.message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.adapter.TextFormatter;

class CreateDateProvider implements TextFormatter {
	final MessageCenterActivity activity;

	CreateDateProvider(MessageCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public String format(TablePacket data) {
		return data.getInfoByParam("create_date");
	}
}
