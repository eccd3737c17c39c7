/*
 * Tab listener for BjhgAgencyEntrustView that acts only on the newly checked button, so the
 * uncheck event for the old tab is ignored. It gives every tab not being pressed the plain
 * tabs_item_bg background.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.widget.CompoundButton;

import com.wellebex.stockwinner.zyjys.R;

class EntrustTabListener
  implements CompoundButton.OnCheckedChangeListener
{
  final BjhgAgencyEntrustView view;

  EntrustTabListener(BjhgAgencyEntrustView view)
  {
    this.view = view;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      int childCount = this.view.tabGroup.getChildCount();

      for (int i = 0; i < childCount; i++) {
        if (!this.view.tabGroup.getChildAt(i).isPressed())
          this.view.tabGroup.getChildAt(i).setBackgroundResource(R.drawable.tabs_item_bg);
      }

      // Hands the tab switch to the view's handler.
      this.view.onTabChecked(buttonView);
    }
  }
}
