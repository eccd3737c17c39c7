/*
 * Real-time quote packet for the extended protocol. The no-argument constructor builds a request
 * and swaps in another function number when DtkConfig selects the 64-bit protocol; the byte[]
 * constructor parses a reply at once. unpack wraps the reply in AnsRealTimeExt and takes its
 * real-time record list. The accessors read the record held in the inherited
 * mAbstractRealTimeData, checking its runtime type (stock, index, block index, Hong Kong stock or
 * spot). When no record is held or the type does not match, they return 0, an empty string or an
 * array of five nulls.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.realtime.AnsRealTime;
import com.wellebex.armo.quote.realtime.AnsRealTimeExt;
import com.wellebex.armo.quote.realtime.BlockIndexRealTimeExt;
import com.wellebex.armo.quote.realtime.HKStockRealTimeExt;
import com.wellebex.armo.quote.realtime.HSSpotRealTime;
import com.wellebex.armo.quote.realtime.IndexRealTimeExt;
import com.wellebex.armo.quote.realtime.StockRealTimeExt;
import com.wellebex.armo.sdk.common.config.DtkConfig;

/**
 * 实时行情扩展协议 包打包类实现
 */
public class QuoteRealTimeExtPacket extends QuoteRealTimePacket {


	public static final int FUNCTION_ID=527;
	
	/**
	 * 构造请求数据包
	 */
	public QuoteRealTimeExtPacket(){
		// FUNCTION_ID serves as both the packet's function number and the header's request type.
		super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
		
		// 64位协议使用另外的功能号
		if(DtkConfig.getInstance().getProtocolType()==DtkConfig.PROTOCOL_INT64)
		{
			// Function number and request type are replaced together with the same value, keeping
			// the pairing used in the default case.
			setFunctionId(4623);
			setReqType(4623);
		}
	}
	
	/**
	 * 为扩展协议预留
	 * @param subSysNo
	 * @param functionId
	 * @param reqType
	 */
	protected QuoteRealTimeExtPacket(int subSysNo, int functionId, int reqType){
		super(subSysNo, functionId, reqType);
	}
	

