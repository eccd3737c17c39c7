/*
 * Runnable that fills the futures right view from a fields packet with limit prices, settlement
 * and previous settlement, getChiCang and its change from getPreChiCang. It does so only when the
 * packet has an answer for the quote's code.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;

class ColligateFutureDetailRightUpdateTask implements Runnable
{
	final ColligateFutureDetailRightView view;

	final QuoteFieldsPacket packet;

	final QuoteItem quote;

	ColligateFutureDetailRightUpdateTask(ColligateFutureDetailRightView view,
			QuoteFieldsPacket packet, QuoteItem quote)
	{
		this.view = view;
		this.packet = packet;
		this.quote = quote;
	}

	@Override
	public void run()
	{
		if (packet.setAnsCodeInfo(quote.getCodeInfo()))
		{
			DecimalFormat decimalFormat = QuoteSimpleInitPacket.getDecimalFormat(
					quote.getCodeInfo());

			// priceUnit is refreshed from the code before the limits use it, and is kept on the
			// view. The limits are divided by it, so upLimit 5500 with a unit of 100 formats as
			// 55.
			view.priceUnit = StringUtils.getPriceUnit(quote.getCodeInfo());
			String upLimit = new StringBuilder().append(
					QuoteSimpleInitPacket.getDecimalFormat(quote.getCodeInfo()).format(
							packet.getUpLimit() / view.priceUnit)).toString();
			String downLimit = new StringBuilder().append(
					QuoteSimpleInitPacket.getDecimalFormat(quote.getCodeInfo()).format(
							packet.getDownLimit() / view.priceUnit)).toString();
			view.dailyLimit.setText(upLimit);
			view.dailyLimit.setTextColor(0xffff1717);
			view.limitDown.setText(downLimit);
			view.limitDown.setTextColor(0xff17e100);

			// Settlement text keeps its existing colour. Only previous settlement is recoloured,
			// and only when it and the previous close are both positive.
			view.settlement.setText(decimalFormat.format(packet.getSettlementPrice()));
			view.prevSettlement.setText(decimalFormat.format(packet.getPrevSettlementPrice()));

			if (packet.getPrevSettlementPrice() > 0 && quote.getPreClose() > 0)
			{
				view.prevSettlement.setTextColor(ColorHelper.getPriceColor(
						packet.getPrevSettlementPrice(), quote.getPreClose()));
			}

			view.totalPosition.setText("" + packet.getChiCang());
			view.totalPosition.setTextColor(0xfff2e400);
			// getChiCang minus getPreChiCang, for example 1200 - 1000 gives 200; a fall shows as a
			// negative number.
			view.dailyIncrease.setText(String.valueOf(packet.getChiCang() - packet.getPreChiCang()));
			view.dailyIncrease.setTextColor(0xffffff00);
		}
	}
}
