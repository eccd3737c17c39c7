/*
 * Reads six consecutive 4-byte prices into the inherited real-time fields: open, high, low,
 * latest, bid and ask.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 外汇实时行情(24字节)：开盘、最高、最低、最新、买入价、卖出价
 */
public class HSForexRealTimeData extends AbstractRealTimeData {

	public static final int LENGTH = 24;

	public HSForexRealTimeData(byte[] data, int offset) throws Exception {
		// Checks for the full 24 bytes first, so a short array throws before any field is set.
		if (data.length < offset + LENGTH)
			throw new Exception("Can't Constructs HSForexRealTimeData Object");
		open = ByteArrayUtil.byteArrayToInt(data, offset);offset += 4;
		maxPrice = ByteArrayUtil.byteArrayToInt(data, offset);offset += 4;
		minPrice = ByteArrayUtil.byteArrayToInt(data, offset);offset += 4;
		newPrice = ByteArrayUtil.byteArrayToInt(data, offset);offset += 4;
		buyPrice1 = ByteArrayUtil.byteArrayToInt(data, offset);offset += 4;
		sellPrice1 = ByteArrayUtil.byteArrayToInt(data, offset);offset += 4;
	}

	@Override
	public int getLength() {
		return LENGTH;
	}
}
