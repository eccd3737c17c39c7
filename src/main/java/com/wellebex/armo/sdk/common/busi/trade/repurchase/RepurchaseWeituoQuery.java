/*
 * Builds the request for a repurchase entrust query packet, identified by FUNCTION_ID 7787 on top
 * of TradePacket, and reads the fields of its reply. Both constructors tie the packet to that id:
 * the byte-array one passes the bytes to the superclass and then calls setFunctionId, and the
 * no-argument one hands the id straight to the superclass constructor. Each setter writes one
 * named string column into the inherited mBizDataset, and each getter reads one named column back
 * from it, so all field state lives in that one dataset. When mBizDataset is null, setters do
 * nothing and getters return an empty string instead of failing.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 回购委托查询
 */
public class RepurchaseWeituoQuery extends TradePacket {

    /**
     * Public id used by both constructors, either through super(FUNCTION_ID) or through
     * setFunctionId, so changing it changes the id both of them apply.
     */
    public static final int FUNCTION_ID = 7787;

    public RepurchaseWeituoQuery(byte[] bytes) {
        // Java requires the superclass constructor to run first, so setFunctionId can only follow
        // super(bytes); the id given last is therefore FUNCTION_ID.
        super(bytes);
        this.setFunctionId(FUNCTION_ID);
    }

    /**
     * Builds an empty outgoing packet; the id goes straight to the superclass constructor, so no
     * separate setFunctionId call is made here.
     */
    public RepurchaseWeituoQuery() {
        super(FUNCTION_ID);
    }

    /**
     * 设置合同编号
     * 
     * @param entrustNo
     *            合同编号
     */
    public void setEntrustNo(String entrustNo) {
        // The null check turns the call into a silent no-op when no dataset is attached, so the
        // value is dropped without any error.
        if (mBizDataset != null) {
            // The column is added before any row or value is written, so updateString has an
            // entrust_no column to target.
            mBizDataset.addColumn("entrust_no");
            // Only the first setter on an empty dataset appends a row: calling setEntrustNo and
            // then setStockCode leaves one row, because the second call sees a row count of 1 and
            // skips appendRow.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_no", entrustNo);
        }
    }

    /**
     * 设置交易市场，系统号_市场。
     * 
     * @param exchangeType
     *            交易市场，系统号_市场。例如： 1_0
     *            <p>
     *            系统号： 1 - 股票 4 - 港股
     *            <p>
     *            市场：0 - A股 1 - 上A 2 - 上B 3 - 深A 4 - 深B 5 - 权证 6 - 金融衍生 7 - 企业债 9 -
     *            国际板 v - 沪港通 w - 深港通
     */
    @Override
    public void setExchangeType(String exchangeType) {
        // As an override, this version runs for this packet even when it is called through a
        // TradePacket reference, and it writes into mBizDataset like the other setters here.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * 设置持仓计算串
     * 
     * @param positionStr
     *            持仓计算串
     */
    public void setPositionStr(String positionStr) {
        // Writes the same position_str column of the same mBizDataset that getPositionStr reads.
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("position_str", positionStr);
        }
    }

