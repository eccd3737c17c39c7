/*
 * Click handler that moves the asset view to the next money type in titles, wrapping to the first,
 * and keeps the dot indicator in step.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;

class MoneyTypeClickListener implements View.OnClickListener {

    final TradeZiChanView owner;

    MoneyTypeClickListener(TradeZiChanView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Before any bank capital reply there is nothing to cycle.
        if (owner.capitalQuery == null) {
            return;
        }
        owner.selectedPage++;
        // E.g. with three titles, page 2 becomes 3 and wraps to 0.
        if (owner.titles.length <= owner.selectedPage) {
            owner.selectedPage = 0;
        }
        owner.updateMoney(owner.titles[owner.selectedPage]);
        owner.pointIndicator.selectDot(owner.selectedPage);
    }
}
