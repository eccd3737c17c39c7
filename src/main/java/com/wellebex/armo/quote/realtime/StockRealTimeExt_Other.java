/*
 * Reads a 20-byte block: a 4-byte ext1 value, a 4-byte suspension flag, then a 12-byte speed
 * block, so 4 + 4 + 12 = 20 matches LENGTH. The STOCK_STATE constants name the stopFlag values 0,
 * 1 and 2.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

public class StockRealTimeExt_Other {
	/** 停牌状态：正常状态 */
	public static final int STOCK_STATE_NORMAL = 0;

	/** 停牌状态：永久停牌 */
	public static final int STOCK_STATE_STOP_FOREVER = 1;

	/** 停牌状态：临时停牌 */
	public static final int STOCK_STATE_STOP_TEMP = 2;

	/** 结构总长度 */
	public static final int LENGTH = 20;

	private long ext1;

	private long stopFlag; //停牌标志

	private StockRealTimeExt_Other_Speed speed;

	public StockRealTimeExt_Other(byte[] stream)throws Exception {
		this(stream, 0);
	}

	public StockRealTimeExt_Other(byte[] stream, int offset)throws Exception {
		super();
		ext1 = ByteArrayTool.byteArrayToInt(stream, offset);
		offset += 4;
		stopFlag = ByteArrayTool.byteArrayToInt(stream, offset);
		offset += 4;

		speed = new StockRealTimeExt_Other_Speed(stream, offset);
		offset += speed.getLength();
	}

	public int getLength() {
		return LENGTH;
	}

	/**
	 * @return 返回 ext1。
	 */
	public long getExt1() {
		return ext1;
	}
	/**
	 * @return 返回 stopFlag。
	 */
	public long getStopFlag() {
		return stopFlag;
	}
	/**
	 * @return 返回 speed。
	 */
	public StockRealTimeExt_Other_Speed getSpeed() {
		return speed;
	}
}
