/*
 * When a list record is picked, marks the entry view as record-selected and fills in its code and
 * name. It then calls setQuoteInfo with the code, the name and the record's action; the type
 * argument is not passed on.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.application.hsactivity.trade.items.RecordSelectCallback;

class EntrustBusinessStockSelectListener implements
		RecordSelectCallback {

	final EntrustBusinessActivity activity;

	EntrustBusinessStockSelectListener(EntrustBusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRecordSelected(String code, String name,
			String type, String action) {
		activity.entrustView.setRecordSelected(true);

		activity.entrustView.setCode(code);
		activity.entrustView.setName(name); 
		activity.setQuoteInfo(code, name, action);
	}

}
