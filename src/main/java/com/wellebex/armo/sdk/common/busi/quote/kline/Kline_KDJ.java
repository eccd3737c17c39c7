/*
 * Computes KDJ bar by bar. Each bar's RSV comes from the highest high and lowest low over up to n
 * bars. K and D are then smoothed from the previous bar's values, and J is derived from both.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.List;

/**
 * KDJ：RSV=(C-LLV(L,N))/(HHV(H,N)-LLV(L,N))*100，K=SMA(RSV,M1,1)，D=SMA(K,M2,1)，J=3K-2D
 * K、D初值50，参数默认9,3,3
 */
public class Kline_KDJ extends KlineIndex {

	private static int[] PARAM = { 9, 3, 3 };

	private float[] k;
	private float[] d;
	private float[] j;

	public Kline_KDJ(List<StockCompDayDataEx> klineData) {
		super(klineData);
	}

	public static void setParam(int[] param) {
		if (param != null && param.length >= 3)
			PARAM = param;
	}

	@Override
	protected void calc() {
		int size = size();
		int n = PARAM[0], m1 = PARAM[1], m2 = PARAM[2];
		k = new float[size];
		d = new float[size];
		j = new float[size];
		float preK = 50, preD = 50;
		for (int i = 0; i < size; i++) {
			float hhv = high(i), llv = low(i);
			// Near the start the window shrinks to the bars that exist, so values are produced
			// from bar 0.
			for (int t = Math.max(0, i - n + 1); t <= i; t++) {
				hhv = Math.max(hhv, high(t));
				llv = Math.min(llv, low(t));
			}
			// A flat window gives an RSV of 0 instead of dividing by zero.
			float rsv = hhv == llv ? 0 : (close(i) - llv) / (hhv - llv) * 100;
			// With the defaults, an RSV of 80 on the first bar gives K = (2*50 + 80)/3 = 60, D =
			// (2*50 + 60)/3 ≈ 53.33 and J ≈ 73.33; J can leave the 0 to 100 range.
			k[i] = ((m1 - 1) * preK + rsv) / m1;
			d[i] = ((m2 - 1) * preD + k[i]) / m2;
			j[i] = 3 * k[i] - 2 * d[i];
			// preK and preD must be updated after this bar is written, because the next bar
			// smooths from them.
			preK = k[i];
			preD = d[i];
		}
	}

	public float getKData(int index) {
		return value(k, index);
	}

	public float getDData(int index) {
		return value(d, index);
	}

	public float getJData(int index) {
		return value(j, index);
	}

	public float getKDJTopValue(int begin, int end) {
		return Math.max(top(k, begin, end), Math.max(top(d, begin, end), top(j, begin, end)));
	}

	public float getKDJBottomValue(int begin, int end) {
		return Math.min(bottom(k, begin, end), Math.min(bottom(d, begin, end), bottom(j, begin, end)));
	}
}
