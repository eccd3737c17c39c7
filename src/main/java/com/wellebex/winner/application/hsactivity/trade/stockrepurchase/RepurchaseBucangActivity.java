/*
 * Lists repurchase contracts open for a top-up, using the parent list page with a button on each
 * row. isSimpleMode sends the contract query with type "32" through the data listener under the
 * key "01" and returns true. All row buttons share one click listener that is built on first use.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseHetongQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewBsName;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;

public class RepurchaseBucangActivity extends TradeListActivity<SixInfoButtonViewBsName> {

    private View.OnClickListener clickListener10;

    @Override
    public String checkListView() {
        return "补仓";
    }

    @Override
    protected boolean isSimpleMode() {
        showProgress();

        RepurchaseHetongQuery clQuery = new RepurchaseHetongQuery();
        clQuery.setQueryType("32");
        clQuery.setBeginDate("");
        clQuery.setEndDate("");
        TradeRequests.sendTablePacketWithKey(clQuery, dataListener, true, "01");
        return true;
    }

    @Override
    public View.OnClickListener getButtonClickListener() {
        // Built once and then returned on every later call, so all row buttons share one instance.
        if (clickListener10 == null) {
            clickListener10 = new RepurchaseBucangItemClickListener(this);
        }

        return clickListener10;
    }

    @Override
    public void initData(Bundle bundle) {
        // The query mode, empty message and layout are set before the parent initialisation; the
        // title code and button mode are set after it.
        queryMode = 7786;
        emptyMessage = "";
        this.setContentView(R.layout.trade_withdraw_activity);
        super.initData(bundle);
        tradeTitle = "1-21-4-5";
        useButtonView = true;

    }

    @Override
    public CharSequence getTitleText() {
        return "";
    }
}
