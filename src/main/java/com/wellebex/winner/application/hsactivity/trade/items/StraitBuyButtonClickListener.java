/*
 * Routes clicks from the buy area's quick buttons to the owning StraitBuyEntrustView. One button
 * fills the quick edits, another saves the quick amounts, and each of the four preset buttons
 * copies its own label into the amount field.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 买入显示区域的快捷按钮点击
 */
final class StraitBuyButtonClickListener implements View.OnClickListener {
    final StraitBuyEntrustView owner;

    StraitBuyButtonClickListener(final StraitBuyEntrustView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.trade_amount_btn:
                owner.fillQuickEdits();
                break;
            case R.id.trade_amount_set_btn:
                owner.saveQuickAmounts();
                break;
            case R.id.trade_one_btn:
            case R.id.trade_two_btn:
            case R.id.trade_third_btn:
            case R.id.trade_four_btn:
                // The preset button's visible label is the amount itself, so any view with one of
                // these ids must be a TextView or this cast throws.
                final TextView button = (TextView) v;
                owner.amountEdit.setText(button.getText());
                break;
        }
    }
}
