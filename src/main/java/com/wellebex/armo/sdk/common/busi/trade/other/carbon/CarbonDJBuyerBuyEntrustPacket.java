/*
 * Wraps function 602: a request that sends a stock account, stock code, price and amount, and a
 * reply that carries an entrust number. Setters fill the one shared row of mBizDataset. The getter
 * guards against both a missing dataset and a null or empty column.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

public class CarbonDJBuyerBuyEntrustPacket extends OtherTradeMarketPacket {
	// 功能号
	public final static int FUNCTION_ID = 602;

	/**
	 * 602 is set after the parent constructor handles the buffer.
	 */
	public CarbonDJBuyerBuyEntrustPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

    /**
     * <p>
     * CarbonDJBuyerBuyEntrustPacket构造函数
     * </p>
     */
	public CarbonDJBuyerBuyEntrustPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置委托数量功能号:602 业务参数
	 */
	public void setEntrustAmount(String entrust_amount) {
		// This is the shared setter pattern: it is a no-op on a null dataset, and a row is
		// appended only while the dataset is empty.
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_amount");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_amount", entrust_amount);
		}
	}

	/**
	 * 设置委托价格功能号:602 业务参数
	 */
	public void setEntrustPrice(String entrust_price) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_price");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_price", entrust_price);
		}
	}

	/**
	 * 设置股东代码功能号:602 业务参数
	 */
	public void setStockAccount(String stock_account) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", stock_account);
		}
	}

	/**
	 * 设置股票代码功能号:602 业务参数
	 */
	public void setStockCode(String stock_code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code", stock_code);
		}
	}

	/**
	 * 获取合约序号功能号:602 返回参数。 非空判断后返回结果
	 */
	public String getEntrustNo() {
		// The result is "" when the dataset is null, when getString gives null, or when it gives
		// an empty string; otherwise it is the column text. The leading literal comparison is
		// true, so only the null and length checks decide. getString is called up to three times
		// for the same column.
		return mBizDataset == null ? "" : ("String".equals("String")&&mBizDataset.getString("entrust_no")!=null&&mBizDataset.getString("entrust_no").length() > 0)? mBizDataset.getString("entrust_no") : "";
	}

}
