/*
 * Base class for parsed quote answers. It keeps the raw answer bytes and, when there are enough
 * bytes, the decoded 16-byte header. Subclasses call the byte constructor and then read their own
 * fields after offset 16.
 */
package com.wellebex.armo.quote;

/**
 * 行情应答数据基类：16字节包头，其后为各应答自己的数据
 */
public class AnswerData {

	/**
	 * 应答包头
	 */
	protected DataHead dataHead;
	/**
	 * 应答原始字节流
	 */
	protected byte[] stream;

	public AnswerData() {
	}

	/**
	 * 只有包头的应答(如主推数据)，包头类型为type
	 */
	public AnswerData(int type) {
		dataHead = new DataHead();
		dataHead.setType(type);
	}

	/**
	 * 从应答字节流构造，只解析包头
	 */
	public AnswerData(byte[] bytes) throws Exception {
		this(bytes, 0);
	}

	/**
	 * 从应答字节流offset处构造，只解析包头；字节不足16时包头为空
	 */
	public AnswerData(byte[] bytes, int offset) throws Exception {
		stream = bytes;
		if (bytes != null && offset >= 0 && bytes.length >= offset + DataHead.LENGTH) {
			dataHead = new DataHead(bytes, offset);
		}
	}

	public DataHead getDataHead() {
		return dataHead;
	}

	public void setDataHead(DataHead dataHead) {
		this.dataHead = dataHead;
	}

	public byte[] getStream() {
		return stream;
	}

	public void setStream(byte[] stream) {
		this.stream = stream;
	}
}
