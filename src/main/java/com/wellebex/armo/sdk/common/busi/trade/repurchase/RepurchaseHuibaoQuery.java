package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * Packet for function 7788. It uses the same one-row dataset pattern: setters write request
 * columns and getters read reply columns by name.
 */
public class RepurchaseHuibaoQuery extends TradePacket
{
	/**
	* 功能号
	*/
	public static final int FUNCTION_ID = 7788;

	/**
	* 构造函数
	*
	* @param data 包数据
	*/
	public RepurchaseHuibaoQuery(byte[] data)
	{
		// The function id is set after the byte-based parent constructor, so 7788 is the id that
		// remains.
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	* 构造函数
	*/
	public RepurchaseHuibaoQuery()
	{
		super(FUNCTION_ID);
	}

	/**
	* 交易市场
	*
	* @param exchangeType 交易市场
	*/
	@Override
	public void setExchangeType(String exchangeType)
	{
		// A null dataset makes this setter a silent no-op.
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("exchange_type");
			// Only the first setter call on an empty dataset appends a row. Every field shares
			// that single row.
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}

	/**
	* 定位串
	*
	* @param positionStr 定位串
	*/
	public void setPositionStr(String positionStr)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", positionStr);
		}
	}

	/**
	* 请求类型
	*
	* @param queryType 请求类型
	*/
	public void setQueryType(String queryType)
	{
		if(mBizDataset != null)
		{
			// The query type is written exactly as passed in, with no validation.
			mBizDataset.addColumn("query_type");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("query_type", queryType);
		}
	}

	/**
	* 请求次数
	*
	* @param requestNum 请求次数
	*/
	public void setRequestNum(String requestNum)
	{
		if(mBizDataset != null)
		{
			// The request count is kept as a string, so non-numeric text is not rejected here.
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", requestNum);
		}
	}

	/**
	* 股东代码
	*
	* @param stockAccount 股东代码
	*/
	public void setStockAccount(String stockAccount)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}

	/**
	* 证券代码
	*
	* @param stockCode 证券代码
	*/
	public void setStockCode(String stockCode)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code", stockCode);
		}
	}


	/**
	* 营业部代码
	*
	* @return String 营业部代码
	*/
	public String getBranchNo()
	{
		// Returns "" when there is no dataset, which looks the same as an empty field value.
		return (mBizDataset != null ? mBizDataset.getString("branch_no") : "");
	}

	/**
	* 买卖方向
	*
	* @return String 买卖方向
	*/
	public String getBsName()
	{
		return (mBizDataset != null ? mBizDataset.getString("bs_name") : "");
	}

	/**
	* 成交数量
	*
	* @return String 成交数量
	*/
	public String getBusinessAmount()
	{
		return (mBizDataset != null ? mBizDataset.getString("business_amount") : "");
	}

	/**
	* 成交金额
	*
	* @return String 成交金额
	*/
	public String getBusinessBalance()
	{
		return (mBizDataset != null ? mBizDataset.getString("business_balance") : "");
	}

	/**
	* 成交编号
	*
	* @return String 成交编号
	*/
	public String getBusinessNo()
	{
		return (mBizDataset != null ? mBizDataset.getString("business_no") : "");
	}

	/**
	* 客户代码
	*
	* @return String 客户代码
	*/
	@Override
	public String getClientId()
	{
		// Overrides the parent and reads client_id from the business dataset.
		return (mBizDataset != null ? mBizDataset.getString("client_id") : "");
	}

	/**
	* 回报日期
	*
	* @return String 回报日期
	*/
	public String getCurrDate()
	{
		return (mBizDataset != null ? mBizDataset.getString("curr_date") : "");
	}

	/**
	* 回报时间
	*
	* @return String 回报时间
	*/
	public String getCurrTime()
	{
		return (mBizDataset != null ? mBizDataset.getString("curr_time") : "");
	}

	/**
	* 委托数量
	*
	* @return String 委托数量
	*/
	public String getEntrustAmount()
	{
		return (mBizDataset != null ? mBizDataset.getString("entrust_amount") : "");
	}

	/**
	* 委托金额
	*
	* @return String 委托金额
	*/
	public String getEntrustBalance()
	{
		return (mBizDataset != null ? mBizDataset.getString("entrust_balance") : "");
	}

	/**
	* 委托方向
	*
	* @return String 委托方向
	*/
	public String getEntrustBs()
	{
		return (mBizDataset != null ? mBizDataset.getString("entrust_bs") : "");
	}

	/**
	* 委托编号
	*
	* @return String 委托编号
	*/
	public String getEntrustNo()
	{
		return (mBizDataset != null ? mBizDataset.getString("entrust_no") : "");
	}

	/**
	* 委托属性
	*
	* @return String 委托属性
	*/
	public String getEntrustProp()
	{
		return (mBizDataset != null ? mBizDataset.getString("entrust_prop") : "");
	}

	/**
	* 委托类别
	*
	* @return String 委托类别
	*/
	public String getEntrustType()
	{
		return (mBizDataset != null ? mBizDataset.getString("entrust_type") : "");
	}

	/**
	* 交易市场
	*
	* @return String 交易市场
	*/
	public String getExchangeType()
	{
		return (mBizDataset != null ? mBizDataset.getString("exchange_type") : "");
	}

	/**
	* 资金账号
	*
	* @return String 资金账号
	*/
	@Override
	public String getFundAccount()
	{
		// Overrides the parent and reads fund_account from the business dataset.
		return (mBizDataset != null ? mBizDataset.getString("fund_account") : "");
	}

	/**
	* 初始化日期
	*
	* @return String 初始化日期
	*/
	public String getInitDate()
	{
		return (mBizDataset != null ? mBizDataset.getString("init_date") : "");
	}

	/**
	* 定位串
	*
	* @return String 定位串
	*/
	public String getPositionStr()
	{
		// Feed this value back into setPositionStr to fetch the next batch.
		return (mBizDataset != null ? mBizDataset.getString("position_str") : "");
	}

	/**
	* 状态说明
	*
	* @return String 状态说明
	*/
	public String getPropName()
	{
		return (mBizDataset != null ? mBizDataset.getString("prop_name") : "");
	}

	/**
	* 实际状态
	*
	* @return String 实际状态
	*/
	public String getRealStatus()
	{
		return (mBizDataset != null ? mBizDataset.getString("real_status") : "");
	}

	/**
	* 委托状态
	*
	* @return String 委托状态
	*/
	public String getStatusName()
	{
		return (mBizDataset != null ? mBizDataset.getString("status_name") : "");
	}

	/**
	* 股东代码
	*
	* @return String 股东代码
	*/
	public String getStockAccount()
	{
		return (mBizDataset != null ? mBizDataset.getString("stock_account") : "");
	}

	/**
	* 证券代码
	*
	* @return String 证券代码
	*/
	public String getStockCode()
	{
		return (mBizDataset != null ? mBizDataset.getString("stock_code") : "");
	}

	/**
	* 证券名称
	*
	* @return String 证券名称
	*/
	public String getStockName()
	{
		return (mBizDataset != null ? mBizDataset.getString("stock_name") : "");
	}

	/**
	* 类型名称
	*
	* @return String 类型名称
	*/
	public String getTypeName()
	{
		return (mBizDataset != null ? mBizDataset.getString("type_name") : "");
	}



}
