/*
 * Builds the form for buying back early or by appointment. It shows product code and name, the
 * balance that can be bought back, the amount to buy back, and an appointment date row.
 * setOrderMode switches between the two modes by showing or hiding the date row and rewriting the
 * two labels. getTextViewOf exposes those labels by field, so shared code can find them. The date
 * box is prefilled with the current date in initFields and again in onViewInit.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.util.StringUtils;

public class EarlyBackEntrustView extends TradeEntrustMainView {

    private TableRow dateRow;
    private TextView enableLabel;
    private EditText enableBalanceEdit;
    private TextView entrustLabel;
    private EditText orderBalanceEdit;
    private EditText orderDateEdit;
    private EditText productCodeEdit;
    private EditText productNameEdit;
    private CheckBox orderCheckBox;

    public EarlyBackEntrustView(Context context) {
        super(context);
    }

    public EarlyBackEntrustView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.early_back_entrust_view;
    }

    @Override
    public TextView getTextView(TradeField field) {
        return TradeField.code == field ? productCodeEdit :
                TradeField.name == field ? productNameEdit :
                        (TradeField.enable_balance == field) ? enableBalanceEdit :
                                (TradeField.amount == field) ? orderBalanceEdit : (TradeField.date == field) ? orderDateEdit : null;
    }

    /**
     * true shows the date row and the appointment wording; false hides the row with GONE, so it
     * takes no space, and uses the early-buy-back wording.
     */
    public void setOrderMode(boolean isChecked) {
        if (isChecked) {
            this.dateRow.setVisibility(View.VISIBLE);
            this.enableLabel.setText("可预约购回金额");
            this.entrustLabel.setText("预约购回金额");
        } else {
            this.dateRow.setVisibility(View.GONE);
            this.enableLabel.setText("可提前购回金额");
            this.entrustLabel.setText("提前购回金额");
        }
    }

    @Override
    protected void initFields() {
        super.initFields();
        dateRow = (TableRow) findViewById(R.id.date_row);
        productCodeEdit = (EditText) findViewById(R.id.product_code);
        productNameEdit = (EditText) findViewById(R.id.product_name);
        enableBalanceEdit = (EditText) findViewById(R.id.enable_back_balance);
        orderBalanceEdit = (EditText) findViewById(R.id.order_back_balance);
        orderDateEdit = (EditText) findViewById(R.id.order_date);
        this.enableLabel = (TextView) findViewById(R.id.enable_label);
        this.entrustLabel = (TextView) findViewById(R.id.entrust_label);
        // With TYPE_NULL no soft keyboard opens for the box, so its text comes from code, starting
        // with today's date.
        orderDateEdit.setInputType(InputType.TYPE_NULL);


        orderDateEdit.setText(StringUtils.getCurrentDate());

        orderCheckBox = (CheckBox) findViewById(R.id.isorder);

        registerEditText(orderBalanceEdit);
    }

    @Override
    public TextView getTextViewOf(TradeField field) {
        // Returns the labels for enable_balance and amount, which setOrderMode rewrites; other
        // fields use the base lookup.
        return TradeField.enable_balance == field ? enableLabel :
                TradeField.amount == field ? entrustLabel : super.getTextViewOf(field);
    }

    boolean orderFlag = false;

    @Override
    public boolean isValid() {
        // The code box must be filled, which also means product information is present, before the
        // amount is checked.
        if (StringUtils.isEmpty((CharSequence) productCodeEdit.getText().toString())) {
            StringUtils.showToast("产品信息不能为空");
            return false;
        }
        if (!isValidNumber(orderBalanceEdit)) {
            StringUtils.showToast("委托金额错误，请检查");
            return false;
        }
        return super.isValid();
    }

    @Override
    public TableRow getTableRow(TradeField field) {
        // Exposing the date row by field lets shared code show or hide it the same way
        // setOrderMode does.
        return (TradeField.date == field) ? dateRow : super.getTableRow(field);
    }

    @Override
    public void onViewInit() {
        super.onViewInit();
        productCodeEdit.setText("");
        productNameEdit.setText("");
        enableBalanceEdit.setText("");
        // The date is reset to today rather than blank, so the box always holds a date after a
        // reset.
        orderDateEdit.setText(StringUtils.getCurrentDate());
        orderBalanceEdit.setText("");
    }

    @Override
    public CheckBox getCheckBox(TradeField field) {
        // flag maps to the appointment checkbox; other fields use the base lookup.
        return TradeField.flag == field ? orderCheckBox : super.getCheckBox(field);
    }

}
