/*
 * Entry form with a code input, an amount input, a date spinner and a type spinner that has two
 * fixed entries, built on the shared entrust view. getLayoutResId names the layout that initFields
 * searches for its widgets, so the fields stay null until initFields has run. Callers reach the
 * widgets through getTextView and getSpinner by TradeField. isValid gates submission on the amount
 * alone, and onViewInit blanks both text inputs.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.StringUtils;

public class ConventionExchangeEntrustView extends TradeEntrustMainView {

	private EditText codeInput;
	private Spinner dateSpinner;
	private Spinner typeSpinner;
	private EditText amountInput;

	public ConventionExchangeEntrustView(Context context) {
		super(context);
	}

	public ConventionExchangeEntrustView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.convention_exchange_entrust_view;
	}

	@Override
	public TextView getTextView(TradeField field) {
		// Any field other than code or amount leaves this null, so callers must handle a null
		// result.
		EditText view = null;
		switch (field) {
		case code:
			view = codeInput;
			break;
		case amount:
			view = amountInput;
			break;
		default:
			break;
		}
		return view;
	}

	@Override
	public Spinner getSpinner(TradeField field) {
		// Only date and type resolve here; every other field returns null.
		Spinner spinner = null;
		switch (field) {
		case date:
			spinner = dateSpinner;
			break;
		case type:
			spinner = typeSpinner;
			break;
		default:
			break;
		}
		return spinner;
	}

	@Override
	protected void initFields() {
		// The super call comes first so the base setup is done before these lookups and watchers
		// are added.
		super.initFields();
		codeInput = (EditText) findViewById(R.id.trade_code);
		dateSpinner = (Spinner) findViewById(R.id.trade_date);
		typeSpinner = (Spinner) findViewById(R.id.trade_type);
		amountInput = (EditText) findViewById(R.id.trade_amount);
		addAmountWatcher(codeInput, 3);
		addAmountWatcher(amountInput, 1);
		// The type spinner gets a fixed two-entry list here, while the date spinner is given no
		// adapter in this class.
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(getContext(),
				R.layout.spinner_item_mktbuy, new String[] { "共用头寸变订单头寸", "订单头寸变共用头寸" });
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		typeSpinner.setAdapter(adapter);
	}

	@Override
	public boolean isValid() {
		// Only the amount is checked, so an empty code still passes; on failure a toast is shown
		// and false tells the caller to stop.
		boolean ret = isValidNumber(amountInput);
		if (!ret) {
			StringUtils.showToast("请输入正确的数量");
		}
		return ret;
	}

	@Override
	public void onViewInit() {
		super.onViewInit();
		codeInput.setText("");
		amountInput.setText("");
	}
}
