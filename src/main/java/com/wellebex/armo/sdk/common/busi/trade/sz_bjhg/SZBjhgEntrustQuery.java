/*
 * Queries entrusted orders. The request, tagged with FUNCTION_ID 28519, carries filters such as
 * action flag, exchange type, stock account, stock code and entrust number, plus a position string
 * and a requested row count. The reply is read through getters that each return one column of the
 * inherited mBizDataset as a string, covering order identity, amounts, rates, status, timing and
 * account details. Setters and getters share that single dataset, so a column such as entrust_no
 * or position_str that the request writes is the same column the matching getter reads.
 */
package com.wellebex.armo.sdk.common.busi.trade.sz_bjhg;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
* desc   : 新委托查询
*/
public class SZBjhgEntrustQuery extends TradePacket {
    //新委托查询
    public static final int FUNCTION_ID = 28519;

    /**
    * 构造方法
    */
    public SZBjhgEntrustQuery(byte[] buf) {        super(buf);
        // This is set after super(buf), so a packet parsed from bytes carries the entrust-query
        // id.
        setFunctionId(FUNCTION_ID);
    }

    /**
    * 构造方法
    */
    public SZBjhgEntrustQuery() {
        // A new query receives its id through the parent constructor.
        super(FUNCTION_ID);
    }

    /**
    * 设置动作标志
    */
    public void setActionIn(String actionIn) {
        // This does nothing when mBizDataset is null. Otherwise it adds the column, appends a row
        // if none exists, and writes the flag.
        if(mBizDataset != null) {
            mBizDataset.addColumn("action_in");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("action_in",actionIn);
        }
    }

    /**
    * 设置委托序号
    */
    public void setEntrustNo(String entrustNo) {
        if(mBizDataset != null) {
            mBizDataset.addColumn("entrust_no");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_no",entrustNo);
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
    * 设置定位串
    */
    public void setPositionStr(String positionStr) {
        // The position string is passed through unchanged. getPositionStr reads the same
        // position_str column, so both work on one stored value.
        if(mBizDataset != null) {
            mBizDataset.addColumn("position_str");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("position_str",positionStr);
        }
    }

    /**
    * 设置请求条数
    */
    public void setRequestNum(String requestNum) {
        // The row count is taken as a string, not an int; nothing here parses it or checks its
        // range.
        if(mBizDataset != null) {
            mBizDataset.addColumn("request_num");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("request_num",requestNum);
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
    * 设置证券代码
    */
    public void setStockCode(String stockCode) {
        if(mBizDataset != null) {
            mBizDataset.addColumn("stock_code");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_code",stockCode);
        }
    }

    /**
    * 获取回售金额
    */
    public String getBackBalance() {
        // Like every getter here, this returns the empty string when there is no dataset, so a
        // blank amount can also mean that no dataset is present.
        return mBizDataset != null ? mBizDataset.getString("back_balance") : "";
    }

    /**
    * 获取债券期限
    */
    public String getBondTerm() {
        return mBizDataset != null ? mBizDataset.getString("bond_term") : "";
    }

    /**
    * 获取所属网点编号
    */
    public String getBranchNo() {
        return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
    }

    /**
    * 获取是否可撤单标志
    */
    public String getCancelFlag() {
        // The flag is returned as raw text; this class does not decide whether an order can be
        // cancelled.
        return mBizDataset != null ? mBizDataset.getString("cancel_flag") : "";
    }

    /**
    * 获取是否接受延期申购标志
    */
    public String getCanPostponeFlag() {
        return mBizDataset != null ? mBizDataset.getString("can_postpone_flag") : "";
    }

    /**
    * 获取客户编号
    */
    public String getClientId() {
        return mBizDataset != null ? mBizDataset.getString("client_id") : "";
    }

    /**
    * 获取当前日期
    */
    public String getCurrDate() {
        // curr_date and curr_time are separate columns, so callers combine them if they need one
        // timestamp.
        return mBizDataset != null ? mBizDataset.getString("curr_date") : "";
    }

    /**
    * 获取当前时间
    */
    public String getCurrTime() {
        return mBizDataset != null ? mBizDataset.getString("curr_time") : "";
    }

    /**
    * 获取回售日
    */
    public String getDateBack() {
        return mBizDataset != null ? mBizDataset.getString("date_back") : "";
    }

    /**
    * 获取委托数量
    */
    public String getEntrustAmount() {
        // entrust_amount and entrust_balance are distinct columns read by separate getters.
        return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
    }

    /**
    * 获取【委托金额】
    */
    public String getEntrustBalance() {
        return mBizDataset != null ? mBizDataset.getString("entrust_balance") : "";
    }

    /**
    * 获取委托方向
    */
    public String getEntrustBs() {
        // The direction is returned as the stored string with no mapping to a buy or sell value.
        return mBizDataset != null ? mBizDataset.getString("entrust_bs") : "";
    }

    /**
    * 获取委托日期
    */
    public String getEntrustDate() {
        return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
    }

    /**
    * 获取委托序号
    */
    public String getEntrustNo() {
        // This reads the same entrust_no column that setEntrustNo writes.
        return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }

    /**
    * 获取委托属性
    */
    public String getEntrustProp() {
        return mBizDataset != null ? mBizDataset.getString("entrust_prop") : "";
    }

    /**
    * 获取委托状态
    */
    public String getEntrustStatus() {
        // The status comes back as raw text; no states are interpreted here.
        return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
    }

    /**
    * 获取委托类别
    */
    public String getEntrustType() {
        return mBizDataset != null ? mBizDataset.getString("entrust_type") : "";
    }

    /**
    * 获取市场类别
    */
    public String getExchangeType() {
        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    /**
    * 获取到期年化利率
    */
    public String getExpireYearRate() {
        // Both rate getters return text, so numeric conversion is left to the caller.
        return mBizDataset != null ? mBizDataset.getString("expire_year_rate") : "";
    }

    /**
    * 获取【资金帐户】
    */
    public String getFundAccount() {
        return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
    }

    /**
    * 获取委托方式
    */
    public String getOpEntrustWay() {
        return mBizDataset != null ? mBizDataset.getString("op_entrust_way") : "";
    }

    /**
    * 获取定位串
    */
    public String getPositionStr() {
        // This returns the position_str column, the same one setPositionStr writes.
        return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }

    /**
    * 获取提前到期年化利率
    */
    public String getPreendYearRate() {
        return mBizDataset != null ? mBizDataset.getString("preend_year_rate") : "";
    }

    /**
    * 获取产品名称
    */
    public String getProdName() {
        return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
    }

    /**
    * 获取备注
    */
    public String getRemark() {
        return mBizDataset != null ? mBizDataset.getString("remark") : "";
    }

    /**
    * 获取申报时间
    */
    public String getReportTime() {
        // The report time is a separate column from entrust_date and curr_time and is returned
        // unchanged.
        return mBizDataset != null ? mBizDataset.getString("report_time") : "";
    }

    /**
    * 获取【深圳股东帐号】
    */
    public String getStockAccount() {
        return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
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
        // stock_name and prod_name are separate columns with separate getters.
        return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
    }
}
