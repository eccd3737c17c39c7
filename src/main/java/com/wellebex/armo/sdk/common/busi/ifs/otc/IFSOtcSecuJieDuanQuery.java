/*
 * Builds the request for function 834029 and reads its results through the inherited mBizDataset.
 * The setters write client and fund accounts, op_entrust_way, product code, prodta_no and
 * stage_kind, creating a row only on the first write. The getters return begin and end dates,
 * en_prodbusi_type, product code, prodta_no and stage_kind, or an empty string when no dataset
 * exists.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 834029 IFS解段申请查询(批量返回)
 */
public class IFSOtcSecuJieDuanQuery extends IFSTradePacket {
    /**
     * Function number; both constructors depend on it.
     */
    public static final int FUNCTION_ID = 834029;

    /**
     * super(data) runs first, then setFunctionId, so FUNCTION_ID is the value applied last.
     */
    public IFSOtcSecuJieDuanQuery(byte[] data) {
        super(data);
        setFunctionId(FUNCTION_ID);
    }

    public IFSOtcSecuJieDuanQuery() {
        super(FUNCTION_ID);
    }

    /**
     * Overrides the base setter so that client_id is added to the dataset, with a row appended
     * only if the row count is 0, before the value is written. The call is skipped when
     * mBizDataset is null.
     */
    @Override
    public void setClientId(String clientId) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("client_id");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_id", clientId);
        }
    }

    @Override
    public void setFundAccount(String fundAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_account", fundAccount);
        }
    }

    @Override
    public void setOpEntrustWay(String opEntrustWay) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_entrust_way");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_entrust_way", opEntrustWay);
        }
    }

    public void setProdCode(String prodCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("prod_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prod_code", prodCode);
        }
    }

    public void setProdtaNo(String prodtaNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("prodta_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prodta_no", prodtaNo);
        }
    }

    /**
     * stage_kind is written here and read back by getStageKind under the same column name.
     */
    public void setStageKind(String stageKind) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stage_kind");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stage_kind", stageKind);
        }
    }

    /**
     * begin_date is only read in this class; there is no matching setter, so the column comes from
     * the dataset as received.
     */
    public String getBeginDate() {
        return mBizDataset != null ? mBizDataset.getString("begin_date") : "";
    }

    public String getEndDate() {
        return mBizDataset != null ? mBizDataset.getString("end_date") : "";
    }

    /**
     * Returns the en_prodbusi_type column, or an empty string when there is no dataset.
     */
    public String getEnProdbusiType() {
        return mBizDataset != null ? mBizDataset.getString("en_prodbusi_type") : "";
    }

    public String getProdCode() {
        return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
    }

    public String getProdtaNo() {
        return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
    }

    public String getStageKind() {
        return mBizDataset != null ? mBizDataset.getString("stage_kind") : "";
    }
}
