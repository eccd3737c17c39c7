/*
 * Turns the inherited ETF subscription form into subscription by money. The amount box is
 * relabelled as a subscription amount, checked as a money balance and echoed in the confirmation
 * text.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.InputValidator;

public class ETFMoneyshengouView extends TradeETFshengouView {

    public ETFMoneyshengouView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getConfirmMessage() {
        // Builds four lines for the confirmation: stock code, stock name, shareholder account and
        // subscription amount.
        String amount = "";
        amount += "股票代码：" + getStockCode();
        amount += "\n股票名称:" + getStockName();
        amount += "\n股东账号:" + getAccount();
        amount += "\n申购金额:" + getEntrustAmount();
        return amount;
    }

    @Override
    protected void initViews() {
        // super runs first so that the inherited views, including this label, exist before its
        // text is replaced.
        super.initViews();
        TextView textView = (TextView) findViewById(R.id.rengou_price);
        textView.setText("申购金额");
    }

    @Override
    protected boolean checkAmount() {
        String amount = amountEdit.getText().toString();
        // 判断输入金额是否合法
        int error = InputValidator.checkBalance(amount);
        if (error != 0) {
            showMessage(error);
            return false;
        }
        return true;
    }

}
