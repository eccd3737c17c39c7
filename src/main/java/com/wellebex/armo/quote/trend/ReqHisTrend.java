/*
 * Serializes a 12-byte historical trend request, with the date as a 4-byte int at offset 0 and the
 * code at offset 4. check rejects a null code, which toByteArray dereferences.
 */
package com.wellebex.armo.quote.trend;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 历史分时请求(12字节)：日期yyyymmdd(4) 代码(8)
 */
public class ReqHisTrend implements IQuoteRequest {

	public static final int LENGTH = 12;

	private long m_ldate;

	private CodeInfo codeInfo;

	public long getM_ldate() {
		return m_ldate;
	}

	public void setM_ldate(long date) {
		this.m_ldate = date;
	}

	public CodeInfo getCodeInfo() {
		return codeInfo;
	}

	public void setCodeInfo(CodeInfo codeInfo) {
		this.codeInfo = codeInfo;
	}

	@Override
	public byte[] toByteArray() {
		byte[] retVal = new byte[LENGTH];
		// The long date is cast to int, which keeps only its low 32 bits; an eight-digit yyyymmdd
		// value fits.
		System.arraycopy(ByteArrayUtil.intToByteArray((int) m_ldate), 0, retVal, 0, 4);
		System.arraycopy(codeInfo.toByteArray(), 0, retVal, 4, CodeInfo.LENGTH);
		return retVal;
	}

	@Override
	public int getLength() {
		return LENGTH;
	}

	@Override
	public void check() throws Exception {
		if (codeInfo == null)
			throw new Exception("ReqHisTrend: codeInfo is null");
	}
}
