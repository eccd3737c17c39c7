/*
 * Runnable that hands a real-time packet and the quote captured at construction to the right
 * detail view's showRealTime; unlike the push task, the view's own stockData is not read.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.winner.model.QuoteItem;

class ColligateCulturalIndexRightUpdateTask implements Runnable
{
	final ColligateCulturalIndexDetailRightView view;

	final QuoteItem info;

	final QuoteRealTimePacket packet;

	ColligateCulturalIndexRightUpdateTask(ColligateCulturalIndexDetailRightView view,
			QuoteItem info, QuoteRealTimePacket packet)
	{
		this.view = view;
		this.info = info;
		this.packet = packet;
	}

	@Override
	public void run()
	{
		view.showRealTime(info, packet);
	}
}
