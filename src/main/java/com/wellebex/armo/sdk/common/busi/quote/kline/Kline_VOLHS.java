package com.wellebex.armo.sdk.common.busi.quote.kline;

import com.wellebex.armo.quote.kline.StockCompDayDataEx;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成交量均线：VOL(N)=MA(V,N)，不足N根时为0；按周期N分别计算并缓存，参数默认5,10
 */
public class Kline_VOLHS extends KlineIndex {

	private static int[] PARAM = { 5, 10 };

	private Map<Integer, float[]> volMap;

	public Kline_VOLHS(List<StockCompDayDataEx> klineData) {
		super(klineData);
	}

	public static void setParam(int[] param) {
		if (param != null)
			PARAM = param;
	}

	@Override
	protected void calc() {
		volMap = new HashMap<Integer, float[]>();
		for (int n : PARAM)
			getValues(n);
	}

	private float[] getValues(int n) {
		float[] ret = volMap.get(n);
		if (ret != null)
			return ret;
		float[] vols = new float[size()];
		for (int i = 0; i < vols.length; i++)
			vols[i] = volume(i);
		ret = ma(vols, n);
		volMap.put(n, ret);
		return ret;
	}

	public float getVOL(int type, int index) {
		return value(getValues(type), index);
	}

	public float getVOLTopValue(int type, int begin, int end) {
		return top(getValues(type), begin, end);
	}

	public float getVOLBottomValue(int type, int begin, int end) {
		return bottom(getValues(type), begin, end);
	}
}
