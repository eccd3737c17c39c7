/*
 * Reacts to a tap on a submarket entry of the Hong Kong board screen. The tapped view's tag
 * indexes the activity's subMarkets, and the entry's title decides between two outcomes: the A/H
 * comparison view replaces the list, or the list switches to another market. It works directly on
 * the activity's fields.
 */
package com.wellebex.winner.application.hsactivity.quote.hk;

import android.view.View;

import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.model.MenuNode;

class HkAhItemClickListener implements ViewPredicate {
    
    final HKMainBordActivity activity;
    
    private String abLabel;
    
    HkAhItemClickListener(HKMainBordActivity activity){
        this.activity = activity;
        this.abLabel = "A/H对照";
    }
    
    @Override
    public boolean accept(View view) {
        // The tag must hold an Integer; unboxing a null tag throws.
        int pos = (Integer) view.getTag();
        MenuNode sub = activity.subMarkets.get(pos);
        
        if (sub.getTitle(activity).equals(abLabel)){
            activity.shouldHideHome();
            // 比价表占用列表的位置
            activity.listView.setVisibility(View.GONE);
            activity.ahView.setVisibility(View.VISIBLE);
            activity.ahView.pageStart = 0;
            activity.ahView.requestPage();
            activity.showMessage(abLabel);
        } else {
            activity.ahView.setVisibility(View.GONE);
            activity.listView.setVisibility(View.VISIBLE);
            activity.initMoreMenuDialog();
            String title = sub.title;
            // Only these two raw titles get the HK prefix before changeMarket.
            if (title.equals("主板") || title.equals("创业板")){
                title = "港股" + title;
            }
            activity.changeMarket(((Integer) sub.tag).shortValue(), title);
        }
        return true;
    }
}
