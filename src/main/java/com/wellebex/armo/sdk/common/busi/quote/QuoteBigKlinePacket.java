/*
 * K-line packet under function 1041 that differs from QuoteKlinePacket only in its big flag. The
 * request constructor sets the flag with setBigTag(true), and the reply constructor passes true to
 * the parent.
 */
package com.wellebex.armo.sdk.common.busi.quote;

/**
 * 指数等大数据量品种的K线：报文体为大端字节序，其余同K线包
 */
public class QuoteBigKlinePacket extends QuoteKlinePacket {

	public static final int FUNCTION_ID = 1041;

	public QuoteBigKlinePacket() {
		super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
		setBigTag(true);
	}

	public QuoteBigKlinePacket(byte[] data) {
		super(data, FUNCTION_ID, true);
	}
}
