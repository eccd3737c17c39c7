/*
 * Wraps the function 9874 packet: string setters write request fields into the inherited dataset
 * mBizDataset, and error_no and error_info are read back. The fields include bank_no,
 * bank_password, begin and end dates, reserve_balance, trans_status and the account fields. Each
 * setter adds its column, appends a row only if none exists, then writes its value, so a fresh
 * packet ends with one shared row whatever the call order. When the dataset is null, setters are
 * no-ops and the two getters return an empty string. The buffer constructor wraps received bytes,
 * and the no-argument one starts a new request.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 委托修改签约(交易代码9874)包装类
 */
public class AgencyTransferModify extends TradePacket{
	
	/** 业务方法号 */
	public static final int FUNCTION_ID = 9874;
	
	/**
	 * super(buffer) must run first. The int setFunctionId call that follows sets 9874 and does not
	 * reach the String setFunctionId declared in this class.
	 */
	public AgencyTransferModify(byte[] buffer){
		super(buffer);
		setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * Passes 9874 straight to the superclass constructor.
	 */
	public AgencyTransferModify(){
		super(FUNCTION_ID);
	}
	
	/**
	 * 设置银行代码
	 * @param bankNo 银行代码
	 */
	public void setBankNo(String bankNo){
		// Because of this null check, a packet without a dataset silently leaves bank_no unset.
		if (mBizDataset != null){
			mBizDataset.addColumn("bank_no");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("bank_no", bankNo);
		}
	}
	
	/**
	 * 设置银行密码
	 * @param bankPassword 银行密码
	 */
	public void setBankPassword(String bankPassword){
		// bank_password and password are separate columns, so setting one leaves the other
		// untouched.
		if (mBizDataset != null){
			mBizDataset.addColumn("bank_password");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("bank_password", bankPassword);
		}
	}
	
	/**
	 * 设置开始日期
	 * @param beginDate 开始日期
	 */
	public void setBeginDate(String beginDate){
		if (mBizDataset != null){
			mBizDataset.addColumn("begin_date");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("begin_date", beginDate);
		}
	}
	
	/**
	 * 设置营业部
	 * @param branchNo 营业部
	 */
	public void setBranchNo(String branchNo){
		if (mBizDataset != null){
			mBizDataset.addColumn("branch_no");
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
	 * 设置结束日期
	 * @param endDate 结束日期
	 */
	public void setEndDate(String endDate){
		// end_date accepts any string; no check against begin_date is done here.
		if (mBizDataset != null){
			mBizDataset.addColumn("end_date");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("end_date", endDate);
		}
	}
	
	/**
	 * 设置功能号
	 * @param functionId 功能号
	 */
	public void setFunctionId(String functionId){
		// Only the function_id column value is written. This method does not touch the numeric
		// function number the constructors set.
		if (mBizDataset != null){
			mBizDataset.addColumn("function_id");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("function_id", functionId);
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
	 * 设置恒生联系号
	 * @param hsLicense 恒生联系号
	 */
	public void setHsLicense(String hsLicense){
		if (mBizDataset != null){
			mBizDataset.addColumn("hs_license");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("hs_license", hsLicense);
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
	 * 设置资金类别
	 * @param moneyType 资金类别
	 */
	public void setMoneyType(String moneyType){
		if (mBizDataset != null){
			mBizDataset.addColumn("money_type");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("money_type", moneyType);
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
			mBizDataset.updateString("password", password);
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
			mBizDataset.updateString("reserve_balance", reserveBalance);
		}
	}
	
	/**
	 * 设置转账状态
	 * @param transStatus 转账状态
	 */
	public void setTransStatus(String transStatus){
		// Written as a raw string; this class does not check it against any set of status values.
		if (mBizDataset != null){
			mBizDataset.addColumn("trans_status");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("trans_status", transStatus);
		}
	}
	
	/**
	 * 获取异常消息
	 * @return 异常消息
	 */
	public String getErrorInfo(){
		// Returns an empty string rather than null when the dataset is missing.
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}
	
	/**
	 * 获取错误编码
	 * @return 错误编码
	 */
	public String getErrorNo(){
		// Like getErrorInfo, error_no has no setter, so it is only read and is empty when there is
		// no dataset.
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}
	
}
