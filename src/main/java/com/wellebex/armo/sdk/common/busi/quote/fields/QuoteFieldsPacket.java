/*
 * Builds one quote query for one or more securities with a chosen list of field ids, then parses
 * the reply and exposes the fields of one selected security at a time. The no-arg constructor sets
 * up the request side: it registers a ReqFields body with the base packet and copies its stock
 * count and field count into the header's size and reserved slots. The byte-array constructor and
 * unpack turn a reply into a list of QuoteFieldBean. setIndex or setAnsCodeInfo then picks the
 * current bean. The quote getters read that bean, scale prices by the inherited priceUnit and
 * format them with a decimal format matched to the bean's code.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.OptionInfo;
import com.wellebex.armo.quote.util.MarketTypeUtils;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.QuoteFieldAnsData;
import com.wellebex.armo.sdk.common.busi.quote.protocol.QuoteFieldBean;
import com.wellebex.armo.sdk.common.config.DtkConfig;

import java.text.NumberFormat;
import java.util.List;

/**
 * 单品种行情查询接口
 *
 */
public class QuoteFieldsPacket extends QuotePacket implements StockFieldsPacket, FuturesFieldsPacket, StockIndexFieldsPacket, HKStockFieldsPacket, StockOptionFieldsPacket
{
    /**
     * Sent as both the function id and the request type by the no-arg constructor, unless the
     * INT64 protocol swaps in 5135. The byte-array constructor always sets this value.
     */
    public static final int FUNCTION_ID = 1039;
    public static final byte[] MYSTOCKFIELDS = {};
    /**
     * 应答数据对象
     */
    private QuoteFieldAnsData mAnsdata = null;

    /**
     * 请求数据对象
     */
    private ReqFields mRequest = null;

    /**
     * Beans parsed by the last successful unpack. setIndex indexes into this list and getDataSize
     * reports its size. It stays null until a reply is unpacked.
     */
    private List<QuoteFieldBean> mList = null;

    /**
     * The security the quote getters read from. While it is null they return their defaults (0, 1
     * or an empty string). Only setIndex and setAnsCodeInfo change it.
     */
    private QuoteFieldBean mCurFieldBean = null;

    /**
     * Formatter for the *Str getters. It is refreshed from the selected bean's code whenever a
     * bean is selected and stays null until then.
     */
    private NumberFormat df = null;

    /**
     * The code passed to setAnsCodeInfo. getPreClosePrice prefers it over the selected bean's
     * code, and getCodeInfo falls back to it when no bean is selected.
     */
    protected CodeInfo ansCodeInfo;

    /**
     * 构造函数
     */
    public QuoteFieldsPacket()
    {
        // The base receives FUNCTION_ID twice. Under the INT64 protocol both ids are then
        // overwritten with 5135, so the override must come after super.
        super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
        if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
        {
            setFunctionId(5135);
            setReqType(5135);
        }

        // The request body must exist before the addField calls below, because every request
        // setter does nothing while mRequest is null. Only this constructor creates it, so a
        // packet built from reply bytes ignores all request setters.
        mRequest = new ReqFields();
        addReqData(mRequest);

        // Two field ids are requested by default. addField and addFields add to them, and each
        // call updates the header's field count.
        addField((byte) 1);
        addField((byte) 72);
    }

    /**
     * 构造函数
     *
     * @param data : 应答数据对象
     */
    public QuoteFieldsPacket(byte[] data)
    {
        // super(data) returns before this class's field initializers run, so the explicit unpack
        // below is what fills mAnsdata and mList. Its boolean result is discarded, so a buffer
        // that fails to parse leaves mList null.
        super(data);

        // Unlike the no-arg constructor, this sets 1039 whatever the protocol type is.
        setFunctionId(FUNCTION_ID);

        unpack(data);
    }

