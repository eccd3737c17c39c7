/*
 * Right-hand statistics panel for an index: rising, flat and falling counts, deal value, amount,
 * amplitude, order ratio and difference. Only updateRealTime does any work, posting a
 * ColligateIndexDetailRightRefresher built from this view, the packet and the stock. Field packets
 * and quote changes are ignored. Views are bound in onFinishInflate, so the panel must be inflated
 * from a layout.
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

public class ColligateIndexDetailRightView extends LinearLayout implements
		ColligateDetailCallback {
	TextView risingCountView, flatCountView, fallingCountView,
			totalAmountView, amplitudeView, orderRatioView, differenceView,
			dealValueView;
	/**
	 * Bound to the looper of the thread that constructs the view; every refresh runs through it.
	 */
	Handler handler = new Handler();

	public ColligateIndexDetailRightView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void bindViews() {
		risingCountView = (TextView) findViewById(R.id.TV_shangzhangjiashu_value);
		flatCountView = (TextView) findViewById(R.id.TV_pingpanjiashu_value);
		fallingCountView = (TextView) findViewById(R.id.TV_xiadiejiashu_value);
		dealValueView = (TextView) findViewById(R.id.TV_chengjiao_value);
		totalAmountView = (TextView) findViewById(R.id.TV_total_amount_value);
		amplitudeView = (TextView) findViewById(R.id.TV_zhenfu_value);
		orderRatioView = (TextView) findViewById(R.id.TV_order_rate_value);
		differenceView = (TextView) findViewById(R.id.TV_weicha_value);
	}

	@Override
	public void reset() {
		// Unlike the index down view, this reset clears every bound field.
		String strNoData = getResources().getString(R.string.no_data);
		risingCountView.setText(strNoData);
		flatCountView.setText(strNoData);
		fallingCountView.setText(strNoData);
		dealValueView.setText(strNoData);
		totalAmountView.setText(strNoData);
		amplitudeView.setText(strNoData);
		orderRatioView.setText(strNoData);
		differenceView.setText(strNoData);
	}

	@Override
	public void onQuoteChanged(QuoteItem item) {

	}

	@Override
	public void updateRealTime(QuoteItem stock, QuoteRealTimePacket packet) {
		// The refresher receives the packet and stock as they are now and runs later on the
		// handler's looper.
		handler.post(new ColligateIndexDetailRightRefresher(
				ColligateIndexDetailRightView.this, packet, stock));
	}

	@Override
	public void updateFields(QuoteItem stock, QuoteFieldsPacket packet) {

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindViews();
	}

}
