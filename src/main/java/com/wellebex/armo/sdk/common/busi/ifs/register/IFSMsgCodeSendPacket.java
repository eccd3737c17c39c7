/*
 * Builds the request for function 830005, which sends a verification code, and lets the caller
 * read back the fields it set. It has three setter and getter pairs, for mobile_tel, op_station
 * and placard_md5, and each pair works on the same column of the single row in mBizDataset. A
 * setter appends that row only when the dataset is empty. With a null dataset, setters do nothing
 * and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.ifs.register;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 发送验证码
 */
public class IFSMsgCodeSendPacket extends IFSTradePacket {
	
	/*功能号*/
	public final static int FUNCTION_ID=830005;

	/**
	 * @param data
	 */
	public IFSMsgCodeSendPacket(byte[] data){
		super(data);
		this.setFunctionId(FUNCTION_ID);
	}
	
	public IFSMsgCodeSendPacket(){
		super(FUNCTION_ID);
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
	 * 获取入参：电话号码
	 */
	public String getMobileTel(){
		if (mBizDataset != null) {
			// This reads back the column setMobileTel wrote, so after a set on a non-null dataset
			// it returns that same phone number.
			return mBizDataset.getString("mobile_tel");
		} else {
			return "";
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
			// The base setOpStation is overridden so the terminal id goes into the op_station
			// column that getOpStation below reads.
			mBizDataset.updateString("op_station", OpStation);
        }
    }
	
	/**
	 * 获取入参：终端编号
	 */
	public String getOpStation(){
		if (mBizDataset != null) {
			return mBizDataset.getString("op_station");
		} else {
			return "";
		}
	}
	
    /**
     * 设置入参：公告校验码
     */
    public void setPlacardMd5(String PlacardMd5) {
        if (mBizDataset != null) {
			mBizDataset.addColumn("placard_md5");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
			// placard_md5 here is the same field IFSLoginPacket.getPlacardMd5 reads from the login
			// reply.
			mBizDataset.updateString("placard_md5", PlacardMd5);
        }
    }
	
	/**
	 * 获取入参：公告校验码
	 */
	public String getPlacardMd5(){
		if (mBizDataset != null) {
			return mBizDataset.getString("placard_md5");
		} else {
			return "";
		}
	}
}
