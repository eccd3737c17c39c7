/*
 * Builds and reads one business packet for function 612 through the inherited
 * OtherTradeMarketPacket and its mBizDataset. Four setters put position string, request count,
 * stock account and stock code into a single dataset row, creating that row on first use. The one
 * getter returns the html column, or "" when the dataset or value is null or empty.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**
 * 碳交易持仓记录查询
 */
public class CarbonQueryHoldRecrodPacket extends OtherTradeMarketPacket {
	/**该类能够处理的业务号*/
    public static final int FUNCTION_ID = 612;

    /**
     * @param b	接收到的数据
     */
    public CarbonQueryHoldRecrodPacket(byte[] b) {
        super(b);
        // Runs after super(b), so the id is reset to 612 whatever the bytes held.
        setFunctionId(FUNCTION_ID);
    }
    
    public CarbonQueryHoldRecrodPacket() {
        super(FUNCTION_ID);
    }
    
    /** 定位串 
     * 业务参数*/
    public void setPositionStr(String str) {
        if (mBizDataset != null) {
        	mBizDataset.addColumn("position_str");
			// The first setter on an empty dataset creates the shared row.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", str);
        }
    }
    /** 请求条数 
     * 业务参数*/
    public void setRequestNum(String str) {
        if (mBizDataset != null) {
        	mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", str);
        }
    }
    /** 股东帐号 
     * 业务参数*/
    public void setStockAccount(String str) {
        if (mBizDataset != null) {
        	mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", str);
        }
    }
    /** 证券代码 
     * 业务参数*/
    public void setStockCode(String str) {
        if (mBizDataset != null) {
        	mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code", str);
        }
    }
    /**
     * HTML内容
     */
    public String getHtml() {
		
    	// Returns the html text as stored, or "" when it is absent.
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("html") != null && mBizDataset.getString("html").length() > 0 ? mBizDataset.getString("html") : "";
    }
   
}
