package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.StringUtils;

/**
 * Moves the price up or down by one price step of the selected stock.
 */
class PriceStepClickListener implements View.OnClickListener {

    final TradeNormalEntrustProtocolView owner;

    PriceStepClickListener(TradeNormalEntrustProtocolView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.selectedStock != null) {
            String s = owner.priceEdit.getText().toString();
            // Market-price text cannot be stepped
            if (s.indexOf("\u5E02") == -1) {
                double d = owner.getPriceStep();
                double d1 = 0.0D;
                // Text that cannot be parsed is read as 0, so stepping starts from zero.
                try {
                    d1 = StringUtils.parseAmount(s);
                } catch (Exception exception) {
                }
                if (view.getId() == R.id.price_add) {
                    d1 += d;
                } else if (view.getId() == R.id.price_sub) {
                    d1 -= d;
                }
                // Stepping down never gives a price below zero.
                if (d1 < 0.0D) {
                    d1 = 0.0D;
                }
                // Formats the price to the decimal places of the stock, e.g. 10.00 plus a step of
                // 0.01 shows 10.01.
                owner.priceEdit.setText(QuoteSimpleInitPacket
                        .getDecimalFormat(owner.selectedStock.getCodeInfo()).format(d1));
            }
        }
    }
}
