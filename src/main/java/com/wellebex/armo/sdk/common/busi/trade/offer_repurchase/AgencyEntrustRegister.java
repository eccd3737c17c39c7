/*
 * Wraps the function 255 trade packet: string setters write request fields into the inherited
 * business dataset mBizDataset, and getSerialNo reads serial_no back from that dataset. Build a
 * new request with the no-argument constructor, or wrap bytes already received with the buffer
 * constructor. Every setter runs the same steps: check for null, add its column, append a row only
 * if none exists, then write the value. Because of that, setters can be called in any order, and
 * whichever runs first creates the single row the rest fill. When the dataset is null, setters do
 * nothing and the getter returns an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 委托交易登记(交易代码255)包装类
 */
public class AgencyEntrustRegister extends TradePacket{
	
	/** 业务方法号 */
	public static final int FUNCTION_ID = 255;
	
	/**
	 * Java requires super(buffer) to run first, so the function number 255 is set afterwards
	 * through the int overload of setFunctionId.
	 */
	public AgencyEntrustRegister(byte[] buffer){
		super(buffer);
		setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * Builds a fresh request by handing 255 straight to the superclass constructor, so no separate
	 * setFunctionId call is needed.
	 */
	public AgencyEntrustRegister(){
		super(FUNCTION_ID);
	}
	
	/**
	 * 设置营业部
	 * @param branchNo 营业部
	 */
	public void setBranchNo(String branchNo){
		// With a null dataset the call is a silent no-op: the value is dropped and no error is
		// raised.
		if (mBizDataset != null){
			mBizDataset.addColumn("branch_no");
			// On a fresh packet, the first setter finds 0 rows and appends one, giving 1. Every
			// later setter finds 1 and skips the append, so all fields share that one row.
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("branch_no", branchNo);
		}
	}
	
	/**
	 * 设置客户代码
	 * @param clientId 客户代码
	 */
	public void setClientId(String clientId){
		if (mBizDataset != null){
			mBizDataset.addColumn("client_id");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("client_id", clientId);
		}
	}
	
	/**
	 * 设置交易类别
	 * @param exchangeType 交易类别
	 */
	public void setExchangeType(String exchangeType){
		if (mBizDataset != null){
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}
	
	/**
	 * 设置资金帐户
	 * @param fundAccount 资金帐户
	 */
	public void setFundAccount(String fundAccount){
		if (mBizDataset != null){
			mBizDataset.addColumn("fund_account");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("fund_account", fundAccount);
		}
	}
	
	/**
	 * 设置标识类别
	 * @param identityType 标识类别
	 */
	public void setIdentityType(String identityType){
		if (mBizDataset != null){
			mBizDataset.addColumn("identity_type");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("identity_type", identityType);
		}
	}
	
	/**
	 * 设置操作营业部
	 * @param opBranchNo 操作营业部
	 */
	public void setOpBranchNo(String opBranchNo){
		if (mBizDataset != null){
			mBizDataset.addColumn("op_branch_no");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_branch_no", opBranchNo);
		}
	}
	
	/**
	 * 设置委托方式
	 * @param opEntrustWay 委托方式
	 */
	public void setOpEntrustWay(String opEntrustWay){
		if (mBizDataset != null){
			mBizDataset.addColumn("op_entrust_way");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_entrust_way", opEntrustWay);
		}
	}
	
	/**
	 * 设置操作站点
	 * @param opStation 操作站点
	 */
	public void setOpStation(String opStation){
		if (mBizDataset != null){
			mBizDataset.addColumn("op_station");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_station", opStation);
		}
	}
	
	/**
	 * 设置密码
	 * @param password 密码
	 */
	public void setPassword(String password){
		if (mBizDataset != null){
			mBizDataset.addColumn("password");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The password string is passed unchanged to updateString; nothing in this method
			// transforms or checks it.
			mBizDataset.updateString("password", password);
		}
	}
	
	/**
	 * 设置密码类别
	 * @param passwordType 密码类别
	 */
	public void setPasswordType(String passwordType){
		if (mBizDataset != null){
			mBizDataset.addColumn("password_type");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("password_type", passwordType);
		}
	}
	
	/**
	 * 设置预留金额
	 * @param reserveBalance 预留金额
	 */
	public void setReserveBalance(String reserveBalance){
		if (mBizDataset != null){
			mBizDataset.addColumn("reserve_balance");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The balance is taken as a String, so no numeric parsing or range check happens here.
			mBizDataset.updateString("reserve_balance", reserveBalance);
		}
	}
	
	/**
	 * 设置股东帐户
	 * @param stockAccount 股东帐户
	 */
	public void setStockAccount(String stockAccount){
		if (mBizDataset != null){
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}
	
	/**
	 * 设置证券代码
	 * @param stockCode 证券代码
	 */
	public void setStockCode(String stockCode){
		if (mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code", stockCode);
		}
	}
	
	/**
	 * 设置客户令牌
	 * @param userToken 客户令牌
	 */
	public void setUserToken(String userToken){
		if (mBizDataset != null){
			mBizDataset.addColumn("user_token");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("user_token", userToken);
		}
	}
	
	/**
	 * 获取流水号
	 * @return 流水号
	 */
	public String getSerialNo(){
		// serial_no has no setter in this class, so it is only read, for example from a packet
		// wrapped by the buffer constructor. A null dataset yields an empty string, not null.
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
	
}
