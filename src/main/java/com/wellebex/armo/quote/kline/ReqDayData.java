/*
 * Serializes a 20-byte K-line request body. check accepts anything, and a null codeInfo leaves the
 * code bytes as zero.
 */
package com.wellebex.armo.quote.kline;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * K线请求(20字节)：请求根数(2) 周期(2) 开始位置(4，从最新一根往前数) 保留(4) 代码(8)
 */
public class ReqDayData implements IQuoteRequest {

	public static final int LENGTH = 20;

	private short day;
	private short period;
	private int beginPosition;
	private CodeInfo codeInfo;

	public short getDay() {
		return day;
	}

	/**
	 * The count is a short, so one body can ask for at most 32767 bars.
	 */
	public void setDay(short day) {
		this.day = day;
	}

	public short getPeriod() {
		return period;
	}

	public void setPeriod(short period) {
		this.period = period;
	}

	public int getBeginPosition() {
		return beginPosition;
	}

	public void setBeginPosition(int beginPosition) {
		this.beginPosition = beginPosition;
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
		int offset = 0;
		System.arraycopy(ByteArrayUtil.shortToByteArray(day), 0, retVal, offset, 2);
		offset += 2;
		System.arraycopy(ByteArrayUtil.shortToByteArray(period), 0, retVal, offset, 2);
		offset += 2;
		System.arraycopy(ByteArrayUtil.intToByteArray(beginPosition), 0, retVal, offset, 4);
		// Skips beginPosition and the 4 reserved bytes, which stay zero, so the code starts at
		// offset 12.
		offset += 8;
		if (codeInfo != null)
			System.arraycopy(codeInfo.toByteArray(), 0, retVal, offset, CodeInfo.LENGTH);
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
