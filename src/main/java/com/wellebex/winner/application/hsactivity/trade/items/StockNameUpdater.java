/*
 * Runnable that shows the looked-up stock name in the group's nameText and then picks the outcome.
 * If both the name and the exchange type are non-blank after trimming, the query goes to the
 * callback's onStockFound. Otherwise the group is reset and a "no such security code" toast is
 * shown.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;
import com.wellebex.winner.util.StringUtils;

class StockNameUpdater implements Runnable
{
    final StockCodeQueryHandler handler;
    final EtfCodeInfoQuery query;
    final String exchangeType;

    StockNameUpdater(StockCodeQueryHandler handler, EtfCodeInfoQuery query, String exchangeType)
    {
        this.handler = handler;
        this.query = query;
        this.exchangeType = exchangeType;
    }

    @Override
    public void run()
    {
        this.handler.group.nameText.setText(this.query.getStockName());
        // The name is written to the view before this check, so a blank name still clears the
        // field.
        if ((this.query.getStockName().trim().length() > 0) && (this.exchangeType.trim().length() > 0)) {
            // onStockFound is skipped when the group has no callback.
            if (this.handler.group.callback != null)
                this.handler.group.callback.onStockFound(this.query);
        }else{
            this.handler.group.postCallback(this.handler.group.callback);
            StringUtils.showToast("无此证券代码");
        }
    }
}
