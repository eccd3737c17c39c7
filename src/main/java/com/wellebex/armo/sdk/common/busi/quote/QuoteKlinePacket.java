/*
 * Wraps one bar-data (K-line) quote packet. On the request side it carries a ReqDayData holding
 * the code, period, day count and begin position. On the response side it unpacks bytes into an
 * AnsDayData, whose StockCompDayDataEx list becomes the working bar list read by every getter
 * here. Unpacking, merging another packet's bars before or after, and each ex-rights restore
 * (A-share-style items and HK-style factor items) all end, when they succeed, with initData, which
 * rebuilds the moving averages kept here and refeeds the same list to each Kline_ indicator
 * helper. Bar prices are stored integers that getters divide by the inherited priceUnit and format
 * with df. Restores edit bars in place, so a flag makes each later restore or cancel first rebuild
 * the response from getAnsData().
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.kline.AnsDayData;
import com.wellebex.armo.quote.kline.ReqDayData;
import com.wellebex.armo.quote.kline.StockCompDayDataEx;
import com.wellebex.armo.quote.util.MarketTypeUtils;
import com.wellebex.armo.sdk.common.busi.quote.fields.XR.AnsXR;
import com.wellebex.armo.sdk.common.busi.quote.fields.XR.XRItem;
import com.wellebex.armo.sdk.common.busi.quote.hk.AnsXRHK;
import com.wellebex.armo.sdk.common.busi.quote.hk.QuoteSimpleXRHK;
import com.wellebex.armo.sdk.common.busi.quote.hk.XRItemHK;
import com.wellebex.armo.sdk.common.busi.quote.kline.Kline_ASI;
import com.wellebex.armo.sdk.common.busi.quote.kline.Kline_BIAS;
import com.wellebex.armo.sdk.common.busi.quote.kline.Kline_BOLL;
import com.wellebex.armo.sdk.common.busi.quote.kline.Kline_CCI;
import com.wellebex.armo.sdk.common.busi.quote.kline.Kline_DMA;
import com.wellebex.armo.sdk.common.busi.quote.kline.Kline_DMI;
import com.wellebex.armo.sdk.common.busi.quote.kline.Kline_KDJ;
import com.wellebex.armo.sdk.common.busi.quote.kline.Kline_MACD;
import com.wellebex.armo.sdk.common.busi.quote.kline.Kline_OBV;
import com.wellebex.armo.sdk.common.busi.quote.kline.Kline_PSY;
import com.wellebex.armo.sdk.common.busi.quote.kline.Kline_RSI;
import com.wellebex.armo.sdk.common.busi.quote.kline.Kline_VOLHS;
import com.wellebex.armo.sdk.common.busi.quote.kline.Kline_VR;
import com.wellebex.armo.sdk.common.busi.quote.kline.Kline_WR;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Relies on members it does not declare: mResponseData, priceUnit, the cursor index, the
 * request/answer info helpers and setErrorInfo. These come from QuotePacket or its ancestors.
 */
public class QuoteKlinePacket extends QuotePacket {

    /**
     * Used by the no-argument constructor as both service and function number, and as the default
     * function number of the one-argument byte-array constructor.
     */
    public final static int FUNCTION_ID = 1026;
    
    /** K线，分时 */
    public static final short PERIOD_TYPE_MINUTE1 = (short) (1 << 7 | 64);
    
    /**
     * These period codes are plain short values handed to setReqPeriod. For example, MINUTE5
     * evaluates to 48, MINUTE120 to 112 and MINUTE1 to 192. All nine constants are distinct.
     */
    public final static short PERIOD_TYPE_MINUTE5 = (short) (64 - 16);
    
    public final static short PERIOD_TYPE_MINUTE15 = (short) (64);
    
    public final static short PERIOD_TYPE_MINUTE30 = (short) (64 + 16);
    
    public final static short PERIOD_TYPE_MINUTE60 = (short) (64 + 32);
    
    public final static short PERIOD_TYPE_MINUTE120 = (short) (64 + 48);

    public final static short PERIOD_TYPE_DAY = 16;
    
    public final static short PERIOD_TYPE_WEEK = 128;
    
    public final static short PERIOD_TYPE_MONTH = (short) (128 + 16);
    
  //***********************************************************************
    
    /** K数据 */
    protected List<StockCompDayDataEx> mStockCompDayDataExList = new ArrayList<StockCompDayDataEx>();
    
    /** 指标计算 */
    /** KDJ */
    private Kline_KDJ kdjData;
    /** MACD */
    private Kline_MACD macdData;
    /** RSI */
    private Kline_RSI rsiData;
    /** WR */
    private Kline_WR wrData;
    /** PSY，PSYMA */
    private Kline_PSY psyData;
    /** MA */
    private List<List<Float>> maDataList;
    /** VOL均线 */
    protected List<Float> MAVOL5List;
    /**
     * Like MAVOL5List, this list is rebuilt by initMA with a fixed 10-bar window, whatever
     * MA_PARAM holds. It stores unscaled averages of getTotal, one entry per bar.
     */
    protected List<Float> MAVOL10List;
    /** 乖离率 */
    private Kline_BIAS biasData;
    /** 布林线 */
    private Kline_BOLL bollData;
    /** DMA */
    private Kline_DMA dmaData;
    /** ASI */
    private Kline_ASI asiData;
    /** VR */
    private Kline_VR vrData;
    /** OBV */
    private Kline_OBV obvData;
    /** VOLHS */
    private Kline_VOLHS volhsData;
    /** DMI */
    private Kline_DMI dmiData;
    /** CCI */
    private Kline_CCI cciData;
    
    
    /** 价格显示格式 */
    protected DecimalFormat df = QuoteSimpleInitPacket.DECIMALFORMAT_2;
    
    /** 默认的请求包 */
    protected ReqDayData reqDayData;
    
    /**
     * Set by any restore that passes its null checks and cleared only by cancelRestoreXR. While it
     * is set, the bars may hold adjusted prices, so the next restore or cancel first rebuilds
     * mResponseData from getAnsData(). This keeps one adjustment from stacking on another.
     */
    private boolean restoreXRJug = false;
    
    /** 报文体大端、小端标志 */
    private boolean bigTag = false;
	/**
	 * @param bigTag
	 *            the bigTag to set
	 */
	public void setBigTag(boolean bigTag) {
		// Only the one-argument unpack override reads this field. The byte-array constructor
		// passes its own flag straight to the private unpack, so a packet built that way keeps
		// this field false unless setBigTag is called.
		this.bigTag = bigTag;
	}

	/**
     * MA均线参数<br>
     * MAList第1个为5日均线，MAList第2个为10日均线，MAList第3个为30日均线<br>
     * @see #setParam_MA(int[])
     */
    private static int[] MA_PARAM = { 5, 10, 30 };
    
    /**
     * @param funtionId 功能号
     */
    protected QuoteKlinePacket(int systemNo, int serviceNo,int funtionId) {
        // Request-side constructor. The ReqDayData made here is registered through addReqData, and
        // every setReq method below edits this same object afterwards.
        super(systemNo, serviceNo,funtionId);
        
        reqDayData = new ReqDayData();
        this.addReqData(reqDayData);
    }
    /**
     * 构造K线包，加入解包
     * 解包，设置功能号
     */
    public QuoteKlinePacket(byte[] dataBuf,int functionId,boolean bigTag){
    	// Response-side constructor. It never assigns reqDayData, so on a packet built this way
    	// the setReq methods dereference null and throw NullPointerException.
    	super(dataBuf);
    	// The function id is applied before unpacking. The boolean returned by unpack is dropped
    	// here, so a failure shows only through the message that unpack passes to setErrorInfo.
    	this.setFunctionId(functionId);
    	this.unpack(dataBuf,bigTag);
    }
    
    public QuoteKlinePacket() {
        // Defaults to system number 109, with FUNCTION_ID as both service number and function
        // number.
        this(109, FUNCTION_ID,FUNCTION_ID);
    }
    
    /** 
     * 解包，bigTag默认为false
     */
    public QuoteKlinePacket(byte[] dataBuf) {
    	// Equivalent to the three-argument constructor with FUNCTION_ID and bigTag false.
    	this(dataBuf,FUNCTION_ID,false);
    }
    
    /**
     * 补齐之前的数据
     * 
     * 传入包的数据放在当前数据之前，合并后的数据设置为当前包的返回数据
     * 
     * 两个包的应答CodeInfo必须相等
     */
    public boolean addDataBefore(QuoteKlinePacket klinePack) {
        // Returns false and changes nothing unless both packets hold response data and their
        // answer CodeInfo objects are equal by equals. A null argument also gives false.
        boolean ret = false;
        /** 判断数据是否可以相加，品种相等，数据无误 */
        if (klinePack != null && getAnsData() != null
                && klinePack.getAnsData() != null) {

            CodeInfo info = getAnsInfo();
            CodeInfo klinePackInfo = klinePack.getAnsInfo();

            if (info != null && klinePackInfo != null
                    && info.equals(klinePackInfo)) {
                /** 数据相扣 > */
                AnsDayData thisAnsDayData = (AnsDayData) mResponseData;
                AnsDayData tempAnsDayData = (AnsDayData) klinePack.mResponseData;
                
                // The passed packet's AnsDayData is the receiver here: this packet's bars are
                // added to it, and the combined data is then set back into this packet's
                // AnsDayData. That is how the passed bars end up in front: other A,B plus this C,D
                // gives A,B,C,D. The passed packet's own response object is modified along the
                // way.
                tempAnsDayData.addStockCompDayData(thisAnsDayData.getData(),thisAnsDayData.getStream());
                
                
                thisAnsDayData.setData(tempAnsDayData.getData(),tempAnsDayData.getStream());
                
                mResponseData = thisAnsDayData;
                /** <数据相扣 */

                mStockCompDayDataExList = ((AnsDayData) mResponseData).getData();

                // Recomputes the moving averages and every indicator over the merged bars. The
                // restore flag is left as it was.
                initData();

                ret = true;
            }
        }

        return ret;
    }

    /**
     * 补齐后边的数据
     */
    public boolean addDataAfter(QuoteKlinePacket klinePack) {
        // Same preconditions as addDataBefore. Here this packet's AnsDayData is the receiver of
        // addStockCompDayData, so this A,B plus other C,D gives A,B,C,D.
        boolean ret = false;
        /** 判断数据是否可以相加，品种相等，数据无误 */
        if (klinePack != null && getAnsData() != null
                && klinePack.getAnsData() != null) {

            CodeInfo info = getAnsInfo();
            CodeInfo klinePackInfo = klinePack.getAnsInfo();

            if (info != null && klinePackInfo != null
                    && info.equals(klinePackInfo)) {
                /** 数据相扣 > */
                AnsDayData thisAnsDayData = (AnsDayData) mResponseData;
                AnsDayData tempAnsDayData = (AnsDayData) klinePack.mResponseData;

                thisAnsDayData.addStockCompDayData(tempAnsDayData.getData(),tempAnsDayData.getStream());

                mResponseData = thisAnsDayData;
                /** <数据相扣 */

                mStockCompDayDataExList = ((AnsDayData) mResponseData).getData();

                initData();

                ret = true;
            }
        }

        return ret;
    }

