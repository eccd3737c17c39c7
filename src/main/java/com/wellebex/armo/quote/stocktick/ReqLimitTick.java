/*
 * Serializes a 12-byte request for the latest N ticks of one code. check rejects a null code,
 * which toByteArray would otherwise dereference.
 */
package com.wellebex.armo.quote.stocktick;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 指定条数的逐笔请求(12字节)：代码(8) 条数(2) 保留(2)，取最近的count条
 */
public class ReqLimitTick implements IQuoteRequest {

	public static final int LENGTH = 12;

	private CodeInfo codeInfo;

	private short count;

	public CodeInfo getCodeInfo() {
		return codeInfo;
	}

	public void setCodeInfo(CodeInfo codeInfo) {
		this.codeInfo = codeInfo;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		// The value is narrowed to short. For example, 70000 is stored as 4464, and values above
		// 32767 read back as negative.
		this.count = (short) count;
	}

	@Override
	public byte[] toByteArray() {
		byte[] retVal = new byte[LENGTH];
		System.arraycopy(codeInfo.toByteArray(), 0, retVal, 0, CodeInfo.LENGTH);
		System.arraycopy(ByteArrayUtil.shortToByteArray(count), 0, retVal, 8, 2);
		// Bytes 10-11 are reserved and stay zero.
		return retVal;
	}

	@Override
	public int getLength() {
		return LENGTH;
	}

	@Override
	public void check() throws Exception {
		if (codeInfo == null)
			throw new Exception("ReqLimitTick: codeInfo is null");
	}
}
