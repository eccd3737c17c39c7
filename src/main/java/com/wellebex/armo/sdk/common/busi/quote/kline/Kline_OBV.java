/*
 * Builds the on-balance volume line as one running total, so each value depends on every earlier
 * bar.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.List;

/**
 * 能量潮：收盘上涨加当日成交量，下跌减去，平盘不变，第一根为其成交量
 */
public class Kline_OBV extends KlineIndex {

	private float[] obv;

	public Kline_OBV(List<StockCompDayDataEx> klineData) {
		super(klineData);
	}

	@Override
	protected void calc() {
		int size = size();
		obv = new float[size];
		// The total is summed in double and narrowed once per bar, which limits float error over
		// long runs. When a close equals the previous one, neither branch runs and the total
		// carries over.
		double sum = 0;
		for (int i = 0; i < size; i++) {
			if (i == 0 || close(i) > close(i - 1))
				sum += volume(i);
			else if (close(i) < close(i - 1))
				sum -= volume(i);
			obv[i] = (float) sum;
		}
	}

	public float getOBVData(int index) {
		return value(obv, index);
	}

	public float getOBVTopValue(int begin, int end) {
		return top(obv, begin, end);
	}

	public float getOBVBottomValue(int begin, int end) {
		return bottom(obv, begin, end);
	}
}
