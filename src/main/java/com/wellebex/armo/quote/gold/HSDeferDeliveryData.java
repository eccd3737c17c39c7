/*
 * Decodes one 56-byte deferred-delivery record in this layout: 2-byte len, 2-byte version, 8-byte
 * CodeInfo, 24-byte StockOtherData, then the 20-byte DeferDeliveryQuotation. AnsDeferDelivery
 * builds these in sequence and steps by the static getLength, not by the len field read here.
 */
package com.wellebex.armo.quote.gold;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.StockOtherData;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

public class HSDeferDeliveryData {


	/**
	 * The value must equal 2 + 2 + 8 + 24 + 20 = 56, the sum of the fixed steps in the
	 * constructor.
	 */
	public static final int LENGTH = 56;
	private short len;
	private short version;
	private CodeInfo codeInfo;
	
	private StockOtherData stockOtherData;
	private DeferDeliveryQuotation deferDeliveryQuotation;
	
    public HSDeferDeliveryData(byte[] input) throws Exception {
        this(input, 0);
    }

    public HSDeferDeliveryData(byte[] input, int offset) throws Exception {
    	// len and version are stored only. Neither one changes how many bytes are consumed.
    	len = ByteArrayTool.byteArrayToShort(input, offset);
    	offset += 2;
    	version = ByteArrayTool.byteArrayToShort(input, offset);
    	offset += 2;
    	codeInfo = new CodeInfo(input, offset);
    	offset += 8;
    	
    	stockOtherData = new StockOtherData(input, offset);
    	// The fixed step of 24 assumes StockOtherData takes exactly 24 bytes of the stream.
    	offset += 24;
    	deferDeliveryQuotation = new DeferDeliveryQuotation(input, offset);
    	offset += DeferDeliveryQuotation.getLength();
    }




    public short getLen() {
        return len;
    }

    public void setLen(short len) {
        this.len = len;
    }

    public short getVersion() {
        return version;
    }

    public void setVersion(short version) {
        this.version = version;
    }

    public CodeInfo getCodeInfo() {
        return codeInfo;
    }

    public void setCodeInfo(CodeInfo codeInfo) {
        this.codeInfo = codeInfo;
    }

    public DeferDeliveryQuotation getDeferDeliveryQuotation() {
        return deferDeliveryQuotation;
    }

    public void setDeferDeliveryQuotation(DeferDeliveryQuotation deferDeliveryQuotation) {
        this.deferDeliveryQuotation = deferDeliveryQuotation;
    }
    
    
    
    public StockOtherData getStockOtherData() {
		return stockOtherData;
	}

	public void setStockOtherData(StockOtherData stockOtherData) {
		this.stockOtherData = stockOtherData;
	}

    /**
     * Returns the static LENGTH, and this is what the parent answer uses to advance between
     * records.
     */
    public static int getLength() {
        return LENGTH;
    }
}
