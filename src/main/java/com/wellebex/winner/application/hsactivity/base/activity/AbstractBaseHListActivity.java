/*
 * Shows a paged, sortable quote table in a PullHListView and refreshes it from sorted-quote
 * replies and real-time pushes. requestData and the timer task built in onResume both ask for
 * pageSize + 1 rows, and adjustPageIndex turns that extra row into the hasMore flag. initData must
 * run first: setContentView triggers onContentChanged, which finds listView, and initList then
 * builds the header and adapter from columnIds, titles, columnTypes and columnCount. onResume
 * registers the sort timer task and the push listener, and onPause unregisters both. Row taps and
 * context-menu picks turn a QuoteMacsSortPacket row into a StockInfo and open a stock page.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.adapter.MenuAdapter;
import com.wellebex.winner.application.hsactivity.base.adapter.QuoteTableAdapter;
import com.wellebex.winner.application.hsactivity.quote.sort.QuoteSortTimerTask;
import com.wellebex.winner.application.widget.RefreshCallback;
import com.wellebex.winner.application.widget.PullHListView;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.model.StockInfo;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.utils.StockPageNavigator;
import com.wellebex.winner.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for quote tables backed by a sorted quote packet: it requests one row more than pageSize so
 * the extra row tells whether a next page exists, and it also listens for real-time pushes on
 * ansCodes.
 */
public abstract class AbstractBaseHListActivity extends AbstractActivity implements AutoPushListener {

    public int[] columnIds;
    public ArrayList<CodeInfo> codeList;

    protected QuoteTableAdapter adapter;
    protected OnPageChangedListener headerView;
    List<CodeInfo> ansCodes;
    public byte[] sortFieldBytes, columnTypes;
    /**
     * Header cell that buildSortTitle rewrites with the sort field's name and arrow.
     */
    public int sortColumnIndex = 3;
    public int sortFieldId = 10057;
    protected SparseArray<String> fieldTitles = new SparseArray<String>();
    /**
     * 0 shows an up arrow in buildSortTitle, and any other value shows a down arrow.
     */
    protected byte sortOrder = 1;
    public String sortName = "";
    protected String sortFieldName = "";
    public int marketType = -1;
    protected boolean hasMore = false;
    protected boolean hasPrev = false;
    protected boolean refreshOnStart = true;
    protected boolean contextMenuEnabled = true;
    protected QuoteSortTimerTask sortRequest = null;
    /**
     * Id returned by the last requestMacsSortByList call, written while holding the uiHandler
     * lock.
     */
    public int requestId = 0;
    protected int securityTotal;
    public PullHListView listView;
    public Handler uiHandler = new QuoteListHandler(this);
    protected ListAddon listAddon;
    protected int columnCount;
    private LinearLayout listLayout;
    private LinearLayout contentLayout;
    /**
     * Only onBottomReached changes this, keeping it in 0..498.
     */
    short requestSeq;
    private List<StockInfo> sortedStocks = new ArrayList<StockInfo>();
    private RefreshCallback headerListener;
    private AdapterView.OnItemClickListener itemClickListener = new BaseListItemClickForwarder(this);

    private GridView moreMenuGrid;

    private Dialog moreMenuDialog;
    private AdapterView.OnItemClickListener moreMenuItemClickListener = new BaseListItemClickListener(this);
    protected short pageNum = 0;
    public short startIndex = 0;
    protected short pageSize = 20;

    public String[] titles;
    /** 市场标签页的名称和市场号，由 getLabels 填写 */
    protected PageData pageData;

    /**
     * Builds the grid and dialog once. Later calls reuse them, so item listeners set here survive
     * each showMoreMenuItems call.
     */
    private void initMoreMenu() {
        if (moreMenuDialog == null) {
            moreMenuGrid = (GridView) LayoutInflater.from(this).inflate(R.layout.winner_moremenu, null);
            moreMenuGrid.setOnItemClickListener(moreMenuItemClickListener);
            moreMenuDialog = createMoreMenuDialog(moreMenuGrid);
        }
    }

