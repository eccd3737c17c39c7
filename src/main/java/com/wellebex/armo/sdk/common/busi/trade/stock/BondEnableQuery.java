/*
 * Sends a request under function id 409 carrying stock_code, stock_account and exchange_type. It
 * reads reply columns such as bond_code, bond_name, bond_fin_amount, bond_use_rate, net_asset and
 * additional_asset. Getters return "" when mBizDataset is null, and setters then do nothing. The
 * first setter on an empty dataset creates the row that the other setters also write into.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 
 * 债券额度查询
 *
 */
public class BondEnableQuery extends TradePacket {

	public static final int FUNCTION_ID = 409;

	/**
	 * The id is set after super(buff), so a decoded packet is tagged 409.
	 */
	public BondEnableQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	public BondEnableQuery() {
		super(FUNCTION_ID);
	}
	
	public String getAdditionalAsset() {
		// Values come back as the strings the dataset holds. Any numeric parsing of amounts or
		// rates is left to the caller.
		return mBizDataset != null ? mBizDataset.getString("additional_asset")
				: "";
	}

	public String getBondCode() {
		return mBizDataset != null ? mBizDataset.getString("bond_code") : "";
	}

	public String getBondFinAmount() {
		return mBizDataset != null ? mBizDataset.getString("bond_fin_amount")
				: "";
	}

	public String getBondName() {
		return mBizDataset != null ? mBizDataset.getString("bond_name") : "";
	}

	public String getBondUseMagnify() {
		return mBizDataset != null ? mBizDataset.getString("bond_use_magnify")
				: "";
	}

	public String getBondUseRate() {
		return mBizDataset != null ? mBizDataset.getString("bond_use_rate")
				: "";
	}

	public String getEnoutAmount() {
		return mBizDataset != null ? mBizDataset.getString("enout_amount") : "";
	}

	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("exchange_type")
				: "";
	}

	public String getNetAsset() {
		return mBizDataset != null ? mBizDataset.getString("net_asset") : "";
	}

	public String getStockAccount() {
		return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
	}

	public String getUncomeAmount() {
		return mBizDataset != null ? mBizDataset.getString("uncome_amount")
				: "";
	}
	
	public void setStockCode(String stockCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");

			// A row is appended only when none exists, so the three setters together fill one row,
			// whatever order they are called in.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("stock_code", stockCode);
		}
	}
	
	/**
	 * setStockAccount and getStockAccount use the same stock_account column. While the dataset is
	 * unchanged, the getter returns the value set here.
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
	
	public void setExchangeType(String exchangeType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}

}
