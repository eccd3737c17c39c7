/*
 * Directed-buy form for the new third board: the sale form plus editable seat and protocol fields
 * with their captions. getTextView returns the seat and protocol edits, getTextViewOf returns
 * their labels, and every other field is left to the sale form. initFields registers both edits
 * after the sale form's setup has run.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

/**
 * 新三板定向买入的View
 */
public class ThridMarketDefiniteBuyEntrustView extends ThridMarketSaleEntrustView {

    private TextView seatLabel;
    private TextView protocolLabel;

    private EditText seatEdit;
    private EditText protocolEdit;

    public ThridMarketDefiniteBuyEntrustView(Context context) {
        super(context);
    }

    public ThridMarketDefiniteBuyEntrustView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.trade_thirdmarket_buy_definite_entrust_view;
    }


    @Override
    public TextView getTextView(TradeField field) {
        if (field == TradeField.seat)
            return seatEdit;
        else if (field == TradeField.protocol)
            return protocolEdit;
        return super.getTextView(field);
    }

    @Override
    protected void initFields() {
        super.initFields();
        seatLabel = (TextView) findViewById(R.id.trade_seat_label);
        protocolLabel = (TextView) findViewById(R.id.trade_protocol_label);

        seatEdit = (EditText) findViewById(R.id.trade_seat);
        protocolEdit = (EditText) findViewById(R.id.trade_protocol);

        // Both added edits are registered only after super.initFields has finished the sale form's
        // setup.
        registerEditText(seatEdit);
        registerEditText(protocolEdit);
    }

    @Override
    public TextView getTextViewOf(TradeField field) {

        // Mirrors getTextView: the same two fields map to their caption labels here.
        if (field == TradeField.seat)
            return seatLabel;
        else if (field == TradeField.protocol)
            return protocolLabel;
        return super.getTextViewOf(field);
    }
}
