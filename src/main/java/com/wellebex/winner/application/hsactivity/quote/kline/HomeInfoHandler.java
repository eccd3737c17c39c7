/*
 * Click handler that maps view id 0 to a down navigation and id 1 to an up navigation on the
 * K-line view; clicks from any other id do nothing.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import android.view.KeyEvent;
import android.view.View;

class HomeInfoHandler implements View.OnClickListener {
    final KlineView view;

    HomeInfoHandler(KlineView view_) {
        view = view_;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 0:
                view.handleNavigation(KeyEvent.KEYCODE_DPAD_DOWN);
                break;
            case 1:
                view.handleNavigation(KeyEvent.KEYCODE_DPAD_UP);
                break;
        }
    }
}
