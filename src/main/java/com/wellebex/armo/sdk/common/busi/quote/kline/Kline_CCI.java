/*
 * Computes the commodity channel index from typical prices, their moving average and their mean
 * absolute deviation over the period in PARAM.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.List;

/**
 * 顺势指标：TYP=(H+L+C)/3，CCI=(TYP-MA(TYP,N))/(0.015*AVEDEV(TYP,N))，不足N根时为0；参数默认14
 */
public class Kline_CCI extends KlineIndex {

	private static int[] PARAM = { 14 };

	private float[] cci;

	public Kline_CCI(List<StockCompDayDataEx> klineData) {
		super(klineData);
	}

	public static void setParam(int[] param) {
		if (param != null && param.length >= 1)
			PARAM = param;
	}

	@Override
	protected void calc() {
		int size = size();
		int n = PARAM[0];
		float[] typ = new float[size];
		for (int i = 0; i < size; i++)
			typ[i] = (high(i) + low(i) + close(i)) / 3;
		float[] ma = ma(typ, n);
		cci = new float[size];
		for (int i = n - 1; i < size && n > 0; i++) {
			double dev = 0;
			for (int t = i - n + 1; t <= i; t++)
				dev += Math.abs(typ[t] - ma[i]);
			dev /= n;
			// Typical prices 1, 2, 3 with n = 3: average 2, deviation 2/3, so CCI = 1 / (0.015 *
			// 2/3) = 100; a flat window gives 0.
			cci[i] = dev == 0 ? 0 : (float) ((typ[i] - ma[i]) / (0.015 * dev));
		}
	}

	public float getCCIData(int index) {
		return value(cci, index);
	}

	public float getCCITopValue(int begin, int end) {
		return top(cci, begin, end);
	}

	public float getCCIBottomValue(int begin, int end) {
		return bottom(cci, begin, end);
	}
}
