package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.StringUtils;

/**
 * Moves the price up or down by one price step of the current stock.
 */
class EntrustStepClickListener implements View.OnClickListener {

    final TradeNormalEntrustView owner;

    EntrustStepClickListener(TradeNormalEntrustView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.stockInfo != null) {
            String s = owner.priceEdit.getText().toString();
            // Market-price text cannot be stepped
            if (s.indexOf("\u5E02") == -1) {
                double d = owner.getPriceStep();
                double d1 = 0.0D;
                // Text that cannot be parsed is read as 0.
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
                owner.priceEdit.setText(QuoteSimpleInitPacket.getDecimalFormat(owner.stockInfo
                        .getCodeInfo()).format(d1));
            }
        }
    }
}
