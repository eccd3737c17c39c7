/*
 * Worker thread that calls onSubmitDone, then waits five seconds on this thread before dismissing
 * the progress dialog and calling onRefresh.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.entrust;

/**
 * 委托结果确认后的后台线程：先提交待提交的卖出委托，稍候再刷新页面
 */
class KlineActivityHandler extends Thread {

	final DelegateConfirmListener listener;

	KlineActivityHandler(DelegateConfirmListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		BusinessDelegateActivity activity = listener.activity;
		// 先提交卖出（若有），等待后再刷新持仓与行情
		activity.onSubmitDone();
		try {
			Thread.sleep(5000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		activity.dismissProgressDialog();
		activity.onRefresh();
	}
}
