/*
 * Decodes a 40-byte order block: five unsigned 4-byte buy counts followed by five unsigned 4-byte
 * sell counts.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

public class HKStockRealTimeExt_BSOrder {

    private Long[] buyCount;
    private Long[] sellCount;




   private static final int EXT_ORDER_COUNT = 5;


	public static final int LENGTH = 40;

	public HKStockRealTimeExt_BSOrder(byte[] input) throws Exception {
		this(input, 0);
	}

	public HKStockRealTimeExt_BSOrder(byte[] input, int offset) throws Exception {
		// This needs offset + 40 bytes, and it throws before either array is allocated.
		if (input.length < (offset + LENGTH)) {
			throw new Exception("Can't Constructs HKBSOrder Object");
		}
		this.buyCount = new Long[EXT_ORDER_COUNT];
		this.sellCount = new Long[EXT_ORDER_COUNT];

		for(int i = 0;i < EXT_ORDER_COUNT;i++) {
			// The unsigned read into a Long keeps large counts non-negative, for example values up
			// to 4294967295.
			buyCount[i] = ByteArrayTool.byteArrayToInt_unsigned(input,offset);
			offset += 4;
		}
		for(int i = 0;i < EXT_ORDER_COUNT;i++) {
			sellCount[i] = ByteArrayTool.byteArrayToInt_unsigned(input,offset);
	        offset += 4;
		}



	}

	public int getLength(){
		return LENGTH;
	}

	/**
	 * Returns the internal array itself, so writes by a caller change this object's counts.
	 */
	public Long[] getBuyCount6To10() {
		return buyCount;
	}

	public Long[] getSellCount6To10() {
		return sellCount;
	}

}
