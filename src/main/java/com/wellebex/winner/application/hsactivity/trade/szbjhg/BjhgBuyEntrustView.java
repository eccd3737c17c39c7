/*
 * Builds the buy form for this product type. It has shareholder and product-name spinners,
 * read-only product details, available funds and an amount box. initFields binds the views, fills
 * the shareholder spinner from the session's accounts under key "2", and hands product selection
 * to BjhgBuySpinnerListener. Shared entrust code reaches the views by field through getTextView
 * and getSpinner. The amount is cleared on view init and on code change, so an amount typed for
 * one product is not carried over to another.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.util.StringUtils;

import java.util.List;

public class BjhgBuyEntrustView extends TradeEntrustMainView {

    private TextView aheadRateView;
    private EditText amountEdit;
    private TextView deadlineRateView;
    private TextView deadlineView;
    private TextView limitView;
    private TextView productCodeView;
    private Spinner productNameSpinner;
    private Spinner shareholderSpinner;
    private TextView tradeUnitView;
    private TextView usableMoneyView;

    public BjhgBuyEntrustView(Context context) {
        super(context);
    }

    public BjhgBuyEntrustView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.bjhg_buy_entrust_view;
    }

    @Override
    public TextView getTextView(TradeField field) {
        // rate maps to the deadline-rate view and rate_row to the early-rate view; each of the
        // eight listed fields has its own view, and any other field falls through to the base
        // class.
        return TradeField.amount == field ? amountEdit :
                TradeField.code == field ? productCodeView :
                        TradeField.available_funds == field ? usableMoneyView :
                                TradeField.rate == field ? deadlineRateView :
                                        TradeField.rate_row == field ? aheadRateView :
                                                TradeField.date == field ? deadlineView :
                                                        TradeField.limitunit == field ? limitView : TradeField.entrustunit == field ? tradeUnitView : super.getTextView(field);
    }

    @Override
    public Spinner getSpinner(TradeField field) {
        return TradeField.name == field ? productNameSpinner : TradeField.stockaccount == field ? shareholderSpinner : super.getSpinner(field);
    }

    @Override
    protected void initFields() {
        super.initFields();
        shareholderSpinner = (Spinner) findViewById(R.id.bjhg_shareholder_sp);
        productNameSpinner = (Spinner) findViewById(R.id.bjhg_pinzhong_name_sp);
        productCodeView = (TextView) findViewById(R.id.bjhg_pinzhong_code_tv);
        tradeUnitView = (TextView) findViewById(R.id.bjhg_trade_unit_tv);
        deadlineView = (TextView) findViewById(R.id.bjhg_deadline_tv);
        limitView = (TextView) findViewById(R.id.bjhg_limit_tv);
        deadlineRateView = (TextView) findViewById(R.id.bjhg_deadline_rate_tv);
        aheadRateView = (TextView) findViewById(R.id.bjhg_ahead_rate_tv);
        usableMoneyView = (TextView) findViewById(R.id.bjhg_usable_money_tv);
        amountEdit = (EditText) findViewById(R.id.bjhg_amouunt_money_tv);

        List<String> stockAccounts = WinnerApplication.getInstance().getTradeManager().getCurrentSession().getStockAccounts().get("2");
        // The array is sized from the account list and filled by index, because the ArrayAdapter
        // here takes an array.
        String[] items = new String[stockAccounts.size()];
        for (int i = 0; i < stockAccounts.size(); i++) {
            items[i] = stockAccounts.get(i);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item_mktbuy, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        shareholderSpinner.setAdapter(adapter);

        registerEditText(amountEdit);
        // Choosing a product is handled by this listener, which is where the product code and
        // detail views get their values.
        productNameSpinner.setOnItemSelectedListener(new BjhgBuySpinnerListener(this));
    }

    @Override
    public boolean isValid() {
        // An empty code means no product has been chosen yet. This check comes before the amount
        // check, so the user is told about the product first.
        if (StringUtils.isEmpty((CharSequence) productCodeView.getText().toString())) {
            StringUtils.showToast("产品代码不能为空");
            return false;
        }
        if (!isValidNumber(amountEdit)) {
            StringUtils.showToast("回购金额错误，请检查");
            return false;
        }
        return super.isValid();
    }

    @Override
    public void onViewInit() {
        super.onViewInit();
        // Clears only the amount; the spinners and product details keep their current content.
        amountEdit.setText("");
    }

    @Override
    protected void onCodeChanged() {
        super.onCodeChanged();
        // Runs after the base handling of a code change, so a new product never inherits the
        // previous amount.
        amountEdit.setText("");
    }

}
