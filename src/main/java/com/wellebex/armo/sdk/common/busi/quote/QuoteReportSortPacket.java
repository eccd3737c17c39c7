/*
 * Ranking reply parsed exactly like a sort packet, tagged with function ID 515.
 */
package com.wellebex.armo.sdk.common.busi.quote;

/**
 * 报价排名应答，结构同排序包
 */
public class QuoteReportSortPacket extends QuoteMacsSortPacket {

	public static final int FUNCTION_ID = 515;

	public QuoteReportSortPacket(byte[] data) {
		super(data, FUNCTION_ID);
	}
}
