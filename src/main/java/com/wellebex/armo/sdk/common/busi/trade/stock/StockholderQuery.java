/*
 * Lists holder accounts through function 407, which QueryHolderPacket shares. It sets no request
 * fields and reads the exchange type, main-account flag, holder account, seat number, two
 * agreement statuses and holder rights from the reply.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 股东查询
 */
public class StockholderQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 407;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public StockholderQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public StockholderQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取交易类别
	 */
	public String getExchangeType() {
		return getStringValue("exchange_type");
	}

	/**
	 * 获取主账户标志
	 */
	public String getMainFlag() {
		return getStringValue("main_flag");
	}

	/**
	 * 获取股东账号
	 */
	public String getStockAccount() {
		// stock_account and seat_no match the keys EntrustConfirmPacket writes, so a chosen
		// account can feed an order.
		return getStringValue("stock_account");
	}

	/**
	 * 获取席位号
	 */
	public String getSeatNo() {
		return getStringValue("seat_no");
	}

	/**
	 * 获取退市整理协议状态
	 */
	public String getDelistAgreementStatus() {
		return getStringValue("delist_agreement_status");
	}

	/**
	 * 获取风险警示协议状态
	 */
	public String getRiskAgreementStatus() {
		return getStringValue("risk_agreement_status");
	}

	/**
	 * 获取股东权限
	 */
	public String getHolderRights() {
		return getStringValue("holder_rights");
	}
}
