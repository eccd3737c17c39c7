/*
 * Reacts to the price-type spinner of the market entrust view. The item whose text equals
 * OrderConstants.labelG makes the price field editable with the full price watcher and restores
 * the last typed price. Any other item switches to the simple watcher, saves the current price and
 * locks the field with the market-price text. Either way the listener gets the normalized item
 * text.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.util.StringUtils;

class MarketPriceSelectListener implements AdapterView.OnItemSelectedListener {

    final TradeMarketEntrustView owner;

    MarketPriceSelectListener(TradeMarketEntrustView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        // A selection whose view is not a TextView is ignored, including the listener call.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (view instanceof TextView
                    && OrderConstants.labelG.equals(textView.getText())) {
                owner.setupPriceWatcher();
                if (!owner.priceEdit.isEnabled()) {
                    owner.priceEdit.setEnabled(true);
                }
                // Restore the price typed before switching to a market order
                if (!StringUtils.isEmpty((CharSequence) owner.lastPrice) && StringUtils.isNumeric(owner.lastPrice)) {
                    owner.priceEdit.setText(owner.lastPrice);
                } else {
                    // An empty or non-numeric lastPrice leaves the field blank.
                    owner.priceEdit.setText("");
                }
            } else {
                owner.useSimplePriceWatcher();
                // lastPrice is saved only while the field is enabled, so two market items in a row
                // keep the typed price.
                if (owner.priceEdit.isEnabled()) {
                    owner.lastPrice = owner.getPrice();
                }
                owner.priceEdit.setText("\u5E02\u4EF7");
                owner.priceEdit.setEnabled(false);
            }
            if (owner.listener != null) {
                owner.listener.onPriceSelected(StringUtils.normalize(textView.getText()));
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
