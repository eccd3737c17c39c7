/*
 * Parses a lead-index intraday trend reply into per-minute StockLeadData entries and derives from
 * them a running volume-weighted average price, per-minute volumes, lead-index extremes and price
 * extremes. unpack fills the entry list and then calls initAveragePrice. initAveragePrice patches
 * zero prices in place and rebuilds averagePriceList. The getCurrent* methods read both lists at
 * the inherited index cursor. Entries hold prices multiplied by priceUnit and running totals, so
 * getters divide by priceUnit and take differences between neighbouring entries. Pushed updates
 * through updateAutoPushData replace or append the last entry and recompute every average.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.trend.AnsLeadData;
import com.wellebex.armo.quote.trend.StockLeadData;
import com.wellebex.armo.sdk.common.util.CommUtil;

import java.util.ArrayList;
import java.util.List;

public class QuoteLeadTrendPacket extends QuoteTrendAbstractPacket {

    public static final int FUNCTION_ID = 1794;
    /**
     * Per-minute entries in time order; newPrice is held multiplied by priceUnit and total is
     * treated as a running total, which is why per-minute volumes elsewhere are neighbour
     * differences.
     */
    private List<StockLeadData> mStockLeadDataList = new ArrayList<StockLeadData>();
    /**
     * One average per entry at the same position, already divided by priceUnit; initAveragePrice
     * rebuilds it as a whole.
     */
    protected List<Float> averagePriceList = new ArrayList<Float>();

    public QuoteLeadTrendPacket() {

        super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
    }

    /**
     * Response form: the function id is set before unpacking, and a failed unpack leaves error
     * info rather than throwing.
     */
    public QuoteLeadTrendPacket(byte[] data) {
        super(data);
        setFunctionId(FUNCTION_ID);
        unpack(data);
    }

    /**
     * Any exception while decoding or deriving averages sets error info and returns false; the
     * averages are built only after the entry list and priceUnit are in place.
     */
    @Override
    public boolean unpack(byte[] dataBuf) {
        try {
            mResponseData = new AnsLeadData(dataBuf);

            initPriceUnit();

            mAbstractRealTimeData = ((AnsLeadData) mResponseData).getRealData();

            mStockLeadDataList = ((AnsLeadData) mResponseData).getDatas();

            initAveragePrice();

        } catch (Exception e) {
            setErrorInfo("领先指数分时报文解包失败！");
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Walks the entries in order, accumulating volume and volume times price to give a running
     * weighted average for each minute. Example with priceUnit 1000: totals 100 and 300 at prices
     * 10500 and 10800 give volumes 100 and 200, money 1050 then 3210, and averages 10.5 then
     * 3210/300 = 10.7.
     */
    private void initAveragePrice() {
        long totalAmount = 0;
        float totalMoney = 0;
        long diffTotal;
        float curPrice;
        long curTotal;
        float average;
        averagePriceList = new ArrayList<Float>();

        long preDiffTotal = 0;

        for (int i = 0; i < this.getDataSize(); i++) {
            StockLeadData obj = mStockLeadDataList.get(i);
            StockLeadData pre_obj = null;
            if (i == 0) {
                pre_obj = null;
            } else {
                pre_obj = mStockLeadDataList.get(i - 1);
            }

            // The first entry has no predecessor, so its whole running total counts as that
            // minute's volume.
            if (pre_obj == null) {
                diffTotal = obj.getTotal();
            } else {
                pre_obj.getTotal();
                diffTotal = obj.getTotal() - pre_obj.getTotal();
            }

            curTotal = obj.getTotal();
            curPrice = obj.getNewPrice();

            // A zero price is replaced and written back into the entry. The first minute takes the
            // open price scaled by priceUnit. Later minutes copy the previous entry, whose price
            // was already patched, so a run of zeros carries the last valid price forward.
            if (curPrice == 0.0f) { //分时新价格异常
                if (i == 0) {
                    curPrice = this.getOpenPrice() * priceUnit;
                } else {
                    curPrice = mStockLeadDataList.get(i - 1).getNewPrice();
                }

                StockLeadData sld = mStockLeadDataList.get(i);
                sld.setNewPrice((int) curPrice);
                mStockLeadDataList.set(i, sld);
            }

            // A zero running total after the first minute would give a negative difference, so the
            // previous minute's volume is reused instead.
            if (curTotal == 0 && pre_obj != null) {
                diffTotal = preDiffTotal; //分时新成交金额异常，使用前一条数据填充
            }
            preDiffTotal = diffTotal;

            totalAmount += diffTotal;
            totalMoney += diffTotal * curPrice / priceUnit;

            // With no volume yet, or a weighted average of zero, the current price is used as that
            // entry's average.
            if (totalAmount == 0) {
                average = curPrice / priceUnit;
            } else {
                average = totalMoney / totalAmount;
                if (average == 0) {
                    average = curPrice / priceUnit;
                }
            }

            averagePriceList.add(average);
        }
    }

    @Override
    public int getDataSize() {
        // A null list counts as empty, so loops bounded by getDataSize never touch it.
        return mStockLeadDataList == null ? 0 : mStockLeadDataList.size();
    }

    @Override
    public boolean setAnsCodeInfo(CodeInfo codeInfo) {
        if (codeInfo == null) {
            return false;
        }

        ansCodeInfo = codeInfo;
        setTimeArray(codeInfo.getCodeType());

        df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);

        initPriceUnit(codeInfo);

        return true;
    }

    /**
     * 取当前价(已分割)
     */
    @Override
    public float getCurrentPrice() {
        // Returns 0 when the index cursor falls outside the entries.
        float tempPrice = 0;
        if (mStockLeadDataList != null && mStockLeadDataList.size() > 0 && index >= 0
                && index < mStockLeadDataList.size()
                && mStockLeadDataList.get(index) instanceof StockLeadData) {
            tempPrice = mStockLeadDataList.get(index).getNewPrice() / priceUnit;
        }
        return tempPrice;
    }

    /**
     * 取当前价
     */
    @Override
    public String getCurrentPriceStr() {
        // Shows "--" when CommUtil.isSuspension holds for the open, current, first buy and first
        // sell prices.
        return CommUtil.isSuspension(getOpenPrice(), getCurrentPrice(), getBuyPrice1(), getSellPrice1()) ? "--" : df.format(getCurrentPrice());
    }

    /**
     * 得到当前成交量(股)
     */
    @Override
    public long getCurrentTotal() {
        // Turns the running total into the selected minute's volume. With totals 100 then 300,
        // index 1 yields 200. Index 0 yields its own total, and an index out of range yields 0.
        long currentTotal = 0;
        if (mStockLeadDataList != null && mStockLeadDataList.size() > 0 && index >= 0
                && index < mStockLeadDataList.size()
                && mStockLeadDataList.get(index) instanceof StockLeadData) {
            if (index == 0) {
                currentTotal = mStockLeadDataList.get(index).getTotal();
            } else {
                currentTotal = mStockLeadDataList.get(index).getTotal()
                        - mStockLeadDataList.get(index - 1).getTotal();
            }
        }
        return currentTotal;
    }

    /**
     * 得到当前成交量(股)
     */
    @Override
    public String getCurrentTotalStr() {
        return CommUtil.isSuspension(getOpenPrice(), getCurrentPrice(), getBuyPrice1(), getSellPrice1())
                ? "--" : new StringBuilder(String.valueOf(getCurrentTotal())).toString();
    }

    /**
     * 得到当前成交量(手)
     */
    @Override
    public long getCurrentTotal2() {
        return getCurrentTotal() / getPerHandAmount();
    }

    /**
     * 得到当前成交量(手)
     */
    @Override
    public String getCurrentTotal2Str() {
        return CommUtil.isSuspension(getOpenPrice(), getCurrentPrice(), getBuyPrice1(), getSellPrice1())
                ? "--" : new StringBuilder(String.valueOf(getCurrentTotal2())).toString();
    }

    /**
     * 得到当前领先指数
     */
    public short getCurrentNLead() {
        // Yields 0 when the index is out of range, and a caller cannot tell that apart from a real
        // zero reading; the rise and fall getters below follow the same rule.
        short curLead = 0;
        if (mStockLeadDataList != null && mStockLeadDataList.size() > 0 && index >= 0
                && index < mStockLeadDataList.size()
                && mStockLeadDataList.get(index) instanceof StockLeadData) {
            curLead = mStockLeadDataList.get(index).getNLead();
        }
        return curLead;
    }

    /**
     * 得到当前上涨值
     */
    public short getCurrentRiseTrend() {
        short curLead = 0;
        if (mStockLeadDataList != null && mStockLeadDataList.size() > 0 && index >= 0
                && index < mStockLeadDataList.size()
                && mStockLeadDataList.get(index) instanceof StockLeadData) {
            curLead = mStockLeadDataList.get(index).getRiseTrend();
        }
        return curLead;
    }

    /**
     * 得到当前下跌值
     */
    public short getCurrentFallTrend() {
        short curLead = 0;
        if (mStockLeadDataList != null && mStockLeadDataList.size() > 0 && index >= 0
                && index < mStockLeadDataList.size()
                && mStockLeadDataList.get(index) instanceof StockLeadData) {
            curLead = mStockLeadDataList.get(index).getFallTrend();
        }
        return curLead;
    }

    /**
     * 取分时领先指数最大值
     */
    public short getTopNLead() {
        // Covers every entry; with no entries the range is 0 to -1 and the result is 0.
        return getTopNLead(0, getDataSize() - 1);
    }

    /**
     * 取分时领先指数最小值
     */
    public short getBottomNLead() {
        return getBottomNLead(0, getDataSize() - 1);
    }

    /**
     * 得到指定时间段的领先指数最大值 begin,end 待计算的起始截至下标
     */
    public short getTopNLead(int begin, int end) {
        short topValue = 0;
        if (mStockLeadDataList != null && mStockLeadDataList.size() > 0) {
            if (begin < 0 || begin >= mStockLeadDataList.size()) {
                begin = 0;
            }

            if (end < 0 || end >= mStockLeadDataList.size()) {
                end = mStockLeadDataList.size() - 1;
            }

            for (int i = begin; i <= end; i++) {
                StockLeadData obj = mStockLeadDataList.get(i);
                short tmp = obj.getNLead();
                if (topValue < tmp) {
                    topValue = tmp;
                }
            }
        }
        return topValue;
    }

    /**
     * 得到指定时间段的领先指数最小值 begin,end:待计算的起始截至下标
     */
    public short getBottomNLead(int begin, int end) {
        // Unlike the maximum, the minimum is seeded from the entry at begin, so negative readings
        // are reported; an empty or reversed range returns 0.
        short bottomValue = 0;
        if (mStockLeadDataList != null && mStockLeadDataList.size() > 0) {
            if (begin < 0 || begin >= mStockLeadDataList.size()) {
                begin = 0;
            }
            if (end < 0 || end >= mStockLeadDataList.size()) {
                end = mStockLeadDataList.size() - 1;
            }

            for (int i = begin; i <= end; i++) {
                StockLeadData obj = mStockLeadDataList.get(i);
                short tmp = obj.getNLead();
                if (i == begin) {
                    bottomValue = tmp;
                }
                if (bottomValue > tmp) {
                    bottomValue = tmp;
                }
            }
        }
        return bottomValue;
    }

    /**
     * 得到指定时间段的成交量大值
     */
    @Override
    public float getTopDealAmountDuringPointedTimes() {
        return this.getTopDealAmountDuringPointedTimes(0, getDataSize() - 1);
    }

    /**
     * 得到指定时间段的成交量小值
     */
    @Override
    public float getBottomDealAmountDuringPointedTimes() {
        return this.getBottomDealAmountDuringPointedTimes(0, getDataSize() - 1);
    }

    /**
     * 得到指定时间段的成交量大值 begin,end 待计算的起始截至下标
     */
    @Override
    public float getTopDealAmountDuringPointedTimes(int begin, int end) {
        // Each minute's volume is its running total minus the previous entry's, even when that
        // entry lies before begin. The largest volume, starting from 0, is divided by
        // getPerHandAmount. Example: totals 100, 300 and 350 give volumes 100, 200 and 50, so at
        // 100 per hand the result is 2.
        float topValue = 0;
        if (mStockLeadDataList != null && mStockLeadDataList.size() > 0) {
            if (begin < 0 || begin >= mStockLeadDataList.size()) {
                begin = 0;
            }
            if (end < 0 || end >= mStockLeadDataList.size()) {
                end = mStockLeadDataList.size() - 1;
            }

            for (int i = begin; i <= end; i++) {
                StockLeadData obj = mStockLeadDataList.get(i);
                StockLeadData pre_obj = null;
                if (i == 0) {
                    pre_obj = null;
                } else {
                    pre_obj = mStockLeadDataList.get(i - 1);
                }

                float tmp = 0;
                if (obj instanceof StockLeadData) {
                    if (pre_obj == null) {
                        tmp = obj.getTotal();
                    } else {
                        tmp = obj.getTotal() - pre_obj.getTotal();
                    }
                }
                if (topValue < tmp) {
                    topValue = tmp;
                }
            }
            return topValue / getPerHandAmount();
        }
        return 0;
    }

    /**
     * 得到指定时间段的成交量小值 begin,end:待计算的起始截至下标
     */
    private float getBottomDealAmountDuringPointedTimes(int begin, int end) {
        // Uses the same per-minute volumes, with the minimum seeded from the entry at begin;
        // totals 100, 300 and 350 at 100 per hand give 0.5.
        float bottomValue = 0;
        if (mStockLeadDataList != null && mStockLeadDataList.size() > 0) {
            if (begin < 0 || begin >= mStockLeadDataList.size()) {
                begin = 0;
            }
            if (end < 0 || end >= mStockLeadDataList.size()) {
                end = mStockLeadDataList.size() - 1;
            }

            for (int i = begin; i <= end; i++) {
                StockLeadData obj = mStockLeadDataList.get(i);
                float tmp = 0;
                if (obj instanceof StockLeadData) {
                    // This uses the per-minute difference, the same basis as the top value.
                    if (i == 0) {
                        tmp = obj.getTotal();
                    } else {
                        tmp = obj.getTotal() - mStockLeadDataList.get(i - 1).getTotal();
                    }
                }
                if (i == begin) {
                    bottomValue = tmp;
                }

                if (bottomValue > tmp) {
                    bottomValue = tmp;
                }
            }
            return bottomValue / getPerHandAmount();
        }
        return 0;
    }

    /**
     * 得到指定时间段的价格大值
     */
    @Override
    public float getMaxPrice() {
        // Takes the highest stored price, compares it with getMaxDealPrice scaled up by priceUnit,
        // and scales the larger back down; with no entries ret stays 0 before that comparison.
        if (mStockLeadDataList != null) {
            float ret = 0.00f;
            for (int i = 0; i < getDataSize(); i++) {
                float temp = mStockLeadDataList.get(i).getNewPrice();
                if (i == 0) {
                    ret = temp;
                } else if (temp > ret) {
                    ret = temp;
                }
            }

            float tempMaxPrice = getMaxDealPrice() * priceUnit;
            if (tempMaxPrice > ret) {
                ret = tempMaxPrice;
            }

            return ret / priceUnit;
        }
        return 0;
    }

    /**
     * 得到指定时间段的价格最大值
     */
    @Override
    public String getMaxPriceStr() {
        return df.format(getMaxPrice());
    }

    /**
     * 得到指定时间段的价格最小值
     */
    @Override
    public float getMinPrice() {
        // Mirrors getMaxPrice; with no entries the result is the smaller of 0 and the minimum deal
        // price.
        if (mStockLeadDataList != null) {
            float ret = 0.00f;
            for (int i = 0; i < getDataSize(); i++) {
                float temp = mStockLeadDataList.get(i).getNewPrice();
                if (i == 0) {
                    ret = temp;
                } else if (temp < ret) {
                    ret = temp;
                }
            }

            float tempMinPrice = getMinDealPrice() * priceUnit;
            if (tempMinPrice < ret) {
                ret = tempMinPrice;
            }

            return ret / priceUnit;
        }
        return 0;
    }

    /**
     * 得到指定时间段的价格最小值
     */
    @Override
    public String getMinPriceStr() {
        return df.format(getMinPrice());
    }

    @Override
    public String getUpdown(float preClosePrice) {
        return CommUtil.isSuspension(getOpenPrice(), getCurrentPrice(), getBuyPrice1(), getSellPrice1())
                ? "--" : QuoteSimpleInitPacket.DECIMALFORMAT_2.format(getCurrentPrice() - preClosePrice);
    }

    @Override
    public String getUpdownPercent(float preClosePrice) {
        return CommUtil.isSuspension(getOpenPrice(), getCurrentPrice(), getBuyPrice1(), getSellPrice1())
                ? "--" : QuoteSimpleInitPacket.DECIMALFORMAT_2.format((getCurrentPrice() - preClosePrice) * 100
                        / preClosePrice);
    }

    /**
     * 得到分时均价
     */
    @Override
    public float getCurrentAveragePrice() {
        // Reads the precomputed average at the cursor, already in display units, or 0 when the
        // cursor is out of range.
        return averagePriceList != null && averagePriceList.size() > 0 && index >= 0
                && index < averagePriceList.size() ? averagePriceList.get(index) : 0f;
    }

    @Override
    public String getCurrentAveragePriceStr() {
        return df.format(getCurrentAveragePrice());
    }

    /**
     * Builds an entry in the stored form: the pushed price is multiplied by priceUnit and cast to
     * int, and the pushed total deal amount is kept as the running total. Every average is then
     * recomputed from scratch, so each push costs a pass over all entries.
     */
    private void addAutoPushData(QuoteRtdAutoPacket autoPacket) {
        if (mStockLeadDataList != null) {
            StockLeadData obj = new StockLeadData();
            obj.setNewPrice((int) (autoPacket.getNewPrice() * priceUnit));
            obj.setTotal(autoPacket.getTotalDealAmount());
            obj.setNLead(autoPacket.getLead());
            obj.setRiseTrend(autoPacket.getRiseTrend());
            obj.setFallTrend(autoPacket.getFallTrend());
            mStockLeadDataList.add(obj);

            initAveragePrice();
        }
    }

    @Override
    public void updateAutoPushData(QuoteRtdAutoPacket autoPacket) {
        // A push for a minute before the last entry is dropped, and a push for the last entry's
        // minute replaces that entry. A later minute is appended as the next entry, so with 5
        // entries a push for minute 7 lands at position 5.
        if (mStockLeadDataList != null && getDataSize() - 1 <= autoPacket.getMinute()) {
            if (getDataSize() - 1 == autoPacket.getMinute()) {
                mStockLeadDataList.remove(getDataSize() - 1);
            }
            addAutoPushData(autoPacket);
        }
    }
}
