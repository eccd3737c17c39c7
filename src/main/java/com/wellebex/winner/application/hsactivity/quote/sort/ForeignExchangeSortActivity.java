/*
 * Sortable foreign exchange quote list with market tabs. getLabels builds the tabs from the secu
 * market list, keeping market types from 0x8000 up to but not including 0x8FFF. The first three
 * become tabs, and when there are more, an "其他" tab plus a more-menu holds the rest. initMoreMenu
 * picks the starting market from the intent or from the first matching market, and
 * handleMenuItemClick switches market from the more-menu. onNewIntent repeats the selection for a
 * new intent, and ForeignExchangeClickHandler serves as the tab predicate.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuMarketData;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractBaseHListActivity;
import com.wellebex.winner.application.hsactivity.base.activity.PageData;
import com.wellebex.winner.application.hsactivity.base.callback.ListHost;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.DetailViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 外汇
 * 
 * 
 */
public class ForeignExchangeSortActivity extends AbstractBaseHListActivity implements ListHost {

    private static final int Max_VISIBLE_TAB = 3;

    private boolean firstLoad = true;

    protected List<QuoteItem> marketItems = new ArrayList<QuoteItem>();

    String otherLabel = "其他";

    /**
     * Tab title to market type, filled by getLabels only for the visible tabs.
     */
    HashMap<String, Integer> marketTypeMap = new HashMap<String, Integer>();

    /**
     * Titles of the markets past the visible tabs, the ones listed in the more-menu.
     */
    ArrayList<String> subMarketNames = new ArrayList<String>();

    private int maxVisibleTabs = Max_VISIBLE_TAB;

    /**
     * Tab titles in display order; they end with otherLabel when there are more markets than
     * visible tabs.
     */
    ArrayList<String> tabNames = new ArrayList<String>();

    ViewPredicate marketTabs;

    private String marketName;

    @Override
    protected void setupContent() {
        titles = new String[] { "现价", "涨跌幅", "涨跌", "买价", "卖价", "昨收", "今开", "最高", "最低", "振幅" };
        sortFieldBytes = new byte[] { 1, 49, 2, 79, 46, 78, 50, 51, 47, 48, 40, 41, 53, 63 };
        columnIds = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
        columnTypes = new byte[] { 0, 1, 2, 4, 3, 43, 44, 5, 21, 22, 23, 10 };
        sortFieldId = 10058;
        sortColumnIndex = 2;
        initMoreMenu();
    }

    /**
     * Sets sortName, marketType and marketName from the intent's "market_name" and "market_type"
     * extras. Without a name, they come from the first market in the 0x8000 range, and marketName
     * takes whatever sortName holds after that scan.
     */
    private void initMoreMenu() {
        Intent i = getIntent();
        marketName = i.getStringExtra("market_name");

        if (marketName == null) {
            List<SimpleSecuMarketData> secuMarketList = QuoteSimpleInitPacket.getInstance().getSecuMarketList();
            for (SimpleSecuMarketData data : secuMarketList) {
                if (data.secuCRC.marketType >= 0x8000 && data.secuCRC.marketType < 0x8FFF) {
                    this.sortName = data.typeName.trim();
                    this.marketType = data.secuCRC.marketType;
                    break;
                }
            }
            marketName = sortName;

        } else {
            int selectedIndex = 0;
            // Both A-share names select tab 0. A name missing from tabNames selects index
            // maxVisibleTabs, which is the "其他" tab when getLabels added it after three tabs.
            if (marketName.equals("上证A股") || marketName.equals("深证A股")) {
                menuView.selectTab(selectedIndex);
            } else {
                selectedIndex = tabNames.indexOf(marketName);
                if (selectedIndex == -1) {
                    menuView.selectTab(maxVisibleTabs);
                } else {
                    menuView.selectTab(selectedIndex);
                }
            }
            this.sortName = marketName;
            // 初始化参数
            this.marketType = i.getShortExtra("market_type", (short) 4353);
        }
    }

