/*
 * Menu callback for the activity's more-menu. It ignores disabled views, closes the menu, then
 * offers the item to the activity's two handleMenuItemClick overloads in turn. If neither handles
 * it, the label "trade" opens the trade menu with the item's title resource. Any other non-null
 * label is passed to Navigator, and a null label does nothing.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.View;

import com.wellebex.winner.application.hsactivity.base.adapter.OnMenuItemClickListener;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.util.ActivityNavigator;

class TagItemCallback implements OnMenuItemClickListener {
    TagItemCallback(AbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(MenuNode item, View v) {
        if ((v != null) && (!v.isEnabled())) {
            return;
        }
        this.activity.dismissMoreMenu();

        String name = item.getLabel();
        if (!this.activity.handleMenuItemClick(item))
            if (!this.activity.handleMenuItemClick(v, item)) {
                if ((name != null) && (name.equals("trade"))) {
                    ActivityNavigator.openTradeMenu(
                            this.activity, item.getTitleResId());
                } else if (name != null) {
                    Navigator.navigateTo(this.activity, name);
                }
            }
    }

    final AbstractActivity activity;

}
