/*
 * Parses a tick-by-tick answer: a DataHead, a tick count, then that many fixed-size StockTick
 * records. The count is capped by how many whole records fit in the remaining bytes. Each record's
 * cumulative volume becomes its own traded volume by subtracting the previous record's total.
 */
package com.wellebex.armo.quote.stocktick;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 逐笔应答包类. 字段摘要：<br>
 * <li>size : int 逐笔数据个数</li> <li>data : List&lt;StockTick&gt;</li>
 */
public class AnsStockTick extends AnswerData {
	/** 逐笔数据个数 */
	private int size;

	/** StockTick[] */
	private List<StockTick> data;

	public AnsStockTick(byte[] stream)throws Exception {
		this(stream, 0);
	}

	public AnsStockTick(byte[] stream, int offset) 
	throws Exception {
		super();
		// 获取表头
		dataHead = new DataHead(stream, offset);
		offset += DataHead.LENGTH;
		// 获得值的个数
		size = (int) ByteArrayUtil.byteArrayToShort(stream, offset);
		offset += 4;

		// 以实际长度为准
		int reallySize = (stream.length - offset) / StockTick.getLength();
		if (size > reallySize) {
			size = reallySize;
		}

		data = new ArrayList<StockTick>(size);

		long diffVolume = 0; // 上条记录的累计量
		long tempVolume;
		// 获得数据，累计量转为本条成交量
		for (int i = 0; i < size; i++) {
			StockTick stock = new StockTick(stream, offset);
			offset += StockTick.getLength();

			// tempVolume keeps the raw total before setVolume overwrites it. The first tick keeps
			// its full total, since diffVolume starts at 0.
			tempVolume = stock.getVolume();
			stock.setVolume(stock.getVolume() - diffVolume);
			diffVolume = tempVolume;

			data.add(stock);
		}
	}

	/**
	 * @return Returns the size.
	 */
	public int getSize() {
		return size;
	}

	/**
	 * @return Returns the data.
	 */
	public List<StockTick> getData() {
		return data;
	}

	@Override
	public byte[] getStream() {
		return stream;
	}
}
