/*
 * Click listener that, on any click of its view, asks Navigator to open the fixed destination
 * "1-22" from the owning activity.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.wellebex.winner.application.navigation.Navigator;

class AbstractActivityHelpClickListener implements OnClickListener {
    AbstractActivityHelpClickListener(AbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Navigator.navigateTo(this.activity, "1-22");
    }
    final AbstractActivity activity;

}
