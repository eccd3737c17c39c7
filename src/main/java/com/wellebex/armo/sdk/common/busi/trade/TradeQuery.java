/*
 * Wraps query answers whose first two dataset rows hold titles. Every record index passed in or
 * returned is shifted by TITLE_ROWS, and cursor moves are bounded so they stay out of the title
 * rows. The two title rows are also read directly to decide which columns appear in lists and in
 * details.
 */
package com.wellebex.armo.sdk.common.busi.trade;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用交易查询报文：按子系统号和功能号发查询(分页查询，见TradeRequests.sendTablePacket)。
 * 应答数据集的前两行是标题行：第一行是各列的标题(详情里显示的列标题不为空)，
 * 第二行是各列的短标题(列表里显示的列短标题不为空)；其后才是记录。
 * 行号(getRowCount/setIndex)只数记录，列号从1开始。
 */
public class TradeQuery extends TradePacket {

	/**
	 * 标题行数
	 */
	public static final int TITLE_ROWS = 2;

	public TradeQuery(int subSys, int funcId) {
		super(subSys, funcId);
	}

	public TradeQuery(byte[] data) {
		super(data);
	}

	@Override
	public boolean unpack(byte[] dataBuf) {
		// The cursor is moved only when at least one record follows the titles.
		boolean ret = super.unpack(dataBuf);
		// 游标放在第一条记录上
		if (mBizDataset != null && mBizDataset.getRowCount() > TITLE_ROWS) {
			mBizDataset.setIndex(TITLE_ROWS);
		}
		return ret;
	}

	/**
	 * 记录条数(不含标题行)，没有标题行时小于0
	 */
	@Override
	public int getRowCount() {
		// For example, 2 title rows plus 3 records gives 3; no dataset gives -2.
		return mBizDataset == null ? -TITLE_ROWS : mBizDataset.getRowCount() - TITLE_ROWS;
	}

	/**
	 * 移到第index条记录(从0数，不含标题行，与TablePacket一样)；应答没有这一条时游标不动
	 * (解包后在第一条记录上：信用资产等汇总查询取第1条，只有一条记录时显示这一条)
	 */
	@Override
	public void setIndex(int index) {
		// Record 1 maps to dataset row 3. An index at or past the record count leaves the cursor
		// where it is.
		if (mBizDataset != null && index < getRowCount()) {
			mBizDataset.setIndex(index + TITLE_ROWS);
		}
	}

	/**
	 * 当前记录号(不含标题行)
	 */
	public int getIndex() {
		return mBizDataset == null ? -1 : mBizDataset.getIndex() - TITLE_ROWS;
	}

	@Override
	public void beforeFirst() {
		if (mBizDataset != null) {
			// Row 1 is the last title row, one before the first record, ready for nextRow.
			mBizDataset.setIndex(TITLE_ROWS - 1);
		}
	}

	@Override
	public boolean previousRow() {
		// Stops at the first record (row 2), so stepping back never enters the titles; it returns
		// false there.
		if (mBizDataset != null && mBizDataset.getIndex() > TITLE_ROWS) {
			mBizDataset.setIndex(mBizDataset.getIndex() - 1);
			return true;
		}
		return false;
	}

	@Override
	public boolean nextRow() {
		// A cursor before the last title row is first lifted to it, so the step taken by
		// TablePacket starts from the title boundary.
		if (mBizDataset != null && mBizDataset.getIndex() < TITLE_ROWS - 1) {
			mBizDataset.setIndex(TITLE_ROWS - 1);
		}
		return super.nextRow();
	}

	@Override
	public boolean deleteRow(int lIndex) {
		// Record numbers are converted to dataset rows; for example, record 0 is row 2.
		return super.deleteRow(lIndex + TITLE_ROWS);
	}

	/**
	 * 列数
	 */
	public int getColumnCount() {
		return mBizDataset == null ? 0 : mBizDataset.getColumnCount();
	}

	/**
	 * 标题行中的值，空值返回null
	 */
	private String getTitleCell(int titleRow, int column) {
		// Returns null when the requested title row is missing from the dataset.
		if (mBizDataset == null || mBizDataset.getRowCount() <= titleRow) {
			return null;
		}
		// Title rows 0 and 1 are requested as dataset rows 1 and 2.
		String s = mBizDataset.getString(titleRow + 1, column);
		// Blank or whitespace-only cells count as missing.
		return (s == null || s.trim().length() == 0) ? null : s;
	}

	/**
	 * 列标题(列号从1开始)，没有标题时返回null
	 */
	public String getTitle(int column) {
		return getTitleCell(0, column);
	}

	/**
	 * 列短标题(列号从1开始)，没有短标题时返回null
	 */
	public String getShortTitle(int column) {
		return getTitleCell(1, column);
	}

	/**
	 * 当前记录指定列(从1开始)的值
	 */
	public String getTradeContent(int column) {
		if (mBizDataset == null) {
			return "";
		}
		return mBizDataset.getString(column);
	}

	/**
	 * 当前记录的证券代码
	 */
	public String getCode() {
		return getTradeContent("stock_code");
	}

	/**
	 * 当前记录指定列名的值
	 */
	public String getTradeContent(String columnName) {
		return mBizDataset == null ? "" : mBizDataset.getString(columnName);
	}

	private int[] indexsOfTitleRow(int titleRow) {
		List<Integer> list = new ArrayList<Integer>();
		// Scans columns 1 to getColumnCount. For example, titles only in columns 1 and 3 give [1,
		// 3].
		for (int c = 1; c <= getColumnCount(); c++) {
			if (getTitleCell(titleRow, c) != null) {
				list.add(c);
			}
		}
		int[] ret = new int[list.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = list.get(i);
		}
		return ret;
	}

	/**
	 * 列表中显示的列号(有短标题的列)
	 */
	public int[] getListIndexs() {
		return indexsOfTitleRow(1);
	}

	/**
	 * 详情中显示的列号(有标题的列)
	 */
	public int[] getDetailindexs() {
		return indexsOfTitleRow(0);
	}
}
