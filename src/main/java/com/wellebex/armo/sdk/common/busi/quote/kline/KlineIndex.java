/*
 * Base for K-line indicators: setting data triggers the subclass's calc, which fills its arrays.
 * The static helpers supply moving averages, bounds-checked reads and range extremes over those
 * arrays.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.List;

/**
 * K线指标的公共部分：持有K线数据，数据变化时重新计算，并提供区间内的最大最小值
 */
public abstract class KlineIndex {

	protected List<StockCompDayDataEx> klineData;

	public KlineIndex(List<StockCompDayDataEx> klineData) {
		// calc runs here, inside the superclass constructor, before subclass field initializers
		// run; a subclass field with an initializer would be reset after its result was computed.
		setKlineData(klineData);
	}

	/**
	 * 设置K线数据并重新计算指标
	 */
	public void setKlineData(List<StockCompDayDataEx> klineData) {
		this.klineData = klineData;
		calc();
	}

	/**
	 * 根据当前K线数据计算指标
	 */
	protected abstract void calc();

	protected int size() {
		// A null list counts as empty, so indicators compute zero-length arrays.
		return klineData == null ? 0 : klineData.size();
	}

	protected float close(int i) {
		return klineData.get(i).getClosePrice();
	}

	protected float high(int i) {
		return klineData.get(i).getMaxPrice();
	}

	protected float low(int i) {
		return klineData.get(i).getMinPrice();
	}

	protected float volume(int i) {
		return klineData.get(i).getTotal();
	}

	/**
	 * 取数组中下标为index的值，越界返回0
	 */
	protected static float value(float[] values, int index) {
		return values != null && index >= 0 && index < values.length ? values[index] : 0;
	}

	/**
	 * 简单移动平均，前n-1个为0
	 */
	protected static float[] ma(float[] src, int n) {
		// Sliding-window sum: with src {1, 2, 3, 4} and n = 2, the result is {0, 1.5, 2.5, 3.5};
		// when n exceeds the length, every entry stays 0.
		float[] ret = new float[src.length];
		if (n <= 0)
			return ret;
		double sum = 0;
		for (int i = 0; i < src.length; i++) {
			sum += src[i];
			if (i >= n)
				sum -= src[i - n];
			if (i >= n - 1)
				ret[i] = (float) (sum / n);
		}
		return ret;
	}

	/**
	 * 区间[begin,end]内的最大值，区间越界时截到数据范围内
	 */
	protected static float top(float[] values, int begin, int end) {
		return extreme(values, begin, end, true);
	}

	/**
	 * 区间[begin,end]内的最小值，区间越界时截到数据范围内
	 */
	protected static float bottom(float[] values, int begin, int end) {
		return extreme(values, begin, end, false);
	}

	/**
	 * 区间[begin,end]内的最大值(max为true)或最小值，没有数据时为0
	 */
	private static float extreme(float[] values, int begin, int end, boolean max) {
		if (values == null || values.length == 0)
			return 0;
		if (begin < 0)
			begin = 0;
		if (end >= values.length || end < 0)
			end = values.length - 1;
		float ret = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
		// If begin ends up after end, including begin past the data, no value is visited and 0 is
		// returned.
		for (int i = begin; i <= end; i++)
			if (max ? values[i] > ret : values[i] < ret)
				ret = values[i];
		return ret == (max ? -Float.MAX_VALUE : Float.MAX_VALUE) ? 0 : ret;
	}
}
