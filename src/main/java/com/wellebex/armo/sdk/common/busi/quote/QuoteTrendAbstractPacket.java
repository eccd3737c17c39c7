/*
 * Base for intraday trend packets. Subclasses supply per-minute price, volume and extreme values
 * at the current index. This class maps that index to a clock time across the trading segments in
 * timeArray, and takes the lot size from the abstract real-time data.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.sdk.common.util.CommUtil;

/**
 * 分时类数据包的公共接口：在实时数据之外，按当前坐标(index，第几分钟)取分时数据
 */
public abstract class QuoteTrendAbstractPacket extends QuoteRealTimePacket {

	protected QuoteTrendAbstractPacket(int subSysNo, int funcId, int requestType) {
		super(subSysNo, funcId, requestType);
	}

	protected QuoteTrendAbstractPacket(byte[] data) {
		super(data);
	}

	/**
	 * 每手股数：分时包的实时数据只在 mAbstractRealTimeData 里(没有 mRealTimeData)，从那里取
	 */
	@Override
	public int getHand() {
		return mAbstractRealTimeData != null ? mAbstractRealTimeData.getHand() : super.getHand();
	}

	/**
	 * 当前分钟的价格
	 */
	public abstract float getCurrentPrice();

	public abstract String getCurrentPriceStr();

	/**
	 * 当前分钟的成交量(股)
	 */
	public abstract long getCurrentTotal();

	public abstract String getCurrentTotalStr();

	/**
	 * 当前分钟的成交量(手)
	 */
	public abstract long getCurrentTotal2();

	public abstract String getCurrentTotal2Str();

	/**
	 * 当前分钟的均价
	 */
	public abstract float getCurrentAveragePrice();

	public abstract String getCurrentAveragePriceStr();

	/**
	 * 分时价格的最高、最低
	 */
	public abstract float getMaxPrice();

	public abstract String getMaxPriceStr();

	public abstract float getMinPrice();

	public abstract String getMinPriceStr();

	/**
	 * 全部分钟中的最大、最小每分钟成交量
	 */
	public abstract float getTopDealAmountDuringPointedTimes();

	public abstract float getTopDealAmountDuringPointedTimes(int begin, int end);

	public abstract float getBottomDealAmountDuringPointedTimes();

	/**
	 * 以主推数据刷新分时
	 */
	public abstract void updateAutoPushData(QuoteRtdAutoPacket autoPacket);

	/**
	 * 当前坐标(第几分钟)对应的时间，按各交易时间段依次计算，如默认时间段下第0分钟为09:30
	 */
	public String getFocusTime() {
		if (timeArray != null) {
			int len = timeArray.length / 2;
			int tempTotalLineNum = 0;
			for (int i = 0; i < len; i++) {
				int startT = timeArray[i * 2];
				int endT = timeArray[i * 2 + 1];
				// Segments are checked in order with an inclusive upper bound. With timeArray
				// {570, 690, 780, 900}, index 120 matches the first segment and yields 690, and
				// index 121 moves to the second segment and yields 781.
				if (tempTotalLineNum <= index && index <= endT - startT + tempTotalLineNum) {
					return CommUtil.timeToStr(startT + (index - tempTotalLineNum));
				}
				tempTotalLineNum = tempTotalLineNum + endT - startT;
			}
		}
		// Returned when timeArray is null or the index falls outside every segment, including
		// negative indexes.
		return "00:00";
	}
}
