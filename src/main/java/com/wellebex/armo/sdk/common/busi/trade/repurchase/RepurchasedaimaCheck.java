/*
 * Builds a repurchase code check packet, identified by FUNCTION_ID 7790 on top of TradePacket,
 * taking order inputs through setters and giving back amounts, rates and fees through getters.
 * Each setter adds its column to the inherited mBizDataset, appends a row if there is none and
 * writes the string; each getter reads one column back. The entrust_balance column is both written
 * by setEntrustBalance and read by getEntrustBalance. A null mBizDataset makes the setters no-ops
 * and the getters return an empty string. All values, amounts and dates included, pass through as
 * strings without parsing.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 回购代码校验
 */
public class RepurchasedaimaCheck extends TradePacket {

    /**
     * Id applied by both constructors, either through super(FUNCTION_ID) or through setFunctionId.
     */
    public static final int FUNCTION_ID = 7790;

    public RepurchasedaimaCheck(byte[] bytes) {
        super(bytes);
        // Runs only after super(bytes) returns, so the id set last is FUNCTION_ID.
        this.setFunctionId(FUNCTION_ID);
    }

    /**
     * Empty outgoing packet; the id goes straight to the superclass constructor.
     */
    public RepurchasedaimaCheck() {
        super(FUNCTION_ID);
    }

