/*
 * Computes MACD in one forward pass. Two EMAs of the close give diff, an EMA of diff gives dea,
 * and macd is twice the gap between them. Values stay in raw integer price units until a getter
 * divides by priceUnit.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.List;

/**
 * MACD：DIFF=EMA(C,SHORT)-EMA(C,LONG)，DEA=EMA(DIFF,M)，MACD=2*(DIFF-DEA)
 * EMA初值为第一根收盘价，参数默认12,26,9；结果按价格单位换算为元
 */
public class Kline_MACD extends KlineIndex {

	private static int[] PARAM = { 12, 26, 9 };

	private float priceUnit = 1000f;

	private float[] diff;
	private float[] dea;
	private float[] macd;

	public Kline_MACD(List<StockCompDayDataEx> klineData) {
		super(klineData);
	}

	public static void setParam(int[] param) {
		if (param != null && param.length >= 3)
			PARAM = param;
	}

	public void setPriceUint(float priceUnit) {
		if (priceUnit > 0)
			this.priceUnit = priceUnit;
	}

	@Override
	protected void calc() {
		int size = size();
		diff = new float[size];
		dea = new float[size];
		macd = new float[size];
		// Double accumulators keep rounding error from building up over long series.
		double emaShort = 0, emaLong = 0, emaDea = 0;
		for (int i = 0; i < size; i++) {
			float c = close(i);
			if (i == 0) {
				emaShort = c;
				emaLong = c;
			} else {
				// This is an EMA with weight 2/(N+1). For example, a first close of 10000 and then
				// 10260 with N = 12 gives (10000*11 + 2*10260)/13 = 10040. With N = 26 it gives
				// about 10019.26, so diff ≈ 20.74, or 0.0207 after dividing by 1000.
				emaShort = (emaShort * (PARAM[0] - 1) + 2 * c) / (PARAM[0] + 1);
				emaLong = (emaLong * (PARAM[1] - 1) + 2 * c) / (PARAM[1] + 1);
			}
			diff[i] = (float) (emaShort - emaLong);
			// dea is seeded with diff[0], which is 0 because both EMAs start from the same close.
			emaDea = i == 0 ? diff[i] : (emaDea * (PARAM[2] - 1) + 2 * diff[i]) / (PARAM[2] + 1);
			dea[i] = (float) emaDea;
			macd[i] = 2 * (diff[i] - dea[i]);
		}
	}

	public float getDIFF(int index) {
		return value(diff, index) / priceUnit;
	}

	public float getDea(int index) {
		return value(dea, index) / priceUnit;
	}

	public float getMACD(int index) {
		return value(macd, index) / priceUnit;
	}

	/**
	 * The largest of the three lines is taken before dividing; a positive priceUnit keeps the
	 * order unchanged.
	 */
	public float getMACDTopValue(int begin, int end) {
		return Math.max(top(macd, begin, end), Math.max(top(diff, begin, end), top(dea, begin, end))) / priceUnit;
	}

	public float getMACDBottomValue(int begin, int end) {
		return Math.min(bottom(macd, begin, end), Math.min(bottom(diff, begin, end), bottom(dea, begin, end))) / priceUnit;
	}
}
