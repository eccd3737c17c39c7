package com.wellebex.winner.application.hsactivity.trade.items;

import android.widget.CompoundButton;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.OptionContract;

import java.util.List;

/**
 * Loads the option contract list for a tab when its button becomes checked. It puts the list into
 * the report view's adapter, refreshes it and reports the tab key and list to the listener.
 */
class TabCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final TradeTReportView owner;

    TabCheckedChangeListener(TradeTReportView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // Until tabData is set, check changes do nothing.
        if (owner.tabData == null) {
            return;
        }
        // Only the newly checked button acts, so a tab switch loads one list; the button's tag
        // string is the key into tabData.
        if (flag) {
            String tab = compoundbutton.getTag().toString();
            List<OptionContract> list = owner.tabData.getContracts(tab);
            owner.adapter.setItems(list);
            owner.adapter.notifyDataSetChanged();
            if (owner.listener != null) {
                owner.listener.onListLoaded(tab, list);
            }
        }
    }
}
