/*
 * Wraps a message with function id 410 on top of OtherTradeMarketPacket and reads and writes its
 * fields through the inherited mBizDataset. The no-argument constructor starts an empty 410
 * packet, and the byte-array constructor wraps message data passed in. Setters write query
 * parameters into one dataset row: a date range, currency, position string, direction, request
 * count and account. Getters read record fields such as entrust number, price, status and stock
 * code back as strings. Every accessor checks mBizDataset for null first and does nothing, or
 * returns "", when it is missing.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

public class CarbonYJQueryHisEntrustPacket extends OtherTradeMarketPacket {

    /**
     * Passed to super in the no-argument constructor and to setFunctionId in the byte-array
     * constructor, so both paths set the id to 410.
     */
    public static final int FUNCTION_ID = 410;

    /**
     * 构造函数，sOriginalData中已经携带了功能号为410的电文数据
     *
     * @param sOriginalData
     */
    public CarbonYJQueryHisEntrustPacket(byte[] sOriginalData) {
        super(sOriginalData);
        // This runs after super has received the bytes, so 410 is the last function id set on this
        // path.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数，构造初使状态的功能号为410的对象
     */
    public CarbonYJQueryHisEntrustPacket() {
        super(FUNCTION_ID);
    }

    /**
     * @设置参数 开始日期
     */
    public void setBeginDate(String sBeginDate) {
        // When mBizDataset is null the value is dropped with no error, so setters called on such a
        // packet leave no trace.
        if (mBizDataset != null) {
            mBizDataset.addColumn("begin_date");
            // Only an empty dataset gets a row appended. Later setters see a non-zero count and
            // append nothing, so calling setBeginDate and then setEndDate builds one row holding
            // both columns, not two rows.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("begin_date", sBeginDate);
        }
    }

    /**
     * @设置参数 截止时间
     */
    public void setEndDate(String sEndDate) {
        // Same guard-and-single-row pattern as setBeginDate, writing the end_date column.
        if (mBizDataset != null) {
            mBizDataset.addColumn("end_date");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("end_date", sEndDate);
        }
    }

    /**
     * @设置参数 币种
     */
    public void setMoneyType(String sMoneyType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("money_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("money_type", sMoneyType);
        }
    }

    /**
     * @设置参数 定位串
     */
    public void setPositionStr(String sPositionStr) {
        // Writes the position_str column that getPositionStr reads, so on the same dataset the
        // value set here is what that getter returns.
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("position_str", sPositionStr);
        }
    }

    /**
     * @设置参数 查询方向
     */
    public void setQueryDirection(String sQueryDirection) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("query_direction");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("query_direction", sQueryDirection);
        }
    }

    /**
     * @设置参数 请求数目
     */
    public void setRequestNum(String sRequestNum) {
        // The count goes in as a String, unchecked, and is stored as given in request_num.
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("request_num", sRequestNum);
        }
    }

    /**
     * @设置参数 股东代码
     */
    public void setStockAccount(String sStockAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_account", sStockAccount);
        }
    }

    /**
     * @return (String)买卖标志
     */
    public String getBsName() {
        // Returns "" when mBizDataset is null or when bs_name is null or zero length, and
        // otherwise returns the stored text. The "String".equals("String") term is always true, so
        // it never changes the result. For example, null gives "" and "abc" gives "abc". getString
        // is called again for each check, so the column is read up to three times.
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("bs_name") == null || mBizDataset.getString("bs_name").length() <= 0) ? ("") : (mBizDataset.getString("bs_name")));
    }

    /**
     * @return (String)成交价格
     */
    public String getBusinessPrice() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("business_price") == null || mBizDataset.getString("business_price").length() <= 0) ? ("") : (mBizDataset.getString("business_price")));
    }

    /**
     * @return (String)成交日期
     */
    public String getDate() {
        // Same empty-to-"" rule as getBsName, applied to the date column.
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("date") == null || mBizDataset.getString("date").length() <= 0) ? ("") : (mBizDataset.getString("date")));
    }

    /**
     * @return (String)委托数量
     */
    public String getEntrustAmount() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("entrust_amount") == null || mBizDataset.getString("entrust_amount").length() <= 0) ? ("") : (mBizDataset.getString("entrust_amount")));
    }

    /**
     * @return (String)委托方向
     */
    public String getEntrustBs() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("entrust_bs") == null || mBizDataset.getString("entrust_bs").length() <= 0) ? ("") : (mBizDataset.getString("entrust_bs")));
    }

    /**
     * @return (String)委托编号
     */
    public String getEntrustNo() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("entrust_no") == null || mBizDataset.getString("entrust_no").length() <= 0) ? ("") : (mBizDataset.getString("entrust_no")));
    }

    /**
     * @return (String)委托价格
     */
    public String getEntrustPrice() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("entrust_price") == null || mBizDataset.getString("entrust_price").length() <= 0) ? ("") : (mBizDataset.getString("entrust_price")));
    }

    /**
     * @return (String)委托状态
     */
    public String getEntrustStatus() {
        // Same rule for entrust_status: a missing status and an empty one both come back as "".
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("entrust_status") == null || mBizDataset.getString("entrust_status").length() <= 0) ? ("") : (mBizDataset.getString("entrust_status")));
    }

    /**
     * @return (String)成交额
     */
    public String getOccurAmount() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("occur_amount") == null || mBizDataset.getString("occur_amount").length() <= 0) ? ("") : (mBizDataset.getString("occur_amount")));
    }

    /**
     * @return (String)定位串
     */
    public String getPositionStr() {
        // Reads the same position_str column that setPositionStr writes.
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("position_str") == null || mBizDataset.getString("position_str").length() <= 0) ? ("") : (mBizDataset.getString("position_str")));
    }

    /**
     * @return (String)证券代码
     */
    public String getStockCode() {
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("stock_code") == null || mBizDataset.getString("stock_code").length() <= 0) ? ("") : (mBizDataset.getString("stock_code")));
    }

    /**
     * @return (String)证券名称
     */
    public String getStockName() {
        // Same rule as getBsName, applied to stock_name.
        return mBizDataset == null ? "" : (("String".equals("String")) && (mBizDataset.getString("stock_name") == null || mBizDataset.getString("stock_name").length() <= 0) ? ("") : (mBizDataset.getString("stock_name")));
    }

}
