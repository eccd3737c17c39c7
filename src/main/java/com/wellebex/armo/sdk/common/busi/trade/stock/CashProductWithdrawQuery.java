/*
 * Wraps function 28504, whose reply is read through three getters for the money type, retained
 * amount and modify time. No request fields are set here, so a request built by this class has no
 * fields of its own.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 现金宝预约取款查询
 */
public class CashProductWithdrawQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28504;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CashProductWithdrawQuery(byte[] buff) {
		super(buff);
		// Runs after super, so the parsed packet reports 28504 whatever number the buffer held.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CashProductWithdrawQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取币种
	 */
	public String getMoneyType() {
		return getStringValue("money_type");
	}

	/**
	 * 获取保留金额
	 */
	public String getOfcashBalance() {
		return getStringValue("ofcash_balance");
	}

	/**
	 * 获取修改时间
	 */
	public String getModifyTime() {
		return getStringValue("modify_time");
	}
}
