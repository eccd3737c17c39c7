/*
 * Request and reply for business function 818265, the broker app info query. Setters store string
 * columns in the inherited mBizDataset. Getters read reply columns back and turn a missing
 * dataset, or a null or empty value, into a default. The no-arg constructor prepares an outgoing
 * request and fills in the version. The byte-array constructor wraps received data.
 */
package com.wellebex.armo.sdk.common.busi.mdb.broker;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 * 业务功能号：818265
 * 
 * MdbBrokerAppPacket
 * 券商app信息查询
 */
public class MdbBrokerAppPacket extends MdbPacket{

        /** 
         * 功能号
         */
    	public static final int FUNCTION_ID = 818265;

        /**
         * Sets the function id after super(src), so the packet built from bytes carries 818265
         * once construction ends.
         */
        public MdbBrokerAppPacket(byte[] src){
            super(src);
            setFunctionId(FUNCTION_ID);
        }
        public MdbBrokerAppPacket(){
            super(FUNCTION_ID);
    		// No version has been stored yet, so getVersion falls back to 1.1.0. setVersion then
    		// writes it, leaving a version column of 1.1.0 whenever the dataset exists.
    		setVersion(MdbBrokerAppPacket.this.getVersion());
        }

    	/**
    	 * 设置app类型
    	 */
    	public void setAppType(String value) {
    		// If mBizDataset is null the call does nothing, so the value is dropped without any
    		// error.
    		if (mBizDataset != null) {
    			// 创建此列
    			mBizDataset.addColumn("app_type");
                // A value needs a row to land in. Only the first setter call on an empty dataset
                // appends one, and later setters reuse that row.
                if (mBizDataset.getRowCount() == 0) {
                    // 创建行
                    mBizDataset.appendRow();
                }

    			mBizDataset.updateString("app_type", value);
    		}
    	}

    	/**
    	 * 设置券商id
    	 */
    	public void setBrokerId(String value) {
    		if (mBizDataset != null) {
    			// 创建此列
    			mBizDataset.addColumn("broker_id");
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
    	 * 设置app版本号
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

public String getAppName() {
    if (mBizDataset == null)
        return "";

        // This condition is always true. The column is read once to test for null or empty, then
        // read again for the return value.
        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("app_name");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("app_name");
}

public String getAppNo() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("app_no");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("app_no");
}

public String getAppType() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("app_type");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("app_type");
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
 * Unlike the other getters, this one defaults to 1.1.0 rather than an empty string. For example,
 * an empty version column yields 1.1.0.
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