    private void openSortedList(StockInfo stockInfo) {
        // Every row is read from the single sort packet at adapter position 0, moved row by row
        // with setIndex.
        QuoteMacsSortPacket packet = (QuoteMacsSortPacket) adapter.getItem(0);
        ArrayList<StockInfo> list = new ArrayList<StockInfo>();
        int dataSize = packet.getDataSize();
        for (int i = 0; i < dataSize; i++) {
            packet.setIndex(i);
            CodeInfo ci = packet.getCodeInfo();
            // Rows whose code kind is 0 are left out of the list handed on.
            if (ci.getKind() == 0) {
                continue;
            }

            StockInfo si = new StockInfo();
            String name = packet.getSortFieldDataToStr((byte) 1);
            si.setName(name);
            si.setCodeInfo(ci);
            try {
                String riseValue = packet.getSortFieldDataToStr((byte) 2);
                // The string is divided by 1000, so "12345" gives 12.345. If parsing fails, rise
                // rate and price stay unset, but the row is still added.
                si.setRiseRate(Float.parseFloat(riseValue) / 1000f);
                String curprice = packet.getSortFieldDataToStr((byte) 49);
                si.setPrice(Float.parseFloat(curprice) / 1000f);
            }
            catch (Exception e) {
            }

            list.add(si);
        }
        // Publishes the list to the application before opening the page, so the opened page can
        // see it.
        WinnerApplication.getInstance().setStockList(list);
        StockPageNavigator.openStock(this, stockInfo);
    }

    protected boolean dirty = false;
    protected int counter = 0;

    protected boolean subscribeOnResume = true;

    protected int selectedIndex = -1;

    /**
     * Offers each watched code to the push packet in order and stops at the first one
     * setAnsCodeInfo accepts. Returns false when ansCodes is null or empty, or when none matches.
     */
    boolean matchAnsCodes(QuoteRtdAutoPacket aap) {
        boolean b = false;
        if (ansCodes != null && ansCodes.size() > 0) {
            for (int i = 0; i < ansCodes.size(); i++) {
                b = aap.setAnsCodeInfo(ansCodes.get(i));
                if (b) {
                    return true;
                }
            }
        }
        return b;
    }

    @Override
    public List<CodeInfo> getCodes() {
        return ansCodes;
    }

    // 生成 0~498 循环使用的序号
    protected short onBottomReached() {
        // Increments before taking the remainder, so the first value is 1 and 498 wraps to 0. The
        // value never nears the short limit.
        requestSeq++;
        requestSeq %= 499;
        return requestSeq;
    }

    /**
     * Returns the current page size.
     */
    public int shouldHideHome() {
        return pageSize;
    }

    public void initMoreMenuDialog() {

    }

    public void onLoadStart() {
    }

    /**
     * 设置列表显示表头内容
     */
    protected void initList() {
        // The title map and sort name are rebuilt from scratch on each call, so stale columns do
        // not linger.
        fieldTitles.clear();
        sortFieldName = "";
        if (columnIds != null) {
            for (int i = 0; i < columnIds.length; i++) {
                if (columnIds[i] != -1) {
                    // A column id of -1 marks a column that has no field, so it gets no title
                    // entry.
                    fieldTitles.put(columnIds[i], titles[i]);
                }
            }
        }
        // sortFieldName stays empty when the sort field has no column, and buildSortTitle then
        // leaves the header text alone.
        if (fieldTitles.get(sortFieldId) != null) {
            sortFieldName = fieldTitles.get(sortFieldId);
        }

        // 表头单元格个数
        listView.setColumnCount(columnCount);
        // 设置表头
        listView.setTitles(titles, columnIds, new BaseTabClickListener(this));

        // 显示列信息的表格
        adapter = new QuoteTableAdapter(this, columnTypes, columnCount);
        listView.setAdapter(adapter);

        int padding = UiUtils.dipToPx(6.67f);
        listView.setContentPadding(0, 0, padding, padding);
    }

    protected void loadListSize() {
        // The configured size overrides the default of 20 until changeMarket resets it.
        pageSize = (short) getWinnerApplication().getConfigManager().getInt("list_size");
    }

