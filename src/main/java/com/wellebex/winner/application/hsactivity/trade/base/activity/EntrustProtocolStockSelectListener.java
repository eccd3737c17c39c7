package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.application.hsactivity.trade.items.RecordSelectCallback;

class EntrustProtocolStockSelectListener implements RecordSelectCallback {

	final EntrustProtocolActivity activity;

	EntrustProtocolStockSelectListener(EntrustProtocolActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onRecordSelected(String code, String name, String typeCode, String amount) {
		this.activity.entrustView.setRecordSelected(true);

		this.activity.entrustView.setCode(code);
		this.activity.entrustView.setName(name);

		// The fourth argument is passed on as the amount. The stock is then taken from the list's
		// current selection, not from the arguments.
		this.activity.onPriceData3(code, name, amount);
		this.activity.setStock(this.activity.queryListView.getSelectedStock());
	}

}
