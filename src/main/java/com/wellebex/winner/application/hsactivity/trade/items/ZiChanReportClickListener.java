/*
 * Click handler that calls Navigator.navigateTo with the asset view's context and target "1-21-6";
 * the view argument is not read.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;

import com.wellebex.winner.application.navigation.Navigator;

class ZiChanReportClickListener implements View.OnClickListener {

    final TradeZiChanView owner;

    ZiChanReportClickListener(TradeZiChanView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Navigator.navigateTo(owner.context, "1-21-6");
    }
}
