/*
 * Computes bias against the moving average of closes for each requested period, relying on
 * KlinePeriodIndex to cache the arrays.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.List;

/**
 * 乖离率：BIAS=(C-MA(C,N))/MA(C,N)*100，不足N根时为0；按周期N分别计算并缓存，参数默认6,12,24
 */
public class Kline_BIAS extends KlinePeriodIndex {

	/**
	 * Shared by all instances; setParam only affects calculations run afterwards.
	 */
	private static int[] PARAM = { 6, 12, 24 };

	public Kline_BIAS(List<StockCompDayDataEx> klineData) {
		super(klineData);
	}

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
		float[] closes = new float[size];
		for (int i = 0; i < size; i++)
			closes[i] = close(i);
		float[] ma = ma(closes, n);
		float[] ret = new float[size];
		for (int i = 0; i < size; i++)
			ret[i] = ma[i] == 0 ? 0 : (closes[i] - ma[i]) / ma[i] * 100;
		return ret;
	}

	public float getBIAS(int type, int index) {
		// type is the period; a period not in PARAM is computed and cached on first use.
		return value(getValues(type), index);
	}

	public float getBIASTopValue(int type, int begin, int end) {
		return top(getValues(type), begin, end);
	}

	public float getBIASBottomValue(int type, int begin, int end) {
		return bottom(getValues(type), begin, end);
	}
}
