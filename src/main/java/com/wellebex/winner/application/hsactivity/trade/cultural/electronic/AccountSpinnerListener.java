/*
 * Receives selection events from the account spinner, but both callbacks have empty bodies, so
 * choosing or clearing an account changes nothing in the entrust view.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

import android.view.View;
import android.widget.AdapterView;

class AccountSpinnerListener implements AdapterView.OnItemSelectedListener {

    private final ElectronicEntrustView owner;

    AccountSpinnerListener(ElectronicEntrustView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
