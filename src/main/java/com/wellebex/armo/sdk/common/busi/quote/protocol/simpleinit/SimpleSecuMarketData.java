/*
 * Parses one market's block, including its nested SimpleSecuType records. It records how many
 * bytes it consumed so the caller can find the next market.
 */
package com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 一个市场的初始化数据：校验(8) 名称长度(1) 名称(UTF-8) 类别个数(2) 各证券类别
 */
public class SimpleSecuMarketData {

	public SecuCRC secuCRC;
	/**
	 * 市场名称
	 */
	public String typeName;
	/**
	 * 该市场的证券类别
	 */
	public SimpleSecuType[] secuTypes;

	private int length;

	public SimpleSecuMarketData(byte[] bytes, int offset) throws Exception {
		int start = offset;
		secuCRC = new SecuCRC(bytes, offset);
		offset += SecuCRC.LENGTH;
		// The length is read as unsigned, so the name is 0 to 255 bytes.
		int nameLength = bytes[offset++] & 0xFF;
		typeName = new String(bytes, offset, nameLength, "UTF-8");
		offset += nameLength;
		int count = ByteArrayUtil.byteArrayToShort(bytes, offset);
		offset += 2;
		// A negative count is treated as zero types.
		secuTypes = new SimpleSecuType[Math.max(count, 0)];
		for (int i = 0; i < secuTypes.length; i++) {
			secuTypes[i] = new SimpleSecuType(bytes, offset);
			offset += secuTypes[i].getLength();
		}
		// The consumed length includes every nested type record.
		length = offset - start;
	}

	public int getLength() {
		return length;
	}
}
