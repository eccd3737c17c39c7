package com.wellebex.winner.application.hsactivity.trade.items;

/**
 * Copies the contract code of the tapped T型报价 row into the owner's contract field, whose
 * lookup then fills the contract name; it keeps nothing itself and reads the owner's view each time.
 */
final class OptionEntrustTextSink implements TabSelectCallback {
    final OptionEntrustView owner;

    OptionEntrustTextSink(final OptionEntrustView owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(final String tabName) {
        final OptionEntrustView view = owner;
        view.contractEdit.setText(tabName);
    }
}
