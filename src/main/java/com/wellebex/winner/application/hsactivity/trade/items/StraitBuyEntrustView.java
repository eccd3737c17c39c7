/*
 * Entry form for a buy or sell order with code, price and amount, a direction spinner, a reason
 * spinner and four quick-amount buttons whose values the user can edit and keep. initFields looks
 * up the views, attaches watchers and adapters, and loads the saved amounts. getTextView and
 * getSpinner map trade fields to these views, and isValid checks code, price and amount in turn.
 * The quick amounts are kept in the settings as one comma-joined string under
 * trade_available_amount.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.InputValidator;
import com.wellebex.winner.util.StringUtils;

/**
 * 委托买卖的View，可设置并保存四个快捷数量
 */
public class StraitBuyEntrustView extends TradeEntrustMainView {

    private Spinner bsSpinner;
    private EditText codeEdit;
    private EditText priceEdit;
    /**
     * Package-visible, unlike the other view fields.
     */
    EditText amountEdit;
    private TextView availableView;
    private TextView maxCanView;
    private Spinner reasonSpinner;

    private TextView unitLabel;

    private Button quickButton1;
    private Button quickButton2;
    private Button quickButton3;
    private Button quickButton4;
    private TableRow amountRow;
    private TableRow amountSetRow;

    private EditText quickEdit1;
    private EditText quickEdit2;
    private EditText quickEdit3;
    private EditText quickEdit4;
    private TextView maxCanLabel;

    public StraitBuyEntrustView(Context context) {
        super(context);
    }

    public StraitBuyEntrustView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Built once in initFields around this view and shared by the four quick buttons and the
     * trade_amount_btn and trade_amount_set_btn buttons.
     */
    private OnClickListener clickListener = null;

    /**
     * Joins the four edits in order with commas. For example "100", "200", "" and "800" are stored
     * as "100,200,,800", so each value keeps the position of its button.
     */
    final void saveQuickAmounts() {
        String tmp = quickEdit1.getText().toString();
        tmp += "," + quickEdit2.getText().toString();
        tmp += "," + quickEdit3.getText().toString();
        tmp += "," + quickEdit4.getText().toString();
        WinnerApplication.getInstance().getSettings().setValue("trade_available_amount", tmp);
        // Reloading makes the buttons show exactly what was stored before the button row is shown
        // again in place of the editing row.
        loadQuickAmounts();
        amountRow.setVisibility(View.VISIBLE);
        amountSetRow.setVisibility(View.GONE);
    }

    /**
     * Copies the buttons' current texts into the edits so editing starts from the values in use,
     * then shows the editing row in place of the button row.
     */
    final void fillQuickEdits() {
        quickEdit1.setText(quickButton1.getText());
        quickEdit2.setText(quickButton2.getText());
        quickEdit3.setText(quickButton3.getText());
        quickEdit4.setText(quickButton4.getText());
        amountSetRow.setVisibility(View.VISIBLE);
        amountRow.setVisibility(View.GONE);
    }

    private void loadQuickAmounts() {
        String saved = WinnerApplication.getInstance().getSettings().getValue("trade_available_amount");
        // A missing or empty setting falls back to these four defaults.
        if (TextUtils.isEmpty(saved))
            saved = "50,100,300,500";
        // 保留末尾的空值，保证四个按钮都有对应的值
        String[] values = saved.split(",", -1);
        quickButton1.setText(values[0]);
        quickButton2.setText(values[1]);
        quickButton3.setText(values[2]);
        quickButton4.setText(values[3]);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.starit_buy_trade;
    }

