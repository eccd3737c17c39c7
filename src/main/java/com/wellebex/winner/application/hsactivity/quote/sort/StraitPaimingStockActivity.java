/*
 * A ranked quote list with a fixed code-first column layout, whose market comes from the launching
 * intent or from the "sort_market" config. setupContent sets the columns and then calls
 * initMarketFromIntent, which picks the tab and market type. getLabels builds up to three tabs
 * plus an otherLabel tab that fronts a more menu of the remaining entries. Tab taps go to the
 * StraitPaimingStockListener from getAdapter and menu picks go to handleMenuItemClick. onNewIntent
 * repeats the intent read before calling changeMarket.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StraitPaimingStockActivity extends
    AbstractSinglePageHListActivity implements ListHost {
  /**
   * Built lazily by getAdapter and reused.
   */
  ViewPredicate subMarketListener;

  protected List<QuoteItem> dataList = new ArrayList<QuoteItem>();

  private boolean initialLoad = true;

  private String marketName;
  String otherLabel = "其他";
  HashMap<String, String> subMarketNames = new HashMap<String, String>();

  ArrayList<String> subMarketItems = new ArrayList<String>();

  private int maxTopMarkets = 3;

  /**
   * Tab labels in order; initMarketFromIntent searches it, so a name only matches once getLabels
   * has added it.
   */
  ArrayList<String> marketNames = new ArrayList<String>();

  /**
   * The two A-share names 上证A股 and 深证A股 select tab 0; any other name selects its marketNames
   * index, or tab maxTopMarkets when absent. Without a "market_name" extra, the first config entry
   * applies only if no sortName is set yet. A missing "market_type" extra falls back to 4353.
   */
  private void initMarketFromIntent() {
    Intent intent = getIntent();
    marketName = intent.getStringExtra("market_name");
    if(marketName == null){
      String[] defaultMarkets = getWinnerApplication().getConfig()
              .getValue("sort_market").split(",");

      if (this.sortName == null || this.sortName.equals("")) {
        this.sortName = defaultMarkets[0].split("-")[0];
        // An entry lacking "-" makes split(...)[1] throw ArrayIndexOutOfBoundsException.
        this.marketType = Short.decode(defaultMarkets[0].split("-")[1]);
      }
      marketName = this.sortName;
    }else{
        int markIndex = 0;
        if (!marketName.equals("上证A股") && !marketName.equals("深证A股")) {
          markIndex = marketNames.indexOf(marketName);
          if (markIndex == -1) {
            menuView.selectTab(maxTopMarkets);
          } else {
            menuView.selectTab(markIndex);
          }
        } else {
          menuView.selectTab(markIndex);
        }
        this.sortName = marketName;
        this.marketType = intent
            .getShortExtra("market_type", (short) 4353);
    }
  }

  @Override
  protected void setupContent() {
    // Here columnIds are all -1, and sortColumnIndex 3 falls on 均价, after 代码, 名称 and 最新.
    titles = new String[] { "代码", "名称", "最新", "均价", "委买价",
            "委买量", "委卖价", "委卖量", "总手", "开盘",
            "最高", "最低", "昨收", "振幅" };
    columnIds = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1 };

    sortFieldBytes = new byte[] { 1, 49, 2, 50, 51, 47, 48, 7, 40, 41, 14, 12,
            3, 93, 72 };
    columnTypes = new byte[] { 1, 0, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 12, 15,
            16 };
    sortFieldId = 10057;
    sortColumnIndex = 3;
    // Runs after the columns are fixed, so in this page the layout does not depend on the market
    // type.
    initMarketFromIntent();
  }

  /**
   * mt_ShiChang opens the more menu. mt_stockSubMarket switches market using the node's Integer
   * tag cast to short, so tag 4353 stays 4353. The market is named by QuoteSimpleInitPacket's type
   * name when the code is known, and by the node title otherwise. Other items return false.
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
        short secuType = (short) ((Integer) node.getTag()).intValue();
        SimpleSecuType simpleSecuType = QuoteSimpleInitPacket.getInstance()
                .getSecuType(secuType);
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
   * Splits "sort_market" on commas and each entry on "-". Entries 0 to 2 become tabs and fill
   * subMarketNames. Entries from index 3 on become mt_stockSubMarket menu nodes tagged with
   * Integer.decode of their code, and their presence adds otherLabel as the last tab. Three
   * entries give three tabs and no menu.
   */
  @Override
  public String[] getLabels() {
    String[] defaultMarkets = getWinnerApplication().getConfig()
        .getValue("sort_market").split(",");

    for (int i = 0; i < defaultMarkets.length
        && i < maxTopMarkets; i++) {
      String[] split = defaultMarkets[i].split("-");

      String marketName = split[0];
      String marketId = split[1];
      marketNames.add(marketName);
      subMarketNames.put(marketName, marketId);
    }

    // Every call resets the current market to the first entry.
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
        subMarketMenuList.add(new MenuNode(R.string.mt_stockSubMarket, label,
                0, Integer.decode(value)));
      }

      showMoreMenuItems(subMarketMenuList.toArray(new MenuNode[0]), 0x14, 3, 3,
              3);
    }

    return marketNames.toArray(new String[0]);

  }

  @Override
  public ViewPredicate getAdapter() {
    if (subMarketListener == null) {
      subMarketListener = new StraitPaimingStockListener(this);
    }
    return subMarketListener;
  }

  @Override
  public ViewGroup getContainer() {
    return null;
  }

  /**
   * A fresh list containing only index 3 each time.
   */
  @Override
  public ArrayList<Integer> getSelectedIndexes() {
    ArrayList<Integer> selectedIndexes = new ArrayList<Integer>();
    selectedIndexes.add(3);
    return selectedIndexes;
  }

  /**
   * setIntent comes first so initMarketFromIntent sees the new extras; the menu is then dismissed
   * and the chosen market applied.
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
