/*
 * When a tab becomes checked, resets the background of every tab child that is not pressed, then
 * passes the checked button to onTabChecked; unchecking a tab does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.widget.CompoundButton;

import com.wellebex.stockwinner.zyjys.R;

class TabCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final BjhgAgencyTransferView view;

    TabCheckedListener(BjhgAgencyTransferView view) {
        this.view = view;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            final int count = view.tabGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                // Only children not in the pressed state are reset, so the tab being touched keeps
                // its current background.
                if (!view.tabGroup.getChildAt(i).isPressed()) {
                    view.tabGroup.getChildAt(i).setBackgroundResource(
                            R.drawable.tabs_item_bg);
                }
            }
            view.onTabChecked(buttonView);
        }
    }
}
