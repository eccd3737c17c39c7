/*
 * Reacts when the bond code field reaches six characters. It moves focus to the amount field and
 * asks for stock information through the activity's stockAccountHandler. It then looks up the
 * session's stock accounts under the activity's exchangeType and sends a sellable-amount request
 * for one of those accounts. With several accounts, a blocking AccountChooseDialog picks the
 * account; with exactly one, that account is used directly.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.application.hsactivity.trade.base.items.AccountChooseDialog;
import com.wellebex.winner.net.TradeRequests;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class BondStockCodeInputListener implements TextChangeListener {
    final BondToStockActivity activity;

    BondStockCodeInputListener(BondToStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(CharSequence s) {
        String selectedAccount;
        // Only a code of exactly six characters triggers any work; typing the fifth digit, or a
        // seventh, does nothing.
        if (s.length() == 6) {
            this.activity.amountEdit.requestFocus();
            Map map = new HashMap();
            map.put("stock_code", this.activity.bondCodeEdit.getText().toString());
            this.activity.exchangeType = "";
            TradeRequests.requestStockEx(this.activity.stockAccountHandler, 4, s.toString());
            if (this.activity.exchangeType == null) {
                this.activity.persistString("无此代码交易类别");
                return;
            }
            Map accounts = WinnerApplication.getInstance().getStorage().getSession().getStockAccounts();
            if (accounts != null) {
                // list.get is called without an empty check, so an exchange type with an empty
                // account list throws here.
                List list = (List) accounts.get(this.activity.exchangeType);
                // An exchange type with no entry in the session's account map ends the handler
                // without a sellable request.
                if (list == null) {
                    return;
                }
                if (list.size() > 1) {
                    // showAndWait returns the chosen item; if it returns null, the sellable
                    // request below is still sent, with a null account.
                    Object o = new AccountChooseDialog(this.activity, list).showAndWait();
                    if (o != null) {
                        selectedAccount = o.toString();
                    } else {
                        selectedAccount = null;
                    }
                } else {
                    selectedAccount = (String) list.get(0);
                }
                // The request reads the code from bondCodeEdit rather than from s, and passes "7"
                // as a fixed argument together with the resolved exchange type and account.
                TradeRequests.sendSellable(this.activity.bondCodeEdit.getText().toString(), this.activity.exchangeType, selectedAccount, "7", this.activity.stockAccountHandler);
            }
        }
    }
}
