/*
 * Holds a cash order form with three boxes: fund account, available money and entrust amount. Only
 * the amount is registered as input, validated as a number and cleared on view init.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.util.StringUtils;

public class CashOrderEntrustView extends TradeEntrustMainView {

    private EditText enableMoneyEdit;
    private EditText entrustBalanceEdit;
    private EditText fundAccountEdit;

    public CashOrderEntrustView(Context context) {
        super(context);
    }

    public CashOrderEntrustView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.cash_order_view;
    }

    @Override
    public TextView getTextView(TradeField field) {
        // Fields other than these three return null; this view does not fall back to the base
        // class lookup.
        return TradeField.enable_balance == field ? enableMoneyEdit :
                TradeField.balance == field ? entrustBalanceEdit :
                        TradeField.fundaccount == field ? fundAccountEdit : null;
    }

    @Override
    protected void initFields() {
        super.initFields();
        fundAccountEdit = (EditText) findViewById(R.id.fundaccount);
        enableMoneyEdit = (EditText) findViewById(R.id.enableMoney);
        entrustBalanceEdit = (EditText) findViewById(R.id.entrustbalance);
        registerEditText(entrustBalanceEdit);
    }

    @Override
    public boolean isValid() {
        // The amount must pass isValidNumber before the base checks run; on failure the user sees
        // a toast and submission stops.
        if (!isValidNumber(entrustBalanceEdit)) {
            StringUtils.showToast("委托金额错误，请检查");
            return false;
        }
        return super.isValid();
    }

    @Override
    public void onViewInit() {
        super.onViewInit();
        entrustBalanceEdit.setText("");
    }

}
