/*
 * Computes the DMA indicator over the bars held by KlineIndex. calc() fills ddd and ama in raw
 * integer price units, and each getter divides by priceUnit when it reads a value out. PARAM is
 * static, so setParam changes the periods for every instance, while priceUnit belongs to each
 * instance.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.List;

/**
 * 平行线差：DDD=MA(C,N1)-MA(C,N2)，AMA=MA(DDD,M)，不足时为0
 * 结果按价格单位换算为元；参数默认10,50,10
 */
public class Kline_DMA extends KlineIndex {

	/**
	 * Static and shared by every instance; setParam stores the caller's array itself, so later
	 * edits to that array show through here.
	 */
	private static int[] PARAM = { 10, 50, 10 };

	private float priceUnit = 1000f;

	private float[] ddd;
	private float[] ama;

	public Kline_DMA(List<StockCompDayDataEx> klineData) {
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
		float[] closes = new float[size];
		for (int i = 0; i < size; i++)
			closes[i] = close(i);
		float[] ma1 = ma(closes, PARAM[0]);
		float[] ma2 = ma(closes, PARAM[1]);
		// With the defaults, first is 49: the 50-bar average exists from bar 49 on, so ddd[0..48]
		// stay 0.
		int first = Math.max(PARAM[0], PARAM[1]) - 1;
		ddd = new float[size];
		// Math.max stops the loop from starting at a negative index when both periods are 0.
		for (int i = Math.max(first, 0); i < size; i++)
			ddd[i] = ma1[i] - ma2[i];
		ama = new float[size];
		if (first >= 0 && first < size) {
			// AMA averages only the defined part of ddd, and the result is copied back starting at
			// first. When size <= first, ama stays all zeros.
			float[] src = new float[size - first];
			System.arraycopy(ddd, first, src, 0, src.length);
			float[] ma = ma(src, PARAM[2]);
			System.arraycopy(ma, 0, ama, first, ma.length);
		}
	}

	public float getDDDData(int index) {
		return value(ddd, index) / priceUnit;
	}

	public float getAMAData(int index) {
		return value(ama, index) / priceUnit;
	}

	/**
	 * priceUnit is always positive, so dividing after top or bottom still gives the extreme; for
	 * example, 1500 over 1000 gives 1.5.
	 */
	public float getDDDTopValue(int begin, int end) {
		return top(ddd, begin, end) / priceUnit;
	}

	public float getDDDBottomValue(int begin, int end) {
		return bottom(ddd, begin, end) / priceUnit;
	}

	public float getAMATopValue(int begin, int end) {
		return top(ama, begin, end) / priceUnit;
	}

	public float getAMABottomValue(int begin, int end) {
		return bottom(ama, begin, end) / priceUnit;
	}
}
