/*
 * Queries component codes. The request, tagged with FUNCTION_ID 28516, is narrowed by exchange
 * type and stock code. The reply is read through getters for names, dates, terms, rates, purchase
 * limits and flags. Setters and getters share the inherited mBizDataset, so the exchange_type and
 * stock_code columns the setters write are the ones the same-named getters read. Each getter
 * returns the raw string of one column, or the empty string when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.sz_bjhg;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
* desc   : 组件代码查询
*/
public class SZBjhgCodeQuery extends TradePacket {
    //组件代码查询
    public static final int FUNCTION_ID = 28516;

    /**
    * 构造方法
    */
    public SZBjhgCodeQuery(byte[] buf) {        super(buf);
        // This is set after super(buf), so a packet built from bytes carries the code-query id.
        setFunctionId(FUNCTION_ID);
    }

    /**
    * 构造方法
    */
    public SZBjhgCodeQuery() {
        // A new query gets its id from the parent constructor.
        super(FUNCTION_ID);
    }

    /**
    * 设置市场类别
    */
    public void setExchangeType(String exchangeType) {
        // A null dataset turns this into a no-op. Otherwise the column is added and, if the
        // dataset has no rows yet, one row is appended so the value has somewhere to go.
        if(mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type",exchangeType);
        }
    }

    /**
    * 设置证券代码
    */
    public void setStockCode(String stockCode) {
        if(mBizDataset != null) {
            mBizDataset.addColumn("stock_code");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_code",stockCode);
        }
    }

    /**
    * 获取行权日标志
    */
    public String getApptermDateFlag() {
        // The flag comes back as raw text; this class gives it no meaning and does no conversion.
        return mBizDataset != null ? mBizDataset.getString("appterm_date_flag") : "";
    }

    /**
    * 获取起始日期
    */
    public String getBeginDate() {
        return mBizDataset != null ? mBizDataset.getString("begin_date") : "";
    }

    /**
    * 获取债券期限
    */
    public String getBondTerm() {
        return mBizDataset != null ? mBizDataset.getString("bond_term") : "";
    }

    /**
    * 获取买入标志
    */
    public String getBuyFlag() {
        return mBizDataset != null ? mBizDataset.getString("buy_flag") : "";
    }

    /**
    * 获取买入单位
    */
    public String getBuyUnit() {
        return mBizDataset != null ? mBizDataset.getString("buy_unit") : "";
    }

    /**
    * 获取延期处理标志
    */
    public String getCodePostponeFlag() {
        return mBizDataset != null ? mBizDataset.getString("code_postpone_flag") : "";
    }

    /**
    * 获取组件代码
    */
    public String getComponentCode() {
        return mBizDataset != null ? mBizDataset.getString("component_code") : "";
    }

    /**
    * 获取组件证券名称
    */
    public String getComponentName() {
        return mBizDataset != null ? mBizDataset.getString("component_name") : "";
    }

    /**
    * 获取是否公告查询
    */
    public String getCtspublicFlag() {
        // This is read like every other column; an empty result can mean either an empty field or
        // no dataset.
        return mBizDataset != null ? mBizDataset.getString("ctspublic_flag") : "";
    }

    /**
    * 获取默认標志
    */
    public String getDefaultFlag() {
        return mBizDataset != null ? mBizDataset.getString("default_flag") : "";
    }

    /**
    * 获取可用额度
    */
    public String getEnableQuota() {
        return mBizDataset != null ? mBizDataset.getString("enable_quota") : "";
    }

    /**
    * 获取结束日期
    */
    public String getEndDate() {
        return mBizDataset != null ? mBizDataset.getString("end_date") : "";
    }

    /**
    * 获取停牌期间相关慾延期处理 标志
    */
    public String getEndDateFlag() {
        // This is a separate column from end_date, so the two are read independently and are not
        // combined here.
        return mBizDataset != null ? mBizDataset.getString("end_date_flag") : "";
    }

    /**
    * 获取市场类别
    */
    public String getExchangeType() {
        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    /**
    * 获取到期年化利率
    */
    public String getExpireYearRate() {
        // The rate is returned as text with no parsing, so turning it into a number is up to the
        // caller.
        return mBizDataset != null ? mBizDataset.getString("expire_year_rate") : "";
    }

    /**
    * 获取最高限制申购金额
    */
    public String getHighBalance() {
        // high_balance and low_balance are read independently; no relation between the two limits
        // is checked here.
        return mBizDataset != null ? mBizDataset.getString("high_balance") : "";
    }

    /**
    * 获取起始日
    */
    public String getInitDate() {
        // init_date and begin_date are separate columns with separate getters.
        return mBizDataset != null ? mBizDataset.getString("init_date") : "";
    }

    /**
    * 获取最低限制申购金额
    */
    public String getLowBalance() {
        return mBizDataset != null ? mBizDataset.getString("low_balance") : "";
    }

    /**
    * 获取提前到期年化利率
    */
    public String getPreendYearRate() {
        return mBizDataset != null ? mBizDataset.getString("preend_year_rate") : "";
    }

    /**
    * 获取证券代码
    */
    public String getStockCode() {
        return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
    }

    /**
    * 获取证券名称
    */
    public String getStockName() {
        return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
    }
}
