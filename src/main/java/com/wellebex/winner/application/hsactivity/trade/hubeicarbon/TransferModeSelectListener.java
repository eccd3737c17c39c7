/*
 * Reacts to the transfer-mode spinner on CarbonTransferActivity by switching between transfer in
 * and transfer out. It shows or hides the reason row, relabels the available-amount field and sets
 * the shared transferDirection, which TransferSideSelectListener also reads. It then asks the
 * activity for the matching carbon amount.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

/**
 * 转入转出模式选择监听器
 */
class TransferModeSelectListener implements AdapterView.OnItemSelectedListener {

	final CarbonTransferActivity activity;

	TransferModeSelectListener(CarbonTransferActivity transferActivity) {
		activity = transferActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long index) {
		// Position 0 is transfer in (direction 0), and any other position is transfer out
		// (direction 1), which also needs the reason row.
		if (position == 0) {
			activity.getEntrustPage().getFieldRow(TradeField.reasonRow)
					.setVisibility(View.GONE);
			activity.getEntrustPage().getMainView()
					.setFieldText(TradeField.enableTurnAmount, (CharSequence) "可转入持碳");
			activity.transferDirection = 0;
			// The amount query only runs once the code field holds at least six characters; a
			// five-character code such as "60001" triggers none.
			if (activity.getEntrustPage().getFieldValue(TradeField.code).length() >= 6)
				activity.queryNeedInCarbonAmount();
		} else {
			activity.getEntrustPage().getFieldRow(TradeField.reasonRow)
					.setVisibility(View.VISIBLE);
			activity.getEntrustPage().getMainView()
					.setFieldText(TradeField.enableTurnAmount, (CharSequence) "可转出持碳");
			activity.transferDirection = 1;
			if (activity.getEntrustPage().getFieldValue(TradeField.code).length() >= 6)
				activity.queryCanOutCarbonAmount();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
