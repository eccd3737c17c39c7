/*
 * A quote list page that switches between two column layouts. The stock layout shows price, change
 * and volume columns; the listing layout is used only for market code 12803. setupContent fills
 * both sets of parallel arrays, starts in the stock layout and asks the trade network for the
 * server time, with the reply going to a QuotationTimeSyncHandler. getLabels builds tabs from the
 * "sort_market" config, and each menu pick swaps the active arrays before calling
 * changeMarketColumns. onNewIntent reapplies the current market and layout.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.macs.MacsGetSysTimePacket;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractSinglePageHListActivity;
import com.wellebex.winner.application.hsactivity.base.callback.ListHost;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.net.TradeNetwork;

import java.util.ArrayList;
import java.util.HashMap;

public class QuotationActivity extends AbstractSinglePageHListActivity implements ListHost {
    /**
     * The stock* and index* fields form two layouts; handleMenuItemClick copies the references of
     * one set into titles, columnIds, sortFieldBytes and columnTypes.
     */
    int[] stockColumnIds;
    int[] indexColumnIds;
    byte[] stockSortTypes;
    byte[] indexSortTypes;
    String[] stockColumnNames;
    byte[] stockColumnTypes;
    byte[] indexColumnTypes;
    String[] indexColumnNames;
    HashMap<String, String> subMarketNames = new HashMap<String, String>();
    private String marketName;
    private ViewPredicate subMarketListener;
    private ArrayList<String> marketNames = new ArrayList<String>();
    private int maxTopMarkets = 3;

    String otherLabel = "其他";

    ArrayList<String> subMarketItems = new ArrayList<String>();

    /**
     * Posts a system-time request packet; the reply is delivered to serverTimeHandler rather than
     * returned here.
     */
    private void requestServerTime() {
        MacsGetSysTimePacket packet = new MacsGetSysTimePacket();
        INetworkEvent event = EventFactory.getEvent();
        event.setBizPacket(packet);
        TradeNetwork.postEvent(event, serverTimeHandler);
    }

    /**
     * As a field initializer this runs when the activity is constructed, so it is set before
     * setupContent calls requestServerTime.
     */
    private Handler serverTimeHandler = new QuotationTimeSyncHandler(this);

    @Override
    protected void setupContent() {
        requestServerTime();
        stockColumnNames = new String[]{"名称", "现价", "涨跌", "涨幅", "昨收", "成交量", "成交额",
                "最高", "最低", "振幅", "换手", "量比"};
        indexColumnNames = new String[]{"名称", "最新价", "报价时间", "挂牌日期", "挂牌价格",
                "保证金比例", "挂牌截止", "挂牌剩余", "补款截止", "补款剩余"};
        // The active fields start as references to the stock arrays, so the first page shows the
        // stock layout.
        titles = stockColumnNames;

        stockColumnIds = new int[]{-1, 10049, 10050, 10057, 10059, -1, 10067,
                10053, 10054, 10070, 10122, 10060};

        indexColumnIds = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

        columnIds = stockColumnIds;

        stockSortTypes = new byte[]{1, 49, 2, 50, 51, 47, 48, 7, 40, 41, 14, 12,
                3, 93, 72};

        indexSortTypes = new byte[]{1,
                -1, -2, -3, -4, -5, -6, -7, -8};

        sortFieldBytes = stockSortTypes;

        stockColumnTypes = new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 12, 13};

        indexColumnTypes = new byte[]{0, 1, 72, 64, 65, 66, 67, 68, 69, 70, 71};

        columnTypes = stockColumnTypes;

        sortColumnIndex = 3;
        sortFieldId = 10057;
        totalCount = false;
        // The first tab starts selected, matching the first config entry that getLabels makes the
        // current market.
        menuView.selectTab(0);
    }

    /**
     * Every item is handled as a sub-market node: the view must be a TextView and the node tag an
     * Integer, or the casts throw. The tapped text becomes the market name, and true is returned
     * in all cases.
     */
    @Override
    protected boolean handleMenuItemClick(View item, MenuNode node) {
        String currentSort = ((TextView) item).getText().toString();
        short marketCode = (short) ((Integer) node.getTag()).intValue();
        // market 12803 is shown with the listing columns
        if (marketCode == 12803) {
            titles = indexColumnNames;
            columnIds = indexColumnIds;
            sortFieldBytes = indexSortTypes;
            columnTypes = indexColumnTypes;

            // Listing mode sorts on column 0; the stock layout sorts on column 3, 涨幅, whose id
            // matches sortFieldId 10057.
            sortColumnIndex = 0;
            sortFieldId = 10058;

            setListingMode(true);

        } else {
            titles = stockColumnNames;
            columnIds = stockColumnIds;
            sortFieldBytes = stockSortTypes;
            columnTypes = stockColumnTypes;

            sortColumnIndex = 3;
            sortFieldId = 10057;

            setListingMode(false);
        }
        // The menu is refreshed first, then the arrays just selected are passed to
        // changeMarketColumns together with the market code.
        menuView.refresh();
        changeMarketColumns(marketCode, currentSort, titles, columnIds, columnTypes);
        return true;
    }

    /**
     * Up to three "name-code" entries from "sort_market" become tabs, and the first of them
     * becomes the current market. Entries from the fourth on go into the more menu behind an
     * otherLabel tab. Five entries give four tabs, the last being 其他.
     */
    @Override
    public String[] getLabels() {
        String[] defaultMarkets = getWinnerApplication().getConfig().getValue("sort_market")
                .split(",");

        for (int i = 0; i < defaultMarkets.length && i < maxTopMarkets; i++) {
            String[] split = defaultMarkets[i].split("-");

            String marketName = split[0];
            String marketId = split[1];
            marketNames.add(marketName);
            subMarketNames.put(marketName, marketId);
        }
        this.sortName = defaultMarkets[0].split("-")[0];
        // Short.decode also reads 0x-prefixed hex, so a code written "0x3203" yields 12803, the
        // listing-mode market.
        this.marketType = Short.decode(defaultMarkets[0].split("-")[1]);

        for (int i = 3; i < defaultMarkets.length; i++) {
            subMarketItems.add(defaultMarkets[i]);
        }

        if (subMarketItems.size() > 0) {
            marketNames.add(otherLabel);
            ArrayList<MenuNode> subMarketMenuList = new ArrayList<MenuNode>();
            for (String item : subMarketItems) {
                String[] it = item.split("-");
                String label = it[0];
                String value = it[1];
                subMarketMenuList.add(new MenuNode(R.string.mt_stockSubMarket, label, 0,
                        Integer.decode(value)));
            }
            showMoreMenuItems(subMarketMenuList.toArray(new MenuNode[0]),
                    0x14, 3, 3, 3);
        }
        return marketNames.toArray(new String[0]);

    }

    @Override
    public ViewPredicate getAdapter() {
        if (subMarketListener == null) {
            subMarketListener = new QuotationListener(this);
        }
        return subMarketListener;
    }

    @Override
    public ViewGroup getContainer() {
        return null;
    }

    @Override
    public ArrayList<Integer> getSelectedIndexes() {
        ArrayList<Integer> selectedIndexes = new ArrayList<Integer>();
        selectedIndexes.add(3);
        return selectedIndexes;
    }

    /**
     * Nothing reads the new intent's extras here. After the more menu is dismissed, the current
     * marketType and whichever layout arrays are active are reapplied.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        setMenuVisibility(dismissListMoreMenu());
        changeMarketColumns(marketType, marketName, titles, columnIds, columnTypes);
    }
}
