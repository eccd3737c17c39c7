/*
 * Builds the request for, and reads the reply to, a repurchase entrust history query with function
 * number 7758, working on the inherited mBizDataset. A caller sends a query with the no-argument
 * constructor followed by any of the setters. Each setter adds its column, appends the single row
 * only when the dataset has none, and writes its value there. A reply is wrapped with the
 * byte-array constructor, and its columns are read through the getters as Strings, with an empty
 * string whenever mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 回购委托历史查询
 */
public class RepurchaseHisEntrustQuery extends TradePacket {
    /**
     * 功能号
     */
    public static final int FUNCTION_ID = 7758;

    /**
     * 构造函数(接收packet)
     * 
     * @param data
     *            : packet数据
     */
    public RepurchaseHisEntrustQuery(byte[] data) {
        // Passes the received bytes to TradePacket; the getters below read whatever mBizDataset
        // then holds.
        super(data);
        // Set after super(data), so the function ID set last is this class's 7758.
        this.setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数(发送packet)
     */
    public RepurchaseHisEntrustQuery() {
        // The send path hands FUNCTION_ID to the superclass constructor directly.
        super(FUNCTION_ID);
    }

    /**
     * 开始日期
     */
    public void setBeginDate(String beginDate) {
        // A null mBizDataset makes this call do nothing, silently.
        if (mBizDataset != null) {
            mBizDataset.addColumn("begin_date");
            // The row is appended only for an empty dataset, so any number of setter calls, in any
            // order, still leave one request row.
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("begin_date", beginDate);
        }
    }

    /**
     * 截止日期
     */
    public void setEndDate(String endDate) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("end_date");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("end_date", endDate);
        }
    }

    /**
     * 交易市场 -不输入时查询多个交易市场
     */
    @Override
    public void setExchangeType(String exchangeType) {
        // Overrides the superclass setter without calling it; passing an empty string still adds
        // the exchange_type column and writes "" into it rather than leaving the column out.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * [内部字段]定位串
     */
    public void setPositionStr(String positionStr) {
        // Writes position_str, the column that getPositionStr reads from a reply.
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("position_str", positionStr);
        }
    }

    /**
     * 查询类别
     */
    public void setQueryType(String queryType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("query_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("query_type", queryType);
        }
    }

    /**
     * [内部字段]请求数量
     */
    public void setRequestNum(String requestNum) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // The count is sent as text, so a value such as 20 is passed as "20" and is not
            // range-checked here.
            mBizDataset.updateString("request_num", requestNum);
        }
    }

    /**
     * 交易股东帐户 -为空查询客户下所有股东的委托
     */
    public void setStockAccount(String stockAccount) {
        // Calling this with an empty string still adds stock_account to the request; to leave the
        // column out entirely, the setter must not be called.
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }

    /**
     * 证券代码 -不输入时查询所有委托
     */
    public void setStockCode(String stockCode) {
        // Writes stock_code, the same column name getStockCode reads from reply rows.
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_code", stockCode);
        }
    }

    /**
     * 购回金额
     */
    public String getBackBalance() {
        // Each getter returns the raw column text, so amounts such as this one must be parsed by
        // the caller, allowing for the empty-string result.
        return ((mBizDataset != null) ? mBizDataset.getString("back_balance") : "");
    }

    /**
     * 营业部
     */
    public String getBranchNo() {
        return ((mBizDataset != null) ? mBizDataset.getString("branch_no") : "");
    }

    /**
     * 客户代码
     */
    @Override
    public String getClientId() {
        // Overrides the superclass getter and reads client_id only from mBizDataset, falling back
        // to an empty string.
        return ((mBizDataset != null) ? mBizDataset.getString("client_id") : "");
    }

    /**
     * 合同编号
     */
    public String getContractId() {
        return ((mBizDataset != null) ? mBizDataset.getString("contract_id") : "");
    }

    /**
     * 当前日期
     */
    public String getCurrDate() {
        // The current date and time are separate columns, read by getCurrDate and getCurrTime, and
        // a caller that needs one timestamp joins them itself.
        return ((mBizDataset != null) ? mBizDataset.getString("curr_date") : "");
    }

    /**
     * 当前时间
     */
    public String getCurrTime() {
        return ((mBizDataset != null) ? mBizDataset.getString("curr_time") : "");
    }

    /**
     * 到期购回日期
     */
    public String getDateBack() {
        return ((mBizDataset != null) ? mBizDataset.getString("date_back") : "");
    }

    /**
     * 委托数量
     */
    public String getEntrustAmount() {
        return ((mBizDataset != null) ? mBizDataset.getString("entrust_amount") : "");
    }

    /**
     * 委托金额
     */
    public String getEntrustBalance() {
        return ((mBizDataset != null) ? mBizDataset.getString("entrust_balance") : "");
    }

    /**
     * 委托编号
     */
    public String getEntrustNo() {
        return ((mBizDataset != null) ? mBizDataset.getString("entrust_no") : "");
    }

    /**
     * 委托属性 --参看功能参数说明：[委托属性]
     */
    public String getEntrustProp() {
        // The code value and its readable text come from different columns: entrust_prop here and
        // prop_name through getPropName.
        return ((mBizDataset != null) ? mBizDataset.getString("entrust_prop") : "");
    }

    /**
     * 委托状态 --参看功能参数说明：[委托状态]
     */
    public String getEntrustStatus() {
        // Paired with status_name, which getStatusName returns as the readable form of this code.
        return ((mBizDataset != null) ? mBizDataset.getString("entrust_status") : "");
    }

    /**
     * 委托类型 --参看功能参数说明：[委托类别]
     */
    public String getEntrustType() {
        return ((mBizDataset != null) ? mBizDataset.getString("entrust_type") : "");
    }

    /**
     * 委托方式 --参看功能参数说明：[委托方式]
     */
    public String getEntrustWay() {
        return ((mBizDataset != null) ? mBizDataset.getString("entrust_way") : "");
    }

    /**
     * 委托方式说明
     */
    public String getEntrustWayName() {
        return ((mBizDataset != null) ? mBizDataset.getString("entrust_way_name") : "");
    }

    /**
     * 交易市场
     */
    public String getExchangeType() {
        return ((mBizDataset != null) ? mBizDataset.getString("exchange_type") : "");
    }

    /**
     * 资金帐号
     */
    @Override
    public String getFundAccount() {
        // Also overrides the superclass and reads fund_account from mBizDataset with the same
        // empty-string fallback.
        return ((mBizDataset != null) ? mBizDataset.getString("fund_account") : "");
    }

    /**
     * 申报日期
     */
    public String getInitDate() {
        return ((mBizDataset != null) ? mBizDataset.getString("init_date") : "");
    }

    /**
     * [内部字段]定位串
     */
    public String getPositionStr() {
        return ((mBizDataset != null) ? mBizDataset.getString("position_str") : "");
    }

    /**
     * 委托属性说明
     */
    public String getPropName() {
        return ((mBizDataset != null) ? mBizDataset.getString("prop_name") : "");
    }

    /**
     * 申报编号
     */
    public String getReportId() {
        return ((mBizDataset != null) ? mBizDataset.getString("report_id") : "");
    }

    /**
     * 申报时间
     */
    public String getReportTime() {
        return ((mBizDataset != null) ? mBizDataset.getString("report_time") : "");
    }

    /**
     * 委托状态说明
     */
    public String getStatusName() {
        return ((mBizDataset != null) ? mBizDataset.getString("status_name") : "");
    }

    /**
     * 股东帐户
     */
    public String getStockAccount() {
        return ((mBizDataset != null) ? mBizDataset.getString("stock_account") : "");
    }

    /**
     * 证券代码
     */
    public String getStockCode() {
        return ((mBizDataset != null) ? mBizDataset.getString("stock_code") : "");
    }

    /**
     * 证券名称
     */
    public String getStockName() {
        return ((mBizDataset != null) ? mBizDataset.getString("stock_name") : "");
    }

    /**
     * 委托类型说明
     */
    public String getTypeName() {
        // Reads type_name, the readable form of the code returned by getEntrustType.
        return ((mBizDataset != null) ? mBizDataset.getString("type_name") : "");
    }
}
