/*
 * Builds an order query and reads its results. Setters place filters and paging fields into one
 * row of the inherited business dataset: client, account, date, order number, product, position
 * string, query mode and type, and record count. Getters read each order's amounts, prices,
 * status, times and identifiers. Every getter returns a String, including amounts and prices, so
 * callers parse numbers themselves. A null dataset makes the setters no-ops and the getters return
 * an empty string.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * PB_TRADE_QUERY -> 联交所交易查询
 */
public class IFSOtcSecuTradeQuery extends IFSTradePacket
{
    /**
     * Function id for this packet, applied by both constructors.
     */
    public static final int FUNCTION_ID = 834020;

    public IFSOtcSecuTradeQuery(byte[] data)
    {
        super(data);
        // Called after super(data) so the byte-array form ends up with this class's id.
        setFunctionId(FUNCTION_ID);
    }

    public IFSOtcSecuTradeQuery()
    {
        super(FUNCTION_ID);
    }

    // 设置 客户代码
    @Override
    public void setClientId(String clientId)
    {
        // Without a dataset the filter is silently not set, and the query then runs without it.
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("client_id");

            // A row is created only for an empty dataset, so all filters share one row no matter
            // which setter runs first.
            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("client_id", clientId);
        }
    }

    // 设置 委托日期
    public void setEntrustDate(String entrustDate)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("entrust_date");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            // The date is stored as the caller's string with no format check.
            mBizDataset.updateString("entrust_date", entrustDate);
        }
    }

    // 设置 委托编号
    public void setEntrustNo(String entrustNo)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("entrust_no");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("entrust_no", entrustNo);
        }
    }

    // 设置 资金账户
    @Override
    public void setFundAccount(String fundAccount)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("fund_account");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("fund_account", fundAccount);
        }
    }

    // 设置 委托方式
    @Override
    public void setOpEntrustWay(String opEntrustWay)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("op_entrust_way");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("op_entrust_way", opEntrustWay);
        }
    }

    // 设置 定位串  一般查询为可不传,首次查询传空值，PB查询成功后会返回这个值: 日期 ||"^"||委托编号
    public void setPositionStr(String positionStr)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("position_str");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            // Writes the same position_str column name that getPositionStr reads.
            mBizDataset.updateString("position_str", positionStr);
        }
    }

    // 设置 证券代码
    public void setProdCode(String prodCode)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("prod_code");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("prod_code", prodCode);
        }
    }

    // 设置 产品账号
    public void setProdtaNo(String prodtaNo)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("prodta_no");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("prodta_no", prodtaNo);
        }
    }

    // 设置 适用证券公司  查询方式：0，20总线查询 1，PB查询
    public void setQueryMode(String queryMode)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("query_mode");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            // The value is stored unchanged; nothing here checks that it is 0 or 1.
            mBizDataset.updateString("query_mode", queryMode);
        }
    }

    // 设置 查询方式 0，查询上一次定位串之前保存的 1，查询上一次定位串以后符合条件的 2，第一次查询
    public void setQueryType(String queryType)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("query_type");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            // Stored as given, with no check against the listed values 0, 1 or 2.
            mBizDataset.updateString("query_type", queryType);
        }
    }

    // 设置 请求记录数
    public void setRequestNum(String requestNum)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("request_num");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            // The record count is a string, so this class sets no limit or range on it.
            mBizDataset.updateString("request_num", requestNum);
        }
    }

    // 设置 股东账号
    public void setSecumAccount(String secumAccount)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("secum_account");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("secum_account", secumAccount);
        }
    }

    // 获取 批次号
    public String getBatchNo()
    {
        // Each result getter below reads one column by name and returns a String.
        return mBizDataset != null ? mBizDataset.getString("batch_no") : "";
    }

    // 获取 成交数量(手（张、份))
    public String getBusinessAmount()
    {
        // Amounts come back as text, unlike the quote packet's long getters; callers must parse,
        // and an empty string means the dataset was null.
        return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
    }

    // 获取 成交均价
    public String getBusinessPrice()
    {
        // Price returned as text, so a null dataset gives an empty string rather than 0.
        return mBizDataset != null ? mBizDataset.getString("business_price") : "";
    }

    // 获取 撤消状态(输出)
    public String getCancelInfo()
    {
        return mBizDataset != null ? mBizDataset.getString("cancel_info") : "";
    }

    // 获取 客户校验信息
    public String getEligCheckStr()
    {
        return mBizDataset != null ? mBizDataset.getString("elig_check_str") : "";
    }

    // 获取 委托数量(手（张、份))
    public String getEntrustAmount()
    {
        return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
    }

    // 获取 委托日期
    public String getEntrustDate()
    {
        return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
    }

    // 获取 委托编号
    public String getEntrustNo()
    {
        return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }

    // 获取 委托价格
    public String getEntrustPrice()
    {
        return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
    }

    // 获取 委托状态 2-已报 8-已成交 9-已撤
    public String getEntrustStatus()
    {
        // The status is returned as the raw code string; this class does not map it to any
        // meaning.
        return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
    }

    // 获取 委托时间
    public String getEntrustTime()
    {
        return mBizDataset != null ? mBizDataset.getString("entrust_time") : "";
    }

    // 获取 错误信息
    @Override
    public String getErrorInfo()
    {
        return mBizDataset != null ? mBizDataset.getString("error_info") : "";
    }

    // 获取 资金账号
    @Override
    public String getFundAccount()
    {
        return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
    }

    // 获取 初始日期
    public String getInitDate()
    {
        return mBizDataset != null ? mBizDataset.getString("init_date") : "";
    }

    // 获取 定位串(输出)
    public String getPositionStr()
    {
        // Shares the position_str column name with setPositionStr.
        return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }

    // 获取 证券代码
    public String getProdCode()
    {
        return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
    }

    // 获取 证券名称
    public String getProdName()
    {
        return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
    }

    // 获取 产品种类
    public String getProdProp()
    {
        return mBizDataset != null ? mBizDataset.getString("prod_prop") : "";
    }

    // 获取 产品账号
    public String getProdtaNo()
    {
        return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
    }

    // 获取 申报序号
    public String getReportNo()
    {
        return mBizDataset != null ? mBizDataset.getString("report_no") : "";
    }

    // 获取 申报时间
    public String getReportTime()
    {
        return mBizDataset != null ? mBizDataset.getString("report_time") : "";
    }

    // 获取 交易席位
    public String getSeatNo()
    {
        return mBizDataset != null ? mBizDataset.getString("seat_no") : "";
    }

    // 获取 股东账号
    public String getSecumAccount()
    {
        return mBizDataset != null ? mBizDataset.getString("secum_account") : "";
    }

    // 获取 已撤销金额(手（张、份))
    public String getWithdrawAmount()
    {
        // Text like the other amounts; an empty string stands for both a missing dataset and any
        // empty value.
        return mBizDataset != null ? mBizDataset.getString("withdraw_amount") : "";
    }

    // 获取 可撤单标志:0-不可撤单(已成、已撤);1-可撤单(未成交、已报、未报);
    public String getWithdrawFlag()
    {
        // Returned as the raw flag string, with no conversion to a boolean.
        return mBizDataset != null ? mBizDataset.getString("withdraw_flag") : "";
    }

}
