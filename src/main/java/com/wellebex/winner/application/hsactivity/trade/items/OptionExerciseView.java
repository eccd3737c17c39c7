/*
 * Exercise form in which the contract is picked from a Spinner instead of typed. The base class
 * reaches the code, name, funds, buyable amount and amount views through getTextView, the contract
 * through getSpinner and the labels through getTextViewOf. onInit asks for available funds once
 * the base initialisation has run. A six-character code raises QUERY_CODE, and a shorter one
 * empties the contract list. isValid requires a code, a selected non-empty contract and an amount
 * before the base checks.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.StringUtils;

/**
 * 行权
 */
public class OptionExerciseView extends TradeEntrustMainView {
	private EditText codeEdit;
	private Spinner contractSpinner;
	private TextView nameView;
	private TextView availableFundsView;
	private TextView availableBuyAmountView;
	private EditText amountEdit;

	public OptionExerciseView(Context context) {
		super(context);
	}

	public OptionExerciseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initFields() {
		codeEdit = (EditText) findViewById(R.id.trade_code);
		contractSpinner = (Spinner) findViewById(R.id.trade_contract);
		nameView = (TextView) findViewById(R.id.trade_name);
		availableFundsView = (TextView) findViewById(R.id.trade_available_funds);
		availableBuyAmountView = (TextView) findViewById(R.id.trade_available_buy_amount);
		amountEdit = (EditText) findViewById(R.id.trade_amount);
		this.addAmountWatcher(codeEdit, 3);
		this.addAmountWatcher(amountEdit, 4);
	}

	@Override
	public TextView getTextView(TradeField field) {
		// Contract is absent here because it is a Spinner, so it maps to null.
		TextView textView = null;
		switch (field) {
		case code:
			textView = this.codeEdit;
			break;
		case name:
			textView = this.nameView;
			break;
		case available_funds:
			textView = this.availableFundsView;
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
	public Spinner getSpinner(TradeField field) {
		return TradeField.contract == field ? contractSpinner : super.getSpinner(field);
	}

	@Override
	public boolean isValid() {
		if (TextUtils.isEmpty(getStoredText(TradeField.code))) {
			// Shows one toast for the first missing value, then returns false. A contract counts
			// as missing when nothing is selected or the selected item's text is empty.
			StringUtils.showToast("标的证券不能为空.");
		} else if (getSpinner(TradeField.contract).getSelectedItem() == null
				|| TextUtils.isEmpty(getSpinner(TradeField.contract)
				.getSelectedItem().toString())) {
			StringUtils.showToast("合约代码不能为空.");
		} else if (TextUtils.isEmpty(getStoredText(TradeField.amount))) {
			StringUtils.showToast("行权数量不能为空.");
		} else {
			return super.isValid();
		}
		return false;
	}

	@Override
	public void onViewInit() {
		// Code and available funds are kept; in this class, funds are requested only from onInit.
		this.nameView.setText("");
		this.availableBuyAmountView.setText("");
		this.amountEdit.setText("");
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.trade_option_exercise_view;
	}

	@Override
	protected void onCodeChanged() {
		this.nameView.setText("");
		this.availableBuyAmountView.setText("");
		this.amountEdit.setText("");
	}

	@Override
	protected void onInit() {
		// Runs after super.onInit so the funds query starts only once the base setup is done.
		super.onInit();
		this.notifyEvent(TradeAction.QUERY_AVAILABLE_FUNDS);
	}

	@Override
	public TextView getTextViewOf(TradeField field) {
		TextView textView = null;
		switch (field) {
		case code:
			textView = (TextView) findViewById(R.id.trade_code_label);
			break;
		case contract:
			textView = (TextView) findViewById(R.id.trade_contract_label);
			break;
		case name:
			textView = (TextView) findViewById(R.id.trade_name_label);
			break;
		case available_funds:
			textView = (TextView) findViewById(R.id.trade_available_funds_label);
			break;
		case available_buy_amount:
			textView = (TextView) findViewById(R.id.trade_available_buy_amount_label);
			break;
		case amount:
			textView = (TextView) findViewById(R.id.trade_amount_label);
			break;
		}
		return textView;
	}

	@Override
	protected void onTextChanged(EditText editText, CharSequence charSequence) {
		switch (editText.getId()) {
		case R.id.trade_code:
			// Length is read from codeEdit, not from the charSequence argument. E.g. "51005" swaps
			// in an empty adapter so no contract from the previous code stays selectable, while a
			// sixth digit raises QUERY_CODE.
			if (codeEdit.getText().toString().length() >= 6) {
				notifyEvent(TradeAction.QUERY_CODE);
			} else {
				this.contractSpinner.setAdapter(new ArrayAdapter(getContext(),
						android.R.layout.simple_spinner_item));
			}
			break;
		}
	}
}