    protected abstract void setupContent();

    public void requestData() {
        // Stops the periodic sort task so it does not race with this one-off request.
        TradeNetwork.unregisterTimerTask(sortRequest);
        // With no market and no code list there is nothing to ask for, so the table is emptied
        // instead.
        if (marketType == -1 && (codeList == null || codeList.size() == 0)) {
            if(adapter != null) {
                adapter.setRowCount(0);
                // The adapter is notified on the UI thread because requestData can be reached from
                // non-UI callers.
                runOnUiThread(new BaseNotifyRunnable(this));
            }
        } else {
            // Asks for pageSize + 1 rows. With pageSize 20 that is 21 rows, and adjustPageIndex
            // reads a 21st row as proof that a next page exists.
            // The request id is stored before the reply's handler (on the network worker) may compare it.
            synchronized (uiHandler) {
            requestId = TradeRequests.requestMacsSortByList(marketType, startIndex, (short) (pageSize + 1), sortFieldId,
                    sortOrder, sortFieldBytes, codeList, uiHandler);
            }
        }
    }

    protected void registerQuoteListener() {
        AutoPushManager.update(this);
    }

    protected void onBeforeRefresh() {

    }

    protected void onLoadFinished() {
    }

    protected String buildSortTitle() {
        String char_arrow = "↓";
        if (sortOrder == 0) {
            char_arrow = "↑";
        }
        // Sort field 0 shows the plain name at once with no arrow. Any other field gets the arrow
        // through the async setter.
        if (sortFieldId == 0) {
            if (sortFieldName != null && sortFieldName.trim().length() != 0) {
                listView.setColumnText(sortColumnIndex, sortFieldName);
            }
        } else {
            if (sortFieldName != null && sortFieldName.trim().length() != 0) {
                listView.setColumnTextAsync(sortColumnIndex, sortFieldName + char_arrow);
            }
        }
        // Null is turned into an empty string so callers that show the title never get null.
        if (sortName == null) {
            sortName = "";
        }
        return sortName;
    }

    /**
     * Closes the more menu (if it was ever built) and returns the visibility the bottom menu bar
     * takes back once the menu is gone.
     */
    protected int dismissListMoreMenu() {
        if (moreMenuDialog != null) {
            moreMenuDialog.dismiss();
        }
        return View.VISIBLE;
    }

    public void showListMoreMenu() {
        moreMenuDialog.show();
    }

    protected void setSortOrder(byte sortId) {
        sortOrder = sortId;
        requestData();
    }

    public void changeMarket(int marketID, String name) {
        sortName = name;
        marketType = marketID;
        // Switching market starts again at the first page and puts pageSize back to 20, whatever
        // loadListSize read.
        startIndex = 0;
        pageNum = 0;
        pageSize = 20;
        // -1 stays as the total when the market's security type is unknown.
        securityTotal = -1;
        SimpleSecuType secuType = QuoteSimpleInitPacket.getInstance().getSecuType(marketType);
        if (secuType != null) {
            securityTotal = secuType.total;
        }
        String sortTitle = buildSortTitle();
        showMessage(sortTitle);

        requestData();
    }

