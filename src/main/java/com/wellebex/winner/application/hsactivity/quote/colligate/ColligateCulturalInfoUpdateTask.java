/*
 * Runnable that fills the info view's labels from one real-time packet, combining packet values
 * with figures the view already holds, such as total and floating capital, five-day volume, limit
 * prices and price unit. Nothing changes unless the packet accepts the quote's code info; each
 * label then gets its text and colour, and the view is redrawn once at the end.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

class ColligateCulturalInfoUpdateTask implements Runnable
{
	final ColligateCulturalInfoView view;

	final QuoteRealTimePacket packet;

	final QuoteItem quote;

	ColligateCulturalInfoUpdateTask(ColligateCulturalInfoView view, QuoteRealTimePacket packet,
			QuoteItem quote)
	{
		this.view = view;
		this.packet = packet;
		this.quote = quote;
	}

	@Override
	public void run()
	{
		// result is not used
		StringUtils.formatNumber(QuoteSimpleInitPacket.DECIMALFORMAT_0.format(view.capitalizationTotal), 2);

		// setAnsCodeInfo returns false when the packet has no answer for this quote, and then no
		// label is touched.
		if (packet.setAnsCodeInfo(quote.getCodeInfo()))
		{
			view.orderRate.setText(packet.getWeiBi());
			view.orderRate.setTextColor(ColorHelper.getOrderBookColor(packet));

			Float newPrice = packet.getNewPrice();
			// Total shares times the new price gives the value shown as total assets, for example
			// 1000000 times 12.5 is 12500000.
			view.assetsPerShare = newPrice * view.capitalizationTotal;
			// When StringUtils treats the product as empty, the label shows "--" rather than a
			// formatted number.
			if (StringUtils.isEmptyValue(view.assetsPerShare))
			{
				view.totalAssets.setText("--");
			}
			else
			{
				view.totalAssets.setText(StringUtils.formatNumber("" + view.assetsPerShare, 2));
			}
			view.totalAssets.setTextColor(0xffffff00);

			String turnover = StringUtils.formatNumber(packet.getTotalAmountOfMoney() + "", 2);
			view.turnoverLabel.setText(turnover);
			view.turnoverLabel.setTextColor(0xffffff00);

			view.diffValue.setText(QuoteSimpleInitPacket.DECIMALFORMAT_0.format(packet.getWeiCha()));
			view.diffValue.setTextColor(ColorHelper.getOrderBookColor(packet));

			// Hand size falls back to 1 when the packet reports 1 or less, or for market 8192, so
			// the divisions below never use zero or a negative size.
			int handCount = packet.getPerHandAmount();
			if (handCount <= 1 || packet.getCodeInfo().getMarket() == 8192)
			{
				handCount = 1;
			}
			// For example, a current volume of 2500 with a hand size of 100 gives 25.
			float currentAmount = packet.getCurrent() / handCount;
			String currentAmountStr = StringUtils.formatNumber(QuoteSimpleInitPacket.getDecimalFormat(
					packet.getCodeInfo()).format(currentAmount), 2);
			view.currentAmount.setText(currentAmountStr);
			view.currentAmount.setTextColor(0xffffff00);

			view.volumeRate.setText(packet.getLiangBi(view.fiveDayVolume));
			view.volumeRate.setTextColor(0xffffff00);

			// An invalid amplitude leaves the label's old text in place; only its colour is reset.
			if (StringUtils.isValidValue(packet.getZhenFu(quote.getPreClose())))
			{
				view.amplitude.setText(DecimalUtils.formatDecimal(
						packet.getZhenFu(quote.getPreClose()), 2) + "%");
			}
			view.amplitude.setTextColor(0xffff1717);

			// Kind 3 shows the no-data string. Otherwise an empty downLimit shows "--" on both
			// labels, and in the remaining case both limits are divided by priceUnit, so upLimit
			// 11000 with priceUnit 1000 formats as 11.
			if (packet.getCodeInfo().getKind() == 3)
			{
				view.dailyLimit.setText(view.getResources().getString(R.string.no_data));
				view.limitDown.setText(view.getResources().getString(R.string.no_data));
			}
			else if (StringUtils.isEmptyValue(view.downLimit))
			{
				view.dailyLimit.setText("--");
				view.limitDown.setText("--");
			}
			else
			{
				view.dailyLimit.setText(QuoteSimpleInitPacket.getDecimalFormat(packet.getCodeInfo())
						.format(view.upLimit / view.priceUnit));
				view.limitDown.setText(QuoteSimpleInitPacket.getDecimalFormat(packet.getCodeInfo())
						.format(view.downLimit / view.priceUnit));
			}

			view.dailyLimit.setTextColor(0xffff1717);
			view.limitDown.setTextColor(0xff17e100);

			// kind 0 is shown in shares, other kinds in hands
			float buySellMultiplier = quote.getCodeInfo().getKind() == 0 ? 1f
					: handCount;
			// With a hand size of 100 and a kind other than 0, an outside volume of 50000 shows as
			// 500; kind 0 shows 50000.
			view.outerPlate.setText(StringUtils.formatNumber((packet.getOutside() / buySellMultiplier) + "", 2));
			view.outerPlate.setTextColor(0xffff1717);

			view.earningsRatio.setText(StringUtils.formatNumber((packet.getInside() / buySellMultiplier) + "",
					2));
			view.earningsRatio.setTextColor(0xff17e100);

			// Floating capital shows "--" when empty; otherwise it is formatted with no decimals
			// and then passed through formatNumber.
			if (StringUtils.isEmptyValue(view.capitalizationFloat))
			{
				view.floatShares.setText("--");
			}
			else
			{
				String floatShares = StringUtils.formatNumber(
						QuoteSimpleInitPacket.DECIMALFORMAT_0.format(view.capitalizationFloat)
								+ "", 2);
				view.floatShares.setText(floatShares);
			}
			view.floatShares.setTextColor(0xfff2e400);

			view.invalidate();
		}
	}
}