    /**
     * 前复权 <br>
     * 所有参与计算的地方的数据都要重新计算
     * 
     * @param simpleXR
     */
    public void fowardRestoreXR(QuoteSimpleXR simpleXR) {
        // Nothing changes when there is no XR source, no answer CodeInfo, or no item list for that
        // code. The restore flag is set only after these checks pass.
        if (simpleXR == null)
            return;

        AnsXR ansXR = null;

        if (getAnsInfo() != null) {
            ansXR = simpleXR.getAnsXRData(getAnsInfo());
        }

        if (ansXR == null || ansXR.xrItemList == null)
            return;
        
        // An earlier restore has already rewritten the bars in place, so the response is rebuilt
        // from getAnsData() and adjustment starts again from stored prices. If the rebuild throws,
        // the method returns and leaves the bars and the flag untouched.
        if(restoreXRJug){
            try {
                mResponseData = new AnsDayData(getAnsData());
                mStockCompDayDataExList = ((AnsDayData) mResponseData).getData();
            }
            catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        restoreXRJug = true;

        // The default-zone Calendar turns each item's time, read as seconds since the epoch (hence
        // the multiplication by 1000), into a year*10000 + month*100 + day integer. That integer
        // is comparable with getDate_YYYYMMDD(). Calendar.MONTH counts from 0, which is why 1 is
        // added: month index 2 and day 5 give year*10000 + 305.
        Calendar calendar = Calendar.getInstance();

        // Items are taken from the end of the list back to the start. Each item rescales every bar
        // dated strictly before its day, so a bar that precedes several items is adjusted once per
        // item, with the result truncated to int at every step.
        for (int i = ansXR.xrItemList.size() - 1; i >= 0; i--) {
            
            XRItem xrItem = ansXR.xrItemList.get(i);
            long xrTime = xrItem.time;
            
            calendar.setTimeInMillis(xrTime * 1000);

            xrTime = calendar.get(Calendar.YEAR) * 10000
                    + (calendar.get(Calendar.MONTH) + 1) * 100
                    + calendar.get(Calendar.DAY_OF_MONTH);

            // Requires a non-empty bar list, because get(0) on an empty list throws
            // IndexOutOfBoundsException. An item dated before the first bar has no bar before it,
            // so skipping it changes nothing.
            if (xrTime < mStockCompDayDataExList.get(0).getDate_YYYYMMDD()) {
             // 早于K线起始日期的除权项不处理
                continue;
            }
            for (StockCompDayDataEx dayData : mStockCompDayDataExList) {
                if (dayData.getDate_YYYYMMDD() < xrTime) {
                    // With delta = fSg + fPg, each price becomes (price - fGive*priceUnit +
                    // fPgPrice*priceUnit*delta) / (1 + delta), and the cast to int truncates.
                    // Worked with priceUnit 100, close 1100, fGive 0.5, fSg 0.1, fPg 0 and
                    // fPgPrice 0: (1100 - 50) / 1.1 = 954.5, stored as 954.
                    float delta = xrItem.fSg + xrItem.fPg;
                    
                    dayData.setOpenPrice((int)((dayData.getOpenPrice() - xrItem.fGive*priceUnit + xrItem.fPgPrice*priceUnit*delta) / (1.0f + delta)));
                    dayData.setClosePrice((int)((dayData.getClosePrice() - xrItem.fGive*priceUnit + xrItem.fPgPrice*priceUnit*delta) / (1.0f + delta)));
                    dayData.setMaxPrice((int)((dayData.getMaxPrice() - xrItem.fGive*priceUnit + xrItem.fPgPrice*priceUnit*delta) / (1.0f + delta)));
                    dayData.setMinPrice((int)((dayData.getMinPrice() - xrItem.fGive*priceUnit + xrItem.fPgPrice*priceUnit*delta) / (1.0f + delta)));
                }
            }

        }

        // Indicators and moving averages must be recomputed here. Otherwise they would still
        // describe the prices from before the adjustment.
        initData();
    }

    /**
     * 后复权  <br>
     * 
     * @param simpleXR
     */
    public void backwardRestoreXR(QuoteSimpleXR simpleXR) {
        // Same guards, rebuild-on-repeat rule and flag handling as fowardRestoreXR.
        if (simpleXR == null)
            return;
        
        AnsXR ansXR = null;

        if (getAnsInfo() != null) {
            ansXR = simpleXR.getAnsXRData(getAnsInfo());
        }

        if (ansXR == null || ansXR.xrItemList == null)
            return;
        
        if(restoreXRJug){
            try {
                mResponseData = new AnsDayData(getAnsData());
                mStockCompDayDataExList = ((AnsDayData) mResponseData).getData();
            }
            catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        restoreXRJug = true;

        Calendar calendar = Calendar.getInstance();

        // Items are applied in list order. Each one rescales every bar dated on or after its day,
        // which is the opposite side from the forward restore.
        for (XRItem xrItem : ansXR.xrItemList) {
            
            long xrTime = xrItem.time;
            
            // The same seconds-to-YYYYMMDD conversion as the forward restore, so the comparisons
            // below match bar dates.
            calendar.setTimeInMillis(xrTime * 1000);

            xrTime = calendar.get(Calendar.YEAR) * 10000
                    + (calendar.get(Calendar.MONTH) + 1) * 100
                    + calendar.get(Calendar.DAY_OF_MONTH);

            // As in the forward restore, the bar list must not be empty here.
            if (xrTime < mStockCompDayDataExList.get(0).getDate_YYYYMMDD()) {
             // 早于K线起始日期的除权项不处理
                continue;
            }
            for (StockCompDayDataEx dayData : mStockCompDayDataExList) {
                if (dayData.getDate_YYYYMMDD() >= xrTime) {
                    // Each price becomes price*(1 + delta) - fPgPrice*priceUnit*delta +
                    // fGive*priceUnit, truncated to int. This undoes the forward formula. Using
                    // the forward example's item, 954 becomes 954*1.1 + 50 = 1099.4, stored as
                    // 1099.
                    float delta = xrItem.fSg + xrItem.fPg;
                    
                    dayData.setOpenPrice((int)(dayData.getOpenPrice()*(1.0f + delta) - xrItem.fPgPrice*priceUnit*delta + xrItem.fGive*priceUnit));
                    dayData.setClosePrice((int)(dayData.getClosePrice()*(1.0f + delta) - xrItem.fPgPrice*priceUnit*delta + xrItem.fGive*priceUnit));
                    dayData.setMaxPrice((int)(dayData.getMaxPrice()*(1.0f + delta) - xrItem.fPgPrice*priceUnit*delta + xrItem.fGive*priceUnit));
                    dayData.setMinPrice((int)(dayData.getMinPrice()*(1.0f + delta) - xrItem.fPgPrice*priceUnit*delta + xrItem.fGive*priceUnit));
                }
            }

        }

        // Recomputes indicators from the adjusted bars.
        initData();
    }

    /**
     * 固定前复权 <br>
     * 需重新设置一个固定日期为基准日期，重新计算价格 <br>
     * 基准日期当天的收盘价与复权前的数值相同，其他参照 （1.0f + delta)*price - xrItem.fPgPrice*priceUnit
     * *delta + xrItem.fGive*priceUnit = price （复权前的原始收盘价） <br>
     * 
     * @param simpleXR
     * @param restoreDate 固定复权的基准日期
     */
    public void fixedRestoreXR(QuoteSimpleXR simpleXR,int restoreDate) {
        // restoreDate is compared directly with getDate_YYYYMMDD(), so callers must pass it in
        // that same year*10000 + month*100 + day form.
        if (simpleXR == null)
            return;

        AnsXR ansXR = null;

        if (getAnsInfo() != null) {
            ansXR = simpleXR.getAnsXRData(getAnsInfo());
        }

        if (ansXR == null || ansXR.xrItemList == null)
            return;

        // Same rebuild step as the other restores, so the fixed restore always starts from the
        // data that getAnsData() rebuilds once a restore has already run.
        if(restoreXRJug){
            try {
                mResponseData = new AnsDayData(getAnsData());
                mStockCompDayDataExList = ((AnsDayData) mResponseData).getData();
            }
            catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        restoreXRJug = true;

        Calendar calendar = Calendar.getInstance();
        
        // Items are applied in list order, with the same date conversion and the same skip for
        // items dated before the first bar.
        for (XRItem xrItem : ansXR.xrItemList) {
            
            long xrTime = xrItem.time;
            
            calendar.setTimeInMillis(xrTime * 1000);

            xrTime = calendar.get(Calendar.YEAR) * 10000
                    + (calendar.get(Calendar.MONTH) + 1) * 100
                    + calendar.get(Calendar.DAY_OF_MONTH);

            if (xrTime < mStockCompDayDataExList.get(0).getDate_YYYYMMDD()) {
             // 早于K线起始日期的除权项不处理
                continue;
            }
            for (StockCompDayDataEx dayData : mStockCompDayDataExList) {
                long dataTime = dayData.getDate_YYYYMMDD();
                // The anchor date splits the bars. A bar on or after restoreDate gets the backward
                // formula for each item dated on or before it. A bar before restoreDate gets the
                // forward formula for each item dated after it. Example with an item at X before
                // restoreDate R: bars on or after R are raised, bars before X are lowered, and
                // bars from X up to R are left alone by that item.
                if (dataTime >= restoreDate){
                    if(dataTime >= xrTime){
                        float delta = xrItem.fSg + xrItem.fPg;
                        
                        dayData.setOpenPrice((int)(dayData.getOpenPrice()*(1.0f + delta) - xrItem.fPgPrice*priceUnit*delta + xrItem.fGive*priceUnit));
                        dayData.setClosePrice((int)(dayData.getClosePrice()*(1.0f + delta) - xrItem.fPgPrice*priceUnit*delta + xrItem.fGive*priceUnit));
                        dayData.setMaxPrice((int)(dayData.getMaxPrice()*(1.0f + delta) - xrItem.fPgPrice*priceUnit*delta + xrItem.fGive*priceUnit));
                        dayData.setMinPrice((int)(dayData.getMinPrice()*(1.0f + delta) - xrItem.fPgPrice*priceUnit*delta + xrItem.fGive*priceUnit));
                    }
                }else if (dataTime < xrTime){
                    float delta = xrItem.fSg + xrItem.fPg;
                    
                    dayData.setOpenPrice((int)((dayData.getOpenPrice() - xrItem.fGive*priceUnit + xrItem.fPgPrice*priceUnit*delta) / (1.0f + delta)));
                    dayData.setClosePrice((int)((dayData.getClosePrice() - xrItem.fGive*priceUnit + xrItem.fPgPrice*priceUnit*delta) / (1.0f + delta)));
                    dayData.setMaxPrice((int)((dayData.getMaxPrice() - xrItem.fGive*priceUnit + xrItem.fPgPrice*priceUnit*delta) / (1.0f + delta)));
                    dayData.setMinPrice((int)((dayData.getMinPrice() - xrItem.fGive*priceUnit + xrItem.fPgPrice*priceUnit*delta) / (1.0f + delta)));
                }
            }

        }

        // Recomputes indicators from the adjusted bars.
        initData();
    }
    
    /**
     * 取消复权，回到最初始数据    <br>
     * 
     */
    public void cancelRestoreXR() {
        // Does nothing unless a restore is recorded. Otherwise it clears the flag, rebuilds the
        // response from getAnsData() and recomputes everything from the rebuilt bars.
        if(restoreXRJug){
            restoreXRJug = false;
            try {
                mResponseData = new AnsDayData(getAnsData());
                mStockCompDayDataExList = ((AnsDayData) mResponseData).getData();
                initData();
            }
            catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Reads the bigTag field, so setBigTag must be called before this is used for it to affect
     * byte order.
     */
    @Override
    public boolean unpack(byte[] dataBuf) {
        return unpack(dataBuf, this.bigTag);
    }
     /**
      * MS is handed to AnsDayData as the byte-order flag; the field comment names bigTag as the
      * body's big/little-endian marker.
      */
     private boolean unpack(byte[] dataBuf, boolean MS) {
        boolean isSucceed = false;
        try {
            mResponseData = new AnsDayData(dataBuf, MS);
        	
        	//设置价格单位
            initPriceUnit();
            // priceUnit is set before initData because initMacd and initDma pass it to their
            // helpers, and all price getters divide by it.
            mStockCompDayDataExList = ((AnsDayData) mResponseData).getData();
            
            //初始化各项指标
            initData();
            isSucceed = true;
        } catch (Exception e) {
            setErrorInfo("K线报文解包失败！");
            e.printStackTrace();
        }
        return isSucceed;

    }

    /**
     * Skips everything on a null or empty bar list. In that case the indicator objects and average
     * lists from earlier data stay as they were. The calling order below has no data dependency
     * among the helpers, since each one is fed the same list.
     */
    public void initData() {
        if (mStockCompDayDataExList != null && mStockCompDayDataExList.size() > 0) {
            // 初始化KDJ
            initKdj();
            // 初始化MACD
            initMacd();
            // 初始化MA
            initMA();
            // 初始化RSI
            initRsi();
            // 初始化WR
            initWR();
            // 初始化PSY、PSYMA
            initPsy();
            
            //初始化乖离率
            initBias();
            //初始化布林线
            initBoll();
            //初始化DMA
            initDma();
            //初始化ASI
            initAsi();
            //初始化VR
            initVr();
            //初始化OBV
            initObv();
            //初始化VOLHS
            initVolhs();
            //初始化DMI
            initDmi();
            //初始化CCI
            initCci();
        }
    }

    /**
     * 初始化KDJ数据<br>
     * 只管根据已有数据计算K,D,J，并不取出K,D,J
     */
    private void initKdj() {
        // Builds the helper on first use and later refeeds it the same list through setKlineData.
        // Because the object is reused, a reference obtained from getKdjData keeps pointing at the
        // live object after a recompute.
        if (null == kdjData)
            kdjData = new Kline_KDJ(mStockCompDayDataExList);
        else
            kdjData.setKlineData(mStockCompDayDataExList);
    }

    public Kline_KDJ getKdjData() {
        return kdjData;
    }

    /**
     * 初始化MACD数据<br>
     * 只管根据已有数据计算DIFF,DEA，并不取出DIFF,DEA
     */
    private void initMacd() {
        // Built or refed like the KDJ helper. MACD also receives the current price unit on every
        // call, so a changed priceUnit reaches it at the next initData.
        if (null == macdData)
            macdData = new Kline_MACD(mStockCompDayDataExList);
        else
            macdData.setKlineData(mStockCompDayDataExList);
        macdData.setPriceUint(this.getPriceUint());
    }

    public Kline_MACD getMacdData() {
        return macdData;
    }

    /**
     * All setParam methods are static, so a change applies to every packet through the helper
     * class's own static setParam, not to this instance alone.
     */
    public static void setParam_RSI(int[] rsiParam) {
        Kline_RSI.setParam(rsiParam);
    }

    public static void setParam_WR(int[] wrParam) {
        Kline_WR.setParam(wrParam);
    }

    public static void setParam_PSY(int[] psyParam) {
        Kline_PSY.setParam(psyParam);
    }

    public static void setParam_MA(int[] maParam) {
        // A null array is ignored. Otherwise the caller's array itself becomes MA_PARAM, with no
        // copy, for all packets. maDataList is rebuilt only at the next initData, while lookups
        // pair list i with the current MA_PARAM[i], so the two line up only when MA_PARAM has not
        // changed since the last initData.
        if (null != maParam) {
            MA_PARAM = maParam;
        }
    }

    public static void setParam_MACD(int[] macdParam) {
        Kline_MACD.setParam(macdParam);
    }

    public static void setParam_KDJ(int[] kdjParam) {
        Kline_KDJ.setParam(kdjParam);
    }

    public static void setParam_BIAS(int[] param) {
        Kline_BIAS.setParam(param);
    }

    public static void setParam_BOLL(int[] param) {
        Kline_BOLL.setParam(param);
    }

    public static void setParam_DMA(int[] param) {
        Kline_DMA.setParam(param);
    }

    public static void setParam_VR(int[] param) {
        Kline_VR.setParam(param);
    }

    public static void setParam_VOLHS(int[] param) {
        Kline_VOLHS.setParam(param);
    }

    public static void setParam_DMI(int[] param) {
        Kline_DMI.setParam(param);
    }

    public static void setParam_CCI(int[] param) {
        Kline_CCI.setParam(param);
    }

    private void initMA() {
        // Builds one list per MA_PARAM entry, in the same order, with one value per bar. Each
        // value is the unscaled average close over the window ending at that bar, or 0 while fewer
        // bars exist. With the default {5, 10, 30}, list 1 at bar 12 averages bars 3 to 12, and
        // list 2 stays 0 up to bar 28.
        int maSize = MA_PARAM.length;
        maDataList = new ArrayList<List<Float>>();
        for (int i = 0; i < maSize; i++) {
            maDataList.add(new ArrayList<Float>());
        }
        // The two volume-average lists are rebuilt alongside the price averages, so all lists
        // always have as many entries as there are bars.
        MAVOL5List = new ArrayList<Float>();
        MAVOL10List = new ArrayList<Float>();
        
        // Every window is summed from scratch, so the work grows with the bar count times the sum
        // of the window lengths.
        for (int i = 0; i < this.getDataSize(); ++i) {
            for (int j = 0; j < maSize; ++j) {
                int maType = MA_PARAM[j];
                List<Float> tempMA = maDataList.get(j);
                tempMA.add(getMaPrice(maType, i)); 
            }
            MAVOL5List.add(getMaVolumn(5, i));
            MAVOL10List.add(getMaVolumn(10, i));
        }
    }

    /**
     * 初始化RSI数据<br>
     * 只管根据已有数据计算RSI，并不取出RSI
     */
    private void initRsi() {
        // Built once, then refed the same list, as with the KDJ helper.
        if (null == rsiData)
            rsiData = new Kline_RSI(mStockCompDayDataExList);
        else
            rsiData.setKlineData(mStockCompDayDataExList);
    }

    public Kline_RSI getRsiData() {
        return rsiData;
    }

    /**
     * 初始化WR数据<br>
     * 只管根据已有数据计算WR，并不取出WR
     */
    private void initWR() {
        // Built once, then refed the same list, as with the KDJ helper.
        if (null == wrData)
            wrData = new Kline_WR(mStockCompDayDataExList);
        else
            wrData.setKlineData(mStockCompDayDataExList);
    }

    public Kline_WR getWrData() {
        return wrData;
    }

    /**
     * 初始化PSY，PSYMA数据<br>
     * 只管根据已有数据计计算PSY，PSYMA并不取出PSY，PSYMA
     */
    private void initPsy() {
        // Built once, then refed the same list, as with the KDJ helper.
        if (null == psyData)
            psyData = new Kline_PSY(mStockCompDayDataExList);
        else
            psyData.setKlineData(mStockCompDayDataExList);
    }

    public Kline_PSY getPsyData() {
        return psyData;
    }
    
    /*
     *******************设置请求数据*********************
     */

    
    public void setReqBeginPosition(int beginPos){
    	// Every setReq method writes into reqDayData, which only the request-side constructors
    	// create.
    	reqDayData.setBeginPosition(beginPos);
    }

    /**
     * 设置日线请求包的请求天数
     */
    public void setReqDay(short day) {
        // Stores the requested day count in the same ReqDayData that was registered at
        // construction.
        reqDayData.setDay(day);
    }
    
    /**
     * 设置K线周期
     */
    public void setReqPeriod(short period) {
        // Expects one of the PERIOD_TYPE codes declared at the top of the class.
        reqDayData.setPeriod(period);
    }
    
    /**
     * 设置K线请求包的代码信息<br>
     */
    public void setReqCodeInfo(CodeInfo codeInfo) {
        // The code is stored both in the request body and, through setReqInfo, on the packet
        // itself.
        reqDayData.setCodeInfo(codeInfo);
        this.setReqInfo(codeInfo);
    }
    
    /*
     *******************中间件框架数据*********************
     */
    @Override
    public int getDataSize() {
        // A null list counts as 0 bars, and every range check in this class goes through this
        // value.
        return mStockCompDayDataExList == null ? 0 : mStockCompDayDataExList.size();
    }

    /**
     * 获取当前K数据列表的CodeInfo，
     * 
     * 需要在setAnsCodeInfo之后调用，否则返回null
     */
    @Deprecated
    public CodeInfo getCodeInfo() {
        // Returns only what setAnsCodeInfo last stored; no other code in this class assigns
        // codeInfo.
        return this.codeInfo;
    }
    
    @Deprecated
    protected CodeInfo codeInfo;
    
    /**
     * 内部方法，请勿使用！
     * @hide
     */
    @Deprecated
    public void setAnsCodeInfo(CodeInfo codeInfo){
    	// Besides storing the code, this replaces df with the format that
    	// QuoteSimpleInitPacket.getDecimalFormat gives for it, so every Str getter follows the new
    	// format. A null code clears codeInfo but keeps the current df.
    	this.codeInfo = codeInfo;
    	if(codeInfo != null){
    		this.df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
    	}
    }

    /*
     *******************当前坐标的数据*********************
     */
    
    /**
     * 获取当前坐标的日期<br>
     * 确保index位置存在，否则返回0
     */
    public long getDate() {
        // index is the inherited cursor. The no-argument getters below read it, so callers move it
        // before reading bar values.
        return getDate(index);
    }
    
    /**
     * 获取指定坐标的日期<br>
     * 确保index位置存在，否则返回0
     */
    public long getDate(int index) {
        // Returns 0 outside 0 to getDataSize()-1. The value comes from getDate(), not from
        // getDate_YYYYMMDD().
        return index >= 0 && index < getDataSize() ? mStockCompDayDataExList.get(index).getDate() : 0;
    }
    
    /**
     * 获取当前的开盘价，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     */
    public float getOpenPrice() {
        // Stored prices are divided by priceUnit to get the display value; an out-of-range cursor
        // gives 0.
        return (index >= 0 && index < getDataSize() ? mStockCompDayDataExList.get(index).getOpenPrice()/priceUnit : 0);
    }

    /**
     * 获取当前的开盘价（String），索引坐标由this.index决定
     */
    public String getOpenPriceStr() {
        return df.format(getOpenPrice());
    }

    /**
     * 获取当前的最高价，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     */
    public float getMaxPrice() {
        // Same range rule and priceUnit scaling as getOpenPrice, applied to the high.
        return (index >= 0 && index < getDataSize() ? mStockCompDayDataExList.get(index).getMaxPrice()/priceUnit : 0);
    }
    
    /**
     * 获取当前的最高价（String），索引坐标由this.index决定
     */
    public String getMaxPriceStr() {
        return df.format(getMaxPrice());
    }

    /**
     * 获取当前的最低价，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     */
    public float getMinPrice() {
        // Same range rule and priceUnit scaling as getOpenPrice, applied to the low.
        return (index >= 0 && index < getDataSize() ? mStockCompDayDataExList.get(index).getMinPrice()/priceUnit : 0);
    }
    
    /**
     * 获取当前的最低价（String），索引坐标由this.index决定
     */
    public String getMinPriceStr() {
        return df.format(getMinPrice());
    }
    
    /**
     * 获取当前的收盘价，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     */
    public float getClosePrice() {
        return getClosePrice(index);
    }
    
    /**
     * 获取当前的收盘价（String），索引坐标由this.index决定
     */
    public String getClosePriceStr() {
        return df.format(getClosePrice());
    }
    
    /**
     * 获取前一天的收盘价
     */
    public float getPreClosePrice(){
    	// At index 0 this asks for index -1, which is out of range, so the result is 0.
    	return getClosePrice(index-1);
    }
    
    /**
     * 获取前一天的收盘价（String）
     */
    public String getPreClosePriceStr(){
    	return df.format(getClosePrice(index-1));
    }

    /**
     * 获取指定坐标的收盘价，坐标超出范围时返回0
     * 
     * @param index 数据索引坐标，从0开始，到<code>getDataSize() - 1</code>
     */
    public float getClosePrice(int index) throws IndexOutOfBoundsException {
        // Despite the throws clause, out-of-range indexes return 0 and do not throw.
        return (index >= 0 && index < getDataSize() ? mStockCompDayDataExList.get(index).getClosePrice()/priceUnit : 0);
    }
    
    /**
     * 获取指定坐标的收盘价（String）
     */
    public String getClosePriceStr(int index) throws IndexOutOfBoundsException{
        return df.format(getClosePrice(index));
    }

    /**
     * 获取当前的成交额，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     */
    public long getTotalDealAmountOfMoney() {
    	// The amount is not divided by priceUnit. The code type comes from the response head's
    	// private key, not from codeInfo.
    	long money = 0;
        if (index >= 0 && index < getDataSize()) {
        	money = mStockCompDayDataExList.get(index).getMoney();
        	
			CodeInfo ansCodeInfo = mResponseData.getDataHead()
					.getPrivateKey();
        	
			/** 市场4096且子市场为0时，成交金额需要*100 */
			int codeType = ansCodeInfo.getCodeType();
			// When MarketTypeUtils reports market 4096 and sub-market 0 for the code type, the
			// stored amount is multiplied by 100, so 12345 becomes 1234500. For all other markets
			// the stored amount is returned as is.
			if (MarketTypeUtils.MakeMarket(codeType) == 4096) {
				if (MarketTypeUtils.MakeSubMarket(codeType) == 0) {
					money *= 100;
				}
			}
        }
        return money;
    }
    
    /**
     * 获取当前的成交额，这里返回的是String
     */
    public String getTotalDealAmountOfMoneyStr() {
        return String.valueOf(getTotalDealAmountOfMoney());
    }

    /**
     * 获取当前的成交量，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     */
    public long getTotalDealAmount() {
        // Volume is returned as stored, with no priceUnit scaling.
        return (index >= 0 && index < getDataSize() ? mStockCompDayDataExList.get(index).getTotal() : 0);
    }

    /**
     * 获取当前的成交量，这里返回的是String
     */
    public String getTotalDealAmountStr() {
        return String.valueOf(getTotalDealAmount());
    }

    /**
     * 获取当前的国债收益率，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0<br>
     * 该数据在this.index处为0，返回0
     */
    public int getNationalDebtsRatio() {
        // This overload returns the raw stored ratio; the indexed overload below divides it by
        // priceUnit.
        return (index >= 0 && index < getDataSize() ? mStockCompDayDataExList.get(index).getNationalDebtRatio() : 0 );
    }
    
    /**
     * 获取指定的国债收益率，index从0到getDataSize() - 1
     */
    public float getNationalDebtsRatio(int index) throws IndexOutOfBoundsException{
        return (index >= 0 && index < getDataSize() ? mStockCompDayDataExList.get(index).getNationalDebtRatio()/priceUnit : 0 );
    }
    
    /**
     * 获取当前的国债收益率，这里返回的是Str，索引坐标由this.index决定
     */
    public String getNationalDebtsRatioStr() {
        // Converts the unscaled int ratio with String.valueOf, not with df.
        return String.valueOf(getNationalDebtsRatio());
    }

    /**
     * 获取当前的涨跌额，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0<br>
     * 该数据在this.index处为0，返回0
     */
    public float getUpDown() {
        // The stored close of the previous bar is subtracted from the current one and the
        // difference is divided by priceUnit. Index 0 has no previous bar and returns 0.
        return (index >= 0 && index < getDataSize() && index > 0) ? (mStockCompDayDataExList.get(index).getClosePrice() - mStockCompDayDataExList.get(index - 1).getClosePrice())/priceUnit : 0;
    }

    /**
     * 获取当前的涨跌额，这里返回的是String，index为0时返回"--"
     */
    public String getUpDownStr() {
        // Only index 0 gives "--". Other out-of-range cursors format the 0 that getUpDown returns.
        return index == 0 ? "--" : df.format(getUpDown());
    }

    /**
     * 获取当前的涨跌幅，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0，<br>
     * 该数据在this.index处为0，返回0
     */
    public double getUpDownPercent() {
        double _upDownPercent = 0;
        if (index >= 0 && index < getDataSize()) {
        	double updownPer = 0;
        	if(index>0){
        		// The calculation is done in double: 10000 times the ratio, minus 10000, then
        		// divided by 100 to give a percent. Close 1100 over 1000 gives 11000 - 10000 =
        		// 1000, then 10.0. A previous close of 0 gives Infinity, or NaN when both closes
        		// are 0.
        		updownPer = mStockCompDayDataExList.get(index).getClosePrice() * 10000.0 / mStockCompDayDataExList.get(index - 1).getClosePrice() - 10000.0;
        	}
            _upDownPercent = (updownPer) / 100;
        }
        return _upDownPercent;
    }

    /**
     * 获取当前的涨跌幅，这里返回的是String，index为0时返回"--"
     */
    public String getUpDownPercentStr() {
        // Formats the percent value with df. "--" is returned only at index 0.
        return index == 0 ? "--" : df.format(getUpDownPercent());
    }
    
	/**
	 * 获取相应均线的值，索引坐标由indexCur决定<br>
	 * 请确保：indexCur+1 >= ma <br>
	 */
    private float getMaPrice(int ma, int indexCur) {
        float result = 0;
        // Returns 0 while the window does not fit, so ma 5 at index 3 gives 0 because 3 < 4. The
        // sum is kept in long so that adding many int closes cannot overflow; the average stays in
        // stored units.
        if (getDataSize() > 0  && indexCur >= ma - 1) {
            long ret = 0;
            for (int i = 0; i < ma; ++i) {
                ret += mStockCompDayDataExList.get(indexCur - i).getClosePrice();
            }
            result = (float) (ret) / ma;
        }
        return result;
    }
    
    /**
     *@deprecated 使用getMA(type)代替
     */
    @Deprecated
    public float getMAForIndex(int maIndex) {
        float result = 0;
        // maIndex is a position in MA_PARAM, not a window length. It is translated to the window
        // length and then to getMA.
        if (MA_PARAM != null && maDataList != null && maIndex >= 0 && maIndex < MA_PARAM.length) {
            result = getMA(MA_PARAM[maIndex], index);
        }
        return result;
    }

    /**
     *@deprecated 使用getMA(type,index)代替
     */
    @Deprecated
    public float getMAForIndex(int maIndex,int index) {
        float result = 0;
        if (MA_PARAM != null && maDataList != null && maIndex >= 0 && maIndex < MA_PARAM.length) {
            result = getMA(MA_PARAM[maIndex], index);
        }
        return result;
    }
    
    /**
     *@see  #getMA(int, int)
     * index 为当前默认坐标
     */
    public float getMA(int type) {
        // Same lookup as the two-argument form, at the inherited cursor.
        return getMA(type, index);
    }

    /**
     * 获取指定坐标处的均线值
     */
    public float getMA(int type,int index){
        float result = 0;
        // A type that is not in MA_PARAM falls through the loop and returns 0. With the default
        // {5, 10, 30}, getMA(20) and getMA(60), and so getMA20 and getMA60, give 0 unless
        // setParam_MA adds those windows.
        if (null == MA_PARAM || MA_PARAM.length <= 0 ) {
        	return result;
        }
        if(null == maDataList || maDataList.size() <= 0 ){
        	return result;
        }
        // Bounds are checked against list 0 because initMA gives every list one entry per bar.
        if(index < 0 || maDataList.get(0) == null || index >= maDataList.get(0).size()){
        	return result;
        }
        
        for (int i = 0; i < MA_PARAM.length; ++i) {
            if (type == MA_PARAM[i] && maDataList.get(i) != null && index >= 0 && index < maDataList.get(i).size()) {
                result = maDataList.get(i).get(index)/priceUnit;
                break;
            }
        }
        return result;
    }
    
    /**
     * 求均线最大值
     * 
     * @param index 数据索引
     * @return 均线最大值
     * 
     */
    public float getMaxMaValue(int index) {
    	// Starts from 0, so only positive averages count and warm-up zeros never win. The result
    	// is divided by priceUnit.
    	float maxValue = 0;
    	if(MA_PARAM == null || MA_PARAM.length <=0 ){
    		return maxValue;
    	}
    	if(maDataList == null || maDataList.size() <= 0 ){
    		return maxValue;
    	}
    	if(index < 0 || maDataList.get(0) == null || index >= maDataList.get(0).size()){
    		return maxValue;
    	}
        for(int i = 0; i< MA_PARAM.length; ++i ){
        	if(maDataList.get(i) != null && index < maDataList.get(i).size()){
        		float tempValue = maDataList.get(i).get(index)/priceUnit;
        		if(tempValue > maxValue){
        			maxValue = tempValue;
        		}
        	}
        }
        return maxValue;
    }
    
    /**
     * 求均线最大值（int型）
     * 
     * @param index 数据索引
     * @return 均线最大值
     * 
     */
    public int getMaxMaValue_int(int index) {
    	// Same scan as getMaxMaValue, but in stored units and truncated to int. That lets
    	// getTopPriceDuringPointedDays compare it directly with stored bar prices.
    	int result = 0;
    	if(MA_PARAM == null || MA_PARAM.length <=0 ){
    		return result;
    	}
    	if(maDataList == null || maDataList.size() <= 0 ){
    		return result;
    	}
    	if(index < 0 || maDataList.get(0) == null || index >= maDataList.get(0).size()){
    		return result;
    	}
    	float maxValue = 0;
        for(int i = 0; i< MA_PARAM.length; ++i ){
        	if(maDataList.get(i) != null && index < maDataList.get(i).size()){
        		float tempValue = maDataList.get(i).get(index);
        		if(tempValue > maxValue){
        			maxValue = tempValue;
        		}
        	}
        }
        return (int)maxValue;
    }
    
    /**
     * 求均线最小值
     * 
     * @param index 数据索引
     * @return 均线最小值
     * 
     */
    public float getMinMaValue(int index) {
    	// Zero entries are skipped, so warm-up averages do not pull the minimum down. At bar 10
    	// with {5, 10, 30}, MA30 is still 0 and only MA5 and MA10 compete. The result is 0 when
    	// every average is 0.
    	float minValue = 0f;
    	if(MA_PARAM == null || MA_PARAM.length <=0 ){
    		return minValue;
    	}
    	if(maDataList == null || maDataList.size() <= 0 ){
    		return minValue;
    	}
    	if(index < 0 || maDataList.get(0) == null || index >= maDataList.get(0).size()){
    		return minValue;
    	}
    	
        for(int i = 0; i< MA_PARAM.length; ++i ){
        	if(maDataList.get(i) != null && index < maDataList.get(i).size()){
        		float tempValue = maDataList.get(i).get(index)/priceUnit;
        		if(tempValue != 0 && ( tempValue < minValue || minValue == 0 )){
        			minValue = tempValue;
        		}
        	}
        }
        return minValue;
    }
    
    /**
     * 求均线最小值（int型）
     * 
     * @param index 数据索引
     * @return 均线最小值
     * 
     */
    public int getMinMaValue_int(int index) {
    	// Same scan as getMinMaValue, in stored units and truncated to int, for
    	// getBottomPriceDuringPointedDays.
    	int ret = 0;
    	if(MA_PARAM == null || MA_PARAM.length <=0 ){
    		return ret;
    	}
    	if(maDataList == null || maDataList.size() <= 0 ){
    		return ret;
    	}
    	if(index < 0 || maDataList.get(0) == null || index >= maDataList.get(0).size()){
    		return ret;
    	}
    	float minValue = 0;
        for(int i = 0; i< MA_PARAM.length; ++i ){
        	if(maDataList.get(i) != null && index < maDataList.get(i).size()){
        		float tempValue = maDataList.get(i).get(index);
        		if(tempValue != 0 && ( tempValue < minValue || minValue == 0 )){
        			minValue = tempValue;
        		}
        	}
        }
        return (int)minValue;
    }
    
    /**
     * 获取指定的均线值（String）
     */
    public String getMAStr(int type) {
        // Formats getMA at the cursor with df, so an unconfigured window shows the formatted 0.
        return df.format(getMA(type));
    }

    /**
     *@deprecated
     */
    @Deprecated
    public float getMA5() {
        return getMA(5);
    }

    /**
     *@deprecated
     */
    @Deprecated
    public String getMA5Str() {
        return df.format(getMA5());
    }

    /**
     *@deprecated
     */
    @Deprecated
    public float getMA10() {
        return getMA(10);
    }

    /**
     *@deprecated
     */
    @Deprecated
    public String getMA10Str() {
        return df.format(getMA10());
    }

    /**
     *@deprecated
     */
    @Deprecated
    public float getMA20() {
        return getMA(20);
    }

    /**
     *@deprecated
     */
    @Deprecated
    public String getMA20Str() {
        return df.format(getMA20());
    }
    
    /**
     *@deprecated
     */
    @Deprecated
    public float getMA30() {
        return getMA(30);
    }

    /**
     *@deprecated
     */
    @Deprecated
    public String getMA30Str() {
        return df.format(getMA30());
    }
    
    /**
     *@deprecated
     */
    @Deprecated
    public float getMA60() {
        return getMA(60);
    }

    /**
     *@deprecated
     */
    @Deprecated
    public String getMA60Str() {
        return df.format(getMA60());
    }
  
   
    //========= 获取指定位置的最值 ：画图可以使用，也可以直接供底层使用==================
    
    /**
     * 获取MA序列中的最大值，也就是序列中最上面的点
     * 
     * 
     * @param MA 5,10,20之类
     * @return 当MA没有设置，或者list 是null，返回0
     */
    public float getMATopValue(int MA) {
        // Covers the whole list. An empty list gives end -1, which fails the range check, so the
        // result is 0. A window not in MA_PARAM gives null and also 0.
        return getMAList(MA) == null ? 0 : getMATopValue(MA, 0, getMAList(MA).size() - 1);
    }

    
    /**
     * @deprecated
     */
    @Deprecated
    public float getMATopValueForIndex(int index) {
        float result = 0;
        if (MA_PARAM != null && maDataList != null && index >= 0 && index < MA_PARAM.length) {
        	// index here is a position in MA_PARAM. The full range runs from 0 to that list's last
        	// entry.
        	result = getMATopValueForIndex(index, 0, getMAList(MA_PARAM[index]).size() - 1);
        }
        return result;
    }
    
    
    public float getMABottomValue(int MA) {
        // The full-range bottom still starts at MA-1, because the three-argument overload raises
        // begin.
        return getMAList(MA) == null ? 0 : getMABottomValue(MA, 0, getMAList(MA).size() - 1);
    }

    
    

    
    /**
     * 获取MA序列中begin到end之间的最大值
     * 
     * @param maIndex
     * @param begin
     *            开始索引，当数据为空或begin小于0不计算
     * @param end
     *            结束索引，当数据为空或end大于数据长度时不计算
     * @return 当maIndex没有设置，或者list 是null，或者范围不对，返回0
     */
    @Deprecated
    public float getMATopValueForIndex(int maIndex,int begin,int end) {
    	float result = 0;
    	if(MA_PARAM != null && maDataList != null && maIndex >= 0 && maIndex < MA_PARAM.length){
    		// maIndex is a position in maDataList, read through the deprecated index lookup.
    		List<Float> maList = getMAListForIndex(maIndex);
    		result = getMATopValue(maList, begin, end);

    	}
    	return result;
    }
    
    /**
     * 获取MA序列中begin到end之间的最大值
     * 
     * @param MA
     * @param begin
     *            开始索引，当数据为空或begin小于0不计算
     * @param end
     *            结束索引，当数据为空或end大于数据长度时不计算
     * @return 当MA没有设置，或者list 是null，或者范围不对，返回0
     */
    public float getMATopValue(int MA,int begin,int end) {
    	// A window not in MA_PARAM gives a null list and therefore 0.
    	List<Float> maList = getMAList(MA);
        return getMATopValue(maList, begin, end);

    }
    
    private float getMATopValue(List<Float> maList,int begin,int end) {
        // If begin exceeds end, nothing is scanned and 0 is returned. The running maximum starts
        // at 0, so negative values never win. The result is divided by priceUnit.
        if(maList != null && begin >= 0 && end >= 0 && end <= maList.size() - 1){
            float ret = 0f;
    		for (int i = begin; i <= end; ++i) {
    			float rsi = maList.get(i);
    			if (rsi > ret) {
    				ret = rsi;
    			}
    		}
    		return ret/priceUnit;
    	}
    	return 0;
    }
    
    /**
     *@deprecated
     */
    @Deprecated
    public float getMABottomValueForIndex(int maIndex) {
        float result = 0;
        if (MA_PARAM != null && maDataList != null && maIndex >= 0 && maIndex < MA_PARAM.length) {
            result = getMABottomValueForIndex(maIndex, 0 , getMAList(MA_PARAM[maIndex]).size() - 1);
        }
        return result;
    } 
    
    /**
     * 获取均线某一段的最小值
     * 
     * <p>begin小于该均线周期-1时，以周期-1为开始点
     * @param maIndex
     * @param begin
     * @param end
     */
    @Deprecated
    public float getMABottomValueForIndex(int maIndex,int begin,int end) {
    	float result = 0;
    	if(MA_PARAM != null && maDataList != null && maIndex >= 0 && maIndex < MA_PARAM.length){
    		// Warm-up entries before the window fills are 0, so begin is raised past them to the
    		// window length minus 1.
    		begin = begin < MA_PARAM[maIndex] - 1 ? MA_PARAM[maIndex] - 1 : begin;
    		List<Float> maList = getMAListForIndex(maIndex);
    		result = getMABottomValue(maList,begin,end);
    	}
    	return result;
    }
    
    /**
     * 获取均线某一段的最小值
     * 
     * <p>begin小于MA-1时，以MA-1为开始点
     * @param MA
     * @param begin
     * @param end
     */
    public float getMABottomValue(int MA,int begin,int end) {
    		// Skips warm-up zeros: with MA 10, begin 3 becomes 9. A window not in MA_PARAM still
    		// passes through and yields 0 from the null list.
    		begin = begin < MA - 1 ? MA - 1 : begin;
    		List<Float> maList = getMAList(MA);
    		return getMABottomValue(maList,begin,end);
    }
    
    /**
     * 获取均线某一段的最小值
     *
     * @param maList
     * @param begin
     * @param end
     */
    private float getMABottomValue(List<Float> maList,int begin,int end) {
        // end must be a valid index. If the raised begin overshoots end, only the value at end is
        // used. MA 30 over 20 bars gives begin 29 and end 19, so list[19], a warm-up 0, is
        // returned.
        if(maList != null && begin >= 0 && end >= 0 && end <= maList.size() - 1){
            float ret = 0f;
            if (begin > end)
                begin = end;
    		for (int i = begin; i <= end; ++i) {
    			if (i == begin) {
    				ret = maList.get(i);
    			} else {
    				float rsi = maList.get(i);
    				if (rsi < ret) {
    					ret = rsi;
    				}
    			}
    		}
    		return ret/priceUnit;
    	}
    	return 0;
    }
    
    /**
     * 获得MA5或MA10等，只取一个均线值
     */
    private List<Float> getMAList(int MA){
    	// Returns the list at the first MA_PARAM position equal to MA, or null when MA is not
    	// configured or maDataList has not been built.
    	List<Float> result = null;
    	if(MA_PARAM != null && maDataList != null){
    		for(int i = 0;i < MA_PARAM.length;++i){
    			if(MA == MA_PARAM[i] && i < maDataList.size()){
    				result = maDataList.get(i);
    				break;
    			}
    		}
    	}
    	return result;
    }
    
    /**
     * 按序号获得均线序列
     */
    @Deprecated
    private List<Float> getMAListForIndex(int index){
    	// Checks the position against maDataList itself, not MA_PARAM.
    	List<Float> result = null;
    	if(maDataList != null && index >= 0 && index < maDataList.size()){
    		result = maDataList.get(index);
    	}
    	return result;
    }
    
    private float getMaVolumn(int ma, int indexCur) {
        float result = 0;
        // Same windowed average as getMaPrice, taken over getTotal. It is 0 until indexCur reaches
        // ma-1, and the sum is kept in long.
        if (getDataSize() > 0) {
        	if(indexCur >= ma-1){
        		long ret = 0;
        		for (int i = 0; i < ma; ++i) {
        			ret += mStockCompDayDataExList.get(indexCur - i).getTotal();
        		}
        		result = (float) (ret) / ma;
        	}
        }
        return result;
    }
    
    /**
     * 获取当前坐标处的5日均量
     */
    public float getMAVOL5() {
        // Returns the unscaled 5-bar volume average at the cursor, or 0 when the cursor is out of
        // range or the list has not been built.
        return MAVOL5List != null && MAVOL5List.size() > 0 && index >= 0 && index < MAVOL5List.size() ? MAVOL5List.get(index) : 0;
    }
    public String getMAVOL5Str() {
        return df.format(getMAVOL5());
    }
    
    /**
     * 获取当前坐标处的10日均量
     */
    public float getMAVOL10() {
        // Returns the unscaled 10-bar volume average at the cursor, or 0 when the cursor is out of
        // range or the list has not been built.
        return MAVOL10List != null && MAVOL10List.size() > 0 && index >= 0 && index < MAVOL10List.size() ? MAVOL10List.get(index) : 0;
    }
    public String getMAVOL10Str() {
        return df.format(getMAVOL10());
    }

    /**
     * 在所给的一段时间内价格中的最大值<br>
     * 就是图形中最高点坐标对应的值
     * 
     * 
     * @param begin
     *            开始索引，越界时取0
     * @param end
     *            结束索引，越界时取最后一个
     */
    public double getTopPriceDuringPointedDays(int begin,int end) {
    	double topValue = 0;
    	if(mStockCompDayDataExList != null && mStockCompDayDataExList.size() > 0){
    		// An out-of-range begin becomes 0 and an out-of-range end becomes the last index. If
    		// begin still exceeds end, nothing is scanned and 0 results.
    		if (begin < 0 || begin >= mStockCompDayDataExList.size()) {
                begin = 0;
            }
            if (end < 0 || end >= mStockCompDayDataExList.size()) {
                end = mStockCompDayDataExList.size() - 1;
            }
    		for (int i = begin; i <= end; ++i) {
    			if(i>=0 && i < getDataSize()){
	                StockCompDayDataEx scde = mStockCompDayDataExList.get(i);
	
	                if (topValue < scde.getClosePrice()) {
	                    topValue = scde.getClosePrice();
	                }
	                if (topValue < scde.getMaxPrice()) {
	                    topValue = scde.getMaxPrice();
	                }
	                if(topValue < scde.getOpenPrice()){
	                	topValue = scde.getOpenPrice();
	                }
	                // Comparisons stay in stored units, including each bar's highest moving
	                // average from getMaxMaValue_int. priceUnit is applied once, at the end.
	                if(topValue < getMaxMaValue_int(i)){
	                	topValue = getMaxMaValue_int(i);
	                }
    			}
    		}
    	    return topValue/priceUnit;
    	}
    	return 0;
    }
    
    /**
     * 在所给的一段时间内价格中的最小值<br>
     * 就是图形中最低点坐标对应的值
     * 
     * 
     * @param begin
     * @param end
     */
    public double getBottomPriceDuringPointedDays(int begin,int end) {
    	double result = 0;
    	 if (getDataSize() > 0 && mStockCompDayDataExList != null && mStockCompDayDataExList.size() > 0) {
    		 if (begin < 0 || begin >= mStockCompDayDataExList.size()) {
                 begin = 0;
             }
             if (end < 0 || end >= mStockCompDayDataExList.size()) {
                 end = mStockCompDayDataExList.size() - 1;
             }
    		 // Starts from the begin bar's low, and only positive values can lower it, so zero
    		 // fields and warm-up averages are ignored. If begin exceeds end after clamping, the
    		 // begin bar's low, scaled, is returned.
    		 double bottomValue = mStockCompDayDataExList.get(begin).getMinPrice();
    		 for (int i = begin; i <= end; ++i) {
    			if(i>=0&&i<getDataSize()){
	                StockCompDayDataEx scde = mStockCompDayDataExList.get(i);
	
	                if (bottomValue > scde.getClosePrice()&&scde.getClosePrice()>0) {
	                    bottomValue = scde.getClosePrice();
	                }
	                if (bottomValue > scde.getMinPrice()&&scde.getMinPrice()>0) {
	                    bottomValue = scde.getMinPrice();
	                }
	                if(bottomValue > scde.getMaxPrice()&&scde.getMaxPrice()>0){
	                	bottomValue = scde.getMaxPrice();
	                }
	                if(bottomValue > scde.getOpenPrice()&&scde.getOpenPrice()>0){
	                	bottomValue = scde.getOpenPrice();
	                }
	                if(getMinMaValue_int(i)>0&&bottomValue > getMinMaValue_int(i)){
	                	bottomValue = getMinMaValue_int(i);
	                }
    			}
    		 }
            
            result = bottomValue/priceUnit;
         }
        return result;
    }
    /**
     * 获取K线上最高价格
     */
    public double getTopPriceDuringPointedDays() {
    	return getTopPriceDuringPointedDays(0, getDataSize() - 1);
    } 
    /**
     * 获取K线上最低点的序号
     */
    public int getButtonPriceIndex(){
    	return getButtonPriceIndex(0, getDataSize() - 1);
    }
    /**
     * 获取取K线上最低点的序号，没有数据时返回begin
     */
    public int getButtonPriceIndex(int begin,int end){
    	if(getDataSize() > 0){
	   		 // begin is not clamped, so when data exists it must be a valid index or get(begin)
	   		 // throws. Zero prices are not filtered out here, and strict comparisons keep the
	   		 // earliest bar on ties. With no data, begin itself is returned.
	   		 float bottomValue = mStockCompDayDataExList.get(begin).getMinPrice();
	   		 int index = begin;
	   		 for (int i = begin; i <= end; ++i) {
	   			if(i>=0&&i<getDataSize()){
		                StockCompDayDataEx scde = mStockCompDayDataExList.get(i);
		
		                if (bottomValue > scde.getClosePrice()) {
		                    bottomValue = scde.getClosePrice();
		                    index = i;
		                }
		                if (bottomValue > scde.getMinPrice()) {
		                    bottomValue = scde.getMinPrice();
		                    index = i;
		                }
		                if(bottomValue > scde.getMaxPrice()){
		                	bottomValue = scde.getMaxPrice();
		                	index = i;
		                }
		                if(bottomValue > scde.getOpenPrice()){
		                	bottomValue = scde.getOpenPrice();
		                	index = i;
		                }
	   			}
	   		 }
	   		return index;
	    }
	   return begin;
    }
    
    
    
    /**
     * 获取K线上最高点的序号
     */
    public int getTopPriceIndex(){
    	return getTopPriceIndex(0, getDataSize() - 1);
    }
    /**
     * 获取取K线上最高点的序号
     */
    public int getTopPriceIndex(int begin,int end){
    	// Returns -1 when no bar in range has a positive close, high or open. Ties keep the
    	// earliest bar. Moving averages are not considered here, unlike
    	// getTopPriceDuringPointedDays.
    	int index = -1;
 		float topValue = 0;
 		for (int i = begin; i <= end; ++i) {
 			if(i>=0&&i<getDataSize()){
	             StockCompDayDataEx scde = mStockCompDayDataExList.get(i);

	             if (topValue < scde.getClosePrice()) {
	                 topValue = scde.getClosePrice();
	                 index = i;
	             }
	             if (topValue < scde.getMaxPrice()) {
	                 topValue = scde.getMaxPrice();
	                 index = i;
	             }
	             if(topValue < scde.getOpenPrice()){
	             	topValue = scde.getOpenPrice();
	             	index = i;
	             }
	             
 			}
 		}
 	return index;
	    
    }
    /**
     * 获取最低价格
     */
    public double getBottomPriceDuringPointedDays() {
    	return getBottomPriceDuringPointedDays(0, getDataSize() - 1);
    }
    /**
     * 获取最高成交量
     */
    public float getTopDealAmountDuringPointedDays() {
    	return getTopDealAmountDuringPointedDays(0,getDataSize() - 1);
    }
    /**
     * 获取最低成交量
     */
    public float getBottomDealAmountDuringPointedDays() {
    	return getBottomDealAmountDuringPointedDays(0,getDataSize() - 1);
    }
    /**
     * 获取一定时间范围内的最高成交量
     */
    public float getTopDealAmountDuringPointedDays(int begin,int end) {
    	// Out-of-range positions are skipped, and the result never goes below 0. Volumes are
    	// compared as stored.
    	float topValue = 0;
    	for (int i = begin; i <= end; ++i) {
    		if(i >= 0 && i < getDataSize()){
	            StockCompDayDataEx scde = mStockCompDayDataExList.get(i);
	
	            if (topValue < scde.getTotal()) {
	                topValue = scde.getTotal();
	            }
    		}
    	}
        return topValue;
    }
    
    /**
     * 获取一定时间范围内的最低成交量
     */
    public float getBottomDealAmountDuringPointedDays(int begin,int end) {
    	if(getDataSize() <= 0){
    		return 0f;
    	}
    	
        // begin is pulled into the valid range. An end past the data is cut off by the loop
        // condition. If begin exceeds end, the begin bar's volume is returned.
        if(begin < 0){
        	begin = 0;
        }
        if(begin >= getDataSize()){
        	begin = getDataSize() - 1;
        }
        
        float bottomValue = mStockCompDayDataExList.get(begin).getTotal();
        
    	for (int i = begin; i <= end && i< getDataSize() ; ++i) {
            StockCompDayDataEx scde = mStockCompDayDataExList.get(i);

            if (bottomValue > scde.getTotal()) {
            	bottomValue = scde.getTotal();
            }
    	}
        return bottomValue;
    }

    /*
     *******************指标数据*********************
     */
    
    
    
                /** KDJ指标 **/
    /**
     * 获取当前坐标的K值，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     */
    @Deprecated
    public float getKData() {
        // The helper is null until the first initData on a non-empty list, and these wrappers
        // return 0 in that case. The cursor is passed on unchecked.
        return kdjData == null ? 0 : kdjData.getKData(index);
    }

    /**
     * 获取当前坐标的D值，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     */
    @Deprecated
    public float getDData() {
        return kdjData == null ? 0 : kdjData.getDData(index);
    }

    /**
     * 获取当前坐标的J值，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     */
    @Deprecated
    public float getJData() {
        return kdjData == null ? 0 : kdjData.getJData(index);
    }

    /**
     * 获取begin到end之间KDJ的最大值
     */
    @Deprecated
    public float getKDJTopValue(int begin, int end) {
        return kdjData == null ? 0 : kdjData.getKDJTopValue(begin, end);
    }

    /**
     * 获取begin到end之间KDJ的最小值
     */
    @Deprecated
    public float getKDJBottomValue(int begin, int end) {
        return kdjData == null ? 0 : kdjData.getKDJBottomValue(begin, end);
    }

                /** MACD指标 **/
    /**
     * 获取当前坐标的MACD值，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     */
    @Deprecated
    public float getMACD() {
        // Like the KDJ wrappers, this returns 0 while the MACD helper is null and passes the
        // cursor on unchecked.
        return macdData == null ? 0 : macdData.getMACD(index);
    }

    /**
     * 获取当前坐标的DIFF值，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     */
    @Deprecated
    public float getDIFF() {
        return macdData == null ? 0 : macdData.getDIFF(index);
    }

    /**
     * 获取当前坐标的DEA值，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     */
    @Deprecated
    public float getDea() {
        return macdData == null ? 0 : macdData.getDea(index);
    }

    /**
     * 获取begin到end之间MACD的最大值
     */
    @Deprecated
    public float getMACDTopValue(int begin, int end) {
        return macdData == null ? 0 : macdData.getMACDTopValue(begin, end);
    }

    /**
     * 获取begin到end之间MACD的最小值
     */
    @Deprecated
    public float getMACDBottomValue(int begin, int end) {
        return macdData == null ? 0 : macdData.getMACDBottomValue(begin, end);
    }

                /** RSI指标 **/
    /**
     * 获取RSI值，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     * 
     * @param type
     *            RSI的n参数
     */
    @Deprecated
    public float getRSI(int type) {
        // type is the RSI window value handed to the helper along with the cursor.
        return rsiData == null ? 0 : rsiData.getRSI(type, index);
    }
    
    /**
     * 获取当前的RSI6
     * 
     * @deprecated 使用getRSI(int type)代替
     */
    @Deprecated
    public float getRSI6() {
        return rsiData == null ? 0 : rsiData.getRSI(6, index);
    }

    /**
     * 获取当前的RSI12
     * 
     * @deprecated 使用getRSI(int type)代替
     */
    @Deprecated
    public float getRSI12() {
        return rsiData == null ? 0 : rsiData.getRSI(12, index);
    }

    /**
     * 获取当前的RSI24
     * 
     * @deprecated 使用getRSI(int type)代替
     */
    @Deprecated
    public float getRSI24() {
        return rsiData == null ? 0 : rsiData.getRSI(24, index);
    }

    /**
     * 获取begin到end之间RSI的最大值，没有数据时返回100
     * 
     * @param type
     *            RSI的n参数
     */
    @Deprecated
    public float getRSITopValue(int type, int begin, int end) {
        // This is the one wrapper whose default is not 0: with no RSI helper it returns 100.
        return rsiData == null ? 100 : rsiData.getRSITopValue(type, begin, end);
    }

    /**
     * 获取begin到end之间RSI的最小值
     * 
     * @param type
     *            RSI的n参数
     */
    @Deprecated
    public float getRSIBottomValue(int type, int begin, int end) {
        return rsiData == null ? 0 : rsiData.getRSIBottomValue(type, begin, end);
    }

                /** WR指标 **/
    /**
     * 获取WR值，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     */
    @Deprecated
    public float getWR(int type) {
        // Returns 0 with no WR helper; otherwise the helper answers for the given type at the
        // cursor.
        return wrData == null ? 0 : wrData.getWR(type, index);
    }
    
    
    /**
     * 获取begin到end之间WR的最小值
     * 
     * @param type
     *            WR的n参数
     */
    @Deprecated
    public float getWRBottomValue(int type, int begin,int end) {
        return wrData == null ? 0 : wrData.getWrBottomValue(type, begin,end);
    }

    /**
     * 获取begin到end之间WR的最大值
     * 
     * @param type
     *            WR的n参数
     */
    @Deprecated
    public float getWRTopValue(int type, int begin,int end) {
        return wrData == null ? 0 : wrData.getWRTopValue(type, begin,end);
    }

                /** PSY指标 **/
    /**
     * 获取当前坐标的PSY值，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     */
    @Deprecated
    public float getPSY() {
        return psyData == null ? 0 : psyData.getPSY(index);
    }

    /**
     * 获取当前坐标的PSYMA值，索引坐标由this.index决定<br>
     * 请确保：index所在的位置有数据，否则返回0
     */
    @Deprecated
    public float getPSYMA() {
        return psyData == null ? 0 : psyData.getPSYMA(index);
    }

    /**
     * 获取begin到end之间PSY、PSYMA的最大值
     */
    @Deprecated
    public float getPSYMATopValue(int begin, int end) {
        // Both the PSYMA and PSY range methods call the same helper methods, so each pair returns
        // identical values.
        return psyData == null ? 0 : psyData.getPSYAndPSYMATopValue(begin, end);
    }

    /**
     * 获取begin到end之间PSY、PSYMA的最小值
     */
    @Deprecated
    public float getPSYMABottomValue(int begin, int end) {
        return psyData == null ? 0 : psyData.getPSYAndPSYMABottomValue(begin, end);
    }

    /**
     * 获取begin到end之间PSY、PSYMA的最大值
     */
    @Deprecated
    public float getPSYTopValue(int begin, int end) {

        return psyData == null ? 0 : psyData.getPSYAndPSYMATopValue(begin, end);
    }

    /**
     * 获取begin到end之间PSY、PSYMA的最小值
     */
    @Deprecated
    public float getPSYBottomValue(int begin, int end) {

        return psyData == null ? 0 : psyData.getPSYAndPSYMABottomValue(begin, end);
    }
    
    /**
     * 计算当前点换手率
     */
    public String getChangedHand(float circulateStockAmount){
        String ret = "--";
        // Returns "--" when the circulating amount is 0. Otherwise volume divided by the amount,
        // times 100, is formatted with DECIMALFORMAT_2 and not df, then followed by "%". Volume
        // 5000 against 100000 gives 5 before formatting.
        if(circulateStockAmount != 0){
            ret = new StringBuilder(String.valueOf(QuoteSimpleInitPacket.DECIMALFORMAT_2.format((float)getTotalDealAmount()/circulateStockAmount*100))).append("%").toString();
        }
        return ret;
    }


                /** 乖离率指标 **/
    private void initBias(){
        // Built once and then refed the same list, as with the KDJ helper.
        if (null == biasData)
            biasData = new Kline_BIAS(mStockCompDayDataExList);
        else
            biasData.setKlineData(mStockCompDayDataExList);
    }
    
    public Kline_BIAS getBiasData(){
        return biasData;
    }
    
    
    
                /** ASI指标 **/
    private void initAsi(){
        // Built once and then refed the same list.
        if (null == asiData)
            asiData = new Kline_ASI(mStockCompDayDataExList);
        else
            asiData.setKlineData(mStockCompDayDataExList);
    }
    
    public Kline_ASI getAsiData(){
        return asiData;
    }
    
    
    
                /** VR指标 **/
    private void initVr(){
        // Built once and then refed the same list.
        if (null == vrData)
            vrData = new Kline_VR(mStockCompDayDataExList);
        else
            vrData.setKlineData(mStockCompDayDataExList);
    }
    
    public Kline_VR getVrData(){
        return vrData;
    }
    
    
    
                /** 布林线 **/
    private void initBoll(){
        // Built once and then refed the same list.
        if (null == bollData)
            bollData = new Kline_BOLL(mStockCompDayDataExList);
        else
            bollData.setKlineData(mStockCompDayDataExList);
    }

    public Kline_BOLL getBollData() {
        return bollData;
    }
    

    
                /** OBV指标 **/
    private void initObv(){
        // Built once and then refed the same list.
        if (null == obvData)
            obvData = new Kline_OBV(mStockCompDayDataExList);
        else
            obvData.setKlineData(mStockCompDayDataExList);
    }
    
    public Kline_OBV getObvData(){
        return obvData;
    }
    
                /** DMA指标 **/
    private void initDma(){
        if (null == dmaData)
            dmaData = new Kline_DMA(mStockCompDayDataExList);
        else
            dmaData.setKlineData(mStockCompDayDataExList);
        // Like MACD, the DMA helper receives the current price unit on every recompute.
        dmaData.setPriceUint(this.getPriceUint());
    }
    public Kline_DMA getDmaData(){
        return dmaData;
    }
    
    
                /** DMI指标 **/
    private void initDmi(){
        // Built once and then refed the same list.
        if (null == dmiData)
            dmiData = new Kline_DMI(mStockCompDayDataExList);
        else
            dmiData.setKlineData(mStockCompDayDataExList);
    }
    public Kline_DMI getDmiData(){
        return dmiData;
    }
    
                /** VOLHS指标 **/
    private void initVolhs(){
        // Built once and then refed the same list.
        if (null == volhsData)
            volhsData = new Kline_VOLHS(mStockCompDayDataExList);
        else
            volhsData.setKlineData(mStockCompDayDataExList);
    }
    public Kline_VOLHS getVolhsData(){
        return volhsData;
    }
    
    
                /** CCI指标 **/
    private void initCci(){
        // Built once and then refed the same list.
        if (null == cciData)
            cciData = new Kline_CCI(mStockCompDayDataExList);
        else
            cciData.setKlineData(mStockCompDayDataExList);
    }
    public Kline_CCI getCciData(){
        return cciData;
    }
    
    
    /**
     * 港股复权    <br>
     * 
     * @param simpleXRHK
     */
    public void fowardRestoreXRHK(QuoteSimpleXRHK simpleXRHK) {
        if (simpleXRHK == null)
            return;

        AnsXRHK ansXRHK = null;

        if (getAnsInfo() != null) {
            // Same guards and rebuild-on-repeat rule as the A-share restores. HK items come from
            // QuoteSimpleXRHK for the answer code.
            ansXRHK = simpleXRHK.getAnsXRData(getAnsInfo());
        }

        if (ansXRHK == null || ansXRHK.xrItemList == null)
            return;
        
        if(restoreXRJug){
            try {
                mResponseData = new AnsDayData(getAnsData());
                mStockCompDayDataExList = ((AnsDayData) mResponseData).getData();
            }
            catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        restoreXRJug = true;

        // exDate is compared with getDate_YYYYMMDD() as it stands, with no Calendar conversion, so
        // it is already in that date form. The bar list must not be empty, because get(0) is read
        // for each item.
        List<XRItemHK> list = ansXRHK.xrItemList;
        int xrLength = list.size();
        int klineLength = mStockCompDayDataExList.size();

        // 从明细最后开始往前算
        for (int i = xrLength - 1; i >= 0; i--) {

            XRItemHK xrItemHKCurrent = ansXRHK.xrItemList.get(i);
            int xrTime = xrItemHKCurrent.exDate;

            // Unlike the A-share restores, this stops the whole loop, so every item earlier in the
            // list is skipped too. That matches skipping older items only when the list is in
            // ascending exDate order.
            if (xrTime < mStockCompDayDataExList.get(0).getDate_YYYYMMDD()) {
                // 早于K线起始日期则结束
                break;
            }

            // Factors of 0 or below count as 1, and the first item uses 1 as its previous factor.
            // With factors 0.8 then 0.5, item 1 scales earlier bars by 0.8/0.5 = 1.6 and item 0 by
            // 1/0.8 = 1.25. A bar before both goes 1000 to 1600 to 2000, which equals 1000/0.5.
            float ratioAdjustingFactorCurrent = xrItemHKCurrent.ratioAdjustingFactor;
            float ratioAdjustingFactorBefore;
            if (i - 1 == -1) {
                // 当前元素是数组的第一个，前一复权因子取1
                ratioAdjustingFactorBefore = 1;
            }
            else {
                XRItemHK xrItemHKBefore = ansXRHK.xrItemList.get(i - 1);
                ratioAdjustingFactorBefore = xrItemHKBefore.ratioAdjustingFactor;
            }
            ratioAdjustingFactorCurrent = ratioAdjustingFactorCurrent <= 0 ? 1 : ratioAdjustingFactorCurrent;
            ratioAdjustingFactorBefore = ratioAdjustingFactorBefore <= 0 ? 1 : ratioAdjustingFactorBefore;

            for (int j = 0; j < klineLength; j++) {
                StockCompDayDataEx dayData = mStockCompDayDataExList.get(j);
                long klineTime = dayData.getDate_YYYYMMDD();

                // Bars are taken to be in ascending date order. Bars before the ex-rights date are
                // scaled, and the loop stops at the first bar on or after it.
                if (klineTime >= xrTime) {
                    //注意正向复权日期从低到高
                    break;
                }

                //正向复权,"复权因子前一元素值/复权因子当前元素值*klineValue"
                dayData.setOpenPrice((int) (dayData.getOpenPrice() * ratioAdjustingFactorBefore / ratioAdjustingFactorCurrent));
                // Each price is truncated to int after every item's scaling, so rounding
                // accumulates across items.
                dayData.setClosePrice((int) (dayData.getClosePrice() * ratioAdjustingFactorBefore / ratioAdjustingFactorCurrent));
                dayData.setMaxPrice((int) (dayData.getMaxPrice() * ratioAdjustingFactorBefore / ratioAdjustingFactorCurrent));
                dayData.setMinPrice((int) (dayData.getMinPrice() * ratioAdjustingFactorBefore / ratioAdjustingFactorCurrent));
            }
        }

        // Recomputes indicators from the adjusted bars.
        initData();
    }

    /**
     * 港股后复权  <br>
     * 
     * @param simpleXRHK
     */
    public void backwardRestoreXRHK(QuoteSimpleXRHK simpleXRHK) {
        if (simpleXRHK == null)
            return;
        
        AnsXRHK ansXRHK = null;

        if (getAnsInfo() != null) {
            ansXRHK = simpleXRHK.getAnsXRData(getAnsInfo());
        }

        if (ansXRHK == null || ansXRHK.xrItemList == null)
            return;

        if(restoreXRJug){
            try {
                mResponseData = new AnsDayData(getAnsData());
                mStockCompDayDataExList = ((AnsDayData) mResponseData).getData();
            }
            catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        restoreXRJug = true;

        // Items are applied in list order. Each multiplies every bar dated on or after its exDate
        // by its own factor, so factors compound: 0.8 then 0.5 turn 1000 into 800 and then 400.
        for (XRItemHK xrItemHK : ansXRHK.xrItemList) {
            int xrTime = xrItemHK.exDate;

            if (xrTime < mStockCompDayDataExList.get(0).getDate_YYYYMMDD()) {
                // 早于K线起始日期的除权项不处理
                continue;
            }

            // 除权日及之后的数据乘以该因子
            float ratioAdjustingFactor = xrItemHK.ratioAdjustingFactor;
            // A factor of 0 or below counts as 1 and leaves prices unchanged.
            ratioAdjustingFactor = ratioAdjustingFactor <= 0 ? 1 : ratioAdjustingFactor;
            for (StockCompDayDataEx dayData : mStockCompDayDataExList) {
                long klineTime = dayData.getDate_YYYYMMDD();

                if (klineTime < xrTime) {
                    continue;
                }

                dayData.setOpenPrice((int) (dayData.getOpenPrice() * ratioAdjustingFactor));
                dayData.setClosePrice((int) (dayData.getClosePrice() * ratioAdjustingFactor));
                dayData.setMaxPrice((int) (dayData.getMaxPrice() * ratioAdjustingFactor));
                dayData.setMinPrice((int) (dayData.getMinPrice() * ratioAdjustingFactor));
            }

        }

        // Recomputes indicators from the adjusted bars.
        initData();
    }
    
    /**
     * 固定前复权 <br>
     * 需重新设置一个固定日期为基准日期，重新计算价格 <br>
     * 基准日期之前的数据按"复权因子前一元素值/复权因子当前元素值"计算 <br>
     * 
     * @param simpleXRHK
     * @param fixed 固定复权的日期
     */
    public void fixedRestoreXRHK(QuoteSimpleXRHK simpleXRHK, int fixed) {
        if (simpleXRHK == null)
            return;

        AnsXRHK ansXRHK = null;

        if (getAnsInfo() != null) {
            ansXRHK = simpleXRHK.getAnsXRData(getAnsInfo());
        }

        if (ansXRHK == null || ansXRHK.xrItemList == null)
            return;

        // Same rebuild step as the other restores. fixed is compared with getDate_YYYYMMDD(), so
        // it must be in that same date form.
        if(restoreXRJug){
            try {
                mResponseData = new AnsDayData(getAnsData());
                mStockCompDayDataExList = ((AnsDayData) mResponseData).getData();
            }
            catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        restoreXRJug = true;

        List<XRItemHK> xrItemList = ansXRHK.xrItemList;
        int xrLength = xrItemList.size();

        // Items are applied in list order. Items dated before the first bar are skipped, but later
        // items still apply.
        for (int i = 0; i < xrLength; i++) {
            XRItemHK xrItemHKCurrent = xrItemList.get(i);
            int xrTime = xrItemHKCurrent.exDate;

            if (xrTime < mStockCompDayDataExList.get(0).getDate_YYYYMMDD()) {
                // 早于K线起始日期的除权项不处理
                continue;
            }

            for (StockCompDayDataEx dayData : mStockCompDayDataExList) {
                int klineTime = dayData.getDate_YYYYMMDD();

                // The current factor is read and normalised once per bar. It is the same for every
                // bar of this item, and 0 or below counts as 1.
                float ratioAdjustingFactorCurrent = xrItemHKCurrent.ratioAdjustingFactor;
                ratioAdjustingFactorCurrent = ratioAdjustingFactorCurrent <= 0 ? 1 : ratioAdjustingFactorCurrent;

                //当前K线时间>=固定复权日期,需用当前复权因子计算数据
                if (klineTime >= fixed) {
                    // Bars on or after the fixed date are multiplied by the current factor only
                    // when they are also on or after the item's exDate. The continue keeps those
                    // bars out of the ratio branch below.
                    if (klineTime >= xrTime) {
                        // 当前复权因子
                        dayData.setOpenPrice((int) (dayData.getOpenPrice() * ratioAdjustingFactorCurrent));
                        dayData.setClosePrice((int) (dayData.getClosePrice() * ratioAdjustingFactorCurrent));
                        dayData.setMaxPrice((int) (dayData.getMaxPrice() * ratioAdjustingFactorCurrent));
                        dayData.setMinPrice((int) (dayData.getMinPrice() * ratioAdjustingFactorCurrent));
                    }
                    continue;
                }

                // A bar before the fixed date is scaled only by items dated after it. The scale is
                // the previous factor divided by the current one, with 1 as the previous factor
                // for the first item, and a previous factor of 0 or below also counts as 1.
                if (klineTime < xrTime) {
                    //当前K线时间<固定复权日期,按前一复权因子/当前复权因子计算
                    float ratioAdjustingFactorBefore = 1;

                    if (i > 0) {
                        ratioAdjustingFactorBefore = xrItemList.get(i - 1).ratioAdjustingFactor;
                    }
                    ratioAdjustingFactorBefore = ratioAdjustingFactorBefore <= 0 ? 1 : ratioAdjustingFactorBefore;
                    //固定前复权,"复权因子前一元素值/复权因子当前元素值*klineValue"
                    dayData.setOpenPrice((int) (dayData.getOpenPrice() * ratioAdjustingFactorBefore / ratioAdjustingFactorCurrent));
                    dayData.setClosePrice((int) (dayData.getClosePrice() * ratioAdjustingFactorBefore / ratioAdjustingFactorCurrent));
                    dayData.setMaxPrice((int) (dayData.getMaxPrice() * ratioAdjustingFactorBefore / ratioAdjustingFactorCurrent));
                    dayData.setMinPrice((int) (dayData.getMinPrice() * ratioAdjustingFactorBefore / ratioAdjustingFactorCurrent));
                }

            }

        }

        // Recomputes indicators after all items are applied.
        initData();
    }
}
