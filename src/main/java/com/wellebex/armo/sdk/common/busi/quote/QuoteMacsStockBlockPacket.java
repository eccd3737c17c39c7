/*
 * Sort-query variant on QuoteMacsSortPacket with function id 5012; the request constructor moves
 * to 9108 under the INT64 protocol, while a response packet keeps 5012.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.sdk.common.config.DtkConfig;

public class QuoteMacsStockBlockPacket extends QuoteMacsSortPacket {

    public static final int FUNCTION_ID = 5012;

    /**
     * 构造请求包
     */
    public QuoteMacsStockBlockPacket() {
        super(FUNCTION_ID);

        if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64) {
            setFunctionId(9108);
            setReqType(9108);
        }
    }

    /**
     * 由应答数据解包构造
     */
    public QuoteMacsStockBlockPacket(byte[] data) {
        super(data, FUNCTION_ID);
    }
}
