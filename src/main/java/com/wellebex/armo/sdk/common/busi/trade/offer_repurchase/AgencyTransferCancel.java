/*
 * Wraps the function 9875 packet: string setters write request fields such as the accounts,
 * password and hs_license into the inherited dataset mBizDataset, and two getters read error_no
 * and error_info back. All setters share one row, created by whichever setter runs first, so their
 * order does not matter. Each setter is a no-op when the dataset is null, and in that case both
 * getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 委托取消签约(交易代码9875)包装类
 */
public class AgencyTransferCancel extends TradePacket{
	
	/** 业务方法号 */
	public static final int FUNCTION_ID = 9875;
	
	/**
	 * The argument is an int, so Java picks the inherited int setFunctionId with 9875, not the
	 * String overload declared below. This call therefore does not go through the dataset-writing
	 * method.
	 */
	public AgencyTransferCancel(byte[] buffer){
		super(buffer);
		setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * Builds a fresh request, passing 9875 to the superclass constructor.
	 */
	public AgencyTransferCancel(){
		super(FUNCTION_ID);
	}
	
	/**
	 * 设置营业部
	 * @param branchNo 营业部
	 */
	public void setBranchNo(String branchNo){
		if (mBizDataset != null){
			mBizDataset.addColumn("branch_no");
			// A row is appended only when the count is 0. After the first setter the count is 1,
			// and later setters reuse that single request row.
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
	 * 设置功能号
	 * @param functionId 功能号
	 */
	public void setFunctionId(String functionId){
		// Writes a function_id column into the dataset as text. This is separate from the numeric
		// function number the constructors set, and this class does not keep the two in step.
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
	 * 获取异常消息
	 * @return 异常消息
	 */
	public String getErrorInfo(){
		// Reads error_info, for example after wrapping a reply buffer. If there is no dataset it
		// returns an empty string.
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}
	
	/**
	 * 获取错误编码
	 * @return 错误编码
	 */
	public String getErrorNo(){
		// No setter exists for error_no, so it is only read. A null dataset yields an empty string
		// rather than null.
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}
	
}
