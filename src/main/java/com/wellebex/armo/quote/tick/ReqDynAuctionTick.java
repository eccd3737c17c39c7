/*
 * Builds a fixed 12-byte tick request: the security code bytes, then a 2-byte start offset, then a
 * 2-byte tick count, written in that order by toByteArray.
 */
package com.wellebex.armo.quote.tick;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 动态无成交的Tick请求
 * 
 */
public class ReqDynAuctionTick implements IQuoteRequest
{
	public static final int LENGTH = 12;

	private CodeInfo codeInfo;
	private short offsetTick;
	private short count;

	public int getLength()
    {
        return LENGTH;
    }
	
	@Override
	public byte[] toByteArray() 
	{
		// setCodeInfo must run first, or codeInfo.toByteArray() throws NullPointerException. The
		// code block must be at most 8 bytes, because the two shorts need the last 4 of the 12
		// bytes and a longer block makes a copy overrun the array.
		byte[] retVal = new byte[LENGTH];
		int pos = 0;
		System.arraycopy(codeInfo.toByteArray(), 0, retVal, pos, codeInfo.getLength());
		pos+=codeInfo.getLength();
		System.arraycopy(ByteArrayUtil.shortToByteArray(offsetTick), 0, retVal, pos, 2);
		pos+=2;
		System.arraycopy(ByteArrayUtil.shortToByteArray(count), 0, retVal, pos, 2);
		pos+=2;
		return retVal;
	}

	@Override
	public void check() throws Exception{
		
		
	}
	
	public CodeInfo getCodeInfo() {
		return codeInfo;
	}

	public void setCodeInfo(CodeInfo codeInfo) {
		this.codeInfo = codeInfo;
	}

	public int getCount() {
		return count;
	}

	/**
	 * 设置请求的Tick条数
	 * @param count
	 */
	public void setCount(short count) {
		this.count = count;
	}

	public int getOffsetTick() {
		return offsetTick;
	}

	/**
	 * 设置偏移量
	 * @param offsetTick
	 */
	public void setOffsetTick(short offsetTick) {
		this.offsetTick = offsetTick;
	}

}
