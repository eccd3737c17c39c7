/*
 * Installs the given adapter on the information list view, then calls adjustHeight and invalidate
 * so the list is resized and redrawn for its new content.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.winner.application.hsactivity.base.binder.ColligateInfoTitleBinder;

/**
 * 刷新器：负责将已构建好的资讯列表适配器绑定到列表控件并调整高度与刷新视图
 */
class ColligateStockInformationAdapterBinder implements Runnable {
	final ColligateStockInformationView view;
	final ColligateInfoTitleBinder adapter;

	ColligateStockInformationAdapterBinder(ColligateStockInformationView v, ColligateInfoTitleBinder a) {
		this.view = v;
		this.adapter = a;
	}

	@Override
	public void run() {
		view.setAdapter(adapter);
		view.adjustHeight();
        view.invalidate();
	}
}
