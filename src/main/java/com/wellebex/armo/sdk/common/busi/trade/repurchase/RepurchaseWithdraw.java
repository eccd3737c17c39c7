/*
 * Builds a repurchase withdraw request packet, identified by FUNCTION_ID 7796 on top of
 * TradePacket. It has only setters: each one adds its named column to the inherited mBizDataset,
 * appends a row when the dataset is empty and stores the string value. Each setter does nothing
 * when mBizDataset is null. The first setter called therefore creates the single row that the
 * later ones fill.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 回购委托撤单
 */
public class RepurchaseWithdraw extends TradePacket {

    /**
     * Id applied by both constructors, either through super(FUNCTION_ID) or through setFunctionId
     * after super(bytes).
     */
    public static final int FUNCTION_ID = 7796;

    public RepurchaseWithdraw(byte[] bytes) {
        super(bytes);
        // Runs after the superclass has taken the bytes, so the id set last is this class's
        // FUNCTION_ID.
        this.setFunctionId(FUNCTION_ID);
    }

    public RepurchaseWithdraw() {
        super(FUNCTION_ID);
    }

    /**
     * 设置申请日期
     * 
     * @param applyDate
     *            申请日期
     */
    public void setApplyDate(String applyDate) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("apply_date");
            // A row is appended only when none exist: setApplyDate followed by setContractId
            // leaves the dataset at one row.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("apply_date", applyDate);
        }
    }

    /**
     * 设置合约编号
     * 
     * @param contractId
     *            合约编号
     */
    public void setContractId(String contractId) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("contract_id");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("contract_id", contractId);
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
        // Overrides the TradePacket setter and follows the same dataset pattern as the other
        // setters here.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * 设置流水序号
     * 
     * @param serialNo
     *            流水序号
     */
    public void setSerialNo(String serialNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("serial_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("serial_no", serialNo);
        }
    }

    /**
     * 设置申请类型
     * 
     * @param srpApplyType
     *            申请类型
     */
    public void setSrpApplyType(String srpApplyType) {
        // srp_apply_type is stored exactly as the string passed in; no allowed values are checked
        // here, and the same holds for srp_kind.
        if (mBizDataset != null) {
            mBizDataset.addColumn("srp_apply_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("srp_apply_type", srpApplyType);
        }
    }

    /**
     * 设置回购品种
     * 
     * @param srpKind
     *            回购品种
     */
    public void setSrpKind(String srpKind) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("srp_kind");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("srp_kind", srpKind);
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
            if (mBizDataset.getRowCount() == 0) {
                // stock_account uses the same guard, so with a null mBizDataset the value is
                // dropped without error.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }
}
