/*
 * Holds stateless static helpers for lot size, float comparison and trading-minute totals.
 */
package com.wellebex.armo.sdk.common.busi.tool;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.quote.util.MarketTypeUtils;

import java.util.List;

/**
 * 行情计算工具
 */
public class QuoteTool {

	/**
	 * 沪深债券品种
	 */
	private static final int KIND_BOND = 3;

	/**
	 * 按证券类型取默认的每手股数：沪深债券10，沪深其他品种100，其余市场1
	 */
	public static int getDefaultHand(CodeInfo codeInfo) {
		if (codeInfo == null)
			return 1;
		// Only codes whose market group is 0x1000 get 10 or 100; all other codes, like null, get
		// 1.
		if (MarketTypeUtils.MakeMarket(codeInfo.getCodeType()) == 0x1000) {
			return codeInfo.getKind() == KIND_BOND ? 10 : 100;
		}
		return 1;
	}

	/**
	 * 浮点数是否为0
	 */
	public static boolean isFloatZero(float value) {
		// The tolerance is absolute, so 0.000005 counts as zero but 0.0001 does not.
		return Math.abs(value) < 0.00001f;
	}

	/**
	 * 各交易时间段的总分钟数，如9:30-11:30、13:00-15:00共240分钟
	 */
	public static int calculateOpenCloseTotalMinute(List<SecuTypeTime> openCloseTime) {
		int total = 0;
		// A null list gives 0. Each period adds its close minus its open, in whatever unit
		// SecuTypeTime uses.
		if (openCloseTime != null) {
			for (SecuTypeTime time : openCloseTime) {
				total += time.getCloseTime() - time.getOpenTime();
			}
		}
		return total;
	}
}
