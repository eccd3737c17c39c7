/*
 * Builds a loan trade entry form. It holds a code box, the name, a date spinner, the rate, and a
 * type spinner that chooses between an intent order and a confirmed order. It also holds an
 * agreement number box, the available amount and the order amount. initFields binds the widgets,
 * binds the type spinner listener and fills in the two choices; onItemSelected then turns the
 * agreement number box on only for the confirmed type. isValid adds checks for type and amount
 * before the base class validation, and onViewInit and onCodeChanged clear values left from the
 * previous entry.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.StringUtils;

public class LoanTradeEntrustView extends TradeEntrustMainView {
    private EditText codeEdit;

    private TextView nameView;

    private Spinner dateSpinner;

    private TextView rateView;

    private Spinner typeSpinner;

    private EditText entrustNoEdit;

    private TextView availableView;

    private EditText amountEdit;

    public LoanTradeEntrustView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoanTradeEntrustView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.trade_loan_entrust_view;
    }

    @Override
    public TextView getTextView(TradeField tradeField) {
        // Each text field maps to one widget. The spinners are reached through getSpinner, and any
        // other field returns null.
        TextView result = null;
        switch (tradeField) {
        case code:
            result = codeEdit;
            break;
        case amount:
            result = amountEdit;
            break;
        case name:
            result = nameView;
            break;
        case rate:
            result = rateView;
            break;
        case enableamount:
            result = availableView;
            break;
        case entrustno:
            result = entrustNoEdit;
            break;
        }
        return result;
    }

    @Override
    protected void onItemSelected(AdapterView<?> parent, int position) {
        super.onItemSelected(parent, position);
        // The selection is matched to the type spinner by view id. Position 0, the intent order,
        // disables the agreement number box, and position 1, the confirmed order, enables it.
        // isValid requires the agreement number only for position 1.
        if (parent.getId() == getSpinner(TradeField.type).getId()) {
            if (position == 0) {
                entrustNoEdit.setEnabled(false);
            } else if (1 == position) {
                entrustNoEdit.setEnabled(true);
            }
        }
    }

    @Override
    public Spinner getSpinner(TradeField field) {
        Spinner result = null;
        switch (field) {
        case date:
            result = dateSpinner;
            break;
        case type:
            result = typeSpinner;
            break;
        }
        return result;
    }

    @Override
    protected void initFields() {
        super.initFields();
        codeEdit = (EditText) findViewById(R.id.trade_code);
        nameView = (TextView) findViewById(R.id.trade_name);
        dateSpinner = (Spinner) findViewById(R.id.trade_date);
        rateView = (TextView) findViewById(R.id.trade_rate);
        typeSpinner = (Spinner) findViewById(R.id.trade_type);
        entrustNoEdit = (EditText) findViewById(R.id.trade_no);
        availableView = (TextView) findViewById(R.id.trade_available);
        amountEdit = (EditText) findViewById(R.id.trade_amount);
        addAmountWatcher(codeEdit, 3);
        addAmountWatcher(entrustNoEdit, 3);
        addAmountWatcher(amountEdit, 1);
        bindSpinnerListener(typeSpinner);
        // The order of the two choices matters, because onItemSelected and isValid both treat
        // position 1 as the confirmed order.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                R.layout.spinner_item_mktbuy, new String[] { "意向委托", "确定委托" });
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(adapter);
    }

    @Override
    public boolean isValid() {
        boolean valid = false;
        // The checks run in order. A confirmed order with a blank agreement number fails first.
        // Otherwise a non-blank amount passes control to the base class check, and a blank amount
        // fails with its own toast. For example, an intent order with amount 100 and no agreement
        // number goes straight to super.isValid.
        if (typeSpinner.getSelectedItemPosition() == 1
                && StringUtils.isBlank(entrustNoEdit.getText().toString())) {
            StringUtils.showToast("约定号不能为空");
        } else if (!StringUtils.isBlank(amountEdit.getText().toString())) {
            valid = super.isValid();
        } else
            StringUtils.showToast("委托数量不能为空");
        return valid;
    }

    @Override
    public void onViewInit() {
        super.onViewInit();
        codeEdit.setText("");
        nameView.setText("");
        rateView.setText("");
        entrustNoEdit.setText("");
        availableView.setText("");
        amountEdit.setText("");
    }

    @Override
    protected void onCodeChanged() {
        // The code box is kept, and the name, rate, agreement number, availability and amount left
        // from the old code are cleared. The date and type spinners keep their selections.
        super.onCodeChanged();
        nameView.setText("");
        rateView.setText("");
        entrustNoEdit.setText("");
        availableView.setText("");
        amountEdit.setText("");
    }

}
