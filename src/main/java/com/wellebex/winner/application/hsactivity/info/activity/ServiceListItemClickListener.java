/*
 * Opens the next screen for a tapped InfoServiceItemView in InfoServiceListActivity, passing the
 * item's text as the screen title. Clicks on other views or on null are ignored.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.info.item.InfoServiceItemView;
import com.wellebex.winner.application.navigation.Navigator;

class ServiceListItemClickListener implements AdapterView.OnItemClickListener {
    final InfoServiceListActivity owner;
    
    ServiceListItemClickListener(InfoServiceListActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public void onItemClick(AdapterView<?> nullViewGroup, View view, int position, long id) {
        if (view != null && (view instanceof InfoServiceItemView)) {
            InfoServiceItemView item = (InfoServiceItemView) view;
            Intent intent = new Intent();
            // An item with sub-items opens screen "1-18-1" and passes that list along. An item
            // with an empty or null list opens screen "1-18-3" with its service number.
            if (item.getItems() != null && item.getItems().size() > 0) {
                intent.putExtra("activity_title_key", item.getText());
                intent.putExtra("info_service_data", item.getItems());
                Navigator.navigateWithIntent(owner, "1-18-1", intent);
            } else {
                intent.putExtra("activity_title_key", item.getText());
                intent.putExtra("info_service", item.getServiceNo());
                // 资讯服务列表的栏目不加锁："1" 为可直接打开
                intent.putExtra("info_lock_flag", "1");
                Navigator.navigateWithIntent(owner, "1-18-3", intent);
            }
        }
    }
}
