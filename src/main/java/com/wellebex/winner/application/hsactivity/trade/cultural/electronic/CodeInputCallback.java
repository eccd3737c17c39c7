/*
 * Forwards each change of the watched text, which is the price field, to the view's callback as
 * onAccountChanged.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

class CodeInputCallback implements com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener {
    final ElectronicEntrustView owner;

    CodeInputCallback(ElectronicEntrustView owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChanged(CharSequence content) {
        owner.entrustCallback.onAccountChanged(content.toString());
    }
}
