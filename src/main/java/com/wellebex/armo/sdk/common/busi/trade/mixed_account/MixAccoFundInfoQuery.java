/*
 * Query packet for function 9602 with no request fields of its own. The reply is read through
 * bank_name, main_flag_name, current_balance and money_type. current_balance is returned as an
 * unparsed string.
 */
package com.wellebex.armo.sdk.common.busi.trade.mixed_account;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 主辅资金账户资金查询
 */
public class MixAccoFundInfoQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9602;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MixAccoFundInfoQuery(byte[] buff) {
		super(buff);
		// This runs after the parent has parsed the bytes, so the object reports 9602.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MixAccoFundInfoQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取银行名称
	 */
	public String getBankName() {
		return getStringValue("bank_name");
	}

	/**
	 * 获取主账户标志名称
	 */
	public String getMainFlagName() {
		return getStringValue("main_flag_name");
	}

	/**
	 * 获取资金余额
	 */
	public String getCurrentBalance() {
		return getStringValue("current_balance");
	}

	/**
	 * 获取币种
	 */
	public String getMoneyType() {
		return getStringValue("money_type");
	}
}
