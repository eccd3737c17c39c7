/*
 * Parses one security type record field by field, advancing a local offset. It keeps the number of
 * bytes consumed so SimpleSecuMarketData can step to the next record.
 */
package com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit;

import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 证券类别：类别(2) 价格单位(2) 证券个数(4) 交易分钟数(2) 名称长度(1) 名称(UTF-8)
 * 时间段个数(1) 各时间段(4)。时间段的最后一条不是交易时间：其收盘字段为价格小数位数；
 * 多于5条时倒数第二条为时区(开盘字段)与夏令时标志(收盘字段)
 */
public class SimpleSecuType {

	/**
	 * 证券类别(codeType)
	 */
	public int stockType;
	/**
	 * 价格单位，整数价格除以它得到元
	 */
	public int priceUnit;
	/**
	 * 该类别的证券个数
	 */
	public int total;
	/**
	 * 每日交易分钟数
	 */
	public short totalTime;
	/**
	 * 名称字节长度
	 */
	public int nameLength;
	/**
	 * 类别名称
	 */
	public String typeName;
	/**
	 * 交易时间段
	 */
	public SecuTypeTime[] typeTimes;

	private int length;

	public SimpleSecuType(byte[] bytes, int offset) throws Exception {
		int start = offset;
		// Masking with 0xFFFF reads the 2 bytes as unsigned, so a raw -1 becomes 65535 instead of
		// staying negative.
		stockType = ByteArrayUtil.byteArrayToShort(bytes, offset) & 0xFFFF;
		offset += 2;
		priceUnit = ByteArrayUtil.byteArrayToShort(bytes, offset) & 0xFFFF;
		offset += 2;
		// Read as a signed 4-byte value.
		total = ByteArrayUtil.byteArrayToInt(bytes, offset);
		offset += 4;
		// Unlike the two fields above, this one is left signed.
		totalTime = ByteArrayUtil.byteArrayToShort(bytes, offset);
		offset += 2;
		nameLength = bytes[offset++] & 0xFF;
		typeName = new String(bytes, offset, nameLength, "UTF-8");
		offset += nameLength;
		// The count is unsigned, so there are 0 to 255 time periods.
		int timeCount = bytes[offset++] & 0xFF;
		typeTimes = new SecuTypeTime[timeCount];
		for (int i = 0; i < timeCount; i++) {
			typeTimes[i] = new SecuTypeTime(bytes, offset);
			// Each period takes a fixed SecuTypeTime.LENGTH bytes.
			offset += SecuTypeTime.LENGTH;
		}
		length = offset - start;
	}

	public int getLength() {
		return length;
	}
}
