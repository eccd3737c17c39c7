/*
 * Caches one result array per period: calc clears the cache and precomputes the configured
 * periods, and getValues computes any other period on first request.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按周期N分别计算的K线指标：每个周期的结果计算一次后缓存，数据变化时按参数中的各周期重新计算
 */
public abstract class KlinePeriodIndex extends KlineIndex {

	private Map<Integer, float[]> valuesMap;

	public KlinePeriodIndex(List<StockCompDayDataEx> klineData) {
		super(klineData);
	}

	/**
	 * 需要预先计算的各周期
	 */
	protected abstract int[] getParam();

	/**
	 * 计算周期为n的指标值
	 */
	protected abstract float[] calcValues(int n);

	@Override
	protected void calc() {
		// Created here rather than at declaration, because the base constructor calls calc before
		// field initializers run.
		valuesMap = new HashMap<Integer, float[]>();
		for (int n : getParam())
			getValues(n);
	}

	/**
	 * 周期为n的指标值，已计算过的直接取缓存
	 */
	protected float[] getValues(int n) {
		float[] ret = valuesMap.get(n);
		if (ret != null)
			return ret;
		ret = calcValues(n);
		valuesMap.put(n, ret);
		return ret;
	}
}
