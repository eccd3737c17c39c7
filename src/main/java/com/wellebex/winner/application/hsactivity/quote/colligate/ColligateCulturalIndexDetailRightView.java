/*
 * Shows the right-hand figures for a cultural index: latest price, change, change percent, total
 * volume, turnover, amplitude and the getLiangBi value. Dashes fill the fields that do not apply.
 * updateRealTime stores the item, refreshes the push subscription and posts
 * ColligateCulturalIndexRightUpdateTask on handler. Pushes are posted as
 * ColligateCulturalIndexRightPushTask. updateFields supplies fiveDayVol, which the getLiangBi
 * value uses. Unlike the lower view, this one does not register or unregister with the push
 * manager on its own.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.tool.QuoteTool;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.QuoteRatios;
import com.wellebex.winner.util.StringUtils;
import com.wellebex.stockwinner.zyjys.R;

import java.util.ArrayList;
import java.util.List;

public class ColligateCulturalIndexDetailRightView extends LinearLayout
		implements AutoPushListener, ColligateDetailCallback {

	/**
	 * Stays 0 until updateFields delivers a packet, and is passed to getLiangBi on every refresh.
	 */
	private long fiveDayVol;

	private TextView newPriceView, changeView, changePercentView,
			totalAmountView, turnoverView, orderRateView, weichaView,
			zhenfuView, volumeRateView, riseSpeedView;

	/**
	 * This is the only constructor, so the view can only be built from a layout.
	 */
	public ColligateCulturalIndexDetailRightView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Called from onFinishInflate, once the children exist.
	 */
	private void bindViews() {
		newPriceView = (TextView) findViewById(R.id.TV_colligate_detail_new_price);
		changeView = (TextView) findViewById(R.id.TV_colligate_detail_zhangdie);
		changePercentView = (TextView) findViewById(R.id.TV_colligate_detail_zhangdiefu);
		totalAmountView = (TextView) findViewById(R.id.TV_colligate_detail_total_amount);
		turnoverView = (TextView) findViewById(R.id.TV_colligate_detail_turnover);
		orderRateView = (TextView) findViewById(R.id.TV_colligate_detail_order_rate);
		weichaView = (TextView) findViewById(R.id.TV_colligate_detail_weicha);
		zhenfuView = (TextView) findViewById(R.id.TV_colligate_detail_zhenfu);
		volumeRateView = (TextView) findViewById(R.id.TV_colligate_detail_volume_rate);
		riseSpeedView = (TextView) findViewById(R.id.TV_colligate_detail_rise_speed);
	}

	/**
	 * 解析实时与盘口数据
	 */
	final void showRealTime(QuoteItem stock, QuoteRealTimePacket packet) {
		
		if(null == stock || null == packet){
			return;
		}
		// Returns early when the packet holds no data for this stock's code.
		if(!packet.setAnsCodeInfo(stock.getCodeInfo())){
			return;
		}

		newPriceView.setText(packet.getNewPriceStr());
		// The color comes from comparing the new price with the previous close, and it is reused
		// for the change and change percent. Those two come from the stock item rather than from
		// the packet.
		int color = ColorHelper.getPriceColor(packet.getNewPrice(), stock.getPreClose());
		newPriceView.setTextColor(color);
		changeView.setText(stock.getFormattedChange());
		changeView.setTextColor(color);
		changePercentView.setText(stock.getChangePercentText());
		changePercentView.setTextColor(color);
		// 解析总手
		int handFactor = QuoteTool.getDefaultHand(packet.getCodeInfo());
		// A lot size of zero or below falls back to 1, so the raw volume is shown. Otherwise
		// 250000 with 100 per lot shows "2500.00".
		if (handFactor <= 0) {
			handFactor = 1;
		}		
		totalAmountView.setText(StringUtils.formatDecimal(""
				+ (float) packet.getTotalDealAmount() / handFactor, 2));
		totalAmountView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
		// 解析成交额
		turnoverView.setText(StringUtils.formatAmount(packet.getTotalAmountOfMoneyStr(), 2,
				true));
		turnoverView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
		
		orderRateView.setText("--");
		orderRateView.setTextColor(Color.WHITE);
		
		weichaView.setText("--");
		weichaView.setTextColor(Color.WHITE);
		
		
		// The amplitude comes from the previous close with the day's high and low, and is
		// formatted with "%" appended.
		float ratio = QuoteRatios
				.calcRisePercent(stock.getPreClose(), packet.getMaxDealPrice(), packet.getMinDealPrice());

		zhenfuView.setText(StringUtils.getPercentFormat().format(ratio)+"%");
		zhenfuView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
		
		volumeRateView.setText(packet.getLiangBi(fiveDayVol));
		volumeRateView.setTextColor(Color.WHITE);
		
		riseSpeedView.setText("--");
		riseSpeedView.setTextColor(Color.WHITE);
	}

	@Override
	public List<CodeInfo> getCodes() {
		ArrayList<CodeInfo> codes = new ArrayList<CodeInfo>();
		// Empty until updateRealTime stores a quote item.
		if (stockData != null) {
			codes.add(stockData.getCodeInfo());
		}
		return codes;
	}

	/**
	 * 重新设置界面
	 */
	@Override
	public void reset() {
		// Only the text is replaced; colors keep their last values.
		String noData = getResources().getString(R.string.no_data);

		newPriceView.setText(noData);
		changeView.setText(noData);
		changePercentView.setText(noData);
		totalAmountView.setText(noData);
		turnoverView.setText(noData);
		orderRateView.setText(noData);
		weichaView.setText(noData);
		zhenfuView.setText(noData);
		volumeRateView.setText(noData);
		riseSpeedView.setText(noData);
	}

	@Override
	public void onQuoteChanged(QuoteItem stock) {

	}

	@Override
	public void onRtdPacket(QuoteRtdAutoPacket packet) {		
		post(new ColligateCulturalIndexRightPushTask(this, packet));
	}

	Handler handler = new Handler();

	QuoteItem stockData;

	@Override
	public void updateRealTime(final QuoteItem stock,
			final QuoteRealTimePacket packet) {

		// Stored before the push update so that getCodes already reports this code.
		stockData = stock;
		AutoPushManager.update(this);
		handler.post(new ColligateCulturalIndexRightUpdateTask(this, stock, packet));
	}

	@Override
	public void updateFields(final QuoteItem stock,
			final QuoteFieldsPacket packet) {
		// Only the five-day volume is taken from the fields packet; nothing is redrawn until the
		// next real-time update.
		fiveDayVol = packet.getFiveDayVol();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindViews();
	}

}
