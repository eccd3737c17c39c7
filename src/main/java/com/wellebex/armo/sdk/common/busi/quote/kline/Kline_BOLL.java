/*
 * Computes Bollinger middle, upper and lower bands over a sliding window of closes, using the
 * static PARAM for window length and band width.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.List;

/**
 * 布林线：MB=MA(C,N)，UP=MB+K*STD(C,N)，DOWN=MB-K*STD(C,N)，不足N根时为0
 * 数值为原始价格单位；参数默认26,2
 */
public class Kline_BOLL extends KlineIndex {

	private static int[] PARAM = { 26, 2 };

	private float[] mb;
	private float[] up;
	private float[] down;

	public Kline_BOLL(List<StockCompDayDataEx> klineData) {
		super(klineData);
	}

	public static void setParam(int[] param) {
		// Arrays shorter than 2 are rejected because calc reads PARAM[1]; the change applies only
		// to later calc runs.
		if (param != null && param.length >= 2)
			PARAM = param;
	}

	@Override
	protected void calc() {
		int size = size();
		int n = PARAM[0];
		mb = new float[size];
		up = new float[size];
		down = new float[size];
		// Each window is summed anew; a non-positive n leaves every band at 0.
		for (int i = n - 1; i < size && n > 0; i++) {
			double sum = 0;
			for (int t = i - n + 1; t <= i; t++)
				sum += close(t);
			double avg = sum / n;
			double var = 0;
			for (int t = i - n + 1; t <= i; t++)
				var += (close(t) - avg) * (close(t) - avg);
			// 样本标准差(除以N-1)
			double std = n > 1 ? Math.sqrt(var / (n - 1)) : 0;
			mb[i] = (float) avg;
			up[i] = (float) (avg + PARAM[1] * std);
			// With n = 3, closes 1, 2, 3 and width 2: avg 2, var 2, std = sqrt(2/2) = 1, so up is
			// 4 and down is 0.
			down[i] = (float) (avg - PARAM[1] * std);
		}
	}

	/**
	 * Returns the middle band.
	 */
	public float getMPData(int index) {
		return value(mb, index);
	}

	public float getUPData(int index) {
		return value(up, index);
	}

	public float getDOWNData(int index) {
		return value(down, index);
	}

	public float getUPTopValue(int begin, int end) {
		return top(up, begin, end);
	}

	public float getUPBottomValue(int begin, int end) {
		return bottom(up, begin, end);
	}

	public float getMBTopValue(int begin, int end) {
		return top(mb, begin, end);
	}

	public float getMBBottomValue(int begin, int end) {
		return bottom(mb, begin, end);
	}

	public float getDOWNTopValue(int begin, int end) {
		return top(down, begin, end);
	}

	public float getDOWNBottomValue(int begin, int end) {
		return bottom(down, begin, end);
	}
}
