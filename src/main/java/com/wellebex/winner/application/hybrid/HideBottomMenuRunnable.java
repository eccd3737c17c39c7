/*
 * Hides the host activity's bottom layout (main_down_layout) by setting it GONE; WinnerFramePlugin
 * posts this runnable to the UI thread for the hideBottomMenu action.
 */
package com.wellebex.winner.application.hybrid;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class HideBottomMenuRunnable implements Runnable {
    final WinnerFramePlugin plugin;

    HideBottomMenuRunnable(WinnerFramePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        View bottomLayout = plugin.hybrid.getActivity()
                .findViewById(R.id.main_down_layout);

        bottomLayout.setVisibility(View.GONE);
    }
}
