/*
 * Switches the register pager to the selected tab; the index matches because tabs and pager
 * children are added in pairs.
 */
package com.wellebex.winner.application.hsactivity.register;

import com.wellebex.winner.application.widget.OnIndexChangeListener;

class TabChangeListener implements OnIndexChangeListener {
    final PhoneNumLoginActivity activity;

    TabChangeListener(PhoneNumLoginActivity act) {
        this.activity = act;
    }

    @Override
    public void onIndexChanged(int idx) {
        activity.registerPager.setDisplayedChild(idx);

    }
}
