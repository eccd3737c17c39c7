/*
 * Freezes collateral for transfer through function 711. The request holds holder account, stock
 * code, occur amount, session number and valid date, and the reply gives serial_no. That is the
 * key SecuCreditUnfreezePacket.setSerialNo writes, so the value read here can be passed to an
 * unfreeze request.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 担保品划转冻结
 */
public class SecuCreditFreezePacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 711;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public SecuCreditFreezePacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public SecuCreditFreezePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置股东账号
	 */
	public void setStockAccount(String stockAccount) {
		setStringValue("stock_account", stockAccount);
	}

	/**
	 * 设置证券代码
	 */
	public void setStockCode(String stockCode) {
		setStringValue("stock_code", stockCode);
	}

	/**
	 * 设置发生数量
	 */
	public void setOccurAmount(String occurAmount) {
		setStringValue("occur_amount", occurAmount);
	}

	/**
	 * 设置会话号
	 */
	public void setSessionNo(String sessionNo) {
		// Uses session_no, the key SecuLoginPacket.getSessionNum reads from a login reply.
		setStringValue("session_no", sessionNo);
	}

	/**
	 * 设置有效日期
	 */
	public void setValidDate(String validDate) {
		setStringValue("valid_date", validDate);
	}

	/**
	 * 获取流水号
	 */
	public String getSerialNo() {
		return getStringValue("serial_no");
	}
}
