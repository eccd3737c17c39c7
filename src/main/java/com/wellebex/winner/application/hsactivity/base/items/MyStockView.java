/*
 * Stock list row that inflates a quote layout and renders one QuoteItem: code, name, last price,
 * change amount, change percent and a colored up/down background. setStock picks among three
 * states. The first has no prices at all. The second has a previous close but no last price. The
 * third has a live price, colored against the previous close.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

public class MyStockView extends BaseStockView {

	private TextView codeView;
	private TextView nameView;
	private TextView priceView;
	private TextView amountView;
	private TextView percentView;
	private LinearLayout upDownLayout;

	private QuoteItem stock;

	private Context context;

	public MyStockView(Context context) {
		super(context);
		this.context = context;
		final LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.quote_stocklist_item, this, true);

		codeView = (TextView) findViewById(R.id.stock_code);
		nameView = (TextView) findViewById(R.id.stock_name);
		priceView = (TextView) findViewById(R.id.current_price);
		amountView = (TextView) findViewById(R.id.up_down_amount);
		percentView = (TextView) findViewById(R.id.up_down_persent);
		upDownLayout = (LinearLayout) findViewById(R.id.up_down_layout);
	}

	public void setUpDownBackground(Drawable drawable) {
		upDownLayout.setBackgroundDrawable(drawable);
	}

	@Override
	public void setStock(QuoteItem stock) {
		this.stock = stock;
		Resources resource = context.getResources();
		// Both prices at zero means there is no quote data: every figure shows "--" in the neutral
		// price color, on a gray background.
		if (stock.getLastPrice() == 0 && stock.getPreClose() == 0) {
			this.setPrice("--");
			this.setAmount("--");
			this.setPercent("--");
			priceView.setTextColor(getResources().getColor(
					R.color.stock_price_color));
			this.setCode(stock.getCode());
			this.setName(stock.getName());
			this.setUpDownBackground(resource.getDrawable(R.drawable.s_gray_btn));

		} else {
			// A previous close without a last price still shows placeholders, but the percent
			// keeps its sign as "--%".
			if (stock.getLastPrice() == 0) {
				this.setPrice("--");
				this.setAmount("--");
				this.setPercent("--%");
				priceView.setTextColor(getResources().getColor(
						R.color.stock_price_color));
			} else {
				this.setPrice(stock.getFormattedLastPrice());
				this.setAmount(StringUtils.formatValue(stock.getFormattedChange()));
				this.setPercent(StringUtils.formatValue(stock
						.getChangePercentText()));
				// The color comes from comparing the last price with the previous close; for
				// example, 10.5 against 10.0 gets whatever ColorHelper returns for that pair.
				priceView.setTextColor(ColorHelper.getPriceColor(this.stock
						.getLastPrice(), this.stock.getPreClose()));
			}

			this.setCode(stock.getCode());
			this.setName(stock.getName());

			// 根据涨跌情况设置涨跌背景
			if (stock.getLastPrice() == 0
					|| stock.getLastPrice() == stock.getPreClose()) {
				// Gray is used when the last price is zero or unchanged. Otherwise the sign of the
				// percent text picks the drawable: "-1.25%" gives the green minus and "0.80%" the
				// red plus.
				this.setUpDownBackground(resource.getDrawable(R.drawable.s_gray_btn));
			} else if (stock.getChangePercentText().startsWith(
					"-")) {

				this.setUpDownBackground(resource.getDrawable(R.drawable.s_green_minus));
			} else {

				this.setUpDownBackground(resource.getDrawable(R.drawable.s_red_plus));
			}
		}

	}

	public void setName(String name) {

		// A null name leaves the previous text. A three-character name gets one trailing space, so
		// "ABC" is shown as "ABC ".
		if (name != null) {
			if (name.length() == 3) {
				nameView.setText(name + " ");
			} else {
				nameView.setText(name);
			}
		}
	}

	public void setCode(String code) {
		codeView.setText(code);
	}

	public void setPrice(String price) {
		priceView.setText(price);
	}

	public void setAmount(String amount) {
		amountView.setText(amount);
	}

	public void setPercent(String percent) {
		percentView.setText(percent);
	}

}
