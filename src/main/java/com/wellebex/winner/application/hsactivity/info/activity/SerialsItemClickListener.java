/*
 * Opens a tapped row of InfoSerialsActivity's list, but only when a query result exists and the
 * view is an ExpandInfoTitleView or null. A lockFlag of "1" always lets the detail open. Otherwise
 * an unregistered user is sent to the login screen with extras naming this screen and the service,
 * and a registered user gets an insufficient-permission toast.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.info.item.ExpandInfoTitleView;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

class SerialsItemClickListener implements AdapterView.OnItemClickListener {
    final InfoSerialsActivity owner;
    
    SerialsItemClickListener(InfoSerialsActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public void onItemClick(AdapterView<?> nullViewGroup, View view, int position, long id) {
        // 如果查询结果不为空
        if ((view == null || view instanceof ExpandInfoTitleView) && owner.query != null) {
            if(!WinnerApplication.getInstance().getSettingsManager().isRegistered() && !"1".equals(owner.lockFlag)){
                Intent intent = new Intent();
                intent.putExtra("next_activity_id", "1-18");
                intent.putExtra("from_activity_id", "1-18");
                intent.putExtra("info_service", owner.serviceNo);
                Navigator.navigateWithIntent(owner, "1-21-1", intent);
                StringUtils.showToast("请先登录");
            }else{
                if(!owner.lockFlag.equals("1")){
                    StringUtils.showToast(owner, "权限不足！");
                    return;
                }
                // position indexes the parallel arrays that SerialsNetworkHandler filled row by
                // row, whose length is the trimmed row count. serialNos holds each row's summary
                // and serialNames its index number.
                ActivityNavigator.openInfoDetail(owner, 
                        owner.serialNos[position], 
                        owner.serialTitles[position],
                        owner.serialDates[position],
                        owner.serialNames[position],
                        owner.query.getIndexNo(),
                        owner.query.getAtattchNum());
            }
        }
    }
}
