/*
 * Puts the fields of a function-28901 order request into the inherited mBizDataset and reads
 * entrust_no and init_date back from it. Each setter adds its column, appends a row only if the
 * dataset has none, then writes the string, so the first setter called creates the single row and
 * the others fill it in any order. Every accessor does nothing, or returns "", when mBizDataset is
 * null; no value is parsed or checked, so amounts and prices keep whatever string format the
 * caller gives.
 */
package com.wellebex.armo.sdk.common.busi.trade.lof;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * LOF基金托管-申购赎回  
 *
 * 对应的功能号：28901
 */
public class SZLOFEntrustCommitPacket extends TradePacket{

    public static final int FUNCTION_ID = 28901;

    public SZLOFEntrustCommitPacket(byte[] packet_content) {
        // This constructor hands the superclass only the byte content, so the id 28901 has to be
        // set by a separate call afterwards.
        super(packet_content);
        setFunctionId(FUNCTION_ID);
    }

    public SZLOFEntrustCommitPacket() {
        // Here the id reaches the superclass constructor directly and no content bytes are given.
        super(FUNCTION_ID);
    }
    /**
     * 委托数量
     *
     * @param	String   entrustAmount
     */
    public void setEntrustAmount(String entrustAmount) {
        // A null dataset makes the setter a silent no-op: no column, no row, no error.
        if ( mBizDataset != null ){
            mBizDataset.addColumn("entrust_amount");
            // Example: on an empty dataset setEntrustAmount finds 0 rows and appends one; a later
            // setEntrustPrice finds 1 row and writes into it, so both values share that row.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("entrust_amount", entrustAmount);
        }
    }
    /**
     * 委托价格
     *
     * @param	String   entrustPrice
     */
    public void setEntrustPrice(String entrustPrice) {
        if ( mBizDataset != null ){
            mBizDataset.addColumn("entrust_price");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("entrust_price", entrustPrice);
        }
    }
    /**
     * 委托属性
     *
     * @param	String   entrustProp
     */
    public void setEntrustProp(String entrustProp) {
        if ( mBizDataset != null ){
            mBizDataset.addColumn("entrust_prop");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("entrust_prop", entrustProp);
        }
    }
    /**
     * 交易市场
     *
     * @param	String   exchangeType
     */
    @Override
    public void setExchangeType(String exchangeType) {
        // Overrides the inherited setter so the market goes into this packet's exchange_type
        // column through the same add-column, ensure-row, write steps.
        if ( mBizDataset != null ){
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }
    /**
     * 用于记录下单的委托席位
     *
     * @param	String   propSeatNo
     */
    public void setPropSeatNo(String propSeatNo) {
        if ( mBizDataset != null ){
            mBizDataset.addColumn("prop_seat_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("prop_seat_no", propSeatNo);
        }
    }
    /**
     * 申购上海时为上海股东帐户、赎回深圳时为深圳股东帐户（股东帐户必须分别准确上送）
     *
     * @param	String   stockAccount
     */
    public void setStockAccount(String stockAccount) {
        if ( mBizDataset != null ){
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("stock_account", stockAccount);
        }
    }
    /**
     * 证券代码
     *
     * @param	String   stockCode
     */
    public void setStockCode(String stockCode) {
        if ( mBizDataset != null ){
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("stock_code", stockCode);
        }
    }
    /**
     * 委托序号
     *
     * @return	String   entrustNo
     */
    public String getEntrustNo() {
        // Only the null-dataset case is turned into ""; with a dataset the result is whatever
        // getString gives for entrust_no.
        return (mBizDataset != null ? mBizDataset.getString("entrust_no") : "");
    }
    /**
     * 委托日期
     *
     * @return	String   initDate
     */
    public String getInitDate() {
        return (mBizDataset != null ? mBizDataset.getString("init_date") : "");
    }
}
