package com.wellebex.armo.sdk.common.busi.trade.option;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 期权交易套包
 *
 */
public class OptionTradePacket extends TradePacket {

	/**
	 * 构造函数，用于解析返回包
	 * @param data 数据包字节数组
	 */
	public OptionTradePacket(byte[] data) {
		super(data);
		// Subsystem 18 is the option subsystem for every packet in this package; the parse path
		// sets it after the bytes are read, and the function id is left for the subclass to set.
		setSubSystemNo(18);
	}

	/**
	 * 构造函数，用于构建请求包
	 * @param funcId 功能号
	 */
	public OptionTradePacket(int funcId) {
		// Build path: the subsystem and function id are fixed together when the packet is created.
		super(18, funcId);
	}

}
