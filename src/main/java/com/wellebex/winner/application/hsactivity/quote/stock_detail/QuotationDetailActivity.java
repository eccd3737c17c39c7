/*
 * Shows one listed item's quote fields, two live countdowns and an auction tick list, all kept in
 * the StockInfo2 passed in the intent under "stock_key". Each resume asks the server for its time
 * through networkHandler, and field and tick requests are posted the same way. updateFromPacket
 * copies a field reply into the stock. shouldHideHome then writes the stock into the views, starts
 * the countdown timers on its first run, hands stock and ticks to the detail pager and starts a
 * ten-second refresh task. Pausing or destroying stops both timers and the refresh executor, so
 * the next shouldHideHome after a resume starts them afresh.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.tick.DynAuctionTick;
import com.wellebex.armo.sdk.common.busi.macs.MacsGetSysTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteDynAuctionTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.model.StockInfo2;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

import java.util.List;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 新增企业-行情详情页
 *
 */
public class QuotationDetailActivity extends AbstractActivity {

	/**
	 * 最新价
	 */
	private TextView priceView;

	/**
	 * 押金
	 */
	private TextView depositView;

	/**
	 * 转让日期
	 */
	private TextView hangOutDateView;
	
	/**
	 * 转让价格
	 */
	private TextView hangOutPriceView;
	
	/**
	 * 转让期满
	 */
	private TextView hangOutFinishView;
	
	/**
	 * 转让期满剩余时间
	 */
	TextView hangOutRemainView;
	
	/**
	 * 宰杀挂牌/补笼资金到账
	 */
	private TextView fillingMoneyFinishView;
	
	/**
	 * 宰杀挂牌/补笼资金到账剩余时间
	 */
	TextView fillingMoneyRemainView;
	
	/**
	 * 主体
	 */
	private LinearLayout bodyLayout; 
	/**
	 * Pager that shows the stock summary and the auction tick list; it is filled only from
	 * shouldHideHome.
	 */
	private QuotationDetailView detailView;
	
	/**
	 * Read once from the intent in initData and then changed in place by updateFromPacket; the
	 * other readers skip their work when it is null, except requestAuctionTicks, which needs it
	 * set.
	 */
	private StockInfo2 stock;

	/**
	 * Must run after setContentView in initData, because before that findViewById returns null and
	 * every later setText on these fields would fail.
	 */
	private void onBottomReached() {
		priceView = (TextView)findViewById(R.id.TV_new_price_value);
		
		depositView = (TextView)findViewById(R.id.TV_deposit_value);
		
		hangOutDateView = (TextView)findViewById(R.id.TV_hang_out_date_value);
		
		hangOutPriceView = (TextView)findViewById(R.id.TV_hang_out_price_value);
		
		hangOutFinishView = (TextView) findViewById(R.id.TV_hang_out_finish_value);
		
		hangOutRemainView = (TextView) findViewById(R.id.TV_hang_out_remain_value);
		
		fillingMoneyFinishView = (TextView) findViewById(R.id.TV_filling_money_finish_value);
		
		fillingMoneyRemainView = (TextView) findViewById(R.id.TV_filling_money_remain_value);

		detailView = (QuotationDetailView) findViewById(R.id.view_quotation_detail);
	}

	 /**
	  * Server time as a decimal string in the same millisecond units as Date.getTime();
	  * startCountdown subtracts it from each deadline.
	  */
	 String serverTime;
	 /**
	  * Shown in a countdown view when a deadline is present but has already passed.
	  */
	 String emptyTimeText = "0天00小时\n00分00秒";
	 /**
	  * Tick list handed to the detail pager; it must be non-null when shouldHideHome runs, because
	  * the pager calls size() on it.
	  */
	 List<DynAuctionTick> auctionTicks;
	 /**
	  * 剩余时间计时器
	  */
	 int hourTimerMode = 0;
	/**
	 * Mode values for startCountdown: a mode equal to hourTimerMode (0) drives the hand-over
	 * countdown, and any other value, such as this 1, drives the funds countdown.
	 */
	private int minuteTimerMode = 1;
	/**
	 * Created by startRefresh only while null, and shut down and nulled by getCodes, so at most
	 * one periodic refresh task runs at a time.
	 */
	private ScheduledExecutorService refreshExecutor;
	/**
	 * False until startRefresh runs and reset on pause; shouldHideHome reads it to start
	 * countdowns only on the first display after a resume, and passes it to the pager as its
	 * refresh flag.
	 */
	private boolean refreshStarted = false;
	/**
	 * Remaining milliseconds of the two countdowns as set by startCountdown; it leaves zero or
	 * less when it starts no timer.
	 */
	long hourRemainMillis = 0;
	long minuteRemainMillis = 0;
	/**
	 * 传牌倒计时计时器
	 */
	Timer hourTimer = null;
	/**
	 * 实缴资金到账倒计时计时器
	 */
	Timer minuteTimer = null;
	/**
	 * Does nothing until stock is set. The finish views and the countdowns both read turnover and
	 * high, which updateFromPacket fills with the listing expiry and the funds deadline.
	 * refreshStarted is read before startRefresh sets it. So the first call after a resume gets
	 * false and the pager does a full init, while later calls pass true and only redraw.
	 */
	final void shouldHideHome() {
		if (stock != null) {
			priceView.setText(stock.getPrice());
			depositView.setText(stock.getChange());
			
			hangOutDateView.setText(formatTime(stock.getChangeRate(), StringUtils.TYPE_DATE));
			
			hangOutPriceView.setText(stock.getVolume());
			
			hangOutFinishView.setText(formatTime(stock.getTurnover(), StringUtils.TYPE_DATETIME));
			
			fillingMoneyFinishView.setText(formatTime(stock.getHigh(), StringUtils.TYPE_DATETIME));

			// Countdowns start only here; later calls keep the running timers and their remaining
			// times.
			if (!refreshStarted) {
				hangOutRemainView.setTextColor(0xFFF2E400);
				fillingMoneyRemainView.setTextColor(0xFFF2E400);
				priceView.setTextColor(0xFFFF1717);
				hourTimer = startCountdown(stock.getTurnover(), hourTimerMode);
				minuteTimer = startCountdown(stock.getHigh(), minuteTimerMode);
			}
			detailView.setStock(stock);
			detailView.setPageViews(auctionTicks);
			detailView.showDetail(refreshStarted);
			bodyLayout.setVisibility(View.VISIBLE);
			// When the executor already exists this only sets the flag again.
			startRefresh();
		}
	}
	private Handler networkHandler;
	Handler tickHandler;
	Handler auctionHandler;
	
