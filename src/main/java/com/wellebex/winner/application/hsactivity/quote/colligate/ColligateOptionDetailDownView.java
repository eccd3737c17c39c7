/*
 * Detail panel for an option: name, code, contract unit, price, and start and end dates. Unlike
 * the other panels, it inflates its own layout in the constructor, so its views are bound as soon
 * as it is constructed. Only updateFields does any work, storing the stock and posting a
 * ColligateOptionDetailDownRefresher. Real-time packets and quote changes are ignored.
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

public class ColligateOptionDetailDownView extends
		LinearLayout  implements ColligateDetailCallback{
	QuoteItem currentStock;
	TextView nameView, codeView, contractUnitView, priceView, startDateView,
			endDateView;

	static int updateIntervalMs = 1000;

	Handler handler = new Handler();

	public ColligateOptionDetailDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflation must come before bindViews, or every findViewById returns null.
		inflateLayout();
	}
	
	private void inflateLayout() {
		inflate(getContext(), R.layout.quote_colligate_option_detail_down_view,
				this);
		bindViews();
	}

	private void bindViews() {
		nameView = (TextView) findViewById(R.id.TV_name_value);
		codeView = (TextView) findViewById(R.id.TV_code_value);
		contractUnitView = (TextView) findViewById(R.id.TV_contract_unit_value);
		priceView = (TextView) findViewById(R.id.TV_price_value);
		startDateView = (TextView) findViewById(R.id.TV_startdate_value);
		endDateView = (TextView) findViewById(R.id.TV_enddate_value);
	}
	
	@Override
	public void reset() {
		String strNoData = getResources().getString(R.string.no_data);

		nameView.setText(strNoData);
		codeView.setText(strNoData);
		contractUnitView.setText(strNoData);
		priceView.setText(strNoData);
		startDateView.setText(strNoData);
		endDateView.setText(strNoData);
	}
	@Override
	public void onQuoteChanged(QuoteItem item) {
	
	}

	@Override
	public void updateRealTime(QuoteItem stock, QuoteRealTimePacket packet) {
	
	}
	@Override
	public void updateFields(QuoteItem stock, QuoteFieldsPacket packet) {

		// The stock is stored before the post, so the refresher and any later reads see the same
		// item.
		this.currentStock=stock;
		handler.post(new ColligateOptionDetailDownRefresher(
				ColligateOptionDetailDownView.this, packet, currentStock));
	}
}
