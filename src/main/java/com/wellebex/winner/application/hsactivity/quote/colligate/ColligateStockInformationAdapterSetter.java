/*
 * Reinstalls the view's own itemAdapter on the list, then adjusts its height and redraws it.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

/**
 * 刷新器：负责向列表控件设置适配器并调整高度与刷新视图
 */
class ColligateStockInformationAdapterSetter implements Runnable {
	final ColligateStockInformationView view;

	ColligateStockInformationAdapterSetter(ColligateStockInformationView v) {
		this.view = v;
	}

	@Override
	public void run() {
		view.setAdapter(view.itemAdapter);
		view.adjustHeight();
		view.invalidate();
	}
}
