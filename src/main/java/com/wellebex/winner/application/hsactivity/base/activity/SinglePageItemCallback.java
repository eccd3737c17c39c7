/*
 * Menu callback for the single-page list activity: it closes the list's more-menu first, then
 * passes the clicked MenuNode and its view to handleMenuItemClick.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.View;

import com.wellebex.winner.application.hsactivity.base.adapter.OnMenuItemClickListener;
import com.wellebex.winner.model.MenuNode;

class SinglePageItemCallback implements OnMenuItemClickListener {
    SinglePageItemCallback(AbstractSinglePageHListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(MenuNode menunode, View view) {
        this.activity.dismissListMoreMenu();
        this.activity.handleMenuItemClick(view, menunode);
    }

    final AbstractSinglePageHListActivity activity;

}
