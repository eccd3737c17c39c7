/*
 * Parses a sort reply: after the header it reads the row count, then the list of field tags, then
 * that many rows whose layout and length depend on those tags.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 排序应答：包头(16) 条数(2) 字段个数(2) 字段标签(每个1字节) 各条排序数据(MacsSortData)
 */
public class AnsMacsSort extends AnswerData {

	private byte[] fieldTagArray;

	private List<MacsSortData> dataList = new ArrayList<MacsSortData>();

	public AnsMacsSort(byte[] bytes) throws Exception {
		super(bytes);
		int offset = 16;
		int size = ByteArrayUtil.byteArrayToShort(bytes, offset);
		offset += 2;
		int fieldCount = ByteArrayUtil.byteArrayToShort(bytes, offset);
		offset += 2;
		// The tag bytes are copied as they are, one byte per returned field.
		fieldTagArray = new byte[fieldCount];
		System.arraycopy(bytes, offset, fieldTagArray, 0, fieldCount);
		offset += fieldCount;
		for (int i = 0; i < size; i++) {
			MacsSortData data = new MacsSortData(bytes, offset, fieldTagArray);
			// Rows can differ in length, so each row's own length moves the offset.
			offset += data.getLength();
			dataList.add(data);
		}
	}

	public int getSize() {
		return dataList.size();
	}

	public MacsSortData getMacsSortElementData(int index) {
		return dataList.get(index);
	}

	/**
	 * 字段标签在返回字段列表中的位置，没有返回-1
	 */
	public int getPosForFieldTag(byte tag) {
		// Returns the first match; with tags {3, 7, 9}, tag 7 gives 1.
		for (int i = 0; i < fieldTagArray.length; i++) {
			if (fieldTagArray[i] == tag)
				return i;
		}
		return -1;
	}

	public byte[] getFieldTagArray() {
		return fieldTagArray;
	}
}
