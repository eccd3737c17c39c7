/*
 * Maps a clicked currency label to an index for STMoneyActivity.selectMoneyType: the mt_RenMinBi
 * resource gives 0, mt_MeiYuan gives 1 and mt_GangBi gives 2.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.widget.OnLabelClickListener;

/**
 * @注释   ： 选中币种的监听
 */
class MoneyTypeSelectListener implements OnLabelClickListener {
	final STMoneyActivity activity;

	MoneyTypeSelectListener(STMoneyActivity owner) {
		activity = owner;
	}

	@Override
	public void onLabelClick(CharSequence newTab, int index) {
		// index is compared with string resource ids, so the label widget has to pass a resource
		// id. Any other value is ignored.
		switch (index) {
		// 人民币
		case R.string.mt_RenMinBi:
			activity.selectMoneyType(0);
			break;
		// 美圆
		case R.string.mt_MeiYuan:
			activity.selectMoneyType(1);
			break;
		// 港币
		case R.string.mt_GangBi:
			activity.selectMoneyType(2);
			break;
		default:
			break;
		}
	}
}
