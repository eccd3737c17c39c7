/*
 * Decodes an ordinary stock's minute-trend response into a list of per-minute items, each holding
 * a price scaled by priceUnit and a cumulative volume, and derives a running average price per
 * minute from that list. unpack fills the inherited response, real-time and other-data fields,
 * then the item list, then the averages; real-time pushes go through updateAutoPushData, which
 * replaces or appends a minute and rebuilds every average. The getters read the item at the
 * inherited index cursor, take volume as the difference between neighbouring cumulative totals,
 * and divide prices by priceUnit before returning them.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.trend.AnsTrendData;
import com.wellebex.armo.quote.trend.PriceVolExtItem;
import com.wellebex.armo.quote.trend.PriceVolItem;
import com.wellebex.armo.sdk.common.busi.tool.QuoteTool;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.util.CommUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>普通股的分时图请求包</p>
 */

public class QuoteTrendPacket extends QuoteTrendAbstractPacket {
	public static final int FUNCTION_ID = 769;
	
	/**
	 * Per-minute items in time order; getTotal is cumulative for the day, so one minute's volume
	 * is its total minus the previous item's.
	 */
	private List<PriceVolItem> mPriceVolItemList = new ArrayList<PriceVolItem>();
	/**
	 * Average price per minute, parallel to mPriceVolItemList by index; rebuilt only by
	 * initAveragePrice.
	 */
	protected List<Float> averagePriceList = new ArrayList<Float>();
	
