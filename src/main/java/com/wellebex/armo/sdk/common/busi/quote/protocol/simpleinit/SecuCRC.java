/*
 * Reads one fixed 8-byte market checksum record without moving any offset; callers advance by
 * LENGTH.
 */
package com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 市场代码校验(8字节)：市场类型(2) 保留(2) 校验码(4)
 */
public class SecuCRC {

	public static final int LENGTH = 8;

	/**
	 * 市场类型
	 */
	public short marketType;
	/**
	 * 市场代码表校验码
	 */
	public int crc;

	public SecuCRC(byte[] bytes, int offset) {
		marketType = ByteArrayUtil.byteArrayToShort(bytes, offset);
		// offset + 4 skips the market type and the 2 reserved bytes.
		crc = ByteArrayUtil.byteArrayToInt(bytes, offset + 4);
	}
}
