/*
 * Builds a request for one stock's historical minute-by-minute trend and decodes the matching
 * response into a trend head and a list of per-minute records. The request constructor creates a
 * ReqHisTrend and registers it with addReqData, and setReqCodeInfo and setDate then fill it in.
 * The byte-array constructor calls unpack, which stores the head, its real-time data and the
 * records, then runs initPriceUnit and initAveragePrice so the running-average list lines up with
 * the records. Most point getters read the record at the inherited index, divide raw prices by
 * priceUnit, and format them with df, which setAnsCodeInfo assigns.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.trend.AnsHisTrend;
import com.wellebex.armo.quote.trend.ReqHisTrend;
import com.wellebex.armo.quote.trend.StockCompHistoryData;
import com.wellebex.armo.quote.trend.StockHistoryTrendHead;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.util.CommUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 普通股票历史分时走势数据
 * 
 */
public class QuoteHisTrendPacket extends QuoteTrendAbstractPacket {
	
	/**
	 * Function id and request type passed to the parent; the request constructor replaces both
	 * with 4868 when the configured protocol is PROTOCOL_INT64.
	 */
	public static final  int FUNCTION_ID = 0x304 ;
	
    private StockHistoryTrendHead mStockHistoryTrendHead;

    /**
     * Per-minute records, where each total is cumulative for the day; unpack replaces the list,
     * and initAveragePrice may rewrite zero prices inside it.
     */
    private List<StockCompHistoryData>  mStockCompHistoryDataList = new ArrayList<StockCompHistoryData>();
    
    /**
     * One running average per record at the same position, rebuilt on every unpack.
     */
    protected List<Float> averagePriceList=new ArrayList<Float>();
    
    private ReqHisTrend mReqHisTrend;
    