    /**
     * 添加请求的股票
     */
    public void addCodeInfo(CodeInfo codeInfo)
    {
        if (mRequest != null && codeInfo != null)
        {
            mRequest.addRequestStock(codeInfo);
            // The header size is recomputed from the request's total stock count after each add,
            // not incremented, and is cast to short.
            mRequestData.setSize((short) mRequest.getRequestStockSize());
            // setReqInfo is called with each added code in turn, so a series of calls ends with
            // the last code passed.
            setReqInfo(codeInfo);
        }
    }

    /**
     * 配置证券列表数据
     */
    public void setReqCodeList(List<CodeInfo> codeInfoList)
    {
        if(mRequest != null && codeInfoList != null)
        {
            // Unlike addCodeInfo, this does not call setReqInfo. The size slot is again recomputed
            // from the request's own count.
            mRequest.setCodeInfoList(codeInfoList);
            mRequestData.setSize((short)mRequest.getRequestStockSize());
        }
    }

    /**
     * 增加请求字段
     *
     * @param field 字段说明
     */
    public void addField(byte field)
    {
        if (mRequest != null)
        {
            mRequest.addRequestField(field);
            // The field count goes in the header's reserved slot, because the size slot holds the
            // stock count. Both are cast to short.
            mRequestData.setReserved((short) mRequest.getRequestFieldSize());
        }
    }

    /**
     * 字段添加列表
     *
     * @param fieldList 字段说明
     */
    public void addFields(byte[] fieldList)
    {
        if (fieldList != null && mRequest != null)
        {
            mRequest.addFieldList(fieldList);
            // Same header update as addField, done once after the whole array is added.
            mRequestData.setReserved((short) mRequest.getRequestFieldSize());
        }
    }

    /**
     * 设置字段列表
     *
     * @param fieldList 字段说明
     */
    public void setFields(byte[] fieldList)
    {
        if (fieldList != null && mRequest != null)
        {
            mRequest.setFieldList(fieldList);
            // The reserved slot is rewritten from the request's field count after the list is set,
            // the same as in the add methods.
            mRequestData.setReserved((short) mRequest.getRequestFieldSize());
        }
    }

    @Override
    public int getDataSize()
    {
        // Needs a successful unpack first, because mList is null until then.
        return mList.size();
    }

    @Override
    public void setIndex(int index)
    {
        // Calls made before unpack and out-of-range indexes return silently. The previous
        // selection and formatter are kept, so callers cannot tell a rejected index from an
        // accepted one.
        if (mList == null)
        {
            return;
        }

        if (index < 0 || index >= mList.size())
        {
            return;
        }

        mCurFieldBean = mList.get(index);

        if (mCurFieldBean != null)
        {
            // Only df is refreshed here. priceUnit keeps the value unpack or setAnsCodeInfo last
            // set, so every bean chosen through setIndex is scaled by that same unit.
            df = QuoteSimpleInitPacket.getDecimalFormat(mCurFieldBean.getCodeInfo());
        }
    }

