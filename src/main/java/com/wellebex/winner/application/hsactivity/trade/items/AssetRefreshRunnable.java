package com.wellebex.winner.application.hsactivity.trade.items;

import android.text.TextUtils;
import android.view.View;

import com.wellebex.winner.util.AmountFormatter;
import com.wellebex.winner.util.FormattedAmount;

/**
 * Shows the asset figures for one money type.
 */
class AssetRefreshRunnable implements Runnable {

    final TradeZiChanView owner;
    final String moneyType;

    AssetRefreshRunnable(TradeZiChanView owner, String s) {
        super();
        this.owner = owner;
        moneyType = s;
    }

    @Override
    public void run() {
        String s = moneyType;
        // An empty money type counts as "0".
        if (TextUtils.isEmpty(s)) {
            s = "0";
        }
        // Move the query cursor to the row of this money type
        owner.capitalQuery.beforeFirst();
        boolean flag;
        // If no row matches, nextRow returns false and the figures below come from whatever row
        // the cursor is left on.
        do {
            flag = owner.capitalQuery.nextRow();
        } while (flag && !s.equals(owner.capitalQuery.getMoneyType()));
        String s1;
        // Any code other than "1" or "2" gets the same label as "0".
        if (s.equals("1")) {
            s1 = "\u7F8E\u5143";
        } else if (s.equals("2")) {
            s1 = "\u6E2F\u5E01";
        } else if (s.equals("0")) {
            s1 = "\u4EBA\u6C11\u5E01";
        } else {
            s1 = "\u4EBA\u6C11\u5E01";
        }
        owner.totalLabel.setText((new StringBuilder("\u603B\u8D44\u4EA7(")).append(s1).append("):").toString());
        FormattedAmount formattedamount = AmountFormatter.formatAmountWithUnit(owner.capitalQuery.getAssetBalance());
        owner.totalMoney.setText(formattedamount.getNumber());
        // The unit label is shown only for amounts in the hundred-million unit.
        if (formattedamount.getUnit() == FormattedAmount.UNIT_HUNDRED_MILLION) {
            owner.unitView.setVisibility(View.VISIBLE);
        } else {
            owner.unitView.setVisibility(View.GONE);
        }
        owner.balanceView.setText(AmountFormatter.formatAmount(owner.capitalQuery.getCurrentBalance()));
        owner.marketValueView.setText(AmountFormatter.formatAmount(owner.capitalQuery.getMarketValue()));
        owner.availableView.setText(AmountFormatter.formatAmount(owner.capitalQuery.getFetchBalance()));
    }
}
