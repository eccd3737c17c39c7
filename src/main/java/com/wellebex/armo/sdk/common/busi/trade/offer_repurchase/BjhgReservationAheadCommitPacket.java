/*
 * Request packet for function 7705 that writes entrust_date, pre_date, qrp_pre_type, serial_no and
 * stock_account. Apart from the added pre_date and qrp_pre_type, it shares its keys with
 * BjhgAHeadCommitPacket and differs from it in function number, 7704 versus 7705.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 报价回购提前购回预约
 */
public class BjhgReservationAheadCommitPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7705;

	/**
	 * 构造请求包
	 */
	public BjhgReservationAheadCommitPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public BjhgReservationAheadCommitPacket(byte[] data) {
		super(data);
		// This is set after parsing so that the reply object carries 7705.
		setFunctionId(FUNCTION_ID);
	}

	public void setEntrustDate(String value) {
		setStringValue("entrust_date", value);
	}

	public void setPreDate(String value) {
		// pre_date is a separate key from entrust_date, and the request can carry both.
		setStringValue("pre_date", value);
	}

	public void setQrpPreType(String value) {
		setStringValue("qrp_pre_type", value);
	}

	public void setSerialNo(String value) {
		setStringValue("serial_no", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}
}
