/*
 * Builds a query tagged with function id 7782 and reads back the rows of its reply by column name.
 * The sender fills filter fields, the position string and the requested row count through setters.
 * Each setter adds a column to the inherited mBizDataset, appends a row when the dataset is empty
 * and writes the value. The reply is read through getters that return the named column's string,
 * or an empty string when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.rzdx;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 融资融券业务资金方查询。
 * 客户端请求融资融券业务资金方查询的接口
 */
public class RzdxFunderInfoQuery extends TradePacket {
    /**
     * The send constructor gives this id to the base class, and the receive constructor sets it
     * after parsing.
     */
    public static final int FUNCTION_ID = 7782;

    /**
     * 构造函数，用于接收数据
     *
     * @param data
     */
    public RzdxFunderInfoQuery(byte[] data) {
        super(data);
        // Applied once super(data) has processed the received bytes; Java requires the super call
        // to come first.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数，用于发送数据
     */
    public RzdxFunderInfoQuery() {
        super(FUNCTION_ID);
    }

    /**
     * 设置资金方编号
     */
    public void setFunderNo(String funderNo) {
        // Without a business dataset the value is dropped and nothing is thrown.
        if (mBizDataset != null) {
            mBizDataset.addColumn("funder_no");
            // The first setter on a fresh dataset appends its only row; later setters see a row
            // already present and skip this step.
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("funder_no", funderNo);
        }
    }

    /**
     * 设置资金方类型
     */
    public void setFunderType(String funderType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("funder_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("funder_type", funderType);
        }
    }

    /**
     * 设置质权人类型
     */
    public void setPledgeeType(String pledgeeType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("pledgee_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("pledgee_type", pledgeeType);
        }
    }

    /**
     * 设置定位串
     */
    public void setPositionStr(String positionStr) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // Written as given; getPositionStr reads the same column name, so a value taken from a
            // reply can be passed to this setter unchanged.
            mBizDataset.updateString("position_str", positionStr);
        }
    }

    /**
     * 设置请求行数
     */
    public void setRequestNum(String requestNum) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // The row count is sent as a string; no numeric check happens here.
            mBizDataset.updateString("request_num", requestNum);
        }
    }

    /**
     * 设置融资融券类别
     */
    public void setSrpKind(String srpKind) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("srp_kind");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("srp_kind", srpKind);
        }
    }

    /**
     * 获取资金方名称
     */
    public String getFunderName() {
        // Getters read by column name and return an empty string, not null, when mBizDataset is
        // null.
        return mBizDataset != null ? mBizDataset.getString("funder_name") : "";
    }

    /**
     * 获取资金方编号
     */
    public String getFunderNo() {
        return mBizDataset != null ? mBizDataset.getString("funder_no") : "";
    }

    /**
     * 获取资金方利率
     */
    public String getFunderRate() {
        return mBizDataset != null ? mBizDataset.getString("funder_rate") : "";
    }

    /**
     * 获取资金方比例
     */
    public String getFunderRatio() {
        return mBizDataset != null ? mBizDataset.getString("funder_ratio") : "";
    }

    /**
     * 获取资金方类型
     */
    public String getFunderType() {
        return mBizDataset != null ? mBizDataset.getString("funder_type") : "";
    }

    /**
     * 获取资金方类型名称
     */
    public String getFunderTypeName() {
        return mBizDataset != null ? mBizDataset.getString("funder_type_name") : "";
    }

    /**
     * 获取质权人名称
     */
    public String getPledgeeName() {
        return mBizDataset != null ? mBizDataset.getString("pledgee_name") : "";
    }

    /**
     * 获取质权人类型
     */
    public String getPledgeeType() {
        return mBizDataset != null ? mBizDataset.getString("pledgee_type") : "";
    }

    /**
     * 获取质权人类型名称
     */
    public String getPledgeeTypeName() {
        return mBizDataset != null ? mBizDataset.getString("pledgee_type_name") : "";
    }

    /**
     * 获取定位串
     */
    public String getPositionStr() {
        return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }

    /**
     * 获取状态
     */
    public String getStatus() {
        return mBizDataset != null ? mBizDataset.getString("status") : "";
    }

    /**
     * 获取总额度
     */
    public String getTotalQuota() {
        return mBizDataset != null ? mBizDataset.getString("total_quota") : "";
    }

    /**
     * 获取已用额度
     */
    public String getUsedQuota() {
        // As with the other getters, quota values come back as text, and the caller must parse
        // them.
        return mBizDataset != null ? mBizDataset.getString("used_quota") : "";
    }
}
