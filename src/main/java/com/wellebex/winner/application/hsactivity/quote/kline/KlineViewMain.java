/*
 * A self-contained K-line panel: it inflates its layout, builds one toggle button per period, and
 * sends combined K-line requests over TradeNetwork whose replies go to its own message handler. A
 * period click resets the selection and requests the first page of 90 bars for the new period.
 * Incoming K-line and fields packets are pushed into the KlineView, with drawing paused while
 * K-line data is applied. quoteItem must be set before the panel is attached, since attaching
 * sends the first request.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.wellebex.armo.sdk.common.busi.quote.QuoteBigKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleXR;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.quote.hk.QuoteSimpleXRHK;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.listener.IndexChangeListener;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateHeadView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.StringUtils;

public class KlineViewMain extends LinearLayout {

	/**
	 * setPeriod shows settingButton and hides this one.
	 */
	Button fenshiButton;
	Button settingButton;

	private LinearLayout buttonLayout;
	/**
	 * Currently checked period button, set by createPeriodButton for the initial period and by
	 * IndexQueryHandler on clicks; refreshSelectedPeriod needs it non-null.
	 */
	ToggleButton selectedButton;
	/**
	 * Number of bars requested per page.
	 */
	private final short defaultDay = 90;
	KlineView klineView;
	ColligateHeadView headView;
	/**
	 * True while the pending request starts past position 0, so the next reply is passed to
	 * setKlineData as a further page.
	 */
	private boolean loadingMore = false;
	/**
	 * Starts at 16, so the day button is the one created checked.
	 */
	short periodType = 16;
	// 16=日线,128=周线,144=月线,192=1分钟,48=5分钟,64=15分钟,80=30分钟,96=60分钟
	QuoteItem quoteItem;
	QuoteRealTimePacket realTimePacket;
	/**
	 * First non-zero previous close seen by updateFields; later packets do not replace it.
	 */
	float preClosePrice;
	private Context context;

	/**
	 * Field initializers, including the listeners and messageHandler, run before the constructor
	 * body, so initView sees them set.
	 */
	public KlineViewMain(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public KlineViewMain(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	/**
	 * Shared by every period button.
	 */
	private OnClickListener periodClickListener = new IndexQueryHandler(this);

	private OnClickListener toolbarClickListener = new InfoCompleteRunnable(this);

	/**
	 * id is a string resource id, used as the label, as both on and off text so toggling never
	 * changes the label, and as the view id so clicks can pass it to setPeriod.
	 */
	private Button createPeriodButton(int id, OnClickListener listener,
			boolean selected) {
		ToggleButton periodButton = new ToggleButton(getContext());
		periodButton.setText(id);
		String buttonString = getResources().getString(id);
		periodButton.setTextOn(buttonString);
		periodButton.setTextOff(buttonString);
		periodButton.setId(id);
		periodButton.setTextColor(Color.WHITE);
		periodButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		periodButton.setBackgroundResource(R.drawable.kline_toggle_btn_background);
		periodButton.setChecked(selected);
		if (selected) {
			selectedButton = periodButton;
			periodButton.setTextColor(Color.BLACK);
		}

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Weight 1 gives each button an equal share of the row.
		lp.weight = 1;
		lp.gravity = Gravity.CENTER;
		periodButton.setLayoutParams(lp);
		periodButton.setPadding(2, 2, 2, 2);

		periodButton.setOnClickListener(listener);

		return periodButton;
	}

	void setPeriod(int id) {
		switch (id) {
		case R.string.Period1Minute:
			periodType = 192;
			break;
		case R.string.Period5Minute:
			periodType = 48;
			break;
		case R.string.Period15Minute:
			periodType = 64;
			break;
		case R.string.Period30Minute:
			periodType = 80;
			break;
		case R.string.Period60Minute:
			periodType = 96;
			break;
		case R.string.PeriodDay:
			periodType = 16;
			break;
		case R.string.PeriodWeek:
			periodType = 128;
			break;
		case R.string.PeriodMonth:
			periodType = 144;
			break;
		// Unknown ids fall back to 64, the same code as the 15-minute button.
		default:
			periodType = 64;
			break;
		}

		// Resets the selection and the paging position, so the new period starts from the first
		// page.
		klineView.selectedIndex = 0;

		beginPosition =0;

		klineView.getChangePercent(periodType);

		requestKline(beginPosition, defaultDay);
	
		settingButton.setVisibility(VISIBLE);
		fenshiButton.setVisibility(GONE);
	}

	private int beginPosition = 0;

	boolean enabled = true;
	private IndexChangeListener indexChangeListener = new KlineIndexChangeListener(this);
	
	private KlineDataListener toggleListener = new KlineToggleListener(this);
	/**
	 * Does nothing until both quoteItem and klineView exist.
	 */
	final void requestKline(int beginPos, short day) {
		if (quoteItem == null || klineView == null) {
			return;
		}
		QuoteComboPacket comboPacket = new QuoteComboPacket();

		// kline
		QuoteKlinePacket packet = null;
		// Big code types use the QuoteBigKlinePacket subclass; all request fields are set the same
		// way for both.
		if (StringUtils.isBigCodeType(quoteItem.getCodeInfo().getCodeType()))
		{
			packet=new QuoteBigKlinePacket();
		}else
		{
			packet = new QuoteKlinePacket();
		}
		packet.setReqBeginPosition(beginPos);
		packet.setReqCodeInfo(quoteItem.getCodeInfo());
		packet.setReqDay(day);
		packet.setReqPeriod(periodType);
		comboPacket.addReqPacket(packet);

		// Ex-rights data is requested only while the view has none: for Hong Kong codes only if
		// the HK set is also missing, for other codes the plain request is always added.
		if (!klineView.hasXRData()) {
			if (StringUtils.isHkCode(quoteItem.getCodeInfo())) {
				if (!klineView.hasXRDataHK()) {
					// 请求除权
					QuoteSimpleXRHK xr = new QuoteSimpleXRHK();
					xr.setReqCodeInfo(quoteItem.getCodeInfo());
					comboPacket.addReqPacket(xr);
				}
			} else {
				QuoteSimpleXR xr = new QuoteSimpleXR();
				xr.setReqCodeInfo(quoteItem.getCodeInfo());
				comboPacket.addReqPacket(xr);
			}
		}
		// Any non-zero begin position marks the coming reply as a further page.
		loadingMore = beginPos > 0;
		// The reply arrives later on messageHandler.
		TradeNetwork.sendBizPacket(comboPacket, messageHandler);
	}

	public Handler messageHandler = new KlineMessageHandler(this);

	/**
	 * Only message 9999 with a data bundle, a quote item and a head view shows a snapshot.
	 */
	void handleRefreshMessage(Message msg) {
		if (msg.what == 9999) {
			Bundle msgData = msg.getData();
			if (msgData != null && quoteItem != null && headView != null) {
				headView.showSnapshot(quoteItem, msgData);
			}
		}
	}

	/**
	 * Order matters: the layout must be inflated before findViewById, and the period buttons are
	 * built before klineView is given their layout.
	 */
	private void initView() {
		LayoutInflater factory = LayoutInflater.from(context);
		factory.inflate(R.layout.quote_kline_main_view, this);
		initPeriodButtons();

		klineView = (KlineView) findViewById(R.id.kline_view);
		fenshiButton = (Button)findViewById(R.id.histroy_fenshi);
		settingButton = (Button)findViewById(R.id.kline_set);
		fenshiButton.setOnClickListener(toolbarClickListener);
		settingButton.setOnClickListener(toolbarClickListener);
		klineView.setParentLayout(buttonLayout);
		klineView.setLoadMoreListener(indexChangeListener);
		klineView.setChartStateListener(toggleListener);
	}

	/**
	 * Called from the constructor while quoteItem is still null, so the month button is added
	 * then; it is left out only for a stock whose market equals 16384.
	 */
	private void initPeriodButtons() {

		buttonLayout = (LinearLayout)findViewById(R.id.function_buttons);

		// Clears the row first so a rebuild does not duplicate buttons.
		buttonLayout.removeAllViews();

		Button dayButton = createPeriodButton(R.string.PeriodDay,
				periodClickListener, periodType == 16);
		buttonLayout.addView(dayButton);

		Button weekButton = createPeriodButton(R.string.PeriodWeek,
				periodClickListener, periodType == 128);
		buttonLayout.addView(weekButton);
		if (quoteItem == null
				|| 16384 != quoteItem
						.getCodeInfo().getMarket()) {

			Button monthButton = createPeriodButton(R.string.PeriodMonth,
					periodClickListener, periodType == 144);
			buttonLayout.addView(monthButton);
		}
		Button minButton = createPeriodButton(R.string.Period1Minute,
				periodClickListener, periodType == 192);
		buttonLayout.addView(minButton);
		Button min5Button = createPeriodButton(R.string.Period5Minute,
				periodClickListener, periodType == 48);
		buttonLayout.addView(min5Button);
		Button min15Button = createPeriodButton(R.string.Period15Minute,
				periodClickListener, periodType == 64);
		buttonLayout.addView(min15Button);
		Button min30Button = createPeriodButton(R.string.Period30Minute,
				periodClickListener, periodType == 80);
		buttonLayout.addView(min30Button);
		Button min60Button = createPeriodButton(R.string.Period60Minute,
				periodClickListener, periodType == 96);
		buttonLayout.addView(min60Button);

	}

	/**
	 * Returns a new listener on each call.
	 */
	final DatePickerDialog.OnDateSetListener createDateSetListener()
	{
		return new KlineDatePickListener(this);
	}
	/**
	 * Reruns setPeriod for the checked button, which requests its first page again.
	 */
	public void refreshSelectedPeriod() {
		selectedButton.setTextColor(Color.BLACK);
		setPeriod(selectedButton.getId());
	}

	public void handleKlinePacket(QuoteKlinePacket packet) {
		if (quoteItem == null || klineView == null || packet == null
				|| packet.getAnsDataObj() == null) {
			return;
		}
		// Drawing is paused while data and quote are applied so no frame shows a half update;
		// postInvalidate then queues one redraw and may be called off the UI thread.
		klineView.setDrawingPaused(true);
		klineView.setKlineData(packet, messageHandler, loadingMore);
		klineView.onQuoteChanged(quoteItem);
		klineView.setDrawingPaused(false);
		klineView.postInvalidate();
	}

	public void setRealTimePacket(QuoteRealTimePacket _realTimePacket) {
		realTimePacket = _realTimePacket;
	}

	/**
	 * packet must be non-null; its code info is set before any value is read from it.
	 */
	public void updateFields(QuoteFieldsPacket packet) {
		if (quoteItem == null || klineView == null) {
			return;
		}
		packet.setAnsCodeInfo(quoteItem.getCodeInfo());

		klineView.updateFields(quoteItem, packet);
		quoteItem.setName(packet.getStockName());
		quoteItem.setPreClose(packet.getPreClosePrice());

		if (StringUtils.isZero(preClosePrice)) {
			preClosePrice = packet.getPreClosePrice();
		}
	}

	public void setHeadView(ColligateHeadView headView) {
		this.headView = headView;
	}

	/**
	 * 设置stockitem
	 */
	public void setQuoteItem(QuoteItem quoteItem) {
		this.quoteItem = quoteItem;

	}

	/**
	 * Each attach requests the page at beginPosition with defaultDay bars; nothing is sent if
	 * quoteItem is not yet set.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		requestKline(beginPosition, defaultDay);
	}
}
