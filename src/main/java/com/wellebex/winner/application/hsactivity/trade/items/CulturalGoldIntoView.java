/*
 * Transfer-in form with bank, account and money-type spinners, an amount input, an into-amount
 * field and a tip text. getTextView and getTextViewOf map TradeField values to these widgets or
 * their labels and pass unknown fields on to the base class. getSpinner returns null for unknown
 * fields instead. isValid accepts the amount only when it is non-empty, numeric and non-zero.
 * initFields and onViewInit do their work here without calling the base versions.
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

public class CulturalGoldIntoView extends TradeEntrustMainView {

	private Spinner bankSpinner;
	private Spinner accountSpinner;
	private Spinner moneyTypeSpinner;
	private EditText amountInput;
	private EditText intoAmountInput;
	private TextView tipView;

	public CulturalGoldIntoView(Context context) {
		super(context);
	}

	public CulturalGoldIntoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.trade_cultural_intogold_entrust_view;
	}

	@Override
	public TextView getTextView(TradeField field) {
		TextView text = null;
		if (field == TradeField.amount) {
			text = amountInput;
		} else if (field == TradeField.tip) {
			text = tipView;
		} else if(field == TradeField.intoAmount) {
			text = intoAmountInput;
		} else {
			// Fields other than amount, tip and intoAmount fall back to the base lookup.
			text = super.getTextView(field);
		}
		return text;
	}

	@Override
	public Spinner getSpinner(TradeField field) {
		Spinner spinner = null;
		// Unlike getTextView, an unmatched field returns null here rather than falling back to
		// super.
		if (field == TradeField.bank) {
			spinner = bankSpinner;
		} else if (field == TradeField.account) {
			spinner = accountSpinner;
		} else if (field == TradeField.moneytype) {
			spinner = moneyTypeSpinner;
		}
		return spinner;
	}

	@Override
	protected void initFields() {
		bankSpinner = (Spinner) findViewById(R.id.trade_bank);
		accountSpinner = (Spinner) findViewById(R.id.trade_account);
		amountInput = (EditText) findViewById(R.id.trade_amount);
		moneyTypeSpinner = (Spinner) findViewById(R.id.trade_money_type);
		intoAmountInput = (EditText) findViewById(R.id.trade_amount_into);
		tipView = (TextView) findViewById(R.id.trade_tip);
		// Only the amount input gets a watcher; the into-amount field has none.
		addAmountWatcher(amountInput, 4);
	}

	@Override
	public TextView getTextViewOf(TradeField field) {
		// -1 marks no match and hands the lookup to super. tip maps to the tip view itself rather
		// than a separate label, so for tip this returns the same view as getTextView.
		int resId = -1;
		switch (field) {
		case bank:
			resId = R.id.trade_bank_label;
			break;
		case account:
			resId = R.id.trade_account_label;
			break;
		case amount:
			resId = R.id.trade_amount_label;
			break;
		case moneytype:
			resId = R.id.trade_money_type_lable;
			break;
		case intoAmount:
			resId = R.id.trade_amount_into_label;
			break;
		case tip:
			resId = R.id.trade_tip;
			break;
		default:
			resId = -1;
			break;
		}
		return resId != -1 ? (TextView) findViewById(resId) : super.getTextViewOf(field);
	}

	@Override
	public boolean isValid() {
		boolean ret = false;
		// For example, "" shows the empty toast, a value that isNumeric rejects shows the
		// invalid-amount toast, and a numeric value that isZero judges zero shows the zero toast;
		// every failure leaves ret false.
		String amount = amountInput.getText().toString();
		if (TextUtils.isEmpty(amount)) {
			StringUtils.showToast("金额不能为空，请确认并重新输入！");
		} else if (StringUtils.isNumeric(amount)) {
			if (StringUtils.isZero(Float.parseFloat(amount))) {
				StringUtils.showToast("金额不能为0，请确认并重新输入！");
			} else {
				ret = true;
			}
		} else {
			StringUtils.showToast("请输入有效金额！");
		}
		return ret;
	}

	@Override
	public void onViewInit() {
		amountInput.setText("");
		// The into-amount is reset to a formatted zero rather than left blank like the amount
		// input.
		intoAmountInput.setText("0.00");
	}

}
