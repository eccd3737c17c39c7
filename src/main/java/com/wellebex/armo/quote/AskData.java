/*
 * Builds a quote request packet. Callers set the header, add request bodies, and then must call
 * calculateSize before toByteArray, because toByteArray allocates exactly the cached length.
 * calculateSize runs each body's check, so a body that fails validation stops packing with its
 * exception. The count field comes from the list size, or in manual mode from a counter that
 * addRequestData and setSize maintain.
 */
package com.wellebex.armo.quote;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情请求数据：包头(16) + 请求个数(2) + 保留(2) + 各请求体
 */
public class AskData {

	/**
	 * 包头
	 */
	private DataHead dataHead;
	/**
	 * 请求个数
	 */
	private short size;
	/**
	 * 保留字段(字段请求时为字段个数)
	 */
	private short reserved;
	/**
	 * 请求体列表
	 */
	private List<IQuoteRequest> requestList = new ArrayList<IQuoteRequest>();
	/**
	 * 手动维护请求个数：每加入一个请求体个数加1，setSize可再改写；
	 * 非手动时打包前按请求体个数计算
	 */
	private boolean manual;
	/**
	 * 打包后的总长度
	 */
	private int length;

	public DataHead getDataHead() {
		return dataHead;
	}

	public void setDataHead(DataHead dataHead) {
		this.dataHead = dataHead;
	}

	public void setManual(boolean manual) {
		this.manual = manual;
	}

	public boolean isManual() {
		return manual;
	}

	public short getSize() {
		return size;
	}

	public void setSize(short size) {
		this.size = size;
	}

	public short getReserved() {
		return reserved;
	}

	public void setReserved(short reserved) {
		this.reserved = reserved;
	}

	/**
	 * 加入一个请求体
	 */
	public void addRequestData(IQuoteRequest request) {
		if (request != null) {
			requestList.add(request);
			if (manual) {
				size++;
			}
		}
	}

	public List<IQuoteRequest> getRequestList() {
		return requestList;
	}

	/**
	 * 计算整个请求的长度，打包前调用
	 */
	public int calculateSize() throws Exception {
		// In non-manual mode this overwrites any value given to setSize.
		if (!manual) {
			size = (short) requestList.size();
		}
		// The total is the header plus a 2-byte count and a 2-byte reserved field. For example,
		// two 20-byte bodies give 16 + 4 + 40 = 60.
		length = DataHead.LENGTH + 4;
		for (IQuoteRequest request : requestList) {
			request.check();
			length += request.getLength();
		}
		return length;
	}

	public int getLength() {
		return length;
	}

	public byte[] toByteArray() {
		byte[] body = new byte[length];
		int offset = 0;
		// dataHead must be set beforehand, because this class never creates one.
		System.arraycopy(dataHead.toByteArray(), 0, body, offset, DataHead.LENGTH);
		offset += DataHead.LENGTH;
		System.arraycopy(ByteArrayUtil.shortToByteArray(size), 0, body, offset, 2);
		offset += 2;
		System.arraycopy(ByteArrayUtil.shortToByteArray(reserved), 0, body, offset, 2);
		offset += 2;
		for (IQuoteRequest request : requestList) {
			byte[] data = request.toByteArray();
			// Copies at most the declared length but always advances by it. A shorter array
			// therefore leaves zero padding, and a longer one is cut off.
			int len = Math.min(request.getLength(), data.length);
			System.arraycopy(data, 0, body, offset, len);
			offset += request.getLength();
		}
		return body;
	}
}
