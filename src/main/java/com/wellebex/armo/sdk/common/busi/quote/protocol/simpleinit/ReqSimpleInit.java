/*
 * Serialises a simplified init request. Markets added with addMarketType are written in insertion
 * order, after the compression type and the count.
 */
package com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit;

import com.wellebex.armo.quote.IQuoteRequest;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 简化初始化请求：压缩类型(2) 市场个数(2) 各市场类型(2)，不指定市场时返回全部市场
 */
public class ReqSimpleInit implements IQuoteRequest {

	private short charset;

	/**
	 * The list size also sets the count field, so the count and the entries always agree.
	 */
	private List<Short> marketTypes = new ArrayList<Short>();

	public void addMarketType(short market) {
		marketTypes.add(Short.valueOf(market));
	}

	public void setCharset(short charset) {
		this.charset = charset;
	}

	@Override
	public byte[] toByteArray() {
		// The buffer is sized by getLength; for example, two markets give 4 + 2*2 = 8 bytes.
		byte[] retVal = new byte[getLength()];
		System.arraycopy(ByteArrayUtil.shortToByteArray(charset), 0, retVal, 0, 2);
		// The count is narrowed to short. Byte order follows ByteArrayUtil.
		System.arraycopy(ByteArrayUtil.shortToByteArray((short) marketTypes.size()), 0, retVal, 2, 2);
		int offset = 4;
		for (Short market : marketTypes) {
			System.arraycopy(ByteArrayUtil.shortToByteArray(market.shortValue()), 0, retVal, offset, 2);
			offset += 2;
		}
		return retVal;
	}

	@Override
	public int getLength() {
		return 4 + marketTypes.size() * 2;
	}

	@Override
	public void check() throws Exception {
	}
}
