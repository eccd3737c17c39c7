/*
 * Quick futures order screen: two table rows and four price and direction buttons all share one
 * FuturesKuaiSuClickListener, which therefore must tell them apart by the clicked view. initData
 * sets the layout before initViews, because every lookup there needs the views to exist.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/**
 * 期货快速委托
 */
public class FuturesKuaiSuWeiTuoActivity extends TradeAbstractActivity {

    private Button buyPriceSellButton;
    private Button sellPriceSellButton;
    private Button buyPriceBuyButton;
    private Button sellPriceBuyButton;

    private View.OnClickListener quickOrderClickListener = new FuturesKuaiSuClickListener(this);

    private void initViews() {
        // The first buy and first sell rows are clickable as well as the buttons.
        findViewById(R.id.ftt_buy1_tr).setOnClickListener(quickOrderClickListener);
        findViewById(R.id.ftt_sell1_tr).setOnClickListener(quickOrderClickListener);

        buyPriceBuyButton = (Button) findViewById(R.id.buyprice_buy_btn);
        sellPriceBuyButton = (Button) findViewById(R.id.sellprice_buy_btn);
        buyPriceSellButton = (Button) findViewById(R.id.buyprice_sell_btn);
        sellPriceSellButton = (Button) findViewById(R.id.sellprice_sell_btn);

        // Buying and selling each come at the buy price and at the sell price, four combinations
        // in all.
        buyPriceBuyButton.setOnClickListener(quickOrderClickListener);
        sellPriceBuyButton.setOnClickListener(quickOrderClickListener);
        buyPriceSellButton.setOnClickListener(quickOrderClickListener);
        sellPriceSellButton.setOnClickListener(quickOrderClickListener);
    }

    @Override
    public void initData(Bundle bundle) {
        setContentView(R.layout.trade_futures_kuaisuweituo_activity);
        initViews();
    }

    @Override
    public CharSequence getTitleText() {
        return getResources().getString(R.string.ftt_kuaisuweituo);
    }
}
