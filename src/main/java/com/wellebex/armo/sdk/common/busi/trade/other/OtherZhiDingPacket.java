/*
 * Wraps function 28398: a request that sends a futures account, contract code, direction, price,
 * amount and position detail number, and a reply that carries an entrust number plus error_no and
 * error_info columns. Setters write into the one shared row of mBizDataset, and getters read from
 * it. Both sides do nothing, or return "", when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

public class OtherZhiDingPacket extends OtherTradeMarketPacket {
	// 功能号
	public final static int FUNCTION_ID = 28398;

	/**
	 * The function number is set after the parent constructor handles the buffer, so the wrapped
	 * packet carries 28398.
	 */
	public OtherZhiDingPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

    /**
     * <p>
     * OtherZhiDingPacket构造函数
     * </p>
     */
	public OtherZhiDingPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置合约代码功能号:28398 业务参数
	 */
	public void setContractCode(String contract_code) {
		// This is the shared setter pattern. A null dataset makes it a no-op. A row is appended
		// only when none exists, so all six request values land in one row.
		if (mBizDataset != null) {
			mBizDataset.addColumn("contract_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("contract_code", contract_code);
		}
	}

	/**
	 * 设置委托数量功能号:28398 业务参数
	 */
	public void setEntrustAmount(String entrust_amount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_amount");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_amount", entrust_amount);
		}
	}

	/**
	 * 设置委托方向功能号:28398 业务参数
	 */
	public void setEntrustBs(String entrust_bs) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_bs");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_bs", entrust_bs);
		}
	}

	/**
	 * 设置委托价格功能号:28398 业务参数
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
	 * 设置期货账号功能号:28398 业务参数
	 */
	public void setFuturesAccount(String futures_account) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("futures_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("futures_account", futures_account);
		}
	}

	/**
	 * 设置持仓明细号功能号:28398 业务参数
	 */
	public void setPositionDetailNo(String position_detail_no) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_detail_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_detail_no", position_detail_no);
		}
	}

	/**
	 * 获取合同序号功能号:28398 返回参数。
	 */
	public String getEntrustNo() {
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * 获取错误信息功能号:28398 返回参数。
	 */
	@Override
	public String getErrorInfo() {
		// Overrides the inherited getErrorInfo to read the error_info column of the business
		// dataset. Without a dataset it returns "".
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}

	/**
	 * 获取错误代码功能号:28398 返回参数。
	 */
	public String getErrorNo() {
		// The error code is returned as text. On a null dataset the result is "", not a zero code,
		// so callers that parse it must handle the empty string.
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}

}
