/*
 * Holds one trading session as two shorts, open then close, in minutes from midnight. It can be
 * read from 4 bytes or built directly.
 */
package com.wellebex.armo.quote.initdata;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 证券类别的一个交易时间段(开盘、收盘，单位：从0点起的分钟数)，共4字节
 */
public class SecuTypeTime {

	public static final int LENGTH = 4;

	/**
	 * 开盘时间
	 */
	private short openTime;
	/**
	 * 收盘时间
	 */
	private short closeTime;

	public SecuTypeTime(short openTime, short closeTime) {
		this.openTime = openTime;
		this.closeTime = closeTime;
	}

	public SecuTypeTime(byte[] bytes, int offset) {
		// For example, a stored 570 means 9:30. The close time follows at offset + 2, and the
		// caller advances by LENGTH.
		openTime = ByteArrayUtil.byteArrayToShort(bytes, offset);
		closeTime = ByteArrayUtil.byteArrayToShort(bytes, offset + 2);
	}

	public short getOpenTime() {
		return openTime;
	}

	public void setOpenTime(short openTime) {
		this.openTime = openTime;
	}

	public short getCloseTime() {
		return closeTime;
	}

	public void setCloseTime(short closeTime) {
		this.closeTime = closeTime;
	}
}
