/*
 * Rebuilds the view's tick list from a tick query result. It clears the records, sets scrollOffset
 * to the previous close as the price-color reference, and turns each tick of at least one lot with
 * a positive price into a colored record. It then inserts group headers on a forced reload or
 * trims otherwise. startX/startY carry the best bid and ask from tick to tick, and the real-time
 * task continues from the values left here.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

import android.util.Log;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTickInterface;
import com.wellebex.armo.sdk.common.busi.tool.QuoteTool;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

class TickDataLoadTask implements Runnable {

	final ChengjiaomingxiView view;
	final QuoteTickInterface quoteTick;
	final CodeInfo codeInfo;
	final boolean forceReload;

	TickDataLoadTask(final ChengjiaomingxiView view,
			final QuoteTickInterface quoteTick, final CodeInfo codeInfo,
			final boolean forceReload) {
		this.view = view;
		this.quoteTick = quoteTick;
		this.codeInfo = codeInfo;
		this.forceReload = forceReload;
	}

	@Override
	public void run() {
		Log.d("ChengjiaomingxiView", "setTickData invoke");
		// A missing tick source or code only logs.
		if (this.quoteTick != null && this.codeInfo != null) {
			if (this.quoteTick.setAnsCodeInfo(this.codeInfo)) {
				// Removing the list from itself empties it.
				this.view.items.removeAll(this.view.items);
				this.view.scrollOffset = this.view.quoteItem.getPreClose();
				this.view.setQuote(this.view.quoteItem);

				// When there are at least as many ticks as visible rows, the first tick is colored
				// from the bid and ask already stored. Otherwise the first tick is colored by
				// colorFor.
				int firstRecord = 1;

				Log.d("ChengjiaomingxiView",
						"dataSize=" + this.quoteTick.getDataSize());
				if (this.quoteTick.getDataSize() >= this.view.visibleRows) {
					firstRecord = 0;
				} else if ((true == this.forceReload)
						|| (this.quoteTick.getDataSize() < this.view.visibleRows)) {
					// Reached only when there are fewer ticks than visible rows; steps the tick
					// cursor back before iterating.
					this.quoteTick.setPreviousIndex();
				}

				// Falls back to the code's default lot size while none is known.
				if (this.view.perHand == 0)
					this.view.perHand = QuoteTool.getDefaultHand(this.codeInfo);

				String volume;
				while (this.quoteTick.hasNext()) {
					this.quoteTick.next();
					// Ticks under one lot or with a zero price get no record, but their bid and
					// ask are still stored below.
					if (this.quoteTick.getVolume() / this.view.perHand > 0
							&& this.quoteTick.getPrice() > 0) {
						final int timeIndex = this.view.indexToTime(this.quoteTick
								.getMinutes());
						volume = StringUtils.formatNumber(String
								.valueOf((int) (this.quoteTick.getVolume() / this.view.perHand)), 0);
						int volumeColor = 0;
						if (firstRecord != 0) {
							// 第一条记录按买卖价判断
							volumeColor = this.view.colorFor(
									this.quoteTick.getPrice(),
									this.quoteTick.getSellPrice());
						} else if (this.view.startY == 0) {
							// 无卖价时为绿色
							volumeColor = ColorHelper.COLOR_GREEN;
						} else if (this.view.startX == 0) {
							// 无买价时为红色
							volumeColor = ColorHelper.COLOR_RED;
						} else if (this.quoteTick.getPrice() >= this.view.startY) {
							// 不低于卖价时为红色
							volumeColor = ColorHelper.COLOR_RED;
						} else if (this.quoteTick.getPrice() <= this.view.startX) {
							// 不高于买价时为绿色
							volumeColor = ColorHelper.COLOR_GREEN;
						} else {
							volumeColor = this.view.colorFor(
									this.quoteTick.getPrice(),
									this.quoteTick.getSellPrice());
						}
						final int priceColor = ColorHelper.getPriceColor(
								this.quoteTick.getPrice(),
								this.view.scrollOffset);
						
						// Price text uses the decimal format for this code.
						String priceText = QuoteSimpleInitPacket.getDecimalFormat(codeInfo).format(this.quoteTick.getPrice());
						this.view.items.add(new TickRecord(timeIndex,
								priceText , volume,
								volumeColor, priceColor));
					}
					if (this.quoteTick.getVolume() > 0) {
						this.view.startX = this.quoteTick.getBuyPrice();
						this.view.startY = this.quoteTick.getSellPrice();
					}
					// 只有第一条记录按买卖价判断
					firstRecord = 0;
				}

				// A forced reload keeps every record and adds group headers; otherwise the list is
				// trimmed.
				if (forceReload)
					this.view.insertGroupHeaders(this.view.items.size());
				else
					this.view.trimItems();
				Log.d("ChengjiaomingxiView",
						"mingXiList=" + this.view.items.size());
			}
		} else
			Log.d("ChengjiaomingxiView", "setTickData invoke null");
	}
}
