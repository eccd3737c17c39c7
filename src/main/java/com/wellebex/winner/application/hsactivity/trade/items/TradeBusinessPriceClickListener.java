/*
 * Steps the buy price input up or down by the owner's price step when its plus or minus button is
 * pressed. It writes the result back in the display format taken from the current stock's code
 * info.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;

/**
 * 买价格输入框，增加和减少按钮事件处理
 */
final class TradeBusinessPriceClickListener implements View.OnClickListener {
    final TradeBusinessEntrustView owner;

    TradeBusinessPriceClickListener(final TradeBusinessEntrustView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        // Without a current stock there is no code info to format with, so clicks are ignored.
        if (null != owner.currentStock) {
            final String current = owner.priceInput.getText().toString();
            // Text containing 市 is left untouched, and both buttons do nothing.
            if (current.indexOf('市') == -1) {
                double data = 0;
                // Text that does not parse counts as 0, so pressing plus on an empty field shows
                // one step.
                try {
                    data = StringUtils.parseDouble(current);
                } catch (Exception e) {
                    data = 0;
                }
                final double step = owner.getPriceStep();
                if (v.getId() == R.id.price_add) {
                    //增加
                    data += step;
                } else if (v.getId() == R.id.price_sub) {
                    //减少
                    data -= step;
                }
                // Clamp at zero: with a step of 0.01 and 0.00 shown, minus gives -0.01, which is
                // written back as 0.
                if (data < 0) {
                    data = 0;
                }
                final DecimalFormat decimalFormat = QuoteSimpleInitPacket
                        .getDecimalFormat(owner.currentStock.getCodeInfo());
                owner.priceInput.setText(decimalFormat.format(data));
            }
        }
    }
}
