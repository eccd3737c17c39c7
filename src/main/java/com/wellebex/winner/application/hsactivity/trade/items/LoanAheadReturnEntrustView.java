/*
 * Builds a form for repaying a loan ahead of time, with a contract code box, a date box and a
 * reason spinner that offers four fixed choices. initFields runs the base class setup and then
 * binds these widgets from the layout given by getLayoutResId. onViewInit clears the code and
 * fills in today's date, and isValid requires only the contract code.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

/**
 * 提前还款
 */
public class LoanAheadReturnEntrustView extends TradeEntrustMainView {
    private EditText codeEdit;

    private EditText dateEdit;

    private Spinner reasonSpinner;

    public LoanAheadReturnEntrustView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoanAheadReturnEntrustView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.loan_return_entrust_view;
    }

    @Override
    public TextView getTextView(TradeField tradeField) {
        // Only code and date are exposed here; any other field returns null, and the reason
        // spinner is reached through getSpinner.
        EditText result = null;
        switch (tradeField) {
        case code:
            result = codeEdit;
            break;
        case date:
            result = dateEdit;
            break;
        }
        return result;
    }

    @Override
    public Spinner getSpinner(TradeField tradeField) {
        Spinner result = null;
        switch (tradeField) {
        case reason:
            result = reasonSpinner;
            break;
        }
        return result;
    }

    @Override
    protected void initFields() {
        super.initFields();
        codeEdit = (EditText) findViewById(R.id.trade_code);
        dateEdit = (EditText) findViewById(R.id.trade_date);
        reasonSpinner = (Spinner) findViewById(R.id.trade_reason);
        addAmountWatcher(codeEdit, 1);
        // TYPE_NULL means the soft keyboard does not open for this box, so the date keeps the
        // value that onViewInit sets.
        dateEdit.setInputType(InputType.TYPE_NULL);
        // The reasons are fixed here: judicial freeze, tender offer, convening a shareholders'
        // meeting, and other reasons, at positions 0 to 3.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                R.layout.spinner_item_mktbuy,
                new String[] { "司法冻结", "要约收购", "召开股东大会", "其它原因" });
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reasonSpinner.setAdapter(adapter);
        codeEdit.setOnFocusChangeListener(new LoanAheadFocusListener(this));
    }

    @Override
    public boolean isValid() {
        boolean valid = !StringUtils.isBlank(codeEdit.getText().toString());
        if (!valid) {
            StringUtils.showToast("合约编号不能为空");
        }
        return valid;
    }

    @Override
    public void onViewInit() {
        super.onViewInit();
        codeEdit.setText("");
        // On every reset the date defaults to the current day, formatted by
        // StringUtils.formatDate.
        dateEdit.setText(StringUtils.formatDate(Calendar.getInstance()));
    }

}
