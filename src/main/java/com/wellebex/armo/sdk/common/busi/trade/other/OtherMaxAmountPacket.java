/*
 * Wraps a function-1003 request and its reply around the business dataset mBizDataset, which is
 * inherited from OtherTradeMarketPacket. Each setter adds one named string column, makes sure a
 * row exists, and then stores the value. Each getter reads one named column back, such as
 * enable_amount, max_entrust_amount or error_no. Setters can be called in any order, because
 * whichever runs first on an empty dataset appends the row and later ones reuse it. Every member
 * first checks mBizDataset for null: setters then do nothing, and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

/**
 * 扩展模块：取最大委托量请求。
 */
public class OtherMaxAmountPacket extends OtherTradeMarketPacket
{
	/**
	 * Function id handed to the superclass by the no-argument constructor and applied again by the
	 * buffer constructor after super(buffer) returns.
	 */
	public static final int	FUNCTION_ID = 1003;

	/**
	 * Builds the packet from received bytes; setFunctionId runs after super(buffer), so
	 * FUNCTION_ID is the last id applied, whatever the superclass took from the buffer.
	 */
	public OtherMaxAmountPacket(byte[] buffer)
	{
		super(buffer);
        setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * Creates an empty request tagged with FUNCTION_ID; fields are added afterwards through the
	 * setters below.
	 */
	public OtherMaxAmountPacket()
	{
		super(FUNCTION_ID);
	}
	
	/**
	 * 设置：分支机构
	 */
	public void setBranchNo( String branch_no )
	{
		// With no dataset the call is dropped silently, so the branch number never reaches the
		// request and no error is raised.
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "branch_no" );
			// A row is appended only when the dataset has none, so the setters together never add
			// more than one row; the second setter called, for example, writes into the row the
			// first one created.
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "branch_no", branch_no );
		}
	}
	
	/**
	 * 设置：客户号
	 */
	public void setClientId( String client_id )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "client_id" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "client_id", client_id );
		}
	}
	
	/**
	 * 设置：客户端版本信息
	 */
	public void setClientVer( String client_ver )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "client_ver" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "client_ver", client_ver );
		}
	}
	
	/**
	 * 设置：合约代码
	 */
	public void setContractCode( String contract_code )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "contract_code" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "contract_code", contract_code );
		}
	}
	
	/**
	 * 设置：CPU信息
	 */
	public void setCpuid( String cpuid )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "cpuid" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "cpuid", cpuid );
		}
	}
	
	/**
	 * 设置：硬盘序列号
	 */
	public void setDiskSerialId( String disk_serial_id )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "disk_serial_id" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "disk_serial_id", disk_serial_id );
		}
	}
	
	/**
	 * 设置：委托方向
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
	public void setEntrustBs( String entrust_bs )
	{
		// The code is stored exactly as passed; nothing here checks it against the listed values.
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "entrust_bs" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "entrust_bs", entrust_bs );
		}
	}
	
	/**
	 * 设置：委托安全校验信息
	 */
	public void setEntrustSafety( String entrust_safety )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "entrust_safety" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "entrust_safety", entrust_safety );
		}
	}
	
	/**
	 * 设置：委托方式
	 */
	public void setEntrustWay( String entrust_way )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "entrust_way" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "entrust_way", entrust_way );
		}
	}
	
	/**
	 * 设置：资金账户
	 */
	public void setFundAccount( String fund_account )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "fund_account" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "fund_account", fund_account );
		}
	}
	
	/**
	 * 设置：合约价格
	 */
	public void setFutuEntrustPrice( String futu_entrust_price )
	{
		// The price travels as text, so the caller decides its format, for example "3520.0",
		// before calling; nothing here parses or rounds it.
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "futu_entrust_price" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "futu_entrust_price", futu_entrust_price );
		}
	}
	
	/**
	 * 设置：交易所
	 */
	public void setFutuExchType( String futu_exch_type )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "futu_exch_type" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "futu_exch_type", futu_exch_type );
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
	 * 设置：买卖方向
	 * < 1.买入>
	 * < 2.卖出>
	 */
	public void setFuturesDirection( String futures_direction )
	{
		// futures_direction is a separate column from entrust_bs, and each setter writes only its
		// own column, so both are sent if both are called.
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "futures_direction" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "futures_direction", futures_direction );
		}
	}
	
	/**
	 * 设置：投保标志
	 */
	public void setHedgeType( String hedge_type )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "hedge_type" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "hedge_type", hedge_type );
		}
	}
	
	/**
	 * 设置：MAC地址
	 */
	public void setMacAddr( String mac_addr )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "mac_addr" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "mac_addr", mac_addr );
		}
	}
	
	/**
	 * 设置：手机唯一标识
	 */
	public void setMobileCode( String mobile_code )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "mobile_code" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "mobile_code", mobile_code );
		}
	}
	
	/**
	 * 设置：登录工作站
	 */
	public void setOpStation( String op_station )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "op_station" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "op_station", op_station );
		}
	}
	
	/**
	 * 设置：资金密码
	 */
	public void setPassword( String password )
	{
		// The password is written to its column as given, with no transformation in this class.
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "password" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "password", password );
		}
	}
	
	/**
	 * 设置：二维码信息
	 */
	public void setSafetyInfo( String safety_info )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "safety_info" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "safety_info", safety_info );
		}
	}
	
	/**
	 * 设置：会话号
	 */
	public void setSessionNo( String session_no )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "session_no" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "session_no", session_no );
		}
	}
	
	/**
	 * 设置：自定义串
	 */
	public void setUserData( String user_data )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "user_data" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "user_data", user_data );
		}
	}
	
	/**
	 * 设置：版本号
	 */
	public void setVersion( String version )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "version" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "version", version );
		}
	}
	
	/**
	 * 获取：可下单数量
	 */
	public String getEnableAmount()
	{
		// Reads enable_amount; with no dataset the caller gets "" rather than null, so callers
		// need no null check.
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "enable_amount" );
		}
		return "";
	}
	
	/**
	 * 获取：错误信息
	 */
	@Override
	public String getErrorInfo()
	{
		// Overrides the superclass accessor so that the error text comes from the error_info
		// column of the business dataset, falling back to "" when there is no dataset.
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "error_info" );
		}
		return "";
	}
	
	/**
	 * 获取：返回码
	 */
	public String getErrorNo()
	{
		if (mBizDataset!=null)
		{
			// error_no comes back as a string, so callers comparing codes compare text or parse it
			// themselves.
			return mBizDataset.getString( "error_no" );
		}
		return "";
	}
	
	/**
	 * 获取：平仓单位
	 */
	public String getHoldDropUnit()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "hold_drop_unit" );
		}
		return "";
	}
	
	/**
	 * 获取：最大下单数量
	 */
	public String getMaxEntrustAmount()
	{
		if (mBizDataset!=null)
		{
			// max_entrust_amount is a column distinct from enable_amount; each getter reads only
			// its own and neither value is derived from the other here.
			return mBizDataset.getString( "max_entrust_amount" );
		}
		return "";
	}
	

}
