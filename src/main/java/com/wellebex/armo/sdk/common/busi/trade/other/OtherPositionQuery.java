/*
 * Wraps a futures position query whose only request field is futures_account, written into a
 * single row of the inherited mBizDataset. The getters read per-position result columns back as
 * strings. A null dataset turns the setter into a no-op and makes every getter return an empty
 * string. futures_account is written by the setter and read by getFuturesAccount through the same
 * column name.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

/**
 * 扩展模块：期货持仓查询。
 */
public class OtherPositionQuery extends OtherTradeMarketPacket
{
	public static final int	FUNCTION_ID = 1503;

	/**
	 * Wraps received bytes and then applies FUNCTION_ID again, so the packet keeps this query's
	 * id.
	 */
	public OtherPositionQuery(byte[] buffer)
	{
		super(buffer);
        setFunctionId(FUNCTION_ID);
	}
	
	public OtherPositionQuery()
	{
		super(FUNCTION_ID);
	}
	
	/**
	 * 设置：期货帐号
	 */
	public void setFuturesAccount( String futures_account )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "futures_account" );
			// Appends a row only when the dataset is empty; as the sole setter, this call creates
			// the single request row.
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "futures_account", futures_account );
		}
	}
	
	/**
	 * 获取：当日开仓数量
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
	 * 获取：委托方向
	 * < 0.买入>
	 * < 1.卖出>
	 * < 2.申购>
	 * < 3.撤单>
	 * < 4.回购>
	 * < 5.赎回>
	 * < 6.回购到期>
	 * < 7.质押入库>
	 * < 8.质押出库>
	 * < A.验证卖出>
	 * < D.余券指定>
	 * < E.担保品卖出>
	 * < F.申赎>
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
	 * 获取：最近持仓平均成交费用
	 */
	public String getFare0()
	{
		if (mBizDataset!=null)
		{
			// Reads the column named fare0 as it stands; no fee arithmetic happens here.
			return mBizDataset.getString( "fare0" );
		}
		return "";
	}
	
	/**
	 * 获取：最近持仓平均成交价
	 */
	public String getFutuAveragePrice()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "futu_average_price" );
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
	 * 获取：期货帐号
	 */
	public String getFuturesAccount()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "futures_account" );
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
	 * 获取：持仓盈亏
	 */
	public String getHoldProfit()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "hold_profit" );
		}
		return "";
	}
	
	/**
	 * 获取：持仓浮动盈亏
	 */
	public String getHoldProfitFloat()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "hold_profit_float" );
		}
		return "";
	}
	
	/**
	 * 获取：平仓浮动盈亏率
	 */
	public String getHoldProfitFloatRate()
	{
		if (mBizDataset!=null)
		{
			// Each rate getter reads its own column, and none is computed from hold_profit or
			// hold_profit_float in this class.
			return mBizDataset.getString( "hold_profit_float_rate" );
		}
		return "";
	}
	
	/**
	 * 获取：平仓盈亏率
	 */
	public String getHoldProfitRate()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "hold_profit_rate" );
		}
		return "";
	}
	
	/**
	 * 获取：真实可用数量
	 */
	public String getRealAmount()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "real_amount" );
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
			return mBizDataset.getString( "takeup_cost" );
		}
		return "";
	}
	
	/**
	 * 获取：当日开仓手数
	 */
	public String getTodayOpenAmount()
	{
		if (mBizDataset!=null)
		{
			// today_open_amount and begin_amount are read from separate columns, and neither is
			// derived from the other here.
			return mBizDataset.getString( "today_open_amount" );
		}
		return "";
	}
	

}
