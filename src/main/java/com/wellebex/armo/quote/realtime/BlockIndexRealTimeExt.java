/*
 * Parses an extended block-index record: a 2-byte size, a 2-byte version, an embedded
 * HSIndexRealTimeData and 32 trailing bytes read as IndexRealTimeExt_Other. After the embedded
 * index parses, its common quote fields are copied into the inherited fields, so the base getters
 * answer without going through the nested object.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

public class BlockIndexRealTimeExt extends AbstractRealTimeData {

    /**
     * 2 + 2 + 112 + 32 = 148, the whole record including the 32 bytes of extra data. Callers step by this value.
     */
    public static final int LENGTH = 148;

	private short size;
	private short version;
	private HSIndexRealTimeData indexRealTime;
	private IndexRealTimeExt_Other indexOther ;
	
	
	public BlockIndexRealTimeExt(byte[] input) throws Exception {
		this(input, 0);
	}
	public BlockIndexRealTimeExt(byte[] input, int offset) throws Exception {
		// size and version are kept only. Neither one affects how far the offset moves.
		size = ByteArrayTool.byteArrayToShort(input, offset);
		offset += 2;
		version = ByteArrayTool.byteArrayToShort(input, offset);
		offset += 2;
		indexRealTime=new HSIndexRealTimeData(input, offset);
		// The step is the fixed 112 bytes rather than the nested record's getLength.
		offset+=112;
		// This must run after indexRealTime is built, because it reads from it.
		initData(indexRealTime);
		indexOther = new IndexRealTimeExt_Other(input, offset);
        offset += 32;

	}
	/**
	 * Copies each common field except the inherited fields that have no getter here. The copies
	 * are made once, so later changes to the nested object are not reflected.
	 */
	private void initData(HSIndexRealTimeData stockRealTime) {
		this.buyCount1 = stockRealTime.getBuyCount1();
		this.buyPrice1 = stockRealTime.getBuyPrice1();
		this.hand = stockRealTime.getHand();
		this.maxPrice = stockRealTime.getMaxPrice();
		this.minPrice = stockRealTime.getMinPrice();
		this.nationDebtratio = stockRealTime.getNationDebtratio();
		this.newPrice = stockRealTime.getNewPrice();
		this.open = stockRealTime.getOpen();
		this.sellCount1 = stockRealTime.getSellCount1();
		this.sellPrice1 = stockRealTime.getSellPrice1();
		this.total = stockRealTime.getTotal();		
		this.totalAmount = stockRealTime.getTotalAmount();
	}
	public short getSize() {
		return size;
	}
	public short getVersion() {
		return version;
	}
	public HSIndexRealTimeData getIndexRealTime() {
		return indexRealTime;
	}
	public IndexRealTimeExt_Other getIndexOther() {
		return indexOther;
	}

	@Override
	public int getLength(){
		return LENGTH;
	}


}
