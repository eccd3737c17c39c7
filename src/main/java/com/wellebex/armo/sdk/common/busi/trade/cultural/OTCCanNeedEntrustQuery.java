/*
 * Query under function number 13017. Callers set an entrust number, a shareholder account, a trade
 * type, a security code, a position string and a row count. After the reply is loaded, they read
 * each order's numbers, prices, quantities, report data, status, times, property, name and
 * available quantity. Every setter adds its column to the shared business dataset and writes into
 * one row, which the first setter call appends. Per the setter notes, paging is done by sending an
 * empty position string first and then the value returned by the backend. Without a dataset, the
 * setters are no-ops and the getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.cultural;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
  * 文化--查询可交易持仓
  */
public class OTCCanNeedEntrustQuery extends TradePacket
{


	public static final int FUNCTION_ID  = 13017;	//功能号


	/**
	* OTCCanNeedEntrustQuery构造方法1
	*/	
	public OTCCanNeedEntrustQuery(byte[] buffer)
	{
		// Once super(buffer) has run, the function id is overwritten with 13017.
		super(buffer);
		this.setFunctionId(FUNCTION_ID);
	}


	/**
	* OTCCanNeedEntrustQuery构造方法2
	*/	
	public OTCCanNeedEntrustQuery()
	{
		super(FUNCTION_ID);
	}


	/**
	* 获取委托到外部系统的委托合同号 
	*/	
	public String getEntrustNo()
	{
		// Reads entrust_no, the same column name that setEntrustNo writes on the request side.
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}


	/**
	* 获取股东代码 
	*/	
	public String getStockAccount()
	{
		return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
	}


	/**
	* 获取交易类型 
	*/	
	public String getExchangeType()
	{
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}


	/**
	* 获取竞价证券代码 
	*/	
	public String getStockCode()
	{
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}


	/**
	* 获取定位串 
	*/	
	public String getPositionStr()
	{
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}


	/**
	* 获取批量编号 
	*/	
	public String getBatchNo()
	{
		return mBizDataset != null ? mBizDataset.getString("batch_no") : "";
	}


	/**
	* 获取委托价格 
	*/	
	public String getEntrustPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
	}


	/**
	* 获取委托数量 
	*/	
	public String getEntrustAmount()
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
	}


	/**
	* 获取成交数量 
	*/	
	public String getBusinessAmount()
	{
		return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
	}


	/**
	* 获取成交价格 
	*/	
	public String getBusinessPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("business_price") : "";
	}


	/**
	* 获取申报序号 
	*/	
	public String getReportNo()
	{
		return mBizDataset != null ? mBizDataset.getString("report_no") : "";
	}


	/**
	* 获取申报时间 
	*/	
	public String getReportTime()
	{
		return mBizDataset != null ? mBizDataset.getString("report_time") : "";
	}


	/**
	* 获取委托状态
	* <p>
	*   1 -> 报盘待报
	*   2 -> 申报
	*   3 -> 已报
	*   4 -> 已报待撤
	*   5 -> 待报
	*   6 -> 已成
	*   8 -> 废单
	*   9 -> 部成
	*   a -> 部撤
	*   b -> 已撤
	*   c -> 待报
	*   d -> 被拒绝
	*   e -> 待撤
	*   E -> 待撤
	*/	
	public String getEntrustStatus()
	{
		// Returns the raw code. Codes are case-sensitive: lowercase a to e and uppercase E are
		// distinct values, and both e and E mean pending cancel.
		return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
	}


	/**
	* 获取委托时间 
	*/	
	public String getEntrustTime()
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_time") : "";
	}


	/**
	* 获取委托日期 
	*/	
	public String getEntrustDate()
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
	}


	/**
	* 获取委托属性 
	*/	
	public String getEntrustProp()
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_prop") : "";
	}


	/**
	* 获取证券名称 
	*/	
	public String getStockName()
	{
		return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
	}


	/**
	* 获取可用数量 
	*/	
	public String getBalanceTa()
	{
		// Reads balance_ta as text, with no conversion to a number.
		return mBizDataset != null ? mBizDataset.getString("balance_ta") : "";
	}


	/**
	* 设置委托合同号
	* <p>
	*   查找今日委托时，传0表示查询所有；查找历史委托时，空串的查询所有的历史委托；历史委托时该字段需要传空串
	*/	
	public void setEntrustNo(String entrustNo)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("entrust_no");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// Per the note above, 0 selects all orders for the current day, and an empty string
			// selects all historical orders. The value is stored as given.
			mBizDataset.updateString("entrust_no",entrustNo);
		}
	}


	/**
	* 设置股东代码
	* <p>
	*   查询所有股东代码设置为空串
	*/	
	public void setStockAccount(String stockAccount)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// An empty string is written like any other value. Per the note, it queries all
			// shareholder accounts.
			mBizDataset.updateString("stock_account",stockAccount);
		}
	}


	/**
	* 设置交易类型
	* <p>
	*   0 -> 限价委托
	*   2 -> 大宗委托
	*/	
	@Override
	public void setExchangeType(String exchangeType)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// Overrides the inherited setter so that the code is written as an exchange_type
			// column in the business dataset. The listed codes are 0 for limit orders and 2 for
			// block orders.
			mBizDataset.updateString("exchange_type",exchangeType);
		}
	}


	/**
	* 设置竞价证券代码 
	*/	
	public void setStockCode(String stockCode)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code",stockCode);
		}
	}


	/**
	* 设置定位串；第一次传入空串，之后传入后端返回的定位串再次请求
	*/	
	public void setPositionStr(String positionStr)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// For the first page send an empty string, then pass back the value from
			// getPositionStr to fetch the next page, as the note above describes.
			mBizDataset.updateString("position_str",positionStr);
		}
	}


	/**
	* 设置请求行数 
	*/	
	public void setRequestNum(String requestNum)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The row count is a string, stored without any numeric check.
			mBizDataset.updateString("request_num",requestNum);
		}
	}


}
