/*
 * Decodes one extended trend point: a 2-byte size, a 2-byte version, an embedded basic
 * price/volume point, then two unsigned 4-byte values. The embedded point's price and total are
 * copied onto this object's inherited fields, so code treating it as a plain PriceVolItem sees the
 * same values.
 */
package com.wellebex.armo.quote.trend;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

/**
 * 扩展的价格量项目
 */
public class PriceVolExtItem extends PriceVolItem 
{
	
	/**
	 * 20 = 2 + 2 + 8 + 4 + 4 under the 32-bit layout. It is 24 under the 64-bit layout, where the
	 * embedded point grows from 8 to 12 bytes.
	 */
	public static final int LENGTH = 20;
	public static final int LENGTH_INT64 = 24;

    private short size;
    private short version;
    private PriceVolItem priceVolItem;
    private long ext1;
    private long stopFlag;
    
    public PriceVolExtItem(byte[] bytes) throws Exception
    {
        this(bytes, 0);
    }

    public PriceVolExtItem(byte[] bytes, int offset) throws Exception 
    {
    	if(bytes.length < offset + LENGTH)
        {
            throw new Exception("Can't Constructs PriceVolExtItem Object");
        }

        this.size = ByteArrayTool.byteArrayToShort(bytes, offset);
        offset+=2;
        this.version = ByteArrayTool.byteArrayToShort(bytes, offset);
        offset+=2;
        priceVolItem = new PriceVolItem(bytes, offset);
        offset += PriceVolItem.getLength();
        
        // Without this copy the inherited price and total stay 0, since the implicit super() uses
        // PriceVolItem's empty constructor.
        initPriceVolItem(this.priceVolItem);
     
        this.ext1 =ByteArrayTool.byteArrayToInt_unsigned(bytes, offset); 
        offset+=4;
        this.stopFlag =ByteArrayTool.byteArrayToInt_unsigned(bytes, offset); 
        offset+=4;
    }
    
    /**
     * A null item is ignored and leaves the current values in place.
     */
    public void initPriceVolItem(PriceVolItem item){
        if(item!=null){
            this.setNewPrice(item.getNewPrice());
            this.setTotal(item.getTotal());
        }
    }

    public short getSize() 
    {
        return size;
    }

    public short getVersion() {
		return version;
	}

    public long getExt1() {
		return ext1;
	}

    public long getStopFlag() {
		return stopFlag;
	}
    
    public String toString()
    {
    	StringBuilder result = new StringBuilder();
    	result.append("size:");
    	result.append(size);
    	result.append("; version:");
    	result.append(version);
    	result.append("; price: ");
    	result.append(this.getNewPrice());
    	result.append("; volume: ");
    	result.append(this.getTotal());
    	result.append("; ext1: ");
    	result.append(ext1);
    	result.append("; stopFlag: ");
    	result.append(stopFlag);
    	
    	return result.toString();
    }

    public static int getExtLength() {
		if (DtkConfig.getInstance().getProtocolType()==DtkConfig.PROTOCOL_INT64)
			return LENGTH_INT64;
		return LENGTH;
	}

}
