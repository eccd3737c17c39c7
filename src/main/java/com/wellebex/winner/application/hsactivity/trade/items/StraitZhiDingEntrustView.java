/*
 * Entry form for a designated-trade order with order number, code, price, amount, maximum amount
 * and unit, where the buy/sell spinner is shown but locked. initFields looks up the views,
 * attaches input watchers and builds the spinner. getTextView and getSpinner map trade fields to
 * these views. onViewInit clears the form, and isValid checks code, price and amount in that
 * order, stopping at the first failure.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.InputValidator;
import com.wellebex.winner.util.StringUtils;

/**
 * 指定交易委托的View，买卖方向不可修改
 */
public class StraitZhiDingEntrustView extends TradeEntrustMainView {

    private Spinner bsSpinner;
    private EditText codeEdit;
    private EditText priceEdit;
    private EditText amountEdit;
    private TextView maxCanView;
    private TextView orderNoView;
    private TextView unitLabel;

    public StraitZhiDingEntrustView(Context context) {
        super(context);
    }

    public StraitZhiDingEntrustView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.starit_zhiding_trade;
    }

    @Override
    public TextView getTextView(TradeField field) {
        // Any field not listed below, enable_balance and maxcanlable included, returns null
        // because this form has no view for it.
        TextView view = null;
        switch (field) {
            case allot_no:
                view = orderNoView;
                break;
            case code:
                view = codeEdit;
                break;
            case price:
                view = priceEdit;
                break;
            case amount:
                view = amountEdit;
                break;
            case maxcanamount:
                view = maxCanView;
                break;

            case unit:
                view = unitLabel;
                break;
        }
        return view;
    }

    @Override
    public Spinner getSpinner(TradeField field) {
        // Only bs maps to a spinner here; reason and every other field return null.
        Spinner s = null;
        switch (field) {
            case bs:
                s = bsSpinner;
                break;
        }
        return s;
    }

    @Override
    protected void initFields() {
        super.initFields();
        orderNoView = (TextView) findViewById(R.id.dingdan_tv);

        codeEdit = (EditText) findViewById(R.id.code_et);
        priceEdit = (EditText) findViewById(R.id.price_et);
        amountEdit = (EditText) findViewById(R.id.amount_et);
        unitLabel = (TextView) findViewById(R.id.danwei_label);
        maxCanView = (TextView) findViewById(R.id.max_can_et);

        addAmountWatcher(codeEdit, 3);
        codeEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        addAmountWatcher(priceEdit, 10);
        // Unlike the buy form, the price edit's input type is also replaced with plain text.
        priceEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        addAmountWatcher(amountEdit, 1);
        amountEdit.setInputType(InputType.TYPE_CLASS_TEXT);

        bsSpinner = (Spinner) findViewById(R.id.maimai_sp);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                R.layout.spinner_item_mktbuy, new String[]{"买入", "卖出"});
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bsSpinner.setAdapter(adapter);
        // Disabled so the user cannot change the direction; code can still set the selection, as
        // onViewInit does.
        bsSpinner.setEnabled(false);
    }

    @Override
    public boolean isValid() {
        // With an empty code the price and amount checks are skipped, so only one toast shows.
        boolean rtn = initLayout();
        rtn = rtn && checkPrice();// 校验价格是否合法
        rtn = rtn && checkAmount();// 校验数量是否合法
        return rtn;
    }

    @Override
    public void onViewInit() {
        super.onViewInit();
        codeEdit.setText("");
        priceEdit.setText("");
        amountEdit.setText("");
        unitLabel.setText("");
        orderNoView.setText("");
        maxCanView.setText("");
        // Returns the locked spinner to position 0, "买入".
        bsSpinner.setSelection(0);
    }

    /**
     * 检查代码输入框是否为空，为空的话，显示错误信息，并返回false
     */
    public boolean initLayout() {
        boolean rtn = true;
        // Only emptiness is checked here.
        if (TextUtils.isEmpty(codeEdit.getText().toString())) {
            StringUtils.showToast(R.string.codeisnull);
            rtn = false;
        }
        return rtn;
    }

    /**
     * 检查价格是否合法
     *
     * @return 合法：true,不合法：false
     */
    public boolean checkPrice() {
        // A non-zero result is a string resource id shown as the toast; 0 means the price passed.
        int errId = InputValidator.checkPrice(priceEdit.getText().toString());
        if (errId != 0) {
            StringUtils.showToast(errId);
            return false;
        }
        return true;
    }

    /**
     * 检查数量是否合法
     *
     * @return 合法：true,不合法：false
     */
    public boolean checkAmount() {
        // Same contract as checkPrice, applied to the amount text.
        int errId = InputValidator.checkAmount(amountEdit.getText().toString());
        if (errId != 0) {
            StringUtils.showToast(errId);
            return false;
        }
        return true;
    }
}
