/*
 * Bank transfer form that shows available funds and takes a fund password and a balance. onInit
 * and onViewInit both raise QUERY_AVAILABLE_FUNDS through notifyEvent, so the funds query is
 * requested on first init and again on each reset, and onViewInit clears both inputs first. Value
 * and label lookups by TradeField cover the form's three fields and fall back to the base class
 * for the rest. isValid requires both inputs to be non-empty.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.StringUtils;

public class CulturalGoldTransBankView extends TradeEntrustMainView {
	private TextView availableFundsView;
	private EditText fundPasswordInput;
	private EditText balanceInput;

	public CulturalGoldTransBankView(Context context) {
		super(context);
	}

	public CulturalGoldTransBankView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.trade_cultural_outgold_entrust_view2;
	}

	@Override
	public TextView getTextView(TradeField field) {
		// Fields other than available_funds, fundpassword and balance defer to the base lookup.
		TextView view = null;
		if (field == TradeField.available_funds) {
			view = availableFundsView;
		} else if (field == TradeField.fundpassword) {
			view = fundPasswordInput;
		} else if (field == TradeField.balance) {
			view = balanceInput;
		} else {
			view = super.getTextView(field);
		}
		return view;
	}

	@Override
	protected void initFields() {
		availableFundsView = (TextView) findViewById(R.id.availabemoney);
		fundPasswordInput = (EditText) findViewById(R.id.securitiespwd);
		balanceInput = (EditText) findViewById(R.id.balance);
		addAmountWatcher(fundPasswordInput, 10);
		addAmountWatcher(balanceInput, 4);
	}

	@Override
	public TextView getTextViewOf(TradeField field) {
		// -1 means the field is not one of this form's three, so super resolves its label instead.
		int resId = -1;
		switch (field) {
		case available_funds:
			resId = R.id.availabemoneylable;
			break;
		case fundpassword:
			resId = R.id.securitiespwdlable;
			break;
		case balance:
			resId = R.id.balance_lable;
			break;
		default:
			resId = -1;
			break;
		}
		return resId != -1 ? (TextView)findViewById(resId) : super.getTextViewOf(field);
	}

	@Override
	public boolean isValid() {
		// The balance is checked before the password, so when both are empty only the balance
		// toast appears; neither input is checked for numeric content.
		boolean ret = false;
		if (TextUtils.isEmpty(balanceInput.getText().toString())) {
			StringUtils.showToast("金额不能为空.");
		} else if (TextUtils.isEmpty(fundPasswordInput.getText().toString())) {
			StringUtils.showToast("密码不能为空.");
		} else {
			ret = true;
		}
		return ret;
	}

	@Override
	public void onViewInit() {
		// Both inputs are cleared before the funds query event is raised.
		balanceInput.setText("");
		fundPasswordInput.setText("");
		notifyEvent(TradeAction.QUERY_AVAILABLE_FUNDS);
	}

    @Override
    protected void onInit() {
        // The funds query is also requested on init, so it does not wait for a view reset.
        notifyEvent(TradeAction.QUERY_AVAILABLE_FUNDS);
    }
}
