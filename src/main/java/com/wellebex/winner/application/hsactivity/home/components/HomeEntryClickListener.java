/*
 * Routes each home-screen entry tap to a page, first by the clicked view's numeric id and then by
 * the target Activity class given at construction. Ids 2, 42 and 46 are handled before any Intent
 * exists. Every other tap builds one Intent for targetActivity, and the id checks may add extras
 * to it and pass it to Navigator with a route string. Some id branches return, while the rest fall
 * through to a second chain that picks a route by the class targetActivity is assignable to, in
 * places also by the app type read from the database manager. The host's activity is the context
 * for every navigation.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.help.HelpActivity;
import com.wellebex.winner.application.hsactivity.home.DesktopWebPageActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceMainActivity;
import com.wellebex.winner.application.hsactivity.quote.block.RegionActivity;
import com.wellebex.winner.application.hsactivity.quote.fund.FundMarketActivity;
import com.wellebex.winner.application.hsactivity.quote.hk.HKMainBordActivity;
import com.wellebex.winner.application.hsactivity.quote.indexs.DapanStockActivity;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;
import com.wellebex.winner.application.hsactivity.quote.outerexchange.OuterExchangeActivity;
import com.wellebex.winner.application.hsactivity.quote.outerplate.OuterPlateActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.ForeignExchangeSortActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.GlobalIndexActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.OuterDiscActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStockActivity;
import com.wellebex.winner.application.hsactivity.safe.SafeActivity;
import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.data.model.TradeSessionManager;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

class HomeEntryClickListener implements View.OnClickListener {

    /**
     * FunctionButtonsComponent 的引用.
     */
    final FunctionButtonsComponent host;

    /**
     * 目标 Activity 的类型.
     */
    final Class targetActivity;

    HomeEntryClickListener(FunctionButtonsComponent host, Class targetActivity) {
        this.host = host;
        this.targetActivity = targetActivity;
    }

    @Override
    public void onClick(View v) {
        // The app type is read on every click, even for ids that never use it. The class branches
        // below compare it with "stock", "cultural" and "future", and navigate nowhere for any
        // other value.
        String type = WinnerApplication.getInstance().getDbManager().getAppType();
        // Id 2 opens the default page and leaves before an Intent is created.
        if (v.getId() == 2) {
            ActivityNavigator.openDefaultPage(host.activity);
            return;
        }
        // Ids 42 and 46 only show a toast and open nothing.
        if (v.getId() == 42 || v.getId() == 46) {
            StringUtils.showToast("建设中");
            return;
        }
        // One Intent aimed at targetActivity is shared by all later branches. Extras put on it by
        // an id branch are still present if a class branch below also navigates with it.
        Intent intent = new Intent(host.activity.getApplicationContext(), targetActivity);
        // Ids 6, 5 and 1 navigate without returning. The targetActivity chain at the end still
        // runs for them and can issue a second navigation with the same Intent.
        if (v.getId() == 6) {
            Navigator.navigateWithIntent(host.activity, "1-13", intent);
        }
        if (v.getId() == 5) {
            Navigator.navigateWithIntent(host.activity, "1-9", intent);
        }

        if (v.getId() == 1) {
            Navigator.navigateWithIntent(host.activity, "1-7", intent);
        }

        if (v.getId() == 99) {// 股票交易
            TradeSessionManager tradeManager = WinnerApplication.getInstance().getStorage();
            // The && chain short-circuits, so a null current session falls to the else branch
            // instead of being dereferenced.
            if (tradeManager.isLoggedIn() && tradeManager.getCurrentSession() != null
                    && tradeManager.getCurrentSession().isStockAccount()) {
                if (tradeManager.getCurrentSession().isValidated()) {
                    Navigator.navigateWithIntent(host.activity, "5-1", intent);
                } else {
                    Navigator.navigateWithIntent(host.activity, "1-21-4", intent);
                }
            } else {
                // tradeType 0 is set only on the path where there is no logged-in stock-account
                // session.
                intent.putExtra("tradeType", 0);
                Navigator.navigateWithIntent(host.activity, "1-21-1", intent);
            }
        }

        // Uses the same session test as id 99. A validated session also carries the extra id
        // "1-21-1". The path without a session adds next_activity_id "1-21-11" alongside tradeType
        // 0, so the route opened there is told which page comes next.
        if (v.getId() == 100) {
            TradeSessionManager tradeManager = WinnerApplication.getInstance().getStorage();
            if (tradeManager.isLoggedIn() && tradeManager.getCurrentSession() != null
                    && tradeManager.getCurrentSession().isStockAccount()) {
                if (tradeManager.getCurrentSession().isValidated()) {
                    intent.putExtra("id", "1-21-1");
                    Navigator.navigateWithIntent(host.activity, "5-1", intent);
                } else {
                    Navigator.navigateWithIntent(host.activity, "1-21-11", intent);
                }
            } else {
                intent.putExtra("tradeType", 0);
                intent.putExtra("next_activity_id", "1-21-11");
                Navigator.navigateWithIntent(host.activity, "1-21-1", intent);
            }
        }

        // Id 16 only tags the Intent with is_kefu and relies on the targetActivity chain below to
        // navigate.
        if (v.getId() == 16) {
            intent.putExtra("is_kefu", "true");
        } else if (v.getId() == 28) { // 上海市场
            intent.putExtra("page_market", (short) 0x4200);
            intent.putExtra("page_title", "上海市场");
            Navigator.navigateWithIntent(host.activity, "1-13", intent);
            return;
        } else if (v.getId() == 29) { // 大连市场
            intent.putExtra("page_market", (short) 0x4100);
            intent.putExtra("page_title", "大连市场");
            Navigator.navigateWithIntent(host.activity, "1-13", intent);
            return;
        } else if (v.getId() == 30) { // 郑州市场
            intent.putExtra("page_market", (short) 0x4300);
            intent.putExtra("page_title", "郑州市场");
            Navigator.navigateWithIntent(host.activity, "1-13", intent);
            return;
        } else if (v.getId() == 31) { // 中金期货
            intent.putExtra("page_market", (short) 0x4500);
            intent.putExtra("page_title", "中金期货");
            Navigator.navigateWithIntent(host.activity, "1-13", intent);
            return;
        } else if (v.getId() == 91) {
            Navigator.navigateWithIntent(host.activity, "1-24", intent);
        } else if (v.getId() == 92) {
            Navigator.navigateWithIntent(host.activity, "1-25", intent);
        } else if (v.getId() == 93) {
            Navigator.navigateWithIntent(host.activity, "1-93", intent);
        } else if (v.getId() == 96) {
            Navigator.navigateWithIntent(host.activity, "1-33", intent);
        } else if (v.getId() == 97) {
            Navigator.navigateWithIntent(host.activity, "1-34", intent);
        } else if (v.getId() == 98) {
            Navigator.navigateWithIntent(host.activity, "1-91", intent);
        } else if (25 == v.getId()) {
            // When the database manager says login is required, the tap goes to a login route with
            // next_activity_id naming the page to open afterwards. Otherwise it goes straight to
            // that page. Both paths return.
            if (WinnerApplication.getInstance().getDbManager().isLoginRequired()) {
                intent.putExtra("next_activity_id", "1-22");
                Navigator.navigateWithIntent(host.activity, "1-3", intent);
            } else {
                Navigator.navigateWithIntent(host.activity, "1-22", intent);
            }
            return;
        } else if (26 == v.getId()) {
            Navigator.navigateWithIntent(host.activity, "1-23", intent);
            return;
        } else if (32 == v.getId()) {
            // navigateTo is given no Intent, so nothing put on the local Intent reaches this page.
            Navigator.navigateTo(host.activity, "1-27");
        } else if (35 == v.getId()) {
            Navigator.navigateTo(host.activity, "1-35");
        } else if (41 == v.getId()) {// 金点子资讯
            intent.putExtra("titles", "金点子咨询-2001-false");
            Navigator.navigateWithIntent(host.activity, "1-18", intent);
        } else if (43 == v.getId()) {
            Navigator.navigateTo(host.activity, "1-4-2");
        } else if (44 == v.getId()) {

            // The clicked view must be a Button here, and its label becomes the title extra. Any
            // other view type throws ClassCastException.
            intent.putExtra("title", ((Button) v).getText());
            Navigator.navigateWithIntent(host.activity, "1-44", intent);
        } else if (19 == v.getId()) {
            Navigator.navigateTo(host.activity, "1-19");
        } else if (48 == v.getId()) {
            Navigator.navigateTo(host.activity, "1-48");
        } else if (101 == v.getId()) {
            Navigator.navigateTo(host.activity, "1-36");
            return;
        } else if (102 == v.getId()) {
            intent.putExtra("market_name", "产品中心");
            Navigator.navigateWithIntent(host.activity, "1-37", intent);
        } else if (121 == v.getId()) {//免费开户
            // Ids 121 and 122 pass a page address and a window title to their own route.
            intent.putExtra("key_url", "http://broker.example/register");
            intent.putExtra("activity_title_key", "免费开户");
            Navigator.navigateWithIntent(host.activity, "1-60-1", intent);
        } else if (122 == v.getId()) {//新闻公告
            intent.putExtra("key_url", "http://broker.example/info/gonggao");
            intent.putExtra("activity_title_key", "新闻公告");
            Navigator.navigateWithIntent(host.activity, "1-60-2", intent);
        }


        // 其余入口按目标 Activity 类型跳转
        // 自选股
        if (MyStockActivity.class.isAssignableFrom(targetActivity)) {
            // isAssignableFrom also matches subclasses of each listed Activity, and only the first
            // matching branch runs. For a MyStockActivity target, stock and cultural apps split by
            // id: 10 adds type history, 45 adds type stockinfo, and any other id goes without a
            // type. A future app uses its own route.
            if (type.equals("stock") || type.equals("cultural")) {// 股票，文化版
                if (10 == v.getId()) {
                    intent.putExtra("type", "history");
                    Navigator.navigateWithIntent(host.activity, "1-12", intent);
                } else if (45 == v.getId()) {
                    intent.putExtra("type", "stockinfo");
                    Navigator.navigateWithIntent(host.activity, "1-7", intent);
                } else {
                    Navigator.navigateWithIntent(host.activity, "1-7", intent);
                }
            } else if (type.equals("future")) {// 期货
                Navigator.navigateWithIntent(host.activity, "2-4-1", intent);
            }
        } else if (InfoServiceMainActivity.class.isAssignableFrom(targetActivity)) {
            // Information targets carry info_site "HA" on the shared Intent.
            intent.putExtra("info_site", "HA");
            Navigator.navigateWithIntent(host.activity, "1-18", intent);
        } else if (DapanStockActivity.class.isAssignableFrom(targetActivity)) {
            Navigator.navigateWithIntent(host.activity, "1-8", intent);
        } else if (PaimingStockActivity.class.isAssignableFrom(targetActivity)) {// 排名点击
            if (type.equals("stock") || type.equals("cultural")) {// 股票，文化版
                Navigator.navigateWithIntent(host.activity, "1-9", intent);
            } else if (type.equals("future")) {// 期货
                Navigator.navigateWithIntent(host.activity, "2-11", intent);
            }
        } else if (OuterPlateActivity.class.isAssignableFrom(targetActivity)) {
            // OuterPlate and OuterDisc targets share one route, as do the two exchange targets
            // below.
            Navigator.navigateWithIntent(host.activity, "1-15", intent);
        } else if (OuterDiscActivity.class.isAssignableFrom(targetActivity)) {
            Navigator.navigateWithIntent(host.activity, "1-15", intent);
        } else if (OuterExchangeActivity.class.isAssignableFrom(targetActivity)) {
            Navigator.navigateWithIntent(host.activity, "1-16", intent);
        } else if (ForeignExchangeSortActivity.class.isAssignableFrom(targetActivity)) {
            Navigator.navigateWithIntent(host.activity, "1-16", intent);
        } else if (GlobalIndexActivity.class.isAssignableFrom(targetActivity)) {

            Navigator.navigateWithIntent(host.activity, "1-32", intent);
        } else if (HKMainBordActivity.class.isAssignableFrom(targetActivity)) {
            Navigator.navigateWithIntent(host.activity, "1-14", intent);
        } else if (HelpActivity.class.isAssignableFrom(targetActivity)) {// 帮助中心
            // Help is routed only for stock and future apps, so a cultural app gets no navigation
            // here, unlike the settings branch below.
            if (type.equals("stock")) {// 股票
                Navigator.navigateWithIntent(host.activity, "1-19", intent);
            } else if (type.equals("future")) {
                Navigator.navigateWithIntent(host.activity, "2-7", intent);
            }
        } else if (UserSetActivity.class.isAssignableFrom(targetActivity)) {
            // Settings use one route for stock and cultural apps and another for future apps.
            if (type.equals("stock") || type.equals("cultural")) {// 股票，文化版
                Navigator.navigateWithIntent(host.activity, "1-20", intent);
            } else if (type.equals("future")) {
                Navigator.navigateWithIntent(host.activity, "2-3", intent);
            }
        } else if (FundMarketActivity.class.isAssignableFrom(targetActivity)) {// 基金
            Navigator.navigateWithIntent(host.activity, "1-17", intent);
        } else if (RegionActivity.class.isAssignableFrom(targetActivity)) {// 地区板块
            Navigator.navigateWithIntent(host.activity, "1-10", intent);

        } else if (DesktopWebPageActivity.class.isAssignableFrom(targetActivity)) {
            Navigator.navigateWithIntent(host.activity, "2-15", intent);

        } else if (SafeActivity.class.isAssignableFrom(targetActivity)) {
            Navigator.navigateWithIntent(host.activity, "1-31", intent);
        }
    }
}
