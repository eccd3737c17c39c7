/*
 * Computes quote-screen indicators: rise percentage, a plain percentage, a volume ratio, the
 * up/down balance and a spread ratio. Each formatting method returns a LabeledCount whose label is
 * the display text and whose count is a ColorHelper color. Most labels use the shared
 * QuoteSimpleInitPacket.DECIMALFORMAT_2 formatter, but the spread uses the per-code formatter.
 */
package com.wellebex.winner.util;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.winner.model.LabeledCount;

public class QuoteRatios {
	public static float calcRisePercent(float price,float newPrice,float prevClose){
		float retPercent = 0 ; 
		// A zero price, or a newPrice below prevClose, leaves the result at 0, so only
		// non-negative changes are reported; e.g. price 10, newPrice 10.5, prevClose 10 gives 5.
		if(price!= 0.0f ){
			float percent = newPrice - prevClose;
			if(percent>=0.0f){
				retPercent = percent*100f/price; 
			}
		}
		return retPercent ;
	}
	
	/**
	 * 格式化百分比
	 * @param small 分子
	 * @param big   分母
	 * @return  LableCount object 的 count是颜色
	 */
	public static LabeledCount formatPercent(float small , float big ){
		LabeledCount lc = new LabeledCount() ;
		
		String label ;
		// A zero denominator shows "--" instead of dividing; e.g. small 1 and big 4 formats 25 and
		// appends "%".
		if(big != 0)
			label =	QuoteSimpleInitPacket.DECIMALFORMAT_2.format((small/big*100 )) + "%";
		else
			label = "--";
		
		lc.label = label ; 
		lc.count = ColorHelper.COLOR_BRIGHT_YELLOW;
		
		return lc ; 
	}
	
	public static LabeledCount calcVolumeRatio(
			float totalVolume ,float handVolume, int dealCount, CodeInfo ci){
		LabeledCount  lc =  new LabeledCount() ;

		// 每分钟时间 调整
    	short Mins = 240 ;
    	if (ci!=null && QuoteSimpleInitPacket.getInstance() != null) {
    		SimpleSecuType st = null ;
    		st = QuoteSimpleInitPacket.getInstance().getSecuType(ci.getCodeType()) ;
    		if(st != null && st.totalTime > 0)
    			Mins = QuoteSimpleInitPacket.getInstance().getSecuType(ci.getCodeType()).totalTime;
    	}
    	float retFloat ;

    	// E.g. Mins 240, handVolume 50 and totalVolume 6000 give 2 when dealCount is 0, and 1 when
    	// dealCount is 2; either volume being zero gives 0.
    	if(handVolume != 0 && totalVolume != 0){
    		if(dealCount ==0)
    			retFloat = (Mins * handVolume )/ totalVolume;
    		else
    			retFloat = (Mins * handVolume )/ dealCount / totalVolume;
		}else{
			retFloat = 0 ;
		}
		
    	lc.label = String.valueOf(QuoteSimpleInitPacket.DECIMALFORMAT_2.format(retFloat));
		lc.count = ColorHelper.COLOR_BRIGHT_YELLOW;
		
		return lc;
	}
	
	public static LabeledCount formatUpDownPercent(int up, int down ){
		LabeledCount lc = new LabeledCount() ;
		
		String label ;
		if(up+down != 0){			
			// E.g. up 30 and down 10 give 20 / 40 * 100 = 50; no advancers or decliners gives
			// "--".
			float percent = (float)(up-down) / (float)(up+down)*100f;
			label = QuoteSimpleInitPacket.DECIMALFORMAT_2.format(percent);
		}else{
			label = "--";
		}
	
		// Red when up exceeds down, green when down exceeds up, and -1 when they are equal,
		// including when both are zero.
		int color = -1 ;
		if(up - down >0)
			color = ColorHelper.COLOR_RED ; 
		else if(up-down <0)
			color = ColorHelper.COLOR_GREEN ; 
		
		lc.label = label +"%"; 
		lc.count = color;
		
		return lc ; 
	}
	
	public static LabeledCount formatSpreadRatio(CodeInfo ci , float lastPrice
			,float lastPriceMulti ,float buy1Price ,float buy1PriceMulti ,float spread){
		LabeledCount Ret = new LabeledCount() ;
		
		// E.g. spread 2, lastPrice 100 and lastPriceMulti 1000 give 2 / 100 * 1000 / 4 = 5. A zero
		// lastPrice makes this Infinity or NaN, but the zero-product test below still sends it to
		// "--".
		spread = (spread / lastPrice) *lastPriceMulti/4;
		if(spread <0
			||(ci.getMarket()==4096&&ci.getKind()==3)
			||0==lastPrice*lastPriceMulti){
			Ret.count = ColorHelper.COLOR_BRIGHT_YELLOW;
			Ret.label = "--";
		} else {
			// A valid spread takes its color from the bid-one price.
			Ret.count = ColorHelper.getPriceColor(buy1Price, buy1PriceMulti);
			
			Ret.label = QuoteSimpleInitPacket.getDecimalFormat(ci).format(spread);
		}
		
		return Ret;

	}
	
}
