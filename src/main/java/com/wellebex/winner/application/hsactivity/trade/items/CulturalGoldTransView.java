/*
 * Builds a transfer form for cultural-gold funds on top of TradeEntrustMainView, with a bank
 * spinner, an account spinner and an amount box. initFields binds these widgets from the layout
 * returned by getLayoutResId. The lookup methods then hand the widgets to the base class by
 * TradeField, so the widgets must be bound before getTextView, getSpinner or isValid is called.
 * isValid decides whether the typed amount may be submitted, and onViewInit empties the amount box
 * for a fresh entry.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.StringUtils;

public class CulturalGoldTransView extends TradeEntrustMainView {

    private Spinner bankSpinner;

    private Spinner accountSpinner;

    private EditText amountEdit;

    public CulturalGoldTransView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CulturalGoldTransView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.trade_cultural_outgold_entrust_view;
    }

    @Override
    public TextView getTextView(TradeField tradeField) {
        // Only the amount field is owned here; every other text field falls back to the base class
        // lookup.
        if (tradeField == TradeField.amount) {
            return amountEdit;
        } else {
            return super.getTextView(tradeField);
        }
    }

    @Override
    public Spinner getSpinner(TradeField tradeField) {
        // Unlike getTextView, this does not defer to the base class: any field other than bank or
        // account gets null.
        Spinner spinner = null;
        if (tradeField == TradeField.bank) {
            spinner = bankSpinner;
        } else if (tradeField == TradeField.account) {
            spinner = accountSpinner;
        }
        return spinner;
    }

    @Override
    protected void initFields() {
        bankSpinner = (Spinner) findViewById(R.id.trade_bank);
        accountSpinner = (Spinner) findViewById(R.id.trade_account);
        amountEdit = (EditText) findViewById(R.id.trade_amount);
        addAmountWatcher(amountEdit, 4);
    }

    @Override
    public TextView getTextViewOf(TradeField tradeField) {
        // -1 marks a field that has no label in this layout, so the base class is asked for it
        // instead.
        int id = -1;
        switch (tradeField) {
        case bank:
            id = R.id.trade_bank_label;
            break;
        case account:
            id = R.id.trade_account_label;
            break;
        case amount:
            id = R.id.trade_amount_label;
            break;
        }
        if (id != -1) {
            return (TextView) findViewById(id);
        } else {
            return super.getTextViewOf(tradeField);
        }
    }

    @Override
    public boolean isValid() {
        // The checks run in order: empty text, then a numeric test, then zero. Each failure shows
        // its own toast and returns false. For example "0.00" is numeric, parses to 0.0 and is
        // refused as zero, while "12a" goes to the invalid-amount toast.
        String amount = amountEdit.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            StringUtils.showToast("金额不能为空，请确认并重新输入！");
        } else if (StringUtils.isNumeric(amount)) {
            float balance = Float.parseFloat(amount);
            if (StringUtils.isZero(balance)) {
                StringUtils.showToast("金额不能为0，请确认并重新输入！");
            } else {
                return true;
            }
        } else {
            StringUtils.showToast("请输入有效金额！");
        }
        return false;
    }

    @Override
    public void onViewInit() {
        amountEdit.setText("");
    }
}
