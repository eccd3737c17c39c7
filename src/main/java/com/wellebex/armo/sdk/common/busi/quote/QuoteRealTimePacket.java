/*
 * Decodes a real-time quote response into one record per security and exposes that record's fields
 * through typed getters. unpack builds an AnsRealTime from the bytes and keeps its record list.
 * next() (at the inherited index) or setAnsCodeInfo(code) then selects one record. Selecting loads
 * the shared cursor fields mRealTimeData, mAbstractRealTimeData, mStockOtherData and ansCodeInfo,
 * and refreshes the per-code time table, price divisor and number format. Every getter reads only
 * that current record, so a record must be selected first; before that, getters return zero-like
 * defaults. Getters branch on the record's concrete class, divide prices by priceUnit and turn
 * share counts into hand counts.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.StockOtherData;
import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.quote.realtime.AbstractRealTimeData;
import com.wellebex.armo.quote.realtime.AnsRealTime;
import com.wellebex.armo.quote.realtime.HSHKStockRealTimeData;
import com.wellebex.armo.quote.realtime.HSIndexRealTimeData;
import com.wellebex.armo.quote.realtime.HSOPTRealTimeData;
import com.wellebex.armo.quote.realtime.HSQHRealTimeData;
import com.wellebex.armo.quote.realtime.HSSpotRealTime;
import com.wellebex.armo.quote.realtime.HSStockRealTimeData;
import com.wellebex.armo.quote.realtime.IndexRealTimeExt;
import com.wellebex.armo.quote.realtime.RealTimeData;
import com.wellebex.armo.quote.realtime.SpotRealTime;
import com.wellebex.armo.quote.realtime.StockRealTimeExt;
import com.wellebex.armo.sdk.common.busi.tool.QuoteTool;
import com.wellebex.armo.sdk.common.util.CommUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 实时数据数据包-业务层
 * 
 *
 */
public class QuoteRealTimePacket extends QuotePacket {
	
	/**
	 * Passed as both the function id and the request type by the no-arg constructor, and set again
	 * as the function id after a byte-array parse.
	 */
	public static final int FUNCTION_ID=0x201;
	
	/**
	 * The record chosen by the last next() or setAnsCodeInfo call. It stays null until one of them
	 * runs, which is why getCodeInfo falls back to ansCodeInfo.
	 */
	protected RealTimeData mRealTimeData;
	/**
	 * Starts as an empty list, so getDataSize reports 0 before any unpack. unpack replaces it with
	 * the list held by the decoded response.
	 */
	protected List<RealTimeData> mRealTimeDataList=new ArrayList<RealTimeData>();
	/**
	 * Market-specific payload of the current record. Nearly every getter tests this field for null
	 * and checks its concrete class, returning 0 when no branch matches.
	 */
	protected AbstractRealTimeData mAbstractRealTimeData;
	/**
	 * Time and flow data of the current record. It feeds getTime, getMinute, getCurrent,
	 * getOutside, getInside and getLiangBi.
	 */
	protected StockOtherData mStockOtherData;
	/**
	 * Code of the current record. setAnsCodeInfo assigns it before the lookup, so it keeps the
	 * requested code even when that lookup fails.
	 */
	protected CodeInfo ansCodeInfo;
	
	// 保留2位小数
	protected DecimalFormat df=QuoteSimpleInitPacket.DECIMALFORMAT_2;
	
	/**
	 * 股票交易时间点数组 分别为：开盘，闭盘，下午开盘，结束时间
	 */
	protected short[] timeArray={570,690,780,900};
	
	/**
	 * Builds an outgoing request packet. Codes are then added through setReqCodeList or
	 * setReqCodeInfo.
	 */
	public QuoteRealTimePacket(){
		super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
	}
	
	/**
	 * Lets subclasses reuse all the getters while sending their own subsystem, function and
	 * request identifiers.
	 */
	protected QuoteRealTimePacket(int subSysNo, int funcId, int requestType) {
		super(subSysNo, funcId, requestType);
	}
	
	/**
	 * Parses a received packet. The return value of unpack is dropped here, so a decode failure
	 * shows up only through the error info and an empty or stale record list.
	 */
	public QuoteRealTimePacket(byte[] bytes) {
		super(bytes);
		setFunctionId(FUNCTION_ID);
		unpack(bytes);
	}

