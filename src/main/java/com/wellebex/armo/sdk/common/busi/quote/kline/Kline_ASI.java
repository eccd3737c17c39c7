/*
 * Computes the accumulated swing index over consecutive candles and its 6-period moving average,
 * storing both arrays for index reads and range extremes.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.List;

/**
 * 振动升降指标：
 * A=|H-LC|，B=|L-LC|，C=|H-LH|(LH为前一根最高)，D=|LC-LO|(LO为前一根开盘)；
 * A最大时R=A+B/2+D/4，B最大时R=B+A/2+D/4，否则R=C+D/4；
 * X=(C-LC)+(C-O)/2+(LC-LO)，SI=16*X/R*MAX(A,B)，ASI为SI的累计，MASI=MA(ASI,6)
 * 数值为原始价格单位
 */
public class Kline_ASI extends KlineIndex {

	private static final int MA_N = 6;

	private float[] asi;
	private float[] asima;

	public Kline_ASI(List<StockCompDayDataEx> klineData) {
		super(klineData);
	}

	@Override
	protected void calc() {
		int size = size();
		asi = new float[size];
		double sum = 0;
		for (int i = 1; i < size; i++) {
			StockCompDayDataEx cur = klineData.get(i), pre = klineData.get(i - 1);
			double lc = pre.getClosePrice(), lo = pre.getOpenPrice();
			double a = Math.abs(cur.getMaxPrice() - lc);
			double b = Math.abs(cur.getMinPrice() - lc);
			double c = Math.abs(cur.getMaxPrice() - pre.getMaxPrice());
			double d = Math.abs(lc - lo);
			double r;
			// Strict comparisons send ties to the C branch; with a = 2, b = 1, c = 1, d = 0.4, A
			// wins and r = 2 + 0.5 + 0.1 = 2.6.
			if (a > b && a > c)
				r = a + b / 2 + d / 4;
			else if (b > a && b > c)
				r = b + a / 2 + d / 4;
			else
				r = c + d / 4;
			double x = (cur.getClosePrice() - lc) + (cur.getClosePrice() - cur.getOpenPrice()) / 2.0 + (lc - lo);
			// A zero range adds nothing, so the running total carries over; the first candle has
			// no predecessor and stays 0.
			if (r != 0)
				sum += 16 * x / r * Math.max(a, b);
			asi[i] = (float) sum;
		}
		// The first five averages are 0, because ma needs six values.
		asima = ma(asi, MA_N);
	}

	public float getASIData(int index) {
		return value(asi, index);
	}

	public float getASIMAData(int index) {
		return value(asima, index);
	}

	public float getASITopValue(int begin, int end) {
		return top(asi, begin, end);
	}

	public float getASIBottomValue(int begin, int end) {
		return bottom(asi, begin, end);
	}

	public float getASIMATopValue(int begin, int end) {
		return top(asima, begin, end);
	}

	public float getASIMABottomValue(int begin, int end) {
		return bottom(asima, begin, end);
	}
}
