/*
 * Runnable that passes a pushed auto packet to the down detail view's showRealTime, pairing it
 * with the view's stockData as read at run time rather than at construction.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;

class ColligateCulturalIndexDownPushTask implements Runnable
{
	final ColligateCulturalIndexDetailDownView view;

	final QuoteRtdAutoPacket packet;

	ColligateCulturalIndexDownPushTask(ColligateCulturalIndexDetailDownView view,
			QuoteRtdAutoPacket packet)
	{
		this.view = view;
		this.packet = packet;
	}

	@Override
	public void run()
	{
		view.showRealTime(view.stockData, packet);
	}
}
