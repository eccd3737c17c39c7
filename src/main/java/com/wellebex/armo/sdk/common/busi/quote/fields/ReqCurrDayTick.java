/*
 * Holds the parameters of a current-day tick request and serializes them into the fixed 16-byte
 * layout; check rejects a missing code.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 当日分笔查询请求(16字节)：代码(8) 开始分钟(2) 偏移(2) 条数(2) 保留(2)
 */
public class ReqCurrDayTick implements IQuoteRequest {

	public static final int LENGTH = 16;

	private CodeInfo codeInfo;
	private short min;
	private short offset;
	private short count;

	public void setCodeInfo(CodeInfo codeInfo) {
		this.codeInfo = codeInfo;
	}

	public void setMin(short min) {
		this.min = min;
	}

	public void setOffset(short offset) {
		this.offset = offset;
	}

	public void setCount(short count) {
		this.count = count;
	}

	@Override
	public byte[] toByteArray() {
		byte[] retVal = new byte[LENGTH];
		// codeInfo must be set: a null value throws here, and check reports it with a clear
		// message if it is called first.
		System.arraycopy(codeInfo.toByteArray(), 0, retVal, 0, CodeInfo.LENGTH);
		System.arraycopy(ByteArrayUtil.shortToByteArray(min), 0, retVal, 8, 2);
		System.arraycopy(ByteArrayUtil.shortToByteArray(offset), 0, retVal, 10, 2);
		// The last 2 bytes stay zero as the reserved field.
		System.arraycopy(ByteArrayUtil.shortToByteArray(count), 0, retVal, 12, 2);
		return retVal;
	}

	@Override
	public int getLength() {
		return LENGTH;
	}

	@Override
	public void check() throws Exception {
		if (codeInfo == null)
			throw new Exception("ReqCurrDayTick: codeInfo is null");
	}
}
