/*
 * Request and reply packet for trade function 307, with string accessors on the packet's business
 * dataset. Each setter follows the same steps. If there is no dataset, it does nothing. Otherwise
 * it adds the named column, appends a row when the dataset is empty, and writes the value with
 * updateString. Getters return an empty string when the dataset is null. They do not add columns
 * or rows.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class CulturalEntrustPacket extends TradePacket {

    public CulturalEntrustPacket() {
        // New outgoing packets are created with function id 307.
        super(307);
    }

    /**
     * Builds the packet from received bytes, then sets the function id to 307 so the parsed packet
     * reports that id.
     */
    public CulturalEntrustPacket(byte[] bytes) {
        super(bytes);
        setFunctionId(307);
    }

    public String getEntrustNo() {
        // A null dataset yields an empty string rather than null.
        return mBizDataset == null ? "" : mBizDataset.getString("entrust_no");
    }

    /**
     * The column is added first and the row is appended only when none exists. This means
     * updateString always has a row to write into. Calling several setters in a row fills fields
     * of the same single row.
     */
    public void setEntrustAmount(String amount) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("entrust_amount");
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("entrust_amount", amount);
    }

    public void setEntrustPrice(String price) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("entrust_price");
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("entrust_price", price);
    }

    public void setEntrustProp(String prop) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("entrust_prop");
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("entrust_prop", prop);
    }

    public void setStockAccount(String account) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("stock_account");
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("stock_account", account);
    }

    public void setStockCode(String code) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("stock_code");
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("stock_code", code);
    }

    /**
     * Overrides the base getter so the error text comes from this packet's own dataset. It is
     * empty when there is none.
     */
    @Override
    public String getErrorInfo() {
        return mBizDataset == null ? "" : mBizDataset.getString("error_info");
    }

    /**
     * The base-class setters below are overridden with the same add-column, ensure-row, update
     * sequence. All fields of one request end up in the same row.
     */
    @Override
    public void setBranchNo(String no) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("branch_no");
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("branch_no", no);
    }

    @Override
    public void setExchangeType(String type) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("exchange_type");
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("exchange_type", type);
    }

    @Override
    public void setFundAccount(String account) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("fund_account");
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("fund_account", account);
    }

    @Override
    public void setOpEntrustWay(String way) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("op_entrust_way");
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("op_entrust_way", way);
    }

    @Override
    public void setOpStation(String station) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("op_station");
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("op_station", station);
    }

    /**
     * Stored as a plain column value in the dataset, like every other field here.
     */
    @Override
    public void setPassword(String password) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("password");
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("password", password);
    }

    @Override
    public void setVersion(String version) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("version");
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("version", version);
    }
}
