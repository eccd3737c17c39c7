/*
 * Builds a packet for function 9110 whose eight setters write order details into one row of
 * mBizDataset: covered flag, buy/sell and open/close flags, price, entrust property, exchange
 * type, option account and option code. Its only getter reads enable_amount back from that
 * dataset. Setters add their column and append a row only when the dataset is empty; when
 * mBizDataset is null, setters do nothing and the getter returns an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionEntrustAmountPacket extends OptionTradePacket {
    /**
     * Fixed function number applied by both constructors.
     */
    public static final int FUNCTION_ID = 9110;

    /**
    * 创建新的 OptionEntrustAmountPacket 实例.
    * @param abyData 字节数据
    */
    public OptionEntrustAmountPacket(byte[] abyData) {
        // The superclass consumes the bytes before the id is set, so this class's number replaces
        // any id the superclass constructor assigned.
        super(abyData);
        this.setFunctionId(FUNCTION_ID);
    }

    /**
    * 创建新的 OptionEntrustAmountPacket 实例.
    */
    public OptionEntrustAmountPacket() {
        super(FUNCTION_ID);
    }

    /**
     *	设置  covered_flag, 备兑标志
     * 	@param sCoveredFlag 备兑标志
     */
    public void setCoveredFlag(String sCoveredFlag) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("covered_flag");

            // Only the first setter call on an empty dataset appends a row, so all eight
            // parameters share it regardless of call order.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("covered_flag", sCoveredFlag);
        }
    }

    /**
     *	设置  entrust_bs, 买卖标志
     * 	@param sEntrustBs 买卖标志
     */
    public void setEntrustBs(String sEntrustBs) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_bs");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("entrust_bs", sEntrustBs);
        }
    }

    /**
     *	设置  entrust_oc, 开平标志
     * 	@param sEntrustOc 开平标志
     */
    public void setEntrustOc(String sEntrustOc) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_oc");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("entrust_oc", sEntrustOc);
        }
    }

    /**
     *	设置  entrust_price, 委托价格
     * 	@param sEntrustPrice 委托价格
     */
    public void setEntrustPrice(String sEntrustPrice) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_price");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            // The price is passed as a String and stored unparsed; no decimal or range check
            // happens here.
            mBizDataset.updateString("entrust_price", sEntrustPrice);
        }
    }

    /**
     *	设置  entrust_prop, 委托类别
     * 	@param sEntrustProp 委托类别
     */
    public void setEntrustProp(String sEntrustProp) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_prop");

            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("entrust_prop", sEntrustProp);
        }
    }

    /**
     * 设置  exchange_type, 期货市场类别
     * @param sExchangeType 期货市场类别
     */
    @Override
    public void setExchangeType(String sExchangeType) {
        // Overrides the inherited setter so exchange_type goes into this packet's dataset by the
        // same steps as the other setters.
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
    * 获得  enable_amount
    * @return enable_amount, 可委托数量
    */
    public String getEnableAmount() {
        // enable_amount is the only column this class reads; the result is returned as getString
        // gives it, or an empty string when there is no dataset.
        if (mBizDataset != null) {
            return mBizDataset.getString("enable_amount");
        } else {
            return "";
        }
    }
}
