/*
 * A ranked quote list page that takes its market from the launching intent or, failing that, from
 * the first entry of the comma-separated "sort_market" config. It then lays out futures-style or
 * standard columns according to that market type. getLabels builds the tabs: up to three
 * configured markets become tabs, and any further entries go into a more menu reached through an
 * extra otherLabel tab. Tab taps go to the listener returned by getAdapter, and menu picks go to
 * handleMenuItemClick, which switches market through changeMarket. onNewIntent rereads the intent
 * and reapplies the market.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractSinglePageHListActivity;
import com.wellebex.winner.application.hsactivity.base.callback.ListHost;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.DetailViewFactory;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaimingStraitActivity extends AbstractSinglePageHListActivity implements ListHost {
    /**
     * Created on the first getAdapter call and reused afterwards.
     */
    ViewPredicate subMarketListener;
    protected List<QuoteItem> dataList = new ArrayList<QuoteItem>();

    private boolean initialLoad = true;

    private String marketName;
    /**
     * Text of the extra tab that getLabels appends when the config lists more than three markets.
     */
    String otherLabel = "其他";
    /**
     * Maps each tab name to the code text that followed "-" in its config entry, kept as a string.
     */
    HashMap<String, String> subMarketNames = new HashMap<String, String>();
    /**
     * Raw "name-code" config entries from the fourth one onward, shown as items in the more menu.
     */
    ArrayList<String> subMarketItems = new ArrayList<String>();

    private int maxTopMarkets = 3;

    /**
     * Tab labels in display order; getLabels appends to it, and initMarketFromIntent looks names
     * up here to choose a tab.
     */
    ArrayList<String> marketNames = new ArrayList<String>();

    // columns for futures markets (open interest, settlement price)
    private void initStockColumns() {
        titles = new String[] { "名称", "最新", "涨跌", "均价", "涨幅", "委买价", "委买量",
                "委卖价", "委卖量", "总手", "持仓", "日增仓", "开盘", "最高", "最低", "昨结算价", "昨收",
                "振幅" };
        columnIds = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
                -1, -1, -1, -1, -1, -1 };
        sortFieldBytes = new byte[] { 1, 49, 2, 50, 51, 47, 48, 7, 46, 98, 84, 40,
                41, 14, 12, 3, 93, 72, 52, 53, 62, 63, 77, 78 };
        columnTypes = new byte[] { 0, 1, 2, 3, 20, 4, 52, 53, 62, 63, 18, 19, 17,
                21, 22, 23, 24, 5, 10 };
        // In this layout sortColumnIndex 3 falls on 均价, and sortFieldId is 10058 rather than the
        // standard layout's 10057.
        sortFieldId = 10058;
        sortColumnIndex = 3;
    }

    private void initMarketColumns() {
        titles = new String[] { "名称", "最新", "涨跌", "涨幅", "昨收", "成交量", "成交额",
                "最高", "最低", "振幅", "量比", "换手" };
        columnIds = new int[] { -1, 10049, 10050, 10057, 10059, -1, 10067, 10053,
                10054, 10070, 10060, 10122 };

        sortFieldBytes = new byte[] { 1, 49, 2, 50, 51, 47, 48, 7, 40, 41, 14, 12,
                3, 93, 72 };

        columnTypes = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 12 };
        // sortColumnIndex 3 is 涨幅, whose columnIds entry is the same 10057 used as sortFieldId.
        sortFieldId = 10057;
        sortColumnIndex = 3;
    }

    /**
     * Chooses the market from the intent's "market_name" and "market_type" extras. Without a name,
     * the first "name-code" entry of "sort_market" is used, but only while sortName is still
     * empty, so a market already chosen survives. With a name, 上证A股 and 深证A股 select tab 0, other
     * names select their index in marketNames, and a name not found selects tab maxTopMarkets.
     * marketType falls back to 4353 when the extra is absent.
     */
    private void initMarketFromIntent() {
        Intent intent = getIntent();
        marketName = intent.getStringExtra("market_name");
        if (marketName == null) {
            String[] defaultMarkets = getWinnerApplication().getConfig().getValue("sort_market")
                    .split(",");

            if (this.sortName == null || this.sortName.equals("")) {
                this.sortName = defaultMarkets[0].split("-")[0];
                // Short.decode accepts decimal, 0x-prefixed hex and 0-prefixed octal, so
                // "X-0x1101" gives marketType 4353; an entry with no "-" makes split(...)[1] throw
                // ArrayIndexOutOfBoundsException.
                this.marketType = Short.decode(defaultMarkets[0].split("-")[1]);
            }
            marketName = this.sortName;

        } else {
            int markIndex = 0;
            if (!marketName.equals("上证A股") && !marketName.equals("深证A股")) {
                markIndex = marketNames.indexOf(marketName);
                if (markIndex == -1) {
                    // With three tabs before it, index 3 is the otherLabel tab, so names outside
                    // the top markets land there.
                    menuView.selectTab(maxTopMarkets);
                } else {
                    menuView.selectTab(markIndex);
                }
            } else {
                menuView.selectTab(markIndex);
            }
            this.sortName = marketName;
            this.marketType = intent.getShortExtra("market_type",
                    (short) 4353);
        }
    }

    @Override
    protected void setupContent() {
        // The intent is read before the columns are chosen, so the layout follows its marketType.
        initMarketFromIntent();
        if (StringUtils.isFuturesMarket(marketType)) {
            initStockColumns();
        } else {
            initMarketColumns();
        }
    }

    /**
     * mt_ShiChang opens the more menu. mt_stockSubMarket switches to the market whose code is the
     * node's Integer tag. The market is named with the trimmed type name from
     * QuoteSimpleInitPacket when that code is known, and with the node's title otherwise. Any
     * other item returns false.
     */
    @Override
    protected boolean handleMenuItemClick(View item, MenuNode node) {
        switch (node.getTitleResId()) {
            case R.string.mt_ShiChang:
                ArrayList<MenuNode> subMarketList = DetailViewFactory
                        .getSubMarketList(4096);
                MenuNode[] subMenuNodeArray = new MenuNode[subMarketList.size()];
                for (int i = 0; i < subMenuNodeArray.length; i++) {
                    subMenuNodeArray[i] = subMarketList.get(i);
                }

                showMoreMenu();

                return true;
            case R.string.mt_stockSubMarket:
                // The (short) cast keeps the low 16 bits, so a tag such as 4353 passes through
                // unchanged while one above 32767 becomes negative.
                short secuType = (short) ((Integer) node.getTag()).intValue();
                SimpleSecuType simpleSecuType = QuoteSimpleInitPacket
                        .getInstance().getSecuType(secuType);
                if (simpleSecuType != null) {
                    changeMarket(secuType, simpleSecuType.typeName.trim());
                    menuView.refresh();
                } else {
                    changeMarket(secuType, node.getTitle(this).toString());
                    menuView.refresh();
                }
                return true;
        }
        return false;
    }

    /**
     * Builds the tab labels from "sort_market", whose entries have the form "name-code". The first
     * three entries become tabs; the rest go into the more menu behind an otherLabel tab. For
     * "A-1,B-2,C-3,D-4,E-5" the tabs are A, B, C and 其他, and the menu holds D and E. With three or
     * fewer entries there is no 其他 tab and no menu.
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

        // Resets the current market to the first configured entry on every call.
        this.sortName = defaultMarkets[0].split("-")[0];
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
                // The node keeps the decoded code as its tag, which handleMenuItemClick later
                // reads back as the market type.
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
            subMarketListener = new PaimingStraitListener(this);
        }
        return subMarketListener;
    }

    @Override
    public ViewGroup getContainer() {
        return null;
    }

    /**
     * Returns a new single-element list holding 3 on each call.
     */
    @Override
    public ArrayList<Integer> getSelectedIndexes() {
        ArrayList<Integer> selectedIndexes = new ArrayList<Integer>();
        selectedIndexes.add(3);
        return selectedIndexes;
    }

    /**
     * setIntent must come before initMarketFromIntent, which reads getIntent(), so the new extras
     * drive the market switch; the more menu is dismissed before changeMarket runs.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initMarketFromIntent();

        setMenuVisibility(dismissListMoreMenu());
        changeMarket(marketType, marketName);
    }
}
