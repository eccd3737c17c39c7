/*
 * Futures-subsystem packet for function 1508. The request sets money_type. The reply is read
 * through client_risk and enable_balance, which both come back as strings with no numeric parsing.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 商品期货客户资金查询
 */
public class FutsClientFundQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 1508;

	/**
	 * 构造请求包
	 */
	public FutsClientFundQuery() {
		super(IBizPacket.SYS_HS_TRADE_FUTURES, FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FutsClientFundQuery(byte[] data) {
		super(data);
		// This is set after super(data), so the parsed packet keeps the futures subsystem number
		// and 1508.
		setSubSystemNo(IBizPacket.SYS_HS_TRADE_FUTURES);
		setFunctionId(FUNCTION_ID);
	}

	public String getClientRisk() {
		return getStringValue("client_risk");
	}

	public String getEnableBalance() {
		return getStringValue("enable_balance");
	}

	public void setMoneyType(String value) {
		setStringValue("money_type", value);
	}
}
