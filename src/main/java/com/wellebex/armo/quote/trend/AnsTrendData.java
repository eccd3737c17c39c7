/*
 * Parses a trend reply in a fixed order: data head, a signed 2-byte point count plus 2 skipped
 * bytes, an other-data block, a protocol-sized real-time block, then the price/volume points. The
 * public constructor parses from offset 0 and keeps the buffer as stream.
 */
package com.wellebex.armo.quote.trend;

import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.quote.StockOtherData;
import com.wellebex.armo.quote.realtime.AbstractRealTimeData;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;

/**
 * 走势图数据
 */
public class AnsTrendData extends AbstractTrend{
	
	private short size;
	private StockOtherData otherData;

	public AnsTrendData(byte[] bytes) throws Exception 
	{
		this(bytes, 0);   // 赋值stream对象
        this.stream = bytes;
	}

	private AnsTrendData(byte[] bytes, int offset) throws Exception 
	{
		super();
		// DataHead
        this.dataHead = new DataHead(bytes, offset);
        offset += DataHead.LENGTH;

	        // size
	        this.size = ByteArrayUtil.byteArrayToShort(bytes, offset);
	        offset+=2;
	        offset+=2;

	        // otherData
	        this.otherData = new StockOtherData(bytes, offset);
	        offset+=StockOtherData.getLength();
	        
	        // realTime
	        this.realTime = AbstractRealTimeData.createEntity(this.dataHead.getPrivateKey(), bytes, offset);
	        // The real-time block takes 160 bytes under the 64-bit protocol and 112 otherwise.
	        // This step must match what createEntity consumed, or every point below is decoded
	        // from the wrong position.
	        if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64){
	        	offset+=160;
	        }else{
	        	offset+=112;
	        }
	      
	        
	        priceVolItems = new ArrayList<PriceVolItem>(this.size);
	        int len=PriceVolItem.getLength();
	        for(int i=0; i<size; i++)
	        {
	        	 PriceVolItem item = new PriceVolItem(bytes, offset);
	        	 priceVolItems.add(item);
	        	 offset+=len;
	        }
	}
	
	/**
	 * AnsTrendExtData's constructors reach this through their implicit super() call and then fill
	 * every field themselves.
	 */
	public AnsTrendData()
	{
	}

	public StockOtherData getOtherData() {
		return otherData;
	}

	public short getSize() {
		return size;
	}

	public void setSize(short size) {
		this.size = size;
	}

	public void setOtherData(StockOtherData otherData) {
		this.otherData = otherData;
	}

}
