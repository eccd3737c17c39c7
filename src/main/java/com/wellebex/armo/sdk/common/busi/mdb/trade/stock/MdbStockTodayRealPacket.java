/*
 * Builds a stock query request under function id 819211 and reads back its reply, with every field
 * kept as a string in the inherited mBizDataset. Setters fill request columns. Getters read reply
 * columns such as the business_ and real_ groups, plus position_str and version, which both sides
 * use. A setter does nothing without a dataset; otherwise it adds its column and appends a row
 * only when none exists, so request fields share one row. Getters return an empty string, or 1.1.0
 * for version, when the dataset is missing or the value is null or empty.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 * 自动生成的适应MDB模型的Packet对象<br>
 * <p>
 * 功    能：股票实时成交查询<p>
 * 模块名称：交易 <p>
 */

public class MdbStockTodayRealPacket extends MdbPacket
{
	/**
	 * Identifies this query; the constructors below apply it in different ways.
	 */
	public static final int FUNCTION_ID = 819211;
    public MdbStockTodayRealPacket(byte[] pBuffer)
    {
        super(pBuffer);
        // Set after the base constructor has consumed the buffer, so this id overrides any id left
        // there.
        this.setFunctionId(FUNCTION_ID);
    }

    public MdbStockTodayRealPacket()
    {
        super(FUNCTION_ID);
        // Stores 1.1.0 as the version on a fresh packet unless a version column already holds
        // text; with a null dataset nothing is written.
        setVersion(this.getVersion());
    }

    /**
    * 设置<p>
    * 字段中文名：证书号码<p>
    */
    public void setCertId(String certId)
    {
        // The null check covers only the dataset; a null certId is still passed to updateString.
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("cert_id");
            // Row creation happens only at count zero, so calling this before or after other
            // setters still leaves one request row.
            if(mBizDataset.getRowCount() == 0 )
                mBizDataset.appendRow();
            mBizDataset.updateString("cert_id", certId);
        }
    }

    /**
    * 设置<p>
    * 字段中文名：机构代码<p>
    */
    public void setInstId(String instId)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("inst_id");
            if(mBizDataset.getRowCount() == 0 )
                mBizDataset.appendRow();
            mBizDataset.updateString("inst_id", instId);
        }
    }

    /**
    * 设置<p>
    * 字段中文名：定位串<p>
    */
    public void setPositionStr(String positionStr)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("position_str");
            if(mBizDataset.getRowCount() == 0 )
                mBizDataset.appendRow();
            // Writes the same column name that getPositionStr reads, so the key matches on both
            // sides.
            mBizDataset.updateString("position_str", positionStr);
        }
    }

    /**
    * 设置<p>
    * 字段中文名：请求记录数<p>
    */
    public void setRequestNum(String requestNum)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("request_num");
            if(mBizDataset.getRowCount() == 0 )
                mBizDataset.appendRow();
            // The record count stays a string here; no numeric validation is applied.
            mBizDataset.updateString("request_num", requestNum);
        }
    }

    /**
    * 设置<p>
    * 字段中文名：交易时段<p>
    */
    public void setTradeSession(String tradeSession)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("trade_session");
            if(mBizDataset.getRowCount() == 0 )
                mBizDataset.appendRow();
            mBizDataset.updateString("trade_session", tradeSession);
        }
    }

    /**
    * 设置<p>
    * 字段中文名：版本号<p>
    */
    public void setVersion(String version)
    {
        if (mBizDataset != null)
        {
            // A later call overwrites the default the no-argument constructor stored.
            mBizDataset.addColumn("version");
            if(mBizDataset.getRowCount() == 0 )
                mBizDataset.appendRow();
            mBizDataset.updateString("version", version);
        }
    }

    /**
    * 获取<p>
    * 字段中文名：成交数量<p>
    */
    public String getBusinessAmount()
    {
        String value;
        // A null dataset gives an empty string, not null.
        if (mBizDataset == null)
            value = "";
        else
        {
             // The literal compares equal to itself, so this branch is taken on every call.
             if (("String").equals("String"))
             {
                 value = mBizDataset.getString("business_amount");
                 // A null or empty business_amount returns an empty string; for example, an absent
                 // column reads as empty.
                 if (value == null || value.length() <= 0)
                     return "";
             }
             // Reached only for a non-empty first read; the column is read again and returned.
             value = mBizDataset.getString("business_amount");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：成交金额<p>
    */
    public String getBusinessBalance()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 // The balance is returned as text, so its decimal form is whatever the dataset
                 // holds.
                 value = mBizDataset.getString("business_balance");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("business_balance");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：成交编号<p>
    */
    public String getBusinessNo()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 // A non-empty business_no is returned unchanged.
                 value = mBizDataset.getString("business_no");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("business_no");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：成交价格<p>
    */
    public String getBusinessPrice()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 // The price is not parsed or rounded here.
                 value = mBizDataset.getString("business_price");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("business_price");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：成交时间<p>
    */
    public String getBusinessTime()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 // The time value keeps its stored text format.
                 value = mBizDataset.getString("business_time");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("business_time");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：买卖方向<p>
    */
    public String getEntrustBs()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 // The direction is returned as raw text with no value mapping.
                 value = mBizDataset.getString("entrust_bs");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("entrust_bs");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：委托编号<p>
    */
    public String getEntrustNo()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 value = mBizDataset.getString("entrust_no");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("entrust_no");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：交易所类别<p>
    */
    public String getExchangeType()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 value = mBizDataset.getString("exchange_type");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("exchange_type");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：定位串<p>
    */
    public String getPositionStr()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 // Uses the same key as setPositionStr, so the request and reply share the column
                 // name.
                 value = mBizDataset.getString("position_str");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("position_str");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：实时状态<p>
    */
    public String getRealStatus()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 // real_status is returned as stored text, empty when absent.
                 value = mBizDataset.getString("real_status");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("real_status");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：实时查询类别<p>
    */
    public String getRealType()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 // real_type is read like the others; empty and null both become an empty string.
                 value = mBizDataset.getString("real_type");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("real_type");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：交易帐号<p>
    */
    public String getStockAccount()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 // The account is returned exactly as held in the dataset.
                 value = mBizDataset.getString("stock_account");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("stock_account");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：证券代码<p>
    */
    public String getStockCode()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 value = mBizDataset.getString("stock_code");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("stock_code");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：证券名称<p>
    */
    public String getStockName()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 value = mBizDataset.getString("stock_name");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("stock_name");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：版本号<p>
    */
    public String getVersion()
    {
        String value;
        // Version is the one getter whose fallback is 1.1.0 instead of an empty string.
        if (mBizDataset == null)
            value = "1.1.0";
        else
        {
             if (("String").equals("String"))
             {
                 value = mBizDataset.getString("version");
                 // A blank stored version also reads as 1.1.0, so both fallback paths agree.
                 if (value == null || value.length() <= 0)
                     return "1.1.0";
             }
             value = mBizDataset.getString("version");
        }
        return value;
    }
}
