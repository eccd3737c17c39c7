/*
 * Holds request and reply fields for function id 834007, sent on subsystem 14 through
 * IFSTradePacket. Callers set filters such as client, fund account, product code, product type,
 * company, position string and request count. Each setter adds its column to the shared business
 * dataset, creates the first row when the dataset is empty and writes a string value. Getters read
 * columns from the same dataset, most of which no setter here writes, and fall back to an empty
 * string when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 *
 * 投资者自定义证券基本信息查询
 *
 */
public class IFSOtcSecuCodeInfoQuery extends IFSTradePacket {

    public static final int FUNCTION_ID = 834007;

    public IFSOtcSecuCodeInfoQuery(byte[] buffer) {
        // The id is set after super(buffer), so a packet rebuilt from received bytes still reports
        // FUNCTION_ID, whatever the buffer constructor assigned.
        super(buffer);
        setFunctionId(FUNCTION_ID);
    }

    public IFSOtcSecuCodeInfoQuery() {
        super(FUNCTION_ID);
    }

    /**
     * 设置评级结果
     */
    public void setAssessLevel(String new_assess_level) {
        // Every setter follows these steps. With no dataset the value is dropped without error.
        // Otherwise the column is added, a row is appended only if none exists, and the value is
        // written.
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("assess_level");
            // Only an empty dataset gets a new row, so calling several setters in any order never
            // adds a second row.
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("assess_level", new_assess_level);
        }
    }

    /**
     * clientID
     */
    @Override
    public void setClientId(String new_client_id) {
        // Replaces the inherited client id setter with one that writes client_id into this
        // packet's business dataset; a null dataset means nothing is stored.
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("client_id");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("client_id", new_client_id);
        }
    }

    /**
     * 设置风险级别
     */
    public void setEnProdriskLevel(String new_en_prodrisk_level) {
        // Writes en_prodrisk_level, a different column from the prodrisk_level that
        // getProdriskLevel reads, so the value set here is not what that getter returns.
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("en_prodrisk_level");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("en_prodrisk_level", new_en_prodrisk_level);
        }
    }

    /**
     * 设置场外类产品状态
     */
    public void setEnProdStatus(String new_en_prod_status) {
        // Writes en_prod_status, while getProdStatus reads prod_status, so setting this does not
        // change what that getter returns.
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("en_prod_status");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("en_prod_status", new_en_prod_status);
        }
    }

    /**
     * 基金账号
     */
    @Override
    public void setFundAccount(String new_fund_account) {
        // Replaces the inherited setter; fund_account goes into the business dataset with the same
        // add-column, first-row and write steps as the other setters.
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("fund_account");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("fund_account", new_fund_account);
        }
    }

    /**
     * 设置资金类别
     */
    public void setMoneyType(String new_money_type) {
        // money_type is both written here and read by getMoneyType, so the two methods share one
        // column.
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("money_type");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("money_type", new_money_type);
        }
    }

    /**
     * 下单委托方式
     */
    @Override
    public void setOpEntrustWay(String new_op_entrust_way) {
        // Replaces the inherited setter so op_entrust_way is stored in this packet's business
        // dataset rather than elsewhere.
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("op_entrust_way");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("op_entrust_way", new_op_entrust_way);
        }
    }

    /**
     * 持仓串
     */
    public void setPositionStr(String new_position_str) {
        // Writes the same position_str column that getPositionStr reads, so a value taken from one
        // reply can be passed unchanged into the next request.
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("position_str");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("position_str", new_position_str);
        }
    }

    /**
     * 产品代码或股东帐户
     */
    public void setProdCode(String new_prod_code) {
        // prod_code is shared with getProdCode, so both methods work on one column.
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("prod_code");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("prod_code", new_prod_code);
        }
    }

    /**
     * 场外类产品类型
     */
    public void setProdcodeType(String new_prodcode_type) {
        // Writes prodcode_type, the column getProdcodeType also reads.
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("prodcode_type");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("prodcode_type", new_prodcode_type);
        }
    }

    /**
     * 产品内码
     */
    public void setProdInternalCode(String new_prod_internal_code) {
        // Writes prod_internal_code, the same column getProdInternalCode reads.
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("prod_internal_code");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("prod_internal_code", new_prod_internal_code);
        }
    }

    /**
     * 基金公司
     */
    public void setProdtaNo(String new_prodta_no) {
        // Writes prodta_no, the column getProdtaNo also reads.
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("prodta_no");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("prodta_no", new_prodta_no);
        }
    }

    /**
     *  请求条数
     */
    public void setRequestNum(String new_request_num) {
        // The request count is taken as a String like every other field here, so a caller must
        // format a number first, for example passing "50" rather than 50.
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("request_num");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("request_num", new_request_num);
        }
    }

    /**
     * 获取分级基金A份额限制
     */
    public String getAllotLimitshare() {
        // No setter in this class writes allot_limitshare; its value comes from whatever the
        // dataset holds, such as a packet built from a received buffer. With no dataset the result
        // is an empty string, so an empty result alone does not show whether the dataset or the
        // value was missing.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("allot_limitshare");
    }

    /**
     * 获取分级基金B份额限制
     */
    public String getAllotLimitshare2() {
        // The getters ending in 2 read their own columns, here allot_limitshare2 rather than
        // allot_limitshare, so the two values are independent of each other.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("allot_limitshare2");
    }

    /**
     * 获取投顾服务评估结果
     */
    public String getAssessLevel() {
        // Reads assess_level, the same column setAssessLevel writes.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("assess_level");
    }

    /**
     * 获取收费方式
     */
    public String getChargeType() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("charge_type");
    }

    /**
     * 获取买入日至支付日间隔
     */
    public String getDateCount() {
        // Counts, prices, ratios, rates and dates all come back as strings; parsing them into
        // numbers or dates is left to the caller.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("date_count");
    }

    /**
     * 获取投资种类
     */
    public String getInvestKind() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("invest_kind");
    }

    /**
     * 获取投资范围
     */
    public String getInvestType() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("invest_type");
    }

    /**
     * 获取申购起始日期
     */
    public String getIpoBeginDate() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("ipo_begin_date");
    }

    /**
     * 获取申购结束日期
     */
    public String getIpoEndDate() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("ipo_end_date");
    }

    /**
     * 获取发行价格
     */
    public String getIssuePrice() {
        // Returned as the raw string from the dataset with no numeric conversion, so formatting
        // such as decimal places is kept as received.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("issue_price");
    }

    /**
     * 获取最大认购比例
     */
    public String getMaxAllotratio() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("max_allotratio");
    }

    /**
     * 获取最大份额持有人数量
     */
    public String getMaxHolderNum() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("max_holder_num");
    }

    /**
     * 获取个人申请上限
     */
    public String getMaxPdshare() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("max_pdshare");
    }

    /**
     * 获取每所基金可认购最大笔数
     */
    public String getMaxSubscribeNum() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("max_subscribe_num");
    }

    /**
     * 获取基金份额下限
     */
    public String getMinShare() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("min_share");
    }

    /**
     * 获取B份额最小申请份额
     */
    public String getMinShare2() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("min_share2");
    }

    /**
     * 获取产品规模下限
     */
    public String getMinsize() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("minsize");
    }

    /**
     * 获取资金类别
     */
    public String getMoneyType() {
        // Reads money_type, the column setMoneyType writes, so on an outgoing packet it returns
        // the value set there.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("money_type");
    }

    /**
     * 获取资产净值
     */
    public String getNav() {
        // Like the other reply getters, this reads nav from the current dataset and never falls
        // back to another column when the value is absent.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("nav");
    }

    /**
     * 获取产品开放日的补充说明
     */
    public String getOpenDateNote() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("open_date_note");
    }

    /**
     * 获取机构客户每日申购赎回份额合计上限
     */
    public String getOpenShare() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("open_share");
    }

    /**
     * 获取分级基金A机构追加最低限额
     */
    public String getOrgAppendBalance() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("org_append_balance");
    }

    /**
     * 获取分级基金B机构追加最低限额
     */
    public String getOrgAppendBalance2() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("org_append_balance2");
    }

    /**
     * 获取机构最低限额
     */
    public String getOrgLowlimitBalance() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("org_lowlimit_balance");
    }

    /**
     * 获取分级基金B机构最低限额
     */
    public String getOrgLowlimitBalance2() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("org_lowlimit_balance2");
    }

    /**
     * 获取面值
     */
    public String getParValue() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("par_value");
    }

    /**
     * 获取每万份收益
     */
    public String getPerMyriadIncome() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("per_myriad_income");
    }

    /**
     * 获取持仓串
     */
    public String getPositionStr() {
        // Reads position_str, shared with setPositionStr; pairing the two lets a caller carry the
        // value from one reply into the next request.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("position_str");
    }

    /**
     * 获取场外产品别名
     */
    public String getProdaliasName() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prodalias_name");
    }

    /**
     * 获取认购起始日期
     */
    public String getProdBeginDate() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prod_begin_date");
    }

    /**
     * 获取产品代码或股东帐户
     */
    public String getProdCode() {
        // Reads prod_code, the column setProdCode writes.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prod_code");
    }

    /**
     * 获取场外产品交易标志列表
     */
    public String getProdcodeCtrlstr() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prodcode_ctrlstr");
    }

    /**
     * 获取场外类产品类型
     */
    public String getProdcodeType() {
        // Reads prodcode_type, shared with setProdcodeType.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prodcode_type");
    }

    /**
     * 获取账户托管机构
     */
    public String getProdcompanyName() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prodcompany_name");
    }

    /**
     * 获取认购截至日期
     */
    public String getProdEndDate() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prod_end_date");
    }

    /**
     * 获取产品内码
     */
    public String getProdInternalCode() {
        // Reads prod_internal_code, the same column setProdInternalCode writes.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prod_internal_code");
    }

    /**
     * 获取产品经理
     */
    public String getProdManager() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prod_manager");
    }

    /**
     * 获取产品允许最大持有金额
     */
    public String getProdMaxBala() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prod_max_bala");
    }

    /**
     * 获取产品允许持有的最小余额
     */
    public String getProdMinBala() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prod_min_bala");
    }

    /**
     * 获取场外产品名称
     */
    public String getProdName() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prod_name");
    }

    /**
     * 获取产品开放日
     */
    public String getProdOpenDate() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prod_open_date");
    }

    /**
     * 获取预约申购比例
     */
    public String getProdpreRatio() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prodpre_ratio");
    }

    /**
     * 获取风险级别
     */
    public String getProdriskLevel() {
        // Reads prodrisk_level, not the en_prodrisk_level column that setEnProdriskLevel fills, so
        // this returns only what the dataset holds under prodrisk_level.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prodrisk_level");
    }

    /**
     * 获取拼音代码
     */
    public String getProdspellCode() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prodspell_code");
    }

    /**
     * 获取管理人
     */
    public String getProdSponsor() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prod_sponsor");
    }

    /**
     * 获取产品状态列表
     */
    public String getProdStatus() {
        // Reads prod_status, not the en_prod_status column that setEnProdStatus writes.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prod_status");
    }

    /**
     * 获取认购费率
     */
    public String getProdsubRate() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prodsub_rate");
    }

    /**
     * 获取基金公司
     */
    public String getProdtaNo() {
        // Reads prodta_no, the column setProdtaNo writes.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prodta_no");
    }

    /**
     * 获取产品期限
     */
    public String getProdTerm() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prod_term");
    }

    /**
     * 获取受托人
     */
    public String getProdTrustee() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prod_trustee");
    }

    /**
     * 获取推广开始日期
     */
    public String getPromBeginDate() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prom_begin_date");
    }

    /**
     * 获取推广截至日期
     */
    public String getPromEndDate() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prom_end_date");
    }

    /**
     * 获取推广费费率
     */
    public String getPromfareRate() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("promfare_rate");
    }

    /**
     * 获取推广规模
     */
    public String getPromScale() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("prom_scale");
    }

    /**
     * 获取分级基金A赎回份额限制
     */
    public String getRedeemLimitshare() {
        // Only a single redeem_limitshare column is read here, with no matching getter for a
        // second share class as there is for the allot and org limits.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("redeem_limitshare");
    }

    /**
     * 获整数倍赎回份额
     */
    public String getRedemptionUnit() {
        // Reads redemption_unit as a string, so any check that an amount is a whole multiple of it
        // has to parse the value first.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("redemption_unit");
    }

    /**
     * 获取认购风险揭示书链接
     */
    public String getSubRiskUrl() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("sub_risk_url");
    }

    /**
     * 获取剩余天数
     */
    public String getSurplusDays() {
        // Reads surplus_days as stored in the dataset; nothing here computes it from the other
        // date fields.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("surplus_days");
    }

    /**
     * 获取托管银行
     */
    public String getTrusteeBank() {
        // Reads trustee_bank, a column separate from prod_trustee and prodcompany_name, so the
        // three values can differ.
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("trustee_bank");
    }

}
