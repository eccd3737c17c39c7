/*
 * Parses the volume-eye reply header and then reads consecutive 32-byte candles, never more than
 * the buffer holds.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 量能眼应答：包头(16) K线宽度(1) 保留(1) 个数(2) 各K线(InvestDayData)
 */
public class AnsVolumeEyeData extends AnswerData {

	private byte candleLineWidth;

	private List<InvestDayData> dataList = new ArrayList<InvestDayData>();

	public AnsVolumeEyeData(byte[] bytes) throws Exception {
		super(bytes);
		int offset = 16;
		candleLineWidth = bytes[offset];
		// Skips the width byte and one reserved byte.
		offset += 2;
		int size = ByteArrayUtil.byteArrayToShort(bytes, offset);
		offset += 2;
		int count = (bytes.length - offset) / InvestDayData.LENGTH;
		// The declared count is capped at the number of whole records left: a 126-byte buffer
		// leaves (126-20)/32 = 3, so a declared count of 5 reads 3.
		if (size > count)
			size = count;
		for (int i = 0; i < size; i++) {
			dataList.add(new InvestDayData(bytes, offset));
			offset += InvestDayData.LENGTH;
		}
	}

	public byte getCandleLineWidth() {
		return candleLineWidth;
	}

	public void setCandleLineWidth(byte candleLineWidth) {
		this.candleLineWidth = candleLineWidth;
	}

	public List<InvestDayData> getDataList() {
		return dataList;
	}
}