    /**
     * 主界面初始化
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // setContentView runs onContentChanged, which assigns listView, so every later use of
        // listView here depends on this coming first.
        setContentView(R.layout.quote_index_activity);
        // Posted rather than run inline, so the runnable runs after initData returns.
        uiHandler.post(new BaseRefreshRunnable(this));
        loadListSize();
        if (contextMenuEnabled) {
            registerForContextMenu(listView);
        }
        listView.setFilterEnabled(false);
        listView.requestFocus();
        listView.requestFocusFromTouch();
        listView.setTitleBackgroundResource(R.color.quote_title_bg_color);
        listView.setTitleTextColor(ColorHelper.getColor(R.color.quote_title_text_color));
        // The subclass hook runs before initList, which reads the column fields it is expected to
        // fill.
        setupContent();

        initList();
        if (refreshOnStart) {
            // headerListener is passed back in; when it is still null this installs
            // BasePageNavigationListener as the column sort listener.
            setHeaderListener(headerListener);
        }

    }

    protected void onListItemClick(ListView list, View view, int position, long id) {
        StockInfo quoteItem = new StockInfo();
        // The adapter item is looked up by row id, not by position, and only sort-packet items
        // open a stock.
        if (adapter != null && adapter.getItem((int) id) instanceof QuoteMacsSortPacket) {
            QuoteMacsSortPacket sp = (QuoteMacsSortPacket) adapter.getItem((int) id);
            quoteItem.setCodeInfo(sp.getCodeInfo());
            quoteItem.setName(sp.getSortFieldDataToStr((byte) 1));
            // Hands on the list cached by cacheSortItems, so the opened page sees the rows as they
            // were last cached.
            WinnerApplication.getInstance().setStockList(sortedStocks);
            StockPageNavigator.openStock(this, quoteItem);
        }
    }

    /**
     * Replaces sortedStocks with the first count rows of the packet. Parse failures leave rise
     * rate and price unset but keep the row.
     */
    protected void cacheSortItems(QuoteMacsSortPacket stockPacket, int count) {
        sortedStocks.clear();
        for (int i = 0; i < count; i++) {
            stockPacket.setIndex(i);
                StockInfo item = new StockInfo();
                item.setName(stockPacket.getSortFieldDataToStr((byte) 1));
                item.setCodeInfo(stockPacket.getCodeInfo());
                try {
                    float value = Float.parseFloat(stockPacket.getSortFieldDataToStr((byte) 2)) / 1000f;
                    item.setRiseRate(value);
                    value = Float.parseFloat(stockPacket.getSortFieldDataToStr((byte) 49)) / 1000f;
                    item.setPrice(value);
                } catch (Exception e) {
                }
                sortedStocks.add(item);
        }
    }

    @Override
    public void onRtdPacket(QuoteRtdAutoPacket aap) {
        // Pushes are ignored until a sort packet has been loaded, since there is nothing to update
        // yet.
        if (adapter == null || adapter.getSortPacket() == null) {
            return;
        }
        // The UI work is handed to the UI thread because the push arrives on another thread.
        runOnUiThread(new RtdPacketRefreshRunnable(this, aap));
    }

    protected void onNetworkEvent(INetworkEvent msg) {
    }

    public void setHeaderListener(RefreshCallback aiListener) {
        headerListener = aiListener;
        if (headerListener == null) {
            listView.setColumnSortListener(new BasePageNavigationListener(this));
        } else {
            listView.setColumnSortListener(headerListener);
        }
    }

    public void showMoreMenuItems(MenuNode[] items, int selectItemIndex, int horizontalSpacing, int verticalSpacing,
                                  int columnWidth) {
        // Creates the dialog on first use. showListMoreMenu and setMoreMenuOffset need it to
        // exist, so this must be called before either.
        initMoreMenu();
        ArrayList<MenuNode> menuItems = new ArrayList<MenuNode>();
        for (int i = 0; i < items.length; i++) {
            menuItems.add(items[i]);
        }
        MenuAdapter imageAdapter = new MenuAdapter(getApplicationContext(), menuItems, selectItemIndex);
        imageAdapter.setItemClickListener(new BasePageItemCallback(this));
        moreMenuGrid.setAdapter(imageAdapter);

        // A value of 0 leaves the grid's column count from its layout.
        if (columnWidth != 0) {
            moreMenuGrid.setNumColumns(columnWidth);
        }
    }

    protected int adjustPageIndex(int pos) {
        // When the extra probe row arrived (for example pos 21 with pageSize 20), hasMore is
        // set and the count is clamped back to 20 so the probe row is never shown.
        if (pos == (pageSize + 1)) {
            // Any other count, for example 15 rows out of 20, means this is the last page.
            hasMore = true;
            pos = pageSize;
        } else {
            hasMore = false;
        }
        // hasPrev is true on any page after the first.
        hasPrev = (pageNum == 0) ? false : true;
        return pos;
    }

