/*
 * Builds the query for function 9101, which asks for underlying securities by exchange type and
 * stock code. The position string and row count fields drive paging. The setters fill a single
 * request row in the inherited dataset. The getters read the per-contract amount, exchange,
 * position string, stock code, name and type, and the underlying status from the reply. A null
 * dataset makes the setters no-ops and the getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * 标的信息查询
 *
 */
public class OptionSubjectInfoQuery extends OptionTradePacket {

	/**
	 * Function number passed to OptionTradePacket for requests and applied after parsing for
	 * replies.
	 */
	public static final int FUNCTION_ID = 9101;

	/**
	 * 构造函数，用于解析返回包
	 */
	public OptionSubjectInfoQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造函数，用于构建请求包
	 */
	public OptionSubjectInfoQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置：市场类型
	 * @param exchange_type
	 */
	@Override
	public void setExchangeType(String exchange_type) {
		// Overrides the parent setter so the exchange type lands in this packet's single request
		// row.
		if(mBizDataset != null){
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchange_type);
		}
	}

	/**
	 * 设置：定位串
	 * @param position_str
	 */
	public void setPositionStr(String position_str) {
		// Uses the same column name as getPositionStr, so a value read from one reply can be
		// handed straight back here for the next request.
		if(mBizDataset != null){
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", position_str);
		}
	}

	/**
	 * 设置：请求行数
	 * @param request_num
	 */
	public void setRequestNum(String request_num) {
		// The row count is a string, not an int, so the caller formats it; no range is checked
		// here.
		if(mBizDataset != null){
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", request_num);
		}
	}

	/**
	 * 设置：证券代码
	 * @param stock_code
	 */
	public void setStockCode(String stock_code) {
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stock_code);
		}
	}

	/**
	 * 获取：每笔合约金额
	 * @return amount_per_hand
	 */
	public String getAmountPerHand() {
		return mBizDataset==null?"":mBizDataset.getString("amount_per_hand");
	}

	/**
	 * 获取：市场类型
	 * @return exchange_type
	 */
	public String getExchangeType() {
		// Reads exchange_type, the same column the setter writes, with an empty-string fallback
		// when there is no dataset.
		return mBizDataset==null?"":mBizDataset.getString("exchange_type");
	}

	/**
	 * 获取：定位串
	 * @return position_str
	 */
	public String getPositionStr() {
		return mBizDataset==null?"":mBizDataset.getString("position_str");
	}

	/**
	 * 获取：证券代码
	 * @return stock_code
	 */
	public String getStockCode() {
		return mBizDataset==null?"":mBizDataset.getString("stock_code");
	}

	/**
	 * 获取：证券名称
	 * @return stock_name
	 */
	public String getStockName() {
		return mBizDataset==null?"":mBizDataset.getString("stock_name");
	}

	/**
	 * 获取：证券类型
	 * @return stock_type
	 */
	public String getStockType() {
		return mBizDataset==null?"":mBizDataset.getString("stock_type");
	}

	/**
	 * 获取：标的状态
	 * @return underly_status
	 */
	public String getUnderlyStatus() {
		// The last reply field, read like the others.
		return mBizDataset==null?"":mBizDataset.getString("underly_status");
	}

}
