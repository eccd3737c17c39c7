package com.wellebex.winner.application.hsactivity.quote.tick;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.winner.util.ColorHelper;

/**
 * 更新实时报价的运行任务。
 */
class RealTimeUpdateTask implements Runnable {

	final ChengjiaomingxiView view;
	final QuoteRtdAutoPacket packet;

	RealTimeUpdateTask(final ChengjiaomingxiView view,
			final QuoteRtdAutoPacket packet) {
		this.view = view;
		this.packet = packet;
	}

	/**
	 * 线程执行体：更新实时行情。
	 */
	@Override
	public void run() {

		if (this.packet.setAnsCodeInfo(this.view.quoteInfo.getCodeInfo())) {
			this.view.quoteInfo.setPrice(this.packet.getNewPrice());
			this.view.quoteInfo.setPriceText(null);

			// Skipped in display mode 2, and when the total deal amount has not changed since the
			// last packet, so repeated pushes add no duplicate row.
			if (this.packet != null && this.view.displayMode != 2	&& this.view.lastTimestamp != this.packet.getTotalDealAmount()) {

				// perHand is taken from the packet the first time. If the packet also reports 0,
				// the division below fails.
				if (this.view.perHand == 0)
					this.view.perHand = this.packet.getPerHandAmount();

				String volume;
				// A trade smaller than one hand makes no row, but it still updates the bid/ask
				// reference when its amount is above zero.
				if (this.packet.getCurrent() / this.view.perHand > 0) {
					final int timeIndex = this.view.indexToTime(this.packet.getMinute());
					volume = String.valueOf((int) (this.packet.getCurrent() / this.view.perHand));
					int volumeColor;
					if (this.view.scrollY == 0) {// 默认就是卖盘颜色为绿色
						volumeColor = -15212288;
					} else if (this.view.scrollX == 0) {//默认就是买盘颜色为红色
						volumeColor = -59625;
					} else if (this.packet.getNewPrice() >= this.view.scrollY) {
						// 买盘，颜色为红色。
						volumeColor = -59625;
					} else if (this.packet.getNewPrice() <= this.view.scrollX) {
						volumeColor = -15212288;
					} else {
						volumeColor = this.view.colorFor(this.packet.getNewPrice(),
								this.packet.getSellPrice());
					}
					int priceColor = ColorHelper.getPriceColor(packet.getNewPrice(), view.scrollPosition);
					this.view.tickItems.add(new TickRecord(timeIndex, this.packet.getNewPriceStr(),
							volume, volumeColor, priceColor));
				}
				if (this.packet.getCurrent() > 0) {
					// scrollX and scrollY hold the last bid and ask, which decide the colour of
					// later trades.
					this.view.scrollX = this.packet.getNewPrice();
					this.view.scrollY = this.packet.getSellPrice1();
				}
				this.view.lastTimestamp = this.packet.getTotalDealAmount();

				// Trimming runs before invalidate so the new row and the size limit appear in the
				// same frame.
				this.view.trimItems();
				this.view.invalidate();
			}
		}
	}
}
