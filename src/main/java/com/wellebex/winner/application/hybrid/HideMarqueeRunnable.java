/*
 * Hides the host activity's marquee layout on the UI thread for the hideMarquee action; if the
 * current screen has no such layout, nothing happens.
 */
package com.wellebex.winner.application.hybrid;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class HideMarqueeRunnable implements Runnable {
    final WinnerFramePlugin plugin;

    HideMarqueeRunnable(WinnerFramePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        View view = plugin.hybrid.getActivity().findViewById(R.id.winner_marquee_layout);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
