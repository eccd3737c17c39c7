/*
 * Entry form with a money-type spinner holding one fixed entry, date and type spinners, an amount,
 * a start and end date pair, and display rows for available money and rate. initFields finds the
 * widgets in the layout given by getLayoutResId and fills the type and money spinners with fixed
 * lists. Type and date selections are both announced through notifyEvent, as
 * CONVENTION_TYPE_CHANGE and CONVENTION_DATE_CHANGE. A type change first enables or disables the
 * date pair. Fields are exposed by TradeField through getTextView, getSpinner and getTableRow, and
 * both a reset and a code change clear only the amount.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.StringUtils;

public class ConventionRzEntrustView extends TradeEntrustMainView {
	private Spinner moneyTypeSpinner;
	private Spinner dateSpinner;
	private Spinner typeSpinner;
	private EditText amountInput;
	private EditText startDateInput;
	private EditText endDateInput;
	private TextView enableMoneyView;
	private TextView rateView;
	private TableRow enableMoneyRow;
	private TableRow rateRow;

	public ConventionRzEntrustView(Context context) {
		super(context);
	}

	public ConventionRzEntrustView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.convention_rz_entrust_view;
	}

	@Override
	public TextView getTextView(TradeField field) {
		// enable_balance maps to the available-money view; this form has no code or name field, so
		// those return null.
		TextView view = null;
		switch (field) {
		case amount:
			view = amountInput;
			break;
		case start_date:
			view = startDateInput;
			break;
		case end_date:
			view = endDateInput;
			break;
		case enable_balance:
			view = enableMoneyView;
			break;
		case rate:
			view = rateView;
			break;
		default:
			break;
		}
		return view;
	}

	@Override
	protected void onItemSelected(AdapterView<?> parent, int position) {
		super.onItemSelected(parent, position);
		if (parent.getId() == typeSpinner.getId()) {
			// only the mixed mode lets the user pick start and end dates
			if (2 == position) {
				startDateInput.setEnabled(true);
				endDateInput.setEnabled(true);
			} else {
				startDateInput.setEnabled(false);
				endDateInput.setEnabled(false);
			}
			// Unlike ConventionRqEntrustView, the type change is also announced, and only after
			// the date inputs are updated, so listeners see the new enabled state.
			notifyEvent(TradeAction.CONVENTION_TYPE_CHANGE);
		} else if (parent.getId() == dateSpinner.getId()) {
			notifyEvent(TradeAction.CONVENTION_DATE_CHANGE);
		}
	}

	@Override
	public Spinner getSpinner(TradeField field) {
		// Only moneytype, date and type resolve; any other field gives null.
		Spinner spinner = null;
		switch (field) {
		case moneytype:
			spinner = moneyTypeSpinner;
			break;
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
		super.initFields();
		moneyTypeSpinner = (Spinner) findViewById(R.id.trade_money_type);
		dateSpinner = (Spinner) findViewById(R.id.trade_date);
		typeSpinner = (Spinner) findViewById(R.id.trade_type);
		amountInput = (EditText) findViewById(R.id.trade_amount);
		startDateInput = (EditText) findViewById(R.id.trade_startdate);
		endDateInput = (EditText) findViewById(R.id.trade_enddate);
		enableMoneyView = (TextView) findViewById(R.id.trade_enable_money);
		rateView = (TextView) findViewById(R.id.trade_rate);
		enableMoneyRow = (TableRow) findViewById(R.id.trade_enable_money_row);
		rateRow = (TableRow) findViewById(R.id.trade_rate_row);
		// Only the amount gets a watcher, since this form has no code input.
		addAmountWatcher(amountInput, 1);
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(getContext(),
				R.layout.spinner_item_mktbuy, new String[] { "T+0约定", "T+1约定", "混合模式" });
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		typeSpinner.setAdapter(adapter);
		// The money-type list has a single entry, so its selected position is 0.
		ArrayAdapter<CharSequence> moneyAdapter = new ArrayAdapter<CharSequence>(getContext(),
				R.layout.spinner_item_mktbuy, new String[] { "人民币" });
		moneyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		moneyTypeSpinner.setAdapter(moneyAdapter);
		// Only the type and date spinners are bound; the money-type spinner is not.
		bindSpinnerListener(typeSpinner);
		bindSpinnerListener(dateSpinner);
		startDateInput.setInputType(InputType.TYPE_NULL);
		endDateInput.setInputType(InputType.TYPE_NULL);
	}

	@Override
	public boolean isValid() {
		// Only the amount is checked, using its own toast text; the dates and the type are not
		// validated.
		boolean ret = isValidNumber(amountInput);
		if (!ret) {
			StringUtils.showToast("请输入正确的金额");
		}
		return ret;
	}

	/**
	 * Same row mapping as the other convention forms, with enable_row pointing at the
	 * available-money row.
	 */
	@Override
	public TableRow getTableRow(TradeField field) {
		TableRow row = null;
		switch (field) {
		case enable_row:
			row = enableMoneyRow;
			break;
		case rate_row:
			row = rateRow;
			break;
		default:
			break;
		}
		return row;
	}

	@Override
	public void onViewInit() {
		super.onViewInit();
		// Only the amount is cleared; the spinner choices and date inputs keep their state.
		amountInput.setText("");
	}

	@Override
	protected void onCodeChanged() {
		// There is no name view here, so a code change clears just the amount.
		super.onCodeChanged();
		amountInput.setText("");
	}

}
