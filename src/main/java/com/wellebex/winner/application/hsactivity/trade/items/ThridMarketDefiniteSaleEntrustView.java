package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

/**
 * 新三板定向卖出的View
 */
public class ThridMarketDefiniteSaleEntrustView extends ThridMarketSaleEntrustView {

    /**
     * Same fields as the definite-buy view: seat and protocol on top of the sale view's fields.
     */
    private TextView seatLabel;
    private TextView protocolLabel;

    private EditText seatEdit;
    private EditText protocolEdit;

    public ThridMarketDefiniteSaleEntrustView(Context context) {
        super(context);
    }

    public ThridMarketDefiniteSaleEntrustView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        // Reuses the definite-buy layout, so the two views show identical fields.
        return R.layout.trade_thirdmarket_buy_definite_entrust_view;
    }


    @Override
    public TextView getTextView(TradeField field) {
        // Only seat and protocol are resolved here; all other fields go to the sale view.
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

        // The two inputs are registered so the base view handles them like its other edit texts.
        registerEditText(seatEdit);
        registerEditText(protocolEdit);
    }

    @Override
    public TextView getTextViewOf(TradeField field) {

        // Returns the label for seat or protocol, and for any other field defers to the sale
        // view.
        if (field == TradeField.seat)
            return seatLabel;
        else if (field == TradeField.protocol)
            return protocolLabel;
        return super.getTextViewOf(field);
    }
}
