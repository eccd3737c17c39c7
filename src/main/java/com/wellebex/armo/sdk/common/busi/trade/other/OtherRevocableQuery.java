/*
 * Wraps a query for orders that can still be cancelled around the inherited mBizDataset. Request
 * setters write client, account, environment, status-filter and paging fields into one row, and
 * the getters read order columns back as strings. Each setter adds its column, appends a row only
 * when the dataset is empty, then stores the value, so the setters can be called in any order. A
 * null dataset makes the setters no-ops and the getters return an empty string. Some setter and
 * getter pairs share a column, such as position_str and fund_account, while the status filter uses
 * en_entrust_status and getEntrustStatus reads entrust_status.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

/**
 * 扩展模块：委托可撤查询请求。
 */
public class OtherRevocableQuery extends OtherTradeMarketPacket
{
	/**
	 * Function id passed to the superclass by the no-argument constructor and applied again by the
	 * buffer constructor.
	 */
	public static final int	FUNCTION_ID = 1504;

	/**
	 * Wraps received bytes; because setFunctionId runs after super(buffer), FUNCTION_ID is the id
	 * left on the packet.
	 */
	public OtherRevocableQuery(byte[] buffer)
	{
		super(buffer);
        setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * Creates an empty request; the filters and client fields are added afterwards through the
	 * setters.
	 */
	public OtherRevocableQuery()
	{
		super(FUNCTION_ID);
	}
	
	/**
	 * 设置：分支机构
	 */
	public void setBranchNo( String branch_no )
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "branch_no" );
			// Only the first setter called on an empty dataset appends a row; later setters reuse
			// it, so the setters alone never create a second row.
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
	 * 设置：委托状态
	 * < 0.已报>
	 * < 1.已确认>
	 * < 2.废单>
	 * < 3.已成>
	 * < 4.部成>
	 * < 5.待撤>
	 * < 6.部撤>
	 * < 7.已撤>
	 */
	public void setEnEntrustStatus( String en_entrust_status )
	{
		// The filter goes into en_entrust_status, a column distinct from the entrust_status that
		// getEntrustStatus reads, and the value is sent as given, with no check against the listed
		// codes.
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "en_entrust_status" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "en_entrust_status", en_entrust_status );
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
		if (mBizDataset!=null)
		{
			// The password is stored in its column as given; this class does not transform it.
			mBizDataset.addColumn( "password" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "password", password );
		}
	}
	
	/**
	 * 设置：定位串
	 */
	public void setPositionStr( String position_str )
	{
		if (mBizDataset!=null)
		{
			// setPositionStr and getPositionStr use the same position_str column, so the getter
			// returns whatever position_str value the dataset currently holds.
			mBizDataset.addColumn( "position_str" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "position_str", position_str );
		}
	}
	
	/**
	 * 设置：请求记录数
	 */
	public void setRequestNum( String request_num )
	{
		if (mBizDataset!=null)
		{
			// The record count is passed as text, so a caller holding an int must convert it, for
			// example 50 to "50"; nothing here checks that it is numeric or positive.
			mBizDataset.addColumn( "request_num" );
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "request_num", request_num );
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
	 * 获取：批量号
	 */
	public String getBatchNo()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "batch_no" );
		}
		return "";
	}
	
	/**
	 * 获取：成交数量
	 */
	public String getBusinessAmount()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "business_amount" );
		}
		return "";
	}
	
	/**
	 * 获取：成交金额
	 */
	public String getBusinessBalance()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "business_balance" );
		}
		return "";
	}
	
	/**
	 * 获取：撤单数量
	 */
	public String getCancelAmount()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "cancel_amount" );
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
	 * 获取：委托数量
	 */
	public String getEntrustAmount()
	{
		if (mBizDataset!=null)
		{
			// entrust_amount, business_amount and cancel_amount are separate columns, and this
			// class does no arithmetic between them, such as working out a remaining amount.
			return mBizDataset.getString( "entrust_amount" );
		}
		return "";
	}
	
	/**
	 * 获取：委托方向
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
	 * 获取：委托方向名称
	 */
	public String getEntrustBsName()
	{
		if (mBizDataset!=null)
		{
			// entrust_bs_name is a column of its own; the class never maps entrust_bs codes to
			// names itself.
			return mBizDataset.getString( "entrust_bs_name" );
		}
		return "";
	}
	
	/**
	 * 获取：委托编号
	 */
	public String getEntrustNo()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "entrust_no" );
		}
		return "";
	}
	
	/**
	 * 获取：委托状态
	 * < 0.已报>
	 * < 1.已确认>
	 * < 2.废单>
	 * < 3.已成>
	 * < 4.部成>
	 * < 5.待撤>
	 * < 6.部撤>
	 * < 7.已撤>
	 */
	public String getEntrustStatus()
	{
		if (mBizDataset!=null)
		{
			// Reads entrust_status, not the en_entrust_status column that setEnEntrustStatus
			// writes.
			return mBizDataset.getString( "entrust_status" );
		}
		return "";
	}
	
	/**
	 * 获取：委托时间
	 */
	public String getEntrustTime()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "entrust_time" );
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
	 * 获取：资金账户
	 */
	public String getFundAccount()
	{
		if (mBizDataset!=null)
		{
			// Reads the same fund_account column that setFundAccount writes.
			return mBizDataset.getString( "fund_account" );
		}
		return "";
	}
	
	/**
	 * 获取：委托价格
	 */
	public String getFutuEntrustPrice()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "futu_entrust_price" );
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
	 * 获取：买卖方向
	 */
	public String getFuturesDirection()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "futures_direction" );
		}
		return "";
	}
	
	/**
	 * 获取：买卖方向名称
	 */
	public String getFuturesDirectionName()
	{
		if (mBizDataset!=null)
		{
			// futures_direction_name is read from its own column, not looked up from
			// futures_direction.
			return mBizDataset.getString( "futures_direction_name" );
		}
		return "";
	}
	
	/**
	 * 获取：投保标志
	 */
	public String getHedgeType()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "hedge_type" );
		}
		return "";
	}
	
	/**
	 * 获取：投保标志名称
	 */
	public String getHedgeTypeName()
	{
		if (mBizDataset!=null)
		{
			// hedge_type_name is read from its own column, not derived from hedge_type.
			return mBizDataset.getString( "hedge_type_name" );
		}
		return "";
	}
	
	/**
	 * 获取：委托日期
	 */
	public String getInitDate()
	{
		if (mBizDataset!=null)
		{
			// init_date is returned as raw text with no date parsing, so callers must interpret
			// its format themselves.
			return mBizDataset.getString( "init_date" );
		}
		return "";
	}
	
	/**
	 * 获取：币种
	 */
	public String getMoneyType()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "money_type" );
		}
		return "";
	}
	
	/**
	 * 获取：定位串
	 */
	public String getPositionStr()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "position_str" );
		}
		return "";
	}
	
	/**
	 * 获取：申报时间
	 */
	public String getReportTime()
	{
		if (mBizDataset!=null)
		{
			return mBizDataset.getString( "report_time" );
		}
		return "";
	}
	
	/**
	 * 获取：委托状态名称
	 */
	public String getStatusName()
	{
		if (mBizDataset!=null)
		{
			// status_name is a separate text column, returned as sent rather than mapped from
			// entrust_status here.
			return mBizDataset.getString( "status_name" );
		}
		return "";
	}
	

}
