/*
 * Wraps function 604: a request that sends an entrust number with a price, an amount and a stock
 * account, and a reply that carries an entrust number. Setters write into the single shared row of
 * mBizDataset. The getter returns "" for a missing dataset or a null or empty column.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

public class CarbonDJBuyerModifyReportPacket extends OtherTradeMarketPacket {
	// 功能号
	public final static int FUNCTION_ID = 604;

	/**
	 * 604 is set after the parent constructor handles the buffer.
	 */
	public CarbonDJBuyerModifyReportPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

    /**
     * <p>
     * CarbonDJBuyerModifyReportPacket构造函数
     * </p>
     */
	public CarbonDJBuyerModifyReportPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置委托数量功能号:604 业务参数
	 */
	public void setEntrustAmount(String entrust_amount) {
		// The same guarded pattern as the other setters: nothing happens without a dataset, and
		// the first setter called creates the only row.
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_amount");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_amount", entrust_amount);
		}
	}

	/**
	 * 设置合约序号功能号:604 业务参数
	 */
	public void setEntrustNo(String entrust_no) {
		// Writes entrust_no, the same column name that getEntrustNo below reads.
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_no", entrust_no);
		}
	}

	/**
	 * 设置委托价格功能号:604 业务参数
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
	 * 设置股东代码功能号:604 业务参数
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
	 * 获取合同序号功能号:604 返回参数。 非空判断后返回结果
	 */
	public String getEntrustNo() {
		// A null dataset, a null value and an empty value all collapse to "". Any non-empty text
		// is returned as is. The first operand compares two equal literals, so it never changes
		// the outcome.
		return mBizDataset == null ? "" : ("String".equals("String")&&mBizDataset.getString("entrust_no")!=null&&mBizDataset.getString("entrust_no").length() > 0)? mBizDataset.getString("entrust_no") : "";
	}

}
