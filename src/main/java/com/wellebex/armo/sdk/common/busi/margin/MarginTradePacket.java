/*
 * Base class for the margin packets in this package. It ties each packet to the margin subsystem
 * constant and leaves everything else to TradePacket.
 */
package com.wellebex.armo.sdk.common.busi.margin;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 融资融券交易套包：子系统号固定为融资融券(112)
 */
public class MarginTradePacket extends TradePacket {

	/**
	 * 构造函数，用于解析返回包
	 * @param data 数据包字节数组
	 */
	public MarginTradePacket(byte[] data) {
		super(data);
		// The reply path sets the subsystem after the parent has parsed the bytes, while the
		// request path passes it straight to the parent constructor.
		setSubSystemNo(IBizPacket.SYS_HS_TRADE_MARGIN);
	}

	/**
	 * 构造函数，用于构建请求包
	 * @param funcId 功能号
	 */
	public MarginTradePacket(int funcId) {
		super(IBizPacket.SYS_HS_TRADE_MARGIN, funcId);
	}

}
