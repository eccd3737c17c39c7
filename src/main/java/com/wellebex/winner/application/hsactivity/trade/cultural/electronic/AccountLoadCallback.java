/*
 * The first time the account list reports a refresh, marks accounts as loaded and rebuilds the
 * owner's account spinner. Later refreshes do nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

import com.wellebex.winner.util.RefreshListener;

class AccountLoadCallback implements RefreshListener {

    private final ElectronicEntrustView owner;

    AccountLoadCallback(ElectronicEntrustView owner) {
        this.owner = owner;
    }

    @Override
    public void refresh() {
        if (!owner.accountLoaded) {
            owner.accountLoaded = true;
            owner.refreshAccountSpinner();//委托账号列表
        }
    }
}
