/*
 * Request and reply for business function 818267, the full broker parameter query. The request
 * side stores app type, cert, institution and version as string columns in mBizDataset, appending
 * the first row when none exists. The reply side is read through getters for broker identity, app,
 * exchange, address, trade type, centralization and user parameter fields. Each getter maps a null
 * dataset, or a null or empty column, to a fixed default: "" for most, 1.1.0 for version, "8" for
 * trade_type and "1" for is_centralized. The no-arg constructor seeds version with 1.1.0.
 */
package com.wellebex.armo.sdk.common.busi.mdb.broker;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 * 业务功能号：818267
 * 
 * MdbBrokerParamFullPacket
 * 券商参数全量查询
 */
public class MdbBrokerParamFullPacket extends MdbPacket{

        /** 
         * 功能号
         */
    	public static final int FUNCTION_ID = 818267;

        /**
         * Wraps received bytes, then overrides the function id with 818267 so the packet
         * identifies as this query.
         */
        public MdbBrokerParamFullPacket(byte[] src){
            super(src);
            setFunctionId(FUNCTION_ID);
        }
        public MdbBrokerParamFullPacket(){
            super(FUNCTION_ID);
    		// getVersion runs before any version is stored and yields 1.1.0. setVersion writes
    		// that into the version column of a new first row.
    		setVersion(MdbBrokerParamFullPacket.this.getVersion());
        }

    	/**
    	 * 设置app类型
    	 */
    	public void setAppType(String value) {
    		// With a null mBizDataset nothing is written, and no error is raised.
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
    	 * 设置机构号
    	 */
    	public void setInstId(String value) {
    		if (mBizDataset != null) {
    			// 创建此列
    			mBizDataset.addColumn("inst_id");
                // The first setter call on an empty dataset creates the row that every later
                // setter writes into.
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

/**
 * Returns an empty string for a null dataset or a null or empty app_no. Otherwise it returns the
 * stored value.
 */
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

/**
 * Same pattern as the other getters. The column name auth_product_type must match the reply
 * exactly, or the getter falls to its default.
 */
public String getAuthProductType() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("auth_product_type");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("auth_product_type");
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

public String getCompId() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("comp_id");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("comp_id");
}

public String getExchangeType() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("exchange_type");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("exchange_type");
}

public String getInputContent() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("input_content");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("input_content");
}

/**
 * Defaults to 1.1.0, matching the value the no-arg constructor writes.
 */
public String getVersion() {
    if (mBizDataset == null)
        return "1.1.0";

        // The condition always holds, so the version column is read once for the emptiness test
        // and again for the returned value.
        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("version");
            if (tempValue == null||tempValue.length()<=0)
                return "1.1.0";
        }

        return mBizDataset.getString("version");
}

public String getMacsAddress() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("macs_address");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("macs_address");
}

/**
 * Defaults to "8" instead of an empty string. For example, a reply with an empty trade_type gives
 * "8".
 */
public String getTradeType() {
    if (mBizDataset == null)
        return "8";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("trade_type");
            if (tempValue == null||tempValue.length()<=0)
                return "8";
        }

        return mBizDataset.getString("trade_type");
}

public String getBrokerLogoAddress() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("broker_logo_address");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("broker_logo_address");
}

/**
 * Defaults to "1" when the dataset or the is_centralized value is missing. A stored "0" is
 * returned as "0".
 */
public String getIsCentralized() {
    if (mBizDataset == null)
        return "1";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("is_centralized");
            if (tempValue == null||tempValue.length()<=0)
                return "1";
        }

        return mBizDataset.getString("is_centralized");
}

/**
 * Returns an empty string when there is no dataset or user_param1 is null or empty.
 */
public String getUserParam1() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("user_param1");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("user_param1");
}

public String getUserParam2() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("user_param2");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("user_param2");
}

/**
 * Like the other user parameter getters, the value comes back exactly as stored, with "" as the
 * only default.
 */
public String getUserParam3() {
    if (mBizDataset == null)
        return "";

        if ("String".equals("String")){
            String tempValue = mBizDataset.getString("user_param3");
            if (tempValue == null||tempValue.length()<=0)
                return "";
        }

        return mBizDataset.getString("user_param3");
}

}
