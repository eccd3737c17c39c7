/*
 * Parses an extended Hong Kong stock record: a nested HSHKStockRealTimeData followed by an
 * HKStockRealTimeExt_BSOrder block. Before parsing, the whole 128-byte span is checked up front.
 * The nested record's common fields are copied into the inherited fields, and the nested order
 * block begins where the nested record's own getLength ends.
 */
package com.wellebex.armo.quote.realtime;

public class HKStockRealTimeExt extends AbstractRealTimeData {

	public static final int LENGTH = 128;

	private byte[] hshkStockRealTimeDataStream;
	private HSHKStockRealTimeData hkStockRealTimeData;
	private HKStockRealTimeExt_BSOrder hkbsOrder;

	public HKStockRealTimeExt(byte[] input) throws Exception {
		this(input, 0);
	}

	public HKStockRealTimeExt(byte[] input, int offset) throws Exception {
		// The check covers the full record, so a short buffer throws here before any nested parse
		// starts.
		if (input.length < (offset + LENGTH)) {
			throw new Exception("Can't Constructs HSHKStockRealTimeExtData Object");
		}
		
		// Keeps its own copy of the first 88 bytes, independent of later changes to input.
		hshkStockRealTimeDataStream = new byte[88];
		System.arraycopy(input, offset, hshkStockRealTimeDataStream, 0, 88);
		
		hkStockRealTimeData=new HSHKStockRealTimeData(input, offset);
		// The order block's position depends on the nested record's length, not on a fixed
		// constant.
		offset+=hkStockRealTimeData.getLength();
		initData(hkStockRealTimeData);
        hkbsOrder = new HKStockRealTimeExt_BSOrder(input, offset);
        offset += hkbsOrder.getLength();
	}
	/**
	 * Copies one at a time, so later edits to hkStockRealTimeData do not show through the base
	 * getters.
	 */
	private void initData(HSHKStockRealTimeData stockRealTime) {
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

	@Override
	public int getLength(){
		return LENGTH;
	}

	public HSHKStockRealTimeData getHKStockRealTimeData() {
		return hkStockRealTimeData;
	}

	public HKStockRealTimeExt_BSOrder getHkbsOrder() {
		return hkbsOrder;
	}

}
