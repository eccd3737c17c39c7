/*
 * Decodes an 8-byte order unit: a 4-byte int price followed by a 4-byte float quantity.
 */
package com.wellebex.armo.quote.option;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;


public class OrderUnit {
	public static final int LENGTH=8;
	
	private int price;
	private float qty;
	
    public OrderUnit(byte[] input) throws Exception {
        this(input, 0);
    }

    public OrderUnit(byte[] input, int offset) throws Exception {
        // The check runs before any read. For example, offset 10 in a 16-byte array needs 18 bytes
        // and throws.
        if (input.length < (offset + LENGTH)) {
            throw new Exception("Can't Constructs OrderUnit Object");
        }
        price = ByteArrayUtil.byteArrayToInt(input, offset);
        offset += 4;
        qty = ByteArrayUtil.byteArrayToFloat(input, offset);
        offset += 4;
    }

    public int getPrice() {
        return price;
    }

    public float getQty() {
        return qty;
    }

    /**
     * Leaves price and qty at 0.
     */
    public OrderUnit() {
    }
}
