/*
 * Lists market indexes whose codes come from a comma-separated string kept in the config manager.
 * parseIntent picks the page title and the config key pageKey from the intent, and
 * loadCachedIndexes reads the codes stored under that key into codeList. updateItemCount then
 * copies the list size into securityTotal. setupContent and onNewIntent both run these three steps
 * in that order.
 */
package com.wellebex.winner.application.hsactivity.quote.indexs;

import android.content.Intent;
import android.os.Bundle;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractSinglePageHListActivity;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

public class DapanStockActivity extends AbstractSinglePageHListActivity {

    /**
     * Config key of the cached code list; parseIntent replaces it before each load.
     */
    public String pageKey = "page_indexs";

    /** 显示表头 */
    boolean showHeader;

    /**
     * Rebuilds codeList from the cached string, skipping entries for which parseCodeInfo returns
     * null; a missing or empty string leaves codeList as it was. For example, a cache of three
     * entries where one fails to parse gives a list of two.
     */
    private void loadCachedIndexes() {
        String cacheString = getWinnerApplication().getConfigManager().getString(pageKey);

        if (cacheString == null || cacheString.length() == 0)
            return;
        String[] stockItemStr = cacheString.split(",");
        // An existing list is cleared and reused rather than replaced.
        if (codeList == null)
            codeList = new ArrayList<CodeInfo>();
        else
            codeList.clear();
        for (String stock : stockItemStr) {
            CodeInfo ci = StringUtils.parseCodeInfo(stock);

            if (ci != null)
                codeList.add(ci);
        }
    }

    /**
     * Any exception from loading is caught and reported as a message, so a bad cache does not
     * abort setupContent or onNewIntent.
     */
    private void loadIndexesSafely() {
        try {
            loadCachedIndexes();
        } catch (Exception e) {
            showMessage("指数缓存出错！");
            e.printStackTrace();
        }
    }

    @Override
    protected void setupContent() {
        // Only the first column's title depends on login state.
        if (WinnerApplication.getInstance().getDbManager().isLoggedIn()) {
            this.titles = new String[]{"名称", "最新", "涨跌", "涨幅", "昨收", "成交量", // 
                    "成交额", "最高", "最低", "振幅", "量比" //
            };
        } else {
            this.titles = new String[]{
                    "证券名称", "最新", "涨跌", "涨幅", "昨收", "成交量", //
                    "成交额", "最高", "最低", "振幅", "量比" //
            };
        }

        this.columnIds = new int[]{
                -1, 10049, 10050, 10057, -1, 10051, //
                10067, -1, -1, -1, -1 //
        };
        this.sortFieldBytes = new byte[]{
                1, 49, 72, 2, 50, 51, //
                47, 48, 3, 93, 72, //
        };
        this.columnTypes = new byte[]{
                0, 1, 2, 3, 4, 5, //
                6, 7, 22, 23, 10, 13 //
        };
        this.marketType = -1;

        // parseIntent must come first because it sets the pageKey that the cache is read from.
        parseIntent(getIntent());
        loadIndexesSafely();
        this.sortOrder = 0;
        this.sortFieldId = 0;
        this.showHeader = true;
        updateItemCount();
    }

    protected void updateItemCount() {
        // The total keeps its previous value while codeList is null.
        if (codeList != null)
            securityTotal = codeList.size();
    }

    /**
     * Sets the title (sortName) and pageKey from the "index_type" extra; an unknown or absent type falls back
     * to the general index page.
     */
    protected void parseIntent(Intent intent) {
        String title = "大盘指数";

        final Bundle bundle = intent.getExtras();
        if (bundle != null) {
            final String index = bundle.getString("index_type");
            if (index != null) {
                if (index.equals("sz_indexs")) {
                    title = "上证指数";
                    pageKey = "sz_indexs";
                } else if (index.equals("zz_indexs")) {
                    title = "中证指数";
                    pageKey = "zz_indexs";
                } else {
                    title = "大盘指数";
                    pageKey = "page_indexs";
                }
            } else {
                // Without index_type, a logged-in user's title may come from the quote_function
                // config, read as comma-separated key:name pairs. The first pair whose key is 1-8
                // sets sortName directly and returns, skipping the assignment at the end.
                if (WinnerApplication.getInstance().getDbManager().isLoggedIn()) {
                    String function = WinnerApplication.getInstance().getConfigManager().getString("quote_function");
                    String[] funcPairs = function.split(",");
                    for (int i = 0; i < funcPairs.length; i++) {
                        String[] funcTitleAndCode = funcPairs[i].split(":");
                        if (funcTitleAndCode.length >= 2) {
                            if (funcTitleAndCode[0].equals("1-8")) {
                                sortName = funcTitleAndCode[1];
                                pageKey = "page_indexs";
                                return;
                            }
                        }
                    }
                }
                title = "大盘指数";
                pageKey = "page_indexs";
            }
        } else {
            title = "大盘指数";
            pageKey = "page_indexs";
        }
        // Every other path ends here, so sortName always gets the chosen title.
        sortName = title;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Repeats setupContent's parse, load and count steps for the new intent, then shows the
        // current title.
        parseIntent(intent);
        loadIndexesSafely();
        updateItemCount();
        showMessage(getTitleText().toString());
    }
}
