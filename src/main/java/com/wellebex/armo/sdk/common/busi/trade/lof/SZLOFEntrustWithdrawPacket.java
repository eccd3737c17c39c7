/*
 * Fills a function-28902 request with entrust_no and exchange_type in the inherited mBizDataset
 * and reads entrust_no back from it; each setter adds its column, appends a row only when none
 * exists, and writes the value, so both fields share one row in either call order.
 */
package com.wellebex.armo.sdk.common.busi.trade.lof;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * LOF基金托管业务-委托撤单  
 *
 * 对应的功能号：28902
 */
public class SZLOFEntrustWithdrawPacket extends TradePacket{

    public static final int FUNCTION_ID = 28902;

    public SZLOFEntrustWithdrawPacket(byte[] packet_content) {
        super(packet_content);
        // The byte-array constructor passes no id upward, so 28902 is set separately.
        setFunctionId(FUNCTION_ID);
    }

    public SZLOFEntrustWithdrawPacket() {
        super(FUNCTION_ID);
    }
    /**
     * 委托序号
     *
     * @param	String   entrustNo
     */
    public void setEntrustNo(String entrustNo) {
        if ( mBizDataset != null ){
            mBizDataset.addColumn("entrust_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("entrust_no", entrustNo);
        }
    }
    /**
     * 交易市场
     *
     * @param	String   exchangeType
     */
    @Override
    public void setExchangeType(String exchangeType) {
        if ( mBizDataset != null ){
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }
    /**
     * 委托序号
     *
     * @return	String   entrustNo
     */
    public String getEntrustNo() {
        // Reads the same entrust_no column setEntrustNo writes, or returns "" if mBizDataset is
        // null.
        return (mBizDataset != null ? mBizDataset.getString("entrust_no") : "");
    }
}
