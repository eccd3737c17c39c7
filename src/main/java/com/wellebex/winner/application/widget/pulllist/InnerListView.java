package com.wellebex.winner.application.widget.pulllist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

/**
 * ListView that keeps a reference to its owning PullToRefreshListView.
 */
class InnerListView extends ListView {
    final PullToRefreshListView owner;

    public InnerListView(PullToRefreshListView view, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.owner = view;
    }

    @Override
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return super.getContextMenuInfo();
    }

    /**
     * Redirects the empty view to the owner instead of ListView's own handling, so the owner
     * decides where it is shown.
     */
    @Override
    public void setEmptyView(View emptyView) {
        owner.setEmptyViewInternal(emptyView);
    }
}
