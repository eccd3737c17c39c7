/*
 * Parses a K-line answer into StockCompDayDataEx records. It can also append a later answer's
 * records, rebuilding the raw stream so that it stays a valid answer. Record size comes from the
 * current protocol setting, so parsing and merging must run under the same setting.
 */
package com.wellebex.armo.quote.kline;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * K线应答：包头(16) 个数(4) 各K线(StockCompDayDataEx)
 * 包头总为小端，bigTag只管报文体
 */
public class AnsDayData extends AnswerData {

	private static final int BODY_OFFSET = 20;

	private List<StockCompDayDataEx> data;

	private boolean bigTag;

	public AnsDayData(byte[] bytes) throws Exception {
		this(bytes, false);
	}

	public AnsDayData(byte[] bytes, boolean bigTag) throws Exception {
		super(bytes);
		this.bigTag = bigTag;
		// For big-endian bodies the count is assembled by hand; otherwise ByteArrayUtil reads it.
		int size = bigTag ? ((bytes[16] & 0xFF) << 24) | ((bytes[17] & 0xFF) << 16) | ((bytes[18] & 0xFF) << 8) | (bytes[19] & 0xFF)
				: ByteArrayUtil.byteArrayToInt(bytes, 16);
		int len = StockCompDayDataEx.getLength();
		// 以实际长度为准
		int count = (bytes.length - BODY_OFFSET) / len;
		if (size > count || size < 0)
			size = count;
		data = new ArrayList<StockCompDayDataEx>(size);
		int offset = BODY_OFFSET;
		for (int i = 0; i < size; i++) {
			data.add(new StockCompDayDataEx(bytes, offset, bigTag));
			offset += len;
		}
	}

	public List<StockCompDayDataEx> getData() {
		return data;
	}

	/**
	 * 替换K线数据及对应的原始字节流
	 */
	public void setData(List<StockCompDayDataEx> data, byte[] stream) {
		this.data = data;
		this.stream = stream;
	}

	/**
	 * 把另一段K线接在本段之后，原始字节流也相应拼接(包头取本段)
	 */
	public void addStockCompDayData(List<StockCompDayDataEx> other, byte[] otherStream) {
		if (other == null)
			return;
		List<StockCompDayDataEx> merged = new ArrayList<StockCompDayDataEx>(data.size() + other.size());
		merged.addAll(data);
		merged.addAll(other);
		int len = StockCompDayDataEx.getLength();
		if (stream != null && otherStream != null) {
			// The new stream holds this header, the merged count in the body's byte order, this
			// body, and then the other body. If either stream is null, only the list is merged and
			// stream keeps its old bytes.
			byte[] buf = new byte[BODY_OFFSET + merged.size() * len];
			System.arraycopy(stream, 0, buf, 0, 16);
			int size = merged.size();
			if (bigTag) {
				buf[16] = (byte) (size >> 24);
				buf[17] = (byte) (size >> 16);
				buf[18] = (byte) (size >> 8);
				buf[19] = (byte) size;
			} else {
				System.arraycopy(ByteArrayUtil.intToByteArray(size), 0, buf, 16, 4);
			}
			System.arraycopy(stream, BODY_OFFSET, buf, BODY_OFFSET, data.size() * len);
			System.arraycopy(otherStream, BODY_OFFSET, buf, BODY_OFFSET + data.size() * len, other.size() * len);
			stream = buf;
		}
		data = merged;
	}
}
