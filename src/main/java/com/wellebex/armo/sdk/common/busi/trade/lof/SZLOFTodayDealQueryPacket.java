/*
 * Carries one query of today's deals on the trade packet base. The request side has a single
 * input, the query type, which is written as a named column on the first row of the base class's
 * mBizDataset. The reply side is a set of getters that read deal fields back from that same
 * dataset, such as number, price, amount, time, status and stock. All values are Strings, amounts
 * and prices included. With a null dataset the setter does nothing and every getter returns an
 * empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.lof;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class SZLOFTodayDealQueryPacket extends TradePacket
{
    /**
     * Function id bound to this packet type; both constructors apply it, so a packet built either
     * way is tagged with this query.
     */
    public static final int FUNCTION_ID = 28904;
    
    public SZLOFTodayDealQueryPacket(byte[] buffer)
    {
        super(buffer);
        // Set after super(buffer), so this class's id is the one left on the packet once the base
        // class has parsed the received bytes.
        setFunctionId(FUNCTION_ID);
    }
 
    public SZLOFTodayDealQueryPacket()
    {
        // Outgoing form: the id goes straight to the base constructor, and the query type is added
        // afterwards through setQueryType.
        super(FUNCTION_ID);
    }

    // 设置 查询类型 输入参数
    public void setQueryType(String query_type)
    {
        // Without a dataset the value is dropped silently, and no error reaches the caller.
        if(mBizDataset!=null)
        {
            // The column is declared first so that the name updateString uses below is present in
            // the dataset.
            mBizDataset.addColumn("query_type");
            // A row is appended only when none exists, so the value lands in the one request row
            // rather than in a new row per call.
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();
    
            mBizDataset.updateString("query_type",query_type);
        }
    }


    // 营业部号 应答参数
    public String getBranchNo()
    {
        // Each getter follows this pattern: the named column is read from mBizDataset, or an empty
        // string is returned when there is no dataset, so an empty result can also mean nothing
        // was loaded.
        return mBizDataset!=null ? mBizDataset.getString("branch_no") :"";
    }  

    // 买卖方向 应答参数
    public String getBsName()
    {
        return mBizDataset!=null ? mBizDataset.getString("bs_name") :"";
    }  

    // 成交数量 应答参数
    public String getBusinessAmount()
    {
        // Amounts come back as text; converting them to numbers is left to the caller.
        return mBizDataset!=null ? mBizDataset.getString("business_amount") :"";
    }  

    // 成交金额 应答参数
    public String getBusinessBalance()
    {
        return mBizDataset!=null ? mBizDataset.getString("business_balance") :"";
    }  

    // 成交编号 应答参数
    public String getBusinessNo()
    {
        return mBizDataset!=null ? mBizDataset.getString("business_no") :"";
    }  

    // 成交价格 应答参数
    public String getBusinessPrice()
    {
        return mBizDataset!=null ? mBizDataset.getString("business_price") :"";
    }  

    // 成交状态 应答参数
    public String getBusinessStatus()
    {
        return mBizDataset!=null ? mBizDataset.getString("business_status") :"";
    }  

    // 成交时间 应答参数
    public String getBusinessTime()
    {
        return mBizDataset!=null ? mBizDataset.getString("business_time") :"";
    }  

    // 成交类型 应答参数
    public String getBusinessType()
    {
        return mBizDataset!=null ? mBizDataset.getString("business_type") :"";
    }  

    // 客户代码 应答参数
    @Override
    public String getClientId()
    {
        // Overrides the base getter so the client id is taken from this reply's client_id column;
        // with no dataset it yields an empty string instead of calling the base method.
        return mBizDataset!=null ? mBizDataset.getString("client_id") :"";
    }  

    // 当前日期 应答参数
    public String getCurrDate()
    {
        return mBizDataset!=null ? mBizDataset.getString("curr_date") :"";
    }  

    // 当前时间 应答参数
    public String getCurrTime()
    {
        return mBizDataset!=null ? mBizDataset.getString("curr_time") :"";
    }  

    // 委托数量 应答参数
    public String getEntrustAmount()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_amount") :"";
    }  

    // 买卖标志 应答参数
    public String getEntrustBs()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_bs") :"";
    }  

    // 委托编号 应答参数
    public String getEntrustNo()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_no") :"";
    }  

    // 委托价格 应答参数
    public String getEntrustPrice()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_price") :"";
    }  

    // 委托属性 应答参数
    public String getEntrustProp()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_prop") :"";
    }  

    // 委托属性名称 应答参数
    public String getEntrustPropName()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_prop_name") :"";
    }  

    // 委托时间 应答参数
    public String getEntrustTime()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_time") :"";
    }  

    // 交易市场 应答参数
    public String getExchangeType()
    {
        return mBizDataset!=null ? mBizDataset.getString("exchange_type") :"";
    }  

    // 资金账户 应答参数
    @Override
    public String getFundAccount()
    {
        // Same override pattern as getClientId, reading fund_account from the reply.
        return mBizDataset!=null ? mBizDataset.getString("fund_account") :"";
    }  

    // 初始日期 应答参数
    public String getInitDate()
    {
        return mBizDataset!=null ? mBizDataset.getString("init_date") :"";
    }  

    // 定位串 应答参数
    public String getPositionStr()
    {
        return mBizDataset!=null ? mBizDataset.getString("position_str") :"";
    }  

    // 席位代码 应答参数
    public String getPropSeatNo()
    {
        return mBizDataset!=null ? mBizDataset.getString("prop_seat_no") :"";
    }  

    // 实际状态 应答参数
    public String getRealStatus()
    {
        return mBizDataset!=null ? mBizDataset.getString("real_status") :"";
    }  

    // 实际类别 应答参数
    public String getRealType()
    {
        return mBizDataset!=null ? mBizDataset.getString("real_type") :"";
    }  

    // 实际类别名称 应答参数
    public String getRealtypeName()
    {
        return mBizDataset!=null ? mBizDataset.getString("realtype_name") :"";
    }  

    // 申报号码 应答参数
    public String getReportNo()
    {
        return mBizDataset!=null ? mBizDataset.getString("report_no") :"";
    }  

    // 状态名称 应答参数
    public String getStatusName()
    {
        return mBizDataset!=null ? mBizDataset.getString("status_name") :"";
    }  

    // 股东代码 应答参数
    public String getStockAccount()
    {
        return mBizDataset!=null ? mBizDataset.getString("stock_account") :"";
    }  

    // 证券代码 应答参数
    public String getStockCode()
    {
        return mBizDataset!=null ? mBizDataset.getString("stock_code") :"";
    }  

    // 股票名称 应答参数
    public String getStockName()
    {
        // Like every getter here, it looks up its column by name only, so the name must match the
        // reply's column exactly for a value to come back.
        return mBizDataset!=null ? mBizDataset.getString("stock_name") :"";
    }  

}
