/*
 * Form for covered lock and unlock of options. initFields binds the code, name, available amount,
 * amount and covered-type views, and the base class reaches them by TradeField through
 * getTextView, getSpinner and getTextViewOf. isValid requires a code and an amount before running
 * the base checks, and a new code clears the dependent fields.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.StringUtils;

/**
 * 证券期权 备兑锁定/解锁
 */
public class OptionCoveredView extends TradeEntrustMainView {
	private EditText codeEdit;
	private TextView nameView;
	private TextView availableBuyAmountView;
	private EditText amountEdit;
	private Spinner coveredSpinner;

	public OptionCoveredView(Context context) {
		super(context);
	}

	public OptionCoveredView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initFields() {
		coveredSpinner = (Spinner) findViewById(R.id.trade_covered_type);

		codeEdit = (EditText) findViewById(R.id.trade_code);
		nameView = (TextView) findViewById(R.id.trade_name);
		availableBuyAmountView = (TextView) findViewById(R.id.trade_available_buy_amount);
		amountEdit = (EditText) findViewById(R.id.trade_amount);
		this.addAmountWatcher(codeEdit, 3);
		this.addAmountWatcher(amountEdit, 4);
	}

	@Override
	public TextView getTextView(TradeField field) {
		// Fields not listed here, including covered, yield null, because covered is a Spinner
		// served by getSpinner.
		TextView textView = null;
		switch (field) {
		case code:
			textView = this.codeEdit;
			break;
		case name:
			textView = this.nameView;
			break;
		case available_buy_amount:
			textView = this.availableBuyAmountView;
			break;
		case amount:
			textView = this.amountEdit;
			break;
		}
		return textView;
	}

	@Override
	public boolean isValid() {
		// Checks stop at the first empty field, show one toast and return false; e.g. with both
		// code and amount empty, only the code message appears.
		if (TextUtils.isEmpty(getStoredText(TradeField.code))) {
			StringUtils.showToast("证券代码不能为空.");
		} else if (TextUtils.isEmpty(getStoredText(TradeField.amount))) {
			StringUtils.showToast("委托数量不能为空.");
		} else {
			return super.isValid();
		}
		return false;
	}

	@Override
	public void onViewInit() {
		// The code is left as typed; only the values that depend on it are reset.
		this.nameView.setText("");
		this.availableBuyAmountView.setText("");
		this.amountEdit.setText("");
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.trade_option_covered_view;
	}

	@Override
	protected void onCodeChanged() {
		// Same reset as onViewInit, so changing the code drops the name, available amount and
		// amount shown for the previous code.
		this.nameView.setText("");
		this.availableBuyAmountView.setText("");
		this.amountEdit.setText("");
	}

	@Override
	public TextView getTextViewOf(TradeField field) {
		// Labels are looked up by id on every call. covered has a label here even though
		// getTextView has no view for it.
		TextView textView = null;
		switch (field) {
		case code:
			textView = (TextView) findViewById(R.id.trade_code_label);
			break;
		case name:
			textView = (TextView) findViewById(R.id.trade_name_label);
			break;
		case available_buy_amount:
			textView = (TextView) findViewById(R.id.trade_available_buy_amount_label);
			break;
		case amount:
			textView = (TextView) findViewById(R.id.trade_amount_label);
			break;
		case covered:
			textView = (TextView) findViewById(R.id.trade_covered_type_label);
			break;
		}
		return textView;
	}

	@Override
	public Spinner getSpinner(TradeField field) {
		return field == TradeField.covered ? coveredSpinner : super.getSpinner(field);
	}
}
