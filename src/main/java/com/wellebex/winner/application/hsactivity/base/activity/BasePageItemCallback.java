/*
 * Menu callback for the paged list activity: it closes the more-menu first, then lets
 * handleMenuItemClick act on the chosen MenuNode and its view.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.View;

import com.wellebex.winner.application.hsactivity.base.adapter.OnMenuItemClickListener;
import com.wellebex.winner.model.MenuNode;

class BasePageItemCallback implements OnMenuItemClickListener {
    BasePageItemCallback(AbstractBaseHListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(MenuNode menunode, View view) {
        this.activity.dismissListMoreMenu();
        this.activity.handleMenuItemClick(view, menunode);
    }

    final AbstractBaseHListActivity activity;

}
