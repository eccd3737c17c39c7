/*
 * Entry view for the delivery application form: code, name, available amount, amount and date,
 * each with a label. The business object reads and writes these widgets through the field-to-view
 * lookups. The date field takes no typed input and opens a date picker instead; its default is
 * five days after today. Resetting the view or changing the code clears the dependent fields and
 * restores that default date.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.util.InputValidator;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

public class DeliveryApplicationView extends TradeEntrustMainView {
	
	/**
	 * Set only by the (Context, EntrustBusiness) constructor; the AttributeSet constructor leaves
	 * it null.
	 */
	EntrustBusiness business;
	private TextView codeLabel;
	private TextView nameLabel;
	private TextView availableLabel;
	private TextView amountLabel;
	private TextView dateLabel;

	public DeliveryApplicationView(Context context, EntrustBusiness business) {
		super(context);
		this.business = business;
	}

	/**
	 * This constructor stores the context field but no business object.
	 */
	public DeliveryApplicationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	private EditText codeEdit;
	private TextView nameText;
	private EditText dateEdit;
	private TextView availableText;
	private EditText amountEdit;

    private Context context;
	
	@Override
	protected void onInit() {

	}

	/**
	 * An eight-character value is split into year (first four), month (next two) and day (last
	 * two). Any other length leaves year at 0, so the picker opens on today.
	 */
	void showDatePicker(EditText dateEdit) {
		int year = 0;
		int month = 0;
		int day = 0;

		if (dateEdit != null) {
			String dateStr = dateEdit.getText().toString();
			if (dateStr.length() == 8) {
				try {
					year = Integer.parseInt(dateStr.substring(0, 4));
					// One is subtracted because DatePickerDialog and Calendar count months from
					// zero.
					month = Integer.parseInt(dateStr.substring(4, 6)) - 1;
					day = Integer.parseInt(dateStr.substring(6));
				} catch (Exception e) {
					// A parse failure resets year to 0, which makes the code below fall back to
					// today.
					day = 0;
					year = 0;
				}
			}
		}

		if (year == 0) {
			Calendar calendar = Calendar.getInstance();
			year = calendar.get(Calendar.YEAR);
			month = calendar.get(Calendar.MONTH);
			day = calendar.get(Calendar.DAY_OF_MONTH);
		}

		// The chosen date is written back to dateEdit by DeliveryDateSetListener.
		new DatePickerDialog(getContext(), new DeliveryDateSetListener(this, dateEdit),
				year, month, day).show();
	}

	@Override
	public TextView getTextView(TradeField field) {
		TextView textView = null;
		switch (field) {
		case code:
			textView = codeEdit;
			break;
		case name:
			textView = nameText;
			break;
		case date:
			textView = dateEdit;
			break;
		// Both available fields map to the same text view, and any field not listed returns null.
		case available_funds:
		case available_shares:
			textView = availableText;
			break;
		case amount:
			textView = amountEdit;
			break;
		default:
			break;
		}

		return textView;
	}

	@Override
	protected void initFields() {

		// The layout must be inflated into this view before the findViewById calls below can find
		// its children.
		inflate(getContext(), R.layout.trade_commodity_entrust_view, this);
		
		// 然后设置个股相关的视图
		codeLabel = (TextView) findViewById(R.id.trade_code_label);
		nameLabel = (TextView) findViewById(R.id.trade_name_label);
		availableLabel = (TextView) findViewById(R.id.trade_available_label);
		amountLabel = (TextView) findViewById(R.id.trade_amount_label);
		dateLabel = (TextView) findViewById(R.id.trade_date_label);

		codeEdit = (EditText) findViewById(R.id.trade_code);
		nameText = (TextView) findViewById(R.id.trade_name);
		dateEdit = (EditText) findViewById(R.id.trade_date);
		availableText = (TextView) findViewById(R.id.trade_available);
		amountEdit = (EditText) findViewById(R.id.trade_amount);

		addAmountWatcher(codeEdit, 3);
		registerEditText(amountEdit);

		// TYPE_NULL keeps the soft keyboard from opening. The date can only be changed through the
		// focus and click listeners, which are assumed to open showDatePicker.
		dateEdit.setInputType(InputType.TYPE_NULL);
		dateEdit.setOnFocusChangeListener(new DeliveryFocusListener(this));
		dateEdit.setOnClickListener(new DeliveryClickListener(this));
		
		Calendar currentDate = Calendar.getInstance();
		// Calendar is lenient by default, so a day past the month's end rolls forward. For
		// example, the 28th of a 30-day month plus 5 gives day 33, which becomes the 3rd of the
		// next month.
		currentDate.set(Calendar.DAY_OF_MONTH,
				currentDate.get(Calendar.DAY_OF_MONTH) + 5);

		dateEdit.setText(StringUtils.formatDate(currentDate));

	}

	@Override
	public TextView getTextViewOf(TradeField field) {
		TextView textView = null;
		switch (field) {
		case code:
			textView = codeLabel;
			break;
		case name:
			textView = nameLabel;
			break;
		case date:
			textView = dateLabel;
			break;
		case available_funds:
		case available_shares:
			textView = availableLabel;
			break;
		case amount:
			textView = amountLabel;
			break;
		default:
			break;
		}

		return textView;
	}

	@Override
	public boolean isValid() {
		boolean valide = false;
		String code = codeEdit.getText().toString();

		// An empty code stops the check before the amount is looked at.
		if (TextUtils.isEmpty(code)) {
			StringUtils.showToast("商品代码不能为空");
			return valide;
		}

		String amount = amountEdit.getText().toString();

		int result = InputValidator.checkAmount(amount);

		// checkAmount returns 0 for valid input; any other value is an error code passed to
		// showInputError.
		if (result != 0) {
			StringUtils.showInputError(result);
		} else {
			valide = true;
		}

		return valide;
	}

	@Override
	public void onViewInit() {

		// Full reset that also clears the code, unlike onCodeChanged.
		codeEdit.setText("");
		nameText.setText("");
		availableText.setText("");
		amountEdit.setText("");

		Calendar currentDate = Calendar.getInstance();
		currentDate.set(Calendar.DAY_OF_MONTH,
				currentDate.get(Calendar.DAY_OF_MONTH) + 5);

		dateEdit.setText(StringUtils.formatDate(currentDate));

	}

	@Override
	protected void onCodeChanged() {
		// When the code changes, the code itself is kept, while the name, available amount and
		// amount are cleared and the date goes back to the default.
		nameText.setText("");
		availableText.setText("");
		amountEdit.setText("");

		Calendar currentDate = Calendar.getInstance();
		currentDate.set(Calendar.DAY_OF_MONTH,
				currentDate.get(Calendar.DAY_OF_MONTH) + 5);

		dateEdit.setText(StringUtils.formatDate(currentDate));

	}

}
