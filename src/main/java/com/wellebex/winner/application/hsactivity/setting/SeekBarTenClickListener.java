/*
 * Sets the given seek bar to progress 10; on a bar using TextScaleSeekBarListener, that is the
 * stop it highlights with the large label.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.view.View;
import android.widget.SeekBar;

class SeekBarTenClickListener implements View.OnClickListener {
    final SeekBar     seekBar;
    final UserSetActivity activity;

    SeekBarTenClickListener(UserSetActivity aActivity, SeekBar aSeeBar) {
        activity = aActivity;
        seekBar = aSeeBar;
    }

    public void onClick(View v) {
        seekBar.setProgress(10);
    }
}
