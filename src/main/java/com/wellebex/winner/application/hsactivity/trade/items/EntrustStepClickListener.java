/*
 * Click handler for the price add and subtract buttons of the normal entrust view. It parses the
 * price field, moves it by one price step, keeps it non-negative and writes it back in the stock's
 * decimal format.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.StringUtils;

class EntrustStepClickListener implements View.OnClickListener {

    final TradeNormalEntrustView owner;

    EntrustStepClickListener(TradeNormalEntrustView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens until stockInfo is set, since the output format comes from its code
        // info.
        if (owner.stockInfo != null) {
            String priceText = owner.priceEdit.getText().toString();
            // Market-price text cannot be stepped
            if (priceText.indexOf("\u5E02") == -1) {
                double step = owner.getPriceStep();
                // If parsing fails, price stays 0, so add gives exactly one step and subtract
                // gives 0.
                double price = 0.0D;
                try {
                    price = StringUtils.parseAmount(priceText);
                } catch (Exception exception) {
                }
                // A view with any other id takes no step, but the price is still rewritten in the
                // formatted form.
                if (view.getId() == R.id.price_add) {
                    price += step;
                } else if (view.getId() == R.id.price_sub) {
                    price -= step;
                }
                // E.g. price 0.02 with step 0.05 subtracts to -0.03, which is clamped to 0.
                if (price < 0.0D) {
                    price = 0.0D;
                }
                owner.priceEdit.setText(QuoteSimpleInitPacket.getDecimalFormat(owner.stockInfo
                        .getCodeInfo()).format(price));
            }
        }
    }
}
