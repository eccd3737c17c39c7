package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 预留信息回显
 */
public class TradeReservedEchoPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28012;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public TradeReservedEchoPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public TradeReservedEchoPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置操作类别
	 */
	public void setAction(String action) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("action");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("action", action);
		}
	}

	/**
	 * 设置预留信息
	 */
	public void setReserveMesg(String reserveMesg) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("reserve_mesg");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("reserve_mesg", reserveMesg);
		}
	}
}
