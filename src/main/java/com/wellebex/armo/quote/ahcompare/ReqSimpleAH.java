/*
 * Four-byte paged request body with begin at bytes 0-1 and count at bytes 2-3. Both default to 0,
 * and check accepts any values.
 */
package com.wellebex.armo.quote.ahcompare;

import com.wellebex.armo.quote.IQuoteRequest;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * AH对照请求(4字节)：开始位置(2) 条数(2)
 */
public class ReqSimpleAH implements IQuoteRequest {

	public static final int LENGTH = 4;

	private short begin;

	private short count;

	public void setBegin(short begin) {
		this.begin = begin;
	}

	public void setCount(short count) {
		this.count = count;
	}

	@Override
	public byte[] toByteArray() {
		byte[] retVal = new byte[LENGTH];
		// Each short is written through ByteArrayUtil, so its byte order matches the other request
		// bodies.
		System.arraycopy(ByteArrayUtil.shortToByteArray(begin), 0, retVal, 0, 2);
		System.arraycopy(ByteArrayUtil.shortToByteArray(count), 0, retVal, 2, 2);
		return retVal;
	}

	@Override
	public int getLength() {
		return LENGTH;
	}

	@Override
	public void check() throws Exception {
	}
}
