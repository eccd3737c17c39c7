/*
 * Builds the request for, and reads the reply to, a contract query with function number 7786, on
 * top of the mBizDataset field it inherits from TradePacket. To send a query, a caller uses the
 * no-argument constructor and then any of the setters. Each setter adds its named column to
 * mBizDataset, appends a row only if there is none, and writes the value into it. To read a reply,
 * the caller wraps the received bytes with the byte-array constructor and reads them through the
 * getters. Each getter returns its named column as a String, or an empty string when mBizDataset
 * is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 合同查询
 */
public class RepurchaseHetongQuery extends TradePacket {
    /**
     * 功能号
     */
    public static final int FUNCTION_ID = 7786;

    /**
     * 构造函数(接收packet)
     * 
     * @param data
     *            : packet数据
     */
    public RepurchaseHetongQuery(byte[] data) {
        // Passes the received bytes to the TradePacket constructor; the getters below then read
        // from mBizDataset and yield empty strings if it is still null.
        super(data);
        // Runs after super(data), so the function ID set last is this class's 7786, whatever the
        // superclass constructor assigned.
        this.setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数(发送packet)
     */
    public RepurchaseHetongQuery() {
        // The send path gives FUNCTION_ID straight to the superclass constructor instead of
        // calling setFunctionId afterwards as the receive path does.
        super(FUNCTION_ID);
    }

    /**
     * 还购日起始日期
     */
    public void setBackBeginDate(String backBeginDate) {
        // With a null mBizDataset the value is dropped silently: no exception reaches the caller
        // and nothing is kept to be written later.
        if (mBizDataset != null) {
            // The column is added before the row check and the write, so updateString always
            // follows an addColumn for the same name within this call.
            mBizDataset.addColumn("back_begin_date");
            // appendRow runs only while getRowCount is 0, so calling several setters, in any
            // order, never adds a second row; each one writes into the row the first setter
            // created.
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // The date is stored exactly as the String given; nothing here checks or converts its
            // format, so the caller must pass the text the receiving side expects.
            mBizDataset.updateString("back_begin_date", backBeginDate);
        }
    }

    /**
     * 还购日截至日期
     */
    public void setBackEndDate(String backEndDate) {
        // Independent of setBackBeginDate: calling only one of the two adds only that column, so
        // the other bound is simply absent from the request.
        if (mBizDataset != null) {
            mBizDataset.addColumn("back_end_date");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("back_end_date", backEndDate);
        }
    }

    /**
     * 开始日期
     */
    public void setBeginDate(String beginDate) {
        // Writes begin_date, a different column from back_begin_date, so the two date ranges
        // travel as separate request fields.
        if (mBizDataset != null) {
            mBizDataset.addColumn("begin_date");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("begin_date", beginDate);
        }
    }

    /**
     * 合同编号
     */
    public void setContractId(String contractId) {
        // Uses the same column name, contract_id, that getContractId reads from a reply.
        if (mBizDataset != null) {
            mBizDataset.addColumn("contract_id");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("contract_id", contractId);
        }
    }

    /**
     * 截止日期
     */
    public void setEndDate(String endDate) {
        // Like setBeginDate, this adds only its own column; a range with just an end date sends
        // end_date without begin_date.
        if (mBizDataset != null) {
            mBizDataset.addColumn("end_date");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("end_date", endDate);
        }
    }

    /**
     * 交易市场
     */
    @Override
    public void setExchangeType(String exchangeType) {
        // Overrides the TradePacket setter and does not call super, so the value goes only into
        // mBizDataset's exchange_type column, and a null dataset means nothing is recorded
        // anywhere.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * 关联合同编号
     */
    public void setJoinContractId(String joinContractId) {
        // Kept apart from contract_id; setting one of the two does not fill the other.
        if (mBizDataset != null) {
            mBizDataset.addColumn("join_contract_id");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("join_contract_id", joinContractId);
        }
    }

    /**
     * [内部字段]定位串
     */
    public void setPositionStr(String positionStr) {
        // Writes position_str, the same column name getPositionStr reads from a reply.
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("position_str", positionStr);
        }
    }

    /**
     * 查询合同类型
     */
    public void setQueryType(String queryType) {
        // The query type is passed through as text; no allowed set of values is checked here.
        if (mBizDataset != null) {
            mBizDataset.addColumn("query_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("query_type", queryType);
        }
    }

    /**
     * [内部字段]请求数量
     */
    public void setRequestNum(String requestNum) {
        // The count is taken as a String, so a value such as 50 must be passed as "50"; no numeric
        // range or sign is checked.
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("request_num", requestNum);
        }
    }

    /**
     * 融资种类
     */
    public void setSrpKind(String srpKind) {
        // srp_kind is also returned by getSrpKind, so request and reply use the same column name.
        if (mBizDataset != null) {
            mBizDataset.addColumn("srp_kind");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("srp_kind", srpKind);
        }
    }

    /**
     * 股东帐户
     */
    public void setStockAccount(String stockAccount) {
        // Same guard, add, append and update sequence as the other setters, writing stock_account.
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }

    /**
     * 担保价格
     */
    public String getAssurePrice() {
        // Getters return the raw text from mBizDataset without parsing, so a caller that needs
        // this price as a number converts it itself and must allow for the empty string returned
        // when mBizDataset is null.
        return ((mBizDataset != null) ? mBizDataset.getString("assure_price") : "");
    }

    /**
     * 担保比例(%)
     */
    public String getAssureRatio() {
        // The percentage arrives as text; for example, a caller turns it into a number with new
        // BigDecimal, after checking for the empty-string case.
        return ((mBizDataset != null) ? mBizDataset.getString("assure_ratio") : "");
    }

    /**
     * 资产维持比例
     */
    public String getAvMarginRatio() {
        // Like the three line ratios below, this must be parsed before it can be compared with
        // them, since all four are plain strings.
        return ((mBizDataset != null) ? mBizDataset.getString("av_margin_ratio") : "");
    }

    /**
     * 本次购回金额
     */
    public String getBackBalance() {
        return ((mBizDataset != null) ? mBizDataset.getString("back_balance") : "");
    }

    /**
     * 分红总数
     */
    public String getBonusAmount() {
        return ((mBizDataset != null) ? mBizDataset.getString("bonus_amount") : "");
    }

    /**
     * 分红金额
     */
    public String getBonusBalance() {
        return ((mBizDataset != null) ? mBizDataset.getString("bonus_balance") : "");
    }

    /**
     * 营业部
     */
    public String getBranchNo() {
        return ((mBizDataset != null) ? mBizDataset.getString("branch_no") : "");
    }

    /**
     * 客户代码
     */
    @Override
    public String getClientId() {
        // Overrides the superclass getter and reads client_id from mBizDataset instead of
        // delegating, so a null dataset yields an empty string here.
        return ((mBizDataset != null) ? mBizDataset.getString("client_id") : "");
    }

    /**
     * 合同编号
     */
    public String getContractId() {
        // Reads contract_id, the column setContractId writes, so the same key is used in both
        // directions.
        return ((mBizDataset != null) ? mBizDataset.getString("contract_id") : "");
    }

    /**
     * 合同期限
     */
    public String getContractTerm() {
        return ((mBizDataset != null) ? mBizDataset.getString("contract_term") : "");
    }

    /**
     * 到期日期
     */
    public String getDateBack() {
        return ((mBizDataset != null) ? mBizDataset.getString("date_back") : "");
    }

    /**
     * 委托数量
     */
    public String getEntrustAmount() {
        return ((mBizDataset != null) ? mBizDataset.getString("entrust_amount") : "");
    }

    /**
     * 委托金额
     */
    public String getEntrustBalance() {
        return ((mBizDataset != null) ? mBizDataset.getString("entrust_balance") : "");
    }

    /**
     * 委托日期
     */
    public String getEntrustDate() {
        return ((mBizDataset != null) ? mBizDataset.getString("entrust_date") : "");
    }

    /**
     * 交易市场
     */
    public String getExchangeType() {
        return ((mBizDataset != null) ? mBizDataset.getString("exchange_type") : "");
    }

    /**
     * 高管标志
     */
    public String getExecutivesFlag() {
        return ((mBizDataset != null) ? mBizDataset.getString("executives_flag") : "");
    }

    /**
     * 到期年利率
     */
    public String getExpireYearRate() {
        return ((mBizDataset != null) ? mBizDataset.getString("expire_year_rate") : "");
    }

    /**
     * 交易费用
     */
    public String getFareBalance() {
        return ((mBizDataset != null) ? mBizDataset.getString("fare_balance") : "");
    }

    /**
     * 资金帐号
     */
    @Override
    public String getFundAccount() {
        // Also overrides the superclass and reads only mBizDataset's fund_account column, with the
        // same empty-string fallback.
        return ((mBizDataset != null) ? mBizDataset.getString("fund_account") : "");
    }

    /**
     * 融资人名称
     */
    public String getFunderName() {
        return ((mBizDataset != null) ? mBizDataset.getString("funder_name") : "");
    }

    /**
     * 融资人编号
     */
    public String getFunderNo() {
        return ((mBizDataset != null) ? mBizDataset.getString("funder_no") : "");
    }

    /**
     * 资金用途
     */
    public String getFundUsage() {
        return ((mBizDataset != null) ? mBizDataset.getString("fund_usage") : "");
    }

    /**
     * 申报日期
     */
    public String getInitDate() {
        return ((mBizDataset != null) ? mBizDataset.getString("init_date") : "");
    }

    /**
     * 发息日
     */
    public String getInterestDate() {
        return ((mBizDataset != null) ? mBizDataset.getString("interest_date") : "");
    }

    /**
     * 关联合同编号
     */
    public String getJoinContractId() {
        return ((mBizDataset != null) ? mBizDataset.getString("join_contract_id") : "");
    }

    /**
     * 划转到帐日期
     */
    public String getLiftDate() {
        return ((mBizDataset != null) ? mBizDataset.getString("lift_date") : "");
    }

    /**
     * 可转出限额
     */
    public String getLimitOrigValue() {
        return ((mBizDataset != null) ? mBizDataset.getString("limit_orig_value") : "");
    }

    /**
     * 相当于国债转出限额
     */
    public String getLimitTransferPrice() {
        return ((mBizDataset != null) ? mBizDataset.getString("limit_transfer_price") : "");
    }

    /**
     * 预警线（%）
     */
    public String getMarginAlertRatio() {
        // The alert, focus and treat lines are three separate columns, each returned as its own
        // string.
        return ((mBizDataset != null) ? mBizDataset.getString("margin_alert_ratio") : "");
    }

    /**
     * 关注线（%）
     */
    public String getMarginFocusRatio() {
        return ((mBizDataset != null) ? mBizDataset.getString("margin_focus_ratio") : "");
    }

    /**
     * 处置线（%）
     */
    public String getMarginTreatRatio() {
        return ((mBizDataset != null) ? mBizDataset.getString("margin_treat_ratio") : "");
    }

    /**
     * 标的证券市值
     */
    public String getMarketValue() {
        return ((mBizDataset != null) ? mBizDataset.getString("market_value") : "");
    }

    /**
     * 协议编号
     */
    public String getPapercontId() {
        return ((mBizDataset != null) ? mBizDataset.getString("papercont_id") : "");
    }

    /**
     * 质押权人名称
     */
    public String getPledgeeName() {
        return ((mBizDataset != null) ? mBizDataset.getString("pledgee_name") : "");
    }

    /**
     * [内部字段]定位串
     */
    public String getPositionStr() {
        // Reads position_str, the column setPositionStr writes on the request side.
        return ((mBizDataset != null) ? mBizDataset.getString("position_str") : "");
    }

    /**
     * 盈亏金额
     */
    public String getProfit() {
        return ((mBizDataset != null) ? mBizDataset.getString("profit") : "");
    }

    /**
     * 分红模式
     */
    public String getRateMode() {
        return ((mBizDataset != null) ? mBizDataset.getString("rate_mode") : "");
    }

    /**
     * 实际购回金额
     */
    public String getRealBackBalance() {
        return ((mBizDataset != null) ? mBizDataset.getString("real_back_balance") : "");
    }

    /**
     * 实际购回日期
     */
    public String getRealDateBack() {
        return ((mBizDataset != null) ? mBizDataset.getString("real_date_back") : "");
    }

    /**
     * 实际年利率
     */
    public String getRealYearRate() {
        return ((mBizDataset != null) ? mBizDataset.getString("real_year_rate") : "");
    }

    /**
     * 解冻资金余额
     */
    public String getReCashBalance() {
        return ((mBizDataset != null) ? mBizDataset.getString("re_cash_balance") : "");
    }

    /**
     * 解押标的证券市值
     */
    public String getReMarketValue() {
        return ((mBizDataset != null) ? mBizDataset.getString("re_market_value") : "");
    }

    /**
     * 已购回资金
     */
    public String getRepaidBalance() {
        return ((mBizDataset != null) ? mBizDataset.getString("repaid_balance") : "");
    }

    /**
     * 申报编号
     */
    public String getReportId() {
        return ((mBizDataset != null) ? mBizDataset.getString("report_id") : "");
    }

    /**
     * 已结算利息
     */
    public String getSettleInterest() {
        return ((mBizDataset != null) ? mBizDataset.getString("settle_interest") : "");
    }

    /**
     * 未结算违约利息
     */
    public String getSettleUnreInterest() {
        // Reads settle_unre_interest, a different column from unsettle_interest read by
        // getUnsettleInterest, even though both share the same label.
        return ((mBizDataset != null) ? mBizDataset.getString("settle_unre_interest") : "");
    }

    /**
     * 未结算违约罚息
     */
    public String getSettleUnrePenalty() {
        // Reads settle_unre_penalty, which is separate from the unsettle_penalty column behind
        // getUnsettlePenalty despite the identical label.
        return ((mBizDataset != null) ? mBizDataset.getString("settle_unre_penalty") : "");
    }

    /**
     * 申报类型
     */
    public String getSrpApplyType() {
        return ((mBizDataset != null) ? mBizDataset.getString("srp_apply_type") : "");
    }

    /**
     * 合同状态
     */
    public String getSrpContractStatus() {
        return ((mBizDataset != null) ? mBizDataset.getString("srp_contract_status") : "");
    }

    /**
     * 合同类型
     */
    public String getSrpContractType() {
        return ((mBizDataset != null) ? mBizDataset.getString("srp_contract_type") : "");
    }

    /**
     * 融资种类
     */
    public String getSrpKind() {
        // Reads srp_kind; the readable name comes separately from srp_kind_name via
        // getSrpKindName.
        return ((mBizDataset != null) ? mBizDataset.getString("srp_kind") : "");
    }

    /**
     * 融资种类名称
     */
    public String getSrpKindName() {
        return ((mBizDataset != null) ? mBizDataset.getString("srp_kind_name") : "");
    }

    /**
     * 状态说明
     */
    public String getStatusName() {
        return ((mBizDataset != null) ? mBizDataset.getString("status_name") : "");
    }

    /**
     * 股东帐户
     */
    public String getStockAccount() {
        return ((mBizDataset != null) ? mBizDataset.getString("stock_account") : "");
    }

    /**
     * 证券代码
     */
    public String getStockCode() {
        return ((mBizDataset != null) ? mBizDataset.getString("stock_code") : "");
    }

    /**
     * 证券名称
     */
    public String getStockName() {
        return ((mBizDataset != null) ? mBizDataset.getString("stock_name") : "");
    }

    /**
     * 证券属性
     */
    public String getStockProperty() {
        return ((mBizDataset != null) ? mBizDataset.getString("stock_property") : "");
    }

    /**
     * 累计购回数量
     */
    public String getSumBackAmount() {
        return ((mBizDataset != null) ? mBizDataset.getString("sum_back_amount") : "");
    }

    /**
     * 累计购回金额
     */
    public String getSumBackBalance() {
        return ((mBizDataset != null) ? mBizDataset.getString("sum_back_balance") : "");
    }

    /**
     * 未购回数量
     */
    public String getSurplusAmount() {
        return ((mBizDataset != null) ? mBizDataset.getString("surplus_amount") : "");
    }

    /**
     * 剩余分红金额
     */
    public String getSurplusBonusBalance() {
        return ((mBizDataset != null) ? mBizDataset.getString("surplus_bonus_balance") : "");
    }

    /**
     * 剩余期限(天)
     */
    public String getSurplusTerm() {
        // The remaining term in days comes back as text, not an int, so arithmetic on it needs
        // parsing first.
        return ((mBizDataset != null) ? mBizDataset.getString("surplus_term") : "");
    }

    /**
     * 到期购回金额
     */
    public String getTotalBackBalance() {
        return ((mBizDataset != null) ? mBizDataset.getString("total_back_balance") : "");
    }

    /**
     * 类别说明
     */
    public String getTypeName() {
        return ((mBizDataset != null) ? mBizDataset.getString("type_name") : "");
    }

    /**
     * 未结算违约利息
     */
    public String getUnsettleInterest() {
        // Reads unsettle_interest, distinct from the settle_unre_interest column read by
        // getSettleUnreInterest.
        return ((mBizDataset != null) ? mBizDataset.getString("unsettle_interest") : "");
    }

    /**
     * 未结算违约罚息
     */
    public String getUnsettlePenalty() {
        // Reads unsettle_penalty, distinct from settle_unre_penalty, the column behind
        // getSettleUnrePenalty.
        return ((mBizDataset != null) ? mBizDataset.getString("unsettle_penalty") : "");
    }
}
