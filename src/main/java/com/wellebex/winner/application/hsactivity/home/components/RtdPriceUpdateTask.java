/*
 * Applies one push packet to HomeNewsComponent on the UI thread. Each stock in myStocks that the
 * packet answers gets the new last price and a cleared change text, and then the current tab is
 * redrawn. Nothing happens while myStocks is null.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.winner.model.QuoteItem;

class RtdPriceUpdateTask implements Runnable 
{
	final HomeNewsComponent owner;
	final QuoteRtdAutoPacket packet;

	RtdPriceUpdateTask(HomeNewsComponent owner, QuoteRtdAutoPacket rtd)
	{
		this.owner = owner;
		this.packet = rtd;
	}

	@Override
	public void run() 
	{
		if (owner.myStocks != null)
		{
			for (QuoteItem listItem : owner.myStocks)
			{
				if (packet.setAnsCodeInfo(listItem.getCodeInfo()))
				{
					listItem.setLastPrice(packet.getNewPrice());
					listItem.setChangePercentText(null);
				}
			}
			
			owner.refreshCurrentTab();
		}
	}
}
