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
     * The owner has already placed the empty view in its frame (see setEmptyView there); the list
     * itself shows or hides it by whether it has rows.
     */
    @Override
    public void setEmptyView(View emptyView) {
        super.setEmptyView(emptyView);
    }
}
