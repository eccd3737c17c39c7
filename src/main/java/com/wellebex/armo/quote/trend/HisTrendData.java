package com.wellebex.armo.quote.trend;

import com.wellebex.armo.quote.CodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史分时走势图数据
 *
 */
public class HisTrendData {

	private StockHistoryTrendHead hisTrendhead;
	private List<StockCompHistoryData> datas;

	/**
	 * @param bytes
	 * @param offset
	 * @param codeinfo
	 * @throws Exception
	 */
	public HisTrendData(byte[] bytes, int offset, CodeInfo codeinfo)
			throws Exception {
		super();
		// historyHead
		hisTrendhead = new StockHistoryTrendHead(bytes, offset, codeinfo);
		// The head length, 172 or 124 bytes, depends on the protocol type.
		offset += hisTrendhead.getLength();
		int total=bytes.length;
		// 分钟数据
		datas = new ArrayList<StockCompHistoryData>(5);
		// Records are read until fewer than one whole record remains; any trailing bytes are
		// ignored, and the head's own size field is not used as the count.
		while(total-offset>=StockCompHistoryData.getLength()){
			StockCompHistoryData data = new StockCompHistoryData(bytes, offset);
			datas.add(data);
			offset+=StockCompHistoryData.getLength();
		}
	}

	/**
	 * @return the hisTrendhead
	 */
	public StockHistoryTrendHead getHisTrendhead() {
		return hisTrendhead;
	}

	/**
	 * @param hisTrendhead
	 *            the hisTrendhead to set
	 */
	public void setHisTrendhead(StockHistoryTrendHead hisTrendhead) {
		this.hisTrendhead = hisTrendhead;
	}

	/**
	 * @return the datas
	 */
	public List<StockCompHistoryData> getDatas() {
		return datas;
	}

	/**
	 * @param datas
	 *            the datas to set
	 */
	public void setDatas(List<StockCompHistoryData> datas) {
		this.datas = datas;
	}

}
