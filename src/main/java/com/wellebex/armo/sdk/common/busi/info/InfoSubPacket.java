/*
 * Base class for info packets that fixes the subsystem number to the info code, while each
 * subclass supplies or sets its own function number.
 */
package com.wellebex.armo.sdk.common.busi.info;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 资讯业务包基类，子系统号为资讯
 */
public class InfoSubPacket extends TablePacket {

    /**
     * 构造函数：解析应答包
     * @param buffers 应答字节流
     */
    public InfoSubPacket(byte[] buffers) {
        super(buffers);
        // Set after parsing, so a parsed info reply reports the info subsystem.
        setSubSystemNo(IBizPacket.SYS_HS_INFO);
    }

    /**
     * 构造函数：新建资讯请求包
     * @param functionId 功能号
     */
    public InfoSubPacket(int functionId) {
        super(IBizPacket.SYS_HS_INFO, functionId);
    }
}
