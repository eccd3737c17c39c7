/*
 * Composite header for a tick quotation. inflateLayout inflates the layout into this LinearLayout,
 * finds the price and date labels and the QuotationView, and gives that view a reference back
 * through setMainView. The StockInfo2 holder is only stored and returned here. inflateLayout must
 * run before setPriceAndDate, since the labels are null until then.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.StockInfo2;
import com.wellebex.winner.util.ColorHelper;

public class QuotationMainView extends LinearLayout {

	private TextView priceView, dateView;
	private QuotationView tickQuotationView;
	private StockInfo2 quoteHolder;

	public QuotationMainView(Context context) {
		super(context);
	}

	public QuotationMainView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StockInfo2 getQuoteHolder() {
		return quoteHolder;
	}

	public void inflateLayout(Context context) {
		((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.quote_quotation_detail_tick_view, this, true);
		priceView = (TextView) findViewById(R.id.TV_price_value);
		dateView = (TextView) findViewById(R.id.TV_date_value);
		tickQuotationView = (QuotationView) findViewById(R.id.view_tick_quotation);
		tickQuotationView.setMainView(this);
		// Colours are fixed when the layout is inflated: the price is red and the date bright
		// yellow.
		priceView.setTextColor(ColorHelper.COLOR_RED);
		dateView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
	}

	public void setQuoteHolder(StockInfo2 quoteHolder) {
		this.quoteHolder = quoteHolder;
	}

	public void setPriceAndDate(String price, String date) {
		this.priceView.setText(price);
		this.dateView.setText(date);
	}
}