    @Override
    public boolean unpack(byte[] dataBuf)
    {
        if (dataBuf == null)
        {
            // A null buffer returns false before any field is touched.
            return false;
        }

        try
        {
            mAnsdata = new QuoteFieldAnsData(dataBuf);
            // The parsed reply also goes to the base as mResponseData before initPriceUnit runs.
            // mList is replaced only after both steps succeed, so an exception leaves the previous
            // list in place.
            mResponseData = mAnsdata;

            initPriceUnit();

            mList = mAnsdata.getBeanList();

            return true;
        }
        catch (Exception e)
        {
            // Parse errors are printed and reported as false, not thrown.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Selects the reply bean that matches codeInfo and recomputes priceUnit for that code.
     * ansCodeInfo and priceUnit are updated even when no bean matches. In that case it returns
     * false and the earlier bean and formatter stay selected. It dereferences mAnsdata, so a
     * successful unpack must come first.
     */
    public boolean setAnsCodeInfo(CodeInfo codeInfo)
    {
        ansCodeInfo = codeInfo;
        this.initPriceUnit(codeInfo);
        QuoteFieldBean bean = mAnsdata.getBean(codeInfo);
        if (bean != null)
        {
            mCurFieldBean = bean;
            df = QuoteSimpleInitPacket.getDecimalFormat(mCurFieldBean.getCodeInfo());
            return true;
        }

        return false;
    }

    @Override
    public float getNewPrice()
    {
        // Prices arrive in raw units and are divided by the inherited priceUnit. With no selection
        // the result is 0 and no division happens.
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getNewPrice() / priceUnit);
    }

    @Override
    public String getNewPriceStr()
    {
        // Needs a selected bean, because df is assigned only by setIndex and setAnsCodeInfo.
        return df.format(getNewPrice());
    }

    @Override
    public float getMaxPrice()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getMaxPrice() / priceUnit);
    }

    @Override
    public String getMaxPriceStr()
    {
        return df.format(getMaxPrice());
    }

    @Override
    public float getMinPrice()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getMinPrice() / priceUnit);
    }

    @Override
    public String getMinPriceStr()
    {
        return df.format(getMinPrice());
    }

    @Override
    public float getOpenPrice()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getOpenPrice() / priceUnit);
    }

    @Override
    public String getOpenPriceStr()
    {
        return df.format(getOpenPrice());
    }

    @Override
    public float getPreClosePrice()
    {
        // This uses ansCodeInfo from setAnsCodeInfo, or the selected bean's code when a bean was
        // chosen through setIndex.
        float value = 0;
        // The precedence is the reverse of getCodeInfo's. Once setAnsCodeInfo has run, its code
        // drives the market test even if setIndex later selects another bean, while the prices
        // still come from mCurFieldBean.
        CodeInfo code = this.ansCodeInfo != null ? this.ansCodeInfo : getCodeInfo();
        // 特定市场且昨结算价有效时取昨结算价
        if(code != null && (MarketTypeUtils.MakeMarket(code.getCodeType()) == 16384
                || MarketTypeUtils.MakeBourseMarket(code.getCodeType()) == 21248
                || MarketTypeUtils.MakeBourseMarket(code.getCodeType()) == 21504)
                && this.getPrevSettlementPrice() != 0)
        {
            // getPrevSettlementPrice is already divided by priceUnit, so it is not scaled again
            // here. For a code in one of the three markets whose settlement value is 0, the test
            // fails and the ordinary previous close below is used.
            value = this.getPrevSettlementPrice();
        }
        else if(this.mCurFieldBean != null)
        {
            // Reached for any other market or a null code. With no bean and no settlement value
            // the result stays 0.
            value = this.mCurFieldBean.getPreClosePrice() / priceUnit;
        }
        return value;
    }

    @Override
    public String getPreClosePriceStr()
    {
        return df.format(getPreClosePrice());
    }

    @Override
    public CodeInfo getCodeInfo()
    {
        return mCurFieldBean != null ? mCurFieldBean.getCodeInfo() : this.ansCodeInfo;
    }

    @Override
    public String getStockName()
    {
        return mCurFieldBean == null ? "" : mCurFieldBean.getStockName();
    }

    @Override
    public float getDownLimit()
    {
        // Limits, volumes, turnover, capital and finance figures are returned as stored, without
        // priceUnit scaling.
        return mCurFieldBean == null ? 0 : mCurFieldBean.getDownLimit();
    }

    @Override
    public long getFiveDayVol()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFiveDayVol();
    }

    @Override
    public float getMoney()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getMoney();
    }

    @Override
    public float getUpLimit()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getUpLimit();
    }

    @Override
    public long getVolume()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getVolume();
    }

    @Override
    public int getHand()
    {
        int hand;
        // The result is never 0. No bean gives 1, and a bean that reports 0 gets a market default,
        // so the count getters can divide by it.
        if (mCurFieldBean == null)
        {
            hand = 1;
        }
        else
        {
            hand = mCurFieldBean.getHand();
            if (hand == 0)
            {
                // 未返回每手股数时按市场取默认值
                if (mCurFieldBean.getCodeInfo().getMarket() == 4096)
                {
                    hand = 100;
                }
                else
                {
                    hand = 1;
                }
            }
        }

        return hand;
    }

    /**
     * 获取买一档价格
     *
     * @return 买档价格
     */
    public float getBuyPrice1()
    {
        // Order-book prices are scaled by priceUnit like the other prices.
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getBuyPrice1() / priceUnit);
    }

    /**
     * 买一档价格字符串
     *
     * @return 买档价格
     */
    public String getBuyPrice1Str()
    {
        return df.format(getBuyPrice1());
    }

    /**
     * 获取买二档价格
     *
     * @return 买档价格
     */
    public float getBuyPrice2()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getBuyPrice2() / priceUnit);
    }

    /**
     * 买二档价格字符串
     *
     * @return 买档价格
     */
    public String getBuyPrice2Str()
    {
        return df.format(getBuyPrice2());
    }

    /**
     * 获取买三档价格
     *
     * @return 买档价格
     */
    public float getBuyPrice3()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getBuyPrice3() / priceUnit);
    }

    /**
     * 买三档价格字符串
     *
     * @return 买档价格
     */
    public String getBuyPrice3Str()
    {
        return df.format(getBuyPrice3());
    }

    /**
     * 获取买四档价格
     *
     * @return 买档价格
     */
    public float getBuyPrice4()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getBuyPrice4() / priceUnit);
    }

    /**
     * 买四档价格字符串
     *
     * @return 买档价格
     */
    public String getBuyPrice4Str()
    {
        return df.format(getBuyPrice4());
    }

    /**
     * 获取买五档价格
     *
     * @return 买档价格
     */
    public float getBuyPrice5()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getBuyPrice5() / priceUnit);
    }

    /**
     * 买五档价格字符串
     *
     * @return 买档价格
     */
    public String getBuyPrice5Str()
    {
        return df.format(getBuyPrice5());
    }

    /**
     * 获取卖一档价格
     *
     * @return 卖档价格
     */
    public float getSellPrice1()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getSellPrice1() / priceUnit);
    }

    /**
     * 卖一档价格字符串
     *
     * @return 卖档价格字符串
     */
    public String getSellPrice1Str()
    {
        return df.format(getSellPrice1());
    }

    /**
     * 获取卖二档价格
     *
     * @return 卖档价格
     */
    public float getSellPrice2()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getSellPrice2() / priceUnit);
    }

    /**
     * 卖二档价格字符串
     *
     * @return 卖档价格字符串
     */
    public String getSellPrice2Str()
    {
        return df.format(getSellPrice2());
    }

    /**
     * 获取卖三档价格
     *
     * @return 卖档价格
     */
    public float getSellPrice3()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getSellPrice3() / priceUnit);
    }

    /**
     * 卖三档价格字符串
     *
     * @return 卖档价格字符串
     */
    public String getSellPrice3Str()
    {
        return df.format(getSellPrice3());
    }

    /**
     * 获取卖四档价格
     *
     * @return 卖档价格
     */
    public float getSellPrice4()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getSellPrice4() / priceUnit);
    }

    /**
     * 卖四档价格字符串
     *
     * @return 卖档价格字符串
     */
    public String getSellPrice4Str()
    {
        return df.format(getSellPrice4());
    }

    /**
     * 获取卖五档价格
     *
     * @return 卖档价格
     */
    public float getSellPrice5()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getSellPrice5() / priceUnit);
    }

    /**
     * 卖五档价格字符串
     *
     * @return 卖档价格字符串
     */
    public String getSellPrice5Str()
    {
        return df.format(getSellPrice5());
    }

    public long getBuyCount1()
    {
        // The raw quantity is divided by the lot size with integer division, which truncates. For
        // example, 550 with a hand of 100 gives 5. getHand is evaluated again on each call.
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getBuyCount1() / getHand());
    }

    public long getBuyCount2()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getBuyCount2() / getHand());
    }

    public long getBuyCount3()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getBuyCount3() / getHand());
    }

    public long getBuyCount4()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getBuyCount4() / getHand());
    }

    public long getBuyCount5()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getBuyCount5() / getHand());
    }

    public long getSellCount1()
    {
        // Sell quantities use the same lot division and truncation as the buy side.
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getSellCount1() / getHand());
    }

    public long getSellCount2()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getSellCount2() / getHand());
    }

    public long getSellCount3()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getSellCount3() / getHand());
    }

    public long getSellCount4()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getSellCount4() / getHand());
    }

    public long getSellCount5()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getSellCount5() / getHand());
    }

    @Override
    public float getBestBuyPrice()
    {
        // Scaled by priceUnit like the other prices.
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getBestBuyPrice() / priceUnit);
    }

    @Override
    public String getBestBuyPriceStr()
    {
        return df.format(getBestBuyPrice());
    }

    @Override
    public float getBuySpead()
    {
        // Reads the bean's getBuySpread. Both spreads are scaled like prices.
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getBuySpread() / priceUnit);
    }

    @Override
    public float getSellSpead()
    {
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getSellSpread() / priceUnit);
    }

    @Override
    public float getCurrentQuarter()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getCurrentQuarter();
    }

    @Override
    public float getCapitalizationB()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getCapitalizationB();
    }

    @Override
    public float getCapitalizationCorporation()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getCapitalizationCorporation();
    }

    @Override
    public float getCapitalizationEmployee()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getCapitalizationEmployee();
    }

    @Override
    public float getCapitalizationNational()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getCapitalizationNational();
    }

    @Override
    public float getCapitalizationH()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getCapitalizationH();
    }

    @Override
    public float getCapitalizationInitiator()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getCapitalizationInitiator();
    }

    @Override
    public float getCapitalizationPassA()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getCapitalizationPassA();
    }

    @Override
    public float getCapitalizationTotal()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getCapitalizationTotal();
    }

    @Override
    public float getFinanceAdjuperAssets()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceAdjuperAssets();
    }

    @Override
    public float getFinanceAssetsYield()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceAssetsYield();
    }

    @Override
    public float getFinanceCapitalAccfund()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceCapitalAccfund();
    }

    @Override
    public float getFinanceCapitalAssets()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceCapitalAssets();
    }

    @Override
    public float getFinanceCurrentAssets()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceCurrentAssets();
    }

    @Override
    public float getFinanceCurrentLiabilities()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceCurrentLiabilities();
    }

    @Override
    public float getFinanceLaprofitLoss()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceLaprofitLoss();
    }

    @Override
    public float getFinanceLongInvestment()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceLongInvestment();
    }

    @Override
    public float getFinanceMainIncome()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceMainIncome();
    }

    @Override
    public float getFinanceMainProfit()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceMainProfit();
    }

    @Override
    public float getFinanceOtherIncome()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceOtherIncome();
    }

    @Override
    public float getFinanceOtherProfit()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceOtherProfit();
    }

    @Override
    public float getFinancePartnerRight()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinancePartnerRight();
    }

    @Override
    public float getFinancePartnerRightRatio()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinancePartnerRightRatio();
    }

    @Override
    public float getFinancePerAssets()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinancePerAssets();
    }

    @Override
    public float getFinancePerIncome()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinancePerIncome();
    }

    @Override
    public float getFinancePerstockAccfund()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinancePerstockAccfund();
    }

    @Override
    public float getFinancePerUnpaid()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinancePerUnpaid();
    }

    @Override
    public float getFinanceRetainedProfits()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceRetainedProfits();
    }

    @Override
    public float getFinanceScotProfit()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceScotProfit();
    }

    @Override
    public float getFinanceTakingProfit()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceTakingProfit();
    }

    @Override
    public float getFinanceTotalAssets()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceTotalAssets();
    }

    @Override
    public float getFinanceTotalProfit()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceTotalProfit();
    }

    @Override
    public float getFinanceUnbodiedAssets()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceUnbodiedAssets();
    }

    @Override
    public float getFinanceUnpaidProfit()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceUnpaidProfit();
    }

    @Override
    public float getFinanceYield()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getFinanceYield();
    }

    @Override
    public float getPublicationDate()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getPublicationDate();
    }

    @Override
    public float getNationalDebtRatio()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getNationalDebtRatio();
    }

    @Override
    public float getPrevSettlementPrice()
    {
        // Scaled here, and getPreClosePrice relies on that when it substitutes this value.
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getPrevSettlementPrice() / priceUnit);
    }

    public float getSettlementPrice()
    {
        // The current settlement price is scaled the same way.
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getSettlementPrice() / priceUnit);
    }

    @Override
    public int getHighLimit()
    {
        // High, low and historical values are ints returned unscaled, unlike the float price
        // getters.
        return mCurFieldBean == null ? 0 : mCurFieldBean.getHighLimit();
    }

    @Override
    public int getHisHigh()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getHisHigh();
    }

    @Override
    public int getHisLow()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getHisLow();
    }

    @Override
    public int getLowLimit()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getLowLimit();
    }

    @Override
    public float getCurrentClosePrice()
    {
        // Divided by priceUnit like the other prices.
        return mCurFieldBean == null ? 0 : (mCurFieldBean.getCurrentClosePrice() / priceUnit);
    }

    @Override
    public String getCurrentClosePriceStr()
    {
        // The only *Str getter that checks for a missing bean: it returns "0" instead of
        // formatting. It formats the scaled raw value directly rather than calling
        // getCurrentClosePrice.
        return mCurFieldBean == null ? "0" : df.format(mCurFieldBean.getCurrentClosePrice() / priceUnit);
    }

    @Override
    public int getNominalFlat()
    {
        // Nominal and position values are ints passed through unscaled.
        return mCurFieldBean == null ? 0 : mCurFieldBean.getNominalFlat();
    }

    @Override
    public int getNominalOpen()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getNominalOpen();
    }

    @Override
    public int getPositionOpen()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getPositionOpen();
    }

    @Override
    public int getPositionFlat()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getPositionFlat();
    }

    @Override
    public int getPreChiCang()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getPreChiCang();
    }

    public int getChiCang()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getChiCang();
    }

    @Override
    public long getBuyCount()
    {
        // Unlike getBuyCount1, this returns the level-one quantity raw, without dividing by
        // getHand.
        return mCurFieldBean == null ? 0 : mCurFieldBean.getBuyCount1();
    }

    @Override
    public long getSellCount()
    {
        // Also raw, unlike getSellCount1.
        return mCurFieldBean == null ? 0 : mCurFieldBean.getSellCount1();
    }

    public FinanceFieldsPacket getFinanacePacket()
    {
        // Each of these views returns this same object, so the selected bean and formatter are
        // shared across them. The FinanceFieldsPacket return type compiles only because one of the
        // implemented interfaces extends it.
        return this;
    }

    public StockIndexFieldsPacket getStockIndexPacket()
    {
        return this;
    }

    public StockFieldsPacket getStockPacket()
    {
        return this;
    }

    public HKStockFieldsPacket getHKStockPacket()
    {
        return this;
    }

    public FuturesFieldsPacket getFuturesPacket()
    {
        return this;
    }

    @Override
    public Object getAnsDataObj()
    {
        // Returns the mList reference itself, which is null before a successful unpack.
        return mList;
    }

    @Override
    public OptionInfo getOptionInfo()
    {
        // There is no null check here, so a bean must be selected first.
        return mCurFieldBean.getOptionInfo();
    }

    public short getTime()
    {
        return mCurFieldBean == null ? 0 : mCurFieldBean.getTime();
    }
    /**
     * 获取停牌标记
     */
    public int getStopFlag()
    {
        // Defaults to 0 with no bean, the same as the other int flags.
        return this.mCurFieldBean == null ? 0 : this.mCurFieldBean.getStopFlag();
    }
    /**
     * 获取涨速
     */
    public float getRiseSpeed()
    {
        return this.mCurFieldBean == null ? 0.0F : this.mCurFieldBean.getRiseSpeed();
    }
    /**
     * 获取理论上市价
     */
    public long getCaeNewPrice()
    {
        // These values are returned as long without priceUnit scaling, unlike getNewPrice.
        return this.mCurFieldBean == null ? 0L : this.mCurFieldBean.getCaeNewPrice();
    }
    /**
     * 获取新股上市价
     */
    public long getCaeListPrice()
    {
        return this.mCurFieldBean == null ? 0L : this.mCurFieldBean.getCaeListPrice();
    }
    /**
     * 获取融资保证金比例
     */
    public int getCaeMarginRatio()
    {
        return this.mCurFieldBean == null ? 0 : this.mCurFieldBean.getCaeMarginRatio();
    }
    /**
     * 获取融券保证金比例
     */
    public int getCaeDefaultRatio()
    {
        return this.mCurFieldBean == null ? 0 : this.mCurFieldBean.getCaeDefaultRatio();
    }
    /**
     * 获取上市日期
     */
    public int getCaelistDate()
    {
        return this.mCurFieldBean == null ? 0 : this.mCurFieldBean.getCaelistDate();
    }
    /**
     * 供股配售有效上市时间
     */
    public long getCaeValidListingTime()
    {
        return this.mCurFieldBean == null ? 0L : this.mCurFieldBean.getCaeValidListingTime();
    }
    /**
     * 供股配售交易结束时间
     */
    public long getCaeCompleteEndTime()
    {
        return this.mCurFieldBean == null ? 0L : this.mCurFieldBean.getCaeCompleteEndTime();
    }
    /**
     * 获取最新时间
     */
    public long getCaeLatestTime()
    {
        return this.mCurFieldBean == null ? 0L : this.mCurFieldBean.getCaeLatestTime();
    }
    /**
     * 获取特殊标记
     */
    public long getSpecialMarker()
    {
        return this.mCurFieldBean == null ? 0L : this.mCurFieldBean.getSpecialMarker();
    }
    /**
     * 获取证券长代码
     */
    public String getLongCode()
    {
        // An empty string is the default with no bean, matching getStockName.
        return this.mCurFieldBean == null ? "" : this.mCurFieldBean.getLongCode();
    }

    public float getCarbonMaxPrice()
    {
        // The carbon maximum price is scaled by priceUnit. The carbon volumes, ratio and mode
        // below are returned raw.
        return this.mCurFieldBean == null ? 0.0F : this.mCurFieldBean.getCarbonMaxPrice() / this.priceUnit;
    }

    public long getCarbonListVolume()
    {
        return this.mCurFieldBean == null ? 0L : this.mCurFieldBean.getCarbonListVolume();
    }

    public long getCarbonMaxVolume()
    {
        return this.mCurFieldBean == null ? 0L : this.mCurFieldBean.getCarbonMaxVolume();
    }

    public long getCarbonTotalDeclareVolume()
    {
        return this.mCurFieldBean == null ? 0L : this.mCurFieldBean.getCarbonTotalDeclareVolume();
    }

    public int getCarbonMinDealRatio()
    {
        return this.mCurFieldBean == null ? 0 : this.mCurFieldBean.getCarbonMinDealRatio();
    }

    public byte getCarbonDealMode()
    {
        return this.mCurFieldBean == null ? 0 : this.mCurFieldBean.getCarbonDealMode();
    }
}
