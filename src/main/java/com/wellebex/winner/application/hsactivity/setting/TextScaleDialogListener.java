/*
 * Confirms or cancels a text-scale choice made on a seek bar. Scale and progress are linked as
 * scale = progress / 10 + scaleStep, so with a scaleStep of 1.0 a progress of 5 gives 1.5.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.SeekBar;

import com.wellebex.winner.application.base.WinnerApplication;

class TextScaleDialogListener implements DialogInterface.OnClickListener {
    final SeekBar           seekBar;
    final float             scaleStep;
    final UserSetActivity   activity;

    TextScaleDialogListener(UserSetActivity aActivity
            , float aScaleStep
            , SeekBar aSeekBar) {
        activity = aActivity;
        scaleStep = aScaleStep;
        seekBar = aSeekBar;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            activity.dismissDialog(UserSetActivity.SYSTEM_TEXT_DIALOG_ID);
            // Cancel moves the bar back to the saved scale by inverting that mapping: 1.5 and 1.0
            // give 15 - 10 = 5, and the int cast drops any fraction left by float arithmetic.
            int p = (int) ((activity.originalDensity * 10) - (scaleStep * 10));
            seekBar.setProgress(p);
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            // OK reads seekProgress, which TextScaleSeekBarListener keeps current. It passes the
            // computed scale through roundToOneDecimal, stores the result in originalDensity, and
            // then saves it as a string through the settings manager.
            activity.originalDensity = activity.roundToOneDecimal(activity.seekProgress / 10f + scaleStep);
            Log.d("CurrentTextScale", "currentTextScale= " + activity.originalDensity);
            WinnerApplication.getInstance().getSettingsManager()
                    .setTextScale(String.valueOf(activity.originalDensity));
        }
    }
}
