/*
 * A paged list of stock information rows for one code, which loads its own data. loadPage clears
 * the list with an empty title binder and requests the index starting at the page offset. Replies
 * arrive at dataListener, and showStockInfo builds either an item table or a title binder
 * depending on viewMode, then posts a runnable through dataListener to install it. The page edge
 * callbacks move pageOffset one page back or forward and reload. Attaching to a window triggers
 * the first load with whatever code was set beforehand.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockInfoIndexPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.adapter.TableAdapter;
import com.wellebex.winner.application.hsactivity.base.binder.ColligateInfoTitleBinder;
import com.wellebex.winner.application.hsactivity.base.items.ColligateInfoTitleView;
import com.wellebex.winner.application.hsactivity.info.activity.InfoContentPopup;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockInfoItemView;
import com.wellebex.winner.application.widget.MovePageListView;
import com.wellebex.winner.application.widget.OnPageEdgeListener;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

public class ColligateStockInformationView extends MovePageListView implements OnPageEdgeListener {

    String[] rowTitles;
    String[] colTitles;
    String[] rowValues;
    String[] colValues;
    String[] extraTitles;

    /**
     * Rows per page, 20 by default; setCodeInfo and loadPage replace it, and pageOffset moves in
     * steps of this size.
     */
    short pageSize = 20;
    int startIndex;
    int endIndex;
    
    private boolean pagingEnabled;
    private boolean autoHeight = false;
    private NetworkEventHandler dataListener = new ColligateStockInformationHandler(this);
    private CodeInfo codeInfo;
    private byte viewMode;
    private InfoContentPopup infoDialog;
    private short pageOffset;
    private String sortKey;
    TableAdapter<MyStockInfoItemView> itemAdapter;
    
    String category;
    /**
     * Gates forward paging in onBottomReached; this class only reads it.
     */
    boolean hasNextPage;
    
    AdapterView.OnItemClickListener itemClickListener = new ColligateStockInformationItemClickListener(this);
    
    public ColligateStockInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColligateStockInformationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    void showStockInfo(final MacsStockInfoIndexPacket packet) {

        // view mode 1 shows item values, 0 shows titles
        if (viewMode == 1) {
            itemAdapter = new TableAdapter<MyStockInfoItemView>(getContext(), MyStockInfoItemView.class);
            itemAdapter.setTextColor(getResources().getColor(R.color.colligate_stock_infomation));
            itemAdapter.setBackgroundRes(R.drawable.geguzixun_bgd);
            itemAdapter.setDataWithFormatter(packet, new ColligateStockInformationSendDateExtractor(this));
            dataListener.post(new ColligateStockInformationAdapterSetter(this));

        } else if (viewMode == 0) {
            final ColligateInfoTitleBinder adapter = new ColligateInfoTitleBinder(getContext(),
                    ColligateInfoTitleView.class);
            adapter.setPacket(packet);
            dataListener.post(new ColligateStockInformationAdapterBinder(this, adapter));

        }
    }

    /**
     * The popup is created once and reused, and every call sets all of its texts, keys, index and
     * count again before load.
     */
    final void showInfoDialog(String[] strContent, String[] strTitle, String[] strTime, int items, int selectIndex, String[] formatStrs , String[] keys) {
        if (infoDialog == null) {
            infoDialog = new InfoContentPopup(this.getContext());
        }
        infoDialog.setTitleTexts(strTime);
        infoDialog.setContentKeys(strContent);
        infoDialog.setDateTexts(strTitle);
        infoDialog.setIndex(selectIndex);
        infoDialog.setCount(items);
        infoDialog.setKeyedRequest(true);
        infoDialog.setKeys(formatStrs);
        infoDialog.setSubKeys(keys);
        infoDialog.load();
    }


    @Override
    public void getCodes() {
        // Moves back one page unless already at offset 0, where it only shows a first-page toast;
        // for example, offset 40 with page size 20 reloads from 20.
        if (pagingEnabled) {
            if (pageOffset == 0) {
                StringUtils.showToast("已经是第一页了");
            } else {
                pageOffset -= pageSize;
                loadPage(codeInfo, pageSize);
            }
        }
    }

    @Override
    public void onBottomReached() {
        if (pagingEnabled) {
            // If no next page is known, only a last-page toast appears. Otherwise the offset
            // advances by one page, for example from 20 to 40, and the list reloads.
            if (hasNextPage == false) {
                StringUtils.showToast("已经是最后一页了");
            } else {
                pageOffset += pageSize;
                loadPage(codeInfo, pageSize);
            }
        }
    }

    public void setViewMode(byte viewMode) {
        this.viewMode = viewMode;
    }

    @Override
    public void onRangeChanged(int startIndex, int endIndex) {

    }

    public void loadPage(CodeInfo code, short pageSize) {
        // The positive check reads the stored page size before the argument replaces it, and a
        // null code makes the call do nothing.
        if (code != null && this.pageSize > 0) {
            this.pageSize = pageSize;
            this.codeInfo = code;
            // An empty title binder is installed first, so rows of the previous page are cleared
            // while the request is pending.
            this.setAdapter(new ColligateInfoTitleBinder(getContext(),
                    ColligateInfoTitleView.class));
            // One row more than the page size is requested, for example 21 for a page of 20,
            // starting at pageOffset.
            TradeRequests.requestStockInfoIndex(code.getCode(), pageOffset, (short) (this.pageSize + 1), dataListener, sortKey);

        }
    }

    public void setSortKey(String sortkey) {
        this.sortKey = sortkey;
    }

    public void setPageOffset(short pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public void setCodeInfo(CodeInfo codeInfo, short pageSize) {
        this.pageSize = pageSize;
        this.codeInfo = codeInfo;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setAutoHeight(boolean mode) {
        autoHeight = mode;
    }

    /**
     * When autoHeight is on, sizes the list to its full content. Each row is built with getView
     * and measured unconstrained, and one divider is added between each pair of rows. For example,
     * three 40 px rows with a 2 px divider give 124 px. The view must already have layout params.
     */
    public void adjustHeight() {
        ListAdapter listAdapter = getAdapter();

        if (autoHeight && listAdapter != null) {
            int totalHeight = 0;
            for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
                View listItem = listAdapter.getView(i, null, this);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = getLayoutParams();

            params.height = totalHeight + (getDividerHeight() * (listAdapter.getCount() - 1));


            setLayoutParams(params);
        }
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Refusing here keeps the list from taking focus through this request path.
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first load happens on attach, so setCodeInfo must be called beforehand or loadPage
        // returns without making a request.
        loadPage(codeInfo, pageSize);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Listeners are registered only when the view is inflated from layout XML; instances
        // created any other way get no item or edge callbacks.
        this.setOnItemClickListener(itemClickListener);
        this.setOnPageEdgeListener(this);
    }
}
