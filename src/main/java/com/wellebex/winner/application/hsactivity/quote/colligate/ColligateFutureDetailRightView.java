/*
 * Shows the right-hand futures panel: total and current volume, order rate, outer plate, trays,
 * limits, settlement, previous settlement, total position and daily increase. Eleven TextViews are
 * bound in onFinishInflate from a layout inflated elsewhere. Real-time packets go to
 * FutureDetailRightRefresher and field packets to ColligateFutureDetailRightUpdateTask. Both are
 * posted to the Handler together with this view, so they run later on the looper of the thread
 * that created the view. onQuoteChanged is empty, so nothing in this class changes priceUnit.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.QuoteItem;

/**
 * 期货右边信息部分
 */
public class ColligateFutureDetailRightView extends LinearLayout implements
		ColligateDetailCallback {

	Handler handler = new Handler();
	TextView totalSold;
	TextView currentSold;
	TextView orderRate;
	TextView outerPlate;
	TextView trays;
	TextView dailyLimit;
	TextView limitDown;
	TextView settlement;
	TextView prevSettlement;
	TextView totalPosition;
	TextView dailyIncrease;
	/**
	 * Starts at 1000, and no method of this class assigns it again.
	 */
	float priceUnit = 1000.0F;

	public ColligateFutureDetailRightView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Runs once the enclosing layout has inflated the children; a reset before this point would
	 * hit unbound, null fields.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}

	private void initViews() {
		totalSold = (TextView) findViewById(R.id.TV_zong_shou_value);
		currentSold = (TextView) findViewById(R.id.TV_xian_shou_value);
		orderRate = (TextView) findViewById(R.id.TV_order_rate_value);
		outerPlate = (TextView) findViewById(R.id.TV_outerplate_value);
		trays = (TextView) findViewById(R.id.TV_trays_value);
		dailyLimit = (TextView) findViewById(R.id.TV_dailylimit_value);
		limitDown = (TextView) findViewById(R.id.TV_limitdown_value);
		settlement = (TextView) findViewById(R.id.TV_jie_suan_value);
		prevSettlement = (TextView) findViewById(R.id.TV_qian_jie_value);
		totalPosition = (TextView) findViewById(R.id.TV_zong_chi_value);
		dailyIncrease = (TextView) findViewById(R.id.TV_ri_zeng_value);

	}

	@Override
	public void reset() {
		// Each of the eleven bound fields gets the same no-data string.
		String str = getResources().getString(R.string.no_data);
		totalSold.setText(str);
		currentSold.setText(str);
		orderRate.setText(str);
		outerPlate.setText(str);
		trays.setText(str);
		dailyLimit.setText(str);
		limitDown.setText(str);
		settlement.setText(str);
		prevSettlement.setText(str);
		totalPosition.setText(str);
		dailyIncrease.setText(str);
	}

	@Override
	public void onQuoteChanged(QuoteItem quoteItem) {

	}

	@Override
	public void updateRealTime(QuoteItem quoteItem,
			QuoteRealTimePacket quoteRealTimePacket) {

		// The packet is passed straight to the task, and no field of this view is updated before
		// the post.
		handler.post(new FutureDetailRightRefresher(this, quoteRealTimePacket,
				quoteItem));
	}

	@Override
	public void updateFields(QuoteItem quoteItem,
			QuoteFieldsPacket quoteFieldsPacket) {
		handler.post(new ColligateFutureDetailRightUpdateTask(this,
				quoteFieldsPacket, quoteItem));
	}

}
