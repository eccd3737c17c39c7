/*
 * Handles tab taps on RegionActivity. The "other" tab opens the overflow menu below the tapped
 * tab. A region tab sets currentCode and the market from marketCodes for its label, then calls
 * changeMarket.
 */
package com.wellebex.winner.application.hsactivity.quote.block;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;

class RegionTabClickListener implements ViewPredicate {
	final RegionActivity activity;

	RegionTabClickListener(RegionActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean accept(View view) {
		String str = ((TextView) view).getText().toString();
		if(str.equals(activity.otherTabName)) {
			//获取当前View位置信息
			Rect rect = new Rect();
			view.getGlobalVisibleRect(rect);
			activity.setMoreMenuOffset(rect.bottom+3);
			activity.showListMoreMenu();
			return false;
		}else {//地域板块tab
			activity.marketType = 0;//通过板块选择子市场
			// marketCodes is keyed by the cut labels from getLabels. A label with no entry passes
			// null to Integer.decode, which throws NullPointerException.
			activity.currentCode = new CodeInfo("",Integer.decode(activity.marketCodes.get(str)).shortValue());
			activity.changeMarket(Integer.decode(activity.marketCodes.get(str)).shortValue(),str);
			return true;
		}
	}
}
