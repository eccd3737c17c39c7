/*
 * Shows the Hong Kong connect quote block: order rate, current amount, limits, trays, difference,
 * volume rate, amplitude and outer plate. The constructor inflates the layout and binds the nine
 * TextViews. onQuoteChanged sets priceUnit from the security type and picks the fund, bond or
 * default net-value label. Real-time packets are handed to ColligateHKQuoteUpdater. Field packets
 * update the up and down limits and the five-day volume, after which ColligateHKTotalsUpdater is
 * posted; all posted work runs on the Handler's looper.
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
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.StringUtils;

/**
 * 港股通叫卖盘口和行情部分
 */
public class ColligateHKStockInfoView extends LinearLayout implements
		ColligateDetailCallback {
	TextView orderRate, currentAmount, diffValue, dailyLimit, trays,
			volumeRate, amplitude, limitDown, outerPlate;
	float upLimit;
	float downLimit;
	long fiveDayVolume;
	/**
	 * Defaults to 1000 and is replaced only when the security type lookup succeeds, so a failed
	 * lookup keeps the previous quote's unit.
	 */
	float priceUnit = 1000.0F;

	Handler handler = new Handler();

	public ColligateHKStockInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflating and binding here mean every TextView field is set when the constructor
		// returns.
		initLayout();
	}

	private void initLayout() {
		inflate(getContext(), R.layout.quote_colligate_hk_stockinfo_view, this);

		bindViews();
	}

	private void bindViews() {
		orderRate = (TextView) findViewById(R.id.TV_order_rate_value);
		currentAmount = (TextView) findViewById(R.id.TV_current_amount_value);
		dailyLimit = (TextView) findViewById(R.id.TV_dailylimit_value);
		trays = (TextView) findViewById(R.id.TV_trays_value);
		diffValue = (TextView) findViewById(R.id.TV_weicha_value);
		volumeRate = (TextView) findViewById(R.id.TV_volume_rate_value);
		amplitude = (TextView) findViewById(R.id.TV_zhenfu_value);
		limitDown = (TextView) findViewById(R.id.TV_limitdown_value);
		outerPlate = (TextView) findViewById(R.id.TV_outerplate_value);
	}

	@Override
	public void reset() {

		// All nine bound fields are set to the same no-data string.
		String str = getResources().getString(R.string.no_data);
		orderRate.setText(str);
		currentAmount.setText(str);
		dailyLimit.setText(str);

		trays.setText(str);
		diffValue.setText(str);
		volumeRate.setText(str);
		amplitude.setText(str);
		limitDown.setText(str);
		outerPlate.setText(str);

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
			// The fund test comes first, so a code that is both fund and bond gets the fund label.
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
		// The real-time packet goes straight into the task, and nothing is stored on the view
		// first.
		handler.post(new ColligateHKQuoteUpdater(this,
				quoteRealTimePacket, quoteItem));
	}

	@Override
	public void updateFields(QuoteItem quoteItem,
			QuoteFieldsPacket quoteFieldsPacket) {
		// These three values are written before the post below.
		upLimit = quoteFieldsPacket.getUpLimit();
		downLimit = quoteFieldsPacket.getDownLimit();
		fiveDayVolume = quoteFieldsPacket.getFiveDayVol();
		// This task receives only the view and the item, never the packet, so it can see the
		// packet's figures only through the fields just set.
		handler.post(new ColligateHKTotalsUpdater(this, quoteItem));
	}

}
