/*
 * Sets the given seek bar to progress 0; on a bar using TextScaleSeekBarListener, that is the stop
 * it highlights with the small label.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.view.View;
import android.widget.SeekBar;

class SeekBarZeroClickListener implements View.OnClickListener {
    final SeekBar     seekBar;
    final UserSetActivity activity;

    SeekBarZeroClickListener(UserSetActivity aActivity, SeekBar aSeefBar) {
        activity = aActivity;
        seekBar = aSeefBar;
    }

    public void onClick(View v) {
        seekBar.setProgress(0);
    }
}
