/*
 * Futures-subsystem packet for function 1510. The request writes contract_code and futu_exch_type.
 * The reply is read through futu_exch_type and futu_price_step. Because futu_exch_type is both
 * written and read under one key, a reply value of that name replaces nothing on the request
 * object.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 客户期货保证金查询
 */
public class FutsContractBailQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 1510;

	/**
	 * 构造请求包
	 */
	public FutsContractBailQuery() {
		super(IBizPacket.SYS_HS_TRADE_FUTURES, FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FutsContractBailQuery(byte[] data) {
		super(data);
		// Both tags are set after parsing, so the reply object reports futures and 1510.
		setSubSystemNo(IBizPacket.SYS_HS_TRADE_FUTURES);
		setFunctionId(FUNCTION_ID);
	}

	public String getFutuExchType() {
		return getStringValue("futu_exch_type");
	}

	public String getFutuPriceStep() {
		return getStringValue("futu_price_step");
	}

	public void setContractCode(String value) {
		setStringValue("contract_code", value);
	}

	public void setFutuExchType(String value) {
		setStringValue("futu_exch_type", value);
	}
}
