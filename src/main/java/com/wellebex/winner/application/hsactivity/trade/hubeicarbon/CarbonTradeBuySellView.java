/*
 * Entrust form for carbon trading. It inflates its own layout, takes the trading account from the
 * session once at creation, and adds an enable label, an enable money text and plus/minus amount
 * buttons to the normal entrust view. Validation checks the account first and stops at the first
 * failure.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.items.TradeNormalEntrustView;
import com.wellebex.winner.util.StringUtils;

/**
 * 碳交易买卖界面
 *
 */
public class CarbonTradeBuySellView extends TradeNormalEntrustView {

    private String entrustAccount;
    private TextView enableLabel;
    private TextView enableMoneyTv;

    /**
     * Default amount floor of 0 and step of 100. Both are package-visible and are not changed in
     * this class.
     */
    int minAmount = 0;
    int amountStep = 100;

    public CarbonTradeBuySellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CarbonTradeBuySellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        // The account is read once here, so a later change of session account is not reflected
        // until the view is rebuilt.
        inflate(context, R.layout.trade_carbon_buysell_view, this);
        entrustAccount = WinnerApplication.getInstance().getStorage().getTradeSession().getStockAccount();
        initViews();
    }

    @Override
    public void clearInput(boolean clearStock) {
        super.clearInput(clearStock);
    }

    @Override
    public boolean isInputValid() {
        // Short-circuits in order, so a missing account shows only the account toast and skips the
        // code, price and amount checks.
        return isAccountValid() && isCodeValid() && isPriceValid() && isAmountValid();
    }

    @Override
    public String getAccountCode() {
        return entrustAccount;
    }

    /**
     * Null or empty input clears the text instead of showing it.
     */
    public void setEnableMoney(String string) {
        if (!StringUtils.isEmpty(string)) {

            enableMoneyTv.setText(string);
        } else {
            enableMoneyTv.setText("");
        }
    }

    public void setEnableLabel(String string) {
        enableLabel.setText(string);
    }


    public void hideCarbonTypeSpinner() {
        findViewById(R.id.carbontype_sp).setVisibility(View.GONE);
    }

    /**
     * Sets the caption of the amount field, not the quantity itself.
     */
    public void setAmount(String string) {
        amountLabel.setText(string);
    }

    @Override
    protected void initViews() {
        super.initViews();
        enableLabel=(TextView)findViewById(R.id.enable_label);
        enableMoneyTv = (TextView) findViewById(R.id.enablemoney_tv);
        // The quantity starts at "0" rather than blank.
        amountEdit.setText("0");
        View amountAdd = findViewById(R.id.amount_add);
        // Both buttons are optional in the layout, and each is wired only when it is found.
        if (amountAdd != null) {
            amountAdd.setOnClickListener(new AmountIncreaseListener(this));
        }
        View amountSub = findViewById(R.id.amount_sub);
        if (amountSub != null) {
            amountSub.setOnClickListener(new AmountDecreaseListener(this));
        }

    }

    @Override
    public boolean isAccountValid() {
        if (entrustAccount != null && entrustAccount.length() > 0) {
            return true;
        } else {
            showToast("交易账号不存在!");
            return false;
        }


    }

    /**
     * Only hides the enable money text; no accounts are loaded here.
     */
    public void loadAccounts() {
        View tv = findViewById(R.id.enablemoney_tv);
        tv.setVisibility(View.GONE);
    }


}