    /**
     * The mt_ShiChang item opens the more-menu. mt_stockSubMarket items switch market, naming it
     * from the secu type when one is found and from the menu title otherwise, then refresh the tab
     * menu. Any other item returns false.
     */
    @Override
    protected boolean handleMenuItemClick(View view, MenuNode data) {
        switch (data.getTitleResId()) {
        case R.string.mt_ShiChang:
            ArrayList<MenuNode> marketTypeData = DetailViewFactory
                    .getSubMarketList(4096);
            MenuNode[] menuNodes = new MenuNode[marketTypeData.size()];
            for (int j = 0; j < menuNodes.length; j++) {
                menuNodes[j] = marketTypeData.get(j);
            }
            showMoreMenu();
            break;
        case R.string.mt_stockSubMarket:
            // The tag must be an Integer or a ClassCastException is thrown; values above 0x7FFF
            // wrap to negative shorts in the cast.
            short type = (short) ((Integer) (data.getTag())).intValue();
            SimpleSecuType stype = QuoteSimpleInitPacket.getInstance().getSecuType(type);
            if (stype != null) {
                changeMarket(type, stype.typeName.trim());
                menuView.refresh();
            } else {
                changeMarket(type, data.getTitle(this).toString());
                menuView.refresh();
            }
            break;
        default:
            return false;
        }
        return true;
    }

    @Override
    public String[] getLabels() {
        List<String> names = new ArrayList<String>();
        List<Integer> ids = new ArrayList<Integer>();
        List<SimpleSecuMarketData> secuMarketList = QuoteSimpleInitPacket.getInstance().getSecuMarketList();

        for (SimpleSecuMarketData data : secuMarketList) {
            if (data.secuCRC.marketType >= 0x8000 && data.secuCRC.marketType < 0x8FFF) {
                names.add(data.typeName.trim());
                ids.add(Integer.valueOf(data.secuCRC.marketType));
            }
            pageData = new PageData(this, names, ids);
        }

        // When no market matched, null is returned and sortName and marketType keep their earlier
        // values.
        if (pageData.count <= 0) {
            return null;
        }

        // The first matching market becomes the current one, matching tab 0.
        sortName = pageData.titles[0];
        marketType = pageData.ids[0];
        // With five markets and maxVisibleTabs 3, the tabs are the first three titles plus "其他",
        // and titles 3 and 4 go to subMarketNames and the more-menu.
        for (int i = 0; i < pageData.count && i < maxVisibleTabs; i++) {
            tabNames.add(pageData.titles[i]);
            marketTypeMap.put(pageData.titles[i], pageData.ids[i]);
        }
        if (pageData.count > maxVisibleTabs) {
            tabNames.add(otherLabel);
            ArrayList<MenuNode> items = new ArrayList<MenuNode>();
            for (int i = 3; i < pageData.count; i++) {
                subMarketNames.add(pageData.titles[i]);
                // Each more-menu node carries the market type as its tag, which
                // handleMenuItemClick reads back as the type to switch to.
                items.add(new MenuNode(R.string.mt_stockSubMarket, pageData.titles[i], 0, pageData.ids[i].intValue()));
                showMoreMenuItems(items.toArray(new MenuNode[0]), 20, 3, 3, 3);

            }
        }

        return tabNames.toArray(new String[0]);

    }

    @Override
    public ViewPredicate getAdapter() {
        // Created on first call and reused afterwards.
        if (marketTabs == null) {
            marketTabs = new ForeignExchangeClickHandler(this);
        }
        return marketTabs;
    }

    @Override
    public ViewGroup getContainer() {
        return null;
    }

    @Override
    public ArrayList<Integer> getSelectedIndexes() {
        ArrayList<Integer> selectedIndexes = new ArrayList<Integer>();
        selectedIndexes.add(Integer.valueOf(3));
        return selectedIndexes;
    }

    /**
     * setIntent must come before initMoreMenu, which reads the market extras through getIntent;
     * changeMarket then uses the marketType and marketName it set.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initMoreMenu();
        showMessage(buildSortTitle());
        changeMarket(this.marketType, this.marketName);
    }

}
