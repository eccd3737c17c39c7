/*
 * Decodes one 96-byte quote record into the inherited quote fields plus fourteen fields of its
 * own, and exposes them through getters. The constructor reads twenty-four 4-byte integers in a
 * fixed order and steps the offset by 4 after each one, so the order of the assignments is the
 * wire layout. getWeibi then derives a buy/sell balance ratio from the first-level buy and sell
 * volumes.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

public class HSQHRealTimeData extends AbstractRealTimeData
{	
	private int chiCangLiang;
	private int preSettlementPrice;
	private int settlementPrice;
	private int currentClose;
	private int hisHigh;
	private int hisLow;
	private int upperLim;
	private int lowerLim;
	private int preChiCangLiang;
	private int positionOpen;
	private int positionFlat;
	private int nominalOpen;
	private int nominalFlat;
	private int preClose;
	
	/**
	 * Derived from the layout: 24 fields × 4 bytes = 96, which is exactly what the constructor
	 * consumes.
	 */
	public static final int LENGTH=96;//HSQHRealTimeData 的长度 
	@Override
	public int getLength(){ return LENGTH; } 
	
	public HSQHRealTimeData(byte[] data) throws Exception
	{
		this(data,0);
	}
	
	public HSQHRealTimeData(byte [] data,int offset) throws Exception
	{
		// Precondition: the buffer must hold LENGTH bytes from offset, e.g. offset 10 needs
		// data.length ≥ 106; otherwise nothing is read and a plain Exception is thrown.
		if(data.length<offset+LENGTH) throw new Exception("Can't Constructs HSQHRealTimeData Object");
		
		open = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;//今开
		maxPrice = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;//最高
		minPrice = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;//最低
		newPrice = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;//最新
		// Unlike every other field here, the volume is read with the unsigned variant from
		// ByteArrayTool.
		total = ByteArrayTool.byteArrayToInt_unsigned(data,offset);offset+=4; //总手
		chiCangLiang = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;//持仓量
		buyPrice1 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;//买入价
		buyCount1 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;//买入量
		sellPrice1 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;//卖出价
		sellCount1 = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;//卖出量
		preSettlementPrice = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;  //昨结
		settlementPrice= ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;     //结算价 
		currentClose   = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;         //收盘价
		hisHigh       = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;         //历史最高
		hisLow       = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;	
		upperLim   = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;       //涨停板
		lowerLim     = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;    //跌停板
		// hand comes between the price limits and the previous open interest in the record, so
		// reordering these lines would shift every later field.
		hand = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4; //每手股数	
		preChiCangLiang= ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;      //昨日持仓量
		positionOpen   = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;        //多开仓
		positionFlat   = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;       //多平仓
		nominalOpen     = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;        //空开仓
		nominalFlat    = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;       //空平仓
		// After this read offset is start + 96; offset is a local copy, so callers must advance
		// their own position by getLength().
		preClose       = ByteArrayUtil.byteArrayToInt(data,offset);offset+=4;       //昨收盘
	}
	
	//现持仓量
	public int getChiCangLiang(){
		return chiCangLiang;
	}
	
	//昨结算
	public int getPreSettlementPrice(){
		return preSettlementPrice;
	}
	
	//结算价
	public int getSettlementPrice(){
		return settlementPrice;
	}

	//收盘价
	public int getCurrentClose(){
		return currentClose;
	}

	//历史最高
	public int getHisHigh(){
		return hisHigh;
	}
	
	//历史最低
	public int getHisLow(){
		return hisLow;
	}
	
	//涨停板
	public int getUpperLim(){
		return upperLim;
	}
	
	//跌停板
	public int getLowerLim(){
		return lowerLim;
	}
	
	//昨持仓量
	public int getPreChiCangLiang(){
		return preChiCangLiang;
	}

	//多开仓	
	public int getPositionOpen(){
		return positionOpen;
	}
	
	//多平仓
	public int getPositionFlat(){
		return positionFlat;
	}
	
	//空开仓
	public int getNominalOpen(){
		return nominalOpen;
	}

	//空平仓
	public int getNominalFlat(){
		return nominalFlat;
	}
	
	//昨收盘
	public  int getPreClose(){
		return preClose;
	}
	
	/**
	 * 获取委比
	 */
	public float getWeibi(){
	    // (buy − sell) / (buy + sell) as float division, e.g. 300 and 100 give 200 / 400 = 0.5;
	    // with both volumes zero the result is NaN, not an exception.
	    float f = (float)(buyCount1-sellCount1)/(int)(buyCount1+sellCount1);
	    return f;
	}
}
