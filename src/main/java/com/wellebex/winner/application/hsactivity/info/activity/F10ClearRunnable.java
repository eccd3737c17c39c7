/*
 * Runnable that resets NewF10QuoteActivity's display by removing every view from the directory
 * view and emptying the content text.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

class F10ClearRunnable implements Runnable {
    final NewF10QuoteActivity owner;

    F10ClearRunnable(NewF10QuoteActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.directoryView.removeAllViews();
        owner.contentView.setText("");
    }
}
