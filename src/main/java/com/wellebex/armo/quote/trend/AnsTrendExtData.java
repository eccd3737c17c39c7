/*
 * Parses the extended trend reply in the same field order as its parent. The real-time block is
 * wider, and each point is a PriceVolExtItem of getExtLength() bytes, stored in the inherited
 * point list. The parent's no-arg constructor runs first, so every field is filled here.
 */
package com.wellebex.armo.quote.trend;

import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.quote.StockOtherData;
import com.wellebex.armo.quote.realtime.AbstractRealTimeData;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;

public class AnsTrendExtData extends AnsTrendData {

	/**
	 * @param bytes
	 * @throws Exception
	 */
	public AnsTrendExtData(byte[] bytes) throws Exception {
		this(bytes, 0);
		// The two-argument constructor alone does not set stream.
		this.stream = bytes;
	}

	/**
	 * @param bytes
	 * @param offset
	 * @throws Exception
	 */
	public AnsTrendExtData(byte[] bytes, int offset) throws Exception {
		// DataHead
        this.dataHead = new DataHead(bytes, offset);
        offset += DataHead.LENGTH;

        // size
        short size = ByteArrayUtil.byteArrayToShort(bytes, offset);
        this.setSize(size);
        offset+=2;
        offset+=2;

        // otherData
        StockOtherData otherData =  new StockOtherData(bytes, offset);
        this.setOtherData(otherData);
        offset+=StockOtherData.getLength();
        
        // realTime
        if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64){
        	this.realTime = AbstractRealTimeData.createEntity(this.dataHead.getPrivateKey(), bytes, offset);
        	offset+=184;
        }else{
        	this.realTime = AbstractRealTimeData.createEntity(this.dataHead.getPrivateKey(), bytes, offset,true);
        	offset+=136;
        }
        
        
        this.priceVolItems = new ArrayList<PriceVolItem>(size);
        int len=PriceVolExtItem.getExtLength();
        for(int i=0; i<size; i++)
        {
        	 PriceVolItem item = new PriceVolExtItem(bytes, offset);
        	 priceVolItems.add(item);
        	 offset+=len;
        }
	}

}
