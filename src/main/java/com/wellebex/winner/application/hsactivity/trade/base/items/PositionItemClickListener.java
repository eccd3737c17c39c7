/*
 * Handles a tap on a row of the chiCangView list. It reads that row's stock_code and passes it to
 * the view's stockCodeCallback, then calls showFenshi; nothing happens when the callback is null.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewIncome;

class PositionItemClickListener implements AdapterView.OnItemClickListener {
    final PositionListUpdater updater;

    PositionItemClickListener(PositionListUpdater positionListUpdater) {
        this.updater = positionListUpdater;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The row view must be a SixInfoViewIncome, and its data is taken as the query. The list
        // position is used directly as the row index, and the row-count check keeps it in range.
        TradeQuery query = (TradeQuery) ((SixInfoViewIncome) view).getData();

        if (query != null && query.getRowCount() > position) {
            query.setIndex(position);
            String code = query.getInfoByParam("stock_code");
            if (this.updater.chiCangView.stockCodeCallback != null) {
                this.updater.chiCangView.stockCodeCallback.onStockSelected(code);
                this.updater.chiCangView.showFenshi();
            }
        }
    }
}