	/**
	 * 构造应答数据包
	 */
	public QuoteRealTimeExtPacket(byte[] data) {
		super(data);
		
		// The reply is tagged with the default FUNCTION_ID whatever the configured protocol type.
		setFunctionId(FUNCTION_ID);
		
		// Parsing runs inside the constructor, so a failure shows only through the recorded error
		// info.
		unpack(data);
	}
	
	
	/**
	 * 解包
	 */
	@Override
	public boolean unpack(byte[] dataBuf) {
		try {
			mResponseData = new AnsRealTimeExt(dataBuf);
			// The list is read through an AnsRealTime cast; any exception from parsing or the cast
			// records an error message and returns false.
			mRealTimeDataList = ((AnsRealTime)mResponseData).getRealTimeData();
			initPriceUnit();
		} catch (Exception e) {
			setErrorInfo("\u5b9e\u65f6\u6570\u636e\u62a5\u6587\u89e3\u5305\u5931\u8d25\uff01");
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	
	//----------------------stock ext--------------------------------------

	/**
	 * 返回为扩展用
	 * @return 扩展用
	 */
	public long getStockExt_Ext1() {
		// Returns 0 both when no stock record is held and when the stored value is itself 0.
		if ((mAbstractRealTimeData == null) || !(mAbstractRealTimeData instanceof StockRealTimeExt)) return 0;
		
		return ((StockRealTimeExt)mAbstractRealTimeData).getStockOther().getExt1();
	}
	/**
	 * 返回停牌标志
	 * @return
	 */
	public long getStockExt_StopFlag() {
		if ((mAbstractRealTimeData == null) || !(mAbstractRealTimeData instanceof StockRealTimeExt)) return 0;
		
		return ((StockRealTimeExt)mAbstractRealTimeData).getStockOther().getStopFlag();
	}
	
	/**
	 * 取涨速
	 * @return 涨速
	 */
	public float getStockExt_SpeedUp(){
		if ((mAbstractRealTimeData == null) || !(mAbstractRealTimeData instanceof StockRealTimeExt)) return 0f;
		
		// Reads through getStockOther().getSpeed(); gives 0f unless the record is a
		// StockRealTimeExt.
		return ((StockRealTimeExt)mAbstractRealTimeData).getStockOther().getSpeed().getSpeedUp();
	}
	

	//--------------------------index ext-----------------------------------
	
	/**
	 * 返回为扩展用
	 * @return 扩展用
	 */
	public long getIndexExt_Ext1() {
		// Same reads as the stock accessors, also through getStockOther(), but only for
		// IndexRealTimeExt records.
		if ((mAbstractRealTimeData == null) || !(mAbstractRealTimeData instanceof IndexRealTimeExt)) return 0;
		
		return ((IndexRealTimeExt)mAbstractRealTimeData).getStockOther().getExt1();
	}
	/**
	 * 返回停牌标志
	 * @return
	 */
	public long getIndexExt_StopFlag() {
		if ((mAbstractRealTimeData == null) || !(mAbstractRealTimeData instanceof IndexRealTimeExt)) return 0;
		
		return ((IndexRealTimeExt)mAbstractRealTimeData).getStockOther().getStopFlag();
	}
	
	/**
	 * 取涨速
	 * @return 涨速
	 */
	public float getIndexExt_SpeedUp(){
		if ((mAbstractRealTimeData == null) || !(mAbstractRealTimeData instanceof IndexRealTimeExt)) return 0f;
		
		return ((IndexRealTimeExt)mAbstractRealTimeData).getStockOther().getSpeed().getSpeedUp();
	}
	
	//------------------------blockIndex ext----------------------------------
	
	/**
	 * 取指数上涨家数股票代码
	 * @return 上涨家数股票代码
	 */
	public String getBlockIndexExt_RiseCode(){
		// Text accessors return an empty string, not null, when there is no block index record.
		if (mAbstractRealTimeData == null) return "";
		if (!(mAbstractRealTimeData instanceof BlockIndexRealTimeExt)) return "";		
		
		return ((BlockIndexRealTimeExt)mAbstractRealTimeData).getIndexOther().getRiseCode();
	}
	
	/**
	 * 取指数下跌家数股票代码
	 * @return 下跌家数股票代码
	 */
	public String getBlockIndexExt_FallCode(){
		if (mAbstractRealTimeData == null) return "";
		if (!(mAbstractRealTimeData instanceof BlockIndexRealTimeExt)) return "";		
		
		return ((BlockIndexRealTimeExt)mAbstractRealTimeData).getIndexOther().getFallCode();
	}	
	
	/**
	 * 取分类代码
	 * @return 分类代码
	 */
	public String getBlockIndexExt_ClassifiedCode(){
		if (mAbstractRealTimeData == null) return "";
		if (!(mAbstractRealTimeData instanceof BlockIndexRealTimeExt)) return "";	
		
		return ((BlockIndexRealTimeExt)mAbstractRealTimeData).getIndexOther().getClassifiedCode();
	}	
	
	/**
	 * 取上涨数（行业、地域板块指数）
	 * @return 上涨数（行业、地域板块指数）
	 */
	public long getBlockIndexExt_Rise(){
		// Counts come from getIndexOther(); 0 unless the record is a BlockIndexRealTimeExt.
		if ((mAbstractRealTimeData == null) || !(mAbstractRealTimeData instanceof BlockIndexRealTimeExt)) return 0;
		
		return ((BlockIndexRealTimeExt)mAbstractRealTimeData).getIndexOther().getRise();
	}	
	
	/**
	 * 取下跌数（行业、地域板块指数）
	 * @return 下跌数（行业、地域板块指数）
	 */
	public long getBlockIndexExt_Fall(){
		if ((mAbstractRealTimeData == null) || !(mAbstractRealTimeData instanceof BlockIndexRealTimeExt)) return 0;
		
		return ((BlockIndexRealTimeExt)mAbstractRealTimeData).getIndexOther().getFall();
	}
	
	//-----------------------------HKStock Ext-------------------------------------
	
	/**
	 * 返回第6~10档买量
	 * 
	 * @return
	 */
	public Long[] getBuyCount6To10(){
		if(mAbstractRealTimeData == null){
			// Without a Hong Kong record the caller still gets five slots, all null, one for each
			// of levels 6 to 10.
			return new Long[5];
		}
		if(!(mAbstractRealTimeData instanceof HKStockRealTimeExt)){
			return new Long[5];
		}
		
		HKStockRealTimeExt ext=(HKStockRealTimeExt)mAbstractRealTimeData;
		return ext.getHkbsOrder().getBuyCount6To10();
	}
	
	/**
	 * 返回第6~10档卖量
	 * 
	 * @return
	 */
	public Long[] getSellCount6To10(){
		if(mAbstractRealTimeData == null){
			return new Long[5];
		}
		if(!(mAbstractRealTimeData instanceof HKStockRealTimeExt)){
			return new Long[5];
		}
		
		HKStockRealTimeExt ext=(HKStockRealTimeExt)mAbstractRealTimeData;
		return ext.getHkbsOrder().getSellCount6To10();
	}
	
	
	
	//--------------------------沪深指数实时行情-----------------------------------
	
	/**
	 * 取委托总量
	 * @return 委托总量
	 */
	public long getOrderAmount(){
		// Only HSSpotRealTime records carry this amount; any other record gives 0.
		if(mAbstractRealTimeData!=null&&mAbstractRealTimeData instanceof HSSpotRealTime){
			return ((HSSpotRealTime)mAbstractRealTimeData).getOrderAmount();
		}
		return 0;
	}
	
}
