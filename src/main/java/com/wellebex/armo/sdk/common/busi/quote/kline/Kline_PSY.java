/*
 * Computes PSY as the percentage of up-closes over the last n bars. psyma is a moving average over
 * the defined part of psy only.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.List;

/**
 * 心理线：PSY=COUNT(C>REF(C,1),N)/N*100，PSYMA=MA(PSY,M)，不足时为0；参数默认12,6
 */
public class Kline_PSY extends KlineIndex {

	private static int[] PARAM = { 12, 6 };

	private float[] psy;
	private float[] psyma;

	public Kline_PSY(List<StockCompDayDataEx> klineData) {
		super(klineData);
	}

	public static void setParam(int[] param) {
		if (param != null && param.length >= 2)
			PARAM = param;
	}

	@Override
	protected void calc() {
		int size = size();
		int n = PARAM[0];
		psy = new float[size];
		// Starting at n keeps close(t - 1) at bar 0 or later. For example, 8 rises in 12 bars
		// gives 66.67.
		for (int i = n; i < size; i++) {
			int count = 0;
			for (int t = i - n + 1; t <= i; t++)
				if (close(t) > close(t - 1))
					count++;
			psy[i] = count * 100f / n;
		}
		// Only bars from n onward are averaged, so the leading zeros do not drag psyma down.
		float[] src = new float[Math.max(0, size - n)];
		// Math.min keeps the start position within the array, so with size <= n a zero-length copy
		// at position size is still legal.
		System.arraycopy(psy, Math.min(n, size), src, 0, src.length);
		float[] ma = ma(src, PARAM[1]);
		psyma = new float[size];
		System.arraycopy(ma, 0, psyma, Math.min(n, size), ma.length);
	}

	public float getPSY(int index) {
		return value(psy, index);
	}

	public float getPSYMA(int index) {
		return value(psyma, index);
	}

	public float getPSYAndPSYMATopValue(int begin, int end) {
		return Math.max(top(psy, begin, end), top(psyma, begin, end));
	}

	public float getPSYAndPSYMABottomValue(int begin, int end) {
		return Math.min(bottom(psy, begin, end), bottom(psyma, begin, end));
	}
}
