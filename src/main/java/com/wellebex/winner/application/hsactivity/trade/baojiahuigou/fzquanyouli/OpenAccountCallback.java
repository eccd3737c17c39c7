package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

/**
 * 泉友利权限检查的结果回调（EquityDialog 调用）
 */
public interface OpenAccountCallback {

	/** 检查结束、调用方继续（force 查询时不论有无权限） */
	void onCancel();

	/** 刚刚开通成功 */
	void onOpenSuccess();

	/** 已经开通 */
	void onOpened();
}
