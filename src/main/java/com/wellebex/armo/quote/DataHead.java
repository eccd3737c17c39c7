/*
 * Encodes and decodes the fixed 16-byte header at the start of every quote request and answer. The
 * byte constructor reads the type, index, operator, key and an 8-byte code in that order, and
 * toByteArray writes the same fields back at the same offsets. As an IQuoteRequest it reports a
 * constant length and has an empty check, so AskData can size and pack it like any other body.
 */
package com.wellebex.armo.quote;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 行情请求/应答的包头(16字节)：
 * 类型(2) 索引(1) 操作(1) 键值(4) 代码信息(8)
 */
public class DataHead implements IQuoteRequest {

	public static final int LENGTH = 16;

	/**
	 * 请求/应答类型
	 */
	private int type;
	/**
	 * 请求索引，应答时原样返回
	 */
	private byte index;
	/**
	 * 操作标志
	 */
	private byte operator;
	/**
	 * 请求键值，应答时原样返回
	 */
	private int key;
	/**
	 * 包头中的证券代码
	 */
	private CodeInfo privateKey;

	public DataHead() {
		// Starts with an empty code, so getPrivateKey is not null for a freshly created header.
		privateKey = new CodeInfo();
	}

	/**
	 * 从字节流中构造包头
	 */
	public DataHead(byte[] bytes, int offset) {
		// Masking reads the type as unsigned, so a stored short of -1 becomes 65535. toByteArray
		// casts it back to short and keeps only the low 16 bits.
		type = ByteArrayUtil.byteArrayToShort(bytes, offset) & 0xFFFF;
		offset += 2;
		index = bytes[offset++];
		operator = bytes[offset++];
		key = ByteArrayUtil.byteArrayToInt(bytes, offset);
		offset += 4;
		privateKey = new CodeInfo(bytes, offset);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public byte getIndex() {
		return index;
	}

	public void setIndex(byte index) {
		this.index = index;
	}

	public byte getOperator() {
		return operator;
	}

	public void setOperator(byte operator) {
		this.operator = operator;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public CodeInfo getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(CodeInfo privateKey) {
		this.privateKey = privateKey;
	}

	@Override
	public byte[] toByteArray() {
		byte[] retVal = new byte[LENGTH];
		int offset = 0;
		System.arraycopy(ByteArrayUtil.shortToByteArray((short) type), 0, retVal, offset, 2);
		offset += 2;
		retVal[offset++] = index;
		retVal[offset++] = operator;
		System.arraycopy(ByteArrayUtil.intToByteArray(key), 0, retVal, offset, 4);
		offset += 4;
		// 未设置代码时代码区保持为0
		if (privateKey != null && privateKey.getCode() != null) {
			System.arraycopy(privateKey.toByteArray(), 0, retVal, offset, CodeInfo.LENGTH);
		}
		return retVal;
	}

	@Override
	public int getLength() {
		return LENGTH;
	}

	@Override
	public void check() {
	}
}
