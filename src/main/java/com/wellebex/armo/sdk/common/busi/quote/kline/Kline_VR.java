/*
 * Computes VR by scanning the last n bars for each bar. The volume of those bars is split by
 * whether the close rose, fell or stayed flat.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.List;

/**
 * 成交量变异率：VR=(上涨日成交量和+平盘日成交量和/2)/(下跌日成交量和+平盘日成交量和/2)*100，
 * 取最近N根(第一根无前收，不计)，不足N根时为0；参数默认26
 */
public class Kline_VR extends KlineIndex {

	private static int[] PARAM = { 26 };

	private float[] vr;

	public Kline_VR(List<StockCompDayDataEx> klineData) {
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
		vr = new float[size];
		// Starting at n keeps close(t - 1) in range for every bar in the window.
		for (int i = n; i < size; i++) {
			double upSum = 0, downSum = 0, equalSum = 0;
			for (int t = i - n + 1; t <= i; t++) {
				if (close(t) > close(t - 1))
					upSum += volume(t);
				else if (close(t) < close(t - 1))
					downSum += volume(t);
				else
					equalSum += volume(t);
			}
			// Flat volume is split half to each side. For example, up 300, down 100 and flat 200
			// gives (300 + 100)/(100 + 100)*100 = 200.
			double down = downSum + equalSum / 2;
			// With no down or flat volume the ratio is undefined, so 0 is stored.
			vr[i] = down == 0 ? 0 : (float) ((upSum + equalSum / 2) / down * 100);
		}
	}

	public float getVRData(int index) {
		return value(vr, index);
	}

	public float getVRTopValue(int begin, int end) {
		return top(vr, begin, end);
	}

	public float getVRBottomValue(int begin, int end) {
		return bottom(vr, begin, end);
	}
}
