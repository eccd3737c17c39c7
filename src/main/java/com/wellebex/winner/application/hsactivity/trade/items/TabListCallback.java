/*
 * Receives a tab key and the option contract list loaded for it.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.OptionContract;

import java.util.List;

public interface TabListCallback {
    void onListLoaded(String s, List<OptionContract> list);
}
