/*
 * Grid of trade functions for the current account, built from MainMenuHelper's menu for the
 * account's trade type. Labels "1-21-4", "1-21-9" and "1-21-24" are filtered out. Each entry
 * becomes a HomeEntry in a NineCaseAdapter, and every cell shares one click listener. The grid is
 * rebuilt on onNewIntent, and a visible logout button clears the session and closes the page.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeRouter;
import com.wellebex.winner.application.widget.HsNinecaseView;
import com.wellebex.winner.application.widget.NineCaseAdapter;
import com.wellebex.winner.model.HomeEntry;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.util.MainMenuHelper;

import java.util.ArrayList;
import java.util.List;

public class TradeFuctionGuideActivity extends TradeAbstractActivity implements
        TradeRouter {


    private View.OnClickListener itemClickListener = new GuideItemClickListener(this);

    /**
     * 当前账号的交易类型，对应交易菜单
     */
    final String getCurrentTradeType() {
        // Requires a stored current user. Precedence is futures, then margin, then option, then
        // general, so a user flagged both futures and margin gets "futures".
        boolean isFuturesUser = getWinnerApplication().getStorage().getCurrentUser().isRiskLevelTwo();
        boolean isMarginUser = getWinnerApplication().getStorage().getCurrentUser().isRiskLevelThree();
        boolean isOptionUser = getWinnerApplication().getStorage().getCurrentUser().isRiskLevelFour();
        return isFuturesUser ? "futures" : (isMarginUser ? "margin" : (isOptionUser ? "option" : "general"));
    }

    /**
     * 注销当前账号并关闭本页
     */
    final void logout() {
        getWinnerApplication().getStorage().clearSession();
        finish();
    }

    private void loadGuideItems() {
        HsNinecaseView ninecaseView = (HsNinecaseView) findViewById(R.id.hsninecseview);
        NineCaseAdapter dataAdapter = new NineCaseAdapter(this);

        List<HomeEntry> items = new ArrayList<HomeEntry>();
        for (MenuNode item : MainMenuHelper.getInstance().getMenuItemList(getCurrentTradeType())) {
            String label = item.getLabel();
            // These three labels are never shown in this grid.
            if (!label.equals("1-21-4") && !label.equals("1-21-9")
                    && !label.equals("1-21-24")) {
                HomeEntry home = HomeEntry.create(label,
                        item.title);
                home.iconRes = item.id;
                if (home != null) {
                    items.add(home);
                }
            }
        }
        // Every cell gets the same listener, so it must tell cells apart from the clicked view.
        dataAdapter.setData(items, itemClickListener);
        ninecaseView.setAdapter(dataAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.trade_guide_activity);

        loadGuideItems();

        findViewById(R.id.loginout_btn).setVisibility(View.VISIBLE);
        findViewById(R.id.loginout_btn).setOnClickListener(
                new LogoutClickListener(this));
    }

    @Override
    protected boolean updateTabVisibility() {
        // Keeps the parent's result, but always hides the bottom layout and menu codes and shows
        // quoteFunctions.
        boolean value = super.updateTabVisibility();
        mainDownLayout.setVisibility(View.GONE);
        quoteFunctions.setVisibility(View.VISIBLE);
        menuCodes.setVisibility(View.GONE);
        return value;
    }

    @Override
    public CharSequence getTitleText() {
        return "更多交易";
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the grid when the activity is reused, so it follows the current user's trade
        // type.
        loadGuideItems();
    }
}
