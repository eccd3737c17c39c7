/*
 * When a list record is picked, marks the entry view as record-selected and fills in its code text
 * and name. It then calls showPriceInfo3 with the code, the name and the record's action; the type
 * argument is not passed on.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.application.hsactivity.trade.items.RecordSelectCallback;

class EntrustStockSelectListener implements RecordSelectCallback {

	final EntrustActivity activity;

	EntrustStockSelectListener(EntrustActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onRecordSelected(String code, String name, String type, String action) {
		this.activity.entrustView.setRecordSelected(true);
		this.activity.entrustView.setCodeText(code);
		this.activity.entrustView.setName(name);

		this.activity.showPriceInfo3(code, name, action);
	}

}
