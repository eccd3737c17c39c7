package com.wellebex.winner.application.hsactivity.trade.items;

/**
 * Copies the name of the selected tab into the owner's label; it keeps nothing itself and reads
 * the owner's view each time.
 */
final class OptionEntrustTextSink implements TabSelectCallback {
    final OptionEntrustView owner;

    OptionEntrustTextSink(final OptionEntrustView owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(final String tabName) {
        final OptionEntrustView view = owner;
        view.nameView.setText(tabName);
    }
}
