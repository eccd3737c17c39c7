/*
 * Holds an intraday trend request for ordinary stocks (function 779, or 4875 under PROTOCOL_INT64)
 * and unpacks its answer. The buffer constructor parses AnsTrendExtData and stores the real-time
 * quote, other stock data and price-volume items in the fields of QuoteTrendPacket. It then
 * computes average prices from those items.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.trend.AnsTrendExtData;
import com.wellebex.armo.quote.trend.PriceVolItem;
import com.wellebex.armo.sdk.common.config.DtkConfig;

import java.util.List;

/**
 * 普通股票分时行情包（包括全行情信息、价量）。
 */
public class QuoteTrendExtPacket extends QuoteTrendPacket 
{
    /**
     * 功能号：普通股票分时行情信息（779）
     */
    public static final int FUNCTION_ID = 779;

    /**
     * 构造普通股票分时行情请求。
     */
    public QuoteTrendExtPacket()
    {
        super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
        if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
        {
			setFunctionId(4875);
			setReqType(4875);
        }
    }

	public QuoteTrendExtPacket(int subSysNo, int funcId, int type)
	{
		super(subSysNo, funcId, type);
	}

    /**
     * 构造普通股票分时行情返回包数据。
     * @param buf  分时行情返回包buf 
     */
    public QuoteTrendExtPacket(byte[] buf)
    {
        super(buf);
		// A response packet reports 779 whatever protocol is configured.
		setFunctionId(FUNCTION_ID);
        unpack(buf);
    }

    @Override
    public boolean unpack(byte[] dataBuf)
    {
        try
        {
            mResponseData = new AnsTrendExtData(dataBuf);

            // The price unit is set before the items are stored and averaged.
            initPriceUnit();		// 初始化退位处理的单位

			mAbstractRealTimeData = ((AnsTrendExtData)mResponseData).getStockRealTime();
			mStockOtherData = ((AnsTrendExtData)mResponseData).getOtherData();

			List<PriceVolItem> mPriceVolItemList = ((AnsTrendExtData) mResponseData).getPriceVolItems();
			setPriceVolItems(mPriceVolItemList);
			// Runs after setPriceVolItems, so it works on this response's items.
			initAveragePrice();

            return true;
        }
        catch (Exception ex)
        {
            setErrorInfo("普通股票分时报文解包失败！");
            ex.printStackTrace();
            return false;
        }
    }
}
