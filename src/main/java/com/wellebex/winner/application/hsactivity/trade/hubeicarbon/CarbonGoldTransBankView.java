/*
 * Form for a bank and securities transfer: a bank spinner, a password field and an amount field.
 * Callers reach each of them by TradeField key through getTextView, getSpinner and getTextViewOf.
 * initFields looks them up in the layout, isValid requires both text fields before submit, and
 * onViewInit empties them.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.util.StringUtils;

public class CarbonGoldTransBankView extends TradeEntrustMainView {

    // 银行类型
    private Spinner bankTypeSpinner;
    // 银行密码
    private EditText bankPwdEt;
    //金额
    private EditText amountEt;

    public CarbonGoldTransBankView(Context context) {
        super(context);
    }

    public CarbonGoldTransBankView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.trade_carbon_gold_trans_bank_view;
    }

    @Override
    public TextView getTextView(TradeField field) {
        // tradepassword maps to the one password field, whether the transfer direction asks for
        // the bank or the fund password.
        if (field == TradeField.tradepassword) {
            return bankPwdEt;
        } else if (field==TradeField.amount) {
            return amountEt;
        }else {
            return super.getTextView(field);
        }
    }

    @Override
    public Spinner getSpinner(TradeField field) {
        // Only the bank key has a spinner; every other key returns null.
        if (field == TradeField.bank) {
            return bankTypeSpinner;
        } else {
            return null;
        }
    }

    @Override
    protected void initFields() {
        bankTypeSpinner = (Spinner) findViewById(R.id.bankType_sp);
        bankPwdEt = (EditText) findViewById(R.id.bankpwd_et);
        amountEt = (EditText) findViewById(R.id.amount_et);
        addAmountWatcher(bankPwdEt,1);
        addAmountWatcher(amountEt, 4);
    }

    @Override
    public TextView getTextViewOf(TradeField field) {
        // A value of -1 means this view has no label of its own for the field, so the base lookup
        // is used; only tradepassword has its own label here.
        int textLabel = -1;

        switch (field) {
            case tradepassword:
                textLabel = R.id.bankpwd_label;
                break;
        }

        if (-1 != textLabel) {
            return (TextView) findViewById(textLabel);
        } else {
            return super.getTextViewOf(field);
        }
    }

    @Override
    public boolean isValid() {
        boolean valid = false;
        // Amount is checked before password, so an empty form shows the amount toast first.
        if (TextUtils.isEmpty(amountEt.getText().toString())) {
            StringUtils.showToast("金额不能为空.");
        } else if (TextUtils.isEmpty(bankPwdEt.getText().toString())) {
            StringUtils.showToast("密码不能为空.");
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    public void onViewInit() {
        // Empties both text fields; the bank spinner keeps its adapter and selection.
        bankPwdEt.setText("");
        amountEt.setText("");
    }
}
