/*
 * Applies one pushed real-time quote packet to the tick list view. It updates the last price; if
 * the total traded amount differs from the last one applied, it appends a record colored by
 * comparing the new price with the previously stored best bid and ask, then trims and redraws. The
 * view's timeOffset holds the last total amount seen, and startX/startY hold the last bid and ask,
 * which the load task also writes.
 */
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

		// Nothing happens unless the packet matches the view's code.
		if (this.packet.setAnsCodeInfo(this.view.quoteItem.getCodeInfo())) {
			this.view.quoteItem.setLastPrice(this.packet.getNewPrice());
			this.view.quoteItem.setChangePercentText(null);

			// Display mode 2 never appends records, and an unchanged total amount means there is
			// no new trade.
			if (this.packet != null && this.view.displayMode != 2	&& this.view.timeOffset != this.packet.getTotalDealAmount()) {

				// The lot size is taken from the packet only when it is still 0.
				if (this.view.perHand == 0)
					this.view.perHand = this.packet.getPerHandAmount();

				String volume;
				// Volume in lots uses integer division: 250 shares with 100 per lot gives 2.
				// Trades under one lot are not listed.
				if (this.packet.getCurrent() / this.view.perHand > 0) {
					final int timeIndex = this.view.indexToTime(this.packet.getMinute());
					volume = String.valueOf((int) (this.packet.getCurrent() / this.view.perHand));
					int volumeColor;
					// A missing ask means green and a missing bid means red. At or above the ask
					// is red, at or below the bid is green, and anything between is decided by
					// colorFor.
					if (this.view.startY == 0) {// 默认就是卖盘颜色为绿色
						volumeColor = ColorHelper.COLOR_GREEN;
					} else if (this.view.startX == 0) {//默认就是买盘颜色为红色
						volumeColor = ColorHelper.COLOR_RED;
					} else if (this.packet.getNewPrice() >= this.view.startY) {
						// 买盘，颜色为红色。
						volumeColor = ColorHelper.COLOR_RED;
					} else if (this.packet.getNewPrice() <= this.view.startX) {
						volumeColor = ColorHelper.COLOR_GREEN;
					} else {
						volumeColor = this.view.colorFor(this.packet.getNewPrice(),
								this.packet.getSellPrice());
					}
					int priceColor = ColorHelper.getPriceColor(packet.getNewPrice(), view.scrollOffset);
					this.view.items.add(new TickRecord(timeIndex, this.packet.getNewPriceStr(),
							volume, volumeColor, priceColor));
				}
				// Only packets with a nonzero current volume update the stored bid and ask.
				if (this.packet.getCurrent() > 0) {
					this.view.startX = this.packet.getBuyPrice1();
					this.view.startY = this.packet.getSellPrice1();
				}
				this.view.timeOffset = this.packet.getTotalDealAmount();

				this.view.trimItems();
				this.view.invalidate();
			}
		}
	}
}
