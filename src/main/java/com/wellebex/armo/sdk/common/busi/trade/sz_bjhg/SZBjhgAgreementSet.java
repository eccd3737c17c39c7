/*
 * Builds an agreement-setting request packet tagged with FUNCTION_ID 28391. It has only setters,
 * and no getters to read a reply. Each setter writes one field into the inherited mBizDataset:
 * account, exchange and agreement type, operation flag, and the valid and expire dates. Dates and
 * flags are passed as plain strings with no checks or formatting here, so their format is whatever
 * the caller supplies.
 */
package com.wellebex.armo.sdk.common.busi.trade.sz_bjhg;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
* desc   : 协议设置
*/
public class SZBjhgAgreementSet extends TradePacket {
    //协议设置
    public static final int FUNCTION_ID = 28391;

    /**
    * 构造方法
    */
    public SZBjhgAgreementSet(byte[] buf) {        super(buf);
        // This is set after the parent has consumed the buffer, so the packet reports this class's
        // id.
        setFunctionId(FUNCTION_ID);
    }

    /**
    * 构造方法
    */
    public SZBjhgAgreementSet() {
        // For new requests the id is handed to the parent constructor directly.
        super(FUNCTION_ID);
    }

    /**
    * 设置协议类别
    */
    public void setAgreementType(String agreementType) {
        // This does nothing when mBizDataset is null. Otherwise it adds the column, appends a
        // first row if the dataset is empty, and then writes the value.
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
    * 设置协议终止日期
    */
    public void setExpireDate(String expireDate) {
        // The date string is stored exactly as given; nothing here compares it with valid_date.
        if(mBizDataset != null) {
            mBizDataset.addColumn("expire_date");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("expire_date",expireDate);
        }
    }

    /**
    * 设置操作标志
    */
    public void setOpType(String opType) {
        if(mBizDataset != null) {
            mBizDataset.addColumn("op_type");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_type",opType);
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
    * 设置协议生效日期
    */
    public void setValidDate(String validDate) {
        if(mBizDataset != null) {
            mBizDataset.addColumn("valid_date");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("valid_date",validDate);
        }
    }
}
