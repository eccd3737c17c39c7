/*
 * Runnable that writes a price string, captured when it is built, into the entrust page's price
 * field on whatever thread runs it.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class OptionPriceUpdater implements Runnable
{
    final OptionEntrust entrust;
    final String price;

    OptionPriceUpdater(OptionEntrust entrust, String price)
    {
        this.entrust = entrust;
        this.price = price;
    }

    @Override
    public void run()
    {
        entrust.getEntrustPage().setFieldText(TradeField.price, price);
    }
}
