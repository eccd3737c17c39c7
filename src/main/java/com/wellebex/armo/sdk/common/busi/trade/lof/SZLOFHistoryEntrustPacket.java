/*
 * Builds a function-28905 query over a date range, order property, market, account and stock code,
 * with paging fields, and exposes the returned order columns through getters, all on the inherited
 * mBizDataset. Each setter adds its column, appends a row only when the dataset is empty, and
 * writes the string, so all criteria share one row. Getters read by column name with no row index
 * and return "" only when mBizDataset is null; no value is parsed or validated.
 */
package com.wellebex.armo.sdk.common.busi.trade.lof;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * LOF基金托管-历史委托查询  
 *
 * 对应的功能号：28905
 */
public class SZLOFHistoryEntrustPacket extends TradePacket{

    public static final int FUNCTION_ID = 28905;

    public SZLOFHistoryEntrustPacket(byte[] packet_content) {
        super(packet_content);
        // The byte-array constructor gives the superclass no id, so 28905 is set afterwards.
        setFunctionId(FUNCTION_ID);
    }

    public SZLOFHistoryEntrustPacket() {
        super(FUNCTION_ID);
    }
    /**
     * 查询开始日期
     *
     * @param	String   beginDate
     */
    public void setBeginDate(String beginDate) {
        // The start of the range goes in begin_date here, whereas the history-deal packet uses
        // start_date; the column name must match the function.
        if ( mBizDataset != null ){
            mBizDataset.addColumn("begin_date");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("begin_date", beginDate);
        }
    }
    /**
     * 查询截至日期
     *
     * @param	String   endDate
     */
    public void setEndDate(String endDate) {
        if ( mBizDataset != null ){
            mBizDataset.addColumn("end_date");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("end_date", endDate);
        }
    }
    /**
     * 委托属性
     *
     * @param	String   enEntrustProp
     */
    public void setEnEntrustProp(String enEntrustProp) {
        // The filter is written to en_entrust_prop, while getEntrustProp reads entrust_prop, so
        // the value set here is not what that getter returns.
        if ( mBizDataset != null ){
            mBizDataset.addColumn("en_entrust_prop");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("en_entrust_prop", enEntrustProp);
        }
    }
    /**
     * 交易市场
     *
     * @param	String   exchangeType
     */
    @Override
    public void setExchangeType(String exchangeType) {
        // Overrides the inherited setter; getExchangeType reads back this same exchange_type
        // column.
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
        // position_str is written here and read by getPositionStr under the same name.
        if ( mBizDataset != null ){
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("position_str", positionStr);
        }
    }
    /**
     * 请求记录数
     *
     * @param	String   requestNum
     */
    public void setRequestNum(String requestNum) {
        // The count is a string, e.g. "50"; it is stored without any number or range check.
        if ( mBizDataset != null ){
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("request_num", requestNum);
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
            // Only an empty dataset gets a row appended here; whichever setter runs first creates
            // it, and the rest write into it.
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
     * 营业部代码
     *
     * @return	String   branchNo
     */
    public String getBranchNo() {
        // Returns "" only for a null dataset; otherwise whatever getString gives for branch_no.
        return (mBizDataset != null ? mBizDataset.getString("branch_no") : "");
    }
    /**
     * 买卖名称
     *
     * @return	String   bsName
     */
    public String getBsName() {
        return (mBizDataset != null ? mBizDataset.getString("bs_name") : "");
    }
    /**
     * 成交数量
     *
     * @return	String   businessAmount
     */
    public String getBusinessAmount() {
        return (mBizDataset != null ? mBizDataset.getString("business_amount") : "");
    }
    /**
     * 撤单说明
     *
     * @return	String   cancelInfo
     */
    public String getCancelInfo() {
        // cancel_info is read as text; nothing here checks whether an order was cancelled.
        return (mBizDataset != null ? mBizDataset.getString("cancel_info") : "");
    }
    /**
     * 上交所约定号
     *
     * @return	String   cbpconferId
     */
    public String getCbpconferId() {
        // cbpconfer_id is read as a plain string with no format handling.
        return (mBizDataset != null ? mBizDataset.getString("cbpconfer_id") : "");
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
        // entrust_date and init_date, read by getInitDate, are both described as the order date
        // but are separate columns.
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
     * 委托属性
     *
     * @return	String   entrustProp
     */
    public String getEntrustProp() {
        // Reads entrust_prop, not the en_entrust_prop column written by setEnEntrustProp.
        return (mBizDataset != null ? mBizDataset.getString("entrust_prop") : "");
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
     * 委托状态
     *
     * @return	String   entrustStatus
     */
    public String getEntrustStatus() {
        // entrust_status and status_name are separate columns; no mapping between them is done
        // here.
        return (mBizDataset != null ? mBizDataset.getString("entrust_status") : "");
    }
    /**
     * 委托时间
     *
     * @return	String   entrustTime
     */
    public String getEntrustTime() {
        return (mBizDataset != null ? mBizDataset.getString("entrust_time") : "");
    }
    /**
     * 委托标志
     *
     * @return	String   entrustType
     */
    public String getEntrustType() {
        // entrust_type and type_name are read independently; the name is not looked up from the
        // flag here.
        return (mBizDataset != null ? mBizDataset.getString("entrust_type") : "");
    }
    /**
     * 委托方式
     *
     * @return	String   entrustWay
     */
    public String getEntrustWay() {
        // entrust_way and entrust_way_name are read from their own columns; the name is not
        // derived from the code here.
        return (mBizDataset != null ? mBizDataset.getString("entrust_way") : "");
    }
    /**
     * 委托方式名称
     *
     * @return	String   entrustWayName
     */
    public String getEntrustWayName() {
        return (mBizDataset != null ? mBizDataset.getString("entrust_way_name") : "");
    }
    /**
     * 交易市场
     *
     * @return	String   exchangeType
     */
    public String getExchangeType() {
        // Reads exchange_type, the column setExchangeType writes.
        return (mBizDataset != null ? mBizDataset.getString("exchange_type") : "");
    }
    /**
     * 资金账号
     *
     * @return	String   fundAccount
     */
    @Override
    public String getFundAccount() {
        // Overrides TradePacket's getFundAccount so the value comes from this packet's
        // fund_account column; no setter here writes that column.
        return (mBizDataset != null ? mBizDataset.getString("fund_account") : "");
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
     * 当前定位信息
     *
     * @return	String   positionStr
     */
    public String getPositionStr() {
        // Reads position_str under the name setPositionStr writes.
        return (mBizDataset != null ? mBizDataset.getString("position_str") : "");
    }
    /**
     * 委托席位
     *
     * @return	String   propSeatNo
     */
    public String getPropSeatNo() {
        return (mBizDataset != null ? mBizDataset.getString("prop_seat_no") : "");
    }
    /**
     * 营业部风控人姓名
     *
     * @return	String   relationName
     */
    public String getRelationName() {
        // relation_name and relation_tel are returned as stored, with no formatting.
        return (mBizDataset != null ? mBizDataset.getString("relation_name") : "");
    }
    /**
     * 营业部风控人电话
     *
     * @return	String   relationTel
     */
    public String getRelationTel() {
        return (mBizDataset != null ? mBizDataset.getString("relation_tel") : "");
    }
    /**
     * 申报号
     *
     * @return	String   reportNo
     */
    public String getReportNo() {
        return (mBizDataset != null ? mBizDataset.getString("report_no") : "");
    }
    /**
     * 申报时间
     *
     * @return	String   reportTime
     */
    public String getReportTime() {
        // report_time is a separate column from entrust_time; both stay strings.
        return (mBizDataset != null ? mBizDataset.getString("report_time") : "");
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
     * 深圳/上海只上送股东代码即可，不用上送资金帐号
     *
     * @return	String   stockAccount
     */
    public String getStockAccount() {
        // Reads stock_account, written by setStockAccount.
        return (mBizDataset != null ? mBizDataset.getString("stock_account") : "");
    }
    /**
     * 证券代码
     *
     * @return	String   stockCode
     */
    public String getStockCode() {
        return (mBizDataset != null ? mBizDataset.getString("stock_code") : "");
    }
    /**
     * 证券名称
     *
     * @return	String   stockName
     */
    public String getStockName() {
        return (mBizDataset != null ? mBizDataset.getString("stock_name") : "");
    }
    /**
     * 类型名称
     *
     * @return	String   typeName
     */
    public String getTypeName() {
        // Last getter; like the others it maps only a null mBizDataset to "" and supplies no
        // default of its own for a missing column.
        return (mBizDataset != null ? mBizDataset.getString("type_name") : "");
    }
}
