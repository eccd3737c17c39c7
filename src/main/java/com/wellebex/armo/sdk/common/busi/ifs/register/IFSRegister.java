/*
 * Builds the registration request for function 830102 and reads regcust_id from the reply. Six
 * setters write the name, e-mail, login name, phone, terminal and password into the single row of
 * mBizDataset; setOpStation and setPassword override IFSTradePacket's versions. Each setter adds
 * its column, appends a row only if none exists, and writes the value. regcust_id is also returned
 * by IFSLoginPacket.getRegcustId. A null dataset makes every setter a no-op and getRegcustId
 * return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.ifs.register;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 注册
 */
public class IFSRegister extends IFSTradePacket {
	
	/*功能号*/
	public final static int FUNCTION_ID=830102;

	/**
	 * @param data
	 */
	public IFSRegister(byte[] data){
		super(data);
		this.setFunctionId(FUNCTION_ID);
	}
	
	public IFSRegister(){
		super(FUNCTION_ID);
	}	
	
    /**
     * 设置入参：真实姓名
     */
    public void setAccountName(String AccountName) {
        if (mBizDataset != null) {
			mBizDataset.addColumn("account_name");
            // An empty dataset gets its only row from whichever setter runs first; the rest write
            // into that row.
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
			mBizDataset.updateString("account_name", AccountName);
        }
    }
	
    /**
     * 设置入参：邮箱地址
     */
    public void setEMail(String E_mail) {
        if (mBizDataset != null) {
			mBizDataset.addColumn("e_mail");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
			mBizDataset.updateString("e_mail", E_mail);
        }
    }
	
    /**
     * 设置入参：扩展登录名
     */
    public void setLoginUserName(String LoginUserName) {
        if (mBizDataset != null) {
			mBizDataset.addColumn("login_user_name");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
			mBizDataset.updateString("login_user_name", LoginUserName);
        }
    }
	
    /**
     * 设置入参：电话号码
     */
    public void setMobileTel(String MobileTel) {
        if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_tel");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
			mBizDataset.updateString("mobile_tel", MobileTel);
        }
    }
	
    /**
     * 设置入参：终端编号
     */
    @Override
    public void setOpStation(String OpStation) {
        if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
			mBizDataset.updateString("op_station", OpStation);
        }
    }
	
    /**
     * 设置入参：密码
     */
    @Override
    public void setPassword(String Password) {
        if (mBizDataset != null) {
			mBizDataset.addColumn("password");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
			// The password string is written to the password column as given, with no change made
			// by this class.
			mBizDataset.updateString("password", Password);
        }
    }
	
	/**
	 * 获取：注册客户编号
	 */
	public String getRegcustId(){
		// With a dataset present this returns getString("regcust_id"); with none it returns an
		// empty string instead of an id.
		if (mBizDataset != null) {
			return mBizDataset.getString("regcust_id");
		} else {
			return "";
		}
	}
}
