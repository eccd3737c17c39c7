/*
 * Reads a 12-byte block: a 4-byte float speedUp followed by two 4-byte integers kept as res1 and
 * res2. The three 4-byte reads sum to LENGTH, which getLength returns.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

public class StockRealTimeExt_Other_Speed {
	/** 结构总长度 */
	public static final int LENGTH = 12;

	private float speedUp;

	private long res1;

	private long res2;

	public StockRealTimeExt_Other_Speed(byte[] stream)throws Exception {
		this(stream, 0);
	}

	public StockRealTimeExt_Other_Speed(byte[] stream, int offset)throws Exception {
		super();
		speedUp = ByteArrayTool.byteArrayToFloat(stream, offset);
		offset += 4;
		res1 = ByteArrayTool.byteArrayToInt(stream, offset);
		offset += 4;
		res2 = ByteArrayTool.byteArrayToInt(stream, offset);
		offset += 4;
	}

	public int getLength() {
		return LENGTH;
	}

	/**
	 * @return 返回 speedUp。
	 */
	public float getSpeedUp() {
		return speedUp;
	}

	/**
	 * @return 返回 res1。
	 */
	public long getRes1() {
		return res1;
	}

	/**
	 * @return 返回 res2。
	 */
	public long getRes2() {
		return res2;
	}
}
