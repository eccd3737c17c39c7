/*
 * Builds and reads packets for function 9121: its ten setters write query parameters such as
 * option account, contract code, exchange type, serial number, position_str, request_num,
 * query_direction and query_mode into mBizDataset. Its getters read deal columns such as business
 * amount, price, time and real_status back out of that same dataset by column name. Each setter
 * adds its column and appends a row only if the dataset has none, so all parameters share a single
 * row. When mBizDataset is null, setters do nothing and getters return an empty string, so such a
 * packet neither fails nor carries data.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionDealQuery extends OptionTradePacket {
    /**
     * Fixed function number for this packet class; both constructors apply it, so a packet of this
     * class carries 9121 however it was created.
     */
    public static final int FUNCTION_ID = 9121;

    /**
    * 创建新的 OptionDealQuery 实例.
    * @param abyData 字节数据
    */
    public OptionDealQuery(byte[] abyData) {
        // The superclass consumes the bytes first; setting the function id only afterwards means
        // this class's number replaces any id the superclass constructor assigned.
        super(abyData);
        this.setFunctionId(FUNCTION_ID);
    }

    /**
    * 创建新的 OptionDealQuery 实例.
    */
    public OptionDealQuery() {
        // Starts a packet from the function number alone; parameters are added afterwards through
        // the setters.
        super(FUNCTION_ID);
    }

    /**
     * 设置  exchange_type, 期货市场类别
     * @param sExchangeType 期货市场类别
     */
    @Override
    public void setExchangeType(String sExchangeType) {
        // With no dataset the value is dropped silently, so a caller gets no error for a lost
        // parameter; every setter in this class shares this guard.
        if (mBizDataset != null) {
            // The column is added before any row is touched, so updateString below names a column
            // the dataset already has.
            mBizDataset.addColumn("exchange_type");

            // A row is appended only when none exists; later setters reuse that row, so the order
            // in which parameters are set does not matter and calling all ten setters still yields
            // one row.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            // The value is stored exactly as given, null or empty included; nothing here trims,
            // validates or converts it.
            mBizDataset.updateString("exchange_type", sExchangeType);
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
        // This setter and getPositionStr use the same column name, so both work on one column of
        // the shared dataset.
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("position_str", sPositionStr);
        }
    }

    /**
     *	设置  query_direction, 查询方向
     * 	@param sQueryDirection 查询方向
     */
    public void setQueryDirection(String sQueryDirection) {
        // query_direction and query_mode codes are plain strings that are neither checked nor
        // mapped here before reaching the dataset.
        if (mBizDataset != null) {
            mBizDataset.addColumn("query_direction");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("query_direction", sQueryDirection);
        }
    }

    /**
     *	设置  query_mode, 查询模式
     * 	@param sQueryMode 查询模式
     */
    public void setQueryMode(String sQueryMode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("query_mode");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("query_mode", sQueryMode);
        }
    }

    /**
     *	设置  report_no, 报盘号
     * 	@param sReportNo 报盘号
     */
    public void setReportNo(String sReportNo) {
        // Of the ten setters, only request_num, query_mode and query_direction have no matching
        // getter; report_no, like the rest, is read back through getReportNo.
        if (mBizDataset != null) {
            mBizDataset.addColumn("report_no");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("report_no", sReportNo);
        }
    }

    /**
     *	设置  request_num, 请求列表数目
     * 	@param sRequestNum 请求列表数目
     */
    public void setRequestNum(String sRequestNum) {
        // The count arrives as a String rather than a number, so no parsing or range check happens
        // before it is stored.
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("request_num", sRequestNum);
        }
    }

    /**
     *	设置  serial_no, 成交序号
     * 	@param sSerialNo 成交序号
     */
    public void setSerialNo(String sSerialNo) {
        // serial_no is both a parameter here and a result column read by getSerialNo, both through
        // the same column name.
        if (mBizDataset != null) {
            mBizDataset.addColumn("serial_no");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("serial_no", sSerialNo);
        }
    }

    /**
     *	设置  stock_code, 交易代码
     * 	@param sStockCode 交易代码
     */
    public void setStockCode(String sStockCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_code");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("stock_code", sStockCode);
        }
    }

    /**
    * 获得  business_amount
    * @return business_amount, 成交数量
    */
    public String getBusinessAmount() {
        // Getters return an empty string instead of null when there is no dataset; otherwise the
        // value comes straight from getString, so amounts and prices stay strings and any number
        // parsing is left to the caller.
        if (mBizDataset != null) {
            return mBizDataset.getString("business_amount");
        } else {
            return "";
        }
    }

    /**
    * 获得  business_balance
    * @return business_balance, 成交金额
    */
    public String getBusinessBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("business_balance");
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
    * 获得  business_times
    * @return business_times, 成交次数
    */
    public String getBusinessTimes() {
        if (mBizDataset != null) {
            return mBizDataset.getString("business_times");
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
    * 获得  entrust_prop
    * @return entrust_prop, 委托类别
    */
    public String getEntrustProp() {
        if (mBizDataset != null) {
            return mBizDataset.getString("entrust_prop");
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
    * 获得  fund_account
    * @return fund_account, 资金帐号
    */
    @Override
    public String getFundAccount() {
        // Overrides the inherited accessor so fund_account is read from this packet's dataset;
        // this class has no setter for that column.
        if (mBizDataset != null) {
            return mBizDataset.getString("fund_account");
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
        if (mBizDataset != null) {
            return mBizDataset.getString("position_str");
        } else {
            return "";
        }
    }

    /**
    * 获得  real_status
    * @return real_status, 申报状态
    */
    public String getRealStatus() {
        // real_status and real_type are read-only here: no setter in this class writes either
        // column.
        if (mBizDataset != null) {
            return mBizDataset.getString("real_status");
        } else {
            return "";
        }
    }

    /**
    * 获得  real_type
    * @return real_type, 申报类别
    */
    public String getRealType() {
        if (mBizDataset != null) {
            return mBizDataset.getString("real_type");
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
    * 获得  serial_no
    * @return serial_no, 成交序号
    */
    public String getSerialNo() {
        if (mBizDataset != null) {
            return mBizDataset.getString("serial_no");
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
    * 获得  trade_name
    * @return trade_name, 股东名称
    */
    public String getTradeName() {
        // Like every getter, this looks the column up by a literal name, so a misspelt key is not
        // caught at compile time and yields whatever getString returns for that name.
        if (mBizDataset != null) {
            return mBizDataset.getString("trade_name");
        } else {
            return "";
        }
    }
}