	public QuoteTrendPacket() {
		super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID,
				FUNCTION_ID);
		// Under the 64-bit protocol the function id and request type are both replaced, so
		// FUNCTION_ID applies only to the other protocol.
		if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64) {
			setFunctionId(0x1301);
			setReqType(0x1301);
		}
	}

	/**
	 * 构造方法
	 */
	public QuoteTrendPacket(int subSysNo, int funcId, int type) {
		super(subSysNo, funcId, type);
	}
	
	/**
	 * 分时数据的解包
	 * @param data
	 */
	public QuoteTrendPacket(byte[] data) {
		super(data);
		// The function id is set before unpack runs so the decoded packet reports the trend
		// function whatever super(data) assigned.
		setFunctionId(FUNCTION_ID);
		unpack(data);
	} 
	
	@Override
	public boolean unpack(byte[] dataBuf){
		try {
			mResponseData = new AnsTrendData(dataBuf);
			// priceUnit must be set before the averages are built, because initAveragePrice
			// divides by it.
			initPriceUnit();
			mAbstractRealTimeData = ((AnsTrendData)mResponseData).getStockRealTime();
			mStockOtherData = ((AnsTrendData)mResponseData).getOtherData();
			mPriceVolItemList = ((AnsTrendData)mResponseData).getPriceVolItems();
			//初始化均价
			initAveragePrice();
			return true;
		} catch (Exception e) {
			// On any decoding failure the error text is recorded and false returned; fields
			// assigned before the failure keep their new values.
			setErrorInfo("普通股票分时报文解包失败！");
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * 设置分时数据（分钟级别）
	 */
	public void setPriceVolItems(List<PriceVolItem> priceVolItemList) {
		// Only the list is replaced; averagePriceList keeps its old values until initAveragePrice
		// runs again.
		this.mPriceVolItemList = priceVolItemList;
	}
	
	/**
	 * Rebuilds the average as cumulative money over cumulative shares. Example with priceUnit 100:
	 * minute 0 total 100 at 1050 gives money 1050 and average 10.5; minute 1 total 300 at 1100
	 * adds 200 shares and 2200, so 3250 / 300 = 10.83.
	 */
	protected void initAveragePrice() {
		averagePriceList = new ArrayList<Float>();
		float totalMoney = 0;//一段时间成交额。单位：元
		long totalAmount = 0;//一段时间成交量。单位：股
		long preDiffTotal = 0L;
		for (int i = 0; i < getDataSize(); i++) {
			//如果最新价为0,则使用上一分钟的最新价；如果成交量为0,则沿用上一分钟的变化量
			PriceVolItem obj = mPriceVolItemList.get(i);
			PriceVolItem preObj = null;
			if (i != 0) {
				preObj = mPriceVolItemList.get(i - 1);				
			}
			
			long diffTotal;//当前分钟持仓量变化量
			if (preObj == null) {
				diffTotal = obj.getTotal();//即前持仓量为0
			} else {
				long preTotal = preObj.getTotal();//前持仓量
				diffTotal = obj.getTotal() - preObj.getTotal();//当前分钟持仓量变化量
			}
			long curTotal = obj.getTotal();
			float curPrice = obj.getNewPrice();
			if (curPrice == 0) { // 如果分时帧的当前最新价为0，使用上一分钟的最新价
				// A zero price takes the previous minute's price, and the item itself is
				// rewritten, so later getters also see the carried price; at minute 0 it stays 0.
				curPrice = (i == 0) ? curPrice : mPriceVolItemList.get(i-1).getNewPrice();
				//分时帧的当前最新价为0时，需要重置PriceVolItem
				PriceVolItem pvi = mPriceVolItemList.get(i);
				pvi.setNewPrice((int) curPrice);
				pvi.setTotal(curTotal);
				mPriceVolItemList.set(i, pvi);
			}
			// A zero cumulative total after the first minute reuses the previous minute's volume
			// difference instead of subtracting down to a negative volume.
			if (curTotal == 0 && preObj != null) {//连续时间内的持仓量为0
				diffTotal = preDiffTotal;
			}
			preDiffTotal = diffTotal;
			totalAmount += diffTotal;
			totalMoney += diffTotal * curPrice / priceUnit;
			float average = 0.0f;
			// With no volume yet, or a zero result, the current price stands in as the average so
			// the line never starts at zero while a price exists.
			if (totalAmount == 0) {
				average = curPrice / priceUnit;
			} else {
				average = (totalMoney / totalAmount);
				if (average == 0) {
					average = curPrice / priceUnit;
				}
			}
			averagePriceList.add(average);
		}
	}
	
	@Override
	public int getDataSize() {
		return (null == mPriceVolItemList ? 0 : mPriceVolItemList.size());
	}
	
	@Override
	public boolean setAnsCodeInfo(CodeInfo codeInfo) {
		boolean result = false;
		if (null != codeInfo) {
			this.ansCodeInfo = codeInfo;

			// 1、获得分钟走势图时间轴的分钟数组
			setTimeArray(codeInfo.getCodeType());
			// 2、获得界面显示所需的decimalFormate
			df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
			// Null input returns false and changes nothing; otherwise the time axis, display
			// format and price unit all follow the code's type.
			initPriceUnit(codeInfo);
			result = true;
		}
		return result;
	}

	@Override
	public float getCurrentPrice() {
		float currentPrice = 0.0f;
		if (null != mPriceVolItemList && mPriceVolItemList.size() > 0 
				&& index >= 0 && index < mPriceVolItemList.size() 
				&& (mPriceVolItemList.get(index) instanceof PriceVolItem)) {
			currentPrice = mPriceVolItemList.get(index).getNewPrice() / priceUnit;
		}
		return currentPrice;
	}

	@Override
	public String getCurrentPriceStr() { 
		return CommUtil.isSuspension(getOpenPrice(),getCurrentPrice(),getBuyPrice1(),getSellPrice1()) ? "--" :df.format(getCurrentPrice());
	}

	@Override
	public long getCurrentTotal() {
		long total = 0;
		if (null != mPriceVolItemList && mPriceVolItemList.size() > 0 
				&& index >= 0 && index < mPriceVolItemList.size() 
				&& (mPriceVolItemList.get(index) instanceof PriceVolItem)) {
			//如果当前分钟为第一分钟,当前分钟的分钟成交量就取其持仓量，否则取当前分钟持仓量减去上一分钟的持仓量
			if(index == 0) {
				total = mPriceVolItemList.get(index).getTotal();
			}else {
				// Per-minute volume from cumulative totals: totals 300 then 450 give 150 for the
				// later minute.
				total = mPriceVolItemList.get(index).getTotal() - mPriceVolItemList.get(index - 1).getTotal();
			}
		}
		return total;
	}
	
	@Override
	public String getCurrentTotalStr() {
		return CommUtil.isSuspension(getOpenPrice(),getCurrentPrice(),getBuyPrice1(),getSellPrice1()) ? "--" :getCurrentTotal() + "";
	}
	
	@Override
	public long getCurrentTotal2() {
		// Converts shares to hands; a zero per-hand amount yields 0 rather than dividing.
		if (getPerHandAmount() == 0) {
			return 0;
		} else {
			return getCurrentTotal() / getPerHandAmount();
		}
	}

	@Override
	public String getCurrentTotal2Str() {
		return CommUtil.isSuspension(getOpenPrice(),getCurrentPrice(),getBuyPrice1(),getSellPrice1()) ? "--" :getCurrentTotal2() + "";
	}
	
	@Override
	public float getTopDealAmountDuringPointedTimes() {
		return getTopDealAmountDuringPointedTimes(0, getDataSize() - 1);
	}
	
	@Override
	public float getBottomDealAmountDuringPointedTimes() {
		return getBottomDealAmountDuringPointedTimes(0, getDataSize() - 1);
	}
	
	@Override
	public float getTopDealAmountDuringPointedTimes(int begin, int end) {
		if (null != mPriceVolItemList && mPriceVolItemList.size() > 0) {
			// Out-of-range bounds fall back to the first and last item, so -1 for an empty-to-end
			// range covers the whole list.
			if (begin < 0 || begin >= mPriceVolItemList.size()) {
				begin = 0;
			}
			if (end < 0 || end >= mPriceVolItemList.size()) {
				end = mPriceVolItemList.size() - 1;
			}
			// The maximum starts at 0, so negative minute differences never become the result; the
			// result is in hands.
			float topValue = 0;
			for (int i = begin; i <= end; i++) {
				PriceVolItem obj = mPriceVolItemList.get(i);
				PriceVolItem preObj = null;
				if (i != 0) {
					preObj = mPriceVolItemList.get(i - 1);
				}
				
				float tmp = 0;
				if (obj instanceof PriceVolItem) {
					//如果前一分钟信息为空，那么当前分钟的Total也就是新增的持仓量
					if(preObj == null) {
						tmp = obj.getTotal();
					}else {
						tmp = obj.getTotal() - preObj.getTotal();
					}					
				}
				if (topValue < tmp) {
					topValue = tmp;
				}
			}
			return topValue / getPerHandAmount();
		}
		return 0f;
	}
	
	private float getBottomDealAmountDuringPointedTimes(int begin, int end) {
		if (null != mPriceVolItemList && mPriceVolItemList.size() > 0) {
			if (begin < 0 || begin >= mPriceVolItemList.size()) {
				begin = 0;
			}
			if (end < 0 || end >= mPriceVolItemList.size()) {
				end = mPriceVolItemList.size() - 1;
			}
			float bottomValue = 0f;
			for (int i = begin; i <= end; i++) {
				PriceVolItem obj = mPriceVolItemList.get(i);
				float tmp = 0;
				if (obj instanceof PriceVolItem) {
					// Like the top value, this takes per-minute differences of the
					// cumulative totals.
					if (i == 0) {
						tmp = obj.getTotal();
					} else {
						tmp = obj.getTotal() - mPriceVolItemList.get(i - 1).getTotal();
					}
				}
				// Unlike the top value, the minimum is seeded with the first minute in range, so
				// it can be negative.
				if (i == begin) {
					bottomValue = tmp;
				}
				if (bottomValue > tmp) {
					bottomValue = tmp;
				}
			}
			return bottomValue / getPerHandAmount();
		}
		return 0f;
	}

	@Override
	public float getMaxPrice() {
		if (null != mPriceVolItemList && mPriceVolItemList.size() > 0) {
		    float ret = 0f;
			for (int i = 0; i < getDataSize(); i++) {
				float temp = mPriceVolItemList.get(i).getNewPrice();
				if (i == 0) {
					ret = temp;
					continue;
				} else if (temp > ret) {
					ret = temp;
				}
			}
			// 与当天最高成交价比较，取较大者
			float tempMaxPrice = getMaxDealPrice() * priceUnit;
			if (tempMaxPrice > ret) {
			    ret = tempMaxPrice;
			}
			return ret / priceUnit;
		}
		return 0.0f;
	}
	
	@Override
	public String getMaxPriceStr() {
		return df.format(getMaxPrice());
	}

	@Override
	public float getMinPrice() {
		if (null != mPriceVolItemList && mPriceVolItemList.size() > 0) {
		    float ret = 0f;
		    boolean initFirstPrice = false;
			for (int i = 0; i < getDataSize(); i++) {
				float temp = mPriceVolItemList.get(i).getNewPrice();
				if (!initFirstPrice) {
				    // Minutes with both zero price and zero total are treated as empty and never
				    // set the minimum; if all are empty the minimum stays 0.
				    if (!QuoteTool.isFloatZero(temp) || mPriceVolItemList.get(i).getTotal() != 0 ) {
				        ret = temp;
				        initFirstPrice = true;
				    }
				} else if (temp < ret) {
				    if (!QuoteTool.isFloatZero(temp) || mPriceVolItemList.get(i).getTotal() != 0 ) {
				        ret = temp;
				    }
				}
			}
			// 与当天最低成交价比较，取较小者
			float tempMinPrice = getMinDealPrice() * priceUnit;
            if (tempMinPrice < ret) {
                ret = tempMinPrice;
            }
			
			return ret / priceUnit;
		}
		return 0.0f;
	}

	@Override
	public String getMinPriceStr() {
		return df.format(getMinPrice());
	}
	
	@Override
	public String getUpdown(float preClosePrice) {
		// Change versus the previous close with two decimals, or "--" when the open, current and
		// best bid/ask prices mark the stock suspended.
		return !CommUtil.isSuspension(getOpenPrice(),getCurrentPrice(),getBuyPrice1(),getSellPrice1()) ? QuoteSimpleInitPacket.DECIMALFORMAT_2
				.format(getCurrentPrice() - preClosePrice) : "--";
	}

	@Override
	public String getUpdownPercent(float preClosePrice) {
		return !CommUtil.isSuspension(getOpenPrice(),getCurrentPrice(),getBuyPrice1(),getSellPrice1()) ? QuoteSimpleInitPacket.DECIMALFORMAT_2
				.format((getCurrentPrice() - preClosePrice) * 100 / preClosePrice) : "--";
	}

	@Override
	public float getCurrentAveragePrice() {
		float currentAveragePrice = 0.0f;
		// Reads the same cursor as the price getters, returning 0 when it is outside the averages
		// list.
		if (null != averagePriceList && averagePriceList.size() > 0 
				&& index >= 0 && index < averagePriceList.size()) {
			currentAveragePrice = averagePriceList.get(index);
		}
		return currentAveragePrice;
	}
	
	@Override
	public String getCurrentAveragePriceStr() {
		return df.format(getCurrentAveragePrice());
	}
	
    /**
     * 添加实时推送数据
     * @param autoPacket
     */
    private void addAutoPushData(QuoteRtdAutoPacket autoPacket) {
        if (mPriceVolItemList != null) {
            PriceVolItem obj = new PriceVolItem();
            // The pushed price is unscaled, so it is multiplied by priceUnit to match stored
            // items; the total is the pushed cumulative deal amount.
            obj.setNewPrice((int) (autoPacket.getNewPrice() * priceUnit));
            obj.setTotal(autoPacket.getTotalDealAmount());
            mPriceVolItemList.add(obj);
            //添加分钟数据后，需要重新计算均价
            initAveragePrice();
        }
    }
	
	/**
	 * 更新实时推送数据
	 * @param autoPacket
	 */
	@Override
	public void updateAutoPushData(QuoteRtdAutoPacket autoPacket) {
        if (mPriceVolItemList != null) {
            //推送数据的分钟和报文返回的分钟的关系
            //推送数据的分钟小于报文返回分钟则丢弃
            //相等则更新
            //大于则新增
            if (getDataSize() - 1 <= autoPacket.getMinute()) {
                if (getDataSize() - 1 == autoPacket.getMinute()) {
                    mPriceVolItemList.remove(getDataSize() - 1);
                }
                addAutoPushData(autoPacket);
            }
        }
	}
	
	public long getExt1() {
	    long ext1Value = 0l;
	    if (null != mPriceVolItemList && mPriceVolItemList.size() > 0 
                && index >= 0 && index < mPriceVolItemList.size() 
                && (mPriceVolItemList.get(index) instanceof PriceVolExtItem)) {
	        PriceVolExtItem ret = (PriceVolExtItem)mPriceVolItemList.get(index);
	        ext1Value = ret.getExt1();
        } 
	    return ext1Value;
	}
}
