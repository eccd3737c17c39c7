/*
 * Base for the other-market packets here. It ties every packet built through either constructor to
 * the SYS_HS_OTHER subsystem.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

public class OtherTradeMarketPacket extends TablePacket {
    public OtherTradeMarketPacket(byte[] packetBuf) {
        super(packetBuf);
        setSubSystemNo(IBizPacket.SYS_HS_OTHER);
    }

    public OtherTradeMarketPacket(int functionId) {
        super(IBizPacket.SYS_HS_OTHER, functionId);
    }
}
