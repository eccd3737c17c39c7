/*
 * Releases frozen collateral with function 718. The request names the freeze by serial_no and
 * gives a cancel amount, occur date and session number, and the reply reports serial_no,
 * current_amount and enable_amount.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 担保品划转解冻
 */
public class SecuCreditUnfreezePacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 718;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public SecuCreditUnfreezePacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public SecuCreditUnfreezePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置流水号
	 */
	public void setSerialNo(String serialNo) {
		// Writes serial_no, the key SecuCreditFreezePacket.getSerialNo reads from a freeze reply.
		setStringValue("serial_no", serialNo);
	}

	/**
	 * 设置撤销数量
	 */
	public void setCancelAmount(String cancelAmount) {
		setStringValue("cancel_amount", cancelAmount);
	}

	/**
	 * 设置发生日期
	 */
	public void setOccurDate(String occurDate) {
		setStringValue("occur_date", occurDate);
	}

	/**
	 * 设置会话号
	 */
	public void setSessionNo(String sessionNo) {
		setStringValue("session_no", sessionNo);
	}

	/**
	 * 获取流水号
	 */
	public String getSerialNo() {
		// Reads back the same serial_no key from the reply.
		return getStringValue("serial_no");
	}

	/**
	 * 获取当前数量
	 */
	public String getCurrentAmount() {
		return getStringValue("current_amount");
	}

	/**
	 * 获取可用数量
	 */
	public String getEnableAmount() {
		return getStringValue("enable_amount");
	}
}
