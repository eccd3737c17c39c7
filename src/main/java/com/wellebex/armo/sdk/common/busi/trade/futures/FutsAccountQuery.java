/*
 * Futures-subsystem packet for function 1500. The only request field is position_str. The reply is
 * read through futu_exch_type, futures_account, main_flag and seat_no. Both constructors attach
 * SYS_HS_TRADE_FUTURES, so the packet is routed with the futures subsystem number.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 客户期货账户查询
 */
public class FutsAccountQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 1500;

	/**
	 * 构造请求包
	 */
	public FutsAccountQuery() {
		super(IBizPacket.SYS_HS_TRADE_FUTURES, FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FutsAccountQuery(byte[] data) {
		super(data);
		// The subsystem is set again after super(data) so that a parsed reply keeps the futures
		// tag.
		setSubSystemNo(IBizPacket.SYS_HS_TRADE_FUTURES);
		setFunctionId(FUNCTION_ID);
	}

	public String getFutuExchType() {
		return getStringValue("futu_exch_type");
	}

	public String getFuturesAccount() {
		return getStringValue("futures_account");
	}

	public String getMainFlag() {
		return getStringValue("main_flag");
	}

	public String getSeatNo() {
		return getStringValue("seat_no");
	}

	public void setPositionStr(String value) {
		// This is the only field this class writes on the request.
		setStringValue("position_str", value);
	}
}
