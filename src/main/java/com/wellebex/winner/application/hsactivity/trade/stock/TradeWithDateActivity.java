/*
 * Query list screen with start and end date fields. initData sets the layout, makes both fields
 * and the search button share one DateFieldClickListener, fills in default dates and then runs the
 * superclass setup. isSimpleMode checks the entered range, clears the list and calls the
 * subclass's runQuery. showQueryResult picks the date column for the current queryMode from a
 * static table and fills a TableAdapter with button or info rows.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.adapter.TableAdapter;
import com.wellebex.winner.application.hsactivity.base.adapter.TextFormatter;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewBsName;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * @description 查询功能加上开始和截至时间的操作界面
 */
public abstract class TradeWithDateActivity extends
		TradeAbstractListActivity {

	/**
	 * Maps a query function id, written as a string, to the column holding its date; the table is
	 * static and shared by every instance.
	 */
	protected static HashMap<String, String> dateFieldMap = new HashMap<String, String>();

	static {
		dateFieldMap.put("1012", "entrust_time");
		dateFieldMap.put("418", "date");
		dateFieldMap.put("721", "init_date");
		dateFieldMap.put("720", "init_date");
		dateFieldMap.put("706", "init_date");
		dateFieldMap.put("421", "entrust_date");
		dateFieldMap.put("728", "init_date");
		dateFieldMap.put("7450", "date");
		dateFieldMap.put("7452", "date");
		dateFieldMap.put("1507", "init_date");
		dateFieldMap.put("1505", "init_date");
		dateFieldMap.put("411", "date");
		dateFieldMap.put("501", "entrust_time");
		dateFieldMap.put("7722", "curr_date");
		dateFieldMap.put("412", "business_date");
		dateFieldMap.put("406", "date");
		dateFieldMap.put("308", "date");
		dateFieldMap.put("414", "date");
		dateFieldMap.put("7795", "entrust_date");
		dateFieldMap.put("13012", "entrust_date");
		dateFieldMap.put("13013", "init_date");
		dateFieldMap.put("13011", "init_date");
		dateFieldMap.put("13009", "init_date");
	}

	public static String getDateField(int key) {
		String keys = String.valueOf(key);
		String date = "date";
		// For example, 412 maps to business_date, while an id missing from the table, such as 999,
		// keeps the default "date".
		if (!StringUtils.isEmpty((CharSequence) keys)) {
			if (dateFieldMap.containsKey(keys))
				date = dateFieldMap.get(keys);
		}
		return date;
	}

	protected String dateText = "";

	protected EditText startDateInput;
	protected EditText endDateInput;
	protected LinearLayout dateInputLayout;

	/**
	 * When empty, showQueryResult fills this once from getDateField(queryMode) and reuses it for
	 * later results.
	 */
	protected String dateField;

	/**
	 * Subclasses send their query here; an exception thrown from it is printed and makes
	 * isSimpleMode return false.
	 */
	protected abstract boolean runQuery();

	@Override
	protected final boolean isSimpleMode() {
		boolean result = false;
		String startStr = startDateInput.getText().toString();
		String endStr = endDateInput.getText().toString();

		// Dates are compared only when both fields are non-blank; otherwise the query runs without
		// any date check.
		if (startStr.trim().length() > 0 && endStr.trim().length() > 0) {
			// initDefaultDates writes four-digit year, two-digit month and two-digit day, so
			// comparing the fields as integers follows date order. Text that is not a number
			// throws NumberFormatException here, outside the try.
			int startInt = Integer.parseInt(startStr);
			int endInt = Integer.parseInt(endStr);
			int currDate = Integer.parseInt(StringUtils.formatDate(Calendar
					.getInstance()));
			if (endInt < startInt) {
				persistString("截止时间不能早于起始时间！");
				// A rejected range returns false before the list is cleared, so the earlier rows
				// stay visible.
				return result;
			}

			// Only the start date is checked against today; an end date later than today passes.
			if (currDate < startInt) {
				persistString("起始时间不能晚于当前时间！");
				return result;
			}

		}

		// The old rows are removed before the new query starts, so they are not shown while its
		// result is pending.
		setListAdapter((ListAdapter) null);// 清空ListView接口
		try {
			runQuery();
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	protected TextFormatter queryFilter;

	/**
	 * One listener serves both date fields and the search button.
	 */
	private View.OnClickListener clickListener3 = new DateFieldClickListener(this);

	/**
	 * 初始化查询起止日期的默认值
	 */
	protected void initDefaultDates() {

		long d = System.currentTimeMillis();

		String timetype = WinnerApplication.getInstance().getConfigManager()
				.getConfigValue("trade_history_query_time_type");
		// When the config value trade_history_query_time_type is "0", the end date moves back
		// 86400000 ms, one day, to yesterday.
		if (timetype != null && timetype.equals("0")) {
			d -= 86400000L;
		}

		Date date = new Date(d);

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Calendar months start at 0, hence the +1, and month and day are padded to two digits;
		// for example, month index 2 and day 7 become "03" and "07".
		String endTime = String.valueOf(calendar.get(Calendar.YEAR))
				+ (calendar.get(Calendar.MONTH) + 1 > 9 ? String
						.valueOf(calendar.get(Calendar.MONTH) + 1) : "0"
						+ (calendar.get(Calendar.MONTH) + 1))
				+ (calendar.get(Calendar.DAY_OF_MONTH) > 9 ? String
						.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) : "0"
						+ String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));

		// The start is 604800000 ms, seven days, before the end, so the default range spans one
		// week ending today or yesterday.
		calendar.setTime(new Date(d - 604800000L));

		String startTime = String.valueOf(calendar.get(Calendar.YEAR))
				+ (calendar.get(Calendar.MONTH) + 1 > 9 ? String
						.valueOf(calendar.get(Calendar.MONTH) + 1) : "0"
						+ (calendar.get(Calendar.MONTH) + 1))
				+ (calendar.get(Calendar.DAY_OF_MONTH) > 9 ? String
						.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) : "0"
						+ String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));

		startDateInput.setText(startTime);
		endDateInput.setText(endTime);
	}

	@Override
	public void initData(Bundle savedInstanceState) {

		setContentView(R.layout.trade_withdate_activity);

		dateInputLayout = (LinearLayout) findViewById(R.id.date_input);
		startDateInput = (EditText) findViewById(R.id.startdateET);
		endDateInput = (EditText) findViewById(R.id.enddateET);

		// TYPE_NULL and no focus keep the soft keyboard away, so a tap reaches the shared click
		// listener instead of editing the text.
		startDateInput.setInputType(InputType.TYPE_NULL);
		startDateInput.setOnClickListener(clickListener3);
		startDateInput.setFocusable(false);

		endDateInput.setInputType(InputType.TYPE_NULL);
		endDateInput.setOnClickListener(clickListener3);
		endDateInput.setFocusable(false);

		Button searchBtn = (Button) findViewById(R.id.search_btn);
		searchBtn.setOnClickListener(clickListener3);

		// The defaults are filled in before super.initData, so both fields already hold dates when
		// the superclass setup runs.
		initDefaultDates();

		super.initData(savedInstanceState);

	}

	/**
	 * 显示返回结果
	 * 
	 * @param tradeQuery
	 */
	@Override
	protected void showQueryResult(TradeQuery tradeQuery) {
		setTitleTexts(tradeQuery);

		if (StringUtils.isEmpty((CharSequence) dateField))
			dateField = getDateField(queryMode);

		// Button rows get the click listener, the check-list setting and the date column. Info
		// rows use queryFilter when it is set, in which case dateField is not passed.
		if (useButtonView) {
			TableAdapter adp = new TableAdapter(getApplicationContext(),
					SixTradeButtonView.class);
			adp.setDataWithListener(tradeQuery, getButtonClickListener(), checkListView(), dateField);
			setListAdapter(adp);
		} else {
			TableAdapter adp = new TableAdapter(getApplicationContext(),
					SixInfoViewBsName.class);
			if (queryFilter != null) {
				adp.setDataWithFormatter(tradeQuery, queryFilter);
			} else {
				adp.setData(tradeQuery,dateField);
			}
			setListAdapter(adp);
		}
	}

	@Override
	protected DatePickerDialog.OnDateSetListener getDateSetListener() {
		// Each call returns a new DateSetListener bound to this activity.
		return new DateSetListener(this);
	}
}
