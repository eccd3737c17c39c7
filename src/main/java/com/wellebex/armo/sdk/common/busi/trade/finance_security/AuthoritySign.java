/*
 * Builds request packets for function 28498 on the OTC packet base. The three setters each
 * register a string column in the inherited business dataset, append a row if it is empty, and
 * write the value. A null dataset makes each setter a no-op. No getters are defined, so any reply
 * fields must be read through the base class.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.OTCTradePacket;

/**
 * <p>Title: 授权签署[功能号：28498]</p>
 * <p>Description: 授权签署[功能号：28498]</p>
 */
public class AuthoritySign extends OTCTradePacket {

    /**
     * Function number is applied after the superclass has taken the buffer.
     */
    public AuthoritySign(byte[] buffer) {

        super(buffer);
        this.setFunctionId(FUNCTION_ID);
    }

    public AuthoritySign() {

        super(FUNCTION_ID);
    }

    public void setEcontractType(String value) {

        if (mBizDataset != null) {

            mBizDataset.addColumn("econtract_type");
            if (mBizDataset.getRowCount() == 0) {

               mBizDataset.appendRow();
            }
            mBizDataset.updateString("econtract_type", value);
        }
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

    /**
     * prod_type_ass is a separate column from prod_type, so setting one leaves the other unset.
     */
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
     * Function number used by both constructors.
     */
    public static final int FUNCTION_ID = 28498;
}
