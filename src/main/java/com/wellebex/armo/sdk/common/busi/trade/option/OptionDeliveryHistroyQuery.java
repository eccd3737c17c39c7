/*
 * Builds and reads packets for function 9193: nine setters write query parameters into
 * mBizDataset, among them a start_date and end_date pair, deliver_type, money_type, option account
 * and contract, position_str and request_num. The getters read result columns such as business
 * type and name, prices, fare0 to fare3 and farex, post amounts, and seat and report details back
 * from the same dataset. Each setter declares its column and appends a row only when the dataset
 * is empty, so every parameter lands in one shared row. A null mBizDataset makes setters no-ops
 * and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionDeliveryHistroyQuery extends OptionTradePacket {
    /**
     * Function number fixed for this class; the no-argument constructor passes it to the
     * superclass and the byte-array constructor sets it after the superclass has handled the
     * bytes.
     */
    public static final int FUNCTION_ID = 9193;

    /**
    * 创建新的 OptionDeliveryHistroyQuery 实例.
    * @param abyData 字节数据
    */
    public OptionDeliveryHistroyQuery(byte[] abyData) {
        // The bytes go to the superclass first so that the id set on the next line is the one that
        // remains, replacing any the superclass constructor assigned.
        super(abyData);
        this.setFunctionId(FUNCTION_ID);
    }

    /**
    * 创建新的 OptionDeliveryHistroyQuery 实例.
    */
    public OptionDeliveryHistroyQuery() {
        // Creates a packet carrying only the function number; the query parameters are added with
        // the setters.
        super(FUNCTION_ID);
    }

    /**
     *	设置  deliver_type, 交割方式
     * 	@param sDeliverType 交割方式
     */
    public void setDeliverType(String sDeliverType) {
        // If there is no dataset the deliver_type value is discarded without any signal; the same
        // null guard protects every setter and getter in the class.
        if (mBizDataset != null) {
            mBizDataset.addColumn("deliver_type");

            // The row is appended only for the first value written; each later setter updates that
            // same row, so setters can be called in any order.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            // Stored verbatim: a null or empty argument is passed to updateString unchanged.
            mBizDataset.updateString("deliver_type", sDeliverType);
        }
    }

    /**
     *	设置  end_date, 截止日期
     * 	@param sEndDate 截止日期
     */
    public void setEndDate(String sEndDate) {
        // end_date and start_date are separate columns with no cross-check, so nothing here stops
        // an end date earlier than the start date or enforces any date format.
        if (mBizDataset != null) {
            mBizDataset.addColumn("end_date");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("end_date", sEndDate);
        }
    }

    /**
     * 设置  exchange_type, 期货市场类别
     * @param sExchangeType 期货市场类别
     */
    @Override
    public void setExchangeType(String sExchangeType) {
        // Overrides the inherited setter so exchange_type is written into this packet's dataset
        // through the same add-column, ensure-row, update steps as the other setters.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("exchange_type", sExchangeType);
        }
    }

    /**
     *	设置  money_type, 货币类型
     * 	@param sMoneyType 货币类型
     */
    public void setMoneyType(String sMoneyType) {
        // money_type is written but never read back by this class; of the nine parameters only
        // exchange_type, option_account, option_code and position_str have matching getters.
        if (mBizDataset != null) {
            mBizDataset.addColumn("money_type");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("money_type", sMoneyType);
        }
    }

    /**
     *	设置  option_account, 期权账户
     * 	@param sOptionAccount 期权账户
     */
    public void setOptionAccount(String sOptionAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("option_account");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("option_account", sOptionAccount);
        }
    }

    /**
     *	设置  option_code, 期权合约
     * 	@param sOptionCode 期权合约
     */
    public void setOptionCode(String sOptionCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("option_code");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("option_code", sOptionCode);
        }
    }

    /**
     *	设置  position_str, 定位串
     * 	@param sPositionStr 定位串
     */
    public void setPositionStr(String sPositionStr) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("position_str", sPositionStr);
        }
    }

    /**
     *	设置  request_num, 请求列表数目
     * 	@param sRequestNum 请求列表数目
     */
    public void setRequestNum(String sRequestNum) {
        // The requested count is a String, so no parsing or bounds check happens before it reaches
        // the dataset.
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("request_num", sRequestNum);
        }
    }

    /**
     *	设置  start_date, 起始日期
     * 	@param sStartDate 起始日期
     */
    public void setStartDate(String sStartDate) {
        // start_date is added as its own column even if end_date was set first; either order
        // leaves both in the single shared row.
        if (mBizDataset != null) {
            mBizDataset.addColumn("start_date");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("start_date", sStartDate);
        }
    }

    /**
    * 获得  business_balance
    * @return business_balance, 成交金额
    */
    public String getBusinessBalance() {
        // Getters hand back getString's result unconverted, so balances, prices and amounts remain
        // strings; an empty string stands in only when the dataset is null.
        if (mBizDataset != null) {
            return mBizDataset.getString("business_balance");
        } else {
            return "";
        }
    }

    /**
    * 获得  business_flag
    * @return business_flag, 业务标志
    */
    public String getBusinessFlag() {
        if (mBizDataset != null) {
            return mBizDataset.getString("business_flag");
        } else {
            return "";
        }
    }

    /**
    * 获得  business_id
    * @return business_id, 成交编号
    */
    public String getBusinessId() {
        if (mBizDataset != null) {
            return mBizDataset.getString("business_id");
        } else {
            return "";
        }
    }

    /**
    * 获得  business_name
    * @return business_name, 业务名称
    */
    public String getBusinessName() {
        if (mBizDataset != null) {
            return mBizDataset.getString("business_name");
        } else {
            return "";
        }
    }

    /**
    * 获得  business_price
    * @return business_price, 成交价格
    */
    public String getBusinessPrice() {
        if (mBizDataset != null) {
            return mBizDataset.getString("business_price");
        } else {
            return "";
        }
    }

    /**
    * 获得  business_time
    * @return business_time, 成交时间
    */
    public String getBusinessTime() {
        if (mBizDataset != null) {
            return mBizDataset.getString("business_time");
        } else {
            return "";
        }
    }

    /**
    * 获得  business_type
    * @return business_type, 业务类型
    */
    public String getBusinessType() {
        // business_type, business_flag and business_name are three separate columns; none is
        // derived from another here.
        if (mBizDataset != null) {
            return mBizDataset.getString("business_type");
        } else {
            return "";
        }
    }

    /**
    * 获得  covered_flag
    * @return covered_flag, 备兑标志
    */
    public String getCoveredFlag() {
        if (mBizDataset != null) {
            return mBizDataset.getString("covered_flag");
        } else {
            return "";
        }
    }

    /**
    * 获得  entrust_bs
    * @return entrust_bs, 买卖标志
    */
    public String getEntrustBs() {
        if (mBizDataset != null) {
            return mBizDataset.getString("entrust_bs");
        } else {
            return "";
        }
    }

    /**
    * 获得  entrust_date
    * @return entrust_date, 委托日期
    */
    public String getEntrustDate() {
        // entrust_date is a result column distinct from init_date and business_time; this class
        // neither sets nor compares them.
        if (mBizDataset != null) {
            return mBizDataset.getString("entrust_date");
        } else {
            return "";
        }
    }

    /**
    * 获得  entrust_no
    * @return entrust_no, 合同序号
    */
    public String getEntrustNo() {
        if (mBizDataset != null) {
            return mBizDataset.getString("entrust_no");
        } else {
            return "";
        }
    }

    /**
    * 获得  entrust_oc
    * @return entrust_oc, 开平标志
    */
    public String getEntrustOc() {
        if (mBizDataset != null) {
            return mBizDataset.getString("entrust_oc");
        } else {
            return "";
        }
    }

    /**
    * 获得  exchange_type
    * @return exchange_type, 期货市场类别
    */
    public String getExchangeType() {
        if (mBizDataset != null) {
            return mBizDataset.getString("exchange_type");
        } else {
            return "";
        }
    }

    /**
    * 获得  fare0
    * @return fare0
    */
    public String getFare0() {
        // fare0 through fare3 and farex are five independent columns read the same way; no total
        // is computed from them in this class.
        if (mBizDataset != null) {
            return mBizDataset.getString("fare0");
        } else {
            return "";
        }
    }

    /**
    * 获得  fare1
    * @return fare1
    */
    public String getFare1() {
        if (mBizDataset != null) {
            return mBizDataset.getString("fare1");
        } else {
            return "";
        }
    }

    /**
    * 获得  fare2
    * @return fare2
    */
    public String getFare2() {
        if (mBizDataset != null) {
            return mBizDataset.getString("fare2");
        } else {
            return "";
        }
    }

    /**
    * 获得  fare3
    * @return fare3
    */
    public String getFare3() {
        if (mBizDataset != null) {
            return mBizDataset.getString("fare3");
        } else {
            return "";
        }
    }

    /**
    * 获得  farex
    * @return farex
    */
    public String getFarex() {
        if (mBizDataset != null) {
            return mBizDataset.getString("farex");
        } else {
            return "";
        }
    }

    /**
    * 获得  init_date
    * @return init_date, 初始日期
    */
    public String getInitDate() {
        if (mBizDataset != null) {
            return mBizDataset.getString("init_date");
        } else {
            return "";
        }
    }

    /**
    * 获得  occur_amount
    * @return occur_amount, 发生数量
    */
    public String getOccurAmount() {
        // occur_amount and occur_balance, like post_amount and post_balance, are read as stored;
        // this class does no arithmetic between them.
        if (mBizDataset != null) {
            return mBizDataset.getString("occur_amount");
        } else {
            return "";
        }
    }

    /**
    * 获得  occur_balance
    * @return occur_balance, 发生金额
    */
    public String getOccurBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("occur_balance");
        } else {
            return "";
        }
    }

    /**
    * 获得  optcontract_id
    * @return optcontract_id, 期权合同编号
    */
    public String getOptcontractId() {
        if (mBizDataset != null) {
            return mBizDataset.getString("optcontract_id");
        } else {
            return "";
        }
    }

    /**
    * 获得  opthold_type
    * @return opthold_type, 期权持仓类别
    */
    public String getOptholdType() {
        // opthold_type and covered_flag are returned as raw codes; no mapping to meanings happens
        // in this class.
        if (mBizDataset != null) {
            return mBizDataset.getString("opthold_type");
        } else {
            return "";
        }
    }

    /**
    * 获得  option_account
    * @return option_account, 期权账户
    */
    public String getOptionAccount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("option_account");
        } else {
            return "";
        }
    }

    /**
    * 获得  option_code
    * @return option_code, 期权合约
    */
    public String getOptionCode() {
        if (mBizDataset != null) {
            return mBizDataset.getString("option_code");
        } else {
            return "";
        }
    }

    /**
    * 获得  option_name
    * @return option_name, 期权合约名称
    */
    public String getOptionName() {
        if (mBizDataset != null) {
            return mBizDataset.getString("option_name");
        } else {
            return "";
        }
    }

    /**
    * 获得  position_str
    * @return position_str, 定位串
    */
    public String getPositionStr() {
        // position_str is read from the same column name that setPositionStr writes, so both
        // methods work on one column of the shared dataset.
        if (mBizDataset != null) {
            return mBizDataset.getString("position_str");
        } else {
            return "";
        }
    }

    /**
    * 获得  post_amount
    * @return post_amount, 后持仓
    */
    public String getPostAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("post_amount");
        } else {
            return "";
        }
    }

    /**
    * 获得  post_balance
    * @return post_balance, 持仓金额
    */
    public String getPostBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("post_balance");
        } else {
            return "";
        }
    }

    /**
    * 获得  remark
    * @return remark, 备注
    */
    public String getRemark() {
        if (mBizDataset != null) {
            return mBizDataset.getString("remark");
        } else {
            return "";
        }
    }

    /**
    * 获得  report_no
    * @return report_no, 报盘号
    */
    public String getReportNo() {
        if (mBizDataset != null) {
            return mBizDataset.getString("report_no");
        } else {
            return "";
        }
    }

    /**
    * 获得  report_time
    * @return report_time, 报盘时间
    */
    public String getReportTime() {
        // report_time sits alongside report_no and seat_no as plain string columns; no time format
        // is parsed or enforced.
        if (mBizDataset != null) {
            return mBizDataset.getString("report_time");
        } else {
            return "";
        }
    }

    /**
    * 获得  seat_no
    * @return seat_no, 席位号
    */
    public String getSeatNo() {
        if (mBizDataset != null) {
            return mBizDataset.getString("seat_no");
        } else {
            return "";
        }
    }

    /**
    * 获得  stock_code
    * @return stock_code, 交易代码
    */
    public String getStockCode() {
        if (mBizDataset != null) {
            return mBizDataset.getString("stock_code");
        } else {
            return "";
        }
    }

    /**
    * 获得  stock_name
    * @return stock_name, 简称
    */
    public String getStockName() {
        // The last getter, like all others, looks its column up by a literal name, so a misspelt
        // key compiles fine and returns whatever getString gives for that name.
        if (mBizDataset != null) {
            return mBizDataset.getString("stock_name");
        } else {
            return "";
        }
    }
}
