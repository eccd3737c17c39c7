/*
 * Sets up the single-page list screen for the Shanghai–Hong Kong connect market. setupContent
 * fills the column titles, column ids, sort field bytes and column types for the base list
 * activity, picks the default sort field and order, then sets the market through initMarket. A new
 * intent resets the market and reloads it through changeMarket, and each resume shows the market
 * name again.
 */
package com.wellebex.winner.application.hsactivity.quote.hk_sh;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractSinglePageHListActivity;
import com.wellebex.winner.model.QuoteItem;

import java.util.ArrayList;
import java.util.List;

// 沪港通
public class HkShMainBordActivity extends AbstractSinglePageHListActivity {
    
    private String marketName;

    private boolean initialized = true;
    
    protected List<QuoteItem> items = new ArrayList<QuoteItem>();

    private void initMarket(){
        this.marketName = "沪港通";
        this.marketType = 9729;
    }

    @Override
    protected void setupContent() {
        this.titles = new String[]{
                "证券名称", "最新", "涨跌", "涨幅", "昨收", "成交量", //
                "成交额", "最高", "最低", "振幅", "量比", "换手", "市盈", "市净率" //
        };
        this.columnIds = new int[]{
                -1, 10049, 10050, 10057, 10059, -1, //
                10067, 10053, 10054, 10070, -1, 10122, -1, -1 //
        };
        this.sortFieldBytes = new byte[]{
                1, 49, 2, 50, 51, 47, //
                48, 7, 40, 41, 14, 12, 3, 93, 72 //
        };
        this.columnTypes = new byte[]{
                0, 1, 2, 3, 4, 5, //
                6, 7, 22, 23, 10, 13, 12, 15, 16 //
        };
        this.sortFieldId = 10057;
        this.sortOrder = 3;
        
        initMarket();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the one that
        // started the activity.
        setIntent(intent);
        initMarket();
        changeMarket(9729, "沪港通");
    }

    @Override
    protected void onResume() {
        super.onResume();
        showMessage("沪港通");
        sortName = "沪港通";
    }
}
