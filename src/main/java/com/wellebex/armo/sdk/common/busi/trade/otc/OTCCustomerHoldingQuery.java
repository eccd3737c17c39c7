package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * <pre>
 * 功能：基金的持仓查询
 * </pre>
 */
public class OTCCustomerHoldingQuery extends TradePacket {

	/**
	 * Fund holding query, function 13008, paged in the same way as the order query.
	 */
	public static final int FUNCTION_ID = 13008;
	
    public OTCCustomerHoldingQuery(byte[] b){
        super(b);
        setFunctionId(FUNCTION_ID);
    }
    
    public OTCCustomerHoldingQuery(){
    	super(FUNCTION_ID);
    }
		
	/**
	 * <pre>
	 * 设置 交易市场
	 * 0:上海交易所,1:深圳交易所
	 * </pre>
	 *
	 * @param exchangeType 交易市场<br>
	 * 0:上海交易所,1:深圳交易所<br>
	 */
	@Override
	public void setExchangeType(String exchangeType){
		if(mBizDataset != null){
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}

	/**
	 * <pre>
	 * 设置 定位串
	 * 按每种614的实际情况设置。<br>
	 * 定位串设置方法：<br>
	 * 本地存储从14001最后返回的数据集position_str字段、<br>
	 * 按当前查询的股东和基金代码定位返回的位置串（与14001的入参上送一致），<br>
	 * 当前查询方式与存储的上一次查询方式（是否同一当前查询方式、上一次查询方式的股东和基金代码、请求方式等）一致，<br>
	 * 且当前查询须返回定位串时，则取本地存储的上一次返回的离当前查询股东和基金代码所在位置的位置串返回（与14001超出例外的取位相同），<br>
	 * 或如无符合定位的取前面最近的一个位置串；<br>
	 * 否则取本地返回的第一笔对应的股东和基金代码所在位置的位置串。<br>
	 * 注：登录重置、修改密码重置、开户成功重置本地数据。<br>
	 * 此项必须与14001配套使用，否则将导致查询效率大幅降低。
	 * </pre>
	 *
	 * @param positionStr 定位串<br>
	 * 按每种614的实际情况设置。<br>
	 * 定位串设置方法：<br>
	 * 本地存储从14001最后返回的数据集position_str字段、<br>
	 * 按当前查询的股东和基金代码定位返回的位置串（与14001的入参上送一致），<br>
	 * 当前查询方式与存储的上一次查询方式（是否同一当前查询方式、上一次查询方式的股东和基金代码、请求方式等）一致，<br>
	 * 且当前查询须返回定位串时，则取本地存储的上一次返回的离当前查询股东和基金代码所在位置的位置串返回（与14001超出例外的取位相同），<br>
	 * 或如无符合定位的取前面最近的一个位置串；<br>
	 * 否则取本地返回的第一笔对应的股东和基金代码所在位置的位置串。<br>
	 * 注：登录重置、修改密码重置、开户成功重置本地数据。<br>
	 * 此项必须与14001配套使用，否则将导致查询效率大幅降低。<br>
	 */
	public void setPositionStr(String positionStr){
		// Pass the position string returned by the previous 14001-style reply; sending a stale one
		// makes queries much less efficient.
		if(mBizDataset != null){
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", positionStr);
		}
	}

	/**
	 * <pre>
	 * 设置 查询方式
	 * 0:取用户全部股东账号的持仓；1:只取填写的股东账号的持仓。
	 * </pre>
	 *
	 * @param queryMode 查询方式<br>
	 * 0:取用户全部股东账号的持仓；1:只取填写的股东账号的持仓。<br>
	 */
	public void setQueryMode(String queryMode){
		// "0" returns holdings for every shareholder account, and "1" only for the one given to
		// setStockAccount.
		if(mBizDataset != null){
			mBizDataset.addColumn("query_mode");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_mode", queryMode);
		}
	}

	/**
	 * <pre>
	 * 设置 请求个数
	 * </pre>
	 *
	 * @param requestNum 请求个数
	 */
	public void setRequestNum(String requestNum){
		if(mBizDataset != null){
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", requestNum);
		}
	}

	/**
	 * <pre>
	 * 设置 股东代码
	 * </pre>
	 *
	 * @param stockAccount 股东代码
	 */
	public void setStockAccount(String stockAccount){
		// Only applies when query mode is "1"; under mode "0" the server returns all accounts
		// regardless.
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}

	/**
	 * <pre>
	 * 设置 证券代码
	 * </pre>
	 *
	 * @param stockCode 证券代码
	 */
	public void setStockCode(String stockCode){
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stockCode);
		}
	}

	/**
	 * <pre>
	 * 获取 平均买价
	 * </pre>
	 *
	 * @return String 平均买价
	 */
	public String getAvBuyPrice(){
		// Numeric values come back as text; callers must parse them and handle empty strings when
		// the dataset or field is missing.
		return mBizDataset != null ? mBizDataset.getString("av_buy_price") : "";
	}

	/**
	 * <pre>
	 * 获取 持有收益
	 * </pre>
	 *
	 * @return String 持有收益
	 */
	public String getAvIncomeBalance(){
		return mBizDataset != null ? mBizDataset.getString("av_income_balance") : "";
	}

	/**
	 * <pre>
	 * 获取 成本金额
	 * </pre>
	 *
	 * @return String 成本金额
	 */
	public String getCostBalance(){
		return mBizDataset != null ? mBizDataset.getString("cost_balance") : "";
	}

	/**
	 * <pre>
	 * 获取 成本价
	 * </pre>
	 *
	 * @return String 成本价
	 */
	public String getCostPrice(){
		return mBizDataset != null ? mBizDataset.getString("cost_price") : "";
	}

	/**
	 * <pre>
	 * 获取 当前数量
	 * 持仓数量
	 * </pre>
	 *
	 * @return String 当前数量
	 */
	public String getCurrentAmount(){
		// The current amount is the total position, while the enable amount is what can be sold
		// now; the gap may include the hold amount.
		return mBizDataset != null ? mBizDataset.getString("current_amount") : "";
	}

	/**
	 * <pre>
	 * 获取 可用数量
	 * </pre>
	 *
	 * @return String 可用数量
	 */
	public String getEnableAmount(){
		return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
	}

	/**
	 * <pre>
	 * 获取 交易市场
	 * </pre>
	 *
	 * @return String 交易市场
	 */
	public String getExchangeType(){
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}

	/**
	 * <pre>
	 * 获取 资金账号
	 * </pre>
	 *
	 * @return String 资金账号
	 */
	@Override
	public String getFundAccount(){
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}

	/**
	 * <pre>
	 * 获取 提前赎回标志
	 * 0-非提前赎回；1-提前赎回
	 * </pre>
	 *
	 * @return String 提前赎回标志
	 */
	public String getHandFlag(){
		// "1" marks early redemption and "0" normal redemption.
		return mBizDataset != null ? mBizDataset.getString("hand_flag") : "";
	}

	/**
	 * <pre>
	 * 获取 持有不可卖份额
	 * </pre>
	 *
	 * @return String 持有不可卖份额
	 */
	public String getHoldAmount(){
		return mBizDataset != null ? mBizDataset.getString("hold_amount") : "";
	}

	/**
	 * <pre>
	 * 获取 收益金额
	 * </pre>
	 *
	 * @return String 收益金额
	 */
	public String getIncomeBalance(){
		return mBizDataset != null ? mBizDataset.getString("income_balance") : "";
	}

	/**
	 * <pre>
	 * 获取 最新价格
	 * </pre>
	 *
	 * @return String 最新价格
	 */
	public String getLastPrice(){
		return mBizDataset != null ? mBizDataset.getString("last_price") : "";
	}

	/**
	 * <pre>
	 * 获取 当前市值
	 * </pre>
	 *
	 * @return String 当前市值
	 */
	public String getMarketValue(){
		return mBizDataset != null ? mBizDataset.getString("market_value") : "";
	}

	/**
	 * <pre>
	 * 获取 定位串
	 * 将定位串保存至本地，在当前查询涉及的股东代码和基金代码查询时，须将当前存储的和请求方式一致的离当前查询股东和基金代码所在位置的位置串与当前查询的定位串一块上送返回，<br>
	 * 或如无符合定位的取前面最近的一个位置串；且仅用来取对当前股东和基金代码所在位置的查询。<br>
	 * 本地存储从14001最后返回的数据集position_str字段、<br>
	 * 按当前查询的股东和基金代码定位返回的位置串（与14001的入参上送一致），当前查询方式与存储的上一次查询方式（是否同一当前查询方式、上一次查询方式的股东和基金代码、请求方式等）一致，<br>
	 * 且当前查询须返回定位串时，则取本地存储的上一次返回的离当前查询股东和基金代码所在位置的位置串返回（与14001超出例外的取位相同），<br>
	 * 或如无符合定位的取前面最近的一个位置串；否则取本地返回的第一笔对应的股东和基金代码所在位置的位置串。登录重置、修改密码重置、开户成功重置数据。
	 * </pre>
	 *
	 * @return String 定位串
	 */
	public String getPositionStr(){
		// Keep the last value returned and send it with the next request; clear it after login, a
		// password change or a new account opening.
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

	/**
	 * <pre>
	 * 获取 股东代码
	 * </pre>
	 *
	 * @return String 股东代码
	 */
	public String getStockAccount(){
		return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
	}

	/**
	 * <pre>
	 * 获取 证券代码
	 * </pre>
	 *
	 * @return String 证券代码
	 */
	public String getStockCode(){
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}

	/**
	 * <pre>
	 * 获取 证券名称
	 * </pre>
	 *
	 * @return String 证券名称
	 */
	public String getStockName(){
		return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
	}

}
