/*
 * Builds the login request for function 831000 and reads the customer fields from its reply. Eight
 * setters fill account, password, captcha and terminal fields into the single row of mBizDataset;
 * the four of them marked @Override replace base-class setters. The getters then read client_id,
 * client_name, the last login IP, date and time, placard_md5 and regcust_id. placard_md5 and
 * regcust_id are also fields written by IFSMsgCodeSendPacket and read by IFSRegister. A null
 * dataset makes each setter a no-op and each getter return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.ifs.register;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 登录
 */
public class IFSLoginPacket extends IFSTradePacket {
	
	/*功能号*/
	public final static int FUNCTION_ID=831000;

	/**
	 * @param data
	 */
	public IFSLoginPacket(byte[] data){
		super(data);
		this.setFunctionId(FUNCTION_ID);
	}
	
	public IFSLoginPacket(){
		super(FUNCTION_ID);
	}	
	
    /**
     * 设置入参：账户内容
     */
    public void setAccountContent(String AccountContent) {
        if (mBizDataset != null) {
			mBizDataset.addColumn("account_content");
            // Only an empty dataset gets a new row, so the eight setters share one row in any call
            // order.
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
			mBizDataset.updateString("account_content", AccountContent);
        }
    }
	
    /**
     * 设置入参：账号类别
     */
    public void setContentType(String ContentType) {
        if (mBizDataset != null) {
			mBizDataset.addColumn("content_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
			mBizDataset.updateString("content_type", ContentType);
        }
    }
	
    /**
     * 设置入参：验证码
     */
    public void setImageCode(String ImageCode) {
        if (mBizDataset != null) {
			mBizDataset.addColumn("image_code");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
			mBizDataset.updateString("image_code", ImageCode);
        }
    }
	
    /**
     * 设置入参：输入内容
     */
    public void setInputContent(String InputContent) {
        if (mBizDataset != null) {
			mBizDataset.addColumn("input_content");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
			mBizDataset.updateString("input_content", InputContent);
        }
    }
	
    /**
     * 设置入参：委托方式
     */
    @Override
    public void setOpEntrustWay(String OpEntrustWay) {
        // Overrides the IFSTradePacket setter so the value goes into the op_entrust_way column of
        // this packet's business dataset.
        if (mBizDataset != null) {
			mBizDataset.addColumn("op_entrust_way");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
			mBizDataset.updateString("op_entrust_way", OpEntrustWay);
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
			// The password is stored as the string passed in, with no transformation applied in
			// this class.
			mBizDataset.updateString("password", Password);
        }
    }
	
    /**
     * 设置入参：密码类别
     */
    public void setPasswordType(String PasswordType) {
        if (mBizDataset != null) {
			mBizDataset.addColumn("password_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
			mBizDataset.updateString("password_type", PasswordType);
        }
    }
	
	/**
	 * 获取：客户编号
	 */
	@Override
	public String getClientId(){
		// Overrides the base getter to read client_id from the business dataset, and falls back to
		// an empty string when there is none.
		if (mBizDataset != null) {
			return mBizDataset.getString("client_id");
		} else {
			return "";
		}
	}
	
	/**
	 * 获取：客户名称
	 */
	public String getClientName(){
		if (mBizDataset != null) {
			return mBizDataset.getString("client_name");
		} else {
			return "";
		}
	}
	
	/**
	 * 获取：上次登录IP地址
	 */
	public String getLastIpAddress(){
		if (mBizDataset != null) {
			return mBizDataset.getString("last_ip_address");
		} else {
			return "";
		}
	}
	
	/**
	 * 获取：上次登录日期
	 */
	public String getLastLoginDate(){
		if (mBizDataset != null) {
			return mBizDataset.getString("last_login_date");
		} else {
			return "";
		}
	}
	
	/**
	 * 获取：上次登录时间
	 */
	public String getLastLoginTime(){
		if (mBizDataset != null) {
			return mBizDataset.getString("last_login_time");
		} else {
			return "";
		}
	}
	
	/**
	 * 获取：公告校验码
	 */
	public String getPlacardMd5(){
		if (mBizDataset != null) {
			// Read from the login reply, this holds the same placard_md5 field that
			// IFSMsgCodeSendPacket.setPlacardMd5 sends.
			return mBizDataset.getString("placard_md5");
		} else {
			return "";
		}
	}
	
	/**
	 * 获取：注册客户编号
	 */
	public String getRegcustId(){
		if (mBizDataset != null) {
			// This reads the same regcust_id field that IFSRegister.getRegcustId reads from the
			// registration reply.
			return mBizDataset.getString("regcust_id");
		} else {
			return "";
		}
	}
}
