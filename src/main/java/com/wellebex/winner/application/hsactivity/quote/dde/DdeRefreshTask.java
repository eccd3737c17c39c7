/*
 * Refreshes the DDE page's title area. On the first run that finds held quote items, it builds the
 * activity's stockList from them. It looks up the previous and next buttons once and shows or
 * hides them by how many stocks there are to switch between. It changes views, so it must run on
 * the UI thread.
 */
package com.wellebex.winner.application.hsactivity.quote.dde;

import android.view.View;
import android.widget.ImageButton;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

class DdeRefreshTask implements Runnable {
    final StockDDEActivity activity;

    DdeRefreshTask(StockDDEActivity stockDDEActivity) {
        this.activity = stockDDEActivity;
    }

    @Override
    public void run() {
        // Held items come from the application-wide holder and may be null, in which case
        // stockList stays unset.
        List<QuoteItem> quoteItems = WinnerApplication.getInstance().getItemHolder().getItems();
        // The stock list is built once, from the held quote items, keeping only stock code types,
        // and is reused on later refreshes. A page opened directly has no held items yet.
        if (this.activity.stockList == null && quoteItems != null) {
            this.activity.stockList = new ArrayList();
            for (QuoteItem item : quoteItems) {
                if (StringUtils.isStockType(item.getCodeType())) {
                    this.activity.stockList.add(item);
                }
            }
        }
        // The buttons are looked up lazily and cached on the activity, so later runs skip
        // findViewById.
        if (this.activity.prevButton == null) {
            this.activity.prevButton = (ImageButton) this.activity.findViewById(R.id.left_button);
        }
        if (this.activity.nextButton == null) {
            this.activity.nextButton = (ImageButton) this.activity.findViewById(R.id.right_button);
        }
        // Previous/next buttons are only shown when there is more than one stock to switch between
        if (this.activity.stockList != null && this.activity.stockList.size() > 1 && this.activity.currentStock != null) {
            this.activity.prevButton.setVisibility(View.VISIBLE);
            this.activity.nextButton.setVisibility(View.VISIBLE);
            this.activity.titleChild.setVisibility(View.VISIBLE);
            // The name goes through formatStockName, and the code goes into the child title line.
            this.activity.titleText.setText(StringUtils.formatStockName(this.activity.currentStock.getName()));
            this.activity.titleChild.setText(this.activity.currentStock.getCode());
        } else if (this.activity.currentStock != null) {
            this.activity.prevButton.setVisibility(View.GONE);
            this.activity.nextButton.setVisibility(View.GONE);
            this.activity.titleChild.setVisibility(View.VISIBLE);
            this.activity.titleText.setText(StringUtils.formatStockName(this.activity.currentStock.getName()));
            this.activity.titleChild.setText(this.activity.currentStock.getCode());
        }
    }
}
