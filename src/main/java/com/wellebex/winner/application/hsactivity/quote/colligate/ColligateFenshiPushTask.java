/*
 * Runnable that merges one pushed auto packet into the time-share view's lead trend data or plain
 * trend data, then updates pointCount from that data and redraws.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;

class ColligateFenshiPushTask implements Runnable
{
	final ColligateFenshiView view;

	final QuoteRtdAutoPacket packet;

	final CodeInfo info;

	ColligateFenshiPushTask(ColligateFenshiView view, QuoteRtdAutoPacket packet, CodeInfo info)
	{
		this.view = view;
		this.packet = packet;
		this.info = info;
	}

	@Override
	public void run()
	{
		// A null packet or code, or a packet with no answer for the code, leaves the view
		// unchanged and not redrawn.
		if (packet != null && info != null && packet.setAnsCodeInfo(info))
		{
			// push goes to whichever data set the view currently shows
			if (view.isLeadMode && view.leadTrendPacket != null)
			{
				view.leadTrendPacket.updateAutoPushData(packet);
				view.leadTrendPacket.setAnsCodeInfo(info);
				// pointCount is read after the merge, so it reflects the updated data size.
				view.pointCount = view.leadTrendPacket.getDataSize();
			}
			else if (!view.isLeadMode && view.trendPacket != null)
			{
				view.trendPacket.updateAutoPushData(packet);
				view.trendPacket.setAnsCodeInfo(info);
				view.pointCount = view.trendPacket.getDataSize();
			}
			view.invalidate();
		}
	}
}
