/*
 * Builds the packet for function 10414, which withdraws an entrust. Setters write identifying
 * fields into the business dataset, and two getters read init_date and serial_no back from it.
 * Every setter adds a row only when the dataset has none, and does nothing when mBizDataset is
 * null.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 委托撤单
 */
public class FinanceSecuWithdraw extends TradePacket {


	/**
	 * Function id used by both constructors.
	 */
	public static final int FUNCTION_ID = 10414;
	
	/**
	 * 从二进制数据构造包 
	 */
	public FinanceSecuWithdraw(byte[] data) {
		super(data);
		// Applied after the bytes have been parsed, so the packet keeps this id.
		this.setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * 构造一个新包
	 */
	public FinanceSecuWithdraw() {
		super(FUNCTION_ID);
	}

	/**
	 * 配号
	 */
	public void setAllotNo(String allotNo) {
		// With no dataset, the value is discarded without signalling anything.
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("allot_no");
		// Ensures a single row exists before the write. Later setters reuse it instead of adding
		// another row.
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("allot_no", allotNo);
	}

	/**
	 * 原委托日期
	 */
	public void setOriginalDate(String originalDate) {
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("original_date");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("original_date", originalDate);
	}

	/**
	 * 产品代码
	 */
	public void setProdCode(String prodCode) {
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("prod_code");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("prod_code", prodCode);
	}

	/**
	 * 产品TA代码
	 */
	public void setProdtaNo(String prodtaNo) {
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("prodta_no");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("prodta_no", prodtaNo);
	}

	/**
	 * 托管单元
	 */
	public void setSecumAccount(String secumAccount) {
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("secum_account");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("secum_account", secumAccount);
	}

	/**
	 * 交易账号
	 */
	public void setTradeAccount(String tradeAccount) {
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("trade_account");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("trade_account", tradeAccount);
	}

	/**
	 * 初始化日期
	 */
	public String getInitDate() {
		// Returns "" for a null dataset; otherwise it returns getString's result unchanged.
		// Neither column read here has a setter in this class.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("init_date");
	}

	/**
	 * 流水号
	 */
	public String getSerialNo() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("serial_no");
	}

}
