/*
 * Shows the futures order-book section: sell and buy prices, their volumes and the average price.
 * The view does not inflate its own layout, and its fields are bound in onFinishInflate, so reset
 * must not run before inflation finishes. Both update callbacks only post a task holding this view
 * and the packet to a Handler. The display work therefore happens later on the looper of the
 * thread that created the view, and onQuoteChanged does nothing.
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
 * 期货盘口信息部分
 */
public class ColligateFutureDetailDownView extends LinearLayout implements
		ColligateDetailCallback {

	Handler handler = new Handler();
	TextView sellPrice;
	TextView buyPrice;
	TextView sellVolume;
	TextView buyVolume;
	TextView averagePrice;

	public ColligateFutureDetailDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Child views exist only after the enclosing XML finishes inflating, which is why binding
	 * happens here and not in the constructor.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}

	private void initViews() {
		sellPrice = (TextView) findViewById(R.id.TV_sell_price_value);
		buyPrice = (TextView) findViewById(R.id.TV_buy_price_value);
		sellVolume = (TextView) findViewById(R.id.TV_sell_volumn_value);
		buyVolume = (TextView) findViewById(R.id.TV_buy_volumn_value);
		averagePrice = (TextView) findViewById(R.id.TV_average_price_value);
	}

	@Override
	public void reset() {
		String str = getResources().getString(R.string.no_data);
		sellPrice.setText(str);
		buyPrice.setText(str);
		sellVolume.setText(str);
		buyVolume.setText(str);
		averagePrice.setText(str);
	}

	@Override
	public void onQuoteChanged(QuoteItem quoteItem) {

	}

	@Override
	public void updateRealTime(QuoteItem quoteItem,
			QuoteRealTimePacket quoteRealTimePacket) {
		handler.post(new ColligateFutureDetailDownRealTimeTask(this,
				quoteRealTimePacket, quoteItem));
	}

	@Override
	public void updateFields(QuoteItem quoteItem,
			QuoteFieldsPacket quoteFieldsPacket) {

		// Field packets use a different task class from real-time packets, and neither path stores
		// anything on this view first.
		handler.post(new ColligateFutureDetailDownUpdateTask(this,
				quoteFieldsPacket, quoteItem));
	}

}
