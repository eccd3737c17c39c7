/*
 * Runnable that refreshes the futures down view's first bid and ask prices and volumes from a
 * fields packet once the packet accepts the quote's code. Prices use the code's decimal format;
 * volumes are written as plain numbers.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;

import java.text.DecimalFormat;

class ColligateFutureDetailDownUpdateTask implements Runnable
{
	final ColligateFutureDetailDownView view;

	final QuoteFieldsPacket packet;

	final QuoteItem quote;

	ColligateFutureDetailDownUpdateTask(ColligateFutureDetailDownView view, QuoteFieldsPacket packet,
			QuoteItem quote)
	{
		this.view = view;
		this.packet = packet;
		this.quote = quote;
	}

	@Override
	public void run()
	{
		// Without an answer for this code, the view keeps all its previous values.
		if (packet.setAnsCodeInfo(quote.getCodeInfo()))
		{
			DecimalFormat format = QuoteSimpleInitPacket.getDecimalFormat(quote.getCodeInfo());

			view.sellPrice.setText("" + format.format(packet.getSellPrice1()));
			if (packet.getSellPrice1() > 0 && quote.getPreClose() > 0)
			{
				view.sellPrice.setTextColor(ColorHelper.getPriceColor(packet.getSellPrice1(),
						quote.getPreClose()));
			}
			// Counts are concatenated to text without any formatting, unlike the prices.
			view.sellVolume.setText("" + packet.getSellCount());
			view.sellVolume.setTextColor(0xff17e100);

			view.buyVolume.setText("" + packet.getBuyCount());
			view.buyVolume.setTextColor(0xffff1717);

			// The buy price text, like the sell price, is written even when zero; its colour
			// changes only when both prices are positive.
			view.buyPrice.setText("" + format.format(packet.getBuyPrice1()));
			if (packet.getBuyPrice1() > 0 && quote.getPreClose() > 0)
			{
				view.buyPrice.setTextColor(ColorHelper.getPriceColor(packet.getBuyPrice1(),
						quote.getPreClose()));
			}
		}
	}
}
