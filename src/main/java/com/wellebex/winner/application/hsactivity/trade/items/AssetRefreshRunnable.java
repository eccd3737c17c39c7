/*
 * Fills the asset summary views of a TradeZiChanView for one money type. It moves the owner's
 * capitalQuery cursor to the matching row, builds the total label from a currency label, and
 * writes four formatted amounts. A null or empty money type is treated as "0". The unit view is
 * shown only when the total asset balance is expressed in hundred-million units.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.text.TextUtils;
import android.view.View;

import com.wellebex.winner.util.AmountFormatter;
import com.wellebex.winner.util.FormattedAmount;

class AssetRefreshRunnable implements Runnable {

    final TradeZiChanView owner;
    final String moneyType;

    AssetRefreshRunnable(TradeZiChanView owner, String moneyType) {
        super();
        this.owner = owner;
        this.moneyType = moneyType;
    }

    @Override
    public void run() {
        String type = moneyType;
        if (TextUtils.isEmpty(type)) {
            type = "0";
        }
        // Move the query cursor to the row of this money type
        owner.capitalQuery.beforeFirst();
        // The loop stops on the first row whose money type equals type, or when nextRow reports no
        // more rows.
        boolean found;
        do {
            found = owner.capitalQuery.nextRow();
        } while (found && !type.equals(owner.capitalQuery.getMoneyType()));
        // Types "1" and "2" each get their own label; "0" and any other value share one label.
        String currencyName;
        if (type.equals("1")) {
            currencyName = "\u7F8E\u5143";
        } else if (type.equals("2")) {
            currencyName = "\u6E2F\u5E01";
        } else if (type.equals("0")) {
            currencyName = "\u4EBA\u6C11\u5E01";
        } else {
            currencyName = "\u4EBA\u6C11\u5E01";
        }
        owner.totalLabel.setText((new StringBuilder("\u603B\u8D44\u4EA7(")).append(currencyName).append("):").toString());
        // formatAmountWithUnit splits the asset balance into a number string and a unit, while the
        // three amounts below use formatAmount with no unit.
        FormattedAmount formattedAmount = AmountFormatter.formatAmountWithUnit(owner.capitalQuery.getAssetBalance());
        owner.totalMoney.setText(formattedAmount.getNumber());
        if (formattedAmount.getUnit() == FormattedAmount.UNIT_HUNDRED_MILLION) {
            owner.unitView.setVisibility(View.VISIBLE);
        } else {
            owner.unitView.setVisibility(View.GONE);
        }
        owner.balanceView.setText(AmountFormatter.formatAmount(owner.capitalQuery.getCurrentBalance()));
        owner.marketValueView.setText(AmountFormatter.formatAmount(owner.capitalQuery.getMarketValue()));
        owner.availableView.setText(AmountFormatter.formatAmount(owner.capitalQuery.getFetchBalance()));
    }
}
