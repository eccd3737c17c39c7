/*
 * Makes the rows of the site list act as one single-choice group: a tap on a row checks only that
 * row's radio button and stores the button's tag, the full site address, as the activity's
 * selection.
 */
package com.wellebex.winner.application.hsactivity.sites;

import android.view.View;
import android.widget.RadioButton;

import com.wellebex.stockwinner.zyjys.R;

class SiteItemClickListener implements View.OnClickListener {
    final SiteSelectActivity activity;

    SiteItemClickListener(SiteSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RadioButton rb = (RadioButton) v.findViewById(R.id.site_radiobtn);
        // 所有都取消，根据tag确定单选.
        for (int i = 0; i < activity.siteList.getChildCount(); i++) {
            View l = activity.siteList.getChildAt(i);
            RadioButton item = (RadioButton) l.findViewById(R.id.site_radiobtn);
            // Each button sits in its own inflated row, so nothing unchecks the others
            // automatically; every row is visited and only the tapped one stays checked.
            if (item.equals(rb)) {
                item.setChecked(true);
                activity.selectedAddr = item.getTag().toString();
            } else {
                item.setChecked(false);
            }
        }
    }

}
