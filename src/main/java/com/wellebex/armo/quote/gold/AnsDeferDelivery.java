/*
 * Parses a deferred-delivery answer from a byte buffer: a DataHead, a 2-byte record count, a
 * 2-byte reserved field, then that many fixed-size HSDeferDeliveryData records laid end to end.
 * The constructor reads these strictly in that order, moving a local offset forward, and every
 * record is parsed at the offset where the previous one ended.
 */
package com.wellebex.armo.quote.gold;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

import java.util.ArrayList;
import java.util.List;

public class AnsDeferDelivery extends AnswerData {
    private short size;

    private short reserved;

    private List<HSDeferDeliveryData> deferDeliveryDataList;



    public AnsDeferDelivery(byte[] input) throws Exception {
        this(input, 0);
    }


    public AnsDeferDelivery(byte[] input, int offset) throws Exception {

        dataHead = new DataHead(input, offset);
        offset += DataHead.LENGTH;

        // The count is a signed short, and the loop below runs exactly this many times.
        size = ByteArrayTool.byteArrayToShort(input, offset);
        offset += 2;

        reserved = ByteArrayTool.byteArrayToShort(input, offset);
        offset += 2;

        // A negative count makes the ArrayList constructor throw IllegalArgumentException. Each
        // record takes 56 bytes, so with a count of 3 the records occupy 168 bytes starting 4
        // bytes past the DataHead.
        deferDeliveryDataList = new ArrayList<HSDeferDeliveryData>(size);
        for(int i = 0;i < size;i++){
            HSDeferDeliveryData hsDeferDeliveryData = new HSDeferDeliveryData(input, offset);
            offset += HSDeferDeliveryData.getLength();
            deferDeliveryDataList.add(hsDeferDeliveryData);
        }

    }





    public short getSize() {
        return size;
    }




    public void setSize(short size) {
        this.size = size;
    }




    public short getReserved() {
        return reserved;
    }




    public void setReserved(short reserved) {
        this.reserved = reserved;
    }


    public List<HSDeferDeliveryData> getDeferDeliveryDataList() {
        return deferDeliveryDataList;
    }


    public void setDeferDeliveryDataList(
        List<HSDeferDeliveryData> deferDeliveryDataList) {
        this.deferDeliveryDataList = deferDeliveryDataList;
    }

}
