package com.wellebex.armo.sdk.common.busi.quote.fields;

/**
 * 股票字段集的接口
 */
public interface StockFieldsPacket extends CommonFieldsPacket, FinanceFieldsPacket {
	/**
	 * 获得国债利率
	 */
	public float getNationalDebtRatio();
}
