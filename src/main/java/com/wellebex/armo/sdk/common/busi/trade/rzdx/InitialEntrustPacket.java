/*
 * Maps one request and reply, tagged with function id 7797, onto the business dataset mBizDataset
 * inherited from TradePacket. A sender builds the packet with the no-argument constructor and
 * calls the setters in any order; each adds its column, appends a row if the dataset has none and
 * writes the value as a string. A receiver wraps reply bytes with the byte-array constructor and
 * reads fields back by column name through the getters. While mBizDataset is null, setters do
 * nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.rzdx;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 融资融券业务初始登录委托。
 * 客户端融资融券业务请求初始登录委托的接口
 */
public class InitialEntrustPacket extends TradePacket {
    /**
     * Both constructors use this id: the send constructor hands it to the base class, and the
     * receive constructor sets it after the bytes are parsed.
     */
    public static final int FUNCTION_ID = 7797;

    /**
     * 构造函数，用于接收数据
     *
     * @param data
     */
    public InitialEntrustPacket(byte[] data) {
        super(data);
        // Java requires super(data) to run first, so the id is applied only after the base class
        // has taken in the received bytes.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数，用于发送数据
     */
    public InitialEntrustPacket() {
        // Passes the id to the base class instead of bytes; the setters below then fill the
        // outgoing business dataset.
        super(FUNCTION_ID);
    }

    /**
     * 设置返回日期
     */
    public void setDateBack(String dateBack) {
        // With no business dataset the setter returns without writing and without throwing, so the
        // caller is not told that the value was not stored.
        if (mBizDataset != null) {
            mBizDataset.addColumn("date_back");
            // A row is appended only when the dataset has none, so the first setter to run gives
            // updateString a row to write into, and later setters find a row already there.
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("date_back", dateBack);
        }
    }

    /**
     * 设置申报数量
     */
    public void setEntrustAmount(String entrustAmount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_amount");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("entrust_amount", entrustAmount);
        }
    }

    /**
     * 设置委托金额
     */
    public void setEntrustBalance(String entrustBalance) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_balance");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("entrust_balance", entrustBalance);
        }
    }

    /**
     * 设置委托日期
     */
    public void setEntrustDate(String entrustDate) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_date");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("entrust_date", entrustDate);
        }
    }

    /**
     * 设置交易场所代码
     */
    @Override
    public void setExchangeType(String exchangeType) {
        // Overrides the TradePacket setter, so a call made through a base-class reference also
        // writes the exchange_type column of this packet's business dataset.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * 设置资金账户
     */
    public void setFunderNo(String funderNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("funder_no");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("funder_no", funderNo);
        }
    }

    /**
     * 设置资金使用计划
     */
    public void setFundUsage(String fundUsage) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_usage");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("fund_usage", fundUsage);
        }
    }

    /**
     * 设置合约代码
     */
    public void setJoinContractId(String joinContractId) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("join_contract_id");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("join_contract_id", joinContractId);
        }
    }

    /**
     * 设置代付标志
     */
    public void setSrpAgentFlag(String srpAgentFlag) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("srp_agent_flag");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("srp_agent_flag", srpAgentFlag);
        }
    }

    /**
     * 设置融资融券类别
     */
    public void setSrpKind(String srpKind) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("srp_kind");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("srp_kind", srpKind);
        }
    }

    /**
     * 设置股东帐号
     */
    public void setStockAccount(String stockAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }

    /**
     * 设置证券代码
     */
    public void setStockCode(String stockCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_code", stockCode);
        }
    }

    /**
     * 获取返回全部金额
     */
    public String getBackBalance() {
        // Reads the reply field by column name and returns an empty string when there is no
        // business dataset, so an empty result alone does not show that the server sent an empty
        // value.
        return mBizDataset != null ? mBizDataset.getString("back_balance") : "";
    }

    /**
     * 获取合同编号
     */
    public String getContractId() {
        return mBizDataset != null ? mBizDataset.getString("contract_id") : "";
    }

    /**
     * 获取委托编号
     */
    public String getEntrustNo() {
        return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }

    /**
     * 获取错误信息
     */
    @Override
    public String getErrorInfo() {
        // Overrides the base getter so the error text comes from the error_info column of the
        // business dataset, read the same way as error_no below.
        return mBizDataset != null ? mBizDataset.getString("error_info") : "";
    }

    /**
     * 获取错误号
     */
    public String getErrorNo() {
        return mBizDataset != null ? mBizDataset.getString("error_no") : "";
    }

    /**
     * 获取执行年利率
     */
    public String getExpireYearRate() {
        return mBizDataset != null ? mBizDataset.getString("expire_year_rate") : "";
    }

    /**
     * 获取保证金缴纳
     */
    public String getIpoPreFare() {
        return mBizDataset != null ? mBizDataset.getString("ipo_pre_fare") : "";
    }

    /**
     * 获取返回质押利息
     */
    public String getIpoPreInterest() {
        return mBizDataset != null ? mBizDataset.getString("ipo_pre_interest") : "";
    }

    /**
     * 获取卖出手续费
     */
    public String getSellFarex() {
        // Like every getter here, returns the raw string from the dataset; callers must parse any
        // numbers themselves.
        return mBizDataset != null ? mBizDataset.getString("sell_farex") : "";
    }
}
