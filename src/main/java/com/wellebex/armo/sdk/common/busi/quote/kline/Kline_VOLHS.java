/*
 * Computes volume moving averages, one series for each period in PARAM. KlinePeriodIndex calls
 * calcValues for a period, and getValues(type) returns that series, with type being the period.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.List;

/**
 * 成交量均线：VOL(N)=MA(V,N)，不足N根时为0；按周期N分别计算并缓存，参数默认5,10
 */
public class Kline_VOLHS extends KlinePeriodIndex {

	private static int[] PARAM = { 5, 10 };

	public Kline_VOLHS(List<StockCompDayDataEx> klineData) {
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
		// Volumes are copied into an array because ma works on arrays rather than on bars.
		float[] vols = new float[size()];
		for (int i = 0; i < vols.length; i++)
			vols[i] = volume(i);
		return ma(vols, n);
	}

	public float getVOL(int type, int index) {
		return value(getValues(type), index);
	}

	public float getVOLTopValue(int type, int begin, int end) {
		return top(getValues(type), begin, end);
	}

	public float getVOLBottomValue(int type, int begin, int end) {
		return bottom(getValues(type), begin, end);
	}
}
