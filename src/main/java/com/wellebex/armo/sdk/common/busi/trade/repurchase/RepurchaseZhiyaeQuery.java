package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 质押额度查询
 */
public class RepurchaseZhiyaeQuery extends TradePacket {

    /**
     * Function number for the pledge quota query.
     */
    public static final int FUNCTION_ID = 7780;

    /**
     * Forces function 7780 onto a packet decoded from bytes.
     */
    public RepurchaseZhiyaeQuery(byte[] bytes) {
        super(bytes);
        this.setFunctionId(FUNCTION_ID);
    }

    public RepurchaseZhiyaeQuery() {
        super(FUNCTION_ID);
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
        // The market is the only input; it is ignored if the packet has no dataset, and the first
        // call adds the single row.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * 获得客户集中度比例
     * 
     * @return 客户集中度比例
     */
    public String getClientConcRatio() {
        // Ratios, quotas and day counts are all returned as raw strings; callers must parse them
        // and treat an empty string as missing.
        return mBizDataset != null ? mBizDataset.getString("client_conc_ratio") : "";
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
        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    /**
     * 获得计息周期
     * 
     * @return 计息周期
     */
    public String getInterestCycle() {
        return mBizDataset != null ? mBizDataset.getString("interest_cycle") : "";
    }

    /**
     * 获得计息最小天数
     * 
     * @return 计息最小天数
     */
    public String getMinInterestDays() {
        return mBizDataset != null ? mBizDataset.getString("min_interest_days") : "";
    }

    /**
     * 获得净资本
     * 
     * @return 净资本
     */
    public String getNetCapital() {
        return mBizDataset != null ? mBizDataset.getString("net_capital") : "";
    }

    /**
     * 获得实际额度
     * 
     * @return 实际额度
     */
    public String getSrpActualQuota() {
        // Returns an empty string when there is no dataset, the same as an empty field.
        return mBizDataset != null ? mBizDataset.getString("srp_actual_quota") : "";
    }

    /**
     * 获得核准额度
     * 
     * @return 核准额度
     */
    public String getSrpApprovQuota() {
        return mBizDataset != null ? mBizDataset.getString("srp_approv_quota") : "";
    }

    /**
     * 获得委托比例
     * 
     * @return 委托比例
     */
    public String getSrpEntrustScale() {
        return mBizDataset != null ? mBizDataset.getString("srp_entrust_scale") : "";
    }

    /**
     * 获得最大买入天数
     * 
     * @return 最大买入天数
     */
    public String getSrpMaxDays() {
        return mBizDataset != null ? mBizDataset.getString("srp_max_days") : "";
    }

    /**
     * 获得单笔下限比例
     * 
     * @return 单笔下限比例
     */
    public String getSrpOneDownLimit() {
        return mBizDataset != null ? mBizDataset.getString("srp_one_down_limit") : "";
    }

    /**
     * 获得单笔上限比例
     * 
     * @return 单笔上限比例
     */
    public String getSrpOneUpLimit() {
        return mBizDataset != null ? mBizDataset.getString("srp_one_up_limit") : "";
    }

    /**
     * 获得冻结比例
     * 
     * @return 冻结比例
     */
    public String getSrpUncomeScale() {
        return mBizDataset != null ? mBizDataset.getString("srp_uncome_scale") : "";
    }

    /**
     * 获得股票集中度比例
     * 
     * @return 股票集中度比例
     */
    public String getStockConcRatio() {
        return mBizDataset != null ? mBizDataset.getString("stock_conc_ratio") : "";
    }
}
