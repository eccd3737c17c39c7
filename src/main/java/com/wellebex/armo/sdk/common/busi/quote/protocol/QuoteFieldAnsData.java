/*
 * Parses a field query answer. It reads the security count and the list of field tags, then hands
 * each record to QuoteFieldBean together with those tags. It moves forward by the length each bean
 * reports. The parsed beans can then be looked up by code.
 */
package com.wellebex.armo.sdk.common.busi.quote.protocol;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 字段查询应答：包头(16) 证券个数(2) 字段个数(2) 字段标签(每个1字节)，
 * 其后每个证券为代码(8)加按字段顺序排列的字段值
 */
public class QuoteFieldAnsData extends AnswerData {

	private byte[] fields;

	private List<QuoteFieldBean> beanList = new ArrayList<QuoteFieldBean>();

	public QuoteFieldAnsData(byte[] bytes) throws Exception {
		super(bytes);
		// Field parsing starts after the 16-byte header.
		int offset = 16;
		int size = ByteArrayUtil.byteArrayToShort(bytes, offset);
		offset += 2;
		int fieldCount = ByteArrayUtil.byteArrayToShort(bytes, offset);
		offset += 2;
		fields = new byte[fieldCount];
		System.arraycopy(bytes, offset, fields, 0, fieldCount);
		offset += fieldCount;
		for (int i = 0; i < size; i++) {
			// Each bean must report exactly the bytes it used, because the next record starts
			// there.
			QuoteFieldBean bean = new QuoteFieldBean(fields, bytes, offset);
			offset += bean.getLength();
			beanList.add(bean);
		}
	}

	/**
	 * Returns the stored array itself, so the caller's changes affect this object.
	 */
	public byte[] getFields() {
		return fields;
	}

	public List<QuoteFieldBean> getBeanList() {
		return beanList;
	}

	/**
	 * 按代码取字段数据，没有时返回null
	 */
	public QuoteFieldBean getBean(CodeInfo codeInfo) {
		if (codeInfo == null)
			return null;
		// This is a linear scan; the first bean whose code equals codeInfo is returned.
		for (QuoteFieldBean bean : beanList) {
			if (codeInfo.equals(bean.getCodeInfo()))
				return bean;
		}
		return null;
	}
}
