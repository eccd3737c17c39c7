/*
 * Decodes one quote record from a byte buffer, made of an 8-byte CodeInfo header followed by
 * values whose presence and order are set by a separate list of one-byte field ids. The
 * constructor walks that id list and, for each id, calls getTagValue. getTagValue reads the value
 * at the current offset into the matching field and returns how many bytes it used, and the
 * constructor adds that count to both the read offset and the running record length. Most ids have
 * a fixed width, but length-prefixed strings, the option block, and the volume, amount and
 * order-count ids differ: the last three change width with the process-wide DtkConfig protocol
 * type. Fields whose id never appears keep Java defaults (0, 0.0 or null), and getLength tells a
 * caller how far to step to reach the next record.
 */
package com.wellebex.armo.sdk.common.busi.quote.protocol;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.OptionInfo;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.io.UnsupportedEncodingException;

/**
 * No setters exist, so every value an instance returns was stored during construction; the only
 * state is the decoded fields plus the consumed length.
 */
public class QuoteFieldBean {
    /**
     * fields lists the ids in the exact order their values follow the header, content is the whole
     * buffer, and pos is the offset where this record's CodeInfo starts. pos is a local copy, so
     * the caller's offset is untouched and must be advanced with getLength afterwards.
     */
    public QuoteFieldBean(byte[] fields, byte[] content, int pos)
    {
        try {
            // If CodeInfo construction throws, the trace is printed, codeInfo stays null, and
            // parsing still goes on as though 8 header bytes were there.
            this.codeInfo = new CodeInfo(content, pos);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // total starts at 8 so the reported length covers the header as well as the tagged values.
        // With an empty fields array the loop never runs and the length is just 8.
        int total = 8;//CodeInfo初始位数为8位
        // Values begin right after the fixed 8-byte header, whatever CodeInfo actually read.
        pos += 8;

        for (int i = 0; i < fields.length; i++)
        {
            // Each id's width comes back from getTagValue. For example, ids {1, 2, 50} with a name
            // of 4 bytes in INT64 mode give 5 + 4 + 8, so total becomes 8 + 17 = 25.
            int l = getTagValue(fields[i], content, pos);

            total += l;
            // The offset moves by the same amount as total, so both stay in step. An id that
            // returns 0 leaves pos unchanged, and the next id is read from the same bytes.
            pos += l;
        }

        // Stored only after every id is consumed, so getLength reflects the full record.
        this.m_iLength = total;
    }

    /**
     * Prices are returned as the raw integers read from the buffer; no scaling or conversion is
     * applied anywhere in this class.
     */
    public int getBestBuyPrice() {
        return m_iBestBuyPrice;
    }
    public int getBestSellPrice() {
        return m_iBestSellPrice;
    }
    public long getBuyCount1() {
        return m_lBuyCount1;
    }
    public long getBuyCount2() {
        return m_lBuyCount2;
    }
    public long getBuyCount3() {
        return m_lBuyCount3;
    }
    public long getBuyCount4() {
        return m_lBuyCount4;
    }
    public long getBuyCount5() {
        return m_lBuyCount5;
    }
    public int getBuyPrice1() {
        return m_iBuyPrice1;
    }
    public int getBuyPrice2() {
        return m_iBuyPrice2;
    }
    public int getBuyPrice3() {
        return m_iBuyPrice3;
    }
    public int getBuyPrice4() {
        return m_iBuyPrice4;
    }
    public int getBuyPrice5() {
        return m_iBuyPrice5;
    }
    public int getBuySpread() {
        return m_iBuySpread;
    }
    public float getCapitalizationB() {
        return m_fCapitalizationB;
    }
    public float getCapitalizationCorporation() {
        return m_fCapitalizationCorporation;
    }
    public float getCapitalizationEmployee() {
        return m_fCapitalizationEmployee;
    }
    public float getCapitalizationH() {
        return m_fCapitalizationH;
    }
    public float getCapitalizationInitiator() {
        return m_fCapitalizationInitiator;
    }
    public float getCapitalizationNational() {
        return m_fCapitalizationNational;
    }
    public float getCapitalizationPassA() {
        return m_fCapitalizationPassA;
    }
    public float getCapitalizationTotal() {
        return m_fCapitalizationTotal;
    }
    /**
     * Null when the CodeInfo constructor threw during parsing.
     */
    public CodeInfo getCodeInfo() {
        return codeInfo;
    }
    public int getCurrentClosePrice() {
        return m_iCurrentClosePrice;
    }
    public float getCurrentQuarter() {
        return m_fCurrentQuarter;
    }
    public float getDownLimit() {
        return m_fDownLimit;
    }
    public float getFinanceAdjuperAssets() {
        return m_fFinanceAdjuperAssets;
    }
    public float getFinanceAssetsYield() {
        return m_fFinanceAssetsYield;
    }
    public float getFinanceCapitalAccfund() {
        return m_fFinanceCapitalAccfund;
    }
    public float getFinanceCapitalAssets() {
        return m_fFinanceCapitalAssets;
    }
    public float getFinanceCurrentAssets() {
        return m_fFinanceCurrentAssets;
    }
    public float getFinanceCurrentLiabilities() {
        return m_fFinanceCurrentLiabilities;
    }
    public float getFinanceLaprofitLoss() {
        return m_fFinanceLaprofitLoss;
    }
    public float getFinanceLongInvestment() {
        return m_fFinanceLongInvestment;
    }
    public float getFinanceLongLiabilities() {
        return m_fFinanceLongLiabilities;
    }
    public float getFinanceMainIncome() {
        return m_fFinanceMainIncome;
    }
    public float getFinanceMainProfit() {
        return m_fFinanceMainProfit;
    }
    public float getFinanceOtherIncome() {
        return m_fFinanceOtherIncome;
    }
    public float getFinanceOtherProfit() {
        return m_fFinanceOtherProfit;
    }
    public float getFinancePartnerRight() {
        return m_fFinancePartnerRight;
    }
    public float getFinancePartnerRightRatio() {
        return m_fFinancePartnerRightRatio;
    }
    public float getFinancePerAssets() {
        return m_fFinancePerAssets;
    }
    public float getFinancePerIncome() {
        return m_fFinancePerIncome;
    }
    public float getFinancePerstockAccfund() {
        return m_fFinancePerstockAccfund;
    }
    public float getFinancePerUnpaid() {
        return m_fFinancePerUnpaid;
    }
    public float getFinanceRetainedProfits() {
        return m_fFinanceRetainedProfits;
    }
    public float getFinanceScotProfit() {
        return m_fFinanceScotProfit;
    }
    public float getFinanceTakingProfit() {
        return m_fFinanceTakingProfit;
    }
    public float getFinanceTotalAssets() {
        return m_fFinanceTotalAssets;
    }
    public float getFinanceTotalProfit() {
        return m_fFinanceTotalProfit;
    }
    public float getFinanceUnbodiedAssets() {
        return m_fFinanceUnbodiedAssets;
    }
    public float getFinanceUnpaidProfit() {
        return m_fFinanceUnpaidProfit;
    }
    public float getFinanceYield() {
        return m_fFinanceYield;
    }
    public long getFiveDayVol() {
        return m_lFiveDayVol;
    }
    public int getHand() {
        return m_iHand;
    }
    public int getHighLimit() {
        return m_iHighLimit;
    }
    public int getHisHigh() {
        return m_iHisHigh;
    }
    public int getHisLow() {
        return m_iHisLow;
    }
    /**
     * Byte count of the whole record: the 8-byte header plus the widths returned for each id. A
     * caller adds it to the record's start offset to reach the next record.
     */
    public int getLength() {
        return m_iLength;
    }
    public int getLowLimit() {
        return m_iLowLimit;
    }
    public int getMaxPrice() {
        return m_iMaxPrice;
    }
    public int getMinPrice() {
        return m_iMinPrice;
    }
    /**
     * Holds a float in both protocol modes. In INT64 mode the 8-byte integer read for id 51 is
     * converted to float on assignment.
     */
    public float getMoney() {
        return m_iMoney;
    }
    public float getNationalDebtRatio() {
        return m_fNationalDebtRatio;
    }
    public int getNewPrice() {
        return m_iNewPrice;
    }
    public int getNominalFlat() {
        return m_iNominalFlat;
    }
    public int getNominalOpen() {
        return m_iNominalOpen;
    }
    public int getOpenPrice() {
        return m_iOpenPrice;
    }
    public int getPositionFlat() {
        return m_iPositionFlat;
    }
    public int getPositionOpen() {
        return m_iPositionOpen;
    }
    public int getPreChiCang() {
        return m_iPreChiCang;
    }
    public int getPreClosePrice() {
        return m_iPreClosePrice;
    }
    public int getPrevSettlementPrice() {
        return m_iPrevSettlementPrice;
    }
    /**
     * The value was sent as a 4-byte integer and converted to float, so it carries the integer's
     * value, not a fractional one.
     */
    public float getPublicationDate() {
        return m_fPublicationDate;
    }
    public long getSellCount1() {
        return m_lSellCount1;
    }
    public long getSellCount2() {
        return m_lSellCount2;
    }
    public long getSellCount3() {
        return m_lSellCount3;
    }
    public long getSellCount4() {
        return m_lSellCount4;
    }
    public long getSellCount5() {
        return m_lSellCount5;
    }
    public int getSellPrice1() {
        return m_iSellPrice1;
    }
    public int getSellPrice2() {
        return m_iSellPrice2;
    }
    public int getSellPrice3() {
        return m_iSellPrice3;
    }
    public int getSellPrice4() {
        return m_iSellPrice4;
    }
    public int getSellPrice5() {
        return m_iSellPrice5;
    }
    public int getSellSpread() {
        return m_iSellSpread;
    }
    public float getSettlementPrice() {
        return m_fSettlementPrice;
    }
    /**
     * Null unless id 1 was in the field list.
     */
    public String getStockName() {
        return m_szStockName;
    }
    /**
     * Reads the value for one id at pos, stores it in the matching field, and returns its width in
     * bytes. pos is a local copy, so bumping it past a length byte does not affect the caller. Ids
     * above 127 on the wire arrive here negative, since Java bytes are signed.
     */
    private int getTagValue(byte id, byte[] content, int pos) {
        // Four bytes is the width for every int and float id that does not set l itself. This
        // includes ids -5 to -3 and the 4-byte protocol mode.
        int l = 4;

        switch (id)
        {
        case -17:
        	//证券长代码
            l = content[pos] & 0xFF;
            pos += 1;
            try {
                // The UnsupportedEncodingException catch cannot trigger in practice, because every
                // Java platform must support UTF-8.
                this.longCode = new String(content, pos, l, "UTF-8");
            }
            catch (UnsupportedEncodingException e) {
            }
            // Counts the length byte itself. A 10-byte code therefore consumes 11 bytes.
            l++;
            break;
        case -16:
        	//碳交易成交方式
            this.carbonDealMode = content[pos];
            // The only single-byte value; any other width here would misalign every id after it.
            l = 1;
            break;
        case -15:
        	//碳交易最小成交比例
            this.carbonMinDealRatio = ByteArrayTool.byteArrayToInt(content, pos);
            l = 4;
            break;
        case -14:
        	//碳交易添序申报量总计
            this.carbonTotalDeclareVolume = ByteArrayTool.byteArrayToLong(content, pos);
            l = 8;
            break;
        case -13:
        	//碳交易最高成交量
            this.carbonMaxVolume = ByteArrayTool.byteArrayToLong(content, pos);
            l = 8;
            break;
        case -12:
        	//碳交易挂盘总量
            this.carbonListVolume = ByteArrayTool.byteArrayToLong(content, pos);
            l = 8;
            break;
        case -11:
        	//碳交易最高成交价
            this.carbonMaxPrice = ByteArrayTool.byteArrayToLong(content, pos);
            l = 8;
            break;
        case -9:
        	//特殊标识
            this.specialMarker = ByteArrayTool.byteArrayToLong(content, pos);
            l = 8;
            break;
        case -8:
        	//最近成交日期
            this.caeLatestTime = ByteArrayTool.byteArrayToLong(content, pos);
            l = 8;
            break;
        case -7:
        	//最后交易日
            this.caeCompleteEndTime = ByteArrayTool.byteArrayToLong(content, pos);
            l = 8;
            break;
        case -6:
        	//有效挂牌时间
            this.caeValidListingTime = ByteArrayTool.byteArrayToLong(content, pos);
            l = 8;
            break;
        case -5:
        	//挂牌月份
            this.caelistDate = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case -4:
        	//质押比例
            this.caeDefaultRatio = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case -3:
        	//保证金折算率
            this.caeMarginRatio = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case -2:
        	//底价
            this.caeListPrice = ByteArrayTool.byteArrayToLong(content, pos);
            l = 8;
            break;
        case -1:
        	//转股价
            this.caeNewPrice = ByteArrayTool.byteArrayToLong(content, pos);
            l = 8;
            break;
        case 1:
        	//股票名称
            l = content[pos] & 0xFF;
            pos += 1;
            try {
                m_szStockName = new String(content, pos, l, "UTF-8");
            }
            catch (UnsupportedEncodingException e) {
            }
            l++;
            break;
        case 2:
        	//昨收价
            m_iPreClosePrice = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 3:
        	//5日均量
            m_lFiveDayVol = ByteArrayTool.byteArrayToInt_unsigned(content, pos);
            break;
        case 4:
        	//涨停值
            m_fUpLimit = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 5:
        	//跌停值
            m_fDownLimit = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 6:
        	//公告日期
            m_fPublicationDate = Float.parseFloat("" + ByteArrayUtil.byteArrayToInt(content, pos));

            break;
        case 7:
        	//最新季报
            m_fCurrentQuarter = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 8:
        	//总股本
            m_fCapitalizationTotal = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 9:
        	//国家股
            m_fCapitalizationNational = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 10:
        	//发起人股
            m_fCapitalizationInitiator = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 11:
        	//法人股
            m_fCapitalizationCorporation = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 12:
        	//B股
                m_fCapitalizationB = ByteArrayUtil.byteArrayToFloat(content, pos);
                break;
        case 13:
        	//H股
                m_fCapitalizationH = ByteArrayUtil.byteArrayToFloat(content, pos);
                break;
        case 14:
        	//已流通A股
            m_fCapitalizationPassA = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 15:
        	//内部职工股
            m_fCapitalizationEmployee = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 17:
        	//总资产
            m_fFinanceTotalAssets = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 18:
        	//流动资产
            m_fFinanceCurrentAssets = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 19:
        	//固定资产
            m_fFinanceCapitalAssets = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 20:
        	//无形资产
            m_fFinanceUnbodiedAssets = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 21:
        	//长期投资
            m_fFinanceLongInvestment = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 22:
        	//流动负债
            m_fFinanceCurrentLiabilities = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 23:
        	//长期负债
            m_fFinanceLongLiabilities = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 24:
        	//资本公积金
            m_fFinanceCapitalAccfund = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 25:
        	//每股公积金
            m_fFinancePerstockAccfund = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 26:
        	//股东权益
            m_fFinancePartnerRight = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 27:
            m_fFinanceMainIncome = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 28:
            m_fFinanceMainProfit = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 29:
            m_fFinanceOtherProfit = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 30:
        	//应收帐款
            m_fFinanceTakingProfit = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 31:
        	//营业利润
            m_fFinanceYield = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;	    	 
        case 33:
        	//其它营业利润
            m_fFinanceOtherIncome = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 34:
        	//营业外收支
            m_fFinanceLaprofitLoss = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 35:
        	//利润总额
            m_fFinanceTotalProfit = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 36:
        	//税后利润
            m_fFinanceScotProfit = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 37:
        	//净利润
            m_fFinanceRetainedProfits = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 38:
        	//未分配利润
            m_fFinanceUnpaidProfit = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 39:
        	//每股未分配
            m_fFinancePerUnpaid = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 40:
        	//每股收益
            m_fFinancePerIncome = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 41:
        	//每股净资产
            m_fFinancePerAssets = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 42:
        	//调整每股净资产
            m_fFinanceAdjuperAssets = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 43:
        	//股东权益比
            m_fFinancePartnerRightRatio = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 44:
        	//净资产收益率
            m_fFinanceAssetsYield = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 46:
        	//开盘价
            m_iOpenPrice = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 47:
        	//最高价（最大值）
            m_iMaxPrice = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 48:
        	//最低价（最小值）
            m_iMinPrice = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 49:
        	//最新值
            m_iNewPrice = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 50:
        	//数量
            if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
            {
                // The protocol type is read from the DtkConfig singleton on each such id, so it
                // must not change while a record is being parsed. INT64 mode reads 8 bytes and
                // widens l from 4 to 8.
                m_lVolume = ByteArrayTool.byteArrayToLong(content, pos);
                l += 4;
            }
            else
            {
                // In the 4-byte mode the volume goes through the unsigned reader into a long,
                // unlike the order counts below, which use byteArrayToInt.
                m_lVolume = ByteArrayTool.byteArrayToInt_unsigned(content, pos);
            }

            break;
        case 51:
        	//金额
            if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
            {
            	long money = ByteArrayTool.byteArrayToLong(content, pos);
                // The long amount is assigned to the float field, so the getter's type stays the
                // same in both modes.
                m_iMoney = money;
                // Keeps the cursor aligned with the 8-byte amount just read.
                l += 4;
            }
            else
            {
                // In the 4-byte mode the amount arrives directly as a float.
                m_iMoney = ByteArrayUtil.byteArrayToFloat(content, pos);
            }

            break;
        case 52:
        	//买价1
            m_iBuyPrice1 = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 53:
        	//买量1
            if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
            {
                // Each order count, for buy ids 53 to 61 and sell ids 63 to 71, is 8 bytes in
                // INT64 mode and 4 otherwise. Prices stay 4 bytes in both modes. A five-level book
                // of ids 52 to 71 therefore takes 80 bytes in the 4-byte mode and 120 in INT64
                // mode.
                m_lBuyCount1 = ByteArrayTool.byteArrayToLong(content, pos);
                l += 4;
            }
            else
            {
                // In the 4-byte mode the count is read with byteArrayToInt and then widened to
                // long.
                m_lBuyCount1 = ByteArrayUtil.byteArrayToInt(content, pos);
            }

            break;
        case 54:
        	//买价2
            m_iBuyPrice2 = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 55:
        	//买量2
            if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
            {
                m_lBuyCount2 = ByteArrayTool.byteArrayToLong(content, pos);
                l += 4;
            }
            else
            {
                m_lBuyCount2 = ByteArrayUtil.byteArrayToInt(content, pos);
            }

            break;
        case 56:
        	//买价3
            m_iBuyPrice3 = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 57:
        	//买量3
            if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
            {
                m_lBuyCount3 = ByteArrayTool.byteArrayToLong(content, pos);
                l += 4;
            }
            else
            {
                m_lBuyCount3 = ByteArrayUtil.byteArrayToInt(content, pos);
            }

            break;
        case 58:
        	//买价4
            m_iBuyPrice4 = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 59:
        	//买量4
            if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
            {
                m_lBuyCount4 = ByteArrayTool.byteArrayToLong(content, pos);
                l += 4;
            }
            else
            {
                m_lBuyCount4 = ByteArrayUtil.byteArrayToInt(content, pos);
            }

            break;
        case 60:
        	//买价5
            m_iBuyPrice5 = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 61:
        	//买量5
            if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
            {
                m_lBuyCount5 = ByteArrayTool.byteArrayToLong(content, pos);
                l += 4;
            }
            else
            {
                m_lBuyCount5 = ByteArrayUtil.byteArrayToInt(content, pos);
            }

            break;

        case 62:
        	//卖价1
            m_iSellPrice1 = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 63:
        	//卖量1
            if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
            {
                m_lSellCount1 = ByteArrayTool.byteArrayToLong(content, pos);
                l += 4;
            }
            else
            {
                m_lSellCount1 = ByteArrayUtil.byteArrayToInt(content, pos);
            }

            break;
        case 64:
        	//卖价2
            m_iSellPrice2 = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 65:
        	//卖量2
            if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
            {
                m_lSellCount2 = ByteArrayTool.byteArrayToLong(content, pos);
                l += 4;
            }
            else
            {
                m_lSellCount2 = ByteArrayUtil.byteArrayToInt(content, pos);
            }

            break;
        case 66:
        	//卖价3
            m_iSellPrice3 = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 67:
        	//卖量3
            if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
            {
                m_lSellCount3 = ByteArrayTool.byteArrayToLong(content, pos);
                l += 4;
            }
            else
            {
                m_lSellCount3 = ByteArrayUtil.byteArrayToInt(content, pos);
            }

            break;
        case 68:
        	//卖价4
            m_iSellPrice4 = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 69:
        	//卖量4
            if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
            {
                m_lSellCount4 = ByteArrayTool.byteArrayToLong(content, pos);
                l += 4;
            }
            else
            {
                m_lSellCount4 = ByteArrayUtil.byteArrayToInt(content, pos);
            }

            break;
        case 70:
        	//卖价5
            m_iSellPrice5 = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 71:
        	//卖量5
            if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
            {
                m_lSellCount5 = ByteArrayTool.byteArrayToLong(content, pos);
                l += 4;
            }
            else
            {
                m_lSellCount5 = ByteArrayUtil.byteArrayToInt(content, pos);
            }

            break;
        case 72:
        	//每手
            m_iHand = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 73:
        	//国债利率
            m_fNationalDebtRatio = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        // Ids 74, 75 and 76 store nothing but still return the default width of 4. This skips
        // their bytes so the values after them stay aligned.
        case 74:
        	//股权行权价
            break;
        case 75:
        	//虚实度
            break;
        case 76:
        	//理论价格
            break;
        case 77:
        	//昨结算价
            m_iPrevSettlementPrice = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 78:
        	//结算价
            m_fSettlementPrice = ByteArrayUtil.byteArrayToFloat(content, pos);
            break;
        case 79:
        	//当期收盘价
            m_iCurrentClosePrice = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 80:
        	//历史最高
            m_iHisHigh = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 81:
        	//历史最低
            m_iHisLow = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 82:
        	//实时最高
            m_iHighLimit = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 83:
        	//实时最低
            m_iLowLimit = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 84:
        	//昨持仓量(昨持仓数)
            m_iPreChiCang = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 85:
        	//开仓持仓量(持仓数)
            m_iPositionOpen = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 86:
        	//平仓持仓量(持仓数)
            m_iPositionFlat = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 87:
        	//开仓名义持仓量(持仓数)(成交数)
            m_iNominalOpen = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 88:
        	//平仓名义持仓量(持仓数)(成交数)
            m_iNominalFlat = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 89:
        	//最优买价
            m_iBestBuyPrice = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 90:
        	//最优卖价
            m_iBestSellPrice = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 91:
        	//买入内价差
            m_iBuySpread = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 92:
        	//卖出内价差
            m_iSellSpread = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 93:
        	//时间
            this.time = ByteArrayUtil.byteArrayToShort(content, pos);
            l = 2;
            break;
        case 98:
        	//持仓
            this.chiChang = ByteArrayUtil.byteArrayToInt(content, pos);
            break;
        case 106:
        	//涨速
        	this.riseSpeed = ByteArrayUtil.byteArrayToFloat(content, pos);
        	break;
        case 117:
        	//期权日数据
            this.optionInfo = new OptionInfo(content, pos);
            l = ByteArrayUtil.byteArrayToShort(content, pos) + 2;
        	break;
        case 118:
        	//停牌状态
        	this.stopFlag = ByteArrayUtil.byteArrayToInt(content, pos);
        	break;
        case 120:
        	//货币单位
            l = content[pos] & 0xFF;
            pos += 1;
            try {
            	this.currencyUnit = new String(content, pos, l, "UTF-8");
            }
            catch (UnsupportedEncodingException e) {
            }
            l++;
        	break;
        case 121:
        	//报价货币
            l = content[pos] & 0xFF;
            pos += 1;
            try {
            	this.quoteCurrency = new String(content, pos, l, "UTF-8");
            }
            catch (UnsupportedEncodingException e) {
            }
            l++;
        	break;
        default:
            // An id with no case consumes nothing, so the cursor stays put and the next id is
            // decoded from the same offset.
            l = 0;
        }
        // The width returned here is the only way the constructor learns how far to move. Each
        // case must report exactly the bytes it read.
        return l;
    }
    public float getUpLimit() {
        return m_fUpLimit;
    }
    /**
     * Read as 8 bytes in INT64 mode and as 4 bytes otherwise; the value is a long either way.
     */
    public long getVolume() {
        return m_lVolume;
    }
    
    public String getCurrencyUnit() {
		return currencyUnit;
	}
    
	public String getQuoteCurrency() {
		return quoteCurrency;
	}
  
	public int getChiCang(){
		return this.chiChang;
	}
	
	/**
	 * Null unless id 117 was present.
	 */
	public OptionInfo getOptionInfo(){
		return this.optionInfo;
	}
	
	public int getStopFlag(){
		return this.stopFlag;
	}
	
	/**
	 * 时间
	 * @return
	 */
	public short getTime(){
		return this.time;
	}
	/**
	 * 涨速
	 * @return
	 */
	public float getRiseSpeed() {
		return riseSpeed;
	}

	/**
	 * 转股价
	 * @return
	 */
	public long getCaeNewPrice() {
		return caeNewPrice;
	}

	/**
	 * 底价
	 * @return
	 */
	public long getCaeListPrice() {
		return caeListPrice;
	}
	/**
	 * 保证金折算率
	 * @return
	 */
	public int getCaeMarginRatio() {
		return caeMarginRatio;
	}
	/**
	 * 质押比例
	 * @return
	 */
	public int getCaeDefaultRatio() {
		return caeDefaultRatio;
	}
	/**
	 * 挂牌月份
	 * @return
	 */
	public int getCaelistDate() {
		return caelistDate;
	}
	/**
	 * 有效挂牌时间
	 * @return
	 */
	public long getCaeValidListingTime() {
		return caeValidListingTime;
	}
	/**
	 * 最后交易日
	 * @return
	 */
	public long getCaeCompleteEndTime() {
		return caeCompleteEndTime;
	}
	/**
	 * 最近成交日期
	 * @return
	 */
	public long getCaeLatestTime() {
		return caeLatestTime;
	}
	/**
	 * 特殊标识
	 * @return
	 */
	public long getSpecialMarker() {
		return specialMarker;
	}
	/**
	 * 证券长代码
	 * @return
	 */
	public String getLongCode() {
		return longCode;
	}
	/**
	 * 碳交易最高成交价
	 * @return
	 */
	public long getCarbonMaxPrice() {
		return carbonMaxPrice;
	}
	/**
	 * 碳交易挂盘总量
	 * @return
	 */
	public long getCarbonListVolume() {
		return carbonListVolume;
	}
	/**
	 * 碳交易最高成交量 
	 * @return
	 */
	public long getCarbonMaxVolume() {
		return carbonMaxVolume;
	}
	/**
	 * 碳交易添序申报量总计
	 * @return
	 */
	public long getCarbonTotalDeclareVolume() {
		return carbonTotalDeclareVolume;
	}
	/**
	 * 碳交易最小成交比例 
	 * @return
	 */
	public int getCarbonMinDealRatio() {
		return carbonMinDealRatio;
	}
	/**
	 * 碳交易成交方式 
	 * @return
	 */
	public byte getCarbonDealMode() {
		return carbonDealMode;
	}
	
	
	
    /**
     * Stays null unless id 1 was decoded.
     */
    private String m_szStockName;

    private int m_iPreClosePrice;
    private long m_lFiveDayVol;
    private float m_fUpLimit;
    private float m_fDownLimit;
    private float m_fPublicationDate;
    private float m_fCurrentQuarter;
    private float m_fCapitalizationTotal;
    private float m_fCapitalizationNational;
    private float m_fCapitalizationInitiator;
    private float m_fCapitalizationCorporation;
    private float m_fCapitalizationB;
    private float m_fCapitalizationH;
    private float m_fCapitalizationPassA;
    private float m_fCapitalizationEmployee;
    private float m_fFinanceTotalAssets;
    private float m_fFinanceCurrentAssets;
    private float m_fFinanceCapitalAssets;
    private float m_fFinanceUnbodiedAssets;
    private float m_fFinanceLongInvestment;
    private float m_fFinanceCurrentLiabilities;
    private float m_fFinanceLongLiabilities;
    private float m_fFinanceCapitalAccfund;
    private float m_fFinancePerstockAccfund;
    private float m_fFinancePartnerRight;
    private float m_fFinanceMainIncome;
    private float m_fFinanceMainProfit;
    private float m_fFinanceOtherProfit;
    private float m_fFinanceTakingProfit;
    private float m_fFinanceYield;

    private float m_fFinanceOtherIncome;
    private float m_fFinanceLaprofitLoss;
    private float m_fFinanceTotalProfit;
    private float m_fFinanceScotProfit;
    private float m_fFinanceRetainedProfits;
    private float m_fFinanceUnpaidProfit;
    private float m_fFinancePerUnpaid;
    private float m_fFinancePerIncome;
    private float m_fFinancePerAssets;
    private float m_fFinanceAdjuperAssets;
    private float m_fFinancePartnerRightRatio;
    private float m_fFinanceAssetsYield;

    private int m_iOpenPrice;
    private int m_iMaxPrice;
    private int m_iMinPrice;
    private int m_iNewPrice;
    /**
     * Kept as a long so both the 4-byte and 8-byte protocol widths fit.
     */
    private long m_lVolume;
    /**
     * Despite its prefix, this field is a float, set from either a float or a long depending on
     * the protocol type.
     */
    private float m_iMoney;
    private int m_iBuyPrice1;
    /**
     * Order counts are longs for the same reason as the volume: their width depends on the
     * protocol type.
     */
    private long m_lBuyCount1;
    private int m_iBuyPrice2;
    private long m_lBuyCount2;
    private int m_iBuyPrice3;
    private long m_lBuyCount3;
    private int m_iBuyPrice4;
    private long m_lBuyCount4;
    private int m_iBuyPrice5;
    private long m_lBuyCount5;
    private int m_iSellPrice1;
    private long m_lSellCount1;
    private int m_iSellPrice2;
    private long m_lSellCount2;
    private int m_iSellPrice3;
    private long m_lSellCount3;
    private int m_iSellPrice4;
    private long m_lSellCount4;
    private int m_iSellPrice5;
    private long m_lSellCount5;
    private int m_iHand;
    /**
     * Filled from a 4-byte integer, not a float, even though the field is a float.
     */
    private float m_fNationalDebtRatio;
    private int m_iPrevSettlementPrice;
    private float m_fSettlementPrice;
    private int m_iCurrentClosePrice;
    private int m_iHisHigh;
    private int m_iHisLow;
    private int m_iHighLimit;
    private int m_iLowLimit;

    private int m_iPreChiCang;
    private int m_iPositionOpen;
    private int m_iPositionFlat;
    private int m_iNominalOpen;
    private int m_iNominalFlat;
    private int m_iBestBuyPrice;
    private int m_iBestSellPrice;
    private int m_iBuySpread;
    private int m_iSellSpread;

    /**
     * Built only when id 117 is decoded; otherwise null.
     */
    private OptionInfo optionInfo;//期权日数据 
	private String currencyUnit;//货币单位，取值:CNY
	private String quoteCurrency;//报价货币地区代码:HK
	/**
	 * Holds the 2-byte value from id 93.
	 */
	private short time;//时间
	private int chiChang;//持仓
	private float riseSpeed;// 涨速
	//碳交易
	private long caeNewPrice;//转股价
	private long caeListPrice;//底价
	private int caeMarginRatio;//保证金折算率
	private int caeDefaultRatio;//质押比例
	private int caelistDate;//挂牌月份
	private long caeValidListingTime;//有效挂牌时间
	private long caeCompleteEndTime;//最后交易日
	private long caeLatestTime;//最近成交日期
	private long specialMarker;//特殊标识
	/**
	 * Stays null unless id -17 was decoded.
	 */
	private String longCode;//证券长代码
	private long carbonMaxPrice;//碳交易最高成交价 
	private long carbonListVolume;//碳交易挂盘总量 
	private long carbonMaxVolume;//碳交易最高成交量
	private long carbonTotalDeclareVolume;//碳交易添序申报量总计
	private int carbonMinDealRatio;//碳交易最小成交比例
	/**
	 * Filled from a single byte by id -16.
	 */
	private byte carbonDealMode;//碳交易成交方式
	
    /**
     * Filled from a 4-byte int by id 118.
     */
    private int stopFlag;//停牌状态

    /**
     * Parsed first from the 8 header bytes, and null if that parse threw.
     */
    private CodeInfo codeInfo;
    /**
     * Set once by the constructor. The 0 initialiser is never seen by callers, since construction
     * always stores at least 8.
     */
    private int m_iLength = 0;
}
