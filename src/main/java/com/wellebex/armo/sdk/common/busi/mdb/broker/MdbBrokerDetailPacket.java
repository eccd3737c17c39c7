/*
 * Request and reply for business function 818264, the broker detail query. Setters write broker,
 * cert, institution and version fields as string columns into mBizDataset, creating a row when it
 * is empty. Getters read broker_details, broker_id and version back, with defaults for a missing
 * dataset or empty value. A new request gets version 1.1.0 from its constructor.
 */
package com.wellebex.armo.sdk.common.busi.mdb.broker;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 * 业务功能号：818264
 * 
 * MdbBrokerDetailPacket
 * 券商详细信息
 */
public class MdbBrokerDetailPacket extends MdbPacket{

        /** 
         * 功能号
         */
    	public static final int FUNCTION_ID = 818264;

        /**
         * Builds the packet from received bytes, then stamps 818264 as its function id.
         */
        public MdbBrokerDetailPacket(byte[] src){
            super(src);
            setFunctionId(FUNCTION_ID);
        }
        public MdbBrokerDetailPacket(){
            super(FUNCTION_ID);
    		// A fresh packet has no version value yet, so getVersion returns 1.1.0, which
    		// setVersion then stores as the request's version.
    		setVersion(MdbBrokerDetailPacket.this.getVersion());
        }

    	/**
    	 * 设置券商id
    	 */
    	public void setBrokerId(String value) {
    		if (mBizDataset != null) {
    			// 创建此列
    			mBizDataset.addColumn("broker_id");
                // The row is created only when none exists, so setting several fields in any order
                // fills the same first row.
                if (mBizDataset.getRowCount() == 0) {
                    // 创建行
                    mBizDataset.appendRow();
                }

    			mBizDataset.updateString("broker_id", value);
    		}
    	}

    	/**
    	 * 设置证书序列号
    	 */
    	public void setCertId(String value) {
    		if (mBizDataset != null) {
    			// 创建此列
    			mBizDataset.addColumn("cert_id");
                if (mBizDataset.getRowCount() == 0) {
                    // 创建行
                    mBizDataset.appendRow();
                }

    			mBizDataset.updateString("cert_id", value);
    		}
    	}

    	/**
    	 * 设置机构id
    	 */
    	public void setInstId(String value) {
    		if (mBizDataset != null) {
    			// 创建此列
    			mBizDataset.addColumn("inst_id");
                if (mBizDataset.getRowCount() == 0) {
                    // 创建行
                    mBizDataset.appendRow();
                }

    			mBizDataset.updateString("inst_id", value);
    		}
    	}

    	/**
    	 * 设置版本
    	 */
    	public void setVersion(String value) {
    		if (mBizDataset != null) {
    			// 创建此列
    			mBizDataset.addColumn("version");
                if (mBizDataset.getRowCount() == 0) {
                    // 创建行
                    mBizDataset.appendRow();
                }

    			mBizDataset.updateString("version", value);
    		}
    	}

/**
 * Returns an empty string when there is no dataset or the column is null or empty. Otherwise it
 * returns the stored string as is.
 */
public String getBrokerDetails() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("broker_details");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("broker_details");
}

public String getBrokerId() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("broker_id");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("broker_id");
}

/**
 * Falls back to 1.1.0, the same value the no-arg constructor writes, when the column is empty.
 */
public String getVersion() {
    if (mBizDataset == null)
        return "1.1.0";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("version");
            if (tempValue == null||tempValue.length()<=0)
                return "1.1.0";
        }

        return mBizDataset.getString("version");
}

}
