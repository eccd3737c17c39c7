/*
 * Trade packet base that fixes subsystem number 14, whether built from a received buffer or from a
 * function number.
 */
package com.wellebex.armo.sdk.common.busi.ifs;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class IFSTradePacket extends TradePacket {
    public IFSTradePacket(byte[] buf) {
        super(buf);
        this.setSubSystemNo(14);
    }

    public IFSTradePacket(int iFunctionNo) {
        super(14,iFunctionNo);
    }
}
