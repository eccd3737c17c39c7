/*
 * Handles clicks on the bill screen. The search button asks the server for the bill, and the ok
 * button sends a confirmation stamped with the current date and time. Any other clicked view is
 * treated as an input field and opens a dialog. Both requests report back through the activity's
 * dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.view.View;
import android.widget.EditText;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherBillQuery;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherClientBillPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.net.TradeRequests;

import java.text.SimpleDateFormat;
import java.util.Date;

class BillButtonListener implements View.OnClickListener {

	final StraitBillActivity activity;

	BillButtonListener(StraitBillActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.search_btn) {
			// Ok stays disabled until BillResponseTask has shown the fetched bill and turns it
			// back on.
			activity.okButton.setEnabled(false);
			OtherClientBillPacket packet = new OtherClientBillPacket();
			packet.setBeginDate(activity.endDateEdit.getText().toString());
			packet.setEndDate(activity.endDateEdit.getText().toString());
			packet.setMoneyType("0");
			packet.setInfoByParam("total_type", "0");
			TradeRequests.sendPacketNoPage(packet, activity.dataListener);
		} else if (id == R.id.ok_btn) {
			OtherBillQuery packet = new OtherBillQuery();
			// One Date feeds both formats, so the date and the time come from the same instant.
			Date now = new Date();
			packet.setCheckDate(new SimpleDateFormat("yyyyMMdd").format(now));
			packet.setCheckTime(new SimpleDateFormat("HHmmss").format(now));
			TradeRequests.sendPacketNoPage(packet, activity.dataListener);
		} else {
			// The cast means any other clickable view here must be an EditText. It is kept in
			// inputEdit, which BillDateSetListener writes into.
			activity.inputEdit = (EditText) v;
			activity.showDialog(4);
		}
	}
}
