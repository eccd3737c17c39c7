/*
 * Entry form with a stock account spinner, code and name, date and type spinners, an amount, a
 * start and end date pair, and display rows for enable balance and rate. initFields inflates its
 * own layout into this view before any lookup, so every widget lookup depends on that inflate.
 * Choosing a type enables or disables the date pair, and choosing a date raises
 * CONVENTION_DATE_CHANGE through notifyEvent. Widgets and the two table rows are reached by
 * TradeField through getTextView, getSpinner and getTableRow, and a code change clears the name
 * and amount.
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
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

public class ConventionRqEntrustView extends TradeEntrustMainView {

	private Spinner stockAccountSpinner;
	private EditText codeInput;
	private TextView nameView;
	private Spinner dateSpinner;
	private Spinner typeSpinner;
	private EditText amountInput;
	private EditText startDateInput;
	private EditText endDateInput;
	private TextView enableBalanceView;
	private TextView rateView;
	private TableRow enableRow;
	private TableRow rateRow;

	public ConventionRqEntrustView(Context context) {
		super(context);
	}

	public ConventionRqEntrustView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public TextView getTextView(TradeField field) {
		// Fields not listed return null; name, enable_balance and rate map to display views rather
		// than inputs.
		TextView view = null;
		switch (field) {
		case code:
			view = codeInput;
			break;
		case name:
			view = nameView;
			break;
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
			view = enableBalanceView;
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
		// Base handling runs first, then the two spinners are told apart by comparing view ids.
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
		} else if (parent.getId() == dateSpinner.getId()) {
			// Only the date spinner raises an event here; a type change adjusts the date inputs
			// locally and notifies nothing.
			notifyEvent(TradeAction.CONVENTION_DATE_CHANGE);
		}
	}

	@Override
	public Spinner getSpinner(TradeField field) {
		Spinner spinner = null;
		switch (field) {
		case stockaccount:
			spinner = stockAccountSpinner;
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
		// Without this inflate the findViewById calls below would return null, since this class
		// does not override getLayoutResId.
		inflate(getContext(), R.layout.convention_rq_entrust_view, this);
		stockAccountSpinner = (Spinner) findViewById(R.id.trade_stockaccount);
		codeInput = (EditText) findViewById(R.id.trade_code);
		nameView = (TextView) findViewById(R.id.trade_name);
		dateSpinner = (Spinner) findViewById(R.id.trade_date);
		typeSpinner = (Spinner) findViewById(R.id.trade_type);
		amountInput = (EditText) findViewById(R.id.trade_amount);
		startDateInput = (EditText) findViewById(R.id.trade_startdate);
		endDateInput = (EditText) findViewById(R.id.trade_enddate);
		enableBalanceView = (TextView) findViewById(R.id.trade_enable_amount);
		rateView = (TextView) findViewById(R.id.trade_rate);
		enableRow = (TableRow) findViewById(R.id.trade_enable_amount_row);
		rateRow = (TableRow) findViewById(R.id.trade_rate_row);
		addAmountWatcher(codeInput, 3);
		addAmountWatcher(amountInput, 1);
		// Account choices come from AccountHelper, while the type list is fixed at three entries;
		// the third, at position 2, is the one onItemSelected treats specially.
		ArrayAdapter<CharSequence> adapter = AccountHelper.createSpinnerAdapter(getContext());
		stockAccountSpinner.setAdapter(adapter);
		ArrayAdapter<CharSequence> spinnerAdapter = new ArrayAdapter<CharSequence>(getContext(),
				R.layout.spinner_item_mktbuy, new String[] { "T+0约定", "T+1约定", "混合模式" });
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		typeSpinner.setAdapter(spinnerAdapter);
		// Only the type and date spinners are passed to bindSpinnerListener; the account spinner
		// is not.
		bindSpinnerListener(typeSpinner);
		bindSpinnerListener(dateSpinner);
		// TYPE_NULL gives the date inputs no soft-keyboard text entry.
		startDateInput.setInputType(InputType.TYPE_NULL);
		endDateInput.setInputType(InputType.TYPE_NULL);
	}

	@Override
	public boolean isValid() {
		// Only the amount is validated; the code, the account and the dates are not checked here.
		boolean ret = isValidNumber(amountInput);
		if (!ret) {
			StringUtils.showToast("请输入正确的数量");
		}
		return ret;
	}

	@Override
	public TableRow getTableRow(TradeField field) {
		// Returns the enable-balance or rate row, or null for any other field.
		TableRow row = null;
		switch (field) {
		case enable_row:
			row = enableRow;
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
		codeInput.setText("");
		nameView.setText("");
		amountInput.setText("");
	}

	@Override
	protected void onCodeChanged() {
		// A new code makes the shown name and the entered amount stale, so both are cleared while
		// the code text itself is kept.
		super.onCodeChanged();
		nameView.setText("");
		amountInput.setText("");
	}

}
