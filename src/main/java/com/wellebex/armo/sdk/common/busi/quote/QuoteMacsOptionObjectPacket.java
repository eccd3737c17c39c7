/*
 * Sort-query variant using function id 5015 for request and response; request fields and unpacking
 * come from QuoteMacsSortPacket.
 */
package com.wellebex.armo.sdk.common.busi.quote;

public class QuoteMacsOptionObjectPacket extends QuoteMacsSortPacket {

    public static final int FUNCTION_ID = 5015;

    /**
     * 构造请求包
     */
    public QuoteMacsOptionObjectPacket() {
        super(FUNCTION_ID);
    }

    /**
     * 由应答数据解包构造
     */
    public QuoteMacsOptionObjectPacket(byte[] data) {
        super(data, FUNCTION_ID);
    }
}
