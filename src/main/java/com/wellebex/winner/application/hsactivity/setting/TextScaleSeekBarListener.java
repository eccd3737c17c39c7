/*
 * Tracks the text-scale seek bar. On each progress change it colours red the label for the
 * matching stop (0 small, 5 medium, 10 large) and copies the progress into activity.seekProgress,
 * which TextScaleDialogListener reads when the choice is confirmed.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.widget.SeekBar;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

class TextScaleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final UserSetActivity activity;
    final TextView        smallTextView;
    final TextView        mediumTextView;
    final TextView        largeTextView;

    TextScaleSeekBarListener(UserSetActivity aActivity,
                             TextView aSmallTextView,
                             TextView aMediumTextView,
                             TextView aLargeTextView) {
        activity = aActivity;
        smallTextView = aSmallTextView;
        mediumTextView = aMediumTextView;
        largeTextView = aLargeTextView;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // All three labels are reset to white first so that at most one stays red; a progress such
        // as 3 leaves all three white.
        smallTextView.setTextColor(activity.getResources().getColor(R.color.white));
        mediumTextView.setTextColor(activity.getResources().getColor(R.color.white));
        largeTextView.setTextColor(activity.getResources().getColor(R.color.white));
        if (progress == 0) {
            smallTextView.setTextColor(activity.getResources().getColor(R.color.red));
        } else if (progress == 5) {
            mediumTextView.setTextColor(activity.getResources().getColor(R.color.red));
        } else if (progress == 10) {
            largeTextView.setTextColor(activity.getResources().getColor(R.color.red));
        }
        // Stored both for drags and for programmatic setProgress calls, since fromUser is not
        // checked.
        activity.seekProgress = progress;
    }

    /**
     * Touch start and stop need no handling, because all the work happens in onProgressChanged.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
