/*
 * Configures the stock option quote list for AbstractBaseHListActivity with column titles, their
 * field ids, sort fields, the default sort and the market type.
 */
package com.wellebex.winner.application.hsactivity.quote.option;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractBaseHListActivity;

public class StockOptionActivity extends AbstractBaseHListActivity {
    @Override
    protected void setupContent() {
        this.titles = new String[]{"名称", "最新", "涨跌", "涨幅", "昨收", "成交量", "今开", "最高", "最低", "昨结算", "到期时间", "行权价"};
        // Paired by index with titles, twelve entries each; -1 marks the name, expiry time and
        // exercise price columns, which have no field id.
        this.columnIds = new int[]{-1,
                10049, 10050, 10057, 10059, 10051, 10048, 10053, 10054, 10180, -1, -1};
        this.sortFieldBytes = new byte[]{1, 49, 2, 77, 50, 46, 47, 48, 117, 72};
        this.columnTypes = new byte[]{0, 1, 2, 3, 4, 5, 6, 21, 22, 23, 24, 46, 47};
        this.sortFieldId = 10058;
        this.sortName = "股票期权";
        // The default sort uses column 0 with sortFieldId, shown under the label in sortName.
        this.sortColumnIndex = 0;
        this.marketType = 28672;
    }
}
