/*
 * A pager that shows one quote item across three pages, in this order: a main layout chosen by the
 * item's type, an intraday (fenshi) page, and a k-line page. setStockData stores the item and head
 * view and then builds the pages. Until it is called, stock stays null and the data callbacks do
 * little or nothing. resolveViewType maps market and code type to a layout type. inflateMainView
 * inflates the matching layout, and bindViews finds its detail views or builds the tabbed
 * five-price, tick or option panels inside tabPager. Incoming quote packets are passed to
 * whichever child views were bound, and any that stayed null are skipped.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteStockTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendAbstractPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateDetailCallback;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateFenshiView;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateHeadView;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateIndexDetailDownView;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateOptionDetailRightView;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateStockInformationView;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineViewMain;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiView;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiMainView;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiView;
import com.wellebex.winner.application.hsactivity.trade.base.items.FivePriceInfoView;
import com.wellebex.winner.application.items.HsViewPager;
import com.wellebex.winner.application.widget.HsTabView4NinePatch;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StockDetailView extends HsViewPager {
    public StockDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The site_item_height dimension replaces the default of 40 at construction.
        this.itemHeight = context.getResources().getDimensionPixelSize(R.dimen.site_item_height);
    }

    /**
     * These layout type codes are returned by resolveViewType and switched on by inflateMainView
     * and bindViews.
     */
    private final byte TYPE_STOCK = 0;
    private final byte TYPE_INDEX = 1;
    private final byte TYPE_FUTURE = 2;
    private final byte TYPE_OPTION = 3;
    private final byte TYPE_CULTURAL_STOCK = 5;
    private final byte TYPE_CULTURAL_INDEX = 6;
    private final byte TYPE_OTHER = 7;

    /**
     * The quote item being shown; it is null until setStockData.
     */
    QuoteItem stock;

    /**
     * The tab container taken from R.id.vPager; it is set only for the stock, option, cultural
     * stock and other types, and its child order follows the order in which tabs are added.
     */
    ViewAnimator tabPager;

    /**
     * Created only in setupTickPage, so it stays null for types without a tick page.
     */
    ChengjiaomingxiView tickDetailView;
    private ColligateHeadView headView;
    private ColligateFenshiView fenshiView;
    /**
     * Looked up from the main layout by id, so it may be null when the inflated layout lacks that
     * id.
     */
    private ColligateDetailCallback detailDownView;
    private FivePriceInfoView fivePriceView;
    private ColligateDetailCallback detailRightView;
    private ColligateStockInformationView stockInfoView;
    /**
     * Created once and kept across initView calls, unlike the main and fenshi pages, which are
     * rebuilt each time.
     */
    private KlineViewMain indexKlineView;
    /**
     * Whichever k-line view bindKline last bound; it receives the real-time and fields updates.
     */
    private KlineViewMain klineView;
    private FenshiView fenshiChartView;
    private FenshiMainView fenshiMainView;
    private int itemHeight = 40;
    int selectedIndex = 0;

    // Picks the main layout type from the market and code type of the stock.
    private byte resolveViewType(QuoteItem item){
        // Market 12288 is decided before any code-type test: kind 0 gives TYPE_CULTURAL_INDEX, and
        // any other kind gives TYPE_CULTURAL_STOCK.
        if (stock.getCodeInfo().getMarket() == 12288) {
            return stock.getCodeInfo().getKind() == 0 ? TYPE_CULTURAL_INDEX : TYPE_CULTURAL_STOCK;
        }
        // A code type that matches none of the tests below stays TYPE_STOCK and gets the stock
        // layout.
        byte type = TYPE_STOCK;
        // The index test runs first, so a code type that also passes a later test is still treated
        // as an index.
        if (StringUtils.isIndex(stock.getCodeType())) {
            type = TYPE_INDEX;
        } else {
            // A special code type returns at once, before the future, stock and fund tests.
            if (StringUtils.isSpecialType(stock.getCodeType()))
                return TYPE_CULTURAL_INDEX;
            if (StringUtils.isFuture(stock.getCodeType())) {
                type = TYPE_FUTURE;
            } else if (StringUtils.isStock(stock.getCodeType()))
                type = TYPE_STOCK;
            else if (StringUtils.isFundType(stock.getCodeType())) {
                // Fund types get the stock main layout in inflateMainView but are still a distinct
                // type in bindViews.
                type = TYPE_OTHER;
            }
        }
        return type;
    }

    private void initView() {
        // The list order here fixes the page order: main layout, then fenshi page, then k-line
        // page.
        List<View> viewList = new ArrayList<>();

        View mainView = inflateMainView();
        // This local FenshiMainView is the fenshi page; the fenshiView field instead holds the
        // ColligateFenshiView inside the main layout.
        FenshiMainView fenshiView = new FenshiMainView(getContext());
        bindFenshi(fenshiView);

        boolean isFirstCreated = false;
        // On a later setStockData, the existing k-line view is rebound to the new stock and then
        // gets refreshSelectedPeriod; a newly created view skips that call.
        if (indexKlineView == null) {
            indexKlineView = new KlineViewMain(getContext());
            isFirstCreated = true;
        }
        bindKline(indexKlineView);
        if (!isFirstCreated)
            indexKlineView.refreshSelectedPeriod();

        viewList.add(mainView);
        viewList.add(fenshiView);
        viewList.add(indexKlineView);

        setViews(viewList);
    }

    /**
     * Option layout: the option detail view is child 0 and the five-price view is child 1 of
     * tabPager. Tabs are added in the same order so each tab index matches a child index.
     */
    private void setupOptionViews(View view){
        // With no stock, neither tabPager nor the tab strip is touched.
        if (stock != null) {
            // For options, the right-hand detail view is built in code instead of being found in
            // the layout, as it is for index and future types.
            detailRightView = new ColligateOptionDetailRightView(getContext());
            View right = (View) detailRightView;
            right.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            fivePriceView = new FivePriceInfoView(getContext());
            fivePriceView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Both children of tabPager are given id 0.
            fivePriceView.setId(0);
            // The five-price panel of an option uses StockDetailBuySellListener, while the
            // tick-page panel uses StockDetailTradeListener.
            fivePriceView.setListener(new StockDetailBuySellListener(this));

            // tabPager must already be taken from the inflated layout, or these calls fail.
            tabPager.addView(right);
            tabPager.addView(fivePriceView);

            // Child 0 is shown first, which matches the first tab added below.
            tabPager.setDisplayedChild(0);

            HsTabView4NinePatch tab = (HsTabView4NinePatch) findViewById(R.id.button_tab);

            int fontNormal = getResources().getColor(R.color.colligate_little_dim);
            tab.addTab("实时", 14.0F, fontNormal);
            tab.addTab("盘口", 14.0F, fontNormal);

            tab.setTabBackgrounds(R.drawable.pan_kou_selector, 0, R.drawable.ming_xi_selector);
            tab.setSelectedTabBackgrounds(R.drawable.s_pankoumingxi_selectedl_bgd, 0, R.drawable.s_pankoumingxi_selectedr_bgd);
            // A tab change goes to StockDetailPageSwitchListener here, whereas setupTickPage uses
            // StockDetailPageRefreshListener.
            tab.setOnIndexChangeListener(new StockDetailPageSwitchListener(this));
            tab.refresh();
        }
    }

    private void bindViews(View mainView, byte stockType) {
        // With a null mainView nothing is bound, and every child view field keeps its previous
        // value.
        if (mainView != null) {
            fenshiView = (ColligateFenshiView) mainView
                    .findViewById(R.id.quote_colligate_fenshi_view);

            // Code type 9729 takes its detail view from a different id in the same layout.
            if (stock.getCodeType() == 9729) {
                detailDownView = (ColligateDetailCallback) mainView
                        .findViewById(R.id.quote_colligate_detail_view_hksh);
            } else {
                detailDownView = (ColligateDetailCallback) mainView
                        .findViewById(R.id.quote_colligate_detail_view);
            }

            // A null lookup fails the instanceof test, so a missing view is skipped instead of
            // throwing.
            if (detailDownView instanceof View)
                ((View) detailDownView).setVisibility(View.VISIBLE);


            // Types that get a tabPager (stock, cultural stock, other) must use a layout that
            // contains vPager and button_tab. setupTickPage relies on both.
            if (stockType == TYPE_STOCK) {
                tabPager = (ViewAnimator) mainView.findViewById(R.id.vPager);
                setupTickPage(mainView);

                // When the source_of_information flag is off, or the stock is a Hong Kong stock,
                // both information views are hidden and stockInfoView stays unset. Otherwise the
                // more link and the information view are wired up.
                if (!WinnerApplication.getInstance().getConfigManager().getBoolean("source_of_information")) {
                    mainView.findViewById(R.id.quote_colligate_stock_xxdl_view)
                            .setVisibility(View.GONE);
                    mainView.findViewById(R.id.quote_colligate_stock_information_view)
                            .setVisibility(View.GONE);

                } else if (StringUtils.isHkStock(stock.getCodeType())) {
                    mainView.findViewById(R.id.quote_colligate_stock_xxdl_view)
                            .setVisibility(View.GONE);
                    mainView.findViewById(R.id.quote_colligate_stock_information_view)
                            .setVisibility(View.GONE);

                } else {
                    ((TextView) mainView.findViewById(R.id.TV_stock_information_more)).setOnClickListener(clickListener);

                    stockInfoView = (ColligateStockInformationView) mainView
                            .findViewById(R.id.quote_colligate_stock_information_view);
                    // The view is given mode 0, the stock's code info with 10 as the second
                    // argument, and automatic height.
                    stockInfoView.setViewMode((byte) 0);
                    stockInfoView.setCodeInfo(stock.getCodeInfo(),
                            (short) 10);
                    stockInfoView.setAutoHeight(true);
                }

            } else if (stockType == TYPE_INDEX) {
                // Index and future types both take their right-hand view from the same id and
                // build no tab page.
                detailRightView = (ColligateDetailCallback) mainView
                        .findViewById(R.id.quote_colligate_right_view);

            } else if (stockType == TYPE_FUTURE) {
                detailRightView = (ColligateDetailCallback) mainView
                        .findViewById(R.id.quote_colligate_right_view);

            } else if (stockType == TYPE_OPTION) {

                tabPager = (ViewAnimator) mainView.findViewById(R.id.vPager);
                setupOptionViews(mainView);

            } else if (stockType == TYPE_CULTURAL_STOCK) {
                tabPager = (ViewAnimator) mainView.findViewById(R.id.vPager);
                setupTickPage(mainView);

            } else if (stockType == TYPE_CULTURAL_INDEX) {
                // For cultural indexes this replaces the detailDownView found above with the
                // cultural index detail view.
                detailDownView = (ColligateDetailCallback) mainView
                        .findViewById(R.id.quote_colligate_cultural_index_detail_down);

                detailRightView = (ColligateDetailCallback) mainView
                        .findViewById(R.id.quote_colligate_cultural_index_detail_right);

            } else if (stockType == TYPE_OTHER) {
                tabPager = (ViewAnimator) mainView.findViewById(R.id.vPager);
                setupTickPage(mainView);
            }
        }
    }

    private void bindKline(KlineViewMain view) {
        // Both the view and the stock must be non-null; otherwise klineView keeps its previous
        // value.
        if (view != null && stock != null) {
            view.setHeadView(headView);
            view.setQuoteItem(stock);
            // Later real-time and fields packets go to this view through klineView.
            klineView = view;
        }
    }

    private void bindFenshi(FenshiMainView fenShiMain) {
        if (fenShiMain != null && stock != null) {

            // initView on the page runs before the chart is looked up by R.id.fenshi_view.
            fenShiMain.initView(getContext());

            FenshiView ptr = (FenshiView) fenShiMain.findViewById(R.id.fenshi_view);
            ptr.setStockInfo(stock);
            fenShiMain.setStock(stock.getCodeInfo());
            // The page and its chart are stored so that trend, RTD and tick packets can reach
            // them.
            fenshiMainView = fenShiMain;
            fenshiChartView = ptr;
        }
    }

    private View inflateMainView() {
        View mainView = null;
        // With no stock this returns null, and bindViews is not run.
        if (stock == null) {
            return mainView;
        }

        byte stockType = resolveViewType(stock);
        switch (stockType) {
            case TYPE_STOCK:
                // Hong Kong stocks get their own layout; other stocks, TYPE_OTHER and unknown
                // types share the stock main layout.
                if (StringUtils.isHkStock(stock.getCodeType())) {
                    mainView = inflate(getContext(),
                            R.layout.quote_colligate_hk_stock_main_view, null);
                } else {
                    mainView = inflate(getContext(),
                            R.layout.quote_colligate_stock_main_view, null);
                }
                break;
            case TYPE_INDEX:
                mainView = inflate(getContext(),
                        R.layout.quote_colligate_index_main_view, null);
                break;
            case TYPE_FUTURE:
                mainView = inflate(getContext(),
                        R.layout.quote_colligate_future_main_view, null);
                break;
            case TYPE_OPTION:
                mainView = inflate(getContext(),
                        R.layout.quote_colligate_option_main_view, null);
                break;
            case TYPE_CULTURAL_STOCK:
                mainView = inflate(getContext(),
                        R.layout.quote_colligate_cultural_stock_main_view, null);
                break;
            case TYPE_CULTURAL_INDEX:
                mainView = inflate(getContext(),
                        R.layout.quote_colligate_cultural_index_main_view, null);
                break;
            case TYPE_OTHER:
                mainView = inflate(getContext(),
                        R.layout.quote_colligate_stock_main_view, null);
                break;
            default:
                mainView = inflate(getContext(),
                        R.layout.quote_colligate_stock_main_view, null);
        }

        // bindViews receives the same resolved type, so its id lookups match the layout just
        // inflated.
        bindViews(mainView, stockType);
        return mainView;
    }

    private void setupTickPage(View mainView) {
        // With no stock, the tick page is not built and tickDetailView stays null.
        if (stock != null) {

            // Child 0 is the five-price panel and child 1 is the tick detail view, added in the
            // same order as the two tabs.
            fivePriceView = new FivePriceInfoView(getContext());
            fivePriceView.setListener(new StockDetailTradeListener(this));
            fivePriceView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            tickDetailView = new ChengjiaomingxiView(getContext());
            tickDetailView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The tick view gets display mode 3, a font size from font_smaller converted to
            // pixels, and id 0.
            tickDetailView.setDisplayMode((byte) 3);
            tickDetailView.setFontSize((int) StringUtils.toPixels(StringUtils.getDimension(R.dimen.font_smaller)));
            tickDetailView.setId(0);
            tickDetailView.setOnClickListener(clickListener);
            // Fifteen rows matches the count of 15 that requestTickDetail asks for.
            tickDetailView.setVisibleRows(15);

            tabPager.addView(fivePriceView);
            tabPager.addView(tickDetailView);

            tabPager.setDisplayedChild(0);

            // The tab strip is taken from mainView, which is the layout whose vPager was assigned
            // to tabPager.
            HsTabView4NinePatch tab = (HsTabView4NinePatch) mainView
                    .findViewById(R.id.button_tab);

            int fontNormal = getResources().getColor(R.color.colligate_little_dim);
            tab.addTab("盘口", 14.0F, fontNormal);
            tab.addTab("明细", 14.0F, fontNormal);

            tab.setTabBackgrounds(R.drawable.pan_kou_selector, 0, R.drawable.ming_xi_selector);
            tab.setSelectedTabBackgrounds(R.drawable.s_pankoumingxi_selectedl_bgd, 0, R.drawable.s_pankoumingxi_selectedr_bgd);

            // After tab setup, refresh is called last so the added tabs and backgrounds are
            // applied.
            tab.setOnIndexChangeListener(new StockDetailPageRefreshListener(this));
            tab.refresh();
        }
    }

    /**
     * Receives the limit-tick responses requested by requestTickDetail.
     */
    public Handler handler = new StockDetailLimitTickHandler(this);

    /**
     * Resets the tick view to 15 rows and requests 15 ticks for the stock, with the reply sent to
     * handler. It needs a type that built the tick page, because tickDetailView is used here
     * without a check.
     */
    final void requestTickDetail() {
        if (stock != null) {
            tickDetailView.setVisibleRows(15);
            TradeRequests.requestLimitTick(stock.getCodeInfo(), handler, 15);
        }
    }

    public void setSelectedIndex(int index) {
        // The per-hand setting reaches the tick view only if it exists, but selectedIndex is
        // stored either way.
        if (tickDetailView != null)
            tickDetailView.setPerHand(index);

        selectedIndex = index;
    }

    public void onRealTimeData(QuoteRealTimePacket packet) {
        // Each of the five targets is updated only if it was bound for this view type.
        if (stock != null) {
            if (fenshiView != null)
                fenshiView.updateRealTime(stock, packet);

            if (detailDownView != null)
                detailDownView.updateRealTime(stock, packet);

            if (fivePriceView != null) {
                fivePriceView.updateRealTime(stock, packet);
            }

            if (detailRightView != null)
                detailRightView.updateRealTime(stock, packet);


            if (klineView != null) {
                klineView.setRealTimePacket(packet);
            }
        }
    }

    public void onRtdAutoData(QuoteRtdAutoPacket packet) {
        // Only the fenshi page chart receives RTD packets, and only when the stock, the packet and
        // the chart are all present.
        if (stock != null && packet != null
                && fenshiChartView != null) {
            fenshiChartView.updateRtdAsync(packet,
                    stock.getCodeInfo());
        }
    }

    public void onStockTickData(QuoteStockTickPacket packet) {
        // Tick packets go only to the fenshi page chart.
        if (fenshiChartView != null) {
            fenshiChartView.setTickPacket(packet, stock.getCodeInfo());
        }
    }

    public void onTrendData(QuoteTrendAbstractPacket packet) {
        if (stock != null) {
            if (fenshiView != null) {
                // A plain trend packet and a lead trend packet go to different setters; any other
                // subclass is ignored by both charts. onQuoteChanged runs before the packet is
                // set.
                if (packet instanceof QuoteTrendPacket) {
                    fenshiView.onQuoteChanged(stock);
                    fenshiView.setTrendPacket(
                            (QuoteTrendPacket) packet, stock.getCodeInfo());

                } else if (packet instanceof QuoteLeadTrendPacket) {
                    fenshiView.onQuoteChanged(stock);
                    fenshiView.setLeadTrendPacket((QuoteLeadTrendPacket) packet,
                            stock.getCodeInfo());
                }
            }

            // The right-hand detail view receives every trend packet through updateRealTime,
            // whatever its subclass.
            if (detailRightView != null)
                detailRightView.updateRealTime(stock, packet);


            if (fenshiMainView != null) {
                fenshiMainView.setStock(stock.getCodeInfo());
            }

            if (fenshiChartView != null) {
                // The stock info is set again before the trend packet, so the chart draws against
                // the current item.
                fenshiChartView.setStockInfo(stock);

                if (packet instanceof QuoteTrendPacket) {
                    fenshiChartView.setTrendPacket((QuoteTrendPacket) packet, stock.getCodeInfo());
                } else if (packet instanceof QuoteLeadTrendPacket) {
                    fenshiChartView.setLeadPacket((QuoteLeadTrendPacket) packet, stock.getCodeInfo());
                }
            }
        }
    }

    public void onFieldsData(QuoteFieldsPacket packet) {
        // Only an index-style down view takes these fields; onFieldsUpdate, by contrast, sends
        // fields to every bound view.
        if (stock != null && packet != null
                && detailDownView != null) {
            if (detailDownView instanceof ColligateIndexDetailDownView) {
                ((ColligateIndexDetailDownView) detailDownView).updateFields(
                        stock, packet);

            }
        }
    }

    /**
     * The entry point for showing an item. Both fields are set before initView, because inflating
     * the layout and binding the k-line view both read them. Calling it again rebuilds the main
     * and fenshi pages and reuses the k-line view.
     */
    public void setStockData(QuoteItem item, ColligateHeadView headView) {
        stock = item;
        this.headView = headView;
        initView();
    }

    public void onFieldsUpdate(QuoteFieldsPacket packet) {
        // Fields go to each bound detail view, to the main-layout fenshi view and to the current
        // k-line view.
        if (stock != null && packet != null) {
            if (fenshiView != null)
                fenshiView.updateFields(stock, packet);

            if (detailDownView != null)
                detailDownView.updateFields(stock, packet);

            if (detailRightView != null)
                detailRightView.updateFields(stock, packet);

            if (klineView != null) {
                klineView.updateFields(packet);
            }
        }
    }

    /**
     * Created with the instance, so it already exists when setStockData builds the tick view and
     * the more link that use it.
     */
    private OnClickListener clickListener = new StockDetailClickListener(this);
}
