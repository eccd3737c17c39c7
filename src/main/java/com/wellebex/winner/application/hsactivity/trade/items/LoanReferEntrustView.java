/*
 * Builds an entry form with a contract code, an amount, a counterparty's securities-finance
 * contract number and a flag check box. initFields runs the base class setup and then binds these
 * widgets from the layout given by getLayoutResId. The getters map TradeField values to the
 * widgets, onViewInit clears all four, and isValid checks the three text fields in a fixed order.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.StringUtils;

public class LoanReferEntrustView extends TradeEntrustMainView {
    private EditText codeEdit;

    private EditText amountEdit;
    
    private EditText oppnoEdit;
    
    private CheckBox flagBox;

    public LoanReferEntrustView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoanReferEntrustView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.loan_refer_entrust_view;
    }

    @Override
    public TextView getTextView(TradeField tradeField) {
        // Fields other than code, amount and oppno get null.
        EditText result = null;
        switch (tradeField) {
        case code:
            result = codeEdit;
            break;
        case amount:
            result = amountEdit;
            break;
        case oppno:
            result = oppnoEdit;
            break;
        }
        return result;
    }

    @Override
    protected void initFields() {
        super.initFields();
        codeEdit = (EditText) findViewById(R.id.trade_code);
        amountEdit = (EditText) findViewById(R.id.trade_amount);
        oppnoEdit = (EditText) findViewById(R.id.trade_oppno);
        flagBox = (CheckBox) findViewById(R.id.trade_flag);
        addAmountWatcher(codeEdit, 1);
        addAmountWatcher(amountEdit, 1);
        addAmountWatcher(oppnoEdit, 1);
        codeEdit.setOnFocusChangeListener(new LoanReferFocusListener(this));
    }

    @Override
    public boolean isValid() {
        // The checks stop at the first failure: a blank contract code, then an amount that
        // isValidNumber rejects, then a blank counterparty number, each with its own toast. For
        // example, a filled code with a rejected amount shows the quantity message, and oppno is
        // never examined.
        boolean valid = !StringUtils.isBlank(codeEdit.getText().toString());
        if (!valid) {
            StringUtils.showToast("合约编号不能为空");
        } else {
            valid = isValidNumber(amountEdit);
            if (!valid) {
                StringUtils.showToast("请输入正确的数量");
            } else {
                valid = !StringUtils.isBlank(oppnoEdit.getText().toString());
                if (!valid) {
                    StringUtils.showToast("对手方证金合约编号不能为空");
                }
            }
        }
        return valid;
    }

    @Override
    public void onViewInit() {
        super.onViewInit();
        codeEdit.setText("");
        amountEdit.setText("");
        oppnoEdit.setText("");
        // The flag is reset to unchecked so a new entry does not carry over the last choice.
        flagBox.setChecked(false);
    }

    @Override
    public CheckBox getCheckBox(TradeField tradeField) {
        // Only the flag field has a check box; every other field returns null.
        CheckBox result = null;
        switch (tradeField) {
        case flag:
            result = flagBox;
            break;
        }
        return result;
    }

}
