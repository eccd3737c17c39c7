/*
 * Maps a tab label click to a login mode on FzzqLoginActivity by the label's string resource id:
 * normal, margin or option login.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.widget.OnLabelClickListener;

class TabSelectListener2 implements OnLabelClickListener {
    final FzzqLoginActivity activity;

    TabSelectListener2(FzzqLoginActivity fzzqLoginActivity) {
        this.activity = fzzqLoginActivity;
    }

    @Override
    public void onLabelClick(CharSequence text, int res) {
        // Only res decides the mode, and any other resource id returns without switching.
        switch (res) {
            case R.string.fzzq_normal_login:
                this.activity.switchToNormalLogin();
                return;
            case R.string.fzzq_margin_login:
                this.activity.switchToMarginLogin();
                return;
            case R.string.fzzq_option_login:
                this.activity.switchToOptionLogin();
                return;
            default:
                return;
        }
    }
}
