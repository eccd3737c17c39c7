/*
 * Computes RSI for each period. KlinePeriodIndex takes the periods from getParam and asks
 * calcValues for each one. The getters pick a series with getValues(type), where type is the
 * period.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.List;

/**
 * RSI：LC=REF(C,1)，RSI=SMA(MAX(C-LC,0),N,1)/SMA(ABS(C-LC),N,1)*100
 * 第一根无前收，其值为0；按周期N分别计算并缓存，参数默认6,12,24
 */
public class Kline_RSI extends KlinePeriodIndex {

	private static int[] PARAM = { 6, 12, 24 };

	public Kline_RSI(List<StockCompDayDataEx> klineData) {
		super(klineData);
	}

	/**
	 * Any non-null array is accepted, and it is shared by every instance.
	 */
	public static void setParam(int[] param) {
		if (param != null)
			PARAM = param;
	}

	@Override
	protected int[] getParam() {
		return PARAM;
	}

	@Override
	protected float[] calcValues(int n) {
		int size = size();
		float[] ret = new float[size];
		double up = 0, all = 0;
		// The n > 0 test avoids dividing by zero: a period of 0 or less gives all zeros.
		for (int i = 1; i < size && n > 0; i++) {
			float change = close(i) - close(i - 1);
			// The changes are smoothed with weight 1/n. With n = 6, a first change of +12 gives up
			// = all = 2 and an RSI of 100. A following change of -6 gives up ≈ 1.667 and all ≈
			// 2.667, so RSI is 62.5.
			up = (Math.max(change, 0) + (n - 1) * up) / n;
			all = (Math.abs(change) + (n - 1) * all) / n;
			// all stays 0 until the price first changes, and RSI is 0 until then.
			ret[i] = all == 0 ? 0 : (float) (up / all * 100);
		}
		return ret;
	}

	/**
	 * @param type 周期N
	 */
	public float getRSI(int type, int index) {
		return value(getValues(type), index);
	}

	public float getRSITopValue(int type, int begin, int end) {
		return top(getValues(type), begin, end);
	}

	public float getRSIBottomValue(int type, int begin, int end) {
		return bottom(getValues(type), begin, end);
	}
}
