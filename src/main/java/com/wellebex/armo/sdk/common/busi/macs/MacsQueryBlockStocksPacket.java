/*
 * Request and reply wrapper for function 206. A caller fills block name, start position and count
 * on a new instance, and a reply built from bytes gives back stock type and code. All values live
 * in the inherited business dataset. When that dataset is null, every setter does nothing and
 * every getter returns a default.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 板块成分股查询
 */
public class MacsQueryBlockStocksPacket extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 206;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsQueryBlockStocksPacket(byte[] buff) {
		super(buff);
		// Runs after super(buff), so this class's id is the one that stays, whatever parsing
		// wrote.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsQueryBlockStocksPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置板块名称
	 */
	public void setBlockName(String blockName) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_block_name");
			// Only the first setter called appends a row, so the setters can run in any order and
			// never add a second row.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_block_name", blockName);
		}
	}

	/**
	 * 设置起始位置
	 */
	public void setStart(int start) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_start");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateLong("l_start", start);
		}
	}

	/**
	 * 设置请求条数
	 */
	public void setCount(int count) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_count");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateLong("l_count", count);
		}
	}

	/**
	 * 获取证券类别
	 */
	public int getStockType() {
		return mBizDataset != null ? (int) mBizDataset.getLong("l_stock_type") : 0;
	}

	/**
	 * 获取证券代码
	 */
	public String getStockCode() {
		return mBizDataset != null ? mBizDataset.getString("vc_stock_code") : "";
	}
}
