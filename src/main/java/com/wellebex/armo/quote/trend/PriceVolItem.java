/*
 * Decodes one trend point as an unsigned 4-byte price followed by a total. The total is 8 bytes
 * wide under the 64-bit protocol and an unsigned 4 bytes otherwise. getLength returns the matching
 * step so callers can walk consecutive points.
 */
package com.wellebex.armo.quote.trend;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

/**
 * 走势图(秒数据)个股数据的价格量项目
 */
public class PriceVolItem 
{
	public static final int LENGTH = 8;
	public static final int LENGTH_INT64 = 12;

    private long newPrice;
    private long total;

    // 分时图数据
    public PriceVolItem(byte[] bytes) throws Exception {
        this(bytes, 0);
    }
    
    // 分时图数据
    public PriceVolItem(byte[] bytes, int offset) throws Exception {
       
        if(bytes.length < offset + LENGTH)
        {
            throw new Exception("Can't Constructs PriceVolItem Object");
        }

        this.newPrice = ByteArrayTool.byteArrayToInt_unsigned(bytes, offset);
        offset+=4;
        // The protocol setting is read on each construction and each getLength call. It must not
        // change while one buffer is being parsed, or offsets drift.
        if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64){
        	this.total = ByteArrayTool.byteArrayToLong(bytes, offset);
        }else{
        	this.total = ByteArrayTool.byteArrayToInt_unsigned(bytes, offset);
        }
    }
    
  
    /**
     * PriceVolExtItem constructs itself through this without reading bytes here; its price and
     * total are then set through the setters.
     */
    public PriceVolItem()
    {
    }

    public long getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(long newPrice) {
        this.newPrice = newPrice;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
    
    public String toString()
    {
        StringBuilder result = new StringBuilder();
        result.append("price: ");
        result.append(this.newPrice);
        result.append("; volume: ");
        result.append(this.total);
        
        return result.toString();
    }
    
    public static int getLength(){
    	if (DtkConfig.getInstance().getProtocolType()==DtkConfig.PROTOCOL_INT64)
			return LENGTH_INT64;
		return LENGTH;
    }
}
