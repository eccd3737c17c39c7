/*
 * Parses a tick search answer: a DataHead, a 2-byte count of returned ticks, a 2-byte total count,
 * then the returned StockTick records back to back. Each tick's cumulative volume is rewritten to
 * its own volume during reading, so the list keeps wire order.
 */
package com.wellebex.armo.quote.stocktick;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class AnsTransSearch extends AnswerData {

	private short mTotalSize; // 收到的tick总数

	private List<StockTick> mTickList; // tick信息

	public AnsTransSearch(byte[] stream)throws Exception {
		this(stream, 0);
	}

	public AnsTransSearch(byte[] stream, int offset) 
	throws Exception {
		super();

		// 获取表头
		dataHead = new DataHead(stream, offset);
		offset += DataHead.LENGTH;

		// 返回tick个数
		short mSize = ByteArrayUtil.byteArrayToShort(stream, offset);
		offset += 2;

		// 收到的tick总数
		mTotalSize = ByteArrayUtil.byteArrayToShort(stream, offset);
		offset += 2;

		mTickList = new ArrayList<StockTick>();
		long volume = 0;
		long sVolume = 0;
		int length = StockTick.getLength();

		// A zero or negative count leaves the list empty. The first tick keeps its raw total
		// because volume starts at 0.
		for (int i = 0; i < mSize; i++) {
			StockTick item = new StockTick(stream, offset);
			sVolume = item.getVolume();
			// This subtracts the previous total from the current one, so each tick holds
			// its own traded amount; totals 100, 150 give 100, 50.
			item.setVolume(item.getVolume() - volume);
			volume = sVolume;
			mTickList.add(item);
			offset += length;
		}
	}

	public StockTick getStockTick(int indexTick) {
		// Any index outside the list, including a negative one, returns null instead of throwing.
		if (indexTick > -1 && indexTick < mTickList.size()) {
			return mTickList.get(indexTick);
		} else
			return null;
	}

	public List<StockTick> getTickList() {
		return mTickList;
	}

	/**
	 * This is the separate total read from the header, not the number of parsed ticks, so it can
	 * differ from getTickList().size().
	 */
	public int getTotalSize() {
		return (int) mTotalSize;
	}
}
