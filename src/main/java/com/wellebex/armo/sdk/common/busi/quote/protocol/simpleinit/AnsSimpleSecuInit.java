/*
 * Parses a simplified init answer from a given offset. It reads the market count and parses each
 * market in turn, with each market reporting how many bytes it used.
 */
package com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 简化初始化应答：包头(16) 市场个数(2) 保留(2) 各市场数据
 */
public class AnsSimpleSecuInit extends AnswerData {

	/**
	 * 各市场数据
	 */
	public List<SimpleSecuMarketData> marketData = new ArrayList<SimpleSecuMarketData>();

	/**
	 * 压缩类型，0为不压缩(目前只支持不压缩的报文)
	 */
	private short charset;

	public AnsSimpleSecuInit(byte[] bytes, int offset, short charset) throws Exception {
		super(bytes);
		this.charset = charset;
		// offset is where the packet begins within bytes, and it need not be 0.
		offset += 16;
		int count = ByteArrayUtil.byteArrayToShort(bytes, offset);
		// Skips the 2-byte count and the 2 reserved bytes together.
		offset += 4;
		for (int i = 0; i < count; i++) {
			SimpleSecuMarketData data = new SimpleSecuMarketData(bytes, offset);
			offset += data.getLength();
			marketData.add(data);
		}
	}

	public short getCharset() {
		// Holds only the value passed in by the caller; nothing in this class reads it.
		return charset;
	}
}
