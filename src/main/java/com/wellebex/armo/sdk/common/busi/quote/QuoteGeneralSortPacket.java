package com.wellebex.armo.sdk.common.busi.quote;

/**
 * 综合排名应答，结构同排序包
 */
public class QuoteGeneralSortPacket extends QuoteMacsSortPacket {

	public static final int FUNCTION_ID = 5003;

	public QuoteGeneralSortPacket(byte[] data) {
		super(data, FUNCTION_ID);
	}
}
