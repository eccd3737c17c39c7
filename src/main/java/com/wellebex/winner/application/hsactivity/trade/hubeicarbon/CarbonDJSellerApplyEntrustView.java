/*
 * Builds the order form for a carbon seller apply entrust. It has two spinners for variety and
 * settlement type, a settlement date field set through a date picker, and text fields for minimum
 * fill ratio, issue price and quantity. Shared trade code reaches these widgets by TradeField key
 * through getTextView and getSpinner. initFields looks them up in the layout named by
 * getLayoutResId and sets today's date. isValid gates submission, and onViewInit empties the
 * numeric inputs.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

public class CarbonDJSellerApplyEntrustView extends TradeEntrustMainView {
	/** 委托品种类型 **/
	private Spinner varietyTypeSpinner;
	/** 交收方式 **/
	private Spinner dealTypeSpinner;
	/** 交收日期 **/
	private EditText endDateEt;
	/** 最小成交比例 **/
	private EditText dealProportionEt;
	/** 发行价格 **/
	private EditText issuePriceEt;
	/** 委托数量 **/
	private EditText issueNumEt;

	/**
	 * Only the two-argument constructor sets this; it stays null when the view is built from XML
	 * attributes.
	 */
	EntrustBusiness entrustBusiness;

	public CarbonDJSellerApplyEntrustView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CarbonDJSellerApplyEntrustView(Context context, EntrustBusiness entrustBusiness) {
		super(context);
		this.entrustBusiness = entrustBusiness;
	}

	/** 按文本框中的 yyyyMMdd 日期弹出日期选择框，无法解析时使用当天日期 */
	void showDatePicker(EditText textField) {
		// A year of zero marks "no usable date" so the fallback below applies; a null field or
		// text that is not exactly eight characters long also ends there.
		int year = 0;
		int month = 0;
		int day = 0;
		if (textField != null) {
			String text = textField.getText().toString();
			if (text.length() == 8) {
				try {
					year = Integer.parseInt(text.substring(0, 4));
					// DatePickerDialog months are zero based, so a text month part of 03 becomes
					// index 2.
					month = Integer.parseInt(text.substring(4, 6)) - 1;
					day = Integer.parseInt(text.substring(6));
				} catch (Exception e) {
					// A non-numeric part resets year to zero, which sends control to the
					// current-date fallback.
					year = 0;
					day = 0;
				}
			}
		}
		// Calendar months are already zero based, so the fallback values can be handed to the
		// picker unchanged.
		if (year == 0) {
			Calendar now = Calendar.getInstance();
			year = now.get(Calendar.YEAR);
			month = now.get(Calendar.MONTH); // Note: zero based!
			day = now.get(Calendar.DAY_OF_MONTH);
		}

		// The listener is given this view and the target field, and the dialog opens on the parsed
		// or current date.
		new DatePickerDialog(getContext(),
				new CarbonDJSellerDateSetListener(this, textField), year, month, day).show();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.trade_carbon_price_entrust_view;
	}

	@Override
	public TextView getTextView(TradeField field) {
		// Maps TradeField keys to this form's widgets so shared code can read or set them; any
		// other key goes to the base class lookup.
		if (field == TradeField.endDate) {
			return endDateEt;
		} else if (field == TradeField.entrustRate) {
			return dealProportionEt;
		} else if (field == TradeField.issuePrice) {
			return issuePriceEt;
		} else if (field == TradeField.issuenum) {
			return issueNumEt;
		} else {
			return super.getTextView(field);
		}
	}

	@Override
	public Spinner getSpinner(TradeField field) {
		// Only variety and settlement type have spinners here; any other key returns null without
		// asking the base class.
		Spinner spinner = null;
		if (field == TradeField.varietyType) {
			spinner = varietyTypeSpinner;
		} else if (field == TradeField.dealType) {
			spinner = dealTypeSpinner;
		}
		return spinner;
	}

	@Override
	protected void initFields() {
		varietyTypeSpinner = (Spinner) findViewById(R.id.varietytypes_sp);
		dealTypeSpinner = (Spinner) findViewById(R.id.dealway_sp);
		endDateEt = (EditText) findViewById(R.id.end_date);
		dealProportionEt = (EditText) findViewById(R.id.dealproportion_et);
		issuePriceEt = (EditText) findViewById(R.id.issueprice_et);
		issueNumEt = (EditText) findViewById(R.id.issuenum_et);
		
		addAmountWatcher(dealProportionEt, 4);
		addAmountWatcher(issuePriceEt, 4);
		addAmountWatcher(issueNumEt, 1);

		// TYPE_NULL stops the keyboard from editing the date, so the focus and click listeners set
		// below are the way to change it.
		endDateEt.setInputType(InputType.TYPE_NULL);
		/**设置焦点监听*/
		CarbonDJSellerFocusListener carbonDJSellerFocus = new CarbonDJSellerFocusListener(this );
		endDateEt.setOnFocusChangeListener(carbonDJSellerFocus);
		/** 设置点击监听 */
		CarbonDJSellerClickListener carbonDJSellerClick = new CarbonDJSellerClickListener(this );
		endDateEt.setOnClickListener(carbonDJSellerClick);
		/** 默认显示当天日期 */
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
		endDateEt.setText(StringUtils.formatDate(calendar));
	}

	@Override
	public boolean isValid() {
		// Checks run in order and stop at the first failure with one toast; true is returned only
		// when every check passes.
		boolean valid = false;
		if(TextUtils.isEmpty(dealProportionEt.getText().toString())){
			StringUtils.showToast("最小成交比例有误，请重新填写！");
		}else if(StringUtils.parseDouble(dealProportionEt.getText().toString())>99.99){
			StringUtils.showToast("最小成交比例小于100，请重新填写！");
		}else if(TextUtils.isEmpty(issuePriceEt.getText().toString())){
			StringUtils.showToast("发行价格有误，请重新填写！");
		}else if(TextUtils.isEmpty(issueNumEt.getText().toString())){
			StringUtils.showToast("委托数量有误，请重新填写！");
		}else{
			valid = true;
		}
		return valid;
	}

	@Override
	public void onViewInit() {
		// Clears only the three numeric inputs; the date field and both spinners keep their
		// values.
		dealProportionEt.setText("");
		issuePriceEt.setText("");
		issueNumEt.setText("");
	}
}
