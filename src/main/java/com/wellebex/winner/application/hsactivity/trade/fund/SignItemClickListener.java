package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Title or read button of a contract row in the sign dialog: the row's tag holds the contract
 * address (the fund code already put in), which is opened in an external viewer.
 */
class SignItemClickListener implements View.OnClickListener {
	final FundEtcContractSignActivity activity;

	SignItemClickListener(FundEtcContractSignActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String uri = v.getTag() == null ? "" : v.getTag().toString();
		if (uri.length() > 0) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(uri));
			activity.startActivity(intent);
		}
	}
}
