/*
 * Builds request packets for function 28594 on the OTC packet base: two setters write prod_type
 * and prod_type_ass, and three getters read econtract_type, sign_date and sign_status. Setters add
 * the column and create the first row when the dataset is empty. Getters return an empty string
 * when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.OTCTradePacket;

/**
 * <p>Title: 授权状态查询[功能号：28594]</p>
 * <p>Description: 授权状态查询[功能号：28594]</p>
 */
public class AuthorityStatusQuery extends OTCTradePacket {

    public AuthorityStatusQuery(byte[] buffer) {

        super(buffer);
        this.setFunctionId(FUNCTION_ID);
    }

    public AuthorityStatusQuery() {

        super(FUNCTION_ID);
    }

    public void setProdType(String value) {

        if (mBizDataset != null) {

            mBizDataset.addColumn("prod_type");
            if (mBizDataset.getRowCount() == 0) {

               mBizDataset.appendRow();
            }
            mBizDataset.updateString("prod_type", value);
        }
    }

    public void setProdTypeAss(String value) {

        if (mBizDataset != null) {

            mBizDataset.addColumn("prod_type_ass");
            if (mBizDataset.getRowCount() == 0) {

               mBizDataset.appendRow();
            }
            mBizDataset.updateString("prod_type_ass", value);
        }
    }

    /**
     * econtract_type is written by AuthoritySign's setter and read here under the same column
     * name.
     */
    public String getEcontractType() {

        return mBizDataset != null ? mBizDataset.getString("econtract_type") : "";
    }

    public String getSignDate() {

        return mBizDataset != null ? mBizDataset.getString("sign_date") : "";
    }

    public String getSignStatus() {

        return mBizDataset != null ? mBizDataset.getString("sign_status") : "";
    }

    /**
     * Function number applied by both constructors.
     */
    public static final int FUNCTION_ID = 28594;
}
