/*
 * A paging list of stock information entries. loadData records the query and page size, clears the
 * list, and requests one more row than a page, starting at pageOffset. MyStockInformationHandler
 * then sets the paging flag and the parallel arrays, and MyStockInfoRunnable builds the visible
 * table. Reaching the bottom edge moves forward a page and getCodes moves back one. Clicking a row
 * opens an InfoContentPopup over the current page at that row.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.info.StocksInfoPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.base.adapter.TableAdapter;
import com.wellebex.winner.application.hsactivity.info.activity.InfoContentPopup;
import com.wellebex.winner.application.widget.MovePageListView;
import com.wellebex.winner.application.widget.OnPageEdgeListener;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

public class MyStockInformationView extends MovePageListView implements OnPageEdgeListener {
    
    /**
     * A single handler serves every request from this view and writes the package-visible fields
     * below back into it.
     */
    private NetworkEventHandler responseHandler = new MyStockInformationHandler(this);
    private InfoContentPopup infoDialog;
    private String queryString;
    private boolean pagingEnabled;
    private short pageOffset;
    /**
     * Rows per page, 20 until loadData overwrites it with its argument.
     */
    short pageSize = 20;
    TableAdapter<MyStockInfoItemView> adapter;
    
    /**
     * Parallel per-row arrays, each sized to rowCount by MyStockInformationHandler and passed
     * whole to the info popup.
     */
    String[] indexNos;
    String[] sendDates;
    String[] titles;
    int selectedIndex;
    int rowCount;
    boolean hasNextPage;
    String[] groups;
    String[] filePaths;
    
    public MyStockInformationView(Context context) {
        super(context);
        // itemClickListener is already set at this point because field initializers run before the
        // constructor body.
        setOnItemClickListener(itemClickListener);
        setSelector(R.drawable.list_selector_background);
    }

    public MyStockInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void showPacket(StocksInfoPacket packet) {
        Runnable run = new MyStockInfoRunnable(this, packet);
        // Compares thread ids so the table is built at once on the main thread and posted
        // otherwise, since views may only be changed there.
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            run.run();
        } else {
            post(run);
        }
    }
    
    void showToast(String msg) {
        StringUtils.showToast(msg);
    }
    
    
    @Override
    public void getCodes() {
        if(pagingEnabled){
            // An offset of 0 means the first page is showing. Otherwise the offset steps back one
            // page, for example from 40 to 20 with pageSize 20.
            if(pageOffset==0){
                showToast("已经是第一页了");
            }else{
                pageOffset-=pageSize;
                loadData(queryString, pageSize);
            }
        }
    }

    @Override
    public void onBottomReached() {
        if(pagingEnabled){
            // hasNextPage comes from the last reply; stepping forward adds pageSize to the offset.
            if(!hasNextPage){
                showToast("已经是最后一页了");
            }else{
                pageOffset+=pageSize;
                loadData(queryString, pageSize);
            }
        }
    }
    
    AdapterView.OnItemClickListener itemClickListener = new MyStockItemClickListener(this);

    @Override
    public void onRangeChanged(int from, int to) {
    }
    
    public void loadData(String programcode, short pageSize){
        // A zero page size, or a null or empty query, just empties the list and sends no request.
        if(pageSize==0||programcode==null||programcode.length()==0){
            setAdapter(null);
        }else{
            this.pageSize = pageSize;
            // A new query restarts at the first page. Repeating the same query keeps the current
            // offset, which is how getCodes and onBottomReached reload after changing it.
            if (!programcode.equals(queryString)) {
                pageOffset = 0;
            }
            queryString = programcode;
            setAdapter(new TableAdapter<MyStockInfoItemView>(getContext(), MyStockInfoItemView.class));
            ((AbstractActivity)getContext()).showProgress();
            // One extra row is requested so the handler can tell whether another page follows.
            TradeRequests.requestStocksInfo(queryString, pageOffset, (short)(this.pageSize + 1), this.responseHandler);
        }
    }
    
    final void showInfoDialog(String[] indexNos, String[] sendDates, String[] titles, int rowCount, int selectedIndex, String[] groupNames, String[] filepaths) {
        // The popup is created once and reused, and each call replaces all of its texts and keys.
        if (this.infoDialog == null) {
            this.infoDialog = new InfoContentPopup(getContext());
        }
        this.infoDialog.setTitleTexts(titles);
        this.infoDialog.setContentKeys(indexNos);
        this.infoDialog.setDateTexts(sendDates);
        this.infoDialog.setIndex(selectedIndex);
        this.infoDialog.setCount(rowCount);
        this.infoDialog.setKeyedRequest(true);
        this.infoDialog.setKeys(groupNames);
        this.infoDialog.setSubKeys(filepaths);
        this.infoDialog.load();
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    protected void attachViewToParent(View child, int index, ViewGroup.LayoutParams params) {
        // The click and page-edge listeners are registered again whenever a child is attached, so
        // a view built with the attribute constructor gets them too.
        super.attachViewToParent(child, index, params);
        setOnItemClickListener(this.itemClickListener);
        setPageEdgeListener(this);
    }
}
