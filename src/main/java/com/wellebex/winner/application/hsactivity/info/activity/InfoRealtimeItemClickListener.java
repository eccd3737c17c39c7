/*
 * Opens the detail screen for a tapped row. Depending on the activity's data mode, it reads the
 * row from either the index query or the serial packet.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.util.ActivityNavigator;

class InfoRealtimeItemClickListener implements AdapterView.OnItemClickListener {
	final InfoRealtimeActivity owner;

	InfoRealtimeItemClickListener(
			InfoRealtimeActivity inforealtimeactivity) {
		owner = inforealtimeactivity;
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		if (view != null) {
			String summary;
			String serial;
			String indexTitle;
			String serialTitle;
			String date;

			// When the mode equals the enabled flag, the index query is read; if no query is
			// loaded, the tap does nothing.
			if (owner.dataMode
					.equals(OrderConstants.enabledFlag)) {
				if (owner.indexQuery != null) {
					owner.indexQuery.setIndex(i);
					serial = owner.indexQuery.getIndexNo();
					indexTitle = owner.indexQuery.getTitle();
					date = owner.indexQuery.getSendDate();
					// A send time of "0" is left out, so the date is just the send date; otherwise
					// the date and time are joined by two spaces.
					if (!owner.indexQuery.getSendTime()
							.equals("0"))
						date = (new StringBuilder())
								.append(date)
								.append("  ")
								.append(owner.indexQuery
										.getSendTime())
								.toString();
					summary = owner.indexQuery.getSummary();
					ActivityNavigator.openInfoDetail(
							owner,
							summary,
							indexTitle,
							date,
							serial,
							owner.indexQuery
									.getIndexNo(),
							owner.indexQuery
									.getAtattchNum());
				}
			} else {
				owner.serialPacket.setIndex(i);
				serial = owner.serialPacket.getSerialNo();
				serialTitle = owner.serialPacket.getTitle();
				date = (new StringBuilder())
						.append(owner.serialPacket
								.getSendDate())
						.append("  ")
						.append(owner.serialPacket
								.getSendTime())
						.toString();
				// Serial rows have no summary or index number, so empty strings and an attachment
				// count of "0" are passed.
				ActivityNavigator.openInfoDetail(owner,
						"", serialTitle, date, serial, "",
						"0");
			}
		}
	}
}
