/*
 * Shows the detail of one TradeQuery result as a list built by DetailViewFactory. The packet is
 * taken from ActivityNavigator at the "dataset_index" intent extra (default 0). The title is the
 * string resource passed as "tid", or the stock detail title when none is given.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.DetailViewFactory;

public class TradeDetailActivity extends TradeAbstractListActivity {
    private int titleResId;

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.winner_detail_activity);
        Intent intent = getIntent();
        TradeQuery data = (TradeQuery) ActivityNavigator
                .getPacketAtIndex(intent.getIntExtra(
                        "dataset_index", 0));

        setListAdapter(DetailViewFactory.createTradeQueryView(
                getApplicationContext(), data));
        titleResId = intent.getIntExtra("tid",
                R.string.stock_detail_activity_title);
    }

    /**
     * Detail rows are display only, so clicks do nothing.
     */
    @Override
    protected void onListItemClick(ListView list, View view, int position,
            long ids) {
    }

    @Override
    public CharSequence getTitleText() {
        return getResources().getString(titleResId);
    }
}
