package com.wellebex.winner.application.hsactivity.info.activity;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.util.ActivityNavigator;

/**
 * Opens the detail for a clicked row from whichever data source is active.
 */
class InfoRealtimeItemClickListener implements AdapterView.OnItemClickListener {
	final InfoRealtimeActivity owner;

	InfoRealtimeItemClickListener(
			InfoRealtimeActivity inforealtimeactivity) {
		owner = inforealtimeactivity;
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		if (view != null) {
			String s;
			String s1;
			String s2;
			String s3;
			String s4;

			// In index mode the cursor moves to row i before fields are read. Nothing happens
			// until indexQuery has arrived.
			if (owner.dataMode
					.equals(OrderConstants.enabledFlag)) {
				if (owner.indexQuery != null) {
					owner.indexQuery.setIndex(i);
					s1 = owner.indexQuery.getIndexNo();
					s2 = owner.indexQuery.getTitle();
					s4 = owner.indexQuery.getSendDate();
					// A send time of "0" is left off the date label.
					if (!owner.indexQuery.getSendTime()
							.equals("0"))
						s4 = (new StringBuilder())
								.append(s4)
								.append("  ")
								.append(owner.indexQuery
										.getSendTime())
								.toString();
					s = owner.indexQuery.getSummary();
					ActivityNavigator.openInfoDetail(
							owner,
							s,
							s2,
							s4,
							s1,
							owner.indexQuery
									.getIndexNo(),
							owner.indexQuery
									.getAtattchNum());
				}
			} else {
				// In serial mode there is no summary or attachment id, so empty strings and "0"
				// are passed instead.
				owner.serialPacket.setIndex(i);
				s1 = owner.serialPacket.getSerialNo();
				s3 = owner.serialPacket.getTitle();
				s4 = (new StringBuilder())
						.append(owner.serialPacket
								.getSendDate())
						.append("  ")
						.append(owner.serialPacket
								.getSendTime())
						.toString();
				ActivityNavigator.openInfoDetail(owner,
						"", s3, s4, s1, "",
						"0");
			}
		}
	}
}
