/*
 * Wraps one stock query request and its reply in a packet whose business fields live in the
 * inherited mBizDataset, keyed by column name and held as strings. The no-argument constructor
 * builds an outgoing packet under function id 819210 and seeds its version column. The byte-array
 * constructor hands the buffer to the base class and then stamps the same id. Each setter adds its
 * column, creates a row only when the dataset is empty, then writes the value, so all request
 * fields share one row. Each getter reads a reply column as text and turns a missing dataset, or a
 * null or empty value, into a default.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 * 自动生成的适应MDB模型的Packet对象<br>
 * <p>
 * 功    能：股票当日委托查询<p>
 * 模块名称：交易 <p>
 */

public class MdbStockTodayEntrustPacket extends MdbPacket
{
	/**
	 * Function id for this request type, put on the packet by both constructors; the sibling
	 * packets in this package use 819209 and 819211.
	 */
	public static final int FUNCTION_ID = 819210;
    public MdbStockTodayEntrustPacket(byte[] pBuffer)
    {
        super(pBuffer);
        // Runs after the base constructor, so this class's id replaces any id set while the buffer
        // was handed over.
        this.setFunctionId(FUNCTION_ID);
    }

    public MdbStockTodayEntrustPacket()
    {
        // Here the id goes straight to the base constructor, unlike the buffer path, which sets it
        // afterwards.
        super(FUNCTION_ID);
        // getVersion yields the stored version, or 1.1.0 when the dataset is absent or the column
        // is blank, and setVersion writes that back. With a null dataset, setVersion returns early
        // and nothing is stored.
        setVersion(this.getVersion());
    }

    /**
    * 设置<p>
    * 字段中文名：操作码<p>
    */
    public void setActionIn(String actionIn)
    {
        // With no dataset the setter returns without writing, so the value is dropped and no error
        // is raised.
        if (mBizDataset != null)
        {
            // The column is added on every call, before the update, so updateString always has a
            // named column to write into.
            mBizDataset.addColumn("action_in");
            // Only an empty dataset gets a row. The first setter called creates it, and each later
            // setter sees a row count above zero and writes into the existing data instead of
            // adding rows.
            if(mBizDataset.getRowCount() == 0 )
                mBizDataset.appendRow();
            mBizDataset.updateString("action_in", actionIn);
        }
    }

    /**
    * 设置<p>
    * 字段中文名：证书号码<p>
    */
    public void setCertId(String certId)
    {
        // Same guard, add, append, update sequence; updateString runs only once a row exists.
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("cert_id");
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
        // The order in which setters are called does not change the row layout, since a row is
        // created only when the count is zero.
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
    public void setLocateEntrustNo(String locateEntrustNo)
    {
        // Writes locate_entrust_no, a separate column from position_str although both carry the
        // same label; setting one leaves the other unchanged.
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("locate_entrust_no");
            if(mBizDataset.getRowCount() == 0 )
                mBizDataset.appendRow();
            mBizDataset.updateString("locate_entrust_no", locateEntrustNo);
        }
    }

    /**
    * 设置<p>
    * 字段中文名：定位串<p>
    */
    public void setPositionStr(String positionStr)
    {
        // Same column name that getPositionStr reads, so the value uses one key on both request
        // and reply.
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("position_str");
            if(mBizDataset.getRowCount() == 0 )
                mBizDataset.appendRow();
            mBizDataset.updateString("position_str", positionStr);
        }
    }

    /**
    * 设置<p>
    * 字段中文名：请求记录数<p>
    */
    public void setRequestNum(String requestNum)
    {
        // The record count is taken and stored as a string; no parsing or range check happens
        // here.
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("request_num");
            if(mBizDataset.getRowCount() == 0 )
                mBizDataset.appendRow();
            mBizDataset.updateString("request_num", requestNum);
        }
    }

    /**
    * 设置<p>
    * 字段中文名：交易时段<p>
    */
    public void setTradeSession(String tradeSession)
    {
        // A null argument is passed straight to updateString; only the dataset itself is
        // null-checked.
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
        // The no-argument constructor calls this with the value from getVersion; a later call
        // replaces it in the same column.
        if (mBizDataset != null)
        {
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
        // A null dataset yields an empty string rather than null, so callers get a usable String
        // either way.
        if (mBizDataset == null)
            value = "";
        else
        {
             // Both operands are the same literal, so this condition is constant true and the
             // block runs on every call.
             if (("String").equals("String"))
             {
                 value = mBizDataset.getString("business_amount");
                 // Null and zero-length values both return early; for example, a blank
                 // business_amount comes back as an empty string.
                 if (value == null || value.length() <= 0)
                     return "";
             }
             // Reached only when the first read was non-empty; the column is read a second time
             // and that value is returned.
             value = mBizDataset.getString("business_amount");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：委托数量<p>
    */
    public String getEntrustAmount()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 // A non-empty entrust_amount is returned exactly as stored, with no trimming or
                 // number conversion.
                 value = mBizDataset.getString("entrust_amount");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("entrust_amount");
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
                 // The direction is returned as raw text; no mapping of its value happens here.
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
    * 字段中文名：委托日期<p>
    */
    public String getEntrustDate()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 // The date is not parsed; it keeps whatever text the dataset holds.
                 value = mBizDataset.getString("entrust_date");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("entrust_date");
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
    * 字段中文名：委托价格<p>
    */
    public String getEntrustPrice()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 // The price stays a string, so no rounding or decimal conversion happens in this
                 // getter.
                 value = mBizDataset.getString("entrust_price");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("entrust_price");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：委托状态<p>
    */
    public String getEntrustStatus()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 value = mBizDataset.getString("entrust_status");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("entrust_status");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：委托时间<p>
    */
    public String getEntrustTime()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 value = mBizDataset.getString("entrust_time");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("entrust_time");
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
                 // Reads the same position_str column that setPositionStr writes on the request
                 // side.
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
        // Unlike the other getters, the fallback here is 1.1.0 rather than an empty string.
        if (mBizDataset == null)
            value = "1.1.0";
        else
        {
             if (("String").equals("String"))
             {
                 value = mBizDataset.getString("version");
                 // A blank or null stored version also reads as 1.1.0, matching the null-dataset
                 // branch.
                 if (value == null || value.length() <= 0)
                     return "1.1.0";
             }
             value = mBizDataset.getString("version");
        }
        return value;
    }

    /**
    * 获取<p>
    * 字段中文名：是否可撤单<p>
    */
    public String getWithdrawFlag()
    {
        String value;
        if (mBizDataset == null)
            value = "";
        else
        {
             if (("String").equals("String"))
             {
                 // withdraw_flag is returned as stored text and is not turned into a boolean.
                 value = mBizDataset.getString("withdraw_flag");
                 if (value == null || value.length() <= 0)
                     return "";
             }
             value = mBizDataset.getString("withdraw_flag");
        }
        return value;
    }
}
