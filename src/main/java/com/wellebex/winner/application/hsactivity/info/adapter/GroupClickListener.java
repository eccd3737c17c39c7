/*
 * Handles a tap on a group row's button by launching screen 1-18-3 with the tapped node's title,
 * service and lock flag plus the branch number of the top-level group chosen by the adapter's
 * groupIndex.
 */
package com.wellebex.winner.application.hsactivity.info.adapter;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.navigation.Navigator;

class GroupClickListener implements View.OnClickListener {
    final InfoExpandListAdapter adapter;
    final int position;

    GroupClickListener(InfoExpandListAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
            // The node is looked up when tapped, using the group position captured when the row
            // was bound.
            InfoNode node = adapter.getGroupItem(position);
            Intent intent = new Intent();

            intent.putExtra("activity_title_key", node
                    .getTitle());
            intent.putExtra("info_service", node
                    .getService());

            intent.putExtra("info_lock_flag", node
                    .getLockFlag());
            intent.putExtra("branch_no_send", adapter.groups.get(adapter.groupIndex).getBranchNo());

            
            Navigator.navigateWithIntent(adapter.context, "1-18-3", intent);
    }
}
