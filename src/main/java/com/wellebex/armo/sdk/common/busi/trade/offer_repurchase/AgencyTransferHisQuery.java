/*
 * Wraps the function 9877 query packet. String setters write request criteria into the inherited
 * dataset mBizDataset, such as bank_no, begin and end dates, plan_no, position_str and
 * request_num. Getters read result columns from the same dataset, such as bank_name, plan_type,
 * reserve_balance and trans_status. All setters share one row, appended by whichever setter runs
 * first, and do nothing when the dataset is null; in that case every getter returns an empty
 * string. No getter takes a row index, so this class offers no way to step through several result
 * rows.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 委托划拨历史查询(交易代码9877)包装类
 */
public class AgencyTransferHisQuery extends TradePacket{
	
	/** 业务方法号 */
	public static final int FUNCTION_ID = 9877;
	
	/**
	 * After super(buffer), the inherited int setFunctionId sets 9877. The String overload below is
	 * not chosen for an int argument.
	 */
	public AgencyTransferHisQuery(byte[] buffer){
		super(buffer);
		setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * Builds an empty request, handing 9877 to the superclass constructor.
	 */
	public AgencyTransferHisQuery(){
		super(FUNCTION_ID);
	}
	
	/**
	 * 设置银行代码
	 * @param bankNo 银行代码
	 */
	public void setBankNo(String bankNo){
		if (mBizDataset != null){
			mBizDataset.addColumn("bank_no");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("bank_no", bankNo);
		}
	}
	
	/**
	 * 设置开始日期
	 * @param beginDate 开始日期
	 */
	public void setBeginDate(String beginDate){
		// Dates are plain strings with no format check, and nothing here requires begin_date to
		// come before end_date.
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
	 * 设置结束日期
	 * @param endDate 结束日期
	 */
	public void setEndDate(String endDate){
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
	 * 设置HS号
	 * @param hsLicence HS号
	 */
	public void setHsLicence(String hsLicence){
		// Writes the column hs_licence. The cancel and modify packets write hs_license instead, so
		// these are two distinct column keys.
		if (mBizDataset != null){
			mBizDataset.addColumn("hs_licence");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("hs_licence", hsLicence);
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
			mBizDataset.updateString("password", password);
		}
	}
	
	/**
	 * 设置方案编号
	 * @param planNo 方案编号
	 */
	public void setPlanNo(String planNo){
		if (mBizDataset != null){
			mBizDataset.addColumn("plan_no");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("plan_no", planNo);
		}
	}
	
	/**
	 * 设置定位串
	 * @param positionStr 定位串
	 */
	public void setPositionStr(String positionStr){
		// position_str is stored exactly as given; this class only carries the value and does no
		// paging of its own.
		if (mBizDataset != null){
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", positionStr);
		}
	}
	
	/**
	 * 设置请求数目
	 * @param requestNum 请求数目
	 */
	public void setRequestNum(String requestNum){
		// request_num is a String, so a value such as "50" is passed through unchanged with no
		// numeric check.
		if (mBizDataset != null){
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", requestNum);
		}
	}
	
	/**
	 * 银行名称
	 * O-输出参数
	 * @return 银行名称
	 */
	public String getBankName(){
		// Result getters like this one read columns that no setter here writes. They only return
		// data on a dataset filled elsewhere, such as one wrapped from a received buffer.
		return mBizDataset != null ? mBizDataset.getString("bank_name") : "";
	}
	
	/**
	 * 获取异常消息
	 * @return 异常消息
	 */
	public String getErrorInfo(){
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}
	
	/**
	 * 获取错误编码
	 * @return 错误编码
	 */
	public String getErrorNo(){
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}
	
	/**
	 * 初始化日期
	 * @return 初始化日期
	 */
	public String getInitDate(){
		// init_date has no setter in this class. Like the other getters, it returns an empty
		// string when there is no dataset.
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	
	/**
	 * 方案类型
	 * O-输出参数
	 * @return 方案类型
	 */
	public String getPlanType(){
		return mBizDataset != null ? mBizDataset.getString("plan_type") : "";
	}
	
	/**
	 * 方案类型名称
	 * O-输出参数
	 * @return 方案类型名称
	 */
	public String getPlanTypeName(){
		return mBizDataset != null ? mBizDataset.getString("plan_type_name") : "";
	}
	
	/**
	 * 预留金额
	 * O-输出参数
	 * @return 预留金额
	 */
	public String getReserveBalance(){
		// reserve_balance comes back as a String, so a caller doing arithmetic must parse it and
		// handle an empty string.
		return mBizDataset != null ? mBizDataset.getString("reserve_balance") : "";
	}
	
	/**
	 * 转账状态
	 * O-输出参数
	 * @return 转账状态
	 */
	public String getTransStatus(){
		// trans_status holds the raw status value, while trans_status_name is read from a separate
		// column. This class does not map one to the other.
		return mBizDataset != null ? mBizDataset.getString("trans_status") : "";
	}
	
	/**
	 * 转账状态名称
	 * O-输出参数
	 * @return 转账状态名称
	 */
	public String getTransStatusName(){
		return mBizDataset != null ? mBizDataset.getString("trans_status_name") : "";
	}
	
}
