/*
 * Holdings list screen. initData picks the holdings query mode from broker flags, then sets the
 * layout, the asset view and list focus before the superclass setup. Afterwards it derives
 * showIncome from the account type and binds the three title labels. isSimpleMode refreshes the
 * asset view, requests capital, and sends one of two holdings requests to dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewIncome;
import com.wellebex.winner.application.hsactivity.trade.items.TradeZiChanView;
import com.wellebex.winner.net.TradeRequests;

public class STChiCangActivity extends TradeListActivity<SixInfoViewIncome> {

    private TradeZiChanView ziChanView;
    private boolean showIncome;

    @Override
    public void initData(Bundle extras) {
    	// Flags are checked in priority order: new-counter brokers get 1503, extended-function
    	// brokers 13008, and everything else, including the standard-holding branch, 403.
    	queryMode = 403;
    	if (WinnerApplication.getInstance().getDbManager().isNewCounterBroker() || WinnerApplication.getInstance().getDbManager().isNewCounterBrokerLite()) {
    		queryMode = 1503;
    	} else if (WinnerApplication.getInstance().getDbManager().usesExtendedFunctionIds() || WinnerApplication.getInstance().getDbManager().usesExtendedFunctionIdsV2()) {
    		queryMode = 13008;
    	}else if(WinnerApplication.getInstance().getDbManager().usesStandardHoldingQuery()){
    		queryMode = 403;
    	}
        emptyMessage = "当前您没有持仓！";
        setContentView(R.layout.trade_stock_chicang_activity);
        ziChanView = (TradeZiChanView) findViewById(R.id.trade_zichan_view);
        getCodes().setOnCreateContextMenuListener(this);
        getCodes().setTextFilterEnabled(false);
        getCodes().requestFocus();
        getCodes().requestFocusFromTouch();
        super.initData(extras);
        int type = 1;
        if (WinnerApplication.getInstance().getStorage().getCurrentSession() != null) {
        	type = WinnerApplication.getInstance().getStorage().getCurrentSession()
                    .getAccountType()
                    .getValue();
        }
        // Type 1 turns income off and type 3 turns it on; any other type, such as 2, keeps the
        // field's default false.
        if(type==1){
        	showIncome = false;
        } else if(type==3){
        	showIncome = true;
        }
        tradeTitle = "1-21-4-6";
        // titleLabels must have at least three slots.
        titleLabels[0] = (TextView) findViewById(R.id.leftview);
        titleLabels[1] = (TextView) findViewById(R.id.centerview);
        titleLabels[2] = (TextView) findViewById(R.id.rightview);
        Intent intent = getIntent();
        if (intent != null) {
            // The asset view is hidden only when the intent extra "needzichan" equals "1";
            // "1".equals also handles a missing extra.
            if ("1".equals(intent.getStringExtra("needzichan"))) {
                ziChanView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected boolean isSimpleMode() {
        ziChanView.scheduleRefresh();
        ziChanView.requestCapital();
        // Any of these three flags sends the OTC holding request with both filters null and
        // ignores showIncome; otherwise the position query carries showIncome.
        if(WinnerApplication.getInstance().getDbManager().usesExtendedFunctionIdsV2() || WinnerApplication.getInstance().getDbManager().usesExtendedFunctionIds() || WinnerApplication.getInstance().getDbManager().usesBasicHoldingQuery()){
            TradeRequests.requestOtcHolding((Handler)dataListener, (String)null, (String)null);
        } else {
            TradeRequests.requestPositionQuery(dataListener, null, showIncome);
        }
        return true;
    }
}
