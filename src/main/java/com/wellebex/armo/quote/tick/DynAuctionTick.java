/*
 * Decodes one 16-byte auction tick by reading the date, time and price as 4-byte ints; the last 4
 * bytes are ignored.
 */
package com.wellebex.armo.quote.tick;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 动态竞价的一条Tick(16字节)：日期(4) 时间(4) 价格(4) 保留(4)
 */
public class DynAuctionTick {

	public static final int LENGTH = 16;

	/**
	 * 日期 yyyymmdd
	 */
	private long date;
	/**
	 * 时间 hhmmss
	 */
	private long time;
	/**
	 * 动态竞价价格
	 */
	private long price;

	public DynAuctionTick(byte[] bytes, int offset) {
		// Each int is widened to long with its sign kept. Callers step through records by LENGTH.
		date = ByteArrayUtil.byteArrayToInt(bytes, offset);
		offset += 4;
		time = ByteArrayUtil.byteArrayToInt(bytes, offset);
		offset += 4;
		price = ByteArrayUtil.byteArrayToInt(bytes, offset);
		// 其后4字节保留
	}

	public long getDate() {
		return date;
	}

	public long getTime() {
		return time;
	}

	public long getPrice() {
		return price;
	}
}
