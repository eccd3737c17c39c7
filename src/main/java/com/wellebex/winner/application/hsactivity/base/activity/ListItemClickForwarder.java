/*
 * Item click listener for AbstractListActivity that forwards every click to onListItemClick. The
 * parent is cast to ListView, so it only works when attached to a ListView or a subclass.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class ListItemClickForwarder
        implements AdapterView.OnItemClickListener {
    ListItemClickForwarder(AbstractListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        this.activity.onListItemClick((ListView) parent, view, position,
                id);
    }

    private final AbstractListActivity activity;
}
