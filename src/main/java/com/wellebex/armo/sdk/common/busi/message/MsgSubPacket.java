/*
 * Base class of the message-center packets: a dataset-backed TablePacket whose constructors tie it
 * to the message subsystem.
 */
package com.wellebex.armo.sdk.common.busi.message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 消息中心业务包基类，子系统号为消息
 */
public class MsgSubPacket extends TablePacket {

    /**
     * 构造函数：新建消息请求包
     * @param functionId 功能号
     */
    public MsgSubPacket(int functionId) {
        super(IBizPacket.SYS_HS_MESSAGE, functionId);
    }

    /**
     * 构造函数：解析应答包
     * @param dataBuffer 应答字节流
     */
    public MsgSubPacket(byte[] dataBuffer) {
        super(dataBuffer);
        // The reply path parses the bytes first and then sets the subsystem, while the request
        // path hands the subsystem to the parent constructor.
        setSubSystemNo(IBizPacket.SYS_HS_MESSAGE);
    }
}