    /**
     * The two Callback-based handlers are built at construction, so they bind to the looper of the
     * thread that creates the activity.
     */
    public QuotationDetailActivity() {
    	networkHandler = new NetworkEventHandler(this);
    	tickHandler = new Handler(new RefreshMessageCallback(this));
    	auctionHandler = new Handler(new CountdownMessageCallback(this));
	}

	/**
	 * Cancels both countdown timers, shuts down the refresh executor and nulls each reference so
	 * it can be started again; members that are already null are skipped.
	 */
	private void getCodes() {
		if (hourTimer != null) {
			hourTimer.cancel();
			hourTimer = null;
		}
		if (minuteTimer != null) {
			minuteTimer.cancel();
			minuteTimer = null;
		}
		if (refreshExecutor != null) {
			refreshExecutor.shutdown();
			refreshExecutor = null;
		}
	}


    /**
     * Asks for the current stock's quote fields in one packet: eight fixed field ids plus one
     * custom field, with the reply delivered to networkHandler. No request is sent when no stock
     * was passed in.
     */
    final void initMoreMenuDialog(){

	    if (stock == null) {
	    	return;
	    }
	    CodeInfo codeInfo = stock.getCodeInfo();

		QuoteFieldsPacket packet = new QuoteFieldsPacket();
		packet.addField((byte)-1);
		packet.addField((byte)-2);
		packet.addField((byte)-3);
		packet.addField((byte)-4);
		packet.addField((byte)-5);
		packet.addField((byte)-6);
		packet.addField((byte)-7);
		packet.addField((byte)-8);
		
		//定制字段
		packet.addField((byte)(1));
		
		packet.addCodeInfo(codeInfo);
	    INetworkEvent event = EventFactory.getEvent();

		event.setBizPacket(packet);
		TradeNetwork.postEvent(event, networkHandler);

	}

	/**
	 * Sent on every resume; the reply is delivered to networkHandler.
	 */
	private void requestSysTime() {
		MacsGetSysTimePacket packet = new MacsGetSysTimePacket();
		INetworkEvent event = EventFactory.getEvent();
		event.setBizPacket(packet);
		TradeNetwork.postEvent(event, networkHandler);
	}

	/**
	 * Requests up to 300 auction ticks for the current stock, starting at offset 0; stock must be
	 * non-null here.
	 */
	final void requestAuctionTicks() {
		QuoteDynAuctionTickPacket packet = new QuoteDynAuctionTickPacket();
		packet.setReqCodeInfo(stock.getCodeInfo());
		// 具体参数
		packet.setReqCount( ( short ) 300);
		packet.setReqOffset((short) 0);
		packet.pack();
		
        INetworkEvent event = EventFactory.getEvent();
		event.setBizPacket(packet);
		TradeNetwork.postEvent(event, networkHandler);
	}

	@Override
	public void initData(Bundle bundle) {
		// Layout first, since every findViewById below and in onBottomReached depends on it.
		setContentView(R.layout.quote_quotation_detail_activity);

		Intent intent = getIntent();
		// Null when the extra is absent; the display and update methods then do nothing.
		stock = (StockInfo2) intent.getSerializableExtra("stock_key");


		bodyLayout = (LinearLayout)findViewById(R.id.quote_quotation_detail_bodyer);
		
		
		onBottomReached();
	}

