/*
 * Shows account fund figures in an inflated layout. queryFundInfo sends an HKFundInfoQueryPacket
 * with uiHandler as the receiver, and display changes are posted to that same handler as
 * HKBalanceUpdateTask or HKBalanceResetTask. A tap on the total row goes to
 * HKCurrencySwitchListener.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.hk.HKFundInfoQueryPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;

public class TradeHKZiChanView extends LinearLayout {
	private Context ctx;

	TextView totalLabel;
	TextView totalAmount;
	TextView balanceAmount;
	TextView availableAmount;

	TextView hkAvailableAmount;
	TextView hkFrozenAmount;
	TextView canGetAmount;
	String[] titles;
	View totalLayout;
	View unitView;

	HKFundInfoQueryPacket fundPacket;
	int state = 0;
	/**
	 * Receives the fund query reply and also runs the update and reset tasks this view posts.
	 */
	NetworkEventHandler uiHandler = new HKFundInfoHandler(this);

	public TradeHKZiChanView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		ctx = context;
		initViews();
	}

	/**
	 * Does nothing until fundPacket holds at least one row, so no update task is queued for an
	 * empty or absent result.
	 */
	final void refreshCapital(final String item) {
		if (fundPacket == null || fundPacket.getRowCount() == 0) {
			return;
		}
		uiHandler.post(new HKBalanceUpdateTask(this, item));
	}

	/**
	 * Initialized before the constructor body runs, so initViews can attach it to totalLayout.
	 */
	private OnClickListener clickListener = new HKCurrencySwitchListener(this);

	private void initViews() {
		inflate(ctx, R.layout.trade_hk_zichan_view, this);

		totalLayout = findViewById(R.id.total_layout);
		totalLayout.setOnClickListener(clickListener);
		totalLabel = (TextView) findViewById(R.id.money_total_label);
		totalAmount = (TextView) findViewById(R.id.money_total);
		balanceAmount = (TextView) findViewById(R.id.money_yue);
		availableAmount = (TextView) findViewById(R.id.money_a_keyong);

		hkAvailableAmount = (TextView) findViewById(R.id.money_hk_keyong);
		hkFrozenAmount = (TextView) findViewById(R.id.money_hk_dongjie);
		canGetAmount = (TextView) findViewById(R.id.can_get);
		findViewById(R.id.yinzheng_btn).setVisibility(View.GONE);

		unitView = findViewById(R.id.money_unit);
	}

	public void queryFundInfo() {
		TradeRequests.sendTablePacket(new HKFundInfoQueryPacket(), uiHandler,
				false);

	}

	public void reset() {
		uiHandler.post(new HKBalanceResetTask(this));
	}
}
