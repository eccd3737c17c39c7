/*
 * Queries the cash product withdraw settings and lets the user submit a new reserve amount.
 * initData builds the screen with a single-currency spinner, read-only amount and time fields, and
 * an amount field bound to the app's soft keyboard, then starts a CashProductWithdrawQuery.
 * submitAmount checks the input and sends a CashProductWithdrawPacket. Both requests report to the
 * same ReserveCashCallback held in responseListener.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductWithdrawPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductWithdrawQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

public class FundEtcContractReserveCashActivity extends TradeAbstractActivity implements View.OnClickListener {
    EditText currentMoneyEdit;
    EditText timeEdit;
    private EditText amountEdit;
    private Spinner currencySpinner;
    private Button okButton;
    private NetworkEventHandler responseListener = new ReserveCashCallback(this);
    private TextView tipText;

    /**
     * Shows the progress indicator before sending; the request is sent with no fields set, and its
     * reply goes to responseListener.
     */
    final void queryCash() {
        showProgress();
        CashProductWithdrawQuery request = new CashProductWithdrawQuery();
        TradeRequests.sendPacketNoPage(request, responseListener);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.fund_etc_contract_reserve_cash_activity);
        currencySpinner = (Spinner) findViewById(R.id.money_type_spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, new String[]{"人民币"});
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currencySpinner.setAdapter(adapter);
        currentMoneyEdit = (EditText) findViewById(R.id.current_money_edit);
        // Both display fields are disabled, so the user cannot edit them; only code can change
        // their text.
        currentMoneyEdit.setEnabled(false);
        timeEdit = (EditText) findViewById(R.id.time_edit);
        timeEdit.setEnabled(false);
        amountEdit = (EditText) findViewById(R.id.modify_edit);
        amountEdit.setFocusable(true);
        amountEdit.setFocusableInTouchMode(true);
        amountEdit.requestFocus();
        okButton = (Button) findViewById(R.id.ok_btn);
        okButton.setOnClickListener(this);
        tipText = (TextView) findViewById(R.id.tip_text);
        String text = WinnerApplication.getInstance().getParamConfig().getConfig("econtract_prefund_prompt");
        if (!TextUtils.isEmpty(text)) {
            // The config stores line breaks as the two characters backslash and n; they become
            // real line breaks here.
            tipText.setText(text.replace("\\n", "\n"));
        }
        ScrollView scrollView_root = (ScrollView) findViewById(R.id.sv);
        secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
        secondSoftKeyBoard.setScrollView(scrollView_root);
        // The custom keyboard scrolls the root ScrollView and is bound only to the amount field.
        secondSoftKeyBoard.bindEditText(amountEdit);
        // Runs last, after all views have been looked up and configured.
        queryCash();
    }

    final void clearInput() {
        amountEdit.setText("");
    }

    @Override
    public CharSequence getPageTitle() {
        return WinnerApplication.getInstance().getDataManager().getTitle("1-21-15-5");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_btn:
                submitAmount();
                break;
        }
    }

    private void submitAmount() {
        String amount = amountEdit.getText().toString();
        if (!StringUtils.isEmpty((CharSequence) amount)) {
            // every part around the decimal point must be numeric
            String[] amounts = amount.split("\\.");
            for (int i = 0; i < amounts.length; i++) {
                if (!StringUtils.isNumeric(amounts[i])) {
                    StringUtils.showToast("资金错误");
                    return;
                }
            }
            showProgress();
            CashProductWithdrawPacket request = new CashProductWithdrawPacket();
            request.setOfcashBalance(amount);
            TradeRequests.sendPacketNoPage(request, responseListener);
            // Returns so that the empty-input toast below shows only for an empty field.
            return;
        }
        StringUtils.showToast("请输入预留资金");
    }
}
