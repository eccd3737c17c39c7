/*
 * Exchanges one request and its reply under function id 28762, built on mBizDataset, the business
 * dataset inherited from TradePacket. Sending code uses the no-argument constructor, then setters
 * that each add a column, append a row if the dataset has none and write a string value. Setter
 * order does not matter, because each setter first makes sure a row exists. Receiving code wraps
 * the reply bytes with the byte-array constructor and reads twenty-three columns through the
 * getters. Every member checks mBizDataset for null: setters then do nothing, and getters return
 * an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.rzdx;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 融资融券业务证券确认。
 * 该业务的功能为确认用户要进行融资融券做交易的证券信息
 */
public class RzdxInititalCodeConfirmPacket extends TradePacket {
    /**
     * Both constructors use this id: the send constructor hands it to the base class, and the
     * receive constructor sets it after parsing.
     */
    public static final int FUNCTION_ID = 28762;

    /**
     * 构造函数，用于接收数据
     *
     * @param data
     */
    public RzdxInititalCodeConfirmPacket(byte[] data) {
        super(data);
        // Comes after super(data), which Java places first, so the id is applied once the base
        // class has taken in the received bytes.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数，用于发送数据
     */
    public RzdxInititalCodeConfirmPacket() {
        // Starts an outgoing packet; the setters below fill its business dataset.
        super(FUNCTION_ID);
    }

    /**
     * 设置返回日期
     */
    public void setDateBack(String dateBack) {
        // If mBizDataset is null the setter returns without writing or throwing, so the caller
        // gets no sign that the value was not stored.
        if (mBizDataset != null) {
            mBizDataset.addColumn("date_back");
            // Only a dataset with zero rows gets a row appended, giving updateString somewhere to
            // write; once a row exists, later setters skip this step.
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
        // Overrides the TradePacket setter, so even a call made through a base-class reference
        // writes the exchange_type column here.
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
     * 设置定位串
     */
    public void setPositionStr(String positionStr) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // Written as given; getPositionStr reads the same column name, so a position string
            // returned in a reply can be passed back through this setter.
            mBizDataset.updateString("position_str", positionStr);
        }
    }

    /**
     * 设置请求行数
     */
    public void setRequestNum(String requestNum) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // The row count goes out as text; no numeric or range check is made before it is
            // written.
            mBizDataset.updateString("request_num", requestNum);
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
     * 获取担保品价格
     */
    public String getAssurePrice() {
        // Getters read a reply column by name; with a null dataset they return an empty string
        // instead of throwing.
        return mBizDataset != null ? mBizDataset.getString("assure_price") : "";
    }

    /**
     * 获取担保比例
     */
    public String getAssureRatio() {
        return mBizDataset != null ? mBizDataset.getString("assure_ratio") : "";
    }

    /**
     * 获取平均保证金比例
     */
    public String getAvMarginRatio() {
        return mBizDataset != null ? mBizDataset.getString("av_margin_ratio") : "";
    }

    /**
     * 获取返回全部金额
     */
    public String getBackBalance() {
        return mBizDataset != null ? mBizDataset.getString("back_balance") : "";
    }

    /**
     * 获取融资期限
     */
    public String getBondTerm() {
        return mBizDataset != null ? mBizDataset.getString("bond_term") : "";
    }

    /**
     * 获取买入手续费
     */
    public String getBuyFarex() {
        return mBizDataset != null ? mBizDataset.getString("buy_farex") : "";
    }

    /**
     * 获取当前数量
     */
    public String getCurrentAmount() {
        return mBizDataset != null ? mBizDataset.getString("current_amount") : "";
    }

    /**
     * 获取返回日期
     */
    public String getDateBack() {
        return mBizDataset != null ? mBizDataset.getString("date_back") : "";
    }

    /**
     * 获取可用数量
     */
    public String getEnableAmount() {
        return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
    }

    /**
     * 获取委托金额
     */
    public String getEntrustBalance() {
        return mBizDataset != null ? mBizDataset.getString("entrust_balance") : "";
    }

    /**
     * 获取交易场所代码
     */
    public String getExchangeType() {
        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    /**
     * 获取执行年利率
     */
    public String getExpireYearRate() {
        return mBizDataset != null ? mBizDataset.getString("expire_year_rate") : "";
    }

    /**
     * 获取公允价格
     */
    public String getFairPrice() {
        return mBizDataset != null ? mBizDataset.getString("fair_price") : "";
    }

    /**
     * 获取公允价标志
     */
    public String getFairPriceFlag() {
        // The flag is returned as the raw column text; this class does not interpret its codes.
        return mBizDataset != null ? mBizDataset.getString("fair_price_flag") : "";
    }

    /**
     * 获取转入金额
     */
    public String getInBalance() {
        return mBizDataset != null ? mBizDataset.getString("in_balance") : "";
    }

    /**
     * 获取保证金比例
     */
    public String getMarginRatio() {
        return mBizDataset != null ? mBizDataset.getString("margin_ratio") : "";
    }

    /**
     * 获取转出金额
     */
    public String getOutBalance() {
        return mBizDataset != null ? mBizDataset.getString("out_balance") : "";
    }

    /**
     * 获取定位串
     */
    public String getPositionStr() {
        return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }

    /**
     * 获取盈亏额
     */
    public String getProfit() {
        // Profit arrives as a string, and the caller must parse it; an empty string also comes
        // back when mBizDataset is null.
        return mBizDataset != null ? mBizDataset.getString("profit") : "";
    }

    /**
     * 获取卖出手续费
     */
    public String getSellFarex() {
        return mBizDataset != null ? mBizDataset.getString("sell_farex") : "";
    }

    /**
     * 获取融资融券类别天数
     */
    public String getSrpKindDays() {
        // Reads srp_kind_days by name; the column name must match the reply exactly, because no
        // other mapping is applied.
        return mBizDataset != null ? mBizDataset.getString("srp_kind_days") : "";
    }

    /**
     * 获取证券代码
     */
    public String getStockCode() {
        return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
    }

    /**
     * 获取证券名称
     */
    public String getStockName() {
        // Last of the reply getters; like the rest, it returns the raw column string, or an empty
        // string for a null dataset.
        return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
    }
}
