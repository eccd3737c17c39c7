/*
 * Stores a loaded list of option contracts on the entrust screen. It then asks for quote fields
 * for each contract's call code and put code. The replies go to the entrust's handler and network
 * listener.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.OptionContract;
import com.wellebex.winner.application.hsactivity.trade.items.TabListCallback;
import com.wellebex.winner.net.TradeRequests;

import java.util.ArrayList;
import java.util.List;

class OptionCodeListCallback implements TabListCallback
{
    final OptionEntrust entrust;

    OptionCodeListCallback(OptionEntrust entrust)
    {
        this.entrust = entrust;
    }

    @Override
    public void onListLoaded(String taskId, List<OptionContract> items)
    {
        // OptionQuoteResponseListener walks this stored list when quote packets arrive.
        entrust.stockItems = items;
        // request quotes for both the call and the put code of every contract
        List<CodeInfo> stockList = new ArrayList<CodeInfo>(items.size() * 2);
        for( OptionContract info : items )
        {
            stockList.add(info.getCallCode());
            stockList.add(info.getPutCode());
        }
        TradeRequests.requestHsFields(stockList, new byte[] {
                49
        }, entrust.getHandler(), entrust.networkListener);
    }
}