    public QuoteHisTrendPacket(){
    	super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
    	if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64){
    		this.setFunctionId(4868);
    		this.setReqType(4868);
    	}
    	mReqHisTrend = new ReqHisTrend();
    	// The request body is registered once here, so later calls to setReqCodeInfo and setDate
    	// change what is sent.
    	addReqData(mReqHisTrend);
    }

    public QuoteHisTrendPacket(byte[] data){
        super(data);
        // The function id is set before decoding so the packet reports the historical-trend id
        // even when built from raw bytes.
        this.setFunctionId(FUNCTION_ID);
        unpack(data);
    }
    
    @Override
	public boolean unpack(byte[] dataBuf){
    	// Stays false if any step throws; fields assigned before the failing step keep their new
    	// values.
    	boolean val = false;
    	try{
	    	mResponseData = new AnsHisTrend(dataBuf);
	        mStockHistoryTrendHead = ((AnsHisTrend)mResponseData).getHisTrend().getHisTrendhead();
	        mAbstractRealTimeData = mStockHistoryTrendHead.getRealData();
	        mStockCompHistoryDataList = ((AnsHisTrend)mResponseData).getHisTrend().getDatas();
	        // priceUnit must be ready before initAveragePrice, because the averages divide by it.
	        initPriceUnit();            
	        initAveragePrice();
	        val = true;
    	}catch(Exception e){
    		setErrorInfo("普通股票历史分时报文解包失败！");
    		e.printStackTrace();
    	}
        return val;
    }
    
    /**
	 * 初始化分时数据的均价数组
	 */
	private void initAveragePrice() {
		averagePriceList = new ArrayList<Float>();
		float totalMoney = 0f;
		long totalAmount = 0;
		long preDiffTotal = 0;
		// Example with priceUnit 1000, totals 100 then 300, prices 10000 then 10500: minute 0 adds
		// 100 units and 1000 money, giving an average of 10; minute 1 adds 200 units and 2100
		// money, giving 3100/300, about 10.33.
		for (int i = 0; i < this.getDataSize(); i++) {
			long diffTotal = 0;
			//curTotal 是累计值
			StockCompHistoryData obj = mStockCompHistoryDataList.get(i);
			StockCompHistoryData pre_obj = null;
			if(i != 0)
				pre_obj = mStockCompHistoryDataList.get(i - 1);
			//下面这里计算每分钟成交额要减去前一分钟的累计值
			if (pre_obj == null) {
				diffTotal = obj.getTotal();
			} else {
				long tmpTotal = pre_obj.getTotal();
				tmpTotal = obj.getTotal() - pre_obj.getTotal();
				diffTotal = tmpTotal;
			}
			long curTotal = obj.getTotal();

			float curPrice = obj.getNewPrice();
			// A zero price is filled from the open price (scaled up) for the first minute, or else
			// from the previous record, which an earlier pass has already filled; the value is
			// written back as an int, so later getters see the filled price.
			if (curPrice == 0) {
				if (i == 0) {
					curPrice = this.getOpenPrice() * priceUnit;
				} else {
					 curPrice = mStockCompHistoryDataList.get(i - 1).getNewPrice();
				}

				StockCompHistoryData schd = mStockCompHistoryDataList.get(i);
				schd.setNewPrice((int) curPrice);

				mStockCompHistoryDataList.set(i, schd);
			}
			//若当前价格有值，当前现手没值，则无需参与计算
			//此时diffTotal是前一分钟的成交额
			if (curTotal == 0 && pre_obj != null) {
				diffTotal = preDiffTotal;
			}
			preDiffTotal = diffTotal;

			totalAmount = totalAmount + diffTotal;
			//算成交额累计,应该用分钟成交额来算,而不是累计值，这里要用原始价格乘几个基数，再除放大几倍
			totalMoney = totalMoney + (diffTotal * curPrice) / priceUnit;

			float average;
			// With no volume yet, or a zero result, the average falls back to the current scaled
			// price.
			if (totalAmount != 0) {
				average = totalMoney / totalAmount;
				if(average==0f)
					average = curPrice / priceUnit;
			} else {
				average = curPrice / priceUnit;
			}
			averagePriceList.add(average);
		}
	}
    
    /**
     * 普通股票分时请求数据中添加代码类型
     * 
	 * @param codeInfo 代码
	 */
	@Override
	public void setReqCodeInfo(CodeInfo codeInfo){
		// A null code, or a missing request body, leaves the request unchanged.
		if(mReqHisTrend != null && codeInfo != null){
			mReqHisTrend.setCodeInfo(codeInfo);
			setReqInfo(codeInfo);
		}
	}
	    
	/**
	 * 设置日期
	 * 
	 * @param date 日期
	 */
	public void setDate(long date){
		if(mReqHisTrend != null){
			mReqHisTrend.setM_ldate(date);
		}
	}
	
    /* (non-Javadoc)
     * @see com.wellebex.armo.sdk.common.busi.quote.QuoteTrendAbstractPacket#getDataSize()
     */
    @Override
    public int getDataSize(){
        return mStockCompHistoryDataList.size();
    }
    
	@Override
	public boolean setAnsCodeInfo(CodeInfo codeInfo) {
		boolean ret = false;
		if(codeInfo != null) {
			ansCodeInfo = codeInfo ;
			setTimeArray(codeInfo.getCodeType()) ;// codeInfo
			df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
			ret = true ;
		}
		return ret ;
	}
	
	/**
	 * 获取当前历史走势日期
	 * @return 日期
	 */
	public long getDate(){
		return mStockHistoryTrendHead.getM_lDate();
	}
	
	/**
	 * 获取昨收价
	 * @return 昨收价
	 */
	public float getPreClosedPrice(){
		return mStockHistoryTrendHead.getM_lPrevClose() / priceUnit;
	}
	
	/**
	 * 昨日收盘
	 */
	public String getPreClosedPriceStr(){
		return df.format(getPreClosedPrice());
	}
	
	/**
	 * 获取当前价格
	 * @return 当前价格
	 */
	@Override
	public float getCurrentPrice(){
		// Returns 0 when index is past the end of the records.
		if(mStockCompHistoryDataList.size() < (index + 1))
            return 0.0f;
        else
        	return mStockCompHistoryDataList.get(index).getNewPrice() / priceUnit;
	}
	
	/**
	 * 当前价格
	 */
	@Override
	public String getCurrentPriceStr(){
		if(CommUtil.isSuspension(this.getOpenPrice(), this.getCurrentPrice(), this.getBuyPrice1(), this.getSellPrice1()))return "--";
        return df.format(getCurrentPrice());
    }
	
	/**
	 * 获取当前现量
	 * @return 当前现量
	 */
	@Override
	public long getCurrentTotal(){
		// Volume for one minute is the difference of cumulative totals, e.g. totals 100 and 300
		// give 200 at index 1; index 0 uses its own total.
		long ret = 0;
		if (index == 0) {
			ret = mStockCompHistoryDataList.get(index).getTotal();
        } else {
            ret = mStockCompHistoryDataList.get(index).getTotal()
                        - mStockCompHistoryDataList.get(index - 1).getTotal();
        }

		return ret;
	}
	
	/**
	 * 现手
	 */
	@Override
	public String getCurrentTotalStr(){
		if(CommUtil.isSuspension(this.getOpenPrice(), this.getCurrentPrice(), this.getBuyPrice1(), this.getSellPrice1()))return "--";
		return getCurrentTotal() + "";
    }
	
	/**
	 * 当前成交额
	 */
	public float getDealAmount(){
		return mStockCompHistoryDataList.get(index).getAvgPrice();
	}
	
	/**
	 * 获取成交额最大值
	 * @return 成交额最大值
	 */
    public float getTopDealAmount(){
		return getTopDealAmount(0, getDataSize() - 1);
	}
	
	/**
	 * 获取指定区间内成交额最大值
	 * 
	 * @param begin 制定区间的下限值
	 * @param end 制定区间的上限值
	 * @return 成交额最大值
	 */
	public float getTopDealAmount(int begin, int end){
		float ret = 0;
		// An empty list gives 0; an out-of-range begin becomes 0 and an out-of-range end becomes
		// the last index.
		if(mStockCompHistoryDataList != null && mStockCompHistoryDataList.size() > 0){
			if(begin < 0 || begin >= mStockCompHistoryDataList.size())
				begin = 0 ;
			if(end < 0 || end >= mStockCompHistoryDataList.size())
				end = mStockCompHistoryDataList.size() - 1 ;
			float tmp = 0 ;
			for(int i = begin; i <= end; i++){
				tmp = mStockCompHistoryDataList.get(i).getAvgPrice() ;
				if( tmp > ret){
					ret = tmp ;
				}
			}
		}
		return ret ;
	}
	
	/**
	 * 获取成交额最小值
	 * @return 成交额最小值
	 */
    public float getBottomDealAmount(){
		return getBottomDealAmount(0, getDataSize() - 1);
	}
	
	/**
	 * 获取指定区间内成交额最小值
	 * 
	 * @param begin 制定区间的下限值
	 * @param end 制定区间的上限值
	 * @return 成交额最小值
	 */
	public float getBottomDealAmount(int begin, int end){
		float ret = 0;
		if(mStockCompHistoryDataList != null && mStockCompHistoryDataList.size() > 0){
			if(begin < 0 || begin >= mStockCompHistoryDataList.size())
				begin = 0 ;
			if(end < 0 || end >= mStockCompHistoryDataList.size())
				end = mStockCompHistoryDataList.size() - 1 ;
			float tmp = 0 ;
			for(int i = begin; i <= end; i++){
				tmp = mStockCompHistoryDataList.get(i).getAvgPrice() ;
				// The first value in range seeds the minimum so the result is not held at the
				// initial 0.
				if(i == begin)
					ret = tmp ;
				else if(tmp < ret){
					ret = tmp ;
				}
			}
		}
		return ret ;
	}
	
	/**
	 * 成交额
	 */
	public String getDealAmountStr(){
		if(CommUtil.isSuspension(this.getOpenPrice(), this.getCurrentPrice(), this.getBuyPrice1(), this.getSellPrice1()))return "--";
		return df.format(this.getDealAmount());
	}
	
	/**
	 * 委买量
	 * @return
	 */
	public long getBuyCount(){
		return mStockCompHistoryDataList.get(index).getBuyCount();
	}
	
	public String getBuyCountStr(){
		return df.format(getBuyCount());
	}
	
	/**
	 * 委卖量
	 * @return
	 */
	public long getSellCount(){
		return mStockCompHistoryDataList.get(index).getSellCount();
	}
	
	public String getSellCountStr(){
		return df.format(getSellCount());
	}
	
	/**
     * 指定时间段内，普通历史股票每分钟成交量的最大值
     * 给出的成交量为当前时刻成交总量，每分钟成交量需要减法操作
     * @return
     */
    @Override
    public float getTopDealAmountDuringPointedTimes(){
    	return getTopDealAmountDuringPointedTimes(0, getDataSize() - 1);
    }
    
    /**
     * 指定时间段内，普通历史股票成交量的最小值
     */
    @Override
    public float getBottomDealAmountDuringPointedTimes(){
    	return getBottomDealAmountDuringPointedTimes(0, getDataSize() - 1);
    }
    
    /**
     * 指定时间段内，普通历史股票每分钟成交量的最大值，下标从0开始
     * @param begin 制定区间的下限值
     * @param end 制定区间的上限值
     * @return
     */
    @Override
    public float getTopDealAmountDuringPointedTimes(int begin, int end){
    	// begin and end are not clamped here and must lie inside the list; per-minute volumes come
    	// from cumulative differences and the maximum starts at 0.
    	float topValue = 0;
    	for(int i=begin;i<=end;i++){
    		StockCompHistoryData obj = mStockCompHistoryDataList.get(i);
    		StockCompHistoryData pre_obj = null;
    		if(i != 0){
    			pre_obj = mStockCompHistoryDataList.get(i - 1);
    		}

    		float tmp = 0;
    		if(obj instanceof StockCompHistoryData) {
    			if (pre_obj == null) {
    				tmp = obj.getTotal();
    			} else {
    				tmp = obj.getTotal() - pre_obj.getTotal();
    			}
    		}

    		if(topValue < tmp)
    			topValue = tmp;
    	}
    	
    	// Divides by the per-hand amount to report hands instead of shares.
    	return topValue / getPerHandAmount();
    }
    
    /**
     * 指定时间段内，普通历史股票成交量的最小值，下标从0开始   
     * 
     * @param begin 制定区间的下限值
     * @param end 制定区间的上限值
     * @return
     */
    private float getBottomDealAmountDuringPointedTimes(int begin, int end){
    	float bottomValue = 0;
    	for(int i=begin;i<=end;i++){
    		StockCompHistoryData obj = mStockCompHistoryDataList.get(i);
    		float tmp = 0;
    		if(obj instanceof StockCompHistoryData){
    			if(i == 0){
    				tmp = obj.getTotal();
    			}else{
    				tmp = obj.getTotal() - mStockCompHistoryDataList.get(i - 1).getTotal();
    			}
    		}
    		// The first value in range seeds the minimum before the comparison.
    		if(i == begin)
    			bottomValue = tmp;
    		if(bottomValue > tmp)
    			bottomValue = tmp;
    	}
    	
    	return bottomValue / getPerHandAmount();
    }
    
    @Override
	public float getMaxPrice() {
    	// Raw record prices are compared with getMaxDealPrice scaled up by priceUnit, and the
    	// winner is scaled back down; an empty list gives 0.
    	if (mStockCompHistoryDataList != null && mStockCompHistoryDataList.size() > 0) {
    		float temp = 0;
    		float ret = 0;
    		for (int i = 0; i < this.getDataSize(); i++) {
    			temp = mStockCompHistoryDataList.get(i).getNewPrice();
    			if (i == 0)
    				ret = temp;
    			else if (temp > ret)
    				ret = temp;
    		}
    		float tempMaxPrice = getMaxDealPrice() * priceUnit;
    		if (tempMaxPrice > ret) {
    			ret = tempMaxPrice;
    		}
    		return ret / priceUnit;
    	} else {
    		return 0;
    	}
	}
    
    @Override
    public String getMaxPriceStr() {
		return df.format(getMaxPrice());
	}

    @Override
    public float getMinPrice(){
    	
    	float temp = 0;
    	float ret = 0;
    	// With no records, ret stays 0 and is compared only with the scaled minimum deal price.
    	for (int i = 0; i < this.getDataSize(); i++) {
    		temp = mStockCompHistoryDataList.get(i).getNewPrice();
    		if (i == 0)
                ret = temp;
            else if (temp < ret)
            	ret = temp;
		}
    	float tempMinPrice = getMinDealPrice() * priceUnit;
    	if (tempMinPrice < ret) {
    		ret = tempMinPrice;
		}
		return ret / priceUnit;
	
    }
    
    @Override
    public String getMinPriceStr(){
    	return df.format(getMinPrice());
    }
    
    @Override
    public String getUpdown(float preClosePrice){
    	// Suspended quotes, as judged by CommUtil from open, current and first bid and ask prices,
    	// show "--".
    	if(CommUtil.isSuspension(this.getOpenPrice(), this.getCurrentPrice(), this.getBuyPrice1(), this.getSellPrice1()))return "--";
    	return QuoteSimpleInitPacket.DECIMALFORMAT_2.format(this.getCurrentPrice() - preClosePrice);
    }
    
    @Override
    public String getUpdownPercent(float preClosePrice){
    	if(CommUtil.isSuspension(this.getOpenPrice(), this.getCurrentPrice(), this.getBuyPrice1(), this.getSellPrice1()))return "--";
        // Example: current 10.5 and previous close 10 give (0.5 × 100) / 10 = 5, formatted with
        // DECIMALFORMAT_2.
        return QuoteSimpleInitPacket.DECIMALFORMAT_2.format((this.getCurrentPrice() - preClosePrice) * 100 / preClosePrice);
    }
    
    /**
	 * 获取分时线当前均价
	 * 
	 * @return
	 */
	@Override
	public float getCurrentAveragePrice() {
		float f = 0;
		try {
			// An index outside the average list gives 0 through the catch.
			f = averagePriceList.get(index);
		} catch (Exception e) {
			f = 0;
		}

		return f;
	}

	/**
	 * 获取当前均价，封装为String
	 */
	@Override
	public String getCurrentAveragePriceStr() {
		return df.format(getCurrentAveragePrice());
	}
	
	 /**
	 * 获得当前分时走势图焦点处的时间
	 * 
	 * @return
	 */
	@Override
	public String getFocusTime() {
		if(timeArray!=null){
			// timeArray holds start and end pairs; each segment covers end minus start plus one
			// indexes, e.g. pairs (0,10),(20,30) with index 12 miss the first segment, then give
			// 20 + (12 − 10) = 22 for timeToStr.
			int len = timeArray.length / 2;
			int nowT = 0;
			int tempTotalLineNum = 0;
			for (int i = 0; i < len; i++) {
				int startT = timeArray[i * 2];
				int endT = timeArray[i * 2 + 1];
				if (tempTotalLineNum <= index
						&& index <= endT - startT + tempTotalLineNum) {
					nowT = startT + (index - tempTotalLineNum);
					return CommUtil.timeToStr(nowT);
				}

				tempTotalLineNum = tempTotalLineNum + endT - startT;

			}
			// An index beyond every segment falls back to "00:00".
			return "00:00";
		}
		return "00:00";
	}
    
    /**
     * 当前现手（手）：现量除以当前代码对应市场每手股数取商
     * @return 现手 the currentTotal2
     */
    @Override
    public long getCurrentTotal2(){
    	// Integer division drops any partial hand, e.g. 250 shares at 100 per hand gives 2.
    	return getCurrentTotal() / getPerHandAmount();
    }
    
    @Override
    public String getCurrentTotal2Str(){
    	if(CommUtil.isSuspension(this.getOpenPrice(), this.getCurrentPrice(), this.getBuyPrice1(), this.getSellPrice1()))return "--";
		return getCurrentTotal2() + "";
    }
    
    /**
     * 自动推送的刷新内容
     */
	 @Override
    public void updateAutoPushData(QuoteRtdAutoPacket autoPacket) {
    }
}
