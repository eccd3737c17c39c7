/*
 * Runnable that sets the view's volumeText to a fixed string, doing nothing while that text view
 * is null.
 */
package com.wellebex.winner.application.hsactivity.quote.volumeEye;

class VolumeEyeTextUpdater implements Runnable {

    final VolumeEyeMainView view;
    final String text;

    VolumeEyeTextUpdater(VolumeEyeMainView view, String txt) {
        this.view = view;
        this.text = txt;
    }

    @Override
    public void run() {
        if (view.volumeText != null) view.volumeText.setText(this.text);
    }
}
