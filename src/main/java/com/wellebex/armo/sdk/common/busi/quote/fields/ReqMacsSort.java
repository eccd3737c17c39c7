/*
 * Builds a sort request: a fixed 16-byte header followed by optional codes and field tags. The
 * total length is computed from the current list sizes, so getLength and toByteArray agree.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 排序请求：市场(2) 开始位置(2) 条数(2) 排序方向(1，0升序，非0降序) 保留(1) 排序字段(4)
 * 代码个数(2) 字段个数(2) 各代码(8) 各字段标签(1)；给出代码时只在这些代码中排序
 */
public class ReqMacsSort implements IQuoteRequest {

	private int marketType;
	private short begin;
	private short count;
	private byte order;
	private int colId;
	private List<CodeInfo> codeInfoList = new ArrayList<CodeInfo>();
	/**
	 * Empty by default, so an unset field list adds no bytes; setFieldList must not receive null,
	 * since getLength reads its length.
	 */
	private byte[] fieldList = new byte[0];

	public void setMarketType(int marketType) {
		this.marketType = marketType;
	}

	public void setBegin(short begin) {
		this.begin = begin;
	}

	public void setCount(short count) {
		this.count = count;
	}

	public void setOrder(byte order) {
		this.order = order;
	}

	public void setColId(int colId) {
		this.colId = colId;
	}

	/**
	 * 设置代码列表，条数随之设为代码个数
	 */
	public void setCodeInfoList(List<CodeInfo> codeInfoList) {
		this.codeInfoList = new ArrayList<CodeInfo>(codeInfoList);
		// The list is copied, so later changes to the caller's list do not alter the request;
		// addRequestStock, by contrast, leaves count unchanged.
		this.count = (short) codeInfoList.size();
	}

	public void addRequestStock(CodeInfo codeInfo) {
		codeInfoList.add(codeInfo);
	}

	public void setFieldList(byte[] fieldList) {
		this.fieldList = fieldList;
	}

	@Override
	public byte[] toByteArray() {
		byte[] retVal = new byte[getLength()];
		int offset = 0;
		// marketType is written as a short, so only its low 16 bits are sent.
		System.arraycopy(ByteArrayUtil.shortToByteArray((short) marketType), 0, retVal, offset, 2);
		offset += 2;
		System.arraycopy(ByteArrayUtil.shortToByteArray(begin), 0, retVal, offset, 2);
		offset += 2;
		System.arraycopy(ByteArrayUtil.shortToByteArray(count), 0, retVal, offset, 2);
		offset += 2;
		retVal[offset] = order;
		// Advances by 2 to skip the reserved byte after the order flag.
		offset += 2;
		System.arraycopy(ByteArrayUtil.intToByteArray(colId), 0, retVal, offset, 4);
		offset += 4;
		System.arraycopy(ByteArrayUtil.shortToByteArray((short) codeInfoList.size()), 0, retVal, offset, 2);
		offset += 2;
		System.arraycopy(ByteArrayUtil.shortToByteArray((short) fieldList.length), 0, retVal, offset, 2);
		offset += 2;
		for (CodeInfo codeInfo : codeInfoList) {
			System.arraycopy(codeInfo.toByteArray(), 0, retVal, offset, CodeInfo.LENGTH);
			offset += CodeInfo.LENGTH;
		}
		// Codes are written before tags: with 8-byte codes, 2 codes and 3 tags give 16 + 16 + 3 =
		// 35 bytes, matching getLength.
		System.arraycopy(fieldList, 0, retVal, offset, fieldList.length);
		return retVal;
	}

	@Override
	public int getLength() {
		return 16 + codeInfoList.size() * CodeInfo.LENGTH + fieldList.length;
	}

	@Override
	public void check() throws Exception {
	}
}
