/*
 * Runnable that empties the content text view of NewF10QuoteActivity and leaves its directory view
 * as it is.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

class F10ClearContentRunnable implements Runnable {
    final NewF10QuoteActivity owner;

    F10ClearContentRunnable(NewF10QuoteActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.contentView.setText("");
    }
}
