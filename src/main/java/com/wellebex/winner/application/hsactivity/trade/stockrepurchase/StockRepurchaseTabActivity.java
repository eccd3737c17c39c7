/*
 * Hosts five tabs in a ViewPager under a ScrollMenuBar. The first tab is a RepurchaseProductView;
 * the other four are the decor views of activities started through a LocalActivityManager under
 * the ids B, E, C and D. currentTab starts at 0 and is changed only through the listeners, which
 * receive this activity. It picks which tab onResume refreshes and whether onActivityResult
 * forwards a result to the return page.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.info.item.ScrollMenuBar;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.RepurchaseProductView;
import com.wellebex.winner.application.items.ViewListAdapter;

import java.util.ArrayList;

public class StockRepurchaseTabActivity extends TradeAbstractActivity {


    ViewPager viewPager;
    ScrollMenuBar menuBar;
    RepurchaseProductView productView;
    int currentTab;

    LocalActivityManager localActivityManager;


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The manager is built in single mode and receives the saved state before any child
        // starts, so children are created against it.
        localActivityManager = new LocalActivityManager(this, true);
        localActivityManager.dispatchCreate(savedInstanceState);
        setContentView(R.layout.stock_tab_activity);
        menuBar = (ScrollMenuBar) findViewById(R.id.top_bar);
        viewPager = (ViewPager) findViewById(R.id.viewpage);
        viewPager.setOnPageChangeListener(new StockRepurchasePageChangeListener(this));
        initTabs();
    }

    /**
     * Returns null when there is no manager; otherwise it starts the child under that id and
     * returns its window's decor view for use as a pager page.
     */
    private View startTabActivity(String id, Intent intent) {
        if (localActivityManager == null) {
            return null;
        }
        return localActivityManager.startActivity(id, intent).getDecorView();
    }

    public void initTabs() {
        // Titles follow the order in which views are added below, so title i belongs to page i;
        // reordering one without the other mismatches them.
        menuBar.setMenuTitles(new String[]{"融资", "归还", "展期", "补仓", "我的质押"});
        menuBar.setOnMenuCheckedListener(new StockRepurchaseRadioListener(this));

        ArrayList<View> views = new ArrayList<>();
        productView = new RepurchaseProductView(this);
        views.add(productView);

        Intent norIntent = null;
        View local = null;

        // Each child gets isview set to "true". The ids B, E, C and D are the keys later passed to
        // getActivity.
        norIntent = new Intent(this, RepurchaseReturnEntrustPage.class);
        norIntent.putExtra("isview", "true");
        local = startTabActivity("B", norIntent);
        views.add(local);

        norIntent = new Intent(this, RepurchaseZhanqiActivity.class);
        norIntent.putExtra("isview", "true");
        local = startTabActivity("E", norIntent);
        views.add(local);

        norIntent = new Intent(this, RepurchaseBucangActivity.class);
        norIntent.putExtra("isview", "true");
        local = startTabActivity("C", norIntent);
        views.add(local);

        norIntent = new Intent(this, MyRepurchaseActivity.class);
        norIntent.putExtra("isview", "true");
        local = startTabActivity("D", norIntent);
        views.add(local);

        ViewListAdapter viewAdapter = new ViewListAdapter();
        viewAdapter.setViews(views);
        // The adapter pages through the five views in the order they were added.
        viewPager.setAdapter(viewAdapter);

    }


    @Override
    protected void onResume() {
        super.onResume();
        switch (currentTab) {
            case 0:
                productView.loadProducts();
                break;
            // Tab 1 gets no refresh call here.
            case 1:
                break;
            case 2:
                ((TradeAbstractListActivity) localActivityManager.getActivity("E")).updateState();
                break;
            case 3:
                ((TradeAbstractListActivity) localActivityManager.getActivity("C")).updateState();
                break;
            case 4:
                ((MyRepurchaseActivity) localActivityManager.getActivity("D")).queryDebt();
                break;
        }
    }

    @Override
    public CharSequence getTitleText() {
        return "股票质押";
    }

    /**
     * The call goes directly to the child's onActivityResult without calling super. Results that
     * arrive on any other tab are dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // only the return tab waits for a result
        if (1 == currentTab) {
            ((RepurchaseReturnEntrustPage) localActivityManager.getActivity("B")).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The embedded tab pages go with the screen; none is started when initData was skipped.
        if (localActivityManager != null) {
            // isFinishing() tells the manager whether the child activities are being finished
            // along with this one.
            localActivityManager.dispatchDestroy(isFinishing());
        }
    }
}
