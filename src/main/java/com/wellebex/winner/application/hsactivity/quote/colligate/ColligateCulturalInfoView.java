/*
 * Shows the composite quote block for a stock, including total market value and float shares. The
 * host drives it through the ColligateDetailCallback methods. onQuoteChanged picks the price unit
 * and the net-value label for the new code. updateFields stores limit, capital and five-day volume
 * figures in fields and posts a decimal task, while updateRealTime posts an update task. Both
 * tasks are given this view and run later on the looper the Handler was bound to. reset fills most
 * value fields with the no-data string.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.StringUtils;

/**
 * 综合行情信息部分, 含总市值与流通股
 */
public class ColligateCulturalInfoView extends LinearLayout implements
		ColligateDetailCallback {

	/**
	 * These fields are package-private, so the task classes in this package that are handed this
	 * view can reach them.
	 */
	TextView orderRate, currentAmount, totalAssets/* 总市值 */,
			turnoverLabel;
	TextView dailyLimit, earningsRatio, diffValue, volumeRate, amplitude, limitDown,
			outerPlate, floatShares;
	float upLimit;
	float downLimit;
	float capitalizationTotal;
	float capitalizationFloat;
	long fiveDayVolume;
	private TextView netValue;
	private float financePerAssets;
	float assetsPerShare;
	/**
	 * Defaults to 1000 until onQuoteChanged finds a security type; a failed lookup keeps the
	 * previous quote's unit instead of restoring 1000.
	 */
	float priceUnit = 1000.0F;

	/**
	 * Bound to the looper of the thread that constructs the view, and every posted task runs
	 * there.
	 */
	Handler handler = new Handler();

	public ColligateCulturalInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflating here means every TextView field is bound once the constructor returns, so
		// reset and the tasks can run right after construction.
		initLayout();
	}

	private void initLayout() {
		inflate(getContext(),
				R.layout.quote_colligate_culturalinfo_view, this);

		bindViews();
	}

	private void bindViews() {
		orderRate = (TextView) findViewById(R.id.TV_order_rate_value);
		currentAmount = (TextView) findViewById(R.id.TV_current_amount_value);
		totalAssets = (TextView) findViewById(R.id.TV_TotalAssets);
		turnoverLabel = (TextView) findViewById(R.id.TV_turnover_label);
		dailyLimit = (TextView) findViewById(R.id.TV_dailylimit_value);
		earningsRatio = (TextView) findViewById(R.id.TV_earnings_atio_value);
		diffValue = (TextView) findViewById(R.id.TV_weicha_value);
		volumeRate = (TextView) findViewById(R.id.TV_volume_rate_value);
		amplitude = (TextView) findViewById(R.id.TV_zhenfu_value);
		limitDown = (TextView) findViewById(R.id.TV_limitdown_value);
		outerPlate = (TextView) findViewById(R.id.TV_outerplate_value);
		floatShares = (TextView) findViewById(R.id.TV_liutong_value);

	}

	/**
	 * totalAssets and turnoverLabel are not touched here, so they keep their last text.
	 */
	@Override
	public void reset() {

		String str = getResources().getString(R.string.no_data);

		orderRate.setText(str);
		currentAmount.setText(str);

		dailyLimit.setText(str);
		earningsRatio.setText(str);
		diffValue.setText(str);
		volumeRate.setText(str);
		amplitude.setText(str);
		limitDown.setText(str);
		outerPlate.setText(str);
		floatShares.setText(str);
	}

	@Override
	public void onQuoteChanged(QuoteItem quoteItem) {
		if (quoteItem != null && quoteItem.getCodeInfo() != null) {
			SimpleSecuType st = QuoteSimpleInitPacket.getInstance()
					.getSecuType(quoteItem.getCodeInfo().getCodeType());
			if (st != null)
				priceUnit = st.priceUnit;
			// 基金下替换标签
			TextView tv = (TextView) findViewById(R.id.jingzi_tv);
			// Fund is tested before bond, so a code that passes both checks gets the fund label.
			if (StringUtils.isFund(quoteItem.getCodeInfo()))
				tv.setText(R.string.fund_nav_short_label);
			else if (StringUtils.isBond(quoteItem.getCodeInfo()))
				tv.setText(R.string.bund_lixi_label);
			else
				tv.setText(R.string.jingzi_label);
		}
	}

	@Override
	public void updateRealTime(QuoteItem quoteItem,
							   QuoteRealTimePacket quoteRealTimePacket) {
		// Nothing is stored on the view here; the packet and item travel inside the task.
		handler.post(new ColligateCulturalInfoUpdateTask(this, quoteRealTimePacket,
				quoteItem));
	}

	@Override
	public void updateFields(QuoteItem quoteItem,
							 QuoteFieldsPacket quoteFieldsPacket) {

		upLimit = quoteFieldsPacket.getUpLimit();
		downLimit = quoteFieldsPacket.getDownLimit();
		// Scaled by 10000 on receipt; for example, a packet value of 12.5 is kept as 125000.
		capitalizationTotal = quoteFieldsPacket.getCapitalizationTotal() * 10000;
		String configManager = WinnerApplication.getInstance().getDbManager()
				.getConfigManager();
		if (configManager.equals("cultural")) {
			// cultural 版本取 A股流通股
			capitalizationFloat = quoteFieldsPacket.getCapitalizationPassA() * 10000;
		} else {
			// 其他版本 B股取流通B股, 否则取流通A股
			if (quoteItem.getCodeInfo().getKind() == 2)
				capitalizationFloat = quoteFieldsPacket.getCapitalizationB() * 10000;
			else
				capitalizationFloat = quoteFieldsPacket.getCapitalizationPassA() * 10000;
		}

		// Every figure is stored before the post below.
		fiveDayVolume = quoteFieldsPacket.getFiveDayVol();
		financePerAssets = quoteFieldsPacket.getFinancePerAssets();

		// The task gets only this view and the item, not the packet, so the packet's values reach
		// it only through the fields set above.
		handler.post(new ColligateCulturalInfoDecimalTask(this, quoteItem));
	}

}
