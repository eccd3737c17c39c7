package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;

/**
 * Dialog option selection listener.
 *
 * <p>Closes the dialog and sets the selected option as the stock account text.
 */
class OptionSelectListener implements DialogInterface.OnClickListener {

    final DanBWDActivity activity;
    final String[] options;

    OptionSelectListener(DanBWDActivity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, final int which) {
        dialog.dismiss();
        // which indexes options, so this array must be the one shown in the dialog.
        activity.commonAccountEt.setText(options[which]);
    }
}
