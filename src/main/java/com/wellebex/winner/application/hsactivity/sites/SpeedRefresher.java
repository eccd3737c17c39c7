/*
 * Copies measured speeds into each row's speed text, matching rows by their full-address tag. Rows
 * without a result keep their current text. Because it touches views, it is posted through
 * uiHandler to run on the UI thread.
 */
package com.wellebex.winner.application.hsactivity.sites;

import android.view.View;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

class SpeedRefresher implements Runnable {
    final SiteSelectActivity activity;

    SpeedRefresher(SiteSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int i = 0; i < activity.siteList.getChildCount(); i++) {
            View item = activity.siteList.getChildAt(i);
            String speed = activity.speedMap.get(item.getTag());
            if (speed != null) {
                TextView rb = (TextView) item.findViewById(R.id.site_ping);
                rb.setText(speed);
            }
        }
    }
}
