/*
 * Builds a limit-tick request and decodes tick replies into mStockTickList for the inherited tick
 * getters. The request constructor adds a ReqLimitTick to the packet, and under the INT64 protocol
 * it switches both function id and request type to 5635. setReqCodeInfo and setReqCount write into
 * that object, so they need a packet made by the no-argument constructor.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.stocktick.AnsStockTick;
import com.wellebex.armo.quote.stocktick.ReqLimitTick;
import com.wellebex.armo.sdk.common.config.DtkConfig;

public class QuoteLimitTickPacket extends QuoteStockTickPacket {

    public static final int FUNCTION_ID = 1539;
    protected ReqLimitTick mReqLimitTick;

    public QuoteLimitTickPacket() {
        super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);

        if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64) {
            setFunctionId(5635);
            setReqType(5635);
        }

        mReqLimitTick = new ReqLimitTick();
        addReqData(mReqLimitTick);
    }

    public QuoteLimitTickPacket(byte[] data) {
        super(data);
        setFunctionId(FUNCTION_ID);
        unpack(data);
    }

    /**
     * On any decoding exception, error info is set and false is returned.
     */
    @Override
    public boolean unpack(byte[] dataBuf) {
        try {
            mResponseData = new AnsStockTick(dataBuf);
            mStockTickList = ((AnsStockTick) mResponseData).getData();
        } catch (Exception e) {
            setErrorInfo("成交明细报文解包失败！");
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void setReqCodeInfo(CodeInfo codeInfo) {
        mReqLimitTick.setCodeInfo(codeInfo);
    }

    public void setReqCount(int count) {
        mReqLimitTick.setCount(count);
    }
}
