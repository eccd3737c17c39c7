/*
 * Defines the third-market sell order form as a subclass of TradeEntrustMainView. It names the
 * layout to inflate, looks up five caption views and five value views, and maps each TradeField
 * either to its value view or to its caption. Editing the code box fires a
 * QUERY_AVAILABLE_SALE_AMOUNT event, so the amount available to sell can be refreshed for the new
 * code. Price and amount edits only pass through the watchers and the base handler.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

/**
 * 三板卖出委托界面
 */

public class ThridMarketSaleEntrustView extends TradeEntrustMainView {
	private TextView codeLabel;

	private TextView nameLabel;

	private TextView priceLabel;

	private TextView availableSaleAmountLabel;

	private TextView amountLabel;

	private EditText codeView;

	private TextView nameView;

	private EditText priceView;

	private TextView availableSaleAmountView;

	private EditText amountView;

	public ThridMarketSaleEntrustView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ThridMarketSaleEntrustView(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.trade_thirdmarket_sale_entrust_view;
	}

	@Override
	protected void initFields() {
		// Captions and values are looked up in the layout named by getLayoutResId, so an id
		// missing from that layout leaves the matching field null.
		codeLabel = (TextView) findViewById(R.id.trade_code_label);
		nameLabel = (TextView) findViewById(R.id.trade_name_label);
		priceLabel = (TextView) findViewById(R.id.trade_price_label);
		availableSaleAmountLabel = (TextView) findViewById(R.id.trade_available_sale_amount_label);
		amountLabel = (TextView) findViewById(R.id.trade_amount_label);

		codeView = (EditText) findViewById(R.id.trade_code);
		nameView = (TextView) findViewById(R.id.trade_name);
		priceView = (EditText) findViewById(R.id.trade_price);
		availableSaleAmountView = (TextView) findViewById(R.id.trade_available_sale_amount);

		amountView = (EditText) findViewById(R.id.trade_amount);

		// Only these three EditText boxes get watchers; the name and available-amount views are
		// display-only TextViews.
		addAmountWatcher(codeView, 3);
		addAmountWatcher(priceView, 4);
		addAmountWatcher(amountView, 4);
	}

	@Override
	protected void onTextChanged(EditText editText, CharSequence s) {
		// The base handler runs first. After that, only a change in the code box, matched by view
		// id, triggers the available-sale-amount query; price or amount edits add nothing here.
		super.onTextChanged(editText, s);
		switch (editText.getId()) {
		case R.id.trade_code:
			notifyEvent(TradeAction.QUERY_AVAILABLE_SALE_AMOUNT);
			break;

		default:
			break;
		}

	}

	@Override
	public TextView getTextView(TradeField field) {
		// Returns the value view for a field, or null for any TradeField outside the five this
		// form shows. Code, price and amount come back as their EditText boxes.
		TextView result = null;
		switch (field) {
		case code:
			result = codeView;
			break;
		case name:
			result = nameView;
			break;
		case price:
			result = priceView;
			break;
		case available_sale_amount:
			result = availableSaleAmountView;
			break;
		case amount:
			result = amountView;
			break;

		default:
			break;
		}
		return result;
	}

	@Override
	public TextView getTextViewOf(TradeField field) {
		// Uses the same mapping as getTextView but returns the caption views, again null for
		// fields this form does not show.
		TextView result = null;
		switch (field) {
		case code:
			result = codeLabel;
			break;
		case name:
			result = nameLabel;
			break;
		case price:
			result = priceLabel;
			break;
		case available_sale_amount:
			result = availableSaleAmountLabel;
			break;
		case amount:
			result = amountLabel;
			break;

		default:
			break;
		}
		return result;
	}

}
