/*
 * Wraps a futures position-detail query around the inherited mBizDataset. Three setters put
 * contract_code, futures_account and position_detail_no into a single request row, and the getters
 * read per-position result columns back as strings. A null dataset makes the setters no-ops and
 * the getters return an empty string. contract_code and position_detail_no each have both a setter
 * and a getter, which address the same column name.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

/**
 * 扩展模块：期货查询持仓明细。
 */
public class OtherPositionInfoQuery extends OtherTradeMarketPacket
{
	public static final int	FUNCTION_ID = 28397;

	/**
	 * Wraps the received bytes and then applies FUNCTION_ID again, so this query's id is the last
	 * one set.
	 */
	public OtherPositionInfoQuery(byte[] buffer)
	{
		super(buffer);
        setFunctionId(FUNCTION_ID);
	}
	
	public OtherPositionInfoQuery()
	{
		super(FUNCTION_ID);
	}
	
	/**
	 * 设置：合约代码
	 */
	public void setContractCode( String contract_code )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "contract_code" );
			// A row is appended only when the dataset is empty, so these three setters fill the
			// same single row whatever their order.
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "contract_code", contract_code );
		}
	}
	
	/**
	 * 设置：期货帐号
	 */
	public void setFuturesAccount( String futures_account )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "futures_account" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "futures_account", futures_account );
		}
	}
	
	/**
	 * 设置：持仓单号
	 */
	public void setPositionDetailNo( String position_detail_no )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "position_detail_no" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "position_detail_no", position_detail_no );
		}
	}
	
	/**
	 * 获取：开仓数量
	 */
	public String getBeginAmount()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "begin_amount" );
		}
		return "";
	}
	
	/**
	 * 获取：合约代码
	 */
	public String getContractCode()
	{
		if (mBizDataset!=null)
		{
			// Reads the same contract_code column that setContractCode writes.
			return mBizDataset.getString( "contract_code" );
		}
		return "";
	}
	
	/**
	 * 获取：合约名称
	 */
	public String getContractName()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "contract_name" );
		}
		return "";
	}
	
	/**
	 * 获取：当前可卖数量
	 */
	public String getEnableAmount()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "enable_amount" );
		}
		return "";
	}
	
	/**
	 * 获取：委托方向,空单
	 */
	public String getEntrustBs()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "entrust_bs" );
		}
		return "";
	}
	
	/**
	 * 获取：交易所名称
	 */
	public String getExchangeName()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "exchange_name" );
		}
		return "";
	}
	
	/**
	 * 获取：手续费用
	 */
	public String getFeeCost()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "fee_cost" );
		}
		return "";
	}
	
	/**
	 * 获取：合约交易所类型
	 */
	public String getFutuExchType()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "futu_exch_type" );
		}
		return "";
	}
	
	/**
	 * 获取：持仓成本
	 */
	public String getHoldingCost()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "holding_cost" );
		}
		return "";
	}
	
	/**
	 * 获取：开仓日期
	 */
	public String getOpenDate()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "open_date" );
		}
		return "";
	}
	
	/**
	 * 获取：开仓价
	 */
	public String getOpenPrice()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "open_price" );
		}
		return "";
	}
	
	/**
	 * 获取：交易序号
	 */
	public String getPositionDetailNo()
	{
		if (mBizDataset!=null)
		{
			// Uses the same position_detail_no column name as setPositionDetailNo.
			return mBizDataset.getString( "position_detail_no" );
		}
		return "";
	}
	
	/**
	 * 获取：最新价
	 */
	public String getPositionPrice()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "position_price" );
		}
		return "";
	}
	
	/**
	 * 获取：浮动盈亏
	 */
	public String getProfitFloat()
	{
		if (mBizDataset!=null)
		{
			// profit_float and profit_float_rate are separate columns; the rate is read as sent,
			// not computed from the amount here.
			return mBizDataset.getString( "profit_float" );
		}
		return "";
	}
	
	/**
	 * 获取：浮动盈亏率
	 */
	public String getProfitFloatRate()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "profit_float_rate" );
		}
		return "";
	}
	
	/**
	 * 获取：实时盈亏
	 */
	public String getProfitReal()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "profit_real" );
		}
		return "";
	}
	
	/**
	 * 获取：实时盈亏率
	 */
	public String getProfitRealRate()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "profit_real_rate" );
		}
		return "";
	}
	
	/**
	 * 获取：持仓量
	 */
	public String getTakeupCost()
	{
		if (mBizDataset!=null)
		{
			// Reads the takeup_cost column as raw text; like every getter here it does no numeric
			// parsing.
			return mBizDataset.getString( "takeup_cost" );
		}
		return "";
	}
	

}
