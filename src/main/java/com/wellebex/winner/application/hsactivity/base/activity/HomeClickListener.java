/*
 * Shared click handler for the title bar: dispatches on the clicked view's id to close the
 * activity, show the stock search keyboard, or open the function page.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 标题栏按钮：返回关闭界面，搜索打开股票搜索键盘，设置打开功能页
 */
class HomeClickListener implements View.OnClickListener {
	final AbstractActivity activity;

	HomeClickListener(AbstractActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.home_button:
			activity.closeActivity();
			break;
		case R.id.search_button:
			activity.showSoftKeyBoard();
			break;
		case R.id.set_button:
			activity.openFunctionPage();
			break;
		// Any other view id is ignored.
		default:
			break;
		}
	}
}
