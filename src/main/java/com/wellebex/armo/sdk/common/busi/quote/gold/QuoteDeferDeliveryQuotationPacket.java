/*
 * Handles the request and the reply for function 546, whose reply is a list of deferred-delivery
 * quote records. `unpack` parses the reply into that list. `setIndex` selects one record through
 * `next`, which loads the record's quotation, other data and code. From the code type, `next` also
 * sets the session times, the price unit and the number format. The getters read the selected
 * record and return 0 while no record is loaded.
 */
package com.wellebex.armo.sdk.common.busi.quote.gold;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.StockOtherData;
import com.wellebex.armo.quote.gold.AnsDeferDelivery;
import com.wellebex.armo.quote.gold.DeferDeliveryQuotation;
import com.wellebex.armo.quote.gold.HSDeferDeliveryData;
import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class QuoteDeferDeliveryQuotationPacket extends QuotePacket {
    public final static int FUNCTION_ID = 546;
    /**
     * Starts empty so that `getDataSize` returns 0 before any reply is unpacked.
     */
    private List<HSDeferDeliveryData> deferDeliveryDatas = new ArrayList<HSDeferDeliveryData>();

    /**
     * 本条行情记录
     */
    private DeferDeliveryQuotation deferDeliveryQuotation;

    /**
     * 其他信息
     */
    protected StockOtherData mStockOtherData;

    protected CodeInfo ansCodeInfo;

    private HSDeferDeliveryData hsDeferDeliveryData;

    protected DecimalFormat df = QuoteSimpleInitPacket.DECIMALFORMAT_2;

    /**
     * Holds default open and close values in pairs. `setTimeArray` replaces them when session data
     * exists for the code type.
     */
    protected short timeArray[] = {570, 690, 780, 900};

    public QuoteDeferDeliveryQuotationPacket() {
        super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
    }

    protected QuoteDeferDeliveryQuotationPacket(int subSysNo, int funcId, int type) {
        super(subSysNo, funcId, type);
    }


    /**
     * The base class parses the raw packet first, then the function id is fixed to 546 before the
     * body is unpacked.
     */
    public QuoteDeferDeliveryQuotationPacket(byte[] data) {
        super(data);
        setFunctionId(FUNCTION_ID);
        unpack(data);
    }

    /**
     * A parse failure does not throw. It sets the error text, prints the trace and returns false,
     * and the list keeps its previous contents.
     */
    public boolean unpack(byte[] dataBuf) {
        boolean retVal = true;
        try {
            mResponseData = new AnsDeferDelivery(dataBuf);
            deferDeliveryDatas = ((AnsDeferDelivery) mResponseData)
                    .getDeferDeliveryDataList();
            initPriceUnit();
        } catch (Exception e) {
            retVal = false;
            setErrorInfo("递延交收行情报文解包失败！");
            e.printStackTrace();
        }
        return retVal;
    }

    @Override
    public int getDataSize() {
        return deferDeliveryDatas.size();
    }

    @Override
    public void setIndex(int index) {
        // An index at or above the record count leaves the current record unchanged.
        if (index < getDataSize()) {
            this.index = index;
            next();
        }
    }

    /**
     * 此函数用于把查询的代码设置到请求报文中
     *
     * @param codeInfoList 设置所有查询的代码
     */
    public void setReqCodeList(List<CodeInfo> codeInfoList) {
        if (codeInfoList != null) {
            // Each code is added as request data, but unlike `setReqCodeInfo` no code is recorded
            // as the request info.
            for (CodeInfo tempCodeInfo : codeInfoList)
                addReqData(tempCodeInfo);
        }
    }

    /**
     * 此函数用于把查询的代码设置到请求报文中
     */
    public void setReqCodeInfo(CodeInfo codeInfo) {
        if (codeInfo != null) {
            addReqData(codeInfo);
            setReqInfo(codeInfo);
        }
    }

    /**
     * The code info must be read before the next three steps, because each of them depends on it.
     */
    public void next() {
        if (deferDeliveryDatas != null && index < deferDeliveryDatas.size()) {
            hsDeferDeliveryData = deferDeliveryDatas.get(index);
            deferDeliveryQuotation = hsDeferDeliveryData
                    .getDeferDeliveryQuotation();
            mStockOtherData = hsDeferDeliveryData.getStockOtherData();
            ansCodeInfo = hsDeferDeliveryData.getCodeInfo();
            setTimeArray(ansCodeInfo.getCodeType());
            initPriceUnit(ansCodeInfo);
            df = QuoteSimpleInitPacket.getDecimalFormat(ansCodeInfo);
        }
    }

    /**
     * 按代码类型设置开收市时间
     */
    protected void setTimeArray(int type) {
        // Session data is used only when the init singleton exists and the type is nonzero.
        // Otherwise the existing array is kept.
        if (QuoteSimpleInitPacket.getInstance() != null && type != 0) {
            List<SecuTypeTime> sttList = QuoteSimpleInitPacket.getInstance()
                    .getOpenCloseTime(type);
            if (sttList.size() > 0) {
                // Each session takes two slots, with open at 2i and close at 2i+1, so two sessions
                // give a length of 4. An open time of -1 ends the loop and leaves the remaining
                // slots at zero.
                timeArray = new short[sttList.size() * 2];
                for (int i = 0; i < sttList.size(); i++) {
                    if (sttList.get(i).getOpenTime() != -1) {
                        timeArray[i * 2] = sttList.get(i).getOpenTime();
                        timeArray[i * 2 + 1] = sttList.get(i).getCloseTime();
                    } else {
                        break;
                    }
                }
            }
        }
    }

    public CodeInfo getAnsCodeInfo() {
        // Uses the selected record's code when a record is loaded, and otherwise falls back to the
        // stored field.
        return hsDeferDeliveryData != null ? hsDeferDeliveryData
                .getCodeInfo() : this.ansCodeInfo;
    }

    /**
     * 获取买盘总量
     */
    public long getBidLot() {
        // Returns 0 until `next` has loaded a quotation. The other lot getters follow the same
        // rule.
        return deferDeliveryQuotation == null ? 0 : deferDeliveryQuotation
                .getBidLot();
    }

    /**
     * 获取买盘总量（字符串）
     */
    public String getBidLotStr() {
        return getBidLot() + "";
    }

    /**
     * 获取卖盘总量
     */
    public long getAskLot() {
        return deferDeliveryQuotation == null ? 0 : deferDeliveryQuotation
                .getAskLot();
    }

    /**
     * 获取卖盘总量（字符串）
     */
    public String getAskLogStr() {
        return getAskLot() + "";
    }

    /**
     * 获取中立买盘总量
     */
    public long getMidBidLot() {
        return deferDeliveryQuotation == null ? 0 : deferDeliveryQuotation
                .getMidBidLot();
    }

    /**
     * 获取中立买盘总量（字符串）
     */
    public String getMidBidLotStr() {
        return getMidBidLot() + "";
    }

    /**
     * 获取中立卖盘总量
     */
    public long getMidAskLot() {
        return deferDeliveryQuotation == null ? 0 : deferDeliveryQuotation
                .getMidAskLot();
    }

    /**
     * 获取中立卖盘总量（字符串）
     */
    public String getMidAskLotStr() {
        return getMidAskLot() + "";
    }

    /**
     * 获取按价格单位换算后的保留值
     */
    public float getReserved() {
        // The raw value is divided by `priceUnit`, which `initPriceUnit` sets for the current
        // code.
        return deferDeliveryQuotation == null ? 0 : deferDeliveryQuotation.getReserved() / priceUnit;
    }

    /**
     * 获取按价格单位换算后的保留值（字符串）
     */
    public String getReserverdStr() {
        return getReserved() + "";
    }

    public byte getTradeState() {
        // Requires a record to have been loaded by `setIndex` or `next`, because `mStockOtherData`
        // is read without a null check.
        return mStockOtherData.getTradeState();
    }
}
