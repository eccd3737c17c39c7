/*
 * When a tab becomes checked, every unpressed child of the activity's tab container is reset to
 * the tabs_item_bg background, and then the checked button's tag goes to onTabSelected; unchecking
 * does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.widget.CompoundButton;

import com.wellebex.stockwinner.zyjys.R;

class TabCheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
	final AbstractTradeTabListActivity activity;
	
	TabCheckedChangeListener(AbstractTradeTabListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
		if (checked) {
			int count = activity.tabContainer
					.getChildCount();
			for (int i = 0; i < count; i++) {
				if (!activity.tabContainer
						.getChildAt(i).isPressed())
					activity.tabContainer
							.getChildAt(i).setBackgroundResource(
									R.drawable.tabs_item_bg);
			}

			activity.onTabSelected(buttonView.getTag());
		}
	}
}