    @Override
    public TextView getTextView(TradeField field) {
        // Any field not listed below returns null, and getSpinner does the same for fields other
        // than reason and bs.
        TextView view = null;
        switch (field) {
            case enable_balance:
                view = availableView;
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
            case maxcanlable:
                view = maxCanLabel;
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
        Spinner s = null;
        switch (field) {
            case reason:
                s = reasonSpinner;
                break;
            case bs:
                s = bsSpinner;
                break;
        }
        return s;
    }

    @Override
    protected void initFields() {
        super.initFields();
        availableView = (TextView) findViewById(R.id.keyong_et);
        codeEdit = (EditText) findViewById(R.id.code_et);
        priceEdit = (EditText) findViewById(R.id.price_et);
        amountEdit = (EditText) findViewById(R.id.amount_et);
        unitLabel = (TextView) findViewById(R.id.danwei_label);

        maxCanLabel = (TextView) findViewById(R.id.max_can_label);
        maxCanView = (TextView) findViewById(R.id.max_can_et);

        quickButton1 = (Button) findViewById(R.id.trade_one_btn);
        quickButton2 = (Button) findViewById(R.id.trade_two_btn);
        quickButton3 = (Button) findViewById(R.id.trade_third_btn);
        quickButton4 = (Button) findViewById(R.id.trade_four_btn);

        addAmountWatcher(codeEdit, 3);
        // Set after the watcher is attached; it replaces the input type the layout gives the edit.
        codeEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        addAmountWatcher(priceEdit, 10);
        addAmountWatcher(amountEdit, 1);
        amountEdit.setInputType(InputType.TYPE_CLASS_TEXT);

        bsSpinner = (Spinner) findViewById(R.id.maimai_sp);
        // Position 0 is "买入" and position 1 is "卖出"; onViewInit returns to position 0.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                R.layout.spinner_item_mktbuy, new String[]{"买入", "卖出"});
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bsSpinner.setAdapter(adapter);

        reasonSpinner = (Spinner) findViewById(R.id.dingzhuan_sp);
        // Position 0 is "订立" and position 1 is "转让", and onViewInit also resets this spinner to 0.
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getContext(),
                R.layout.spinner_item_mktbuy, new String[]{"订立", "转让"});
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reasonSpinner.setAdapter(adapter2);

        amountRow = (TableRow) findViewById(R.id.trade_amount_row);
        amountSetRow = (TableRow) findViewById(R.id.trade_amount_set_row);

        quickEdit1 = (EditText) findViewById(R.id.trade_one_edit);
        quickEdit2 = (EditText) findViewById(R.id.trade_two_edit);
        quickEdit3 = (EditText) findViewById(R.id.trade_third_edit);
        quickEdit4 = (EditText) findViewById(R.id.trade_four_edit);

        addAmountWatcher(quickEdit1, 1);
        addAmountWatcher(quickEdit2, 1);
        addAmountWatcher(quickEdit3, 1);
        addAmountWatcher(quickEdit4, 1);

        clickListener = new StraitBuyButtonClickListener(this);

        quickButton1.setOnClickListener(clickListener);
        quickButton2.setOnClickListener(clickListener);
        quickButton3.setOnClickListener(clickListener);
        quickButton4.setOnClickListener(clickListener);

        findViewById(R.id.trade_amount_btn).setOnClickListener(clickListener);
        findViewById(R.id.trade_amount_set_btn).setOnClickListener(clickListener);

        // Needs the four quick buttons found above, and fills them from the settings or the
        // defaults.
        loadQuickAmounts();
    }

    @Override
    public boolean isValid() {
        // Short-circuits: with an empty code only the code toast appears and price and amount are
        // not checked, so at most one error shows.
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
        maxCanView.setText("");
        // Unlike the other fields, this label is restored to its caption instead of being cleared.
        maxCanLabel.setText("最大可定");
        bsSpinner.setSelection(0);
        reasonSpinner.setSelection(0);
    }

    /**
     * 检查代码输入框是否为空，为空的话，显示错误信息，并返回false
     */
    public boolean initLayout() {
        boolean rtn = true;
        // Only emptiness is checked; the content of the code is not validated here.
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
        // InputValidator returns 0 for a valid value and otherwise a string resource id, which is
        // shown as the toast.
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
        int errId = InputValidator.checkAmount(amountEdit.getText().toString());
        if (errId != 0) {
            StringUtils.showToast(errId);
            return false;
        }
        return true;
    }
}
