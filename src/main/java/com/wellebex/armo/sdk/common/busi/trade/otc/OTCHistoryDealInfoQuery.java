/*
 * Forms a historical-deal query. The setters put a date range, exchange type, paging position,
 * query type, request count, and account and code filters into the inherited mBizDataset, and the
 * getters pull each deal's business, fee, amount and identity fields back from it. Both
 * constructors end with FUNCTION_ID as the function number. Every setter follows one order
 * (declare the column, append a row only if the dataset is empty, write the value), so any mix of
 * filters shares one row. Getters return "" when the dataset is null and otherwise whatever
 * getString gives for their column, with no numeric conversion.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
* OTCHistoryDealInfoQuery 的业务包
*
* 历史成交查询包
*/
public class OTCHistoryDealInfoQuery extends TradePacket
{
    /** 功能号 */
    public static final int FUNCTION_ID = 13013;
    /**
    * 构造器，请求序列化后的字节数据
    * @param buf 需要序列化的字节数据
    */
    public OTCHistoryDealInfoQuery(byte[] buf)
    {
        // Order matters here: super(buf) runs first, and only then is the function number set to
        // FUNCTION_ID.
        super(buf);
        setFunctionId(FUNCTION_ID);
    }
    /**
    * 构造器
    */
    public OTCHistoryDealInfoQuery()
    {
        // The no-argument form gives FUNCTION_ID to the superclass, so no later setFunctionId call
        // is needed.
        super(FUNCTION_ID);
    }
    /**
    * 设置结束日期
    * @param endDate
    */
    public void setEndDate(String endDate)
    {
        // Without a dataset, the end date is dropped silently, and the caller gets no sign that
        // nothing was stored.
        if(mBizDataset != null){
            mBizDataset.addColumn("end_date");
            // For example, calling setStartDate and setEndDate on a fresh packet: whichever runs
            // first sees 0 rows and appends one, and the other sees 1 and writes into that row.
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("end_date", endDate);
        }
    }
    /**
    * 设置交易类别
    * @param exchangeType
    */
    @Override
    public void setExchangeType(String exchangeType)
    {
        // Overrides the inherited setter so the value goes into this packet's exchange_type
        // column, the same column name that getExchangeType reads.
        if(mBizDataset != null){
            mBizDataset.addColumn("exchange_type");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }
    /**
    * 设置位置信息串
    * @param positionStr
    */
    public void setPositionStr(String positionStr)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("position_str");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // This setter and getPositionStr both use position_str, the column name the contract
            // query packets also use.
            mBizDataset.updateString("position_str", positionStr);
        }
    }
    /**
    * 设置查询类别
    * @param queryType
    */
    public void setQueryType(String queryType)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("query_type");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("query_type", queryType);
        }
    }
    /**
    * 设置请求数
    * @param requestNum
    */
    public void setRequestNum(String requestNum)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("request_num");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // The request count is a String like every other value here, and nothing parses or
            // bounds it.
            mBizDataset.updateString("request_num", requestNum);
        }
    }
    /**
    * 设置起始日期
    * @param startDate
    */
    public void setStartDate(String startDate)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("start_date");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("start_date", startDate);
        }
    }
    /**
    * 设置股东代码
    * @param stockAccount
    */
    public void setStockAccount(String stockAccount)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("stock_account");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }
    /**
    * 设置证券代码
    * @param stockCode
    */
    public void setStockCode(String stockCode)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("stock_code");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_code", stockCode);
        }
    }
    /**
    * 获取成交金额
    * @return 成交金额
    */
    public String getBusinessBalance()
    {
        // Amount getters like this one return text, so callers must parse business_balance
        // themselves and should expect "" when there is no dataset.
        return mBizDataset != null ? mBizDataset.getString("business_balance") : "";
    }
    /**
    * 获取业务标志
    * @return 业务标志
    */
    public String getBusinessFlag()
    {
        return mBizDataset != null ? mBizDataset.getString("business_flag") : "";
    }
    /**
    * 获取业务说明
    * @return 业务说明
    */
    public String getBusinessName()
    {
        return mBizDataset != null ? mBizDataset.getString("business_name") : "";
    }
    /**
    * 获取业务价格
    * @return 业务价格
    */
    public String getBusinessPrice()
    {
        return mBizDataset != null ? mBizDataset.getString("business_price") : "";
    }
    /**
    * 获取业务时间
    * @return 业务时间
    */
    public String getBusinessTime()
    {
        return mBizDataset != null ? mBizDataset.getString("business_time") : "";
    }
    /**
    * 获取业务次数
    * @return 业务次数
    */
    public String getBusinessTimes()
    {
        return mBizDataset != null ? mBizDataset.getString("business_times") : "";
    }
    /**
    * 获取买卖方向
    * @return 买卖方向
    */
    public String getEntrustBs()
    {
        return mBizDataset != null ? mBizDataset.getString("entrust_bs") : "";
    }
    /**
    * 获取委托编号
    * @return 委托编号
    */
    public String getEntrustNo()
    {
        return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }
    /**
    * 获取交易类别
    * @return 交易类别
    */
    public String getExchangeType()
    {
        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }
    /**
    * 获取费用0
    * @return 费用0
    */
    public String getFare0()
    {
        // fare0 through fare3 and farex are five separate columns read one by one; none of them is
        // summed or derived here.
        return mBizDataset != null ? mBizDataset.getString("fare0") : "";
    }
    /**
    * 获取费用1
    * @return 费用1
    */
    public String getFare1()
    {
        return mBizDataset != null ? mBizDataset.getString("fare1") : "";
    }
    /**
    * 获取费用2
    * @return 费用2
    */
    public String getFare2()
    {
        return mBizDataset != null ? mBizDataset.getString("fare2") : "";
    }
    /**
    * 获取费用3
    * @return 费用3
    */
    public String getFare3()
    {
        return mBizDataset != null ? mBizDataset.getString("fare3") : "";
    }
    /**
    * 获取其他费用
    * @return 其他费用
    */
    public String getFarex()
    {
        return mBizDataset != null ? mBizDataset.getString("farex") : "";
    }
    /**
    * 获取初始日期
    * @return 初始日期
    */
    public String getInitDate()
    {
        return mBizDataset != null ? mBizDataset.getString("init_date") : "";
    }
    /**
    * 获取发生数量
    * @return 发生数量
    */
    public String getOccurAmount()
    {
        return mBizDataset != null ? mBizDataset.getString("occur_amount") : "";
    }
    /**
    * 获取发生金额
    * @return 发生金额
    */
    public String getOccurBalance()
    {
        // occur_balance and the post_ fields below are read independently, and this class checks
        // no relation between them.
        return mBizDataset != null ? mBizDataset.getString("occur_balance") : "";
    }
    /**
    * 获取位置信息串
    * @return 位置信息串
    */
    public String getPositionStr()
    {
        return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }
    /**
    * 获取操作后数量
    * @return 操作后数量
    */
    public String getPostAmount()
    {
        return mBizDataset != null ? mBizDataset.getString("post_amount") : "";
    }
    /**
    * 获取操作后金额
    * @return 操作后金额
    */
    public String getPostBalance()
    {
        return mBizDataset != null ? mBizDataset.getString("post_balance") : "";
    }
    /**
    * 获取备注
    * @return 备注
    */
    public String getRemark()
    {
        return mBizDataset != null ? mBizDataset.getString("remark") : "";
    }
    /**
    * 获取申报编号
    * @return 申报编号
    */
    public String getReportNo()
    {
        return mBizDataset != null ? mBizDataset.getString("report_no") : "";
    }
    /**
    * 获取流水号
    * @return 流水号
    */
    public String getSerialNo()
    {
        return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
    }
    /**
    * 获取股东代码
    * @return 股东代码
    */
    public String getStockAccount()
    {
        // Reads the same stock_account column name that setStockAccount declares.
        return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
    }
    /**
    * 获取证券代码
    * @return 证券代码
    */
    public String getStockCode()
    {
        return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
    }
    /**
    * 获取证券名称
    * @return 证券名称
    */
    public String getStockName()
    {
        // This is the last getter; stock_name has no setter, so this packet only ever reads it.
        return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
    }
}
