/*
 * Shows the previous close, open, high, low and the inner and outer volumes for a cultural index
 * in a table below the chart. updateRealTime stores the quote item, refreshes the push
 * subscription and posts ColligateCulturalIndexDownUpdateTask on handler. Pushed packets arrive
 * through onRtdPacket and are posted to the view's own queue as
 * ColligateCulturalIndexDownPushTask. The view registers for pushes only while its window is
 * visible.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TableLayout;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;
import com.wellebex.stockwinner.zyjys.R;

import java.util.ArrayList;
import java.util.List;

public class ColligateCulturalIndexDetailDownView extends TableLayout implements
		AutoPushListener, ColligateDetailCallback {

	private TextView lastClosePriceView, openPriceView, highestPriceView,
			lowestPriceView, trayView, outerPlateView;

	public ColligateCulturalIndexDetailDownView(Context context) {
		super(context);
	}

	public ColligateCulturalIndexDetailDownView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The child TextViews exist only after inflation, so this runs from onFinishInflate; reset and
	 * showRealTime depend on it.
	 */
	private void bindViews() {
		lastClosePriceView = (TextView) findViewById(R.id.TV_colligate_detail_last_close_price);
		openPriceView = (TextView) findViewById(R.id.TV_colligate_detail_open_price);
		highestPriceView = (TextView) findViewById(R.id.TV_colligate_detail_highest_price);
		lowestPriceView = (TextView) findViewById(R.id.TV_colligate_detail_lowest_price);
		trayView = (TextView) findViewById(R.id.TV_colligate_detail_trays);
		outerPlateView = (TextView) findViewById(R.id.TV_colligate_detail_outerplate);
	}

	final void showRealTime(QuoteItem stock, QuoteRealTimePacket packet) {		
		if(null == stock || null == packet){
			return;
		}
		// Returns early when the packet holds no data for this stock's code.
		if(!packet.setAnsCodeInfo(stock.getCodeInfo())){
			return;
		}
		
		lastClosePriceView.setText(stock.getFormattedPreClose());
		lastClosePriceView.setTextColor(Color.WHITE);
		openPriceView.setText(packet.getOpenPriceStr());
		// Open, high and low are each colored by comparing them with the previous close, while the
		// previous close itself stays white.
		int color = ColorHelper.getPriceColor(
				packet.getOpenPrice(), stock.getPreClose());
		openPriceView.setTextColor(color);
		highestPriceView.setText(packet.getMaxDealPriceStr());
		int colorHP = ColorHelper.getPriceColor(
				packet.getMaxDealPrice(), stock.getPreClose());
		highestPriceView.setTextColor(colorHP);
		lowestPriceView.setText(packet.getMinDealPriceStr());
		int colorLP = ColorHelper.getPriceColor(
				packet.getMinDealPrice(), stock.getPreClose());
		lowestPriceView.setTextColor(colorLP);
		// The inner and outer volumes are divided by the lot size and shown to two decimals. For
		// example, an inner volume of 123400 with 100 per lot gives "1234.00".
		int oneHandAmount = packet.getPerHandAmount();
		trayView.setText(StringUtils
				.formatDecimal("" + (float) packet.getInside() / oneHandAmount, 2));
		trayView.setTextColor(ColorHelper.COLOR_GREEN);
		outerPlateView.setText(StringUtils
				.formatDecimal("" + (float) packet.getOutside() / oneHandAmount, 2));
		outerPlateView.setTextColor(ColorHelper.COLOR_RED);
	}

	@Override
	public List<CodeInfo> getCodes() {
		ArrayList<CodeInfo> codes = new ArrayList<CodeInfo>();
		// Empty until updateRealTime has stored a quote item, so the push manager gets no code
		// before then.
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
		// Puts the no-data string in every field; text colors are left unchanged.
		String noData = getResources().getString(R.string.no_data);
		lastClosePriceView.setText(noData);
		openPriceView.setText(noData);
		highestPriceView.setText(noData);
		lowestPriceView.setText(noData);
		trayView.setText(noData);
		outerPlateView.setText(noData);
	}

	@Override
	public void onQuoteChanged(QuoteItem stock) {

	}

	@Override
	public void onRtdPacket(QuoteRtdAutoPacket packet) {
		post(new ColligateCulturalIndexDownPushTask(this, packet));
	}

	@Override
	public void updateFields(QuoteItem stock, QuoteFieldsPacket packet) {

	}

	/**
	 * Created at construction, so it posts to the looper of the thread that builds the view.
	 */
	Handler handler = new Handler();

	QuoteItem stockData;

	@Override
	public void updateRealTime(final QuoteItem stock,
			final QuoteRealTimePacket packet) {

		// The item is stored before AutoPushManager.update so that getCodes already returns its
		// code.
		stockData = stock;
		AutoPushManager.update(this);
		handler.post(new ColligateCulturalIndexDownUpdateTask(this, stock, packet));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindViews();
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// Being visible is what ties the view to the push manager: it registers when its window
		// becomes visible and unregisters otherwise.
		if (visibility == VISIBLE) {
			AutoPushManager.register(this);
		} else {
			AutoPushManager.unregister(this);
		}
	}

}
