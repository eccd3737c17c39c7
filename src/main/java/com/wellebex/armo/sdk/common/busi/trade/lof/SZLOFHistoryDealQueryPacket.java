/*
 * Builds a function-28906 query from date, paging and filter fields and exposes the result columns
 * through getters, all over the inherited mBizDataset. Each setter adds its column, appends a row
 * only when the dataset is empty, then writes the string, so every criterion sits in one row
 * whatever the call order. The getters take no row index and read by column name, returning ""
 * only when mBizDataset is null. All values, counts and money included, stay strings; nothing here
 * parses, validates or compares them.
 */
package com.wellebex.armo.sdk.common.busi.trade.lof;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * LOF基金托管业务-历史成交查询  
 *
 * 对应的功能号：28906
 */
public class SZLOFHistoryDealQueryPacket extends TradePacket{

    public static final int FUNCTION_ID = 28906;

    public SZLOFHistoryDealQueryPacket(byte[] packet_content) {
        super(packet_content);
        // The id 28906 is set after the byte content goes to the superclass, since this
        // constructor passes no id upward.
        setFunctionId(FUNCTION_ID);
    }

    public SZLOFHistoryDealQueryPacket() {
        super(FUNCTION_ID);
    }
    /**
     * 查询截至日期
     *
     * @param	String   endDate
     */
    public void setEndDate(String endDate) {
        // The range uses start_date and end_date; the history-entrust packet names its start
        // column begin_date, so the two names are not interchangeable between functions.
        if ( mBizDataset != null ){
            mBizDataset.addColumn("end_date");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("end_date", endDate);
        }
    }
    /**
     * 交易市场
     *
     * @param	String   exchangeType
     */
    @Override
    public void setExchangeType(String exchangeType) {
        // Overrides the inherited setter to store the market in exchange_type; getExchangeType
        // below reads the same column.
        if ( mBizDataset != null ){
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }
    /**
     * 定位串
     *
     * @param	String   positionStr
     */
    public void setPositionStr(String positionStr) {
        // position_str is written here and read by getPositionStr under the same column name, so
        // both ends of the paging string use one field.
        if ( mBizDataset != null ){
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("position_str", positionStr);
        }
    }
    /**
     * 查询方向(或者翻页方向)
     *
     * @param	String   queryDirection
     */
    public void setQueryDirection(String queryDirection) {
        // query_direction and query_mode are written as free strings; no allowed values are
        // checked here.
        if ( mBizDataset != null ){
            mBizDataset.addColumn("query_direction");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("query_direction", queryDirection);
        }
    }
    /**
     * 查询模式
     *
     * @param	String   queryMode
     */
    public void setQueryMode(String queryMode) {
        if ( mBizDataset != null ){
            mBizDataset.addColumn("query_mode");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("query_mode", queryMode);
        }
    }
    /**
     * 请求记录数
     *
     * @param	String   requestNum
     */
    public void setRequestNum(String requestNum) {
        // The record count is a String, so a count of 20 is passed as "20"; no range or number
        // check happens before it is stored.
        if ( mBizDataset != null ){
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("request_num", requestNum);
        }
    }
    /**
     * 查询开始日期
     *
     * @param	String   startDate
     */
    public void setStartDate(String startDate) {
        if ( mBizDataset != null ){
            mBizDataset.addColumn("start_date");
            // If this is the first setter called, this branch appends the row that all later
            // setters reuse; with one row already present it is skipped.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("start_date", startDate);
        }
    }
    /**
     * 上海/深圳只上送股东代码即可，不用上送资金帐号
     *
     * @param	String   stockAccount
     */
    public void setStockAccount(String stockAccount) {
        if ( mBizDataset != null ){
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("stock_account", stockAccount);
        }
    }
    /**
     * 证券代码
     *
     * @param	String   stockCode
     */
    public void setStockCode(String stockCode) {
        if ( mBizDataset != null ){
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("stock_code", stockCode);
        }
    }
    /**
     * 买卖名称
     *
     * @return	String   bsName
     */
    public String getBsName() {
        // Like every getter here, returns "" only for a null dataset and otherwise passes through
        // what getString returns for bs_name.
        return (mBizDataset != null ? mBizDataset.getString("bs_name") : "");
    }
    /**
     * 成交数量
     *
     * @return	String   businessAmount
     */
    public String getBusinessAmount() {
        // business_amount and business_balance are separate columns, both returned as strings, so
        // any arithmetic on them needs parsing by the caller.
        return (mBizDataset != null ? mBizDataset.getString("business_amount") : "");
    }
    /**
     * 成交金额
     *
     * @return	String   businessBalance
     */
    public String getBusinessBalance() {
        return (mBizDataset != null ? mBizDataset.getString("business_balance") : "");
    }
    /**
     * 成交号
     *
     * @return	String   businessNo
     */
    public String getBusinessNo() {
        return (mBizDataset != null ? mBizDataset.getString("business_no") : "");
    }
    /**
     * 成交价格
     *
     * @return	String   businessPrice
     */
    public String getBusinessPrice() {
        // business_price is read as text; comparing it with entrust_price means parsing both
        // first.
        return (mBizDataset != null ? mBizDataset.getString("business_price") : "");
    }
    /**
     * 成交状态
     *
     * @return	String   businessStatus
     */
    public String getBusinessStatus() {
        return (mBizDataset != null ? mBizDataset.getString("business_status") : "");
    }
    /**
     * 成交时间
     *
     * @return	String   businessTime
     */
    public String getBusinessTime() {
        return (mBizDataset != null ? mBizDataset.getString("business_time") : "");
    }
    /**
     * 成交次数
     *
     * @return	String   businessTimes
     */
    public String getBusinessTimes() {
        // business_times comes back as a string like every other column, not as a number.
        return (mBizDataset != null ? mBizDataset.getString("business_times") : "");
    }
    /**
     * 清算费用0
     *
     * @return	String   clearFare0
     */
    public String getClearFare0() {
        // clear_fare0 is its own column, apart from fare0 read by getFare0.
        return (mBizDataset != null ? mBizDataset.getString("clear_fare0") : "");
    }
    /**
     * 委托数量
     *
     * @return	String   entrustAmount
     */
    public String getEntrustAmount() {
        return (mBizDataset != null ? mBizDataset.getString("entrust_amount") : "");
    }
    /**
     * 委托金额
     *
     * @return	String   entrustBalance
     */
    public String getEntrustBalance() {
        return (mBizDataset != null ? mBizDataset.getString("entrust_balance") : "");
    }
    /**
     * 委托方向
     *
     * @return	String   entrustBs
     */
    public String getEntrustBs() {
        return (mBizDataset != null ? mBizDataset.getString("entrust_bs") : "");
    }
    /**
     * 委托日期
     *
     * @return	String   entrustDate
     */
    public String getEntrustDate() {
        // getEntrustDate and getInitDate are both described as the order date, but they read
        // different columns, entrust_date and init_date.
        return (mBizDataset != null ? mBizDataset.getString("entrust_date") : "");
    }
    /**
     * 委托序号
     *
     * @return	String   entrustNo
     */
    public String getEntrustNo() {
        return (mBizDataset != null ? mBizDataset.getString("entrust_no") : "");
    }
    /**
     * 委托价格
     *
     * @return	String   entrustPrice
     */
    public String getEntrustPrice() {
        return (mBizDataset != null ? mBizDataset.getString("entrust_price") : "");
    }
    /**
     * 委托属性名称
     *
     * @return	String   entrustPropName
     */
    public String getEntrustPropName() {
        return (mBizDataset != null ? mBizDataset.getString("entrust_prop_name") : "");
    }
    /**
     * 上海/深圳记录此资金帐号收取的交易经手费，而股票收取的是交易经手费加征费
     *
     * @return	String   exchangeFarexyz
     */
    public String getExchangeFarexyz() {
        // exchange_farexyz and farex below are distinct columns; neither getter derives one from
        // the other.
        return (mBizDataset != null ? mBizDataset.getString("exchange_farexyz") : "");
    }
    /**
     * 交易市场名称
     *
     * @return	String   exchangeName
     */
    public String getExchangeName() {
        return (mBizDataset != null ? mBizDataset.getString("exchange_name") : "");
    }
    /**
     * 交易市场
     *
     * @return	String   exchangeType
     */
    public String getExchangeType() {
        // Reads exchange_type, the column setExchangeType writes above.
        return (mBizDataset != null ? mBizDataset.getString("exchange_type") : "");
    }
    /**
     * 印花税
     *
     * @return	String   fare0
     */
    public String getFare0() {
        // fare0 to fare3 each read their own column; a total fee is left to the caller, e.g.
        // parsed "1.00" and "0.50" would give 1.50.
        return (mBizDataset != null ? mBizDataset.getString("fare0") : "");
    }
    /**
     * 过户费
     *
     * @return	String   fare1
     */
    public String getFare1() {
        return (mBizDataset != null ? mBizDataset.getString("fare1") : "");
    }
    /**
     * 经手费用
     *
     * @return	String   fare2
     */
    public String getFare2() {
        return (mBizDataset != null ? mBizDataset.getString("fare2") : "");
    }
    /**
     * 券商佣金
     *
     * @return	String   fare3
     */
    public String getFare3() {
        return (mBizDataset != null ? mBizDataset.getString("fare3") : "");
    }
    /**
     * 交易经手费
     *
     * @return	String   farex
     */
    public String getFarex() {
        return (mBizDataset != null ? mBizDataset.getString("farex") : "");
    }
    /**
     * 委托日期
     *
     * @return	String   initDate
     */
    public String getInitDate() {
        return (mBizDataset != null ? mBizDataset.getString("init_date") : "");
    }
    /**
     * 发生金额
     *
     * @return	String   occurBalance
     */
    public String getOccurBalance() {
        return (mBizDataset != null ? mBizDataset.getString("occur_balance") : "");
    }
    /**
     * 当前定位信息
     *
     * @return	String   positionStr
     */
    public String getPositionStr() {
        // Reads position_str, the same column setPositionStr writes, so the paging string travels
        // in and out under one name.
        return (mBizDataset != null ? mBizDataset.getString("position_str") : "");
    }
    /**
     * 剩余数量
     *
     * @return	String   postAmount
     */
    public String getPostAmount() {
        // post_amount and post_balance are returned as raw strings; nothing here relates them to
        // the entrust or business amounts.
        return (mBizDataset != null ? mBizDataset.getString("post_amount") : "");
    }
    /**
     * 剩余金额
     *
     * @return	String   postBalance
     */
    public String getPostBalance() {
        return (mBizDataset != null ? mBizDataset.getString("post_balance") : "");
    }
    /**
     * 备注字段
     *
     * @return	String   remark
     */
    public String getRemark() {
        return (mBizDataset != null ? mBizDataset.getString("remark") : "");
    }
    /**
     * 申报号
     *
     * @return	String   reportNo
     */
    public String getReportNo() {
        // report_no and serial_no are separate columns from business_no and entrust_no; each
        // getter reads only its own.
        return (mBizDataset != null ? mBizDataset.getString("report_no") : "");
    }
    /**
     * 成交流水号
     *
     * @return	String   serialNo
     */
    public String getSerialNo() {
        return (mBizDataset != null ? mBizDataset.getString("serial_no") : "");
    }
    /**
     * 状态名称
     *
     * @return	String   statusName
     */
    public String getStatusName() {
        return (mBizDataset != null ? mBizDataset.getString("status_name") : "");
    }
    /**
     * 上海/深圳只上送股东代码即可，不用上送资金帐号
     *
     * @return	String   stockAccount
     */
    public String getStockAccount() {
        // Reads stock_account, the column setStockAccount writes.
        return (mBizDataset != null ? mBizDataset.getString("stock_account") : "");
    }
    /**
     * 证券代码
     *
     * @return	String   stockCode
     */
    public String getStockCode() {
        // Reads stock_code, the column setStockCode writes; stock_name below is a separate column.
        return (mBizDataset != null ? mBizDataset.getString("stock_code") : "");
    }
    /**
     * 股息
     *
     * @return	String   stockInterest
     */
    public String getStockInterest() {
        return (mBizDataset != null ? mBizDataset.getString("stock_interest") : "");
    }
    /**
     * 证券名称
     *
     * @return	String   stockName
     */
    public String getStockName() {
        // Last result getter; like the rest it reads one column from the row getString addresses
        // and maps only a null dataset to "".
        return (mBizDataset != null ? mBizDataset.getString("stock_name") : "");
    }
}