	/**
	 * Decodes the response and prepares price scaling, but selects no record. Callers still need
	 * next() or setAnsCodeInfo before reading values.
	 */
	@Override
	public boolean unpack(byte[] bytes) {
		try {
			// Kept in the inherited mResponseData so setAnsCodeInfo can later look records up by
			// code without walking the list.
			mResponseData=new AnsRealTime(bytes);
			mRealTimeDataList=((AnsRealTime)mResponseData).getRealTimeData();
			// Uses the overload without a code. next() and setAnsCodeInfo call the code-specific
			// overload again once a record is chosen.
			initPriceUnit(); //初始化价格基数
			return true;
		} catch (Exception e) {
			// Any exception from decoding lands here, and the method returns false instead of
			// rethrowing.
			setErrorInfo("实时数据报文解包失败！");
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 设置请求代码列表
	 * 
	 * @param reqCodeList
	 */
	public void setReqCodeList(List<CodeInfo> reqCodeList){
		// A null list is ignored. Elements are added in list order, and null elements are not
		// filtered here.
		if(reqCodeList !=null)
		for(CodeInfo tempCodeInfo : reqCodeList){
			addReqData(tempCodeInfo);
		}
	}
	
	/**
	 * 增加请求代码
	 * 
	 * @param codeInfo
	 */
	public void setReqCodeInfo(CodeInfo codeInfo){
		// Unlike setReqCodeList, this also passes the code to setReqInfo, so a single-code request
		// records that code twice. A null code does nothing.
		if(codeInfo != null){
			addReqData(codeInfo);
			setReqInfo(codeInfo);
		}
	}
	
	/**
	 * Reads the record at the inherited index without changing index, so whoever steps through the
	 * list must advance index between calls.
	 */
	@Override
	public void next() {
		// An index at or past the end leaves every cursor field as it was. Getters then keep
		// returning the previously selected record.
		if(mRealTimeDataList==null || index>=mRealTimeDataList.size()) {
			return;
		}
		mRealTimeData=mRealTimeDataList.get(index);
		mAbstractRealTimeData=mRealTimeData.getData();
		mStockOtherData=mRealTimeData.getOtherData();
		
		ansCodeInfo=mRealTimeData.getCodeInfo();
		// Runs before the price-unit and format updates. setTimeArray returns early for code type
		// 0 or a missing init instance, and in that case the previous record's time table is kept.
		setTimeArray(ansCodeInfo.getCodeType());//设置交易时间
		// Sets priceUnit, the divisor every price getter applies, from this record's code, so
		// prices of different securities in one response scale independently.
		initPriceUnit(ansCodeInfo);//初始化价格基数
		// 保留小数位
		df=QuoteSimpleInitPacket.getDecimalFormat(ansCodeInfo);
	}
	
	/**
	 * Uses the same null guard as next(), so a null list counts as empty rather than failing.
	 */
	@Override
	public int getDataSize(){
		return mRealTimeDataList==null? 0 : mRealTimeDataList.size();
	}
	
	/**
	 * 返回当前代码的详细信息
	 * @return
	 */
	public CodeInfo getCodeInfo() {
		// Prefers the code stored in the selected record. ansCodeInfo is used only while no record
		// is selected, for instance after a failed setAnsCodeInfo lookup.
		return  mRealTimeData != null ? mRealTimeData.getCodeInfo() : ansCodeInfo;
	}
	
	/**
	 * 获取指定代码的实时信息,不需要初始化所有即可获取
	 * 
	 * @param codeInfo
	 * @return
	 */
	public boolean setAnsCodeInfo(CodeInfo codeInfo){
		// A null code returns false at once and leaves all state untouched. A non-null code is
		// stored in ansCodeInfo even if the lookup below fails.
		if(codeInfo != null)
			ansCodeInfo = codeInfo;
		else
			return false;
		try{
			// If the lookup throws, or returns null so that getData() throws, the catch returns
			// false. By then mRealTimeData may already hold that null.
			mRealTimeData=((AnsRealTime)mResponseData).getRealTimeData(codeInfo);
			mAbstractRealTimeData=mRealTimeData.getData();
			mStockOtherData=mRealTimeData.getOtherData();
			
			// 保留小数位
			df=QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
			
			this.setTimeArray(codeInfo.getCodeType());
			this.initPriceUnit(codeInfo);
			return true;
		}catch(Exception e){
			// The time table, price unit and format are left unchanged on failure, so they may
			// still describe the previously selected code.
			return false;
		}
	}
	
	/**
	 * 返回每手股数
	 * @return
	 */
	public int getHand() {
		// HSSpotRealTime is tested first with its own getHand. Every other payload uses the common
		// getHand, and 1 is returned when no record is selected.
		if(mAbstractRealTimeData instanceof HSSpotRealTime)
			return ((HSSpotRealTime) mAbstractRealTimeData).getHand();
		if (mRealTimeData != null && mRealTimeData.getData() != null)
			return mRealTimeData.getData().getHand();
		return 1;
	}
	
	/**
	 * 返回开盘价
	 * @return
	 */
	public float getOpenPrice() {
		// Raw prices are divided by priceUnit. For example, a raw open of 1050 with a priceUnit of
		// 100 gives 10.5; with no payload the result is 0.
		return mAbstractRealTimeData==null ? 0f : mAbstractRealTimeData.getOpen()/priceUnit;
	}
	
	/**
	 * 返回开盘价,字符串形式
	 * @return
	 */
	public String getOpenPriceStr(){
		// Every ...Str getter shares this test. CommUtil.isSuspension receives open, latest, best
		// bid and best ask, and a true result shows "--" instead of the formatted value.
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getOpenPrice());
	}
	
	public float getMaxDealPrice() {
		return mAbstractRealTimeData==null ? 0f : mAbstractRealTimeData.getMaxPrice()/priceUnit;
	}
	
	public String getMaxDealPriceStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getMaxDealPrice());
	}
	
	/**
	 * 最新价
	 * @return
	 */
	public float getNewPrice() {
		return mAbstractRealTimeData==null ? 0f : mAbstractRealTimeData.getNewPrice()/priceUnit;
	}
	
	/**
	 * 返回最新价，字符串形式
	 * @return
	 */
	public String getNewPriceStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getNewPrice());
	}
	
	public float getMinDealPrice() {
		return mAbstractRealTimeData==null ? 0f : mAbstractRealTimeData.getMinPrice()/priceUnit;
	}
	
	public String getMinDealPriceStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getMinDealPrice());
	}
	
	/**
	 * 总成交金额，指数类型乘以100
	 * @return
	 */
	@Deprecated
	public float getTotalDealAmountOfMoney(){
		
		// Unlike getTotalAmountOfMoney, this scales index payloads by 100. getAveragePrice relies
		// on this variant for its fallback.
		if(mAbstractRealTimeData == null)
			return 0;
		
		// The amount is not divided by priceUnit; only price fields are.
		float ret = mAbstractRealTimeData.getTotalAmount();
		
		//指数的成交金额乘以100
		if(mAbstractRealTimeData instanceof HSIndexRealTimeData)
			ret *= 100f;
				
		return ret;
	}
	
	/**
	 * 总成交金额
	 * @return
	 */
	public float getTotalAmountOfMoney(){
		return mAbstractRealTimeData==null ? 0f : mAbstractRealTimeData.getTotalAmount();
	}
	
	/**
	 * 总成交金额字符串，指数类型乘以100
	 * @return
	 */
	@Deprecated
	public String getTotalDealAmountOfMoneyStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getTotalDealAmountOfMoney());
	}
	
	public String getTotalAmountOfMoneyStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getTotalAmountOfMoney());
	}
	
	public long getTotalDealAmount() {
		// Raw traded quantity, with no division by hand size, unlike the order-book counts.
		return mAbstractRealTimeData==null ? 0L : mAbstractRealTimeData.getTotal();
	}
	
	/**
	 * 返回总成交股数，字符串形式
	 * @return
	 */
	public String getTotalDealAmountStr(){
		// Appended as a plain integer string instead of being passed through df, since it is a
		// count.
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getTotalDealAmount()+"";
	}
	
	/**
	 * 每手股数
	 * @return
	 */
	public int getPerHandAmount(){
		// Starts at 1 so a missing payload still gives a usable divisor for the count getters.
		int ret=1;
		
		if(mAbstractRealTimeData == null)
			return ret;
		
		if(ansCodeInfo != null)
		{
			// For these market and code-type values the hand size comes from the live record. A
			// zero or negative value falls back to 1.
			if(ansCodeInfo.getMarket()==12288
					||ansCodeInfo.getCodeType() == 9729
					||ansCodeInfo.getMarket()==8192)
			{
				// 使用实时数据中的每手股数
				ret = mAbstractRealTimeData.getHand();
				if(ret <= 0)
					ret = 1;
			}
			else
			{
				// Every other known code uses the default hand from QuoteTool, and this result is
				// not clamped here.
				ret = QuoteTool.getDefaultHand(ansCodeInfo);
			}
		}
		else
		{
			// Without a code, the live hand size is used. Only an exact 0 is replaced by 1; a
			// negative value passes through unchanged.
			ret = mAbstractRealTimeData.getHand();
			if(ret == 0)
				ret = 1;
		}
		
		return ret;		
	}

	/**
	 * 国债利率
	 * @return
	 */
	public int getNationalDebtsRatio() {
		return mAbstractRealTimeData==null ? 0 : mAbstractRealTimeData.getNationDebtratio();
	}
	
	public String getNationalDebtsRatioStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getNationalDebtsRatio()+"";
	}
	
	/**
	 * 买入价1
	 * @return
	 */
	public float getBuyPrice1() {
		return mAbstractRealTimeData==null ? 0f : mAbstractRealTimeData.getBuyPrice1()/priceUnit;
	}
	
	/**
	 * 买入价1,字符串形式
	 * @return
	 */
	public String getBuyPrice1Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getBuyPrice1());
	}
	
	/**
	 * 卖出价1
	 * @return
	 */
	public float getSellPrice1() {
		return mAbstractRealTimeData==null ? 0f : mAbstractRealTimeData.getSellPrice1()/priceUnit;
	}
	
	public String getSellPrice1Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getSellPrice1());
	}
	
	public long getBuyCount1() {
		// Integer division drops the remainder. For example, 1250 shares with a hand of 100 gives
		// 12 hands.
		return mAbstractRealTimeData==null ? 0L : mAbstractRealTimeData.getBuyCount1()/getPerHandAmount();
	}
	
	public String getBuyCount1Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getBuyCount1()+"";
	}
	
	public long getSellCount1() {
		return mAbstractRealTimeData==null ? 0L : mAbstractRealTimeData.getSellCount1()/getPerHandAmount();
	}
	
	public String getSellCount1Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getSellCount1()+"";
	}
	
	/**
	 * 指数涨家数
	 * @return
	 */
	public int getRiseCount(){
		// Index payloads may be either HSIndexRealTimeData or IndexRealTimeExt, and each is
		// unwrapped differently. The short result widens to int on return.
		short riseCount = 0;
		if(mAbstractRealTimeData != null)
		{
			if(mAbstractRealTimeData instanceof HSIndexRealTimeData)
				riseCount = ((HSIndexRealTimeData) mAbstractRealTimeData).getRiseCount();
			else if(mAbstractRealTimeData instanceof IndexRealTimeExt)
				riseCount = ((IndexRealTimeExt)mAbstractRealTimeData).getIndexRealTime().getRiseCount();
		}
		
		return riseCount;
	}
	
	/**
	 * 指数跌家数
	 * @return
	 */
	public int getFallCount(){
		int fallCount = 0;
		// Only HSIndexRealTimeData is recognised here, so other payload types return 0.
		if(mAbstractRealTimeData != null && mAbstractRealTimeData instanceof HSIndexRealTimeData){
			fallCount = (int) ((HSIndexRealTimeData)mAbstractRealTimeData).getFallCount();
		}
		return fallCount;
	}
	
	/**
	 * 获取总股票数
	 * @return
	 */
	public int getTotalStockCount(){
		int totalCount = 0;
		if(mAbstractRealTimeData != null && mAbstractRealTimeData instanceof HSIndexRealTimeData){
			totalCount = ((HSIndexRealTimeData)mAbstractRealTimeData).getTotalStock();
		}
		return totalCount;
	}
	
	/**
	 * 获取总股票数（大于65535)
	 * @return
	 */
	public int getTotalStockCount2(){
		int totalCount = 0;
		if(mAbstractRealTimeData != null && mAbstractRealTimeData instanceof HSIndexRealTimeData){
			// Reads the wider total field and narrows it to int with a cast.
			totalCount = (int) ((HSIndexRealTimeData)mAbstractRealTimeData).getTotalStock2();
		}
		return totalCount;
	}
	
	/**
	 * 指数类型标示，非指数返回-1
	 * @return
	 */
	public short getIndexType(){
		// -1 marks a non-index payload, so callers can tell it apart from a real type value of 0.
		short indexType = -1;
		if(mAbstractRealTimeData != null && mAbstractRealTimeData instanceof HSIndexRealTimeData)
		{
			indexType = ((HSIndexRealTimeData) mAbstractRealTimeData).getType();
		}
		
		return indexType;
	}
	
	/**
	 * 获取领先指标的值
	 * @return
	 */
	public short getLead(){
		short ldValue = 0;
		if(mAbstractRealTimeData != null && mAbstractRealTimeData instanceof HSIndexRealTimeData){
			ldValue = ((HSIndexRealTimeData)mAbstractRealTimeData).getLead();
		}
		
		return ldValue;
	}
	
	/**
	 * 获取上涨趋势
	 * @return
	 */
	public short getRiseTrend(){
		short upTrend = 0;
		if(mAbstractRealTimeData != null && mAbstractRealTimeData instanceof HSIndexRealTimeData){
			upTrend = ((HSIndexRealTimeData)mAbstractRealTimeData).getRiseTrend();
		}
		
		return upTrend;
	}
	
	/**
	 * 获取下跌趋势
	 * @return
	 */
	public short getFallTrend(){
		short fallTrend = 0;
		if(mAbstractRealTimeData != null && mAbstractRealTimeData instanceof HSIndexRealTimeData){
			fallTrend = ((HSIndexRealTimeData)mAbstractRealTimeData).getFallTrend();
		}	
		
		return fallTrend;
	}
	/**
	 * 获取adl
	 * @return
	 */
	public int getAdl(){
		int adl = 0;
		if(mAbstractRealTimeData != null && mAbstractRealTimeData instanceof HSIndexRealTimeData){
			adl = ((HSIndexRealTimeData)mAbstractRealTimeData).getAdl();
		}	
		
		return adl;
	}
	
	/*
	 * ****---买2卖2---开始***/
	public float getBuyPrice2() {
		float price = 0;
		if (mAbstractRealTimeData != null) {
			// The payload classes are tested in this order, and the first match supplies level 2.
			// Level 1 comes from the common base accessors instead.
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				price =  ((HSStockRealTimeData) mAbstractRealTimeData)
						.getBuyPrice2() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				price =  ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getBuyPrice2() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				price =  ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getBuyPrice2() / priceUnit;
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				// SpotRealTime keeps bid levels in a zero-based array, so level 2 is element 1.
				// This continues up to element 4 for level 5.
				long tempBuyPrice = ((SpotRealTime) mAbstractRealTimeData)
						.getBid()[1].getPrice();
				price =  tempBuyPrice / priceUnit;
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				price =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getBuyPrice2()
						/ priceUnit;
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				price = ((HSSpotRealTime) mAbstractRealTimeData).getBuyPrice2()/priceUnit;
			}
		}
		return price;
	}
	
	public String getBuyPrice2Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getBuyPrice2());
	}
	
	public long getBuyCount2() {
		long count = 0;
		if (mAbstractRealTimeData != null) {
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				// Each branch divides by getPerHandAmount, which runs its own code checks on every
				// call.
				count = ((HSStockRealTimeData) mAbstractRealTimeData)
						.getBuyCount2() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				count = ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getBuyCount2() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				count = ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getBuyCount2() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				// The SpotRealTime quantity is cast to int before the hand division, unlike the
				// other branches.
				int tempCount = (int) ((SpotRealTime) mAbstractRealTimeData)
						.getBid()[1].getQty();
				count =  tempCount / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				count =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getBuyCount2()
						/ getPerHandAmount();
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				count = ((HSSpotRealTime) mAbstractRealTimeData).getBuyCount2()
						/ getPerHandAmount();
			}
		}
		return count;
	}
	
	public String getBuyCount2Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getBuyCount2()+"";
	}
	
	public float getBuyPrice3() {
		float price = 0;
		if (mAbstractRealTimeData != null) {
			// Same dispatch as getBuyPrice2, reading the third bid level. For SpotRealTime that is
			// array element 2.
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				price =  ((HSStockRealTimeData) mAbstractRealTimeData)
						.getBuyPrice3() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				price =  ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getBuyPrice3() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				price =  ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getBuyPrice3() / priceUnit;
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				long tempBuyPrice = ((SpotRealTime) mAbstractRealTimeData)
						.getBid()[2].getPrice();
				price =  tempBuyPrice / priceUnit;
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				price =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getBuyPrice3()
						/ priceUnit;
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				price = ((HSSpotRealTime) mAbstractRealTimeData).getBuyPrice3()
						/ priceUnit;
			}
		}
		return price;
	}
	
	public String getBuyPrice3Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getBuyPrice3());
	}
	
	/**
	 * Same pattern as getBuyCount2 for level 3. All five buy-count getters are summed by getWeiBi,
	 * getEntrustBuy and getWeiCha.
	 */
	public long getBuyCount3() {
		long count = 0;
		if (mAbstractRealTimeData != null) {
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				count = ((HSStockRealTimeData) mAbstractRealTimeData)
						.getBuyCount3() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				count = ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getBuyCount3() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				count = ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getBuyCount3() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				int tempCount = (int) ((SpotRealTime) mAbstractRealTimeData)
						.getBid()[2].getQty();
				count =  tempCount / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				count =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getBuyCount3()
						/ getPerHandAmount();
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				count = ((HSSpotRealTime) mAbstractRealTimeData).getBuyCount3()
						/ getPerHandAmount();
			}
		}
		return count;
	}
	
	public String getBuyCount3Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getBuyCount3()+"";
	}
	
	public float getBuyPrice4() {
		float price = 0;
		if (mAbstractRealTimeData != null) {
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				price =  ((HSStockRealTimeData) mAbstractRealTimeData)
						.getBuyPrice4() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				price =  ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getBuyPrice4() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				price =  ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getBuyPrice4() / priceUnit;
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				long tempBuyPrice = ((SpotRealTime) mAbstractRealTimeData)
						.getBid()[3].getPrice();
				price =  tempBuyPrice / priceUnit;
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				price =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getBuyPrice4()
						/ priceUnit;
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				price = ((HSSpotRealTime) mAbstractRealTimeData).getBuyPrice4()
						/ priceUnit;
			}
		}
		return price;
	}
	
	public String getBuyPrice4Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getBuyPrice4());
	}
	
	public long getBuyCount4() {
		long count = 0;
		if (mAbstractRealTimeData != null) {
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				count = ((HSStockRealTimeData) mAbstractRealTimeData)
						.getBuyCount4() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				count = ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getBuyCount4() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				count = ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getBuyCount4() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				int tempCount = (int) ((SpotRealTime) mAbstractRealTimeData)
						.getBid()[3].getQty();
				count =  tempCount / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				count =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getBuyCount4()
						/ getPerHandAmount();
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				count = ((HSSpotRealTime) mAbstractRealTimeData).getBuyCount4()
						/ getPerHandAmount();
			}
		}
		return count;
	}	
	
	public String getBuyCount4Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getBuyCount4()+"";
	}
	
	public float getBuyPrice5() {
		float price = 0;
		if (mAbstractRealTimeData != null) {
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				price =  ((HSStockRealTimeData) mAbstractRealTimeData)
						.getBuyPrice5() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				price =  ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getBuyPrice5() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				price =  ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getBuyPrice5() / priceUnit;
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				long tempBuyPrice = ((SpotRealTime) mAbstractRealTimeData)
						.getBid()[4].getPrice();
				price =  tempBuyPrice / priceUnit;
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				price =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getBuyPrice5()
						/ priceUnit;
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				price = ((HSSpotRealTime) mAbstractRealTimeData).getBuyPrice5()
						/ priceUnit;
			}
		}
		return price;
	}
	
	public String getBuyPrice5Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getBuyPrice5());
	}
	
	public long getBuyCount5() {
		long count = 0;
		if (mAbstractRealTimeData != null) {
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				count = ((HSStockRealTimeData) mAbstractRealTimeData)
						.getBuyCount5() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				count = ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getBuyCount5() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				count = ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getBuyCount5() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				int tempCount = (int) ((SpotRealTime) mAbstractRealTimeData)
						.getBid()[4].getQty();
				count =  tempCount / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				count =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getBuyCount5()
						/ getPerHandAmount();
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				count = ((HSSpotRealTime) mAbstractRealTimeData).getBuyCount5()
						/ getPerHandAmount();
			}
		}
		return count;
	}
	
	public String getBuyCount5Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getBuyCount5()+"";
	}
	
	/**
	 * Mirrors the buy side using the ask fields. For SpotRealTime the offer array is read in place
	 * of the bid array.
	 */
	public float getSellPrice2() {
		float price = 0;
		if (mAbstractRealTimeData != null) {
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				price =  ((HSStockRealTimeData) mAbstractRealTimeData)
						.getSellPrice2() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				price =  ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getSellPrice2() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				price =  ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getSellPrice2() / priceUnit;
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				// Offer element 1 is the second ask level. A shorter array would throw here, since
				// the length is not checked.
				long tempSellPrice = ((SpotRealTime) mAbstractRealTimeData)
						.getOffer()[1].getPrice();
				price =  tempSellPrice / priceUnit;
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				price =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getSellPrice2()
						/ priceUnit;
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				price = ((HSSpotRealTime) mAbstractRealTimeData).getSellPrice2()
						/ priceUnit;
			}
		}
		return price;
	}
	
	public String getSellPrice2Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getSellPrice2());
	}
	
	/**
	 * Sell counts are converted to hands the same way as buy counts, so the two sides stay
	 * comparable in getWeiBi.
	 */
	public long getSellCount2() {
		long count = 0;
		if (mAbstractRealTimeData != null) {
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				count = ((HSStockRealTimeData) mAbstractRealTimeData)
						.getSellCount2() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				count = ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getSellCount2() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				count = ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getSellCount2() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				int tempCount = (int) ((SpotRealTime) mAbstractRealTimeData)
						.getOffer()[1].getQty();
				count =  tempCount / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				count =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getSellCount2()
						/ getPerHandAmount();
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				count = ((HSSpotRealTime) mAbstractRealTimeData).getSellCount2()
						/ getPerHandAmount();
			}
		}
		return count;
	}
	
	public String getSellCount2Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getSellCount2()+"";
	}
	
	public float getSellPrice3() {
		float price = 0;
		if (mAbstractRealTimeData != null) {
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				price =  ((HSStockRealTimeData) mAbstractRealTimeData)
						.getSellPrice3() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				price =  ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getSellPrice3() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				price =  ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getSellPrice3() / priceUnit;
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				long tempSellPrice = ((SpotRealTime) mAbstractRealTimeData)
						.getOffer()[2].getPrice();
				price =  tempSellPrice / priceUnit;
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				price =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getSellPrice3()
						/ priceUnit;
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				price = ((HSSpotRealTime) mAbstractRealTimeData).getSellPrice3()
						/ priceUnit;
			}
		}
		return price;
	}
	
	public String getSellPrice3Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getSellPrice3());
	}
	
	public long getSellCount3() {
		long count = 0;
		if (mAbstractRealTimeData != null) {
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				count = ((HSStockRealTimeData) mAbstractRealTimeData)
						.getSellCount3() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				count = ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getSellCount3() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				count = ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getSellCount3() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				int tempCount = (int) ((SpotRealTime) mAbstractRealTimeData)
						.getOffer()[2].getQty();
				count =  tempCount / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				count =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getSellCount3()
						/ getPerHandAmount();
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				count = ((HSSpotRealTime) mAbstractRealTimeData).getSellCount3()
						/ getPerHandAmount();
			}
		}
		return count;
	}
	
	public String getSellCount3Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getSellCount3()+"";
	}
	
	public float getSellPrice4() {
		float price = 0;
		if (mAbstractRealTimeData != null) {
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				price =  ((HSStockRealTimeData) mAbstractRealTimeData)
						.getSellPrice4() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				price =  ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getSellPrice4() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				price =  ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getSellPrice4() / priceUnit;
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				long tempSellPrice = ((SpotRealTime) mAbstractRealTimeData)
						.getOffer()[3].getPrice();
				price =  tempSellPrice / priceUnit;
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				price =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getSellPrice4()
						/ priceUnit;
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				price = ((HSSpotRealTime) mAbstractRealTimeData).getSellPrice4()
						/ priceUnit;
			}
		}
		return price;
	}

	public String getSellPrice4Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getSellPrice4());
	}
	
	public long getSellCount4() {
		long count = 0;
		if (mAbstractRealTimeData != null) {
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				count = ((HSStockRealTimeData) mAbstractRealTimeData)
						.getSellCount4() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				count = ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getSellCount4() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				count = ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getSellCount4() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				int tempCount = (int) ((SpotRealTime) mAbstractRealTimeData)
						.getOffer()[3].getQty();
				count =  tempCount / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				count =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getSellCount4()
						/ getPerHandAmount();
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				count = ((HSSpotRealTime) mAbstractRealTimeData).getSellCount4()
						/ getPerHandAmount();
			}
		}
		return count;
	}
	
	public String getSellCount4Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getSellCount4()+"";
	}
	
	/**
	 * Level 5 ask. For SpotRealTime this reads offer element 4.
	 */
	public float getSellPrice5() {
		float price = 0;
		if (mAbstractRealTimeData != null) {
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				price =  ((HSStockRealTimeData) mAbstractRealTimeData)
						.getSellPrice5() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				price =  ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getSellPrice5() / priceUnit;
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				price =  ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getSellPrice5() / priceUnit;
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				long tempSellPrice = ((SpotRealTime) mAbstractRealTimeData)
						.getOffer()[4].getPrice();
				price =  tempSellPrice / priceUnit;
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				price =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getSellPrice5()
						/ priceUnit;
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				price = ((HSSpotRealTime) mAbstractRealTimeData).getSellPrice5()
						/ priceUnit;
			}
		}
		return price;
	}
	
	public String getSellPrice5Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getSellPrice5());
	}
	
	/**
	 * The last of the five sell-count getters that make up the sell totals below.
	 */
	public long getSellCount5() {
		long count = 0;
		if (mAbstractRealTimeData != null) {
			if (mAbstractRealTimeData instanceof HSStockRealTimeData) {
				count = ((HSStockRealTimeData) mAbstractRealTimeData)
						.getSellCount5() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData) {
				count = ((HSHKStockRealTimeData) mAbstractRealTimeData)
						.getSellCount5() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof HSOPTRealTimeData) {
				count = ((HSOPTRealTimeData) mAbstractRealTimeData)
						.getSellCount5() / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof SpotRealTime) {
				int tempCount = (int) ((SpotRealTime) mAbstractRealTimeData)
						.getOffer()[4].getQty();
				count =  tempCount / getPerHandAmount();
			} else if (mAbstractRealTimeData instanceof StockRealTimeExt) {
				count =  ((StockRealTimeExt) mAbstractRealTimeData)
						.getStockRealTime().getSellCount5()
						/ getPerHandAmount();
			}else if (mAbstractRealTimeData instanceof HSSpotRealTime) {
				count = ((HSSpotRealTime) mAbstractRealTimeData).getSellCount5()
						/ getPerHandAmount();
			}
		}
		return count;
	}	
	
	public String getSellCount5Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getSellCount5()+"";
	}	
	
	/*
	 * ****---买2卖2---结束***/
	/*
	 ****  期货属性---开始
	 */
	/**
	 * 持仓量
	 * @return int
	 */
	public int getChiCangLiang(){
		int value = 0;
		if(mAbstractRealTimeData != null)
		{
			// Open interest from the futures payload or either spot payload. The spot positions
			// are cast down to int.
			if(mAbstractRealTimeData instanceof HSQHRealTimeData)
			   value = ((HSQHRealTimeData)mAbstractRealTimeData).getChiCangLiang();
			else if(mAbstractRealTimeData instanceof HSSpotRealTime)
				value = (int)(((HSSpotRealTime)mAbstractRealTimeData).getPosition());
			else if(mAbstractRealTimeData instanceof SpotRealTime)
				value = (int)(((SpotRealTime)mAbstractRealTimeData).getPosition());
		}
		return value;
	}
	
	public String getChiCangLiangStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getChiCangLiang()+"";
	}
	
	public String getDayUp(){
		// Returned as a plain decimal string with no suspension check. For example, 5200 today
		// minus 5000 before gives "200".
		return (getChiCangLiang() - getPreChiCangLiang()) + "";
	}
	
	/**
	 * 昨结算价
	 * @return float
	 */
	public float getPreSettlementPrice(){
		float price = 0;
		if(mAbstractRealTimeData != null){
			// The source field differs by payload: futures settlement, or the option and spot
			// variants. All of them are scaled by priceUnit.
			if(mAbstractRealTimeData instanceof HSQHRealTimeData)
				price = ((HSQHRealTimeData)mAbstractRealTimeData).getPreSettlementPrice() / priceUnit;
			else if(mAbstractRealTimeData instanceof HSOPTRealTimeData)
				price = ((HSOPTRealTimeData)mAbstractRealTimeData).getPreJieSuanPrice() / priceUnit;
			else if(mAbstractRealTimeData instanceof SpotRealTime)
				price = ((SpotRealTime)mAbstractRealTimeData).getPreJieSuanPrice() / priceUnit;
		}
		return price;
	}
	

	
	public String getPreSettlementPriceStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getPreSettlementPrice());
	}
	
	/**
	 * 结算价
	 * @return float
	 */
	public float getSettlementPrice(){
		float price = 0;
		if(mAbstractRealTimeData != null)
		{
			// HSSpotRealTime is checked after SpotRealTime in this chain, so the order decides
			// which accessor a matching payload uses.
			if(mAbstractRealTimeData instanceof HSQHRealTimeData)
				price = ((HSQHRealTimeData)mAbstractRealTimeData).getSettlementPrice() / priceUnit;
			else if(mAbstractRealTimeData instanceof SpotRealTime)
				price = ((SpotRealTime)mAbstractRealTimeData).getJieSuanPrice() / priceUnit;
			else if(mAbstractRealTimeData instanceof HSSpotRealTime)
				price = ((HSSpotRealTime)mAbstractRealTimeData).getJieSuanPrice() / priceUnit;
		}
		return price;
	}
	
	public String getSettlementPriceStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getSettlementPrice());
	}
	
	/**
	 * 结算后收盘价
	 * @return float
	 */
	public float getCurrentClose(){
		// Only futures payloads carry this value. Every other type gets 0f, as do getHisHigh,
		// getHisLow, getUpperLim and getLowerLim.
		return mAbstractRealTimeData==null?0f:((mAbstractRealTimeData instanceof HSQHRealTimeData) ? ((HSQHRealTimeData)mAbstractRealTimeData).getCurrentClose() / priceUnit : 0f);
	}
	
	public String getCurrentCloseStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getCurrentClose());
	}
	
	public float getHisHigh(){
		return mAbstractRealTimeData==null?0f:((mAbstractRealTimeData instanceof HSQHRealTimeData) ? ((HSQHRealTimeData)mAbstractRealTimeData).getHisHigh() / priceUnit : 0f);
	}
	
	public String getHisHighStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getHisHigh());
	}
	
	public float getHisLow(){
		return mAbstractRealTimeData==null?0f:((mAbstractRealTimeData instanceof HSQHRealTimeData) ? ((HSQHRealTimeData)mAbstractRealTimeData).getHisLow() / priceUnit : 0f);
	}
	
	public String getHisLowStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getHisLow());
	}
	
	public float getUpperLim(){
		return mAbstractRealTimeData==null?0f:((mAbstractRealTimeData instanceof HSQHRealTimeData) ? ((HSQHRealTimeData)mAbstractRealTimeData).getUpperLim() / priceUnit : 0f);
	}

	public String getUpperLimStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getUpperLim());
	}
	
	public float getLowerLim(){
		return mAbstractRealTimeData==null?0f:((mAbstractRealTimeData instanceof HSQHRealTimeData) ? ((HSQHRealTimeData)mAbstractRealTimeData).getLowerLim() / priceUnit : 0f);
	}
	
	public String getLowerLimStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getLowerLim());
	}
	
	/**
	 * 昨持仓量
	 * @return 昨持仓量
	 */
	public int getPreChiCangLiang(){
		// Unlike getChiCangLiang, HSSpotRealTime has no branch here, so it yields 0.
		int value = 0;
		if(mAbstractRealTimeData != null)
		{
			if(mAbstractRealTimeData instanceof HSQHRealTimeData)
			  value = ((HSQHRealTimeData)mAbstractRealTimeData).getPreChiCangLiang();
			else if(mAbstractRealTimeData instanceof SpotRealTime)
				value = (int)(((SpotRealTime)mAbstractRealTimeData).getPrevPosition());
		}
		return value;
	}
	
	public String getPreChiCangLiangStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getPreChiCangLiang()+"";
	}
	
	public int getPositionOpen(){
		// A raw count with no priceUnit scaling.
		return mAbstractRealTimeData==null?0:((mAbstractRealTimeData instanceof HSQHRealTimeData) ? ((HSQHRealTimeData)mAbstractRealTimeData).getPositionOpen() : 0);
	}

	public String getPositionOpenStr(){
		// The int is formatted through df, so the count appears with the current code's decimal
		// places.
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getPositionOpen());
	}
	
	public int getPositionFlat(){
		return mAbstractRealTimeData==null?0:((mAbstractRealTimeData instanceof HSQHRealTimeData) ? ((HSQHRealTimeData)mAbstractRealTimeData).getPositionFlat() : 0);
	}
	
	public String getPositionFlatStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getPositionFlat());
	}
	
	public int getNominalOpen(){
		return mAbstractRealTimeData==null?0:((mAbstractRealTimeData instanceof HSQHRealTimeData) ? ((HSQHRealTimeData)mAbstractRealTimeData).getNominalOpen() : 0);
	}
	
	public String getNominalOpenStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getNominalOpen());
	}
	
	public int getNominalFlat(){
		return mAbstractRealTimeData==null?0:((mAbstractRealTimeData instanceof HSQHRealTimeData) ? ((HSQHRealTimeData)mAbstractRealTimeData).getNominalFlat() : 0);
	}
	
	public String getNominalFlatStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getNominalFlat());
	}
	
	public float getBeforeYesterdayClose(){
		return mAbstractRealTimeData==null?0f:((mAbstractRealTimeData instanceof HSQHRealTimeData) ? ((HSQHRealTimeData)mAbstractRealTimeData).getPreClose() / priceUnit : 0f);
	}

	public String getBeforeYesterdayCloseStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getBeforeYesterdayClose());
	}
	
	/*
	--------------------------------------
	港股及香港期货属性
	-------------------------------------------
	*/
	
	public float getBuyPrice(){
		// Only HSHKStockRealTimeData supplies these four fields. Every other payload returns 0f.
		return mAbstractRealTimeData==null?0f:((mAbstractRealTimeData instanceof HSHKStockRealTimeData) ? ((HSHKStockRealTimeData)mAbstractRealTimeData).getBuyPrice() / priceUnit : 0f);
	}
	
	public String getBuyPriceStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getBuyPrice());
	}
	
	public float getBuySpread(){
		return mAbstractRealTimeData==null?0f:((mAbstractRealTimeData instanceof HSHKStockRealTimeData) ? ((HSHKStockRealTimeData)mAbstractRealTimeData).getBuySpread() / priceUnit : 0f);
	}
	
	public String getBuySpreadStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getBuySpread());
	}
	
	public float getSellPrice(){
		return mAbstractRealTimeData==null?0f:((mAbstractRealTimeData instanceof HSHKStockRealTimeData) ? ((HSHKStockRealTimeData)mAbstractRealTimeData).getSellPrice() / priceUnit : 0f);
	}
	
	public String getSellPriceStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getSellPrice());
	}
	
	public float getSellSpread(){
		return mAbstractRealTimeData==null?0f:((mAbstractRealTimeData instanceof HSHKStockRealTimeData) ? ((HSHKStockRealTimeData)mAbstractRealTimeData).getSellSpread() / priceUnit : 0f);
	}
	
	public String getSellSpreadStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getSellSpread());
	}
	
	/*
	----------------------------------------------------
	期货属性---结束
	---------------------------------------------
	*/
	
	
	/**
	 * 获取当前交易所属的时间，以字符串形式返回，格式为HH:mm
	 * @return time
	 */
	public String getTime(){
		// "00:00" is returned when no record is selected.
		if(mStockOtherData == null)
			return "00:00";
		
		StringBuffer sb=new StringBuffer();
		int time=mStockOtherData.getTime();
		int hour, minute;
		// The raw time counts trading minutes from the first open. When it fits in the first
		// session, it is added to that session's open. For example, 100 with the default table
		// gives 570+100=670, shown as "11:10".
		if(time <= (timeArray[1] - timeArray[0])){
			hour=(timeArray[0]+time)/60;
			minute=(timeArray[0]+time)%60;
		} else {
			// Minutes beyond the first session are carried into the second. For example, 150 gives
			// 780+150-120=810, shown as "13:30". Table entries after index 2 are never read here.
			hour=(timeArray[2]+time-(timeArray[1]-timeArray[0]))/60;
			minute=(timeArray[2]+time-(timeArray[1]-timeArray[0]))%60;
		}
		// Pads the hour and minute to two digits, giving the HH:mm form.
		if(hour<10)
			sb.append("0");
		sb.append(hour+":");
		if(minute<10)
			sb.append("0");
		sb.append(minute);
		return sb.toString();
	}
	
	/**
	 * 获取时间，从当天的第一分钟开始
	 * ,请注意交易时间不是连续的。需要根据具体的交易时间信息进行转换了 
	 * */
	public int getMinute(){
		// The raw offset from the first open, not wall-clock time. getTime does that conversion.
		return mStockOtherData==null ? 0 : mStockOtherData.getTime();
	}
	
	public int getSecond(){
		return mStockOtherData==null ? 0 : (int)mStockOtherData.getSecond();
	}
	
	public long getCurrent(){
		return mStockOtherData==null ? 0 : mStockOtherData.getCurrent();
	}
	
	public String getCurrentStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getCurrent()+"";
	}
	
	public long getOutside(){
		return mStockOtherData==null ? 0 : mStockOtherData.getOutside();
	}
	
	public String getOutsideStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getOutside()+"";
	}
	
	public long getInside(){
		return mStockOtherData==null ? 0 : mStockOtherData.getInside();
	}
	
	public String getInsideStr(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":getInside()+"";
	}
	
	public byte getTradeState(){
		return mStockOtherData==null ? 0 : mStockOtherData.getTradeState();
	}
	
	public int getData1(){
		return mStockOtherData==null ? 0 : mStockOtherData.getData1();
	}
	
	public String getData1Str(){
		// The int is formatted with df, like the price strings.
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getData1());
	}
	
	public int getData2(){
		return mStockOtherData==null ? 0 : mStockOtherData.getData2();
	}
	
	public String getData2Str(){
		return CommUtil.isSuspension(getOpenPrice(),getNewPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getData2());
	}

	/**
	 * 涨跌
	 * @param preClosePrice 前收价
	 * @return
	 */
	public String getUpdown(float preClosePrice){
		// A zero latest price, such as no trade yet, yields "0.00" instead of a change measured
		// from zero. For example, latest 10.5 against 10 gives "0.50".
		return getNewPrice() != 0f ? df.format(getNewPrice() - preClosePrice) : "0.00";
	}
	
	/**
	 * 涨跌幅
	 * @param preClosePrice 前收价
	 * @return
	 */
	public String getUpdownPercent(float preClosePrice){
		// A zero previous close would divide by zero below, so it short-circuits to "0.00%".
		if(QuoteTool.isFloatZero(preClosePrice))
			return "0.00%";
		
		// Always uses the fixed two-decimal format, whatever the code's own precision. For
		// example, latest 10.5 against 10 gives 100*0.5/10, shown as "5.00%".
		return getNewPrice() != 0f ? QuoteSimpleInitPacket.DECIMALFORMAT_2.format(100*(getNewPrice() - preClosePrice)/preClosePrice)+"%" : "0.00%";
	}
	
	public String getZhenFu(float preClosePrice){
		String ret = "--";
		// A zero previous close yields "--". For example, high 11, low 9 and previous close 10
		// give 100*2/10, shown as "20.00" with no percent sign.
		if(preClosePrice != 0){
			float diff = (getMaxDealPrice() - getMinDealPrice());
			// A negative high-minus-low range also leaves "--".
			if(diff>=0)
				ret = QuoteSimpleInitPacket.DECIMALFORMAT_2.format(100*diff/preClosePrice);
		}
		return ret;
	}
	
	public String getWeiBi(){
		String ret = "--";
		// Sums the five levels on each side, all already in hands. For example, buy 300 and sell
		// 100 give (200/400)*100, shown as "50.00%". When both sums are 0 the result stays "--".
		long buyCount = getBuyCount1()+getBuyCount2()+getBuyCount3()+getBuyCount4()+getBuyCount5();
		long sellCount = getSellCount1() + getSellCount2() + getSellCount3() + getSellCount4() + getSellCount5();
		if((buyCount+sellCount) != 0){
			ret = QuoteSimpleInitPacket.DECIMALFORMAT_2.format((float)(buyCount - sellCount)/(buyCount+sellCount)*100)+"%";
		}
		return ret;
	}
	
	public long getEntrustBuy(){
		// Total bid volume in hands over the five levels. Any level a payload type lacks
		// contributes 0.
		return getBuyCount1()+getBuyCount2()+getBuyCount3()+getBuyCount4()+getBuyCount5();
	}
	
	public long getEntrustSell(){
		return getSellCount1() + getSellCount2() + getSellCount3() + getSellCount4() + getSellCount5();
	}
	
	public long getWeiCha(){
		// Repeats the sums from getWeiBi. A positive result means more bid than ask volume.
		long buyCount = getBuyCount1()+getBuyCount2()+getBuyCount3()+getBuyCount4()+getBuyCount5();
		long sellCount = getSellCount1() + getSellCount2() + getSellCount3() + getSellCount4() + getSellCount5();
		return buyCount - sellCount;
	}
	
	public String getLiangBi(long fvol){
		String ret = "--";
		
		// Every input is required. A missing payload, time data, code or init instance gives "--".
		if(mAbstractRealTimeData == null || mStockOtherData == null || ansCodeInfo == null || QuoteSimpleInitPacket.getInstance() == null)
			return ret;
		
		// 获取成交总量
		long mTotal = mAbstractRealTimeData.getTotal();

		// For these kind and market values the raw total is multiplied by 100. The hand size below
		// is multiplied by 100 under the same condition, so the two factors cancel in the
		// division.
		if(ansCodeInfo.getKind()==0&&ansCodeInfo.getMarket()!=8192)
			mTotal *= 100;

		// 获取开闭市时间
		List<SecuTypeTime> openCloseTime = QuoteSimpleInitPacket.getInstance().getOpenCloseTime(ansCodeInfo.getCodeType());
		// 获取交易时间总分钟数
		int totalTime = QuoteTool.calculateOpenCloseTotalMinute(openCloseTime);
		
		// Minutes traded so far, used to project the day's volume from the current pace.
		int m_nTime = mStockOtherData.getTime();
		
		int hand= getPerHandAmount();
		// For these markets the hand size is also clamped to at least 1. Other markets use it
		// unchanged.
		if(ansCodeInfo.getMarket()!=8192){
			if(hand<=0)
				hand=1;
			if(ansCodeInfo.getKind()==0)
				hand*=100;
		}
		// Long integer division runs before the float conversion. For example, 1234500/10000 gives
		// 123, not 123.45.
		float totalValue=mTotal/hand;
		double v;
		if(totalValue == 0 || fvol==0)
			return ret;
		
		// With no elapsed time the projection step is skipped. Otherwise v =
		// totalTime*totalValue/m_nTime/fvol; for example 240*123/60/100 gives 4.92.
		if(m_nTime == 0)
			v = totalTime * totalValue / fvol;
		else 
			v = totalTime * totalValue / m_nTime / fvol;
		
		ret = QuoteSimpleInitPacket.DECIMALFORMAT_2.format(v);
		return ret;
	}
	
	/**
	 * 获取换手率
	 * @param circulateStockAmount 流通股本
	 * @return
	 */
	public String getChangedHand(float circulateStockAmount){
		String ret = "--";
		// A zero float base yields "--". For example, 5000 traded against 100000 gives 5, shown as
		// "5.00%".
		if(circulateStockAmount != 0f){
			ret = QuoteSimpleInitPacket.DECIMALFORMAT_2.format(getTotalDealAmount()/circulateStockAmount*100F)+"%";
		}
		return ret;
	}
	
	/**
	 * 返回成交均价
	 * @return
	 */
	public float getAveragePrice(){
		
		// 期货及现货按各自数据计算均价
		return getTotalDealAmount()>0 && mAbstractRealTimeData!=null ? 
				(mAbstractRealTimeData instanceof HSQHRealTimeData) ? ((HSQHRealTimeData)mAbstractRealTimeData).getNominalFlat()/priceUnit :
				(mAbstractRealTimeData instanceof HSSpotRealTime) ? (float)((HSSpotRealTime)mAbstractRealTimeData).getAvgPrice()/priceUnit :
				(mAbstractRealTimeData instanceof SpotRealTime) ? (float)((SpotRealTime)mAbstractRealTimeData).getAvgPrice()/priceUnit :
				getTotalDealAmountOfMoney()/getTotalDealAmount() : 0f;		
	}
	
	/**
	 * 均价字符串形式
	 *
	 * @return
	 */
	public String getAveragePriceStr(){
		// Skips the suspension check used by the other strings. getAveragePrice returns 0 unless
		// some volume traded. Futures use their own field, spot types use their own average, and
		// the rest divide getTotalDealAmountOfMoney by volume without priceUnit.
		return df.format(getAveragePrice());
	}
	
	/**
	 * 以下为期权接口方法
	 */
	
	/**
	 * 集合竞价价格，期权使用
	 * @return 如果属性为期权，返回，否则返回0
	 */
	public int getAutionPrice(){
		// The check and the cast are both for HSOPTRealTimeData; other types return 0.
		return mAbstractRealTimeData==null?0:((mAbstractRealTimeData instanceof HSOPTRealTimeData) ? ((HSOPTRealTimeData)mAbstractRealTimeData).getAutionPrice():0);
	}
	
	/**
	 * 昨结算价   期权用，转型为期权即可
	 * @return 如果是期权，返回期权的，若不是，返回0
	 */
	public int getPreJieSuanPrice(){
		// Returns the raw int without priceUnit scaling, while getPreSettlementPrice scales it.
		int value = 0;
		if(mAbstractRealTimeData != null)
		{
		   if(mAbstractRealTimeData instanceof HSOPTRealTimeData)
			value = ((HSOPTRealTimeData)mAbstractRealTimeData).getPreJieSuanPrice();
		   else if(mAbstractRealTimeData instanceof HSSpotRealTime)
			value = ((HSSpotRealTime)mAbstractRealTimeData).getPreJieSuanPrice();
		}
		return value;
	}
	
	public float getAutionQty(){
		// Option-only value; every other payload type gives 0.
		return mAbstractRealTimeData==null?0:((mAbstractRealTimeData instanceof HSOPTRealTimeData) ? ((HSOPTRealTimeData)mAbstractRealTimeData).getAutionQty() : 0);
	}
	
	public float getPrePosition(){
		return mAbstractRealTimeData==null?0:((mAbstractRealTimeData instanceof HSOPTRealTimeData) ? ((HSOPTRealTimeData)mAbstractRealTimeData).getPrePosition() : 0);
	}
	
	/**
	 * 买期权使用此接口
	 * @param index 表示第index个买档，从0开始，0-4
	 * @return
	 */
	public float getBidPrice(int index){
		// Index runs 0 to 4 and is not range-checked. The raw price is converted to float without
		// dividing by priceUnit.
		return mAbstractRealTimeData==null?0:((mAbstractRealTimeData instanceof HSOPTRealTimeData) ? (float)((HSOPTRealTimeData)mAbstractRealTimeData).getBid()[index].getPrice() : 0);
	}
	
	/**
	 * 卖期权使用此接口
	 * @param index 表示第index个卖档，从0开始，0-4
	 * @return
	 */
	public float getOfferPrice(int index){
		// Same as getBidPrice on the offer side.
		return mAbstractRealTimeData==null?0:((mAbstractRealTimeData instanceof HSOPTRealTimeData) ? (float)((HSOPTRealTimeData)mAbstractRealTimeData).getOffer()[index].getPrice() : 0);
	}
	
	public int getOptionHand(){
		// Returns 0 with no record, 1 for non-option payloads, and the option's own hand size
		// otherwise.
		return mAbstractRealTimeData==null?0:(mAbstractRealTimeData instanceof HSOPTRealTimeData) ? ((HSOPTRealTimeData)mAbstractRealTimeData).getHand() : 1;
	}
	/****期权经经纪合并*结束******/
	
	/**
	 * 设置交易时间
	 * @param timeArray
	 */
	public void setTimeArray(short[] timeArray){
		// Stores the caller's array as is, and getTime reads it. getTime needs at least three
		// entries: first open, first close and second open.
		this.timeArray=timeArray;
	}
	/**
	 * 根据代码类型设置服务器返回数据中的time的时间起点
	 *	
	 * @param type
	 */
	protected void setTimeArray(int type) {
		
		// Without the init instance, the current table, possibly a previous code's, stays in
		// place.
		if(QuoteSimpleInitPacket.getInstance() == null)
			return;
		
		// Code type 0 keeps the existing table.
		if(type == 0)
			return;
		
		// An empty list keeps the existing table. Otherwise the table is rebuilt with one
		// open/close pair per session.
		List<SecuTypeTime> sttList = QuoteSimpleInitPacket.getInstance().getOpenCloseTime(type);
		if(sttList.size() > 0){
			// A fresh array sized for every session, so no entry from a previous code survives.
			timeArray = new short[sttList.size()*2];
			for(int i=0; i<sttList.size(); i++){			
				// An open time of -1 ends the copy. Slots after it keep Java's default of zero.
				if(sttList.get(i).getOpenTime() == -1)
					break;
				
				timeArray[i*2] = sttList.get(i).getOpenTime();
				timeArray[i*2+1] = sttList.get(i).getCloseTime();
			}
		}
	}
}
