/*
 * Click handler for the price add and subtract buttons of the protocol entrust view. It parses the
 * price field and shifts it by getPriceStep. The result is floored at zero and written back using
 * the selected stock's decimal format.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.StringUtils;

class PriceStepClickListener implements View.OnClickListener {

    final TradeNormalEntrustProtocolView owner;

    PriceStepClickListener(TradeNormalEntrustProtocolView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // No stock selected means no click effect, because the format needs selectedStock's code
        // info.
        if (owner.selectedStock != null) {
            String priceText = owner.priceEdit.getText().toString();
            // Market-price text cannot be stepped
            if (priceText.indexOf("\u5E02") == -1) {
                double step = owner.getPriceStep();
                // An unparseable price counts as 0, so add yields one step and subtract yields 0.
                double price = 0.0D;
                try {
                    price = StringUtils.parseAmount(priceText);
                } catch (Exception exception) {
                }
                // Ids other than price_add and price_sub only reformat the current price.
                if (view.getId() == R.id.price_add) {
                    price += step;
                } else if (view.getId() == R.id.price_sub) {
                    price -= step;
                }
                // E.g. 1.00 minus a step of 1.50 gives -0.50, which is clamped to 0.
                if (price < 0.0D) {
                    price = 0.0D;
                }
                owner.priceEdit.setText(QuoteSimpleInitPacket
                        .getDecimalFormat(owner.selectedStock.getCodeInfo()).format(price));
            }
        }
    }
}
