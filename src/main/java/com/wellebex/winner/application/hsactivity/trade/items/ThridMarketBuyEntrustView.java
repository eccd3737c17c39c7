/*
 * Buy-order form for the new third board, built on the sale form with two added rows for the
 * buyable amount and the available funds. getTextView resolves the added value views and
 * getTextViewOf their captions, and every other field falls through to the sale form. onInit
 * requests a funds query when the form starts.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

/**
 * 新三板买入的View
 */
public class ThridMarketBuyEntrustView extends ThridMarketSaleEntrustView {

    private TextView availableBuyAmountLabel;
    private TextView availableFundsLabel;

    private TextView availableBuyAmountView;
    private TextView availableFundsView;

    public ThridMarketBuyEntrustView(Context context) {
        super(context);
    }

    public ThridMarketBuyEntrustView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.trade_thirdmarket_buy_entrust_view;
    }


    @Override
    public TextView getTextView(TradeField field) {
        // Checks the two added fields first; any other field, including those the sale form
        // handles, is passed to super.
        if (field == TradeField.available_buy_amount)
            return availableBuyAmountView;
        else if (field == TradeField.available_funds)
            return availableFundsView;
        return super.getTextView(field);

    }

    @Override
    protected void initFields() {
        // Runs the sale form's lookups first, then finds the two added labels and values in this
        // layout.
        super.initFields();
        availableBuyAmountLabel = (TextView) findViewById(R.id.trade_available_buy_amount_label);
        availableFundsLabel = (TextView) findViewById(R.id.trade_available_funds_label);
        availableBuyAmountView = (TextView) findViewById(R.id.trade_available_buy_amount);
        availableFundsView = (TextView) findViewById(R.id.trade_available_funds);
    }

    @Override
    public TextView getTextViewOf(TradeField field) {
        if (field == TradeField.available_buy_amount)
            return availableBuyAmountLabel;
        else if (field == TradeField.available_funds)
            return availableFundsLabel;
        return super.getTextViewOf(field);
    }

    @Override
    protected void onInit() {
        // super.onInit is not called, so whatever onInit does in the parent classes does not run
        // here; only this event is sent.
        notifyEvent(TradeAction.QUERY_AVAILABLE_FUNDS);
    }
}
