/*
 * Sort-query variant on QuoteMacsSortPacket with function id 5011; the request constructor moves
 * to 9107 under the INT64 protocol, while a response packet keeps 5011.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.sdk.common.config.DtkConfig;

public class QuoteMacsBlockPacket extends QuoteMacsSortPacket {

    public static final int FUNCTION_ID = 5011;

    /**
     * 构造请求包
     */
    public QuoteMacsBlockPacket() {
        super(FUNCTION_ID);

        if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64) {
            setFunctionId(9107);
            setReqType(9107);
        }
    }

    /**
     * 由应答数据解包构造
     */
    public QuoteMacsBlockPacket(byte[] data) {
        super(data, FUNCTION_ID);
    }
}
