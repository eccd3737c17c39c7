/*
 * Runnable that hands an item list to NewF10QuoteActivity's directory view through setItems; the
 * constructor stores the list reference as given, without copying it.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import java.util.ArrayList;

class F10DirectoryRunnable implements Runnable {
    final NewF10QuoteActivity owner;
    final ArrayList items;

    F10DirectoryRunnable(NewF10QuoteActivity owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        owner.directoryView.setItems(items);
    }
}
