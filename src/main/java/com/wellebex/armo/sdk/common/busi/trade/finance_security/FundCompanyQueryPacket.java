/*
 * Builds the packet for function 10601, which queries fund companies, and reads the company
 * details back from its business dataset. The two setters write prodta_no and prod_type, adding a
 * row only if the dataset has none. The getters differ from the setter pattern in one respect:
 * they turn both a null and a zero-length column value into "", so callers never receive null from
 * them. A null mBizDataset also yields "" from getters and makes setters no-ops.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 查询基金公司信息
 */
public class FundCompanyQueryPacket extends TradePacket {

	
	/**
	 * Function id applied by both constructors.
	 */
	public static final int FUNCTION_ID = 10601;
	
	/**
	 * 从二进制数据构造包 
	 */
	public FundCompanyQueryPacket(byte[] data) {
		super(data);
		// Set after parsing, so the packet ends up with this id.
		this.setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * 构造一个新包
	 */
	public FundCompanyQueryPacket() {
		// A new packet gets its id through the superclass constructor.
		super(FUNCTION_ID);
	}

	/**
	 * TA代码
	 */
	public void setProdtaNo(String prodtaNo) {
		// With no dataset, the value is dropped without any error.
		if (this.mBizDataset == null) {
			return;
		}

		// The column is declared, then a row is created if the dataset is empty, then the value is
		// written into prodta_no, which getProdtaNo reads.
		this.mBizDataset.addColumn("prodta_no");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("prodta_no", prodtaNo);
	}

	/**
	 * 产品类型
	 */
	public void setProdType(String prodType) {
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("prod_type");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("prod_type", prodType);
	}

	/**
	 * 投资顾问
	 */
	public String getAgencyNo() {
		// A missing dataset returns "" before any column is read.
		if (this.mBizDataset == null) {
			return "";
		}
		// 空值统一返回空串
		String value = this.mBizDataset.getString("agency_no");
		// Both null and "" map to "". For example, a null from getString returns "", while a value
		// such as "A" falls through to the next line.
		if (value == null || value.length() <= 0) {
			return "";
		}
		// The column is read a second time here, and that second result is what gets returned.
		return this.mBizDataset.getString("agency_no");
	}

	/**
	 * 在线签约信息
	 */
	public String getEcontractContent() {
		if (this.mBizDataset == null) {
			return "";
		}
		String value = this.mBizDataset.getString("econtract_content");
		if (value == null || value.length() <= 0) {
			return "";
		}
		return this.mBizDataset.getString("econtract_content");
	}

	/**
	 * 初始化日期
	 */
	public String getInitDate() {
		if (this.mBizDataset == null) {
			return "";
		}
		String value = this.mBizDataset.getString("init_date");
		if (value == null || value.length() <= 0) {
			return "";
		}
		return this.mBizDataset.getString("init_date");
	}

	/**
	 * TA代码
	 */
	public String getProdtaNo() {
		if (this.mBizDataset == null) {
			return "";
		}
		String value = this.mBizDataset.getString("prodta_no");
		if (value == null || value.length() <= 0) {
			return "";
		}
		// Reads the same prodta_no column that setProdtaNo writes.
		return this.mBizDataset.getString("prodta_no");
	}

	/**
	 * 产品类型
	 */
	public String getProdType() {
		if (this.mBizDataset == null) {
			return "";
		}
		String value = this.mBizDataset.getString("prod_type");
		if (value == null || value.length() <= 0) {
			return "";
		}
		// Reads the same prod_type column that setProdType writes.
		return this.mBizDataset.getString("prod_type");
	}

	/**
	 * 风险提示
	 */
	public String getRiskNote() {
		if (this.mBizDataset == null) {
			return "";
		}
		String value = this.mBizDataset.getString("risk_note");
		if (value == null || value.length() <= 0) {
			return "";
		}
		return this.mBizDataset.getString("risk_note");
	}

	/**
	 * TA控制串
	 */
	public String getTaCtrlstr() {
		if (this.mBizDataset == null) {
			return "";
		}
		String value = this.mBizDataset.getString("ta_ctrlstr");
		if (value == null || value.length() <= 0) {
			return "";
		}
		return this.mBizDataset.getString("ta_ctrlstr");
	}

	/**
	 * 基金公司名称
	 */
	public String getTaName() {
		if (this.mBizDataset == null) {
			return "";
		}
		String value = this.mBizDataset.getString("ta_name");
		if (value == null || value.length() <= 0) {
			return "";
		}
		return this.mBizDataset.getString("ta_name");
	}

	/**
	 * 基金公司简称
	 */
	public String getTaShortname() {
		if (this.mBizDataset == null) {
			return "";
		}
		String value = this.mBizDataset.getString("ta_shortname");
		if (value == null || value.length() <= 0) {
			return "";
		}
		return this.mBizDataset.getString("ta_shortname");
	}

	/**
	 * 状态
	 */
	public String getTaStatus() {
		if (this.mBizDataset == null) {
			return "";
		}
		String value = this.mBizDataset.getString("ta_status");
		if (value == null || value.length() <= 0) {
			return "";
		}
		// Uses the same empty-value rule as the other getters: null or zero-length becomes "".
		return this.mBizDataset.getString("ta_status");
	}

}
