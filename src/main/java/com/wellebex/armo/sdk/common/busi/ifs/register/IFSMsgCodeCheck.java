/*
 * Builds the request for function 830007, which checks an SMS verification code together with the
 * phone number it was sent to. The two setters write mobile_code and mobile_tel into the single
 * row of mBizDataset, appending that row only when the dataset is empty; a null dataset makes both
 * setters no-ops.
 */
package com.wellebex.armo.sdk.common.busi.ifs.register;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 验证服务端发送的短信验证码
 */
public class IFSMsgCodeCheck extends IFSTradePacket {
	
	/*功能号*/
	public final static int FUNCTION_ID=830007;

	/**
	 * @param data
	 */
	public IFSMsgCodeCheck(byte[] data){
		super(data);
		this.setFunctionId(FUNCTION_ID);
	}
	
	public IFSMsgCodeCheck(){
		super(FUNCTION_ID);
	}	
	
    /**
     * 设置入参：短信验证码
     */
    @Override
    public void setMobileCode(String MobileCode) {
        // Overrides the IFSTradePacket setter so the code lands in this packet's mobile_code
        // column.
        if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_code");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
			mBizDataset.updateString("mobile_code", MobileCode);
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
			// The number should match the one given to IFSMsgCodeSendPacket.setMobileTel for the
			// code being checked.
			mBizDataset.updateString("mobile_tel", MobileTel);
        }
    }
}
