/*
 * Shared holder for trend answers. Subclasses fill in the real-time snapshot and the price-volume
 * list, and callers read them through these getters.
 */
package com.wellebex.armo.quote.trend;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.realtime.AbstractRealTimeData;

import java.util.List;

/**
 * 分时应答的公共部分：实时数据和分时价量项目
 */
public abstract class AbstractTrend extends AnswerData {

	/**
	 * 实时数据
	 */
	protected AbstractRealTimeData realTime;
	/**
	 * 分时价量项目
	 */
	protected List<PriceVolItem> priceVolItems;

	public AbstractRealTimeData getStockRealTime() {
		return realTime;
	}

	public List<PriceVolItem> getPriceVolItems() {
		return priceVolItems;
	}

	/**
	 * Replaces the list reference itself; no copy is made.
	 */
	public void setPriceVolItems(List<PriceVolItem> priceVolItems) {
		this.priceVolItems = priceVolItems;
	}
}
