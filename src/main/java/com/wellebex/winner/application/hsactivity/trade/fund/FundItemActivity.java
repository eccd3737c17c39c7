/*
 * Shows the detail of one trade query packet as a list, built by DetailViewFactory. The packet is
 * taken from ActivityNavigator at index -1, and the title comes from the "tid" intent extra. Both
 * dialog buttons return a CancelEntrustListener, and cancelHandler is a CancelEntrustHandler bound
 * to this activity.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.DetailViewFactory;

public class FundItemActivity extends TradeAbstractListActivity {
	private int titleResId;
	TradeQuery query = null;
	Handler cancelHandler = new CancelEntrustHandler(this);

	@Override
	public void initData(Bundle bundle) {
		setContentView(R.layout.winner_detail_activity);
		Intent intent = getIntent();
		// The "withdrawable" extra drives autoRefresh and defaults to false when absent.
		autoRefresh = intent.getBooleanExtra("withdrawable", false);

		query = (TradeQuery) ActivityNavigator.getPacketAtIndex(-1);
		// Without a "tid" extra the title falls back to R.string.app_name.
		titleResId = intent.getIntExtra("tid", R.string.app_name);
		setListAdapter(DetailViewFactory.createTradeQueryView(getApplicationContext(), query));

	}

	@Override
	public CharSequence getTitleText() {
		return this.getResources().getString(titleResId);
	}

	@Override
	public DialogInterface.OnClickListener getOkListener() {
		return new CancelEntrustListener(this);
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		// The cancel button gets the same listener type as OK, a new instance per call.
		return getOkListener();
	}
}
