package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 可卖数量查询
 */
public class SellablePacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 300;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public SellablePacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public SellablePacket() {
		super(FUNCTION_ID);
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
	 * 设置交易类别
	 */
	public void setExgType(String exgType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exgType);
		}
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
	 * 设置委托属性
	 */
	public void setEtstProp(String etstProp) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_prop");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_prop", etstProp);
		}
	}

	/**
	 * 获取可用数量
	 */
	public String getEnableAmount() {
		return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
	}

	/**
	 * 设置买卖方向
	 */
	public void setEtstBs(String etstBs) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_bs");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_bs", etstBs);
		}
	}
}
