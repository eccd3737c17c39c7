/*
 * Forwards every item click on the list to InfoServiceMainActivity.onItemClick, passing the same
 * parent, view, position and id unchanged.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.view.View;
import android.widget.AdapterView;

class ServiceMainItemClickListener implements AdapterView.OnItemClickListener {
    final InfoServiceMainActivity owner;
    
    ServiceMainItemClickListener(InfoServiceMainActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.onItemClick(parent, view, position, id);
    }
}