	/**
	 * First run after 1 second, then every 10 seconds at a fixed rate, on the executor's own
	 * thread rather than the UI thread.
	 */
	private void startRefresh() {
		refreshStarted = true;
		if (refreshExecutor == null) {
			refreshExecutor = Executors.newSingleThreadScheduledExecutor();
			refreshExecutor.scheduleAtFixedRate(new AutoRefreshTask(this), 1, 10, TimeUnit.SECONDS);
		}
	}

	/**
	 * 格式化时间
	 * @param time
	 * @param timeType 时间格式，具体参见com.wellebex.winner.util.StringUtils里面定义的常量
	 * @return
	 */
	private String formatTime(String time,int timeType) {
		// Only 8-character dates and datetimes of at least 14 characters are formatted; shorter
		// values get zero placeholders, and any other type returns "--". time must not be null
		// because its length is read first.
		String defaultDate = "--";
		if (StringUtils.TYPE_DATE == timeType) {
			defaultDate = time.length() == 8 ? StringUtils.formatDate(time) : "0-0-0";
		} else if (StringUtils.TYPE_DATETIME == timeType) {
			defaultDate = time.length() >= 14 ? StringUtils.formatTime(time) : "0-0-0\n00:00:00";
		}
		return defaultDate;
	}
	
	/**
	 * 更新数据
	 * 
	 * @param packet
	 */
	void updateFromPacket(QuoteFieldsPacket packet) {
		if (stock != null) {
			// Reads from the first record of the reply.
			packet.setIndex(0);
			stock.setPrice(DecimalUtils.formatDecimal(packet.getCaeNewPrice(), 2));// 最新价
			// The margin ratio arrives scaled by 1,000,000: a raw 50,000,000 becomes 50.0, which
			// is formatted to two decimals with a percent sign appended.
			stock.setChange(DecimalUtils.formatDecimal(packet.getCaeMarginRatio() / 1000000.0, 2) + "%");// 押金比例
			// The date, expiry and deadline numbers are stored as strings in unrelated StockInfo2
			// fields; shouldHideHome reads them back from those same fields.
			stock.setChangeRate(packet.getCaelistDate() + "");// 转让日期
			stock.setVolume(DecimalUtils.formatDecimal(packet.getCaeListPrice(), 2));// 转让价格
			stock.setTurnover(packet.getCaeValidListingTime() + "");// 转让期满
			stock.setHigh(packet.getCaeCompleteEndTime() + "");// 宰杀挂牌/补笼资金到账
			stock.setName(packet.getStockName());
		}
	}
	/**
	 * 计时器
	 * @param date 剩余时长时间
	 * @param timerMode 计时器类型 0：传牌倒计时 1：实缴资金到账倒计时
	 */
	private Timer startCountdown(String date,final int timerMode) {
		// For "0", "null" or empty input there is no deadline and the view shows "--". Otherwise
		// the remaining time is the parsed deadline minus serverTime; a deadline 90,000 ms after
		// the server time leaves 90,000 ms. Zero or less shows the placeholder and returns null,
		// so no timer is kept. A positive remainder is shown formatted, and a CountdownTask is
		// scheduled.
		String leftTime = "--";
		if (timerMode == hourTimerMode) {
			if (date.equals("0") || date.equals("null") || TextUtils.isEmpty(date)) {
				hourRemainMillis = 0;
				leftTime = "--";
			} else {
				leftTime = emptyTimeText;
				// Long.valueOf throws NumberFormatException unless serverTime holds digits, so it
				// must be set before any countdown starts.
				hourRemainMillis = StringUtils.parseDate(date).getTime() - Long.valueOf(serverTime);
			}
			 if (hourRemainMillis <= 0) {
					hangOutRemainView.setText(leftTime);
				return null;
			 }
			 else {
				hangOutRemainView.setText(StringUtils.formatCountdown(hourRemainMillis));
			}

		} else {
			if (date.equals("0") || date.equals("null") || TextUtils.isEmpty(date)) {
				minuteRemainMillis = 0;
				leftTime = "--";
			} else {
				leftTime = emptyTimeText;
				minuteRemainMillis = StringUtils.parseDate(date).getTime() - Long.valueOf(serverTime);
			}
			 if (minuteRemainMillis <= 0) {
				fillingMoneyRemainView.setText(leftTime);
				return null;
			 }
			 else {
				fillingMoneyRemainView.setText(StringUtils.formatCountdown(minuteRemainMillis));
			}
		}
		Timer timer = new Timer();
		// First run after one second, then once per second; the returned Timer is stored by the
		// caller so getCodes can cancel it.
		timer.schedule(new CountdownTask(this, timerMode), 1000, 1000);
		return timer;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops timers and executor so they do not keep running after the activity is gone.
		getCodes();
	}

	@Override
	protected void onPause() {
		super.onPause();
		getCodes();
		// Clearing the flag makes the next shouldHideHome restart both countdowns from new
		// remainders and create a new executor.
		refreshStarted = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (stock != null) {
			showMessage(stock.getCodeInfo().getCode() + ":"
					+ stock.getName());
		}
		requestSysTime();
	}
}