    /**
     * 设置查询方式
     * 
     * @param queryMode
     *            查询方式
     */
    public void setQueryMode(String queryMode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("query_mode");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("query_mode", queryMode);
        }
    }

    /**
     * 设置查询类型
     * 
     * @param queryType
     *            查询类型
     */
    public void setQueryType(String queryType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("query_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("query_type", queryType);
        }
    }

    /**
     * 设置请求行数
     * 
     * @param requestNum
     *            请求行数
     */
    public void setRequestNum(String requestNum) {
        // The count is passed and stored as text rather than as a number, so no numeric or range
        // check happens here.
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("request_num", requestNum);
        }
    }

    /**
     * 设置股东代码
     * 
     * @param stockAccount
     *            股东代码
     */
    public void setStockAccount(String stockAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account");
            // Follows the same one-row rule as the other setters: whichever setter runs first on
            // an empty dataset creates the row.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }

    /**
     * 设置证券代码
     * 
     * @param stockCode
     *            证券代码
     */
    public void setStockCode(String stockCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_code", stockCode);
        }
    }

    /**
     * 获得回购本金
     * 
     * @return 回购本金
     */
    public String getBackBalance() {
        // Returns an empty string, not null, when no dataset is attached; otherwise the result is
        // whatever getString gives for back_balance.
        return mBizDataset != null ? mBizDataset.getString("back_balance") : "";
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
     * 获得买卖方向名
     * 
     * @return 买卖方向名
     */
    public String getBsName() {
        return mBizDataset != null ? mBizDataset.getString("bs_name") : "";
    }

    /**
     * 获得客户账号
     * 
     * @return 客户账号
     */
    @Override
    public String getClientId() {
        // Overrides the superclass getter so the client id comes from the client_id column of
        // mBizDataset, with the same empty-string fallback.
        return mBizDataset != null ? mBizDataset.getString("client_id") : "";
    }

    /**
     * 获得合同编号
     * 
     * @return 合同编号
     */
    public String getContractId() {
        // Reads contract_id, a different column from the entrust_no column read by getEntrustNo,
        // even though both carry the same label.
        return mBizDataset != null ? mBizDataset.getString("contract_id") : "";
    }

    /**
     * 获得当前日期
     * 
     * @return 当前日期
     */
    public String getCurrDate() {
        return mBizDataset != null ? mBizDataset.getString("curr_date") : "";
    }

    /**
     * 获得当前时间
     * 
     * @return 当前时间
     */
    public String getCurrTime() {
        return mBizDataset != null ? mBizDataset.getString("curr_time") : "";
    }

    /**
     * 获得购回日期
     * 
     * @return 购回日期
     */
    public String getDateBack() {
        return mBizDataset != null ? mBizDataset.getString("date_back") : "";
    }

    /**
     * 获得委托数量
     * 
     * @return 委托数量
     */
    public String getEntrustAmount() {
        return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
    }

    /**
     * 获得委托金额
     * 
     * @return 委托金额
     */
    public String getEntrustBalance() {
        return mBizDataset != null ? mBizDataset.getString("entrust_balance") : "";
    }

    /**
     * 获得委托方向
     * 
     * @return 委托方向
     */
    public String getEntrustBs() {
        return mBizDataset != null ? mBizDataset.getString("entrust_bs") : "";
    }

    /**
     * 获得合同编号
     * 
     * @return 合同编号
     */
    public String getEntrustNo() {
        // Reads entrust_no, the column that setEntrustNo writes.
        return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }

    /**
     * 获得委托属性
     * 
     * @return 委托属性
     */
    public String getEntrustProp() {
        return mBizDataset != null ? mBizDataset.getString("entrust_prop") : "";
    }

    /**
     * 获得委托状态
     * 
     * @return 委托状态
     */
    public String getEntrustStatus() {
        return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
    }

    /**
     * 获得委托类别
     * 
     * @return 委托类别
     */
    public String getEntrustType() {
        return mBizDataset != null ? mBizDataset.getString("entrust_type") : "";
    }

    /**
     * 获得委托方式
     * 
     * @return 委托方式
     */
    public String getEntrustWay() {
        return mBizDataset != null ? mBizDataset.getString("entrust_way") : "";
    }

    /**
     * 获得委托方式名
     * 
     * @return 委托方式名
     */
    public String getEntrustWayName() {
        return mBizDataset != null ? mBizDataset.getString("entrust_way_name") : "";
    }

    /**
     * 获得交易市场，系统号_市场。
     * 
     * @return 交易市场，系统号_市场。
     * <p>
     *         例如： 1_0
     *         <p>
     *         系统号： 1 - 股票 4 - 港股
     *         <p>
     *         市场：0 - A股 1 - 上A 2 - 上B 3 - 深A 4 - 深B 5 - 权证 6 - 金融衍生 7 - 企业债 9 -
     *         国际板 v - 沪港通 w - 深港通
     */
    public String getExchangeType() {
        // Not marked @Override, unlike setExchangeType; it reads the exchange_type column that
        // setExchangeType writes.
        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    /**
     * 获得客户资金账户
     * 
     * @return 客户资金账户
     */
    @Override
    public String getFundAccount() {
        // Overrides the superclass getter to read fund_account from mBizDataset, returning an
        // empty string when there is none.
        return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
    }

    /**
     * 获得初始化日期
     * 
     * @return 初始化日期
     */
    public String getInitDate() {
        return mBizDataset != null ? mBizDataset.getString("init_date") : "";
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
     * 获得委托属性名
     * 
     * @return 委托属性名
     */
    public String getPropName() {
        return mBizDataset != null ? mBizDataset.getString("prop_name") : "";
    }

    /**
     * 获得申报编号
     * 
     * @return 申报编号
     */
    public String getReportId() {
        return mBizDataset != null ? mBizDataset.getString("report_id") : "";
    }

    /**
     * 获得申报时间
     * 
     * @return 申报时间
     */
    public String getReportTime() {
        return mBizDataset != null ? mBizDataset.getString("report_time") : "";
    }

    /**
     * 获得委托状态名
     * 
     * @return 委托状态名
     */
    public String getStatusName() {
        return mBizDataset != null ? mBizDataset.getString("status_name") : "";
    }

    /**
     * 获得股东帐户
     * 
     * @return 股东帐户
     */
    public String getStockAccount() {
        // Reads stock_account, which setStockAccount also writes.
        return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
    }

    /**
     * 获得证券代码
     * 
     * @return 证券代码
     */
    public String getStockCode() {
        return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
    }

    /**
     * 获得证券名称
     * 
     * @return 证券名称
     */
    public String getStockName() {
        return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
    }

    /**
     * 获得委托类别名
     * 
     * @return 委托类别名
     */
    public String getTypeName() {
        return mBizDataset != null ? mBizDataset.getString("type_name") : "";
    }

    /**
     * 获得撤单标志
     * 
     * @return 撤单标志
     */
    public String getWithdrawFlag() {
        // Last of the reply getters; like the rest, it does no parsing, so callers must convert
        // the returned text themselves.
        return mBizDataset != null ? mBizDataset.getString("withdraw_flag") : "";
    }
}
