/*
 * Builds the request for a repurchase agreement query packet, identified by FUNCTION_ID 7783 on
 * top of TradePacket, and reads its reply columns. The three setters write funder_no, position_str
 * and request_num into the inherited mBizDataset, creating its first row when it has none. The
 * getters read named columns back from that same dataset. With no dataset attached, setters do
 * nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 回购协议查询
 */
public class RepurchaseXieyiQuery extends TradePacket {

    /**
     * Id applied by both constructors, either passed to super or set after super(bytes).
     */
    public static final int FUNCTION_ID = 7783;

    public RepurchaseXieyiQuery(byte[] bytes) {
        super(bytes);
        // Called only after super(bytes) returns, so the id set last is FUNCTION_ID.
        this.setFunctionId(FUNCTION_ID);
    }

    public RepurchaseXieyiQuery() {
        super(FUNCTION_ID);
    }

    /**
     * 设置公司编号
     * 
     * @param funderNo
     *            公司编号
     */
    public void setFunderNo(String funderNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("funder_no");
            // The first setter on an empty dataset appends the row: setFunderNo followed by
            // setRequestNum still gives one row, because the second call sees a row count of 1.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("funder_no", funderNo);
        }
    }

    /**
     * 设置持仓计算串
     * 
     * @param positionStr
     *            持仓计算串
     */
    public void setPositionStr(String positionStr) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("position_str", positionStr);
        }
    }

    /**
     * 设置请求行数
     * 
     * @param requestNum
     *            请求行数
     */
    public void setRequestNum(String requestNum) {
        if (mBizDataset != null) {
            // The row count is stored as text like the other fields, so no numeric check applies.
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("request_num", requestNum);
        }
    }

    /**
     * 获得营业部代码
     * 
     * @return 营业部代码
     */
    public String getBranchNo() {
        return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
    }

    /**
     * 获得客户账号
     * 
     * @return 客户账号
     */
    @Override
    public String getClientId() {
        // Overrides the superclass getter to read client_id from mBizDataset, returning an empty
        // string when there is none.
        return mBizDataset != null ? mBizDataset.getString("client_id") : "";
    }

    /**
     * 获得客户资金帐号
     * 
     * @return 客户资金帐号
     */
    @Override
    public String getFundAccount() {
        return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
    }

    /**
     * 获得公司名称
     * 
     * @return 公司名称
     */
    public String getFunderName() {
        return mBizDataset != null ? mBizDataset.getString("funder_name") : "";
    }

    /**
     * 获得公司编号
     * 
     * @return 公司编号
     */
    public String getFunderNo() {
        // Reads the funder_no column that setFunderNo writes into the same dataset.
        return mBizDataset != null ? mBizDataset.getString("funder_no") : "";
    }

    /**
     * 获得纸质合同编号
     * 
     * @return 纸质合同编号
     */
    public String getPapercontId() {
        return mBizDataset != null ? mBizDataset.getString("papercont_id") : "";
    }

    /**
     * 获得质权人名称
     * 
     * @return 质权人名称
     */
    public String getPledgeeName() {
        return mBizDataset != null ? mBizDataset.getString("pledgee_name") : "";
    }

    /**
     * 获得持仓计算串
     * 
     * @return 持仓计算串
     */
    public String getPositionStr() {
        return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }

    /**
     * 获得状态
     * 
     * @return 状态
     */
    public String getStatus() {
        return mBizDataset != null ? mBizDataset.getString("status") : "";
    }

    /**
     * 获得状态名
     * 
     * @return 状态名
     */
    public String getStatusName() {
        // Last getter; status_name is read from its own column, separate from the status column
        // read by getStatus.
        return mBizDataset != null ? mBizDataset.getString("status_name") : "";
    }
}
