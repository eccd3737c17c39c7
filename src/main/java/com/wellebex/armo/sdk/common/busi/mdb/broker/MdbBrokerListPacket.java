/*
 * Request and reply for business function 818263, the broker list query. A request holds app type,
 * cert, institution, a position string, a request count and a version, each stored as a string
 * column in mBizDataset. A reply exposes broker name, intro, id, pinyin-like and order fields,
 * plus the position string. Getters replace a missing dataset or empty column with a per-field
 * default. Only the no-arg constructor sets a function id and a version.
 */
package com.wellebex.armo.sdk.common.busi.mdb.broker;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 * 业务功能号：818263
 * 
 * MdbBrokerListPacket
 * 券商列表查询
 */
public class MdbBrokerListPacket extends MdbPacket{

        /** 
         * 功能号
         */
    	public static final int FUNCTION_ID = 818263;

        public MdbBrokerListPacket(){
            super(FUNCTION_ID);
    		// getVersion returns 1.1.0 because nothing is stored yet, so the new request carries
    		// version 1.1.0 in its first row.
    		setVersion(MdbBrokerListPacket.this.getVersion());
        }

        /**
         * Unlike the no-arg constructor and the other broker packets, this one does not call
         * setFunctionId. The function id is whatever super(src) leaves.
         */
        public MdbBrokerListPacket(byte[] src){
            super(src);
        }

    	/**
    	 * 设置应用类型
    	 */
    	public void setAppType(String value) {
    		if (mBizDataset != null) {
    			// 创建此列
    			mBizDataset.addColumn("app_type");
                if (mBizDataset.getRowCount() == 0) {
                    // 创建行
                    mBizDataset.appendRow();
                }

    			mBizDataset.updateString("app_type", value);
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
    	 * 设置定位串
    	 */
    	public void setPositionStr(String value) {
    		if (mBizDataset != null) {
    			// 创建此列
    			mBizDataset.addColumn("position_str");
                // An empty dataset gets its first row here. Subsequent setters find a row and
                // write into it instead of appending another.
                if (mBizDataset.getRowCount() == 0) {
                    // 创建行
                    mBizDataset.appendRow();
                }

    			mBizDataset.updateString("position_str", value);
    		}
    	}

    	/**
    	 * 设置请求个数
    	 */
    	public void setRequestNum(String value) {
    		// The count is passed and stored as a string, so no numeric check happens here. The
    		// caller supplies the text as sent.
    		if (mBizDataset != null) {
    			// 创建此列
    			mBizDataset.addColumn("request_num");
                if (mBizDataset.getRowCount() == 0) {
                    // 创建行
                    mBizDataset.appendRow();
                }

    			mBizDataset.updateString("request_num", value);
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

public String getBrokerIntr() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("broker_intr");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("broker_intr");
}

public String getBrokerName() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("broker_name");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("broker_name");
}

/**
 * The position string read from a reply can be passed back through setPositionStr on the next
 * request. An empty or missing value comes back as an empty string.
 */
public String getPositionStr() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("position_str");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("position_str");
}

/**
 * Defaults to 1.1.0 when the dataset is null or the version column is null or empty.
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

/**
 * Defaults to "0" rather than an empty string. For example, a reply with no broker_itn value
 * returns "0".
 */
public String getBrokerItn() {
    if (mBizDataset == null)
        return "0";

        // The always-true test makes the column be read twice: once to check for null or empty,
        // once for the result.
        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("broker_itn");
            if (tempValue == null||tempValue.length()<=0)
                return "0";
        }

        return mBizDataset.getString("broker_itn");
}

public String getBrokerPy() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("broker_py");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("broker_py");
}

/**
 * Also defaults to "0" when the dataset or the order_no value is missing. A stored value is
 * returned unchanged, as a string.
 */
public String getOrderNo() {
    if (mBizDataset == null)
        return "0";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("order_no");
            if (tempValue == null||tempValue.length()<=0)
                return "0";
        }

        return mBizDataset.getString("order_no");
}

}
