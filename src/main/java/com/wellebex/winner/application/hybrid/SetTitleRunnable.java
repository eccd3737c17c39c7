/*
 * Writes a title string into the host activity's title_text view on the UI thread, as queued by
 * WinnerFramePlugin's setTitle action; screens without that view are left unchanged.
 */
package com.wellebex.winner.application.hybrid;

import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 设置页面标题的runnable
 */
class SetTitleRunnable implements Runnable {

    final WinnerFramePlugin plugin;
    final String title;

    SetTitleRunnable(WinnerFramePlugin plugin, String title) {
        this.plugin = plugin;
        this.title = title;
    }

    @Override
    public void run() {
        TextView textView = (TextView) plugin.hybrid.getActivity()
                .findViewById(R.id.title_text);
        if (textView != null) {
            textView.setText(title);
        }
    }
}
