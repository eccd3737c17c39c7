/*
 * Builds the request for function 28386, an electronic contract flow query, and reads contract and
 * client fields from the inherited mBizDataset. The setters filter by product code, TA number and
 * type, plus a paging string and record count. Each setter creates its column, appends a first row
 * only when the dataset is empty, and writes the value. Getters return column text, or "" when
 * mBizDataset is null. getClientId and getFundAccount replace TradePacket's versions, so those two
 * values also come from this dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

//--------------------------------------------------------------
// 功能号 		:  [28386]
// 功能说明	:  电子合同流水查询
public class OTCEtcContractFlowQuery extends TradePacket {
	/**
	 * Function number both constructors give to TradePacket. OTCEtcContractHistroyFlowQuery uses
	 * 28388 with a nearly identical set of columns.
	 */
	public static final int FUNCTION_ID = 28386;

	public OTCEtcContractFlowQuery(byte[] src) {
		// setFunctionId runs after super(src), so FUNCTION_ID is applied last to the packet built
		// from the received bytes.
		super(src);
		setFunctionId(FUNCTION_ID);
	}

	public OTCEtcContractFlowQuery() {
		super(FUNCTION_ID);
	}



	//------------------设置字段-------------------
	/**
	 * 设置: 定位串
	 */
	public void setPositionStr(String value) {
		// Unlike the 13007 and 13009 classes, this class has no market or account setter; its
		// setters write only product fields, paging and count.
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", value);
		}
	}



	/**
	 * 设置: 产品代码
	 */
	public void setProdCode(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_code");
			// appendRow runs only at a row count of 0, so calling the setters in any order appends
			// at most one row between them.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_code", value);
		}
	}



	/**
	 * 设置: 产品TA编号
	 */
	public void setProdtaNo(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prodta_no", value);
		}
	}



	/**
	 * 设置: 产品类型
	 */
	public void setProdType(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_type", value);
		}
	}



	/**
	 * 设置: 请求记录数
	 */
	public void setRequestNum(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", value);
		}
	}





	//------------------定义设置字段结束--------------------



	//------------------获取字段值-------------------
	/**
	 * 获取: 营业部编号
	 */
	public String getBranchNo() {
		return (mBizDataset != null)? mBizDataset.getString("branch_no"):"";
	}



	/**
	 * 获取: 客户编号
	 */
	@Override
	public String getClientId() {
		// Overrides TradePacket.getClientId, so any caller holding this packet as a TradePacket
		// gets client_id from the dataset, or "" when the dataset is null.
		return (mBizDataset != null)? mBizDataset.getString("client_id"):"";
	}



	/**
	 * 获取: 客户姓名
	 */
	public String getClientName() {
		return (mBizDataset != null)? mBizDataset.getString("client_name"):"";
	}



	/**
	 * 获取: 客户类别
	 */
	public String getClientType() {
		return (mBizDataset != null)? mBizDataset.getString("client_type"):"";
	}



	/**
	 * 获取: 电子合同日期
	 */
	public String getEcontractDate() {
		return (mBizDataset != null)? mBizDataset.getString("econtract_date"):"";
	}



	/**
	 * 获取: 电子合同编号
	 */
	public String getEcontractId() {
		return (mBizDataset != null)? mBizDataset.getString("econtract_id"):"";
	}



	/**
	 * 获取: 电子合同状态
	 */
	public String getEcontractStatus() {
		// econtract_status is returned as its raw string; this class does not interpret it.
		return (mBizDataset != null)? mBizDataset.getString("econtract_status"):"";
	}



	/**
	 * 获取: 电子合同时间
	 */
	public String getEcontractTime() {
		return (mBizDataset != null)? mBizDataset.getString("econtract_time"):"";
	}



	/**
	 * 获取: 资金账号
	 */
	@Override
	public String getFundAccount() {
		// Overrides TradePacket.getFundAccount in the same way, reading fund_account from this
		// dataset.
		return (mBizDataset != null)? mBizDataset.getString("fund_account"):"";
	}



	/**
	 * 获取: 证件类别
	 */
	public String getIdKind() {
		return (mBizDataset != null)? mBizDataset.getString("id_kind"):"";
	}



	/**
	 * 获取: 证件号码
	 */
	public String getIdNo() {
		return (mBizDataset != null)? mBizDataset.getString("id_no"):"";
	}



	/**
	 * 获取: 交易日期
	 */
	public String getInitDate() {
		return (mBizDataset != null)? mBizDataset.getString("init_date"):"";
	}



	/**
	 * 获取: 委托方式
	 */
	public String getOpEntrustWay() {
		return (mBizDataset != null)? mBizDataset.getString("op_entrust_way"):"";
	}



	/**
	 * 获取: 定位串
	 */
	public String getPositionStr() {
		return (mBizDataset != null)? mBizDataset.getString("position_str"):"";
	}



	/**
	 * 获取: 产品账号
	 */
	public String getProdAccount() {
		return (mBizDataset != null)? mBizDataset.getString("prod_account"):"";
	}



	/**
	 * 获取: 产品代码
	 */
	public String getProdCode() {
		return (mBizDataset != null)? mBizDataset.getString("prod_code"):"";
	}



	/**
	 * 获取: 产品TA编号
	 */
	public String getProdtaNo() {
		return (mBizDataset != null)? mBizDataset.getString("prodta_no"):"";
	}



	/**
	 * 获取: 备注
	 */
	public String getRemark() {
		return (mBizDataset != null)? mBizDataset.getString("remark"):"";
	}



	/**
	 * 获取: 风险标志
	 */
	public String getSubRiskFlag() {
		// sub_risk_flag is read only in this class; OTCEtcContractHistroyFlowQuery has no getter
		// for it.
		return (mBizDataset != null)? mBizDataset.getString("sub_risk_flag"):"";
	}



	//------------------定义获取字段结束--------------------
}
