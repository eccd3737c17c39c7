/*
 * Computes Williams %R for each period in PARAM. Each value places the close within the high-low
 * range of the last n bars.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.List;

/**
 * 威廉指标：WR=(HHV(H,N)-C)/(HHV(H,N)-LLV(L,N))*100
 * 不足N根时按已有的K线计算；按周期N分别计算并缓存，参数默认10,6
 */
public class Kline_WR extends KlinePeriodIndex {

	private static int[] PARAM = { 10, 6 };

	public Kline_WR(List<StockCompDayDataEx> klineData) {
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
		float[] ret = new float[size];
		for (int i = 0; i < size; i++) {
			float hhv = high(i), llv = low(i);
			// Near the start the window is shortened to the bars that exist.
			for (int t = Math.max(0, i - n + 1); t <= i; t++) {
				hhv = Math.max(hhv, high(t));
				llv = Math.min(llv, low(t));
			}
			// A flat window gives 0. For example, high 110, low 100 and close 108 gives (110 -
			// 108)/10*100 = 20, so low values mean the close was near the high.
			ret[i] = hhv == llv ? 0 : (hhv - close(i)) / (hhv - llv) * 100;
		}
		return ret;
	}

	public float getWR(int type, int index) {
		return value(getValues(type), index);
	}

	public float getWRTopValue(int type, int begin, int end) {
		return top(getValues(type), begin, end);
	}

	public float getWrBottomValue(int type, int begin, int end) {
		return bottom(getValues(type), begin, end);
	}
}
