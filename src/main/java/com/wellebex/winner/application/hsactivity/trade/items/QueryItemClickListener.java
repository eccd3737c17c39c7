/*
 * Turns a tap on a query list row into a record selection. It reads stock code, account and
 * enabled amount from the row's TradeQuery and takes the seat from the adapter item. It then
 * stores the index and passes all four values to itemListener.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

class QueryItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final TradeQueryListView owner;

    QueryItemClickListener(TradeQueryListView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // The tapped view must be a SixInfoViewIncome; setIndex(i) moves the query cursor to the
        // tapped row before the reads.
        TradeQuery result = (TradeQuery) ((SixInfoViewIncome) view).getData();
        // A null query, or a position at or past the row count, is ignored.
        if (result != null && result.getRowCount() > i) {
            result.setIndex(i);
            String stockCode = result.getInfoByParam("stock_code");
            String stockAccount = result.getInfoByParam("stock_account");
            String enableAmount = result.getInfoByParam("enable_amount");
            if (owner.itemListener != null) {
                TablePacket tablePacket = (TablePacket) owner.listView.getAdapter().getItem(i);
                // seat stays null when the adapter item is null.
                String seat = null;
                if (tablePacket != null) {
                    seat = tablePacket.getInfoByParam("seat");
                }
                // selectedIndex changes only when a listener is present.
                owner.selectedIndex = i;
                owner.itemListener.onRecordSelected(stockCode, stockAccount, enableAmount, seat);
            }
        }
    }
}
