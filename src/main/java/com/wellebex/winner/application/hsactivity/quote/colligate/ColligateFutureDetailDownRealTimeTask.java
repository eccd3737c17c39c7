/*
 * Runnable that writes the first bid and ask, their volumes, and an average or settlement price
 * from a real-time packet into the futures down view. It acts only when the packet has an answer
 * for the quote's code; prices use the code's decimal format and are coloured against the quote's
 * previous close.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;

import java.text.DecimalFormat;

class ColligateFutureDetailDownRealTimeTask implements Runnable
{
	final ColligateFutureDetailDownView view;

	final QuoteRealTimePacket packet;

	final QuoteItem quote;

	ColligateFutureDetailDownRealTimeTask(ColligateFutureDetailDownView view,
			QuoteRealTimePacket packet, QuoteItem quote)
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

			// In either settlement mode of the app's database manager the label shows the
			// settlement price; otherwise it shows the average price. Both are coloured by
			// comparison with the previous close.
			if (WinnerApplication.getInstance().getDbManager().isPrimarySettlementMode()
					|| WinnerApplication.getInstance().getDbManager().isSecondarySettlementMode())
			{
				view.averagePrice.setText(decimalFormat.format(packet.getSettlementPrice()));
				view.averagePrice.setTextColor(ColorHelper.getPriceColor(
						packet.getSettlementPrice(), quote.getPreClose()));
			}
			else
			{
				view.averagePrice.setText(decimalFormat.format(packet.getAveragePrice()));
				view.averagePrice.setTextColor(ColorHelper.getPriceColor(packet.getAveragePrice(),
						quote.getPreClose()));
			}

			view.sellPrice.setText(decimalFormat.format(packet.getSellPrice1()));
			// Price text is always written, even when zero, but its colour changes only when both
			// the price and the previous close are positive, so a zero price keeps the old colour.
			if (packet.getSellPrice1() > 0 && quote.getPreClose() > 0)
			{
				view.sellPrice.setTextColor(ColorHelper.getPriceColor(packet.getSellPrice1(),
						quote.getPreClose()));
			}
			view.sellVolume.setText(packet.getSellCount1Str());
			// Volumes use fixed ARGB colours whatever the price.
			view.sellVolume.setTextColor(0xff17e100);

			view.buyVolume.setText(packet.getBuyCount1Str());
			view.buyVolume.setTextColor(0xffff1717);
			view.buyPrice.setText(decimalFormat.format(packet.getBuyPrice1()));
			if (packet.getBuyPrice1() > 0 && quote.getPreClose() > 0)
			{
				view.buyPrice.setTextColor(ColorHelper.getPriceColor(packet.getBuyPrice1(),
						quote.getPreClose()));
			}
		}
	}
}
