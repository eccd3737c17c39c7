/*
 * Handles the request and the reply for function 545, whose reply is a list of fee rate records.
 * `unpack` fills the list and `setIndex` picks the current record. Every getter reads that record,
 * so `setIndex` must be called first.
 */
package com.wellebex.armo.sdk.common.busi.quote.gold;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.gold.AnsDeferFeeRate;
import com.wellebex.armo.quote.gold.DeferFeeRate;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class QuoteDeferFeeRatePacket extends QuotePacket {
    public final static int FUNCTION_ID = 545;

    private DeferFeeRate mDeferFeeRate;
    /**
     * Starts empty so that `getDataSize` returns 0 before any reply is unpacked.
     */
    private List<DeferFeeRate> mDeferFeeRateList = new ArrayList<DeferFeeRate>();
    protected DecimalFormat df = QuoteSimpleInitPacket.DECIMALFORMAT_2;

    public QuoteDeferFeeRatePacket() {
        super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
    }

    protected QuoteDeferFeeRatePacket(int subSysNo, int funcId, int type) {
        super(subSysNo, funcId, type);
    }

    public QuoteDeferFeeRatePacket(byte[] data) {
        super(data);
        setFunctionId(FUNCTION_ID);
        unpack(data);
    }

    /* (non-Javadoc)
     * @see com.wellebex.armo.sdk.common.busi.quote.QuotePacket#unpack(byte[])
     */
    @Override
    public boolean unpack(byte[] dataBuf) {
        // A parse failure sets the error text and returns false, leaving the list unchanged.
        boolean retVal = true;
        try {
            mResponseData = new AnsDeferFeeRate(dataBuf);
            mDeferFeeRateList = ((AnsDeferFeeRate) mResponseData).getData();
        } catch (Exception e) {
            retVal = false;
            setErrorInfo("现货延期交收补偿费率报文解包失败！");
            e.printStackTrace();
        }
        return retVal;
    }

    public void setReqCodeInfo(CodeInfo codeInfo) {
        if (codeInfo != null) {
            // The code is both added as request data and recorded as the request info.
            addReqData(codeInfo);
            setReqInfo(codeInfo);
        }
    }

    /* (non-Javadoc)
     * @see com.wellebex.armo.sdk.common.busi.quote.QuotePacket#getDataSize()
     */
    @Override
    public int getDataSize() {
        return mDeferFeeRateList.size();
    }

    /* (non-Javadoc)
     * @see com.wellebex.armo.sdk.common.busi.quote.QuotePacket#setIndex(int)
     */
    @Override
    public void setIndex(int index) {
        // The index must satisfy 0 <= index < `getDataSize()`, or `List.get` throws.
        mDeferFeeRate = mDeferFeeRateList.get(index);
    }

    public long getNeffectDate() {
        // Requires `setIndex` to have been called, because `mDeferFeeRate` starts as null.
        return mDeferFeeRate.getNeffectDate();
    }

    public CodeInfo getCodeInfo() {
        return mDeferFeeRate.getCodeInfo();
    }

    public byte getPayDirection() {
        return mDeferFeeRate.getPayDirection();
    }

    public long getFeeRate() {
        return mDeferFeeRate.getFeeRate();
    }
}
