/*
 * Decodes one K-line bar in either byte order and either width. The protocol setting read from
 * DtkConfig chooses 4-byte or 8-byte money and volume. bigTag chooses between the big-endian
 * decoding done here and the ByteArrayUtil and ByteArrayTool readers. getLength reports the
 * matching record size, which callers use to step through an answer, so the setting must not
 * change between reading a record and stepping past it.
 */
package com.wellebex.armo.quote.kline;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 一根K线(32字节，64位协议时40字节)：
 * 日期(4) 开盘(4) 最高(4) 最低(4) 收盘(4) 成交金额(4/8) 成交量(4/8) 国债利率(4)
 * 日期：日线以上为yyyymmdd，分钟线为yyMMddHHmm
 */
public class StockCompDayDataEx {

	public static final int LENGTH = 32;
	public static final int LENGTH_INT64 = 40;

	private long date;
	private int openPrice;
	private int maxPrice;
	private int minPrice;
	private int closePrice;
	private long money;
	private long total;
	private int nationalDebtRatio;

	/**
	 * @param bigTag 报文体是否为大端字节序
	 */
	public StockCompDayDataEx(byte[] bytes, int offset, boolean bigTag) {
		boolean int64 = DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64;
		// Unsigned masking keeps dates and 32-bit amounts non-negative even when the high bit is
		// set.
		date = readInt(bytes, offset, bigTag) & 0xFFFFFFFFL;offset += 4;
		openPrice = readInt(bytes, offset, bigTag);offset += 4;
		maxPrice = readInt(bytes, offset, bigTag);offset += 4;
		minPrice = readInt(bytes, offset, bigTag);offset += 4;
		closePrice = readInt(bytes, offset, bigTag);offset += 4;
		if (int64) {
			money = readLong(bytes, offset, bigTag);offset += 8;
			total = readLong(bytes, offset, bigTag);offset += 8;
		} else {
			money = readInt(bytes, offset, bigTag) & 0xFFFFFFFFL;offset += 4;
			total = readInt(bytes, offset, bigTag) & 0xFFFFFFFFL;offset += 4;
		}
		// This is the last field; offset is not advanced past it because the caller steps by
		// getLength.
		nationalDebtRatio = readInt(bytes, offset, bigTag);
	}

	private static int readInt(byte[] bytes, int offset, boolean bigTag) {
		if (!bigTag)
			return ByteArrayUtil.byteArrayToInt(bytes, offset);
		// Reads the most significant byte first.
		return ((bytes[offset] & 0xFF) << 24) | ((bytes[offset + 1] & 0xFF) << 16)
				| ((bytes[offset + 2] & 0xFF) << 8) | (bytes[offset + 3] & 0xFF);
	}

	private static long readLong(byte[] bytes, int offset, boolean bigTag) {
		if (!bigTag)
			return ByteArrayTool.byteArrayToLong(bytes, offset);
		// The low word is masked so its sign bit does not spread into the high 32 bits.
		return ((long) readInt(bytes, offset, true) << 32) | (readInt(bytes, offset + 4, true) & 0xFFFFFFFFL);
	}

	public static int getLength() {
		return DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64 ? LENGTH_INT64 : LENGTH;
	}

	public long getDate() {
		return date;
	}

	/**
	 * 日期转为yyyymmdd，分钟线的日期(1990年起的年数在MMddHHmm前)取日期部分
	 */
	public int getDate_YYYYMMDD() {
		// Nine or more digits mean a minute-bar value. Dropping the last four digits (HHmm) and
		// adding 19900000 turns 12MMDDhhmm into 2002MMDD.
		if (date >= 100000000)
			return (int) (19900000 + date / 10000);
		return (int) date;
	}

	public int getOpenPrice() {
		return openPrice;
	}

	public void setOpenPrice(int openPrice) {
		this.openPrice = openPrice;
	}

	public int getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(int maxPrice) {
		this.maxPrice = maxPrice;
	}

	public int getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(int minPrice) {
		this.minPrice = minPrice;
	}

	public int getClosePrice() {
		return closePrice;
	}

	public void setClosePrice(int closePrice) {
		this.closePrice = closePrice;
	}

	public long getMoney() {
		return money;
	}

	public long getTotal() {
		return total;
	}

	public int getNationalDebtRatio() {
		return nationalDebtRatio;
	}
}
