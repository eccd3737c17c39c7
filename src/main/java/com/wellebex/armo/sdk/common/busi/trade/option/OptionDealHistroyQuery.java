package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * Request and reply packet for function 9191. Setters write query parameters into the first row of
 * the business dataset, and getters read reply fields from it.
 */
public class OptionDealHistroyQuery extends OptionTradePacket {
    public static final int FUNCTION_ID = 9191;

    /**
    * 创建新的 OptionDealHistroyQuery 实例.
    * @param abyData 字节数据
    */
    public OptionDealHistroyQuery(byte[] abyData) {
        // The byte-array constructor parses received data, so the function id is set afterwards to
        // stamp this packet as 9191 whatever the bytes carried.
        super(abyData);
        this.setFunctionId(FUNCTION_ID);
    }

    /**
    * 创建新的 OptionDealHistroyQuery 实例.
    */
    public OptionDealHistroyQuery() {
        super(FUNCTION_ID);
    }

    /**
     *	设置  end_date, 截止日期
     * 	@param sEndDate 截止日期
     */
    public void setEndDate(String sEndDate) {
        // With no dataset every setter does nothing and raises no error, so a value set before the
        // dataset exists is silently lost.
        if (mBizDataset != null) {
            // The column must exist before updateString can write to it by name.
            mBizDataset.addColumn("end_date");

            // Parameters share a single row. A row is appended only when there is none, so later
            // setters write into the same row instead of adding new ones.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            // The value is stored as text whatever its meaning, so dates must already be formatted
            // as the server expects.
            mBizDataset.updateString("end_date", sEndDate);
        }
    }

    /**
     * 设置  exchange_type, 期货市场类别
     * @param sExchangeType 期货市场类别
     */
    @Override
    public void setExchangeType(String sExchangeType) {
        // Overrides the parent setter so that exchange_type is written as a dataset column of this
        // packet.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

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
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            // position_str is the value used to continue a paged query. Passing the one returned
            // by getPositionStr continues the query from that record.
            mBizDataset.updateString("position_str", sPositionStr);
        }
    }

    /**
     *	设置  request_num, 请求列表数目
     * 	@param sRequestNum 请求列表数目
     */
    public void setRequestNum(String sRequestNum) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            // request_num is passed as a string. Converting the count to text is the caller's job.
            mBizDataset.updateString("request_num", sRequestNum);
        }
    }

    /**
     *	设置  start_date, 起始日期
     * 	@param sStartDate 起始日期
     */
    public void setStartDate(String sStartDate) {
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
        // Every getter returns an empty string when there is no dataset, so callers cannot tell a
        // missing dataset from an empty field.
        if (mBizDataset != null) {
            // Reads from the dataset's current row. To walk a multi-row reply, move the cursor
            // before calling the getters.
            return mBizDataset.getString("business_balance");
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
    * 获得  business_status
    * @return business_status, 执行状态
    */
    public String getBusinessStatus() {
        if (mBizDataset != null) {
            return mBizDataset.getString("business_status");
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
        // fare0 through fare3 and farex are returned as raw strings. Their meaning is not defined
        // here.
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
    * 获得  stock_name
    * @return stock_name, 简称
    */
    public String getStockName() {
        if (mBizDataset != null) {
            return mBizDataset.getString("stock_name");
        } else {
            return "";
        }
    }
}
