/*
 * Shows the host activity's marquee layout on the UI thread for the showMarquee action, and does
 * nothing when the current screen has no such layout.
 */
package com.wellebex.winner.application.hybrid;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class ShowMarqueeRunnable implements Runnable {

    final WinnerFramePlugin plugin;

    ShowMarqueeRunnable(WinnerFramePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        View view = plugin.hybrid.getActivity().findViewById(R.id.winner_marquee_layout);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
