/*
 * Shows a stock's trade-by-trade list under a colligate header, and lets the user switch between
 * the latest ticks and ticks from a chosen start time. initViews wires the views and selects query
 * type 1. computeRowCount sizes each request to what the view can show. requestData sends either a
 * plain tick query or a combined header-plus-tick query, depending on whether the stock changed.
 * Replies come back through handler to handleDayTickPacket or handleLimitTickPacket, which pass
 * them to ChengjiaomingxiView. For a start-time query, timeToIndex turns the HH:mm text into a
 * tick index, using session bounds cached in tradeTimes until onNewIntent clears them.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.sdk.common.busi.quote.QuoteCurrDayTickQueryPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLimitTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateHeadView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交明细
 * 
 */
public class ChengjiaomingxiActivity extends AbstractStockActivity implements
		View.OnClickListener {

	private String timeFormat = "HH:mm";
	ColligateHeadView headView;
	/**
	 * convertTime applies the market time zone only while this is true and filterItems has found a
	 * zone; otherwise it falls back to StringUtils.toLocalMinute.
	 */
	private boolean timeZoneEnabled = true;
	private boolean hasTimeZone = true;
	private int summerTimeFlag = 0;
	/**
	 * Zone offset in minutes, derived by filterItems from a value read as hours times 100 plus
	 * minutes.
	 */
	private int timeZoneOffset = 1;
	int pageNumber = 1;
	/**
	 * Trading sessions as converted open/close minute pairs, built lazily by timeToIndex and
	 * dropped in onNewIntent so the next stock gets its own.
	 */
	private TickListPair tradeTimes;
	ChengjiaomingxiView tickView;
	/**
	 * Start position sent with a start-time query; requestData resets it to 0 before each such
	 * request.
	 */
	short tickIndex;
	private Button recentButton;
	EditText startTimeEdit;
	private Button queryButton;
	/**
	 * 1 asks for the latest ticks in two columns and 2 for ticks from a start time in three
	 * columns; it is changed only through setQueryType, so the view mode and row count follow it.
	 */
	private byte queryType;
	ArrayList<Byte> comboTypes;
	/**
	 * Number of ticks that fit on screen; each request asks for rowCount + 1.
	 */
	int rowCount;
	public Handler handler = new TickMessageHandler(this);
	/**
	 * Set after the first onAttachedToWindow, so onResume does not send a request before that
	 * first one.
	 */
	private boolean attached = false;

	/**
	 * Before layout the view height is 0, so the display height is used instead. Rows per column
	 * times the column count gives the tick capacity: with 800 px and a 40 px row, type 1 gives
	 * 800 / 40 * 2 = 40 and type 2 gives 60. Any other type gives 0.
	 */
	private void computeRowCount() {
		if (tickView != null) {
			int i = tickView.getHeight();
			if (0 == i) {
				i = getWindowManager().getDefaultDisplay().getHeight();
			}
			int j = 0;
			if (queryType == 1) {
				j = 2;
			} else if (queryType == 2) {
				j = 3;
			}
			rowCount = i / tickView.getRowHeight() * j;
			tickView.setVisibleRows(rowCount);
		}
	}

	/**
	 * Rebuilt on each resume. headView adds the field ids it needs for currentStock, and
	 * requestComboWithTick sends them with the tick request. Without a header view the list stays
	 * empty.
	 */
	private void initComboTypes() {
		comboTypes = new ArrayList<Byte>();
		if (headView != null) {
			headView.addFieldIds(currentStock, comboTypes);
		}
	}

	private void initViews() {
		headView = (ColligateHeadView) findViewById(R.id.quote_colligate_head_view);
		tickView = (ChengjiaomingxiView) findViewById(R.id.chengjiaogmingxi_view);
		startTimeEdit = (EditText) findViewById(R.id.ET_start_time);
		startTimeEdit.setOnClickListener(this);
		// TYPE_NULL keeps the soft keyboard away; the time is chosen through the dialog opened in
		// onClick.
		startTimeEdit.setInputType(InputType.TYPE_NULL);
		
		// The default start time is the first session's open, stored as minutes of the day: 570
		// becomes 9 and 30, shown as "09:30". With no session data it stays "00:00".
		int i = 0;
		List<SecuTypeTime> timeList = QuoteSimpleInitPacket.getInstance()
				.getOpenCloseTime(currentStock.getCodeType());
		if (timeList != null && timeList.size() > 0) {
			i = QuoteSimpleInitPacket.getInstance()
					.getOpenCloseTime(currentStock.getCodeType()).get(0)
					.getOpenTime();
		}
		int hour = i / 60;
		int minute = i % 60;
		String hourText = hour < 10 ? "0" + hour : hour + "";
		String minuteText = minute < 10 ? "0" + minute : minute + "";
		startTimeEdit.setText(hourText + ":" + minuteText);
		queryButton = (Button) findViewById(R.id.BTN_trade_detail_query);
		recentButton = (Button) findViewById(R.id.BTN_recent_trade_detail);
		queryButton.setOnClickListener(this);
		recentButton.setOnClickListener(this);
		// Must run after tickView is found, since setQueryType configures the view and sizes
		// rowCount.
		setQueryType((byte) 1);
		updateTitleBar();
		tickView.setOnTouchListener(new ActivityTouchListener(this));
		tickView.setTickListener(new PriceStepListener(this));
	}

	private void requestData() {

		// An unchanged stock reuses the cached header and asks only for ticks. A new stock asks
		// for header fields and ticks in one combined request.
		showProgress();
		if (!isStockChanged()) {
			headView.showCachedStock();
			updateTitleBar();
			if (queryType == 1) {
				// The two -1 values request the latest ticks rather than ticks from a start
				// position.
				TradeRequests.requestTickQuery(currentStock.getCodeInfo(),
						rowCount + 1, handler, (short) -1, (short) -1);
			} else {
				// A start-time query replaces the list. The view and its page counts are cleared
				// and tickIndex goes back to 0 before the start index is computed from the edit
				// text.
				tickView.clearAll();
				tickIndex = 0;
				TradeRequests.requestTickQuery(currentStock.getCodeInfo(),
						rowCount + 1, handler,
						(short) timeToIndex(startTimeEdit.getText().toString()),
						tickIndex);
			}

		} else {
			if (queryType == 1) {
				TradeRequests.requestComboWithTick(currentStock.getCodeInfo(),
						comboTypes, rowCount + 1, null, handler, (short) -1,
						(short) -1);
			} else {
				tickView.clearAll();
				tickIndex = 0;
				TradeRequests.requestComboWithTick(currentStock.getCodeInfo(),
						comboTypes, rowCount + 1, null, handler,
						(short) timeToIndex(startTimeEdit.getText().toString()),
						tickIndex);
			}
		}
	}

	private void setQueryType(byte type) {
		queryType = type;
		tickView.setDisplayMode(queryType);
		computeRowCount();
	}

	/**
	 * Stamps the reply with the current code before the view reads it, binds the quote for pushed
	 * updates and passes true as the history flag; handleLimitTickPacket does the same with false.
	 * Missing or empty replies are ignored.
	 */
	void handleDayTickPacket(QuoteCurrDayTickQueryPacket packet) {
		if (packet == null || packet.getAnsDataObj() == null) {
			return;
		}
		packet.setAnsCodeInfo(currentStock.getCodeInfo());
		tickView.bindQuote(currentStock);
		tickView.requestTicks(packet, currentStock.getCodeInfo(), true);
		tickView.postInvalidate();
		Log.d("ChengjiaomingxiView", "QuoteCurrDayTickQueryPacket != null");
	}

	void handleLimitTickPacket(QuoteLimitTickPacket packet) {
		if (packet == null || packet.getAnsDataObj() == null) {
			return;
		}
		packet.setAnsCodeInfo(currentStock.getCodeInfo());
		tickView.bindQuote(currentStock);
		tickView.requestTicks(packet, currentStock.getCodeInfo(), false);
		tickView.postInvalidate();
		Log.d("ChengjiaomingxiView", "QuoteLimitTickPacket != null");
	}

	/**
	 * A zone of -1 means none is known, and convertTime then uses local conversion. Each session
	 * becomes one converted pair. A session that opens before 0 or closes after 1440 becomes two
	 * pairs instead, from its converted open to 1440 and from 0 to its converted close, so each
	 * pair lies within one day.
	 */
	private TickListPair filterItems(List<SecuTypeTime> times) {
		int i = QuoteSimpleInitPacket.getInstance().getTimeZone(
				currentStock.getCodeInfo());
		if (-1 != i) {
			hasTimeZone = true;
			// The zone is read as hours times 100 plus minutes: 800 gives 480 and 530 gives 330.
			timeZoneOffset = i / 100 * 60 + i % 100;
			summerTimeFlag = QuoteSimpleInitPacket.getInstance().getSummerTimeFlag(
					currentStock.getCodeInfo());
		} else {
			hasTimeZone = false;
		}
		int count = times.size();
		List<Integer> openList = new ArrayList<Integer>();
		List<Integer> closeList = new ArrayList<Integer>();
		for (int m = 0; m < count; m++) {
			SecuTypeTime time = times.get(m);
			int open = convertTime(time.getOpenTime());
			int close = convertTime(time.getCloseTime());
			// 跨越零点的交易时段拆成两段
			if ((time.getOpenTime() < 0)
					&& (time.getCloseTime() > 0)) {
				openList.add(Integer.valueOf(open));
				closeList.add(Integer.valueOf(1440));
				openList.add(Integer.valueOf(0));
				closeList.add(Integer.valueOf(close));
			} else if ((time.getOpenTime() < 1440)
					&& (time.getCloseTime() > 1440)) {
				openList.add(Integer.valueOf(open));
				closeList.add(Integer.valueOf(1440));
				openList.add(Integer.valueOf(0));
				closeList.add(Integer.valueOf(close));
			} else {
				openList.add(Integer.valueOf(open));
				closeList.add(Integer.valueOf(close));
			}
		}
		return new TickListPair(this, openList, closeList);
	}

	private int convertTime(int minutes) {
		if ((timeZoneEnabled) && (hasTimeZone)) {
			return StringUtils.adjustMinute(minutes, timeZoneOffset, summerTimeFlag);
		}
		return StringUtils.toLocalMinute(minutes);
	}

	/**
	 * Maps "HH:mm" to a one-based position among the day's trading minutes. A string that does not
	 * split into two parts, a list with no sessions, or a time before the first open returns 0.
	 * Non-numeric parts make parseInt throw.
	 */
	int timeToIndex(String timeStr) {
		int index = 0;
		// 将时间字符串分割成字符串数组
		String[] timeAry = timeStr.split("\\:");
		if (2 == timeAry.length) {
			int timeValue = Integer.parseInt(timeAry[0]) * 60
					+ Integer.parseInt(timeAry[1]);
			List<SecuTypeTime> openCloseTimes = QuoteSimpleInitPacket.getInstance()
					.getOpenCloseTime(currentStock.getCodeInfo().getCodeType());
			if (openCloseTimes.size() > 0) {
				if (tradeTimes == null) {
					tradeTimes = filterItems(openCloseTimes);
				}
				int count = tradeTimes.size;
				if (count > 0) {
					int totalMinutes = 0;

					for (int i = 0; i < count; i++) {
						// Total trading minutes of all sessions, used when the time is past the
						// last close.
						totalMinutes = tradeTimes.secondList[i] - tradeTimes.firstList[i] + totalMinutes;
					}
					int elapsed = 0;
					// With sessions 570-690 and 780-900, "10:15" (615) falls in the first and
					// returns 615 - 570 + 0 + 1 = 46. 800 falls in the second and returns 800 -
					// 780 + 120 + 1 = 141.
					for (int period = 0; period < count; period++) {
						int open = tradeTimes.firstList[period];
						int close = tradeTimes.secondList[period];
						if ((timeValue >= open) && (timeValue < close)) {
							return timeValue - open + elapsed + 1;
						}
						elapsed += close - open;
					}
					// Times in a break or after the close reach this branch. With the sessions
					// above, 950 passes the last close, the search stops at period 1, and the
					// result is 240 + 2 = 242.
					if (timeValue >= tradeTimes.firstList[0]) {
						int period = 0;
						for (period = count - 1; period > 0; period--) {
							if (timeValue > tradeTimes.secondList[period]) {
								break;
							}
						}
						// If no later period end is passed, the search stops at period 0.
						if (period == count - 1) {
							return totalMinutes + 2;
						}
						// For a break time such as 700, the search ends at period 0 and the result
						// is 120 + 2 = 122. Each counted session adds its length plus 2.
						for (int i = 0; i < period + 1; i++) {
							index = tradeTimes.secondList[i]
									- tradeTimes.firstList[i] + 2 + index;
						}
						return index;
					}
				}
			}
		}
		return index;
	}

	@Override
	protected boolean initMoreMenuDialog() {
		return false;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		setContentView(R.layout.quote_tick_activity);
		initViews();

	}

	/**
	 * Both neighbours open through the same navigator call; only the quote passed differs.
	 */
	@Override
	protected void showPrevStock(QuoteItem quoteItem) {
		ActivityNavigator
				.openChengjiaomingxi(ChengjiaomingxiActivity.this, quoteItem);
	}

	@Override
	protected void showNextStock(QuoteItem quoteItem) {
		ActivityNavigator
				.openChengjiaomingxi(ChengjiaomingxiActivity.this, quoteItem);

	}
	
	@Override
	protected TimePickerDialog.OnTimeSetListener getTimeSetListener() {
		// Supplies a TimeSetListener bound to this activity for times picked in the dialog.
		return new TimeSetListener(this);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		requestData();
		Log.d("ChengjiaomingxiActivity", "onAttachedToWindow  requestData()");
		attached = true;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.BTN_recent_trade_detail) {
			setQueryType((byte) 1);
			requestData();
		} else if (id == R.id.BTN_trade_detail_query) {
			setQueryType((byte) 2);
			requestData();
		} else if (id == R.id.ET_start_time) {
			// The edit box is stored in inputEdit before dialog 8 is shown.
			inputEdit = (EditText) v;
			showDialog(8);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Clearing tradeTimes forces timeToIndex to rebuild sessions for the next stock's code
		// type.
		tradeTimes = null;
		headView.reset();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Combo field ids are rebuilt before any request, so a combined request carries the
		// current header's fields.
		initComboTypes();
		if (attached) {
			Log.d("ChengjiaomingxiActivity", "onResume  requestData()");
			requestData();
		}
		// per_hand defaults to 0 when the intent lacks it.
		int prePriceRate = getIntent().getIntExtra("per_hand", 0);
		tickView.setPerHand(prePriceRate);
	}
}