    /**
     * 设置购回日期
     * 
     * @param dateBack
     *            购回日期
     */
    public void setDateBack(String dateBack) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("date_back");
            // A row is appended only on an empty dataset, so setDateBack followed by
            // setEntrustAmount and setStockCode leaves one row.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("date_back", dateBack);
        }
    }

    /**
     * 设置委托数量
     * 
     * @param entrustAmount
     *            委托数量
     */
    public void setEntrustAmount(String entrustAmount) {
        if (mBizDataset != null) {
            // The amount is passed as text, and no numeric or range check happens before it is
            // stored.
            mBizDataset.addColumn("entrust_amount");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_amount", entrustAmount);
        }
    }

    /**
     * 设置委托金额
     * 
     * @param entrustBalance
     *            委托金额
     */
    public void setEntrustBalance(String entrustBalance) {
        if (mBizDataset != null) {
            // Writes entrust_balance, the same column that getEntrustBalance later reads from this
            // dataset.
            mBizDataset.addColumn("entrust_balance");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_balance", entrustBalance);
        }
    }

    /**
     * 设置委托日期
     * 
     * @param entrustDate
     *            委托日期
     */
    public void setEntrustDate(String entrustDate) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_date");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_date", entrustDate);
        }
    }

    /**
     * 设置交易市场，系统号_市场。
     * 
     * @param exchangeType
     *            交易市场，系统号_市场。例如： 1_0
     *            <p>
     *            系统号： 1 - 股票 4 - 港股
     *            <p>
     *            市场：0 - A股 1 - 上A 2 - 上B 3 - 深A 4 - 深B 5 - 权证 6 - 金融衍生 7 - 企业债 9 -
     *            国际板 v - 沪港通 w - 深港通
     */
    @Override
    public void setExchangeType(String exchangeType) {
        // Overrides the TradePacket setter and uses the same null guard and one-row rule as the
        // other setters here.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * 设置公司代码
     * 
     * @param funderNo
     *            公司代码
     */
    public void setFunderNo(String funderNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("funder_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("funder_no", funderNo);
        }
    }

    /**
     * 设置合约编号
     * 
     * @param joinContractId
     *            合约编号
     */
    public void setJoinContractId(String joinContractId) {
        if (mBizDataset != null) {
            // The column here is join_contract_id, not contract_id, so a value set through this
            // method is not read by any contract_id getter.
            mBizDataset.addColumn("join_contract_id");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("join_contract_id", joinContractId);
        }
    }

    /**
     * 设置回购品种
     * 
     * @param srpKind
     *            回购品种
     */
    public void setSrpKind(String srpKind) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("srp_kind");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("srp_kind", srpKind);
        }
    }

    /**
     * 设置回购品种代码
     * 
     * @param srpKindCode
     *            回购品种代码
     */
    public void setSrpKindCode(String srpKindCode) {
        // srp_kind_code is a separate column from the srp_kind column written by setSrpKind, so
        // both can be set on the same row.
        if (mBizDataset != null) {
            mBizDataset.addColumn("srp_kind_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("srp_kind_code", srpKindCode);
        }
    }

    /**
     * 设置股东代码
     * 
     * @param stockAccount
     *            股东代码
     */
    public void setStockAccount(String stockAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }

    /**
     * 设置证券代码
     * 
     * @param stockCode
     *            证券代码
     */
    public void setStockCode(String stockCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_code", stockCode);
        }
    }

    /**
     * 获得平均质押比例
     * 
     * @return 平均质押比例
     */
    public String getAvMarginRatio() {
        // The reply getters start here; each returns the raw string from its column, or an empty
        // string when mBizDataset is null.
        return mBizDataset != null ? mBizDataset.getString("av_margin_ratio") : "";
    }

    /**
     * 获得回购金额
     * 
     * @return 回购金额
     */
    public String getBackBalance() {
        return mBizDataset != null ? mBizDataset.getString("back_balance") : "";
    }

    /**
     * 获得债券期限
     * 
     * @return 债券期限
     */
    public String getBondTerm() {
        return mBizDataset != null ? mBizDataset.getString("bond_term") : "";
    }

    /**
     * 获得购回费用率
     * 
     * @return 购回费用率
     */
    public String getBuyFarex() {
        return mBizDataset != null ? mBizDataset.getString("buy_farex") : "";
    }

    /**
     * 获得委托金额
     * 
     * @return 委托金额
     */
    public String getEntrustBalance() {
        // Reads back entrust_balance, which setEntrustBalance also writes.
        return mBizDataset != null ? mBizDataset.getString("entrust_balance") : "";
    }

    /**
     * 获得到期年化利率
     * 
     * @return 到期年化利率
     */
    public String getExpireYearRate() {
        return mBizDataset != null ? mBizDataset.getString("expire_year_rate") : "";
    }

    /**
     * 获得计算费用
     * 
     * @return 计算费用
     */
    public String getFare0() {
        // The column name fare0 is used exactly as written, and the getter name follows it.
        return mBizDataset != null ? mBizDataset.getString("fare0") : "";
    }

    /**
     * 获得购回所需资金
     * 
     * @return 购回所需资金
     */
    public String getInBalance() {
        return mBizDataset != null ? mBizDataset.getString("in_balance") : "";
    }

    /**
     * 获得融资金额
     * 
     * @return 融资金额
     */
    public String getOutBalance() {
        return mBizDataset != null ? mBizDataset.getString("out_balance") : "";
    }

    /**
     * 获得到期利息
     * 
     * @return 到期利息
     */
    public String getProfit() {
        return mBizDataset != null ? mBizDataset.getString("profit") : "";
    }

    /**
     * 获得计息方式
     * 
     * @return 计息方式
     */
    public String getRateMode() {
        return mBizDataset != null ? mBizDataset.getString("rate_mode") : "";
    }

    /**
     * 获得印花费
     * 
     * @return 印花费
     */
    public String getSdcfare() {
        return mBizDataset != null ? mBizDataset.getString("sdcfare") : "";
    }

    /**
     * 获得融资回购费用率
     * 
     * @return 融资回购费用率
     */
    public String getSellFarex() {
        return mBizDataset != null ? mBizDataset.getString("sell_farex") : "";
    }

    /**
     * 获得保证金合约比例
     * 
     * @return 保证金合约比例
     */
    public String getSrpAssureRatio() {
        return mBizDataset != null ? mBizDataset.getString("srp_assure_ratio") : "";
    }

    /**
     * 获得购回天数
     * 
     * @return 购回天数
     */
    public String getSrpKindDays() {
        // Last getter; srp_kind_days comes back as text like the rest, so the caller must convert
        // the day count.
        return mBizDataset != null ? mBizDataset.getString("srp_kind_days") : "";
    }
}
