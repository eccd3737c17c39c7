/*
 * Builds a request packet for function 28009 and reads fields out of its reply, all through the
 * business dataset inherited from OTCTradePacket. Each setter adds its column, appends a row if
 * the dataset has none, and then writes the string, so setters may be called in any order and the
 * first one supplies the row. Each getter reads one named column and falls back to an empty
 * string, or to 0 for the login time, when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.OTCTradePacket;

/**
* <b>模块名称</b>：分级用户验证<br>
**/
public class TradeSpecialUserVerifyPacket extends OTCTradePacket{
    
    /**
     * Function number that both constructors install; the byte-array constructor sets it only
     * after the superclass has taken the data.
     */
    public final static int FUNCTION_ID = 28009;

    /**
     * Wraps received bytes. setFunctionId runs after super returns, so this class's id is the last
     * one set.
     */
    public TradeSpecialUserVerifyPacket(byte[] sourceData) {
        super(sourceData);
        setFunctionId(FUNCTION_ID);
    }
    
    /**
     * Builds an empty request by handing the id straight to the superclass constructor.
     */
    public TradeSpecialUserVerifyPacket() {
        super(FUNCTION_ID);
    }
    /**
     * 设置账号内容
     * @param accountContent	账号内容
     */
    public void setAccountContent(String accountContent) {
    	// With no dataset, the value is dropped without any error being raised.
    	if(mBizDataset!=null){
    		mBizDataset.addColumn("account_content");
    		// A row is appended only when the dataset is empty, so setters in this class never add
    		// a second row and later calls write into the existing one.
    		if(mBizDataset.getRowCount()==0){
    			mBizDataset.appendRow();
    		}
    		mBizDataset.updateString("account_content", accountContent);
    	}
    }
    /**
     * 设置compassword
     * @param compassword	compassword
     */
    public void setCompassword(String compassword) {
    	if(mBizDataset!=null){
    		mBizDataset.addColumn("compassword");
    		if(mBizDataset.getRowCount()==0){
    			mBizDataset.appendRow();
    		}
    		mBizDataset.updateString("compassword", compassword);
    	}
    }
    /**
     * 设置账号类别
     * @param contentType	账号类别
     */
    public void setContentType(String contentType) {
    	if(mBizDataset!=null){
    		mBizDataset.addColumn("content_type");
    		if(mBizDataset.getRowCount()==0){
    			mBizDataset.appendRow();
    		}
    		mBizDataset.updateString("content_type", contentType);
    	}
    }
    /**
     * 设置证件类别
     * @param idKind	证件类别
     */
    public void setIdKind(String idKind) {
    	if(mBizDataset!=null){
    		mBizDataset.addColumn("id_kind");
    		if(mBizDataset.getRowCount()==0){
    			mBizDataset.appendRow();
    		}
    		mBizDataset.updateString("id_kind", idKind);
    	}
    }
    /**
     * 设置证件号码
     * @param idNo	证件号码
     */
    public void setIdNo(String idNo) {
    	if(mBizDataset!=null){
    		mBizDataset.addColumn("id_no");
    		if(mBizDataset.getRowCount()==0){
    			mBizDataset.appendRow();
    		}
    		mBizDataset.updateString("id_no", idNo);
    	}
    }
    /**
     * 设置手机号码
     * @param mobiletelephone	手机号码
     */
    public void setMobiletelephone(String mobiletelephone) {
    	if(mBizDataset!=null){
    		mBizDataset.addColumn("mobiletelephone");
    		if(mBizDataset.getRowCount()==0){
    			mBizDataset.appendRow();
    		}
    		mBizDataset.updateString("mobiletelephone", mobiletelephone);
    	}
    }

	/**
	 * Returns "" without touching the dataset when there is none, the same guard every getter here
	 * uses.
	 */
	public String getAlertInfo() {
		return (mBizDataset != null)?mBizDataset.getString("alert_info"):"";
	}
	/**
     * @return	营业部代码
     */
	public String getBranchNo() {
		return (mBizDataset != null)?mBizDataset.getString("branch_no"):"";
	}
	/**
     * 获取客户代码
     * @return	客户代码
     */
	public String getClientId() {
		return (mBizDataset != null)?mBizDataset.getString("client_id"):"";
	}
	/**
     * @return	客户姓名
     */
	public String getClientName() {
		return (mBizDataset != null)?mBizDataset.getString("client_name"):"";
	}
	/**
     * @return	客户状态
     */
	public String getClientStatus() {
		return (mBizDataset != null)?mBizDataset.getString("client_status"):"";
	}
	public String getFundAccount() {
		return (mBizDataset != null)?mBizDataset.getString("fund_account"):"";
	}
	/**
     * @return	最后一次操作委托方式
     */
	public String getLastOpEntrustWay() {
		return (mBizDataset != null)?mBizDataset.getString("last_op_entrust_way"):"";
	}
	/**
     * @return	最后一次操作站点
     */
	public String getLastOpStation() {
		return (mBizDataset != null)?mBizDataset.getString("last_op_station"):"";
	}
	
	/**
     * @return	登陆日期
     */
	public String getLoginDate() {
		return (mBizDataset != null)?mBizDataset.getString("login_date"):"";
	}
	/**
     * @return	登陆时间
     */
	public long getLoginTime() {
		// Login time is read as a long, so the fallback for a missing dataset is 0 rather than an
		// empty string.
		return (mBizDataset != null)?mBizDataset.getLong("login_time"):0;
	}
	/**
     * @return	用户保留信息
     */
	public String getUserReserveMesg() {
		return (mBizDataset != null)?mBizDataset.getString("user_reserve_mesg"):"";
	}
	
	public String getWarningInfo() {
		return (mBizDataset != null)?mBizDataset.getString("warning_info"):"";
	}

    /**
     * 设置密码
     * @param password	密码
     */
    public void setPassword(String password) {
    	// Follows the same steps as setAccountContent and writes the password column into the same
    	// single row.
    	if(mBizDataset!=null){
    		mBizDataset.addColumn("password");
    		if(mBizDataset.getRowCount()==0){
    			mBizDataset.appendRow();
    		}
    		mBizDataset.updateString("password", password);
    	}
    }
    /**
     * 设置输入内容
     * @param inputContent	输入内容
     */
    public void setInputContent(String inputContent) {
    	// Like the other setters, a null argument is passed to updateString unchanged.
    	if(mBizDataset!=null){
    		mBizDataset.addColumn("input_content");
    		if(mBizDataset.getRowCount()==0){
    			mBizDataset.appendRow();
    		}
    		mBizDataset.updateString("input_content", inputContent);
    	}
    }
}
