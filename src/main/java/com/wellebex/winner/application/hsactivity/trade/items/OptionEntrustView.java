/*
 * Options entrust form. The base class reaches code, contract, name, price and amount through
 * getTextView; the covered check box, property spinner and T-report panel through their typed
 * getters; and the labels through getTextViewOf. Typing a full code raises QUERY_CODE and a full
 * contract raises QUERY_CONTRACT through notifyEvent. The T-report view filters through an
 * OptionEntrustTextSink bound to this form, and setReportData hands it the list callback. isValid
 * checks the four text fields in order before the base checks.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.StringUtils;

/**
 * 证券期权委托
 */
public class OptionEntrustView extends TradeEntrustMainView {
	private EditText codeEdit;
	private TradeTReportView tReportView;
	/**
	 * Package-private, unlike the other views, so code in this package can reach them.
	 */
	EditText contractEdit;
	TextView nameView;
	private CheckBox coveredCheckBox;
	private Spinner propSpinner;
	private EditText priceEdit;
	private EditText amountEdit;

	public OptionEntrustView(Context context) {
		super(context);
	}

	public OptionEntrustView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initFields() {
		codeEdit = (EditText) findViewById(R.id.trade_code);
		tReportView = (TradeTReportView) findViewById(R.id.trade_treport);
		contractEdit = (EditText) findViewById(R.id.trade_contract);
		nameView = (TextView) findViewById(R.id.trade_name);
		coveredCheckBox = (CheckBox) findViewById(R.id.trade_covered);
		propSpinner = (Spinner) findViewById(R.id.trade_prop);
		priceEdit = (EditText) findViewById(R.id.trade_price);
		amountEdit = (EditText) findViewById(R.id.trade_amount);
		this.addAmountWatcher(codeEdit, 3);
		this.addAmountWatcher(contractEdit, 3);
		this.addAmountWatcher(priceEdit, 4);
		// Amount is registered with registerEditText, while the code, contract and price edits get
		// amount watchers.
		registerEditText(amountEdit);
		tReportView.setFilter(new OptionEntrustTextSink(this));
	}

	@Override
	public TextView getTextView(TradeField field) {
		TextView textView = null;
		switch (field) {
		case code:
			textView = this.codeEdit;
			break;
		case contract:
			textView = this.contractEdit;
			break;
		case name:
			textView = this.nameView;
			break;
		case price:
			textView = this.priceEdit;
			break;
		case amount:
			textView = this.amountEdit;
			break;
		}
		return textView;
	}

	@Override
	public CheckBox getCheckBox(TradeField field) {
		return field == TradeField.covered ? coveredCheckBox : super.getCheckBox(field);
	}

	@Override
	public boolean isValid() {
		// The first empty field wins: one toast, then false. The base validation runs only when
		// all four fields are filled.
		if (TextUtils.isEmpty(getStoredText(TradeField.code))) {
			StringUtils.showToast("标的证券不能为空.");
		} else if (TextUtils.isEmpty(getStoredText(TradeField.contract))) {
			StringUtils.showToast("合约代码不能为空.");
		} else if (TextUtils.isEmpty(getStoredText(TradeField.price))) {
			StringUtils.showToast("委托价格不能为空.");
		} else if (TextUtils.isEmpty(getStoredText(TradeField.amount))) {
			StringUtils.showToast("行权数量不能为空.");
		} else {
			return super.isValid();
		}
		return false;
	}

	@Override
	public void onViewInit() {
		// Full reset that includes the code; onCodeChanged below keeps both the code and the
		// contract.
		this.codeEdit.setText("");
		this.nameView.setText("");
		this.coveredCheckBox.setChecked(false);
		this.propSpinner.setSelection(0);
		this.priceEdit.setText("");
		this.amountEdit.setText("");
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.trade_option_entrust_view;
	}

	@Override
	protected void onCodeChanged() {
		this.nameView.setText("");
		this.coveredCheckBox.setChecked(false);
		this.propSpinner.setSelection(0);
		this.priceEdit.setText("");
		this.amountEdit.setText("");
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
		case prop:
			textView = (TextView) findViewById(R.id.trade_prop_label);
			break;
		case price:
			textView = (TextView) findViewById(R.id.trade_price_label);
			break;
		case amount:
			textView = (TextView) findViewById(R.id.trade_amount_label);
			break;
		}
		return textView;
	}

	@Override
	public Spinner getSpinner(TradeField field) {
		// Only prop is served; every other field returns null instead of going to the base class.
		Spinner spinner = null;
		switch (field) {
		case prop:
			spinner = propSpinner;
			break;
		}
		return spinner;
	}

	@Override
	protected void onTextChanged(EditText editText, CharSequence charSequence) {
		switch (editText.getId()) {
		case R.id.trade_code:
			// Six or more characters request the code lookup, and anything shorter clears the
			// contract so a contract entered for an earlier code does not remain. E.g. "51005"
			// clears the contract, and the sixth digit fires QUERY_CODE.
			if (charSequence.length() >= 6) {
				notifyEvent(TradeAction.QUERY_CODE);
			} else {
				this.contractEdit.setText("");
			}
			break;

		case R.id.trade_contract:
			// Shorter contract text raises no event and clears nothing.
			if (charSequence.length() >= 8) {
				notifyEvent(TradeAction.QUERY_CONTRACT);
			}
			break;
		}
	}

	public void setReportData(TabListCallback callback) {
		tReportView.setListener(callback);
	}

	@Override
	public LinearLayout getLinearLayout(TradeField field) {
		return field == TradeField.treport ? tReportView : super.getLinearLayout(field);
	}

}
