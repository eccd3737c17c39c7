/*
 * Builds a sort query and reads its answer one element at a time. Request setters write into a
 * ReqMacsSort that the request constructors add to the packet, and unpack wraps the reply in an
 * AnsMacsSort. setIndex moves a cursor to one element. The sort value, code and tagged-field
 * getters read from that element, and find a field's position through the answer's tag list.
 * Setters and getters do nothing, or return null or 0, when the request or answer they need is
 * absent.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.fields.AnsMacsSort;
import com.wellebex.armo.sdk.common.busi.quote.fields.MacsSortData;
import com.wellebex.armo.sdk.common.busi.quote.fields.ReqMacsSort;
import com.wellebex.armo.sdk.common.config.DtkConfig;

import java.util.ArrayList;

public class QuoteMacsSortPacket extends QuotePacket {

    public static final int FUNCTION_ID = 5009;

    private MacsSortData curMacsSortElementData;
    private ReqMacsSort reqMacsSortData;
    private AnsMacsSort ansMacsSortData;

    /**
     * Only this constructor applies the INT64 switch, to 9105; the int form used by subclasses
     * keeps the id it is given.
     */
    public QuoteMacsSortPacket() {
        super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);

        if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64) {
            setFunctionId(9105);
            setReqType(9105);
        }

        reqMacsSortData = new ReqMacsSort();
        addReqData(reqMacsSortData);
    }

    public QuoteMacsSortPacket(int functionId) {
        super(QuotePacket.SUB_SYS_FUCTION_ID, functionId, functionId);

        reqMacsSortData = new ReqMacsSort();
        addReqData(reqMacsSortData);
    }

    /**
     * Response forms create no ReqMacsSort, so the request setters do nothing on them.
     */
    public QuoteMacsSortPacket(byte[] data) {
        super(data);
        setFunctionId(FUNCTION_ID);
        unpack(data);
    }

    /**
     * Lets a subclass keep its own function id on a response; the id is set before unpack runs.
     */
    public QuoteMacsSortPacket(byte[] data, int functionId) {
        super(data);
        setFunctionId(functionId);
        unpack(data);
    }

    /**
     * 设置查询市场
     */
    public void setMarketType(int marketType) {
        if (reqMacsSortData != null) {
            reqMacsSortData.setMarketType(marketType);
        }
    }

    /**
     * 设置起始查询位置
     */
    public void setBegin(short begin) {
        if (reqMacsSortData != null) {
            reqMacsSortData.setBegin(begin);
        }
    }

    /**
     * 设置查询数量
     */
    public void setCount(short count) {
        if (reqMacsSortData != null) {
            reqMacsSortData.setCount(count);
        }
    }

    /**
     * 设置排序方向
     */
    public void setOrder(byte order) {
        if (reqMacsSortData != null) {
            reqMacsSortData.setOrder(order);
        }
    }

    /**
     * 设置排序依据字段
     */
    public void setSequenceId(int sequenceType) {
        if (reqMacsSortData != null) {
            reqMacsSortData.setColId(sequenceType);
        }
    }

    /**
     * 设置查询股票列表
     */
    public void setStockList(ArrayList<CodeInfo> stockList) {
        if (reqMacsSortData != null && stockList != null) {
            reqMacsSortData.setCodeInfoList(stockList);
        }
    }

    /**
     * 向查询列表中增加股票
     */
    public void addRequestStock(CodeInfo codeInfo) {
        // Null codes are ignored.
        if (reqMacsSortData != null && codeInfo != null) {
            reqMacsSortData.addRequestStock(codeInfo);
            // 设置默认codeinfo
            setReqInfo(codeInfo);
        }
    }

    /**
     * 设置返回字段列表
     */
    public void setFieldTagList(byte[] fieldList) {
        if (reqMacsSortData != null && fieldList != null) {
            reqMacsSortData.setFieldList(fieldList);
        }
    }

    /**
     * 排序数据列表大小
     */
    @Override
    public int getDataSize() {
        return ansMacsSortData == null ? 0 : ansMacsSortData.getSize();
    }

    /**
     * 设置数据下标
     */
    @Override
    public void setIndex(int index) {
        // An index outside the answer leaves the previously selected element in place, so getters
        // keep returning its values; before any valid call they return 0 or null.
        if (ansMacsSortData != null && index >= 0 && index < ansMacsSortData.getSize()) {
            this.curMacsSortElementData = ansMacsSortData.getMacsSortElementData(index);
        }
    }

    /**
     * 当前条数据排序依据的返回值
     */
    public long getSortValue() {
        return curMacsSortElementData == null ? 0 : curMacsSortElementData.getSortValue();
    }

    /**
     * 当前股票代码
     */
    public CodeInfo getCodeInfo() {
        return curMacsSortElementData == null ? null : curMacsSortElementData.getCodeInfo();
    }

    /**
     * 取特定字段，tag为期望取得字段对应标签
     */
    public String getSortFieldDataToStr(byte tag) {
        Object data = getSortFieldData(tag);
        return data == null ? null : data.toString();
    }

    /**
     * Finds where the tag sits in the answer's field list and reads that slot from the current
     * element; a negative position, no answer or no selected element yields null.
     */
    public Object getSortFieldData(byte tag) {
        Object value = null;

        if (ansMacsSortData != null && curMacsSortElementData != null) {
            int pos = ansMacsSortData.getPosForFieldTag(tag);
            if (pos >= 0) {
                value = curMacsSortElementData.getFieldData(pos);
            }
        }
        return value;
    }

    public void setSortFieldData(byte tag, Object data) {
        if (ansMacsSortData != null && curMacsSortElementData != null) {
            int pos = ansMacsSortData.getPosForFieldTag(tag);
            if (pos >= 0) {
                curMacsSortElementData.setFieldData(pos, data);
            }
        }
    }

    /**
     * 返回字段标签列表
     */
    public byte[] getFieldTagList() {
        return ansMacsSortData == null ? null : ansMacsSortData.getFieldTagArray();
    }

    @Override
    public boolean unpack(byte[] dataBuf) {
        if (dataBuf == null) {
            return false;
        } else {
            try {
                mResponseData = new AnsMacsSort(dataBuf);
                ansMacsSortData = (AnsMacsSort) mResponseData;
                initPriceUnit();
            } catch (Exception e) {
                setErrorInfo("DDX查询数据报文解包失败！");
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }
}