    public void setMoreMenuOffset(int dropDown) {
        moreMenuDialog.getWindow().getAttributes().gravity = Gravity.TOP;
        moreMenuDialog.getWindow().getAttributes().y = dropDown;
    }

    @Override
    public CharSequence getTitleText() {
        String sortTitle = buildSortTitle();
        return sortTitle;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        listView = (PullHListView) findViewById(R.id.HList);
        if (listView == null) {
            // Fails early because listView is used without null checks throughout the class.
            throw new RuntimeException(
                    "Your content must have a ListView or a HListView whose id attribute is 'android.R.id.list' or 'R.id.HList'");
        }

        listView.setOnItemClickListener(itemClickListener);
        listLayout = (LinearLayout) findViewById(R.id.list);
        contentLayout = (LinearLayout) findViewById(R.id.content);

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info;
        try {
            info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        } catch (ClassCastException e) {
            return false;
        }
        boolean ret = false;
        StockInfo stockInfo = new StockInfo();
        // Assumes the pressed row's adapter item is a QuoteMacsSortPacket.
        QuoteMacsSortPacket sp = (QuoteMacsSortPacket) adapter.getItem(info.position);
        stockInfo.setCodeInfo(sp.getCodeInfo());
        stockInfo.setName(sp.getSortFieldDataToStr((byte) 1));
        try {
            float value = Float.parseFloat(sp.getSortFieldDataToStr((byte) 2)) / 1000f;
            stockInfo.setRiseRate(value);
            value = Float.parseFloat(sp.getSortFieldDataToStr((byte) 49)) / 1000f;
            stockInfo.setPrice(value);
        } catch (Exception e) {
        }
        // Menu ids 1 to 5 open different stock pages, 6 and 7 add to or remove from the user's
        // stock list (showing a toast only on success), and 8 opens the stock with the full sorted
        // list published.
        switch (item.getItemId()) {
            case 1:
                StockPageNavigator.openStockPage(this, stockInfo, true);
                ret = true;
                break;
            case 2:
                StockPageNavigator.openStock(this, stockInfo);
                ret = true;
                break;
            case 3:
                StockPageNavigator.openStockView(this, stockInfo);
                ret = true;
                break;
            case 4:
                StockPageNavigator.openStockInfo(this, stockInfo);
                ret = true;
                break;
            case 5:
                StockPageNavigator.openStockExtra(this, stockInfo);
                ret = true;
                break;
            case 6:
                boolean flag = WinnerApplication.getInstance().getMyStockManager().addStock(stockInfo.getCodeInfo());
                if (flag && stockInfo.getCodeInfo() != null) {
                    UiUtils.showToast(this, stockInfo.getName() + " 添加成功");
                }
                ret = true;
                break;
            case 7:
                flag = WinnerApplication.getInstance().getMyStockManager().removeStock(stockInfo.getCodeInfo());
                if (flag && stockInfo.getCodeInfo() != null) {
                    UiUtils.showToast(this, stockInfo.getName() + " 删除成功");
                }
                ret = true;
                break;
            case 8:
                openSortedList(stockInfo);
                ret = true;
                break;

            default:
                ret = super.onContextItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    protected void onPause() {
        // Stops the periodic sort refresh while the activity is not visible, and onResume
        // registers a new one.
        if (sortRequest != null) {
            TradeNetwork.unregisterTimerTask(sortRequest);
        }
        super.onPause();
        AutoPushManager.unregister(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // A failure while restoring saved state is printed and swallowed instead of ending the
        // activity.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (subscribeOnResume) {
            // Built from the current market, page and sort settings, so it repeats the last
            // requestData query with a new sequence from onBottomReached.
            sortRequest = new QuoteSortTimerTask(marketType, startIndex, (short) (pageSize + 1),
                    sortFieldId, sortOrder, sortFieldBytes, codeList, uiHandler, onBottomReached());

            TradeNetwork.registerTimerTask(sortRequest);
        }
        AutoPushManager.register(this);
    }

}
