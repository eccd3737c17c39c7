/*
 * Builds the request for function 830101, which its class comment says checks whether registration
 * is complete. The request can be filled by e-mail, extended login name or phone number. There are
 * no getters, so any reply is read through IFSTradePacket. Each setter adds its column, appends a
 * row only if the dataset is empty, and writes the value; a null dataset makes each setter a
 * no-op.
 */
package com.wellebex.armo.sdk.common.busi.ifs.register;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 签约是否已完成
 */
public class IFSIsRegisterCheck extends IFSTradePacket {
	
	/*功能号*/
	public final static int FUNCTION_ID=830101;

	/**
	 * @param data
	 */
	public IFSIsRegisterCheck(byte[] data){
		super(data);
		this.setFunctionId(FUNCTION_ID);
	}
	
	public IFSIsRegisterCheck(){
		super(FUNCTION_ID);
	}	
	
    /**
     * 设置入参：邮箱地址
     */
    public void setEMail(String E_mail) {
        if (mBizDataset != null) {
			mBizDataset.addColumn("e_mail");
            // Whichever of the three setters runs first creates the row, and the other two then
            // reuse it.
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
}
