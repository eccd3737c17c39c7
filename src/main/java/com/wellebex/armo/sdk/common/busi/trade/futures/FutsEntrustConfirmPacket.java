/*
 * Futures-subsystem order packet for function 1004. The request writes contract_code,
 * entrust_amount, entrust_bs, futu_entrust_price, futu_exch_type, futures_account,
 * futures_direction and hedge_type. The reply gives back entrust_no, which FutsEntrustCancelPacket
 * takes under the same key. futures_account and futu_exch_type use the same keys that
 * FutsAccountQuery returns.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 期货委托下单
 */
public class FutsEntrustConfirmPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 1004;

	/**
	 * 构造请求包
	 */
	public FutsEntrustConfirmPacket() {
		super(IBizPacket.SYS_HS_TRADE_FUTURES, FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FutsEntrustConfirmPacket(byte[] data) {
		super(data);
		// Both the subsystem and the function number are set after parsing, so a rebuilt reply
		// reports futures and 1004.
		setSubSystemNo(IBizPacket.SYS_HS_TRADE_FUTURES);
		setFunctionId(FUNCTION_ID);
	}

	public String getEntrustNo() {
		return getStringValue("entrust_no");
	}

	public void setContractCode(String value) {
		setStringValue("contract_code", value);
	}

	public void setEntrustAmount(String value) {
		// Amount and price are passed as strings, and this class does no numeric formatting or
		// range check.
		setStringValue("entrust_amount", value);
	}

	public void setEntrustBs(String value) {
		setStringValue("entrust_bs", value);
	}

	public void setFutuEntrustPrice(String value) {
		setStringValue("futu_entrust_price", value);
	}

	public void setFutuExchType(String value) {
		setStringValue("futu_exch_type", value);
	}

	public void setFuturesAccount(String value) {
		setStringValue("futures_account", value);
	}

	public void setFuturesDirection(String value) {
		// futures_direction is a separate key from entrust_bs, and the request sends both.
		setStringValue("futures_direction", value);
	}

	public void setHedgeType(String value) {
		setStringValue("hedge_type", value);
	}
}
