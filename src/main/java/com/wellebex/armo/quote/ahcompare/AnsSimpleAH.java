/*
 * Parses an answer that lists A/H share pairs. After the header it reads a count, then decodes
 * that many variable-length SimpleAHData entries placed back to back.
 */
package com.wellebex.armo.quote.ahcompare;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * AH对照应答：包头(16) 个数(2) 保留(2) 各组AH对照
 */
public class AnsSimpleAH extends AnswerData {

	private List<SimpleAHData> data;

	public AnsSimpleAH(byte[] bytes) throws Exception {
		super(bytes);
		int offset = 16;
		int size = ByteArrayUtil.byteArrayToShort(bytes, offset);
		// Steps over the count and the 2 reserved bytes. A zero or negative count yields an empty
		// list.
		offset += 4;
		data = new ArrayList<SimpleAHData>();
		for (int i = 0; i < size; i++) {
			SimpleAHData item = new SimpleAHData(bytes, offset);
			offset += item.getLength();
			data.add(item);
		}
	}

	public List<SimpleAHData> getData() {
		return data;
	}
}
