/*
 * Computes DMI in two passes. The first pass builds the true range and the up and down moves for
 * each bar. The second sums them over n bars to get pdi, mdi and dx. Then adx averages dx over m
 * bars, and adxr averages adx with its value m bars earlier. All results are percentages, so no
 * price unit is applied.
 */
package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.List;

/**
 * 趋向指标：TR=SUM(真实波幅,N)，DMP=SUM(上升动向,N)，DMM=SUM(下降动向,N)，
 * PDI=DMP*100/TR，MDI=DMM*100/TR，ADX=MA(ABS(MDI-PDI)/(MDI+PDI)*100,M)，ADXR=(ADX+REF(ADX,M))/2
 * 不足时为0；参数默认14,6
 */
public class Kline_DMI extends KlineIndex {

	private static int[] PARAM = { 14, 6 };

	private float[] pdi;
	private float[] mdi;
	private float[] adx;
	private float[] adxr;

	public Kline_DMI(List<StockCompDayDataEx> klineData) {
		super(klineData);
	}

	public static void setParam(int[] param) {
		if (param != null && param.length >= 2)
			PARAM = param;
	}

	@Override
	protected void calc() {
		int size = size();
		int n = PARAM[0], m = PARAM[1];
		float[] tr = new float[size], dmp = new float[size], dmm = new float[size];
		// Bar 0 has no previous close, so tr, dmp and dmm stay 0 there.
		for (int i = 1; i < size; i++) {
			float preClose = close(i - 1);
			tr[i] = Math.max(Math.max(high(i) - low(i), Math.abs(high(i) - preClose)), Math.abs(low(i) - preClose));
			float hd = high(i) - high(i - 1);
			float ld = low(i - 1) - low(i);
			// Only the larger move counts, and only when it is positive; when hd equals ld, both
			// dmp and dmm are 0.
			dmp[i] = hd > 0 && hd > ld ? hd : 0;
			dmm[i] = ld > 0 && ld > hd ? ld : 0;
		}
		pdi = new float[size];
		mdi = new float[size];
		float[] dx = new float[size];
		// Starting at n keeps the window t = i - n + 1 .. i at bar 1 or later. For example, with n
		// = 14 the first value, at bar 14, sums bars 1 to 14.
		for (int i = n; i < size; i++) {
			double sumTr = 0, sumP = 0, sumM = 0;
			for (int t = i - n + 1; t <= i; t++) {
				sumTr += tr[t];
				sumP += dmp[t];
				sumM += dmm[t];
			}
			// A zero range sum leaves pdi and mdi at 0, and dx then falls back to 0 as well.
			if (sumTr != 0) {
				pdi[i] = (float) (sumP * 100 / sumTr);
				mdi[i] = (float) (sumM * 100 / sumTr);
			}
			dx[i] = pdi[i] + mdi[i] == 0 ? 0 : Math.abs(mdi[i] - pdi[i]) / (mdi[i] + pdi[i]) * 100;
		}
		adx = new float[size];
		if (n < size) {
			float[] src = new float[size - n];
			System.arraycopy(dx, n, src, 0, src.length);
			float[] ma = ma(src, m);
			System.arraycopy(ma, 0, adx, n, ma.length);
		}
		adxr = new float[size];
		// Starting at n + 2m - 1 (25 with the defaults) keeps adx[i - m] at index n + m - 1 or
		// later.
		for (int i = n + 2 * m - 1; i < size; i++)
			adxr[i] = (adx[i] + adx[i - m]) / 2;
	}

	public float getPDIData(int index) {
		return value(pdi, index);
	}

	public float getMDIData(int index) {
		return value(mdi, index);
	}

	public float getADXData(int index) {
		return value(adx, index);
	}

	public float getADXRData(int index) {
		return value(adxr, index);
	}

	/**
	 * The four lines share one percentage scale, so a single range covers all of them.
	 */
	public float getDMITopValue(int begin, int end) {
		return Math.max(Math.max(top(pdi, begin, end), top(mdi, begin, end)),
				Math.max(top(adx, begin, end), top(adxr, begin, end)));
	}

	public float getDMIBottomValue(int begin, int end) {
		return Math.min(Math.min(bottom(pdi, begin, end), bottom(mdi, begin, end)),
				Math.min(bottom(adx, begin, end), bottom(adxr, begin, end)));
	}
}
