/*
 * Sets the given seek bar to progress 5; on a bar using TextScaleSeekBarListener, that is the stop
 * it highlights with the medium label.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.view.View;
import android.widget.SeekBar;

class SeekBarFiveClickListener implements View.OnClickListener {
    final SeekBar     seekBar;
    final UserSetActivity activity;

    SeekBarFiveClickListener(UserSetActivity aActivity, SeekBar aSeekBar) {
        activity = aActivity;
        seekBar = aSeekBar;
    }

    public void onClick(View v) {
        seekBar.setProgress(5);
    }
}
