/*
 * Holds a tick-by-tick trade request (function 1537, or 5633 when the config selects
 * PROTOCOL_INT64) and the parsed list of trades. The buffer constructor unpacks an AnsStockTick
 * into mStockTickList. A caller then moves the cursor with setIndex and reads the current trade
 * through the getters. Prices are divided by priceUnit and formatted with df, which shows 2
 * decimals until setAnsCodeInfo supplies a code-specific format and unit.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.stocktick.AnsStockTick;
import com.wellebex.armo.quote.stocktick.StockTick;
import com.wellebex.armo.sdk.common.config.DtkConfig;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 成交明细报文。
 */
public class QuoteStockTickPacket
    extends QuotePacket implements QuoteTickInterface
{
    /**
     * 功能号：现价交易（1537）
     */
    public static final int FUNCTION_ID = 1537;

    /**
     * Cursor set by setIndex; every per-trade getter reads it, so setIndex must come first.
     */
    protected StockTick		mStockTick;
    protected DecimalFormat df	= QuoteSimpleInitPacket.DECIMALFORMAT_2;
    /**
     * Starts empty so getDataSize returns 0 on a request packet.
     */
    protected List<StockTick>		mStockTickList	= new ArrayList<StockTick>();

    /**
     * 构造函数
     */
    public QuoteStockTickPacket()
    {
        super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
        // The INT64 protocol switches both the function id and the request type.
        if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
        {
			setFunctionId(5633);
			setReqType(5633);
        }
    }

    protected QuoteStockTickPacket(int subSysNo, int funcId, int type)
    {
        super(subSysNo, funcId, type);
    }

    /**
     * 构造函数
     * @param buf 返回包数据缓存
     */
    public QuoteStockTickPacket(byte[] buf)
    {
        super(buf);
		// A response packet reports 1537 whatever protocol is configured.
		setFunctionId(FUNCTION_ID);
        unpack(buf);
    }

    /**
     * 解包方法，子类可以改写当前方法
     * @param dataBuf 返回数据
     * @return boolean true:成功；false:失败
     */
    @Override
    public boolean unpack(byte[] dataBuf)
    {
        try
        {
            mResponseData = new AnsStockTick(dataBuf);

			mStockTickList = ((AnsStockTick)mResponseData).getData();

            // Sets the default unit from the response; setAnsCodeInfo can replace it later.
            initPriceUnit();		// 初始化退位处理的单位

            return true;
        }
        catch (Exception ex)
        {
            this.setErrorInfo("成交明细报文解包失败！");
            ex.printStackTrace();
            return false;
        }
    }

	/**
	 *设置请求行情的股票代码。
	 *@param codeInfo 股票代码
	 */
	public void setReqCodeInfo(CodeInfo codeInfo)
	{
		if (codeInfo != null)
		{
			addReqData(codeInfo);
			setReqInfo(codeInfo);
		}
	}	

	@Override
	public int getDataSize()
	{
		return mStockTickList.size();
	}

	@Override
	public void setIndex(int index)
	{
		// index must be in 0..getDataSize()-1, otherwise List.get throws.
		mStockTick = mStockTickList.get(index);
	}

	/**
	 * 根据股票信息设置价格格式和价格单位。
     * @param codeInfo 股票信息
     * @return boolean true:成功;false=失败
	 */
	@Override
	public boolean setAnsCodeInfo(CodeInfo codeInfo)
	{
		if(codeInfo != null)
		{
			// Format and unit both come from the same code, so decimals shown match the scaling.
			df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
			initPriceUnit(codeInfo);
			return true;
		}
		return false;
	}
	
    /**
     * 返回成交时间，精确到分。
     * @return 成交时间
     */
    @Override
    public short getMinutes()
    {
        return mStockTick.getTime();
    }

    /**
     * 返回成交时间的秒数。
     * @return byte类型的秒数
     */
    public byte getSecond()
    {
        return mStockTick.getSecond();
    }

    /**
     * 返回买卖标志
     * @return 买卖标志
     */
    public byte getBuyOrSell()
    {
        return mStockTick.getBuyOrSell();
    }

    /**
     * 获取成交的价格，float类型
     * @return 成交价格
     */
    @Override
    public float getPrice()
    {
        // Raw integer price scaled by the unit chosen in initPriceUnit.
        return mStockTick.getPrice() / priceUnit;
    }

    /**
     * 获得成交价格的字符串表示,比如 100.20
     * @return 成交价格字符串
     */
    public String getPriceStr()
    {
        return df.format(getPrice());
    }

    /**
     * 获得当前成交量。
     * @return 成交量
     */
    @Override
    public long getVolume()
    {
        return mStockTick.getVolume();
    }

    /**
     * 获取成交量字符串
     * @return 成交量字符串
     */
    public String getVolumeStr()
    {
		// Volume uses the price format, so with 2 decimals a volume of 500 prints "500.00".
		return df.format(getVolume());
	}

    /**
     * 获取成交时的买价，float类型
     * @return 买价
     */
    @Override
    public float getBuyPrice()
    {
        return mStockTick.getBuyPrice() / priceUnit;
    }

    /**
     * 获取买价的字符串表示
     * @return 买价字符串
     */
    public String getBuyPriceStr()
    {
        return df.format(getBuyPrice());
    }

    /**
     * 获取成交时的卖价，float类型
     * @return 卖价
     */
    @Override
    public float getSellPrice()
    {
        return mStockTick.getSellPrice() / priceUnit;
    }

    /**
     * 获取卖价的字符串表示
     * @return 卖价字符串
     */
    public String getSellPriceStr()
    {
        return df.format(getSellPrice());
    }

    /**
     * 获取持仓
     * @return 持仓
     */
    @Override
    public long getChiCang()
    {
        return mStockTick.getChicang();
    }

    /**
     * 获取持仓的字符串表示
     * @return 持仓字符串
     */
    public String getChiCangStr()
    {
        return df.format(getChiCang());
    }
}
