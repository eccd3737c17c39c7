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
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}

	/**
	 * 设置证券代码
	 */
	public void setStockCode(String stockCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stockCode);
		}
	}

	/**
	 * 设置发生数量
	 */
	public void setOccurAmount(String occurAmount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("occur_amount");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("occur_amount", occurAmount);
		}
	}

	/**
	 * 设置会话号
	 */
	public void setSessionNo(String sessionNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("session_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("session_no", sessionNo);
		}
	}

	/**
	 * 设置有效日期
	 */
	public void setValidDate(String validDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("valid_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("valid_date", validDate);
		}
	}

	/**
	 * 获取流水号
	 */
	public String getSerialNo() {
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
}
