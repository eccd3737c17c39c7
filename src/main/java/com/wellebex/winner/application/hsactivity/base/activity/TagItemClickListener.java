/*
 * Click handler for views tagged with a MenuNode. The item's child list is stored on the activity,
 * then the two handleMenuItemClick overloads get the first chance at it. Unhandled items labelled
 * "trade" open the trade menu, other labels go to Navigator, and items without a label show their
 * children in the more-menu.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.View;

import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.util.ActivityNavigator;

class TagItemClickListener implements View.OnClickListener {
    TagItemClickListener(AbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view's tag must be a MenuNode; a null tag fails at getLabel.
        MenuNode item = (MenuNode) v.getTag();
        String name = item.getLabel();
        // The child list is stored before the handlers run, so both they and the fallback below
        // see this item's children.
        this.activity.menuNodeList = item.getChildList();
        if (this.activity.handleMenuItemClick(item)) {
            return;
        }
        if (!this.activity.handleMenuItemClick(v, item))
            if ((name != null) && (name.equals("trade"))) {
                ActivityNavigator.openTradeMenu(
                        this.activity, item.getTitleResId());
            } else if (name != null) {
                Navigator.navigateTo(this.activity, name);
            } else if (this.activity.menuNodeList != null) {
                // Children are filtered before they are shown, and the more-menu opens only after
                // its items are set.
                this.activity.filterItems(this.activity.menuNodeList);

                this.activity.showMenuItems(this.activity.menuNodeList);
                this.activity.showMoreMenu();
            }
    }

    final AbstractActivity activity;

}
