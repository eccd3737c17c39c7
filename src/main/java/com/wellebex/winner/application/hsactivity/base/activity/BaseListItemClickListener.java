/*
 * Handles clicks on the activity's more-menu list. The clicked row's MenuNode is read and clicks
 * on disabled row views are ignored; otherwise the menu is dismissed before the activity handles
 * the item.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.wellebex.winner.model.MenuNode;

class BaseListItemClickListener implements OnItemClickListener {
    BaseListItemClickListener(AbstractBaseHListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position,
                            long id) {
        MenuNode item = (MenuNode) parent.getItemAtPosition(position);
        // A null row view is still handled; only a non-null disabled view stops the click.
        if ((v != null) && (!v.isEnabled())) {
            return;
        }

        this.activity.dismissListMoreMenu();
        this.activity.handleMenuItemClick(v, item);
    }

    final AbstractBaseHListActivity activity;

}
