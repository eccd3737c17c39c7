package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 资金查询
 */
public class BankCapitalQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 405;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public BankCapitalQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public BankCapitalQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置币种
	 */
	public void setMoneyType(String moneyType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("money_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("money_type", moneyType);
		}
	}

	/**
	 * 获取可用资金
	 */
	public String getEnableBalance() {
		return mBizDataset != null ? mBizDataset.getString("enable_balance") : "";
	}

	/**
	 * 获取币种
	 */
	public String getMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}

	/**
	 * 获取总资产
	 */
	public String getAssetBalance() {
		return mBizDataset != null ? mBizDataset.getString("asset_balance") : "";
	}

	/**
	 * 获取资金余额
	 */
	public String getCurrentBalance() {
		return mBizDataset != null ? mBizDataset.getString("current_balance") : "";
	}

	/**
	 * 获取证券市值
	 */
	public String getMarketValue() {
		return mBizDataset != null ? mBizDataset.getString("market_value") : "";
	}

	/**
	 * 获取可取资金
	 */
	public String getFetchBalance() {
		return mBizDataset != null ? mBizDataset.getString("fetch_balance") : "";
	}
}
