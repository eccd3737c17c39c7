/*
 * Decodes one 32-byte volume-eye candle from a buffer at a given offset into eight fields, keeping
 * prices as raw integers.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 量能眼的一根K线及其风险标记(32字节)：
 * 日期(4) 开盘(4) 最高(4) 最低(4) 收盘(4) K线颜色(4，RGB) 标记颜色(4，RGB) 标记形状(4，0无标记)
 */
public class InvestDayData {

	public static final int LENGTH = 32;

	private long date;
	private int openPrice;
	private int maxPrice;
	private int minPrice;
	private int closePrice;
	private int lineItemColor;
	private int onLineColor;
	private int onLineShape;

	public InvestDayData(byte[] bytes, int offset) {
		// Read as a signed int and widened, so a value with the top bit set becomes negative,
		// unlike XRItem.time, which is masked.
		date = ByteArrayUtil.byteArrayToInt(bytes, offset);
		// No price-unit scaling is applied. The caller must ensure 32 bytes remain from offset,
		// which AnsVolumeEyeData does by capping its count.
		openPrice = ByteArrayUtil.byteArrayToInt(bytes, offset + 4);
		maxPrice = ByteArrayUtil.byteArrayToInt(bytes, offset + 8);
		minPrice = ByteArrayUtil.byteArrayToInt(bytes, offset + 12);
		closePrice = ByteArrayUtil.byteArrayToInt(bytes, offset + 16);
		lineItemColor = ByteArrayUtil.byteArrayToInt(bytes, offset + 20);
		onLineColor = ByteArrayUtil.byteArrayToInt(bytes, offset + 24);
		onLineShape = ByteArrayUtil.byteArrayToInt(bytes, offset + 28);
	}

	public long getDate() {
		return date;
	}

	public int getOpenPrice() {
		return openPrice;
	}

	public int getMaxPrice() {
		return maxPrice;
	}

	public int getMinPrice() {
		return minPrice;
	}

	public int getClosePrice() {
		return closePrice;
	}

	public int getLineItemColor() {
		return lineItemColor;
	}

	public int getOnLineColor() {
		return onLineColor;
	}

	public int getOnLineShape() {
		return onLineShape;
	}
}
