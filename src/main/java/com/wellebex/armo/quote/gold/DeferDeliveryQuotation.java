/*
 * Decodes a 20-byte quotation block as five consecutive 4-byte integers, each kept in a long
 * field. HSDeferDeliveryData builds one of these at the end of its record and advances by
 * getLength.
 */
package com.wellebex.armo.quote.gold;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;


public class DeferDeliveryQuotation {
	
	 public static final int LENGTH = 20;

	private long bidLot;
	private long askLot;
	private long midBidLot;
	private long midAskLot;
    private long reserved;
	
	public DeferDeliveryQuotation(byte[] input){
		this(input, 0);
	}

	/**
	 * No bounds check is made. The caller must guarantee that 20 bytes are available from offset,
	 * otherwise the byte reader fails.
	 */
	public DeferDeliveryQuotation(byte[] input, int offset) {

		// The fields must be read in this fixed order: bid, ask, mid bid, mid ask, then reserved.
		// Each read advances by 4, so 5 × 4 = 20 bytes, which matches LENGTH.
		bidLot = ByteArrayTool.byteArrayToInt(input, offset);
		offset += 4;
		
		askLot = ByteArrayTool.byteArrayToInt(input, offset);
		offset += 4;
		
		midBidLot = ByteArrayTool.byteArrayToInt(input, offset);
		offset += 4;
		
		midAskLot = ByteArrayTool.byteArrayToInt(input, offset);
		offset += 4;
		
		reserved = ByteArrayTool.byteArrayToInt(input, offset);
		offset += 4;

	}
	public long getBidLot() {
		return bidLot;
	}
	public void setBidLot(long bidLot) {
		this.bidLot = bidLot;
	}
	public long getAskLot() {
		return askLot;
	}
	public void setAskLot(long askLot) {
		this.askLot = askLot;
	}
	public long getMidBidLot() {
		return midBidLot;
	}
	public void setMidBidLot(long midBidLot) {
		this.midBidLot = midBidLot;
	}
	public long getMidAskLot() {
		return midAskLot;
	}
	public void setMidAskLot(long midAskLot) {
		this.midAskLot = midAskLot;
	}
	public long getReserved() {
		return reserved;
	}
	public void setReserved(long reserved) {
		this.reserved = reserved;
	}
	/**
	 * Static, so callers can step over a record without having an instance.
	 */
	public static int getLength() {
		return LENGTH;
	}
	

}
