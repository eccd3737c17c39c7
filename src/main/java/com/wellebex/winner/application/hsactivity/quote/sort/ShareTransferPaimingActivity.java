/*
 * A ranked quote list for the markets listed in the "share_transfer_market" config, where each
 * entry has the form "name-code". The market comes only from that config: initMarketSelection
 * takes the first entry when no sort name is set yet, and onNewIntent uses it to reapply the
 * current market. getLabels turns entries into tabs, moving any overflow into a more menu, and
 * handleMenuItemClick switches market when a menu node is picked.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareTransferPaimingActivity extends
    AbstractSinglePageHListActivity implements ListHost {
  ViewPredicate subMarketListener;

  protected List<QuoteItem> dataList = new ArrayList<QuoteItem>();

  private boolean initialLoad = true;

  private String marketName;
  String otherLabel = "其他";
  HashMap<String, String> subMarketNames = new HashMap<String, String>();

  ArrayList<String> subMarketItems = new ArrayList<String>();

  private int maxTopMarkets = 3;

  ArrayList<String> marketNames = new ArrayList<String>();

  /**
   * Only fills sortName and marketType when sortName is empty, so a market picked earlier is kept;
   * marketName always mirrors sortName afterwards.
   */
  private void initMarketSelection() {
    String[] defaultMarkets = getWinnerApplication().getConfig()
        .getValue("share_transfer_market").split(",");

    if (this.sortName == null || this.sortName.equals("")) {
        this.sortName = defaultMarkets[0].split("-")[0];
        this.marketType = Short.decode(defaultMarkets[0].split("-")[1]);
    }
    marketName = this.sortName;
  }

  /**
   * The columns are fixed, and sortColumnIndex 3 is 涨幅, the column with id 10057, matching
   * sortFieldId. The market is chosen only after the columns are set.
   */
  @Override
  protected void setupContent() {
	  titles = new String[] { "证券名称", "最新", "涨跌", "涨幅", "昨收", "成交量", "成交额",
          "最高", "最低", "振幅", "量比", "换手", "市盈", "市净率" };
      columnIds = new int[] { -1, 10049, 10050, 10057, 10059, -1, 10067, 10053,
          10054, 10070, 10060, 10122, -1, -1 };

      sortFieldBytes = new byte[] { 1, 49, 2, 50, 51, 47, 48, 7, 40, 41, 14, 12,
          3, 93, 72 };

      columnTypes = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 12, 15,
          16 };

      sortFieldId = 10057;
      sortColumnIndex = 3;
    initMarketSelection();
  }

  /**
   * Only mt_stockSubMarket nodes are handled. The code comes from the node's Integer tag, and the
   * name from QuoteSimpleInitPacket's trimmed type name, or from the node title when that type is
   * unknown.
   */
  @Override
  protected boolean handleMenuItemClick(View item, MenuNode node) {
    switch (node.getTitleResId()) {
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

  @Override
  public String[] getLabels() {
    String[] defaultMarkets = getWinnerApplication().getConfig()
        .getValue("share_transfer_market").split(",");

    // with exactly one market beyond the top ones, all are shown as tabs
    int length = defaultMarkets.length == maxTopMarkets + 1 ? defaultMarkets.length
        : Math.min(defaultMarkets.length, maxTopMarkets);
    for (int i = 0; i < length; i++) {
      String[] split = defaultMarkets[i].split("-");

      String marketName = split[0];
      String marketId = split[1];
      marketNames.add(marketName);
      subMarketNames.put(marketName, marketId);
    }
    // The first entry becomes the current market on every call, overriding any earlier selection.
    this.sortName = defaultMarkets[0].split("-")[0];
    this.marketType = Short.decode(defaultMarkets[0].split("-")[1]);

    // Skipped when exactly four entries exist, since all of them are already tabs.
    if (defaultMarkets.length != maxTopMarkets + 1) {
      for (int i = maxTopMarkets; i < defaultMarkets.length; i++) {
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
        showMoreMenuItems(subMarketMenuList.toArray(new MenuNode[0]), 0x14, 3,
            3, 3);
      }
    }
    
    return marketNames.toArray(new String[0]);

  }

  @Override
  public ViewPredicate getAdapter() {
    if (subMarketListener == null) {
      subMarketListener = new ShareTransferPaimingListener(this);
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
   * initMarketSelection does not read the intent, so once sortName is set the current market is
   * simply reapplied after the more menu is dismissed; setIntent still stores the new intent for
   * later getIntent calls.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
     initMarketSelection();

     setMenuVisibility(dismissListMoreMenu());
    changeMarket(marketType, marketName);
  }
}
