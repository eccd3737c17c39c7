/*
 * Applies one auto-pushed quote packet to a FenshiView once the packet accepts the given code
 * info. The packet is merged into the lead trend packet or the normal trend packet, chosen by
 * view.isLeadMode, and in mode 0 pointCount is re-read from that packet. In mode 1 the packet is
 * compared with the last tick, and maxVolume and the averages are updated. The view is then
 * refreshed.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;

class AutoPushUpdateTask implements Runnable{
	final FenshiView view;
	final QuoteRtdAutoPacket packet;
	final CodeInfo info;
	AutoPushUpdateTask(FenshiView view , QuoteRtdAutoPacket packet, CodeInfo info){
		this.view = view;
		this.packet = packet;
		this.info = info;
	}


	@Override
	public void run() {
		// A null packet or null info, or a packet that rejects info, skips everything, including
		// the refresh.
		if(null != packet && null != info && packet.setAnsCodeInfo(info)){
			if(view.isLeadMode && null != view.leadTrendPacket){
				view.leadTrendPacket.updateAutoPushData(packet);
				view.leadTrendPacket.setAnsCodeInfo(info);
				if(view.mode == 0){
					view.pointCount = view.leadTrendPacket.getDataSize();
				}
			} else if(!view.isLeadMode && null != view.trendPacket){
				view.trendPacket.updateAutoPushData(packet);
				view.trendPacket.setAnsCodeInfo(info);
				if(view.mode == 0){
					view.pointCount = view.trendPacket.getDataSize();
				}
			}
			
			if (view.mode == 1 && packet != null) {
				// In mode 1 a tick with the same minute and the same total deal amount as
				// view.ticks[view.lastIndex] returns before refresh, so nothing is redrawn.
				TrendPointData prevPoint = view.ticks[view.lastIndex];
				if(prevPoint.getMinute() == packet.getMinute() && prevPoint.getAmount() == packet.getTotalDealAmount()){
					return;
				}

				if (prevPoint.getMinute() == packet.getMinute()) {
					view.totalMinutes++;
				}
				TrendPointData point = new TrendPointData(view);
				point.setMinute(packet.getMinute());
				point.setPrice(packet.getNewPrice());
				point.setAmount(packet.getTotalDealAmount());
				// maxVolume only ever grows here, to the largest total deal amount seen.
				if(view.maxVolume < packet.getTotalDealAmount()){
					view.maxVolume = packet.getTotalDealAmount();
				}
				view.computeAverages();
			}
			view.refresh();
		}
	}
}
