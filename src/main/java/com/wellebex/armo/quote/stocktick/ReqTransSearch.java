/*
 * Serializes a 16-byte tick search body. The code occupies bytes 0-7, followed by four shorts at
 * offsets 8, 10, 12 and 14: begin time, end time, start index and count. check must pass before
 * packing, because toByteArray reads codeInfo without a null test.
 */
package com.wellebex.armo.quote.stocktick;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 逐笔查询请求(16字节)：代码(8) 开始时间(2) 结束时间(2) 开始下标(2) 条数(2)
 * 时间为开盘后的分钟数，下标从符合条件的第一笔算起
 */
public class ReqTransSearch implements IQuoteRequest {

	public static final int LENGTH = 16;

	private CodeInfo codeInfo;
	private short beginTime;
	private short endTime;
	private short begin;
	/**
	 * Together with begin, this pages through the matches. For example, size 50 with begin 0, then
	 * begin 50, walks them in blocks of 50.
	 */
	private short size;

	public CodeInfo getCodeInfo() {
		return codeInfo;
	}

	public void setCodeInfo(CodeInfo codeInfo) {
		this.codeInfo = codeInfo;
	}

	public short getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(short beginTime) {
		this.beginTime = beginTime;
	}

	public short getEndTime() {
		return endTime;
	}

	public void setEndTime(short endTime) {
		this.endTime = endTime;
	}

	public short getBegin() {
		return begin;
	}

	public void setBegin(short begin) {
		this.begin = begin;
	}

	public short getSize() {
		return size;
	}

	public void setSize(short size) {
		this.size = size;
	}

	@Override
	public byte[] toByteArray() {
		byte[] retVal = new byte[LENGTH];
		int offset = 0;
		// Throws NullPointerException if codeInfo was never set; AskData.calculateSize calls check
		// first so the problem is reported clearly.
		System.arraycopy(codeInfo.toByteArray(), 0, retVal, offset, CodeInfo.LENGTH);
		offset += CodeInfo.LENGTH;
		System.arraycopy(ByteArrayUtil.shortToByteArray(beginTime), 0, retVal, offset, 2);
		offset += 2;
		System.arraycopy(ByteArrayUtil.shortToByteArray(endTime), 0, retVal, offset, 2);
		offset += 2;
		System.arraycopy(ByteArrayUtil.shortToByteArray(begin), 0, retVal, offset, 2);
		offset += 2;
		System.arraycopy(ByteArrayUtil.shortToByteArray(size), 0, retVal, offset, 2);
		return retVal;
	}

	@Override
	public int getLength() {
		return LENGTH;
	}

	@Override
	public void check() throws Exception {
		if (codeInfo == null)
			throw new Exception("ReqTransSearch: codeInfo is null");
	}
}
