/*
 * Opens the trade page for a tapped menu entry, using the name and caption of the adapter's
 * FunctionItem, unless a swipe has just claimed the touch.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.data.model.FunctionItem;

class TradeMainItemClickListener implements AdapterView.OnItemClickListener {
    TradeMainItemClickListener(TradeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // TradeMainSwipeListener sets touchEnabled to true when a scroll triggers page navigation,
        // so that gesture does not also open an item; items must be FunctionItem or the cast
        // throws.
        if(!this.activity.touchEnabled) {
            FunctionItem item = (FunctionItem)parent.getAdapter().getItem(position);
            this.activity.openTradePage(item.getName(), item.getCaption());
        }

    }

    final TradeMainActivity activity;
}
