/*
 * Detail view for one trade query record: initData reads a dataset index and a title string
 * resource id from the launching intent, fetches the matching packet from ActivityNavigator, and
 * shows it through DetailViewFactory. Missing extras fall back to index 0 and the app name.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.DetailViewFactory;

/**
 * 期货详情
 *
 */
public class FuturesDetailActivity extends TradeAbstractListActivity {

    TradeQuery detailQuery;
    Handler cancelHandler = new FuturesDetailCancelHandler(this);
    private int datasetIndex;
    private int titleResId;

    @Override
    public void initData(Bundle bundle) {
        setContentView(R.layout.winner_detail_activity);
        Intent intent = getIntent();
        datasetIndex = intent.getIntExtra("dataset_index", 0);
        titleResId = intent.getIntExtra("tid", R.string.app_name);
        // The packet at that index must be a TradeQuery or the cast throws.
        detailQuery = (TradeQuery) ActivityNavigator.getPacketAtIndex(datasetIndex);
        setListAdapter(DetailViewFactory.createTradeQueryView(getApplicationContext(), detailQuery));
    }

    @Override
    public CharSequence getTitleText() {
        return getResources().getString(titleResId);
    }

    @Override
    public DialogInterface.OnClickListener getOkListener() {
        return new FuturesDetailCancelListener(this);
    }

    /**
     * Cancel and OK both get a FuturesDetailCancelListener bound to this activity.
     */
    @Override
    public DialogInterface.OnClickListener getCancelListener() {
        return getOkListener();
    }

}
