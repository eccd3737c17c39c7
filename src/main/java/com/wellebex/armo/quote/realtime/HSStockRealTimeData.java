/*
 * Decodes a stock quote record with five bid and five ask levels whose layout depends on the
 * configured protocol type. When DtkConfig reports PROTOCOL_INT64, the volume, the turnover and
 * all ten order counts are 8 bytes; otherwise they are 4 bytes, while prices, hand and
 * nationDebtratio stay 4 bytes in both layouts. getLength reads the same setting again at call
 * time to report 112 or 160. getWeibi sums all five levels on each side to derive a buy/sell
 * ratio.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 股票现货实时行情
 */

public class HSStockRealTimeData extends AbstractRealTimeData
{
	//StockRealTimeData 的长度
	public static final int LENGTH = 112;
	/**
	 * 16 bytes of prices + 8 volume + 8 turnover + 10×4 level prices + 10×8 counts + 8 for hand
	 * and ratio = 160; the 4-byte layout gives 16 + 4 + 4 + 40 + 40 + 8 = 112.
	 */
	public static final int LENGTH_INT64 = 160;
	
	/**
	 * Counts are long so that they can hold the 8-byte values of the INT64 layout.
	 */
	private int buyPrice2;
	private long buyCount2;
	private int buyPrice3;
	private long buyCount3;
	private int buyPrice4;
	private long buyCount4;
	private int buyPrice5;
	private long buyCount5;
	private int sellPrice2;
	private long sellCount2;
	private int sellPrice3;
	private long sellCount3;
	private int sellPrice4;
	private long sellCount4;
	private int sellPrice5;
	private long sellCount5;
	
	public HSStockRealTimeData(byte [] data) throws Exception
	{
		this(data,0);
	}
	public HSStockRealTimeData(byte [] data,int offset) throws Exception
	{
		// Rejects a buffer shorter than offset + LENGTH before anything is read.
		if(data.length<offset+LENGTH) throw new Exception("Can't Constructs StockRealTimeData Object");
		open = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		maxPrice = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		minPrice = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		newPrice = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		// 协议类型 64 时数量与金额字段为 8 字节
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			// The protocol type is queried again before each variable-width field, so it must not
			// change while a record is being parsed.
			total = ByteArrayTool.byteArrayToLong(data,offset);offset+=8;
		}
		else
		{	
			total = ByteArrayTool.byteArrayToInt_unsigned(data,offset);offset+=4;
		}
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			totalAmount = ByteArrayTool.byteArrayToLong(data,offset);offset+=8;
		}
		else
		{
			// In the 4-byte layout the turnover is encoded as a float rather than an integer.
			totalAmount = ByteArrayUtil.byteArrayToFloat(data,offset);offset+=4;
		}
		buyPrice1 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			buyCount1 = ByteArrayTool.byteArrayToLong(data,offset);offset+=8;
		}
		else
		{
			buyCount1 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		}
		buyPrice2 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			buyCount2 = ByteArrayTool.byteArrayToLong(data,offset);offset+=8;
		}
		else
		{
			buyCount2 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		}
		buyPrice3 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			buyCount3 = ByteArrayTool.byteArrayToLong(data,offset);offset+=8;
		}
		else
		{
			buyCount3 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		}
		buyPrice4 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			buyCount4 = ByteArrayTool.byteArrayToLong(data,offset);offset+=8;
		}
		else
		{
			buyCount4 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		}
		buyPrice5 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			buyCount5 = ByteArrayTool.byteArrayToLong(data,offset);offset+=8;
		}
		else
		{
			buyCount5 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		}
		sellPrice1 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			sellCount1 = ByteArrayTool.byteArrayToLong(data,offset);offset+=8;
		}
		else
		{
			sellCount1 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		}
		sellPrice2 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			sellCount2 = ByteArrayTool.byteArrayToLong(data,offset);offset+=8;
		}
		else
		{
			sellCount2 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		}
		sellPrice3 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			sellCount3 = ByteArrayTool.byteArrayToLong(data,offset);offset+=8;
		}
		else
		{
			sellCount3 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		}
		sellPrice4 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			sellCount4 = ByteArrayTool.byteArrayToLong(data,offset);offset+=8;
		}
		else
		{
			sellCount4 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		}
		sellPrice5 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			sellCount5 = ByteArrayTool.byteArrayToLong(data,offset);offset+=8;
		}
		else
		{
			sellCount5 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		}
		// Fixed 4-byte tail in both layouts; after it offset is start + 112 or start + 160.
		hand = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
		nationDebtratio = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;
	}
	
	public int getBuyPrice2(){return buyPrice2;} 
	
	public long getBuyCount2(){return buyCount2;} 
	
	public int getBuyPrice3(){return buyPrice3;} 
	
	public long getBuyCount3(){return buyCount3;} 
	
	public int getBuyPrice4(){return buyPrice4;} 
	
	public long getBuyCount4(){return buyCount4;} 
	
	public int getBuyPrice5(){return buyPrice5;} 
	
	public long getBuyCount5(){return buyCount5;} 
	
	public int getSellPrice2(){return sellPrice2;} 
	
	public long getSellCount2(){return sellCount2;} 
	
	public int getSellPrice3(){return sellPrice3;} 
	
	public long getSellCount3(){return sellCount3;} 
	
	public int getSellPrice4(){return sellPrice4;} 
	
	public long getSellCount4(){return sellCount4;} 	
	
	public int getSellPrice5(){return sellPrice5;} 
	
	public long getSellCount5(){return sellCount5;} 
	
	@Override
	public int getLength()
	{ 
		// Decided at call time, not at parse time, so the value only matches the bytes this object
		// consumed if the protocol setting has not changed since construction.
		return DtkConfig.getInstance().getProtocolType()==DtkConfig.PROTOCOL_INT64?LENGTH_INT64:LENGTH;
	} 	
	
	/**
	 * 获取委比
	 */
	public float getWeibi(){	    
	    float arg1,arg2;
	    float f = 0.0f;
	    // Numerator: total bid volume over five levels minus total ask volume.
	    arg1 = (float) (buyCount1+buyCount2+buyCount3+buyCount4+buyCount5-(sellCount1+sellCount2+
		    sellCount3+sellCount4+sellCount5));
	    // Denominator: total volume on both sides, passed through an int cast before it is stored
	    // as float.
	    arg2 = (int)(buyCount1+buyCount2+buyCount3+buyCount4+buyCount5+(sellCount1+sellCount2+
		    sellCount3+sellCount4+sellCount5));
	    // With no volume on either side the ratio stays 0 instead of dividing by zero; e.g. bids
	    // summing to 500 and asks to 300 give 200 / 800 = 0.25.
	    if(arg2!=0)
	    	f = arg1/arg2;
	    return f;
	}
}
