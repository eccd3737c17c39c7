/*
 * Customer information query packet for function 415. Its only input is the query mode, and the
 * reply is read through one getter per column of the business dataset inherited from
 * OTCTradePacket. setQueryMode adds its column, appends a row if the dataset is empty and writes
 * the value there. Every getter uses the same guard: it returns "" when the dataset is null and
 * otherwise passes its column name straight to getString. The column names in the code must
 * therefore match the reply's fields exactly.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.OTCTradePacket;

/**
 * 客户信息查询
 */
public class UserInfoQuery extends OTCTradePacket {
    
    /**
     * Id passed to super by the no-argument constructor, and set after parsing by the byte-array
     * constructor.
     */
    public final static int FUNCTION_ID = 415;

    /**
     * Used for replies: the superclass builds its state from the bytes, and then the function id
     * is fixed to 415.
     */
    public UserInfoQuery(byte[] sourceData) {
        super(sourceData);
        setFunctionId(FUNCTION_ID);
    }
    
    /**
     * Used for requests: start with this constructor, then set the query mode.
     */
    public UserInfoQuery() {
        super(FUNCTION_ID);
    }
	/**
	 * Every getter here returns a String, dates and scores included, so values arrive exactly as
	 * getString gives them and any conversion is the caller's job.
	 */
	public String getAccountData() {
		return (mBizDataset != null)?mBizDataset.getString("account_data"):"";
	}
	public String getAccountDataName() {
		return (mBizDataset != null)?mBizDataset.getString("account_data_name"):"";
	}
	public String getAddress() {
		return (mBizDataset != null)?mBizDataset.getString("address"):"";
	}
	public String getAmlRiskLevel() {
		return (mBizDataset != null)?mBizDataset.getString("aml_risk_level"):"";
	}
	public String getBirthday() {
		return (mBizDataset != null)?mBizDataset.getString("birthday"):"";
	}
	/**
	 * branch_no, client_id, client_name, client_status and fund_account use the same column names
	 * as in TradeSpecialUserVerifyPacket.
	 */
	public String getBranchNo() {
		return (mBizDataset != null)?mBizDataset.getString("branch_no"):"";
	}
	public String getCancelDate() {
		return (mBizDataset != null)?mBizDataset.getString("cancel_date"):"";
	}
	public String getClientGroup() {
		return (mBizDataset != null)?mBizDataset.getString("client_group"):"";
	}
	public String getClientId() {
		return (mBizDataset != null)?mBizDataset.getString("client_id"):"";
	}
	public String getClientName() {
		return (mBizDataset != null)?mBizDataset.getString("client_name"):"";
	}
	public String getClientRights() {
		return (mBizDataset != null)?mBizDataset.getString("client_rights"):"";
	}
	public String getClientSex() {
		return (mBizDataset != null)?mBizDataset.getString("client_sex"):"";
	}
	public String getClientStatus() {
		return (mBizDataset != null)?mBizDataset.getString("client_status"):"";
	}
	public String getContactIdKind() {
		return (mBizDataset != null)?mBizDataset.getString("contact_id_kind"):"";
	}
	public String getContactIdNo() {
		return (mBizDataset != null)?mBizDataset.getString("contact_id_no"):"";
	}
	public String getContactName() {
		return (mBizDataset != null)?mBizDataset.getString("contact_name"):"";
	}
	public String getCorpBeginDate() {
		return (mBizDataset != null)?mBizDataset.getString("corp_begin_date"):"";
	}
	public String getCorpClientGroup() {
		return (mBizDataset != null)?mBizDataset.getString("corp_client_group"):"";
	}
	public String getCorpEndDate() {
		return (mBizDataset != null)?mBizDataset.getString("corp_end_date"):"";
	}
	public String getCorpRiskLevel() {
		return (mBizDataset != null)?mBizDataset.getString("corp_risk_level"):"";
	}
	public String getDevBranchNo() {
		return (mBizDataset != null)?mBizDataset.getString("dev_branch_no"):"";
	}
	public String getDevelopSource() {
		return (mBizDataset != null)?mBizDataset.getString("develop_source"):"";
	}
	/**
	 * The column is e_mail, with an underscore that the getter name drops.
	 */
	public String getEMail() {
		return (mBizDataset != null)?mBizDataset.getString("e_mail"):"";
	}
	public String getEnEntrustWay() {
		return (mBizDataset != null)?mBizDataset.getString("en_entrust_way"):"";
	}
	public String getFax() {
		return (mBizDataset != null)?mBizDataset.getString("fax"):"";
	}
	public String getFullName() {
		return (mBizDataset != null)?mBizDataset.getString("full_name"):"";
	}
	public String getFundAccount() {
		return (mBizDataset != null)?mBizDataset.getString("fund_account"):"";
	}
	public String getFundCard() {
		return (mBizDataset != null)?mBizDataset.getString("fund_card"):"";
	}
	public String getGroupName() {
		return (mBizDataset != null)?mBizDataset.getString("group_name"):"";
	}
	public String getIdAddress() {
		return (mBizDataset != null)?mBizDataset.getString("id_address"):"";
	}
	public String getIdKind() {
		return (mBizDataset != null)?mBizDataset.getString("id_kind"):"";
	}
	public String getIdNo() {
		return (mBizDataset != null)?mBizDataset.getString("id_no"):"";
	}
	public String getIncomeType() {
		return (mBizDataset != null)?mBizDataset.getString("income_type"):"";
	}
	public String getInstreprName() {
		return (mBizDataset != null)?mBizDataset.getString("instrepr_name"):"";
	}
	public String getInvalidDate() {
		return (mBizDataset != null)?mBizDataset.getString("invalid_date"):"";
	}
	public String getMailName() {
		return (mBizDataset != null)?mBizDataset.getString("mail_name"):"";
	}
	public String getMobiletelephone() {
		return (mBizDataset != null)?mBizDataset.getString("mobiletelephone"):"";
	}
	public String getNationality() {
		return (mBizDataset != null)?mBizDataset.getString("nationality"):"";
	}
	public String getOpCode() {
		return (mBizDataset != null)?mBizDataset.getString("op_code"):"";
	}
	public String getOpenDate() {
		return (mBizDataset != null)?mBizDataset.getString("open_date"):"";
	}
	public String getOrganName() {
		return (mBizDataset != null)?mBizDataset.getString("organ_name"):"";
	}
	public String getOrganProp() {
		return (mBizDataset != null)?mBizDataset.getString("organ_prop"):"";
	}
	/**
	 * paper_score is returned as text; an empty result can come from a missing dataset or from
	 * whatever getString yields for the column.
	 */
	public String getPaperScore() {
		return (mBizDataset != null)?mBizDataset.getString("paper_score"):"";
	}
	public String getPhonecode() {
		return (mBizDataset != null)?mBizDataset.getString("phonecode"):"";
	}
	public String getRemark() {
		return (mBizDataset != null)?mBizDataset.getString("remark"):"";
	}
	public String getRiskInfo() {
		return (mBizDataset != null)?mBizDataset.getString("risk_info"):"";
	}
	public String getRiskName() {
		return (mBizDataset != null)?mBizDataset.getString("risk_name"):"";
	}
	public String getSignDate() {
		return (mBizDataset != null)?mBizDataset.getString("sign_date"):"";
	}
	public String getZipcode() {
		return (mBizDataset != null)?mBizDataset.getString("zipcode"):"";
	}
	/**
     * 设置查询方式
     * @param queryMode	查询方式
     */
    public void setQueryMode(String queryMode) {
    	// Without a dataset, the query mode is dropped and nothing signals it.
    	if(mBizDataset!=null){
    		mBizDataset.addColumn("query_mode");
    		// Because a row is appended only when the dataset is empty, repeated calls add no rows
    		// and each call writes query_mode again.
    		if(mBizDataset.getRowCount()==0){
    			mBizDataset.appendRow();
    		}
    		mBizDataset.updateString("query_mode", queryMode);
    	}
    }
}
