/*
 * Builds and reads an agreement-query trade packet: a TradePacket subclass tagged with FUNCTION_ID
 * 28390, made either empty for a new request or from a received byte buffer. Its setters write
 * stock account, exchange type and agreement type into mBizDataset, the business dataset it
 * inherits from the parent. Its getters read the agreement fields back from that same dataset as
 * strings. Every setter and getter first checks mBizDataset for null, so with no dataset the
 * writes are ignored and every read returns the empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.sz_bjhg;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
* desc   : 协议查询
*/
public class SZBjhgAgreementQuery extends TradePacket {
    //协议查询
    public static final int FUNCTION_ID = 28390;

    /**
    * 构造方法
    */
    public SZBjhgAgreementQuery(byte[] buf) {        super(buf);
        // This runs after super(buf), so whatever the parent constructor does with the buffer, the
        // packet ends up carrying this class's function id.
        setFunctionId(FUNCTION_ID);
    }

    /**
    * 构造方法
    */
    public SZBjhgAgreementQuery() {
        // A new request gets its function id straight from the parent constructor, so no later
        // setFunctionId call is needed.
        super(FUNCTION_ID);
    }

    /**
    * 设置协议类别
    */
    public void setAgreementType(String agreementType) {
        // The whole call is skipped when there is no dataset. Otherwise the column is added, and a
        // row is appended only while the dataset reports zero rows, so updateString has a row to
        // write to.
        if(mBizDataset != null) {
            mBizDataset.addColumn("agreement_type");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("agreement_type",agreementType);
        }
    }

    /**
    * 设置市场类别
    */
    public void setExchangeType(String exchangeType) {
        if(mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type",exchangeType);
        }
    }

    /**
    * 设置【深圳股东帐号】
    */
    public void setStockAccount(String stockAccount) {
        if(mBizDataset != null) {
            mBizDataset.addColumn("stock_account");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_account",stockAccount);
        }
    }

    /**
    * 获取协议名称
    */
    public String getAgreementName() {
        // This returns the empty string, not null, when there is no dataset, so callers cannot
        // tell a missing dataset from an empty agreement_name value.
        return mBizDataset != null ? mBizDataset.getString("agreement_name") : "";
    }

    /**
    * 获取协议状态
    */
    public String getAgreementStatus() {
        return mBizDataset != null ? mBizDataset.getString("agreement_status") : "";
    }

    /**
    * 获取协议类别
    */
    public String getAgreementType() {
        return mBizDataset != null ? mBizDataset.getString("agreement_type") : "";
    }

    /**
    * 获取协议内容
    */
    public String getContent() {
        return mBizDataset != null ? mBizDataset.getString("content") : "";
    }

    /**
    * 获取内容类型
    */
    public String getContentType() {
        return mBizDataset != null ? mBizDataset.getString("content_type") : "";
    }

    /**
    * 获取可操作标志
    */
    public String getEnableOpFlag() {
        return mBizDataset != null ? mBizDataset.getString("enable_op_flag") : "";
    }

    /**
    * 获取市场类别
    */
    public String getExchangeType() {
        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    /**
    * 获取协议终止日期
    */
    public String getExpireDate() {
        return mBizDataset != null ? mBizDataset.getString("expire_date") : "";
    }

    /**
    * 获取【深圳股东帐号】
    */
    public String getStockAccount() {
        return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
    }

    /**
    * 获取协议生效日期
    */
    public String getValidDate() {
        return mBizDataset != null ? mBizDataset.getString("valid_date") : "";
    }
}
