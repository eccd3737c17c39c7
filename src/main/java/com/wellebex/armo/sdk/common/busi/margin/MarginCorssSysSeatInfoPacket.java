/*
 * Reuses the StockholderQuery packet but switches the sub-system and the function id in both
 * constructors. It adds branch number, session number and stock account accessors.
 */
package com.wellebex.armo.sdk.common.busi.margin;

import com.wellebex.armo.sdk.common.busi.trade.stock.StockholderQuery;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 跨系统席位信息查询：应答是信用账户的股东账号及席位(与股东查询同样的记录)，子系统号为融资融券
 */
public class MarginCorssSysSeatInfoPacket extends StockholderQuery {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28035;

	/**
	 * 构造请求包
	 */
	public MarginCorssSysSeatInfoPacket() {
		super();
		// Both ids are set after super(), so they replace whatever the parent constructor set; the
		// byte-array constructor does the same.
		setSubSystemNo(IBizPacket.SYS_HS_TRADE_MARGIN);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginCorssSysSeatInfoPacket(byte[] data) {
		super(data);
		setSubSystemNo(IBizPacket.SYS_HS_TRADE_MARGIN);
		setFunctionId(FUNCTION_ID);
	}

	public String getBranchNo() {
		return getStringValue("branch_no");
	}

	public void setSessionNo(String value) {
		setStringValue("session_no", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}
}
