/*
 * Futures ranking list with market tabs read from configuration. getLabels splits the
 * "futures_market" config into tab entries and takes the first entry's name and type as the
 * current market. For the more-menu, buildMarketItems lists the security types of markets whose
 * type lies from 0x4000 up to but not including 0x4F00, ordered by stock type. handleMenuItemClick
 * switches market when one of those items is chosen, and FuturesPaimingListener serves as the tab
 * predicate.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.view.View;
import android.view.ViewGroup;

import com.wellebex.armo.quote.util.MarketTypeUtils;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuMarketData;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractSinglePageHListActivity;
import com.wellebex.winner.application.hsactivity.base.callback.ListHost;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.model.QuoteItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 期货市场排名
 */
public class FuturesPaiming extends AbstractSinglePageHListActivity implements ListHost {

    protected List<QuoteItem> marketItems = new ArrayList<QuoteItem>();

    private ViewPredicate tabProvider;

    String[] marketEntries;

    private int initialTab = 1;

    protected int selectedTab = initialTab;

    @Override
    protected void setupContent() {
        titles = new String[] { "证券名称", "最新", "涨跌", "涨幅", "日增", "成交量", "持仓", "今开", "最高", "最低", "前结算" };

        // -1 marks columns without a field id, here the 证券名称 and 日增 columns.
        columnIds = new int[] { -1, 10170, 10177, 10178, -1, 10051, 10172, 10154, 10156, 10157, 10180 };
        sortFieldBytes = new byte[] { 1, 49, 2, 77, 98, 84, 50, 46, 47, 48, 72 };

        columnTypes = new byte[] { 0, 1, 2, 3, 4, 17, 18, 19, 21, 22, 23, 24 };
        sortFieldId = 10058;
        sortName = "股指期货";
        sortColumnIndex = 0;
    }

    /**
     * Returns an empty list when the secu market list is null or no market falls in the range.
     */
    public List<MenuNode> buildMarketItems() {

        List<MenuNode> menuList = new LinkedList<MenuNode>();
        List<SimpleSecuMarketData> secuMarketList = QuoteSimpleInitPacket.getInstance().getSecuMarketList();

        if (secuMarketList != null) {
            for (SimpleSecuMarketData data : secuMarketList) {
                StringBuffer sb = new StringBuffer();
                if (data.secuCRC.marketType >= 0x4000 && data.secuCRC.marketType < 0x4F00) {
                    SimpleSecuType[] types = QuoteSimpleInitPacket.getInstance().getSecuTypeList(
                            MarketTypeUtils.MakeBourseMarket(data.secuCRC.marketType));

                    if (types != null) {
                        for (SimpleSecuType type : types) {
                            // Types with a null or blank name are skipped.
                            if (type != null && type.typeName != null && type.typeName.trim().length() > 0) {
                                MenuNode menuData = new MenuNode(R.string.mt_FShiChangs, type.typeName.trim(), 0,
                                        type.stockType);
                                sb.append(type.typeName.trim() + "-0x" + Integer.toHexString(type.stockType)
                                        + ",");
                                // 按照stockType排序
                                int i = 0;
                                // The insertion keeps the list ascending by stock type. i counts
                                // the leading nodes whose tag is not greater than the new type, so
                                // equal types keep their arrival order; for example, tags 0x10 and
                                // 0x20 with a new 0x18 give i = 1.
                                for (Iterator<MenuNode> iterator = menuList.iterator(); iterator.hasNext();) {
                                    Integer t = (Integer) (iterator.next()).getTag();
                                    if (t.intValue() > type.stockType) {
                                        break;
                                    } else {
                                        i++;
                                    }
                                }

                                menuList.add(i, menuData);
                            }
                        }
                    }
                }
            }

        }
        return menuList;
    }

    @Override
    protected boolean handleMenuItemClick(View view, MenuNode data) {
        switch (data.getTitleResId()) {
        // Opens the more-menu; the list built above comes fresh from the current secu market data
        // on each click.
        case R.string.mt_ShiChang:
            List<MenuNode> l = buildMarketItems();
            MenuNode[] itemsArray = new MenuNode[l.size()];
            for (int i = 0; i < itemsArray.length; i++) {
                itemsArray[i] = l.get(i);
            }
            showMoreMenu();

            break;
        case R.string.mt_FShiChangs:
            // The Integer tag is narrowed to short as the market type. The name comes from the
            // secu type when one is found and from the menu title otherwise.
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
        // Entries are separated by '#', and the text before the first ':' is the tab label. An
        // entry such as "股指:a-0x10,b-0x20" yields the label 股指.
        marketEntries = getWinnerApplication().getConfigManager().getConfig("futures_market").split("#");
        List<String> keys = new ArrayList<String>();
        for (int i = 0; i < marketEntries.length; i++) {
            keys.add(marketEntries[i].split(":")[0]);
        }

        sortName = marketEntries[0].split(":")[0];
        // The type is the text after the first '-' in the first comma field of the first entry, so
        // "0x10" decodes to 16. Short.decode accepts decimal, 0x-hex or leading-zero octal and
        // throws NumberFormatException for values outside the short range.
        marketType = Short.decode(marketEntries[0].split(":")[1].split(",")[0].split("-")[1]).shortValue();
        return keys.toArray(new String[0]);
    }

    @Override
    public ViewPredicate getAdapter() {
        // Created on first call and reused afterwards.
        if (tabProvider == null) {
            tabProvider = new FuturesPaimingListener(this);
        }
        return tabProvider;
    }

    @Override
    public ViewGroup getContainer() {
        return null;
    }

    @Override
    public ArrayList<Integer> getSelectedIndexes() {
        ArrayList<Integer> selectedIndexes = new ArrayList<Integer>();

        selectedIndexes.add(Integer.valueOf(0));
        selectedIndexes.add(Integer.valueOf(1));
        selectedIndexes.add(Integer.valueOf(2));
        selectedIndexes.add(Integer.valueOf(3));

        return selectedIndexes;
    }

}
