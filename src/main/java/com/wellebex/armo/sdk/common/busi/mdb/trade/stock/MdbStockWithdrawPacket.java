/*
 * Builds a stock request under function id 819209, writing every field as a string into one shared
 * row of the inherited mBizDataset. getVersion is the only getter; the no-argument constructor
 * pairs it with setVersion to store 1.1.0 unless a version is already present. The byte-array
 * constructor passes the buffer to the base class and stamps the id afterwards. Setters do nothing
 * when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 * 自动生成的适应MDB模型的Packet对象<br>
 * <p>
 * 功    能：股票撤单<p>
 * 模块名称：交易 <p>
 */

public class MdbStockWithdrawPacket extends MdbPacket
{
	/**
	 * Function id for this request, distinct from the query packets beside it.
	 */
	public static final int FUNCTION_ID = 819209;
    public MdbStockWithdrawPacket(byte[] pBuffer)
    {
        super(pBuffer);
        // Runs after the base constructor, so this id replaces any id set while the buffer was
        // handed over.
        this.setFunctionId(FUNCTION_ID);
    }

    public MdbStockWithdrawPacket()
    {
        super(FUNCTION_ID);
        // With a null dataset, getVersion returns 1.1.0 but setVersion writes nothing.
        setVersion(this.getVersion());
    }

    /**
    * 设置<p>
    * 字段中文名：证书号码<p>
    */
    public void setCertId(String certId)
    {
        // Without a dataset the value is dropped silently.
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
    * 字段中文名：委托日期<p>
    */
    public void setEntrustDate(String entrustDate)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("entrust_date");
            // A row is appended only when none exists, so these fields all land in the same row
            // whatever order the setters are called in.
            if(mBizDataset.getRowCount() == 0 )
                mBizDataset.appendRow();
            mBizDataset.updateString("entrust_date", entrustDate);
        }
    }

    /**
    * 设置<p>
    * 字段中文名：委托编号<p>
    */
    public void setEntrustNo(String entrustNo)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("entrust_no");
            if(mBizDataset.getRowCount() == 0 )
                mBizDataset.appendRow();
            // The entrust number is stored as given; no format check happens here.
            mBizDataset.updateString("entrust_no", entrustNo);
        }
    }

    /**
    * 设置<p>
    * 字段中文名：交易所类别<p>
    */
    public void setExchangeType(String exchangeType)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("exchange_type");
            if(mBizDataset.getRowCount() == 0 )
                mBizDataset.appendRow();
            mBizDataset.updateString("exchange_type", exchangeType);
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
    * 字段中文名：交易帐号<p>
    */
    public void setStockAccount(String stockAccount)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("stock_account");
            if(mBizDataset.getRowCount() == 0 )
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_account", stockAccount);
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
            mBizDataset.addColumn("version");
            if(mBizDataset.getRowCount() == 0 )
                mBizDataset.appendRow();
            mBizDataset.updateString("version", version);
        }
    }

    /**
    * 获取<p>
    * 字段中文名：版本号<p>
    */
    public String getVersion()
    {
        String value;
        // Falls back to 1.1.0, the same default as the other packets in this package.
        if (mBizDataset == null)
            value = "1.1.0";
        else
        {
             if (("String").equals("String"))
             {
                 value = mBizDataset.getString("version");
                 // Null or empty stored versions also read as 1.1.0.
                 if (value == null || value.length() <= 0)
                     return "1.1.0";
             }
             value = mBizDataset.getString("version");
        }
        return value;
    }
}
