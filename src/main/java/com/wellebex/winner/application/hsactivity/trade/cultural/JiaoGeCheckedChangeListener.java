/*
 * Switches the delivery form between the two radio options. It toggles which of the two layouts is
 * visible and records the choice in a static code field shared by every JiaoGeApplicationView.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.view.View;
import android.widget.RadioGroup;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;

class JiaoGeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final JiaoGeApplicationView jiaoGeView;

	JiaoGeCheckedChangeListener(JiaoGeApplicationView jiaoGeView) {
		this.jiaoGeView = jiaoGeView;
	}

	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.ziti_radioBtn:
			jiaoGeView.zitiLayout.setVisibility(View.VISIBLE);
			jiaoGeView.youjiLayout.setVisibility(View.GONE);
			// The address list is requested only while addressAdapter is still null, so it is
			// fetched once.
			if (jiaoGeView.addressAdapter == null) {
				jiaoGeView.notifyEvent(TradeAction.ADDR_GET);
			}
			// Static, so the code "01" persists across view instances until the other option sets
			// "02".
			JiaoGeApplicationView.deliverTypeDefault = "01";
			// Only this option refreshes the layout; other checked ids are ignored.
			jiaoGeView.initLayout();
			break;
		case R.id.youji_radioBtn:
			jiaoGeView.youjiLayout.setVisibility(View.VISIBLE);
			jiaoGeView.zitiLayout.setVisibility(View.GONE);
			JiaoGeApplicationView.deliverTypeDefault = "02";
			break;
		}

	}

}
