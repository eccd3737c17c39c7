/*
 * Runnable that rewrites the info view's up and down limit labels from the limits the view already
 * stores, formatted with the decimal format for the quote's code.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.winner.model.QuoteItem;

class ColligateCulturalInfoDecimalTask implements Runnable
{
	final ColligateCulturalInfoView view;

	final QuoteItem info;

	ColligateCulturalInfoDecimalTask(ColligateCulturalInfoView view, QuoteItem info)
	{
		this.view = view;
		this.info = info;
	}

	@Override
	public void run()
	{
		// Stored limits are used as they stand and divided by priceUnit, so upLimit 11000 with
		// priceUnit 1000 formats as 11.
		view.dailyLimit.setText(QuoteSimpleInitPacket.getDecimalFormat(info.getCodeInfo())
				.format(view.upLimit / view.priceUnit));
		view.limitDown.setText(QuoteSimpleInitPacket.getDecimalFormat(info.getCodeInfo())
				.format(view.downLimit / view.priceUnit));
	}
}
