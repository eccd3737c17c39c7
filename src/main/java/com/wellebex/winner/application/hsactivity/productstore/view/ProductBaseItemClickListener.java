/*
 * Forwards list item clicks to ProductBaseListView.onItemClicked with the adapter position, so
 * subclasses handle clicks by overriding that method alone.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.view.View;
import android.widget.AdapterView;

class ProductBaseItemClickListener implements AdapterView.OnItemClickListener {
    
    final ProductBaseListView listView;

    ProductBaseItemClickListener(ProductBaseListView listView) {
        this.listView = listView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        listView.onItemClicked(index);
    }
}
