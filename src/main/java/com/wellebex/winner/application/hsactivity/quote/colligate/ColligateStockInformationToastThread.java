/*
 * A thread started by the information handler when a response has no rows. Its run shows a toast
 * whose text is the category, read through the handler's view reference.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.winner.util.StringUtils;

/**
 * 线程：负责在资讯列表为空时弹出Toast提示用户
 */
class ColligateStockInformationToastThread extends Thread {
	final ColligateStockInformationHandler colligateStockInformationHandler;

	ColligateStockInformationToastThread(ColligateStockInformationHandler v) {
		this.colligateStockInformationHandler = v;
	}

	@Override
	public void run() {
		// 提示交给界面线程显示，本线程随即结束
		StringUtils.showToast(colligateStockInformationHandler.view.category);
	}
}
