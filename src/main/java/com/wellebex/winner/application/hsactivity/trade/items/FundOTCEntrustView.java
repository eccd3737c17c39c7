/*
 * Builds an entry form for an over-the-counter fund order. It holds a code box, read-only name,
 * date, yield and availability views, and an amount box, each paired with a label. initFields
 * inflates the layout itself and binds every widget; getTextView and getTextViewOf then map each
 * TradeField to its value view or its label, and fields not listed map to null. onInit asks the
 * base class to query available funds, onCodeChanged clears the values that belonged to the
 * previous code, and isValid checks only the amount.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.StringUtils;

public class FundOTCEntrustView extends TradeEntrustMainView {

    private EditText codeEdit;

    private TextView nameView;

    private TextView dateView;

    private TextView yieldView;

    private TextView availableView;

    private EditText amountEdit;

    private TextView codeLabel;

    private TextView nameLabel;

    private TextView dateLabel;

    private TextView yieldLabel;

    private TextView availableLabel;

    private TextView amountLabel;

    private Context context;

    public FundOTCEntrustView(Context context) {
        super(context);
        this.context = context;
    }

    public FundOTCEntrustView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public TextView getTextView(TradeField tradeField) {
        TextView result = null;
        switch (tradeField) {
        case code:
            result = codeEdit;
            break;
        case name:
            result = nameView;
            break;
        case date:
            result = dateView;
            break;
        case yield:
            result = yieldView;
            break;
        // Shares and funds resolve to one availability view, so whichever of the two the base
        // class fills appears in the same place.
        case available_shares:
        case available_funds:
            result = availableView;
            break;
        case amount:
            result = amountEdit;
            break;
        }
        return result;
    }

    @Override
    protected void initFields() {
        // The layout is inflated here rather than through getLayoutResId, so this must come before
        // every findViewById below or each lookup returns null.
        inflate(getContext(), R.layout.trade_fund_otc_entrust_view, this);
        codeLabel = (TextView) findViewById(R.id.trade_code_label);
        nameLabel = (TextView) findViewById(R.id.trade_name_label);
        dateLabel = (TextView) findViewById(R.id.trade_date_label);
        yieldLabel = (TextView) findViewById(R.id.trade_yield_label);
        availableLabel = (TextView) findViewById(R.id.trade_available_label);
        amountLabel = (TextView) findViewById(R.id.trade_amount_label);
        codeEdit = (EditText) findViewById(R.id.trade_code);
        nameView = (TextView) findViewById(R.id.trade_name);
        dateView = (TextView) findViewById(R.id.trade_date);
        yieldView = (TextView) findViewById(R.id.trade_yield);
        availableView = (TextView) findViewById(R.id.trade_available);
        amountEdit = (EditText) findViewById(R.id.trade_amount);
        // The code box is given the base class amount watcher, while the amount box is only passed
        // to registerEditText.
        addAmountWatcher(codeEdit, 3);
        registerEditText(amountEdit);
    }

    @Override
    public TextView getTextViewOf(TradeField tradeField) {
        TextView result = null;
        switch (tradeField) {
        case code:
            result = codeLabel;
            break;
        case name:
            result = nameLabel;
            break;
        case date:
            result = dateLabel;
            break;
        case yield:
            result = yieldLabel;
            break;
        case available_shares:
        // Both availability fields resolve to one label, matching the shared value view.
        case available_funds:
            result = availableLabel;
            break;
        case amount:
            result = amountLabel;
            break;
        }
        return result;
    }

    @Override
    public boolean isValid() {
        boolean valid = isValidNumber(amountEdit);
        if (!valid) {
            // The toast reuses the label's current text, so any change to the amount label also
            // changes this message.
            StringUtils.showToast("请输入正确的" + amountLabel.getText());
        }
        return valid;
    }

    @Override
    public void onViewInit() {
        codeEdit.setText("");
        nameView.setText("");
        dateView.setText("");
        yieldView.setText("");
        availableView.setText("");
        amountEdit.setText("");
    }

    @Override
    protected void onCodeChanged() {
        // Unlike onViewInit, this leaves availableView alone, so the availability figure survives
        // a change of code.
        nameView.setText("");
        dateView.setText("");
        yieldView.setText("");
        amountEdit.setText("");
    }

    @Override
    protected void onInit() {
        // Fires the available-funds query as soon as the view initialises, so that figure is
        // requested before any code is entered.
        notifyEvent(TradeAction.QUERY_AVAILABLE_FUNDS);
    }

}
