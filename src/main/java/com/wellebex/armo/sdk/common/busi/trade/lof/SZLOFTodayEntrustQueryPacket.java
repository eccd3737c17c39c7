/*
 * Carries one query of today's entrusted orders on the trade packet base. Three inputs, the action
 * direction, query mode and query type, are written as named columns of a single row in the base
 * class's mBizDataset. The getters read order fields back from that dataset, from entrust number,
 * price and status to cancel amount, contact details and report time. The setters may run in any
 * order, because whichever runs first creates the row and the later ones add their columns to it.
 * A null dataset makes every setter a no-op and every getter return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.lof;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class SZLOFTodayEntrustQueryPacket extends TradePacket
{
    /**
     * Function id bound to this packet type and applied by both constructors.
     */
    public static final int FUNCTION_ID = 28903;
    
    public SZLOFTodayEntrustQueryPacket(byte[] buffer)
    {
        super(buffer);
        // Applied after super(buffer) so the parsed packet ends up tagged with this class's id.
        setFunctionId(FUNCTION_ID);
    }
 
    public SZLOFTodayEntrustQueryPacket()
    {
        // Outgoing form; the inputs are then filled in with the three setters.
        super(FUNCTION_ID);
    }

    // 设置 动作方向 输入参数
    public void setActionIn(String action_in)
    {
        // Null dataset: the action value is discarded with no error.
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("action_in");
            // A row is appended only to an empty dataset, so setActionIn, setQueryMode and
            // setQueryType together fill one shared row.
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();
    
            mBizDataset.updateString("action_in",action_in);
        }
    }


    // 设置 查询方式 输入参数
    public void setQueryMode(String query_mode)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("query_mode");
            // Same guard as in setActionIn: the row made by whichever setter ran first is reused
            // here.
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();
    
            mBizDataset.updateString("query_mode",query_mode);
        }
    }


    // 设置 查询类型 输入参数
    public void setQueryType(String query_type)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("query_type");
            // A later call writes to the same row again rather than appending another, because the
            // row count is no longer zero.
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();
    
            mBizDataset.updateString("query_type",query_type);
        }
    }


    // 营业部号 应答参数
    public String getBranchNo()
    {
        // The getters all share this form: the named column from mBizDataset, or an empty string
        // when there is no dataset.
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
        return mBizDataset!=null ? mBizDataset.getString("business_amount") :"";
    }  

    // 成交价格 应答参数
    public String getBusinessPrice()
    {
        return mBizDataset!=null ? mBizDataset.getString("business_price") :"";
    }  

    // 撤单数量 应答参数
    public String getCancelAmount()
    {
        // Cancel amount and cancel info are read independently; this class does not relate them to
        // the entrust or business amounts.
        return mBizDataset!=null ? mBizDataset.getString("cancel_amount") :"";
    }  

    // 撤单信息 应答参数
    public String getCancelInfo()
    {
        return mBizDataset!=null ? mBizDataset.getString("cancel_info") :"";
    }  

    // 约定编号 应答参数
    public String getCbpconferId()
    {
        return mBizDataset!=null ? mBizDataset.getString("cbpconfer_id") :"";
    }  

    // 约定号 应答参数
    public String getConferNo()
    {
        return mBizDataset!=null ? mBizDataset.getString("confer_no") :"";
    }  

    // 委托数量 应答参数
    public String getEntrustAmount()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_amount") :"";
    }  

    // 委托金额 应答参数
    public String getEntrustBalance()
    {
        // Entrust balance arrives as text like every amount here; any arithmetic with price and
        // quantity is done by the caller.
        return mBizDataset!=null ? mBizDataset.getString("entrust_balance") :"";
    }  

    // 买卖标志 应答参数
    public String getEntrustBs()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_bs") :"";
    }  

    // 委托日期 应答参数
    public String getEntrustDate()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_date") :"";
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

    // 委托状态 应答参数
    public String getEntrustStatus()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_status") :"";
    }  

    // 委托时间 应答参数
    public String getEntrustTime()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_time") :"";
    }  

    // 委托类别 应答参数
    public String getEntrustType()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_type") :"";
    }  

    // 委托方式 应答参数
    public String getEntrustWay()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_way") :"";
    }  

    // 委托方式名称 应答参数
    public String getEntrustWayName()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_way_name") :"";
    }  

    // 交易市场 应答参数
    public String getExchangeType()
    {
        return mBizDataset!=null ? mBizDataset.getString("exchange_type") :"";
    }  

    // 资金账号 应答参数
    @Override
    public String getFundAccount()
    {
        // Overrides the base getter to read fund_account from this reply, returning an empty
        // string rather than calling the base method when there is no dataset.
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

    // 席位号 应答参数
    public String getPropSeatNo()
    {
        return mBizDataset!=null ? mBizDataset.getString("prop_seat_no") :"";
    }  

    // 联系人名称 应答参数
    public String getRelationName()
    {
        return mBizDataset!=null ? mBizDataset.getString("relation_name") :"";
    }  

    // 联系人电话 应答参数
    public String getRelationTel()
    {
        // Contact fields are passed through as they are; no formatting or validation happens in
        // this class.
        return mBizDataset!=null ? mBizDataset.getString("relation_tel") :"";
    }  

    // 申报号码 应答参数
    public String getReportNo()
    {
        return mBizDataset!=null ? mBizDataset.getString("report_no") :"";
    }  

    // 申报时间 应答参数
    public String getReportTime()
    {
        return mBizDataset!=null ? mBizDataset.getString("report_time") :"";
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
        return mBizDataset!=null ? mBizDataset.getString("stock_name") :"";
    }  

    // 类型名称 应答参数
    public String getTypeName()
    {
        // Last reply field; as with the rest, a column name that does not match the reply gives no
        // error here, only whatever getString returns.
        return mBizDataset!=null ? mBizDataset.getString("type_name") :"";
    }  

}
