/*
 * Position-based K-line reply parsed by QuoteKlinePacket, tagged with function ID 5007.
 */
package com.wellebex.armo.sdk.common.busi.quote;

/**
 * 按位置查询的K线应答，结构同K线包
 */
public class QuoteSearchKLinePacket extends QuoteKlinePacket {

	public static final int FUNCTION_ID = 5007;

	public QuoteSearchKLinePacket(byte[] data) {
		super(data, FUNCTION_ID, false);
	}
}
