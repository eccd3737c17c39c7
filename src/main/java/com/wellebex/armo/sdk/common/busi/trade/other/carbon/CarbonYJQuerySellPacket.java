/*
 * Wraps a message with function id 300 on top of OtherTradeMarketPacket and exchanges its fields
 * through the inherited mBizDataset. The no-argument constructor starts an empty 300 packet, and
 * the byte-array constructor wraps message data passed in. Four setters put request fields into a
 * single shared dataset row: entrust property, stock account, stock code and stock kind. A longer
 * set of getters reads back account, limit-price, quantity-limit, balance and stock fields. Every
 * accessor first checks mBizDataset for null, so a packet without a dataset ignores setters and
 * returns "" from getters.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

public class CarbonYJQuerySellPacket extends OtherTradeMarketPacket {

    /**
     * Used by both constructors, so either path ends with the function id 300.
     */
    public static final int FUNCTION_ID = 300;

    /**
     * 构造函数，sOriginalData中已经携带了功能号为300的电文数据
     *
     * @param sOriginalData
     */
    public CarbonYJQuerySellPacket(byte[] sOriginalData) {
        super(sOriginalData);
        // This runs after super has taken the bytes, making 300 the last function id set on this
        // path.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数，构造初使状态的功能号为300的对象
     */
    public CarbonYJQuerySellPacket() {
        super(FUNCTION_ID);
    }

    /**
     * @设置参数 委托属性
     */
    public void setEntrustProp(String sEntrustProp) {
        // A null mBizDataset makes this call a silent no-op. Later getters will then return "".
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_prop");
            // A row is added only when the dataset is empty. With rows already present nothing is
            // appended, so setEntrustProp followed by setStockCode leaves one row holding both
            // values.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_prop", sEntrustProp);
        }
    }

    /**
     * @设置参数 股东代码
     */
    public void setStockAccount(String sStockAccount) {
        // Writes stock_account, the same column getStockAccount reads, so a value set here comes
        // back unchanged unless it is empty or null.
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_account", sStockAccount);
        }
    }

    /**
     * @设置参数 证券代码
     */
    public void setStockCode(String sStockCode) {
        // Shares the stock_code column with getStockCode, following the same guard and single-row
        // rule as setEntrustProp.
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_code", sStockCode);
        }
    }

    /**
     * @设置参数 证券类别
     */
    public void setStockKind(String sStockKind) {
        // Writes stock_kind, which differs from the stock_type column that getStockType reads, so
        // a value set here does not come back through getStockType.
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_kind");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_kind", sStockKind);
        }
    }

    /**
     * @return (String)营业部代码
     */
    public String getBranchNo() {
        // Returns "" if mBizDataset is null or branch_no is null or has length 0, and otherwise
        // returns the stored text. The "String".equals("String") test is always true and never
        // alters the outcome. For example, an empty string gives "" and "abc" gives "abc". Each
        // check calls getString again.
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("branch_no") == null || mBizDataset.getString("branch_no").length() <= 0) ? ("") : (mBizDataset.getString("branch_no")));
    }

    /**
     * @return (String)成本价
     */
    public String getCostPrice() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("cost_price") == null || mBizDataset.getString("cost_price").length() <= 0) ? ("") : (mBizDataset.getString("cost_price")));
    }

    /**
     * @return (String)跌停价
     */
    public String getDownPrice() {
        // Same empty-to-"" rule, applied to down_price. Callers cannot tell a missing value from
        // an empty one.
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("down_price") == null || mBizDataset.getString("down_price").length() <= 0) ? ("") : (mBizDataset.getString("down_price")));
    }

    /**
     * @return (String)可申数量
     */
    public String getEnableAmount() {
        // Same rule for enable_amount. The value stays a String, so any numeric parsing is left to
        // the caller.
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("enable_amount") == null || mBizDataset.getString("enable_amount").length() <= 0) ? ("") : (mBizDataset.getString("enable_amount")));
    }

    /**
     * @return (String)可申资金
     */
    public String getEnableBalance() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("enable_balance") == null || mBizDataset.getString("enable_balance").length() <= 0) ? ("") : (mBizDataset.getString("enable_balance")));
    }

    /**
     * @return (String)可取资金
     */
    public String getFetchBalance() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("fetch_balance") == null || mBizDataset.getString("fetch_balance").length() <= 0) ? ("") : (mBizDataset.getString("fetch_balance")));
    }

    /**
     * @return (String)资金帐号
     */
    public String getFundAccount() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("fund_account") == null || mBizDataset.getString("fund_account").length() <= 0) ? ("") : (mBizDataset.getString("fund_account")));
    }

    /**
     * @return (String)整手标志
     */
    public String getHandFlag() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("hand_flag") == null || mBizDataset.getString("hand_flag").length() <= 0) ? ("") : (mBizDataset.getString("hand_flag")));
    }

    /**
     * @return (String)最高委托数量
     */
    public String getHighAmount() {
        // Same rule for high_amount. Here too the string is returned unparsed.
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("high_amount") == null || mBizDataset.getString("high_amount").length() <= 0) ? ("") : (mBizDataset.getString("high_amount")));
    }

    /**
     * @return (String)参考市值
     */
    public String getIncomeBalance() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("income_balance") == null || mBizDataset.getString("income_balance").length() <= 0) ? ("") : (mBizDataset.getString("income_balance")));
    }

    /**
     * @return (String)最新价
     */
    public String getLastPrice() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("last_price") == null || mBizDataset.getString("last_price").length() <= 0) ? ("") : (mBizDataset.getString("last_price")));
    }

    /**
     * @return (String)最低委托数量
     */
    public String getLowAmount() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("low_amount") == null || mBizDataset.getString("low_amount").length() <= 0) ? ("") : (mBizDataset.getString("low_amount")));
    }

    /**
     * @return (String)币种代码
     */
    public String getMoneyType() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("money_type") == null || mBizDataset.getString("money_type").length() <= 0) ? ("") : (mBizDataset.getString("money_type")));
    }

    /**
     * @return (String)股东代码
     */
    public String getStockAccount() {
        // Reads the stock_account column written by setStockAccount.
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("stock_account") == null || mBizDataset.getString("stock_account").length() <= 0) ? ("") : (mBizDataset.getString("stock_account")));
    }

    /**
     * @return (String)证券代码
     */
    public String getStockCode() {
        // Reads the stock_code column written by setStockCode.
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("stock_code") == null || mBizDataset.getString("stock_code").length() <= 0) ? ("") : (mBizDataset.getString("stock_code")));
    }

    /**
     * @return (String)成本利息
     */
    public String getStockInterest() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("stock_interest") == null || mBizDataset.getString("stock_interest").length() <= 0) ? ("") : (mBizDataset.getString("stock_interest")));
    }

    /**
     * @return (String)证券名称
     */
    public String getStockName() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("stock_name") == null || mBizDataset.getString("stock_name").length() <= 0) ? ("") : (mBizDataset.getString("stock_name")));
    }

    /**
     * @return (String)证券类别
     */
    public String getStockType() {
        // Reads stock_type, not the stock_kind column that setStockKind fills.
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("stock_type") == null || mBizDataset.getString("stock_type").length() <= 0) ? ("") : (mBizDataset.getString("stock_type")));
    }

    /**
     * @return (String)转让数量
     */
    public String getTransmitAmount() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("transmit_amount") == null || mBizDataset.getString("transmit_amount").length() <= 0) ? ("") : (mBizDataset.getString("transmit_amount")));
    }

    /**
     * @return (String)涨停价
     */
    public String getUpPrice() {
        // Same rule as getBranchNo, applied to up_price.
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("up_price") == null || mBizDataset.getString("up_price").length() <= 0) ? ("") : (mBizDataset.getString("up_price")));
    }

}
