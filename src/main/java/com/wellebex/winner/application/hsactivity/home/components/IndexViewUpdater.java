/*
 * Runnable, queued on the UI thread by refreshViews, that writes one IndexItem's texts and colours
 * into its cell's views.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.widget.TextView;

class IndexViewUpdater implements Runnable {
    final HomeIndexWidget owner;
    final TextView nameView;
    final IndexItem item;
    final TextView amountView;
    final TextView priceView;
    final TextView changeView;
    final TextView percentView;

    IndexViewUpdater(HomeIndexWidget widget, TextView name, IndexItem indexItem, TextView amount, TextView price, TextView change, TextView percent) {
        owner = widget;
        nameView = name;
        item = indexItem;
        amountView = amount;
        priceView = price;
        changeView = change;
        percentView = percent;
    }

    @Override
    public void run() {
        nameView.setText(item.name);
        amountView.setText(item.amount);
        // Name and amount colours are applied only when textMode is false.
        if (!owner.textMode) {
            nameView.setTextColor(item.nameColor);
            amountView.setTextColor(item.amountColor);
        }
        priceView.setText(item.price);
        // changeView is the TV_home_index_updownprecent view, null when the cell layout lacks it;
        // with it, that view gets the percent and the price colour while percentView gets the
        // change, and without it percentView shows both.
        if (changeView != null) {
            changeView.setTextColor(item.priceColor);
            changeView.setText(item.percent);
            percentView.setText(item.change);
        } else {
            percentView.setText(item.change + "    " + item.percent);
        }
        // Price and percent views keep their colour when priceColor equals this value.
        if (item.priceColor != 0xFFFC72CC) {
            percentView.setTextColor(item.priceColor);
            priceView.setTextColor(item.priceColor);
        }
    }
}
