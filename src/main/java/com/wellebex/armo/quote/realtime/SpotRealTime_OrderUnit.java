/*
 * Reads one 8-byte price level: a price in the first 4 bytes and a quantity in the next 4, both
 * through the unsigned reader into long fields. LENGTH matches those 8 bytes.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

/**
 * 块单行情中买卖盘集合 一单数据
 */
public class SpotRealTime_OrderUnit {
	/** 卖出或买入价格 */
	private long price;

	/** 卖出或买入数量 */
	private long qty;

	public static final int LENGTH = 8;

	public SpotRealTime_OrderUnit(byte[] bytes) throws Exception {
		this(bytes, 0);
	}

	public SpotRealTime_OrderUnit(byte[] stream, int startIndex) throws Exception {
		super();

		price = ByteArrayTool.byteArrayToInt_unsigned(stream, startIndex);
		startIndex += 4;

		qty = ByteArrayTool.byteArrayToInt_unsigned(stream, startIndex);
		startIndex += 4;
	}

	/**
	 * @return 返回 price。
	 */
	public long getPrice() {
		return price;
	}

	/**
	 * @return 返回 qty。
	 */
	public long getQty() {
		return qty;
	}
}
