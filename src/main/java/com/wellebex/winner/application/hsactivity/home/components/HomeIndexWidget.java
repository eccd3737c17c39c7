/*
 * Shows a horizontally scrolling strip of index quote cells, each a third of the screen wide, for
 * the comma-separated codes in the "home_indexs" config entry. createView builds one cell per
 * configured entry; onPause rebuilds one IndexItem per parseable code, works out from the scroll
 * position which three codes are on screen, requests a combo quote for them and registers for
 * pushes. Combo replies (onNetworkEvent) and pushed real-time packets (onRtdPacket) write
 * formatted text into the IndexItem whose code matches, and refreshViews then copies the items
 * into their cells on the UI thread. refreshViews and the packet handlers pair position i of
 * indexItems with position i of itemLayouts. indexCodes holds only the visible window and is
 * shared with ScrollSettleTask and IndexItemClickListener.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.realtime.RealTimeData;
import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateFenshiView;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateViewMode;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeIndexWidget extends HomeComponent implements AutoPushListener {
    /**
     * Passed unchanged as the header argument of every combo quote request, from both
     * loadIndexCodes and ScrollSettleTask.
     */
    public static byte[] packetHeader = {1, 2, 0x4D, 0x31, 0x33};
    ArrayList<View> views = new ArrayList<View>();
    public int pageIndex = 0;
    /**
     * Raw comma-split entries of the "home_indexs" config, reread by createView and
     * loadIndexCodes; the scroll maths turns a position into an index into this array.
     */
    String[] codes;
    /**
     * Window of up to three parsed codes for the cells on screen; requests are sent for it and
     * replies are matched against it. resetLists swaps in a new list, while loadIndexCodes and
     * ScrollSettleTask clear and refill the same one.
     */
    List<CodeInfo> indexCodes;
    private LinearLayout itemLayout;
    HorizontalScrollView scrollView;
    boolean initialized = false;
    /**
     * When true, addItemLayout inflates the text layout and sets up its ColligateFenshiView; when
     * false, IndexViewUpdater also applies the name and amount colours.
     */
    boolean textMode;
    /**
     * Fetched as setting 2 in createView and read for name and amount colours by resetItem and the
     * fields branch, so createView must run before either.
     */
    SettingsHelper.ComponentSetting setting;
    /**
     * One entry per parseable code, in config order, refilled by loadIndexCodes; replies find
     * items by code.
     */
    List<IndexItem> indexItems = new ArrayList<IndexItem>();
    /**
     * Null until addItemLayout first runs; it only grows, since loadIndexCodes hides surplus cells
     * with GONE instead of removing them.
     */
    private List<LinearLayout> itemLayouts = null;
    /**
     * 指数item点击监听器
     */
    View.OnClickListener itemClickListener = new IndexItemClickListener(this);

    /**
     * Colours resolveColor returns in place of ColorHelper's values; only resolveColor reads these
     * three fields.
     */
    private int neutralColor = -10066330;
    private int riseColor = -15745157;
    private int fallColor = -1698268;

    /**
     * Maps ColorHelper's green to riseColor, its red to fallColor and any other value to
     * neutralColor, so every price colour taken from a quote is one of those three fields.
     */
    private int resolveColor(int color) {
        if (color == ColorHelper.COLOR_GREEN) {
            return riseColor;
        } else if (color == ColorHelper.COLOR_RED) {
            return fallColor;
        } else {
            return neutralColor;
        }
    }

    /**
     * An item is stale until a fields packet has filled it; the trend and real-time paths never
     * set loaded, so an item updated only through them still counts as stale and ScrollSettleTask
     * will request it again.
     */
    boolean isStale(IndexItem item) {
        return !item.loaded;
    }

    /**
     * Puts "--" in every text field and clears loaded, leaving preClose as it was; the click
     * listener treats a "--" price as having no price.
     */
    private void resetItem(IndexItem item) {
        item.code = "--";
        item.name = "--";
        item.nameColor = setting.nameColor;
        item.amount = "--";
        item.amountColor = setting.amountColor;
        item.priceColor = Color.WHITE;
        item.price = "--";
        item.change = "--";
        item.percent = "--";
        item.loaded = false;
    }

    public HomeIndexWidget(AbstractActivity activity, Handler hander) {
        super(activity, hander);
    }

    private void initExtras() {
    }

    /**
     * Rebuilds the items from config, matches the number of visible cells to them, then requests
     * quotes for the window the current scroll position shows. Needs createView first, for setting
     * and the cells, and a non-null indexCodes.
     */
    private void loadIndexCodes() {
        codes = activity.getWinnerApplication().getConfigManager().getString("home_indexs").split(",");
        indexItems.clear();
        IndexItem item;
        for (int i = 0; i < codes.length; i++) {
            CodeInfo code = StringUtils.parseCodeInfo(codes[i]);
            if (code != null) {
                item = new IndexItem();
                // resetItem writes "--" into code as well, so the parsed code has to be set after
                // it.
                resetItem(item);
                item.code = code.getCode();
                indexItems.add(item);
            }
        }
        // Each item is screenWidth / 3 pixels wide. For example, with a width of 1080 the step is
        // 360, so a scroll of 720 gives a first visible index of 2.
        // 首页设置增删指数后格子随之增减，滚动位置不过最后三个
        for (int i = 0; itemLayouts != null && i < Math.max(itemLayouts.size(), indexItems.size()); i++) {
            // The loop bound is re-read each pass, so a cell appended when i reaches the cell
            // count lets the loop go on to the item count; cells beyond the items stay in
            // itemLayouts but are set to GONE.
            if (i == itemLayouts.size()) {
                // New cells go into the parent of the first cell, so at least one cell from
                // createView must exist.
                addItemLayout(LayoutInflater.from(activity), (LinearLayout) itemLayouts.get(0).getParent());
            }
            itemLayouts.get(i).setVisibility(i < indexItems.size() ? View.VISIBLE : View.GONE);
        }
        // Clamped so the window never starts past the last three codes: with step 360 and five
        // codes the largest x is 720. With fewer than three codes the upper bound is negative and
        // x becomes 0.
        int x = scrollView != null ? Math.max(0, Math.min(scrollView.getScrollX(), (codes.length - 3) * (SplashActivity.screenWidth / 3))) : 0;
        // Both branches start the window at floor(x / step): with five codes and step 360, x = 500
        // goes to the else branch as 1.39, so codes 1 to 3 are fetched.
        if (x % (SplashActivity.screenWidth / 3) == 0) {
            int i = x / (SplashActivity.screenWidth / 3);
            indexCodes.clear();
            for (int k = i; k < Math.min(i + 3, codes.length); k++) {
                indexCodes.add(StringUtils.parseCodeInfo(codes[k]));
            }

        } else {
            double index = x / (SplashActivity.screenWidth / 3.0);
            indexCodes.clear();
            for (int k = (int) index; k < Math.min((int) index + 3, codes.length); k++) {
                indexCodes.add(StringUtils.parseCodeInfo(codes[k]));
            }
        }
        // One combo request for the whole window; onNetworkEvent handles the combo reply and
        // matches its sub-packets to items by code.
        TradeRequests.requestComboQuoteList(indexCodes, packetHeader, null, handler);
    }


    /**
     * Replaces both lists with new empty ones rather than clearing them, so a caller still holding
     * the old list from getCodes keeps that old list.
     */
    private void resetLists() {
        indexCodes = new ArrayList<CodeInfo>();
        indexItems = new ArrayList<IndexItem>();

    }

    @Override
    public List<CodeInfo> getCodes() {
        // Returns the live list, not a copy, so later clears and refills show through to the
        // caller.
        return indexCodes;
    }

    @Override
    public void start() {
        resetLists();
        // itemLayout is the cell addItemLayout made last, so createView must have run first, and
        // only that one cell gets a WRAP_CONTENT height.
        itemLayout.setLayoutParams(new LinearLayout.LayoutParams(SplashActivity.screenWidth / 3, LinearLayout.LayoutParams.WRAP_CONTENT));

    }

    /** 指数格子：三分之一屏宽，加在横条末尾 */
    private void addItemLayout(LayoutInflater inflater, LinearLayout vf) {
        // The chart is found later with findViewById and skipped wherever it is null, which is the
        // case for the layout without one.
        int xmlId = textMode ? R.layout.home_index_item_text : R.layout.home_index_item_without_fenshi;
        itemLayout = (LinearLayout) inflater.inflate(xmlId, null);
        if (textMode) {
            // The chart gets the cell's click listener too, so a tap on it also reaches
            // IndexItemClickListener; refreshViews tags the chart with the code for that.
            ColligateFenshiView fenshiView = (ColligateFenshiView) itemLayout.findViewById(R.id.quote_colligate_fenshi_view);
            if (textMode) {
                fenshiView.setViewMode(ColligateViewMode.INDEX);
            }
            fenshiView.setShowCrosshair(false);
            fenshiView.setOnClickListener(itemClickListener);
            fenshiView.setFocusableInTouchMode(false);
            fenshiView.setShowLimitText(false);
        } else {
            // Each call in this mode adds one pixel to the strip's top padding, so it grows with
            // the number of cells added, including cells loadIndexCodes appends later.
            vf.setPadding(vf.getPaddingLeft(), vf.getPaddingTop() + 1, vf.getPaddingRight(), vf.getPaddingBottom());
        }
        itemLayout.setOnClickListener(itemClickListener);
        itemLayout.setFocusableInTouchMode(false);
        // A third of the screen width, so three cells fill the screen; the scroll maths in
        // loadIndexCodes and ScrollSettleTask divides by the same value.
        itemLayout.setLayoutParams(new LinearLayout.LayoutParams(SplashActivity.screenWidth / 3, LinearLayout.LayoutParams.MATCH_PARENT));
        vf.addView(itemLayout);
        if (itemLayouts == null)
            itemLayouts = new ArrayList<LinearLayout>();
        // Cells are appended in codes order, which is what makes position i of itemLayouts line up
        // with position i of indexItems.
        itemLayouts.add(itemLayout);
    }

    @Override
    public void createView(ViewGroup parent) {
        // Must run before start and onPause, as it creates the cells, the scroll view and the
        // setting they read.
        setting = settingsHelper.getSetting(2);
        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a parent attaches the layout to it and returns that parent, so the cast
        // needs parent to be a LinearLayout.
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.home_index_full_layout, parent);
        LinearLayout vf = (LinearLayout) view.findViewById(R.id.home_index_vf);
        if (indexCodes == null) {
            resetLists();
        }
        textMode = WinnerApplication.getInstance().getConfigManager().getInt("home_index_show_mode") == 0;
        textMode = false;
        // One cell is made per raw entry, even one that fails to parse; loadIndexCodes later hides
        // cells beyond the parsed count.
        codes = activity.getWinnerApplication().getConfigManager().getString("home_indexs").split(",");
        for (int i = 0; i < codes.length; i++) {
            addItemLayout(inflater, vf);
        }

        scrollView = (HorizontalScrollView) view.findViewById(R.id.home_index_hs);

        // The listener returns false, so the strip still scrolls; it only watches for the finger
        // lifting.
        scrollView.setOnTouchListener(new IndexScrollListener(this));
    }

    /**
     * For each visible code the pushed packet carries, converts the raw price, updates the
     * matching item and its chart, then refreshes the cells.
     */
    @Override
    public void onRtdPacket(QuoteRtdAutoPacket realTimePacket) {
        // Declared outside the loop, so a code whose type has no SimpleSecuType uses the unit
        // found for an earlier code, or 1000 if none was found.
        float priceUnit = 1000.0f;
        for (int i = 0; i < indexCodes.size(); i++) {
            CodeInfo info = indexCodes.get(i);
            if (realTimePacket.getAnsCodeInfo(info)) {
                RealTimeData data = realTimePacket.getRealTimeData(info);
                SimpleSecuType securityType = QuoteSimpleInitPacket.getInstance().getSecuType(info.getCodeType());
                if (securityType != null) {
                    priceUnit = securityType.priceUnit;
                }
                // The raw price is divided by the unit: with 1000, a raw 3250000 becomes 3250.0.
                float newPrice = data.getData().getNewPrice() / priceUnit;
                float amount = data.getData().getTotalAmount();

                for (int j = 0; j < indexItems.size(); j++) {
                    if (indexItems.get(j).code.equals(info.getCode())) {
                        // Colour, change and percent are measured against the preClose stored by
                        // the fields branch of onNetworkEvent.
                        indexItems.get(j).priceColor = resolveColor(ColorHelper.getPriceColor(newPrice, indexItems.get(j).preClose));
                        // Only kind 0 with market 4096 multiplies the amount by 100, e.g. 12.5
                        // becomes 1250; all three onNetworkEvent branches apply the same rule.
                        int quantityBase = (info.getKind() == 0 && info.getMarket() == 4096) ? 100 : 1;
                        indexItems.get(j).amount = StringUtils.formatNumber("" + quantityBase * amount, 2);
                        indexItems.get(j).price = QuoteSimpleInitPacket.getDecimalFormat(info).format(newPrice);
                        indexItems.get(j).change = StringUtils.formatChange(info, newPrice, indexItems.get(j).preClose);
                        indexItems.get(j).percent = StringUtils.formatChangePercent(newPrice, indexItems.get(j).preClose);
                        // The chart is taken from the cell at the same position j as the item.
                        ColligateFenshiView colligateFenshiView = (ColligateFenshiView) itemLayouts.get(j).findViewById(R.id.quote_colligate_fenshi_view);
                        QuoteItem item = new QuoteItem();
                        item.setPreClose(indexItems.get(j).preClose);
                        item.setLastPrice(newPrice);
                        item.setCodeInfo(info);
                        if (colligateFenshiView != null) {
                            if (textMode) {
                                colligateFenshiView.setViewMode(ColligateViewMode.INDEX);
                            }
                            colligateFenshiView.setRtdAutoPacket(realTimePacket, info);
                            colligateFenshiView.onQuoteChanged(item);
                            colligateFenshiView.postInvalidate();
                        }

                    }
                }
                // Runs once per visible code the packet carries, and each call refreshes every
                // cell, not only this one.
                refreshViews();
            }
        }
    }


    @Override
    public void onNetworkEvent(INetworkEvent netEvent) {
        // Only combo replies are handled; the factory turns each sub-packet into its concrete
        // type, which picks the branch.
        switch (netEvent.getFunctionId()) {
            case QuoteComboPacket.FUNCTION_ID:
                QuoteComboPacket packet = new QuoteComboPacket(netEvent.getMessageBody());
                if (packet == null || packet.getAnsDataObj() == null)
                    break;
                int size = packet.getAnsSize();
                for (int i = 0; i < size; i++) {
                    QuotePacket quoteFenshiPacket = QuoteReponsePacketFactory.getQuotePacket(packet.getAnsPacket(i));
                    // Fields packets carry the full snapshot and are the only place loaded is set,
                    // which is what isStale checks.
                    if (quoteFenshiPacket instanceof QuoteFieldsPacket) {
                        QuoteFieldsPacket fieldsPacket = (QuoteFieldsPacket) quoteFenshiPacket;
                        for (int j = 0; j < indexCodes.size(); j++) {
                            CodeInfo codeInfo = indexCodes.get(j);
                            // Only codes for which setAnsCodeInfo returns true are read, and the
                            // getters below are called right after it for that code.
                            if (fieldsPacket.setAnsCodeInfo(codeInfo)) {

                                for (int index = 0; index < indexItems.size(); index++) {
                                    if (indexItems.get(index).code.equals(codeInfo.getCode())) {

                                        indexItems.get(index).name = fieldsPacket.getStockName();
                                        // Kept on the item because the trend and real-time paths
                                        // compare against it.
                                        indexItems.get(index).preClose = fieldsPacket.getPreClosePrice();
                                        indexItems.get(index).loaded = true;
                                        indexItems.get(index).nameColor = setting.nameColor;
                                        int quantityBase = (codeInfo.getKind() == 0 && codeInfo.getMarket() == 4096) ? 100 : 1;
                                        indexItems.get(index).amount = StringUtils.formatNumber(String.valueOf(quantityBase * fieldsPacket.getMoney()), 2);
                                        indexItems.get(index).amountColor = setting.amountColor;
                                        indexItems.get(index).priceColor = resolveColor(ColorHelper.getPriceColor(fieldsPacket.getNewPrice(), fieldsPacket.getPreClosePrice()));
                                        indexItems.get(index).price = QuoteSimpleInitPacket.getDecimalFormat(codeInfo).format(fieldsPacket.getNewPrice());
                                        indexItems.get(index).change = StringUtils.formatChange(codeInfo, fieldsPacket.getNewPrice(), fieldsPacket.getPreClosePrice());
                                        indexItems.get(index).percent = StringUtils.formatChangePercent(fieldsPacket.getNewPrice(), fieldsPacket.getPreClosePrice());
                                    }
                                }


                                // Refreshes every cell once per matched code.
                                refreshViews();
                            }
                        }
                    } else if (quoteFenshiPacket instanceof QuoteTrendPacket) {
                        QuoteTrendPacket trendPacket = (QuoteTrendPacket) quoteFenshiPacket;
                        for (int index = 0; index < indexItems.size(); index++) {
                            // Trend packets are matched against every item by the code they
                            // answer, not just those in the visible window.
                            if (indexItems.get(index).code.equals(trendPacket.getAnsInfo().getCode())) {
                                ColligateFenshiView colligateFenshiView = (ColligateFenshiView) itemLayouts.get(index).findViewById(R.id.quote_colligate_fenshi_view);

                                QuoteItem item = new QuoteItem();
                                item.setPreClose(indexItems.get(index).preClose);
                                item.setLastPrice(trendPacket.getNewPrice());
                                item.setCodeInfo(trendPacket.getAnsInfo());

                                // Neither loaded nor preClose is set here, so colour, change and
                                // percent use the previous close a fields packet stored.
                                indexItems.get(index).priceColor = resolveColor(ColorHelper.getPriceColor(trendPacket.getNewPrice(), indexItems.get(index).preClose));
                                int quantityBase = (trendPacket.getAnsInfo().getKind() == 0 && trendPacket.getAnsInfo().getMarket() == 4096) ? 100 : 1;
                                indexItems.get(index).amount = StringUtils.formatNumber("" + quantityBase * trendPacket.getTotalAmountOfMoney(), 2);
                                indexItems.get(index).price = QuoteSimpleInitPacket.getDecimalFormat(trendPacket.getAnsInfo()).format(trendPacket.getNewPrice());
                                indexItems.get(index).change = StringUtils.formatChange(trendPacket.getAnsInfo(), trendPacket.getNewPrice(), indexItems.get(index).preClose);
                                indexItems.get(index).percent = StringUtils.formatChangePercent(trendPacket.getNewPrice(), indexItems.get(index).preClose);


                                if (colligateFenshiView != null) {
                                    if (textMode) {
                                        colligateFenshiView.setViewMode(ColligateViewMode.INDEX);
                                    }
                                    colligateFenshiView.setTrendPacket(trendPacket, trendPacket.getAnsInfo());
                                    colligateFenshiView.onQuoteChanged(item);
                                    colligateFenshiView.postInvalidate();
                                }

                                refreshViews();
                            }
                        }
                    } else if (quoteFenshiPacket instanceof QuoteLeadTrendPacket) {
                        // Same steps as the trend branch, except the chart is fed through
                        // setLeadTrendPacket.
                        QuoteLeadTrendPacket trendPacket = (QuoteLeadTrendPacket) quoteFenshiPacket;
                        for (int index = 0; index < indexItems.size(); index++) {
                            if (indexItems.get(index).code.equals(trendPacket.getAnsInfo().getCode())) {
                                ColligateFenshiView colligateFenshiView = (ColligateFenshiView) itemLayouts.get(index).findViewById(R.id.quote_colligate_fenshi_view);

                                QuoteItem item = new QuoteItem();
                                item.setPreClose(indexItems.get(index).preClose);
                                item.setLastPrice(trendPacket.getNewPrice());
                                item.setCodeInfo(trendPacket.getAnsInfo());

                                indexItems.get(index).priceColor = resolveColor(ColorHelper.getPriceColor(trendPacket.getNewPrice(), indexItems.get(index).preClose));
                                int quantityBase = (trendPacket.getAnsInfo().getKind() == 0 && trendPacket.getAnsInfo().getMarket() == 4096) ? 100 : 1;
                                indexItems.get(index).amount = StringUtils.formatNumber("" + quantityBase * trendPacket.getTotalAmountOfMoney(), 2);
                                indexItems.get(index).price = QuoteSimpleInitPacket.getDecimalFormat(trendPacket.getAnsInfo()).format(trendPacket.getNewPrice());
                                indexItems.get(index).change = StringUtils.formatChange(trendPacket.getAnsInfo(), trendPacket.getNewPrice(), indexItems.get(index).preClose);
                                indexItems.get(index).percent = StringUtils.formatChangePercent(trendPacket.getNewPrice(), indexItems.get(index).preClose);


                                if (colligateFenshiView != null) {
                                    if (textMode) {
                                        colligateFenshiView.setViewMode(ColligateViewMode.INDEX);
                                    }
                                    colligateFenshiView.setLeadTrendPacket(trendPacket, trendPacket.getAnsInfo());
                                    colligateFenshiView.onQuoteChanged(item);
                                    colligateFenshiView.postInvalidate();
                                }
                                refreshViews();
                            }
                        }
                    }

                }
                // Other function ids leave the switch untouched.
                break;
        }
    }

    @Override
    public void onPause() {
        // Each call rebuilds the items from config and resends the quote request before
        // registering for pushes again.
        loadIndexCodes();
        initExtras();
        AutoPushManager.register(this);
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onPause.
        AutoPushManager.unregister(this);
    }


    /**
     * Copies every item into the cell at the same position; finding views and setting tags happen
     * on the calling thread, while text and colour go through runOnUiThread, which runs them at
     * once on the UI thread or posts them from any other.
     */
    public void refreshViews() {
        for (int i = 0; i < indexItems.size(); i++) {
            try {
                LinearLayout itemLayout = itemLayouts.get(i);
                final IndexItem indexItem = indexItems.get(i);
                // A null cell ends the whole refresh, not only this position.
                if (itemLayout == null) {
                    return;
                }
                final ColligateFenshiView colligateFenshiView = (ColligateFenshiView) itemLayout.findViewById(R.id.quote_colligate_fenshi_view);
                if (colligateFenshiView != null) {
                    if (textMode) {
                        colligateFenshiView.setViewMode(ColligateViewMode.INDEX);
                    }
                    // This code tag, on both the cell and its chart, is what
                    // IndexItemClickListener reads to know which code was tapped.
                    colligateFenshiView.setTag(indexItems.get(i).code);
                }
                itemLayout.setTag(indexItems.get(i).code);
                final TextView name = (TextView) itemLayout.findViewById(R.id.TV_home_index_name);
                final TextView money = (TextView) itemLayout.findViewById(R.id.TV_home_index_money);
                final ImageView iconView = (ImageView) itemLayout.findViewById(R.id.TV_home_index_icon);
                final TextView price = (TextView) itemLayout.findViewById(R.id.TV_home_index_price);

                final TextView updown = (TextView) itemLayout.findViewById(R.id.TV_home_index_updown);
                final TextView updowmPerc = (TextView) itemLayout.findViewById(R.id.TV_home_index_updownprecent);

                // updowmPerc fills the change slot and updown the percent slot; IndexViewUpdater
                // writes percent to the first and change to the second, so each view gets the text
                // its id names. The updater holds the item itself, so it shows the fields as they
                // are when it runs.
                activity.runOnUiThread(new IndexViewUpdater(this, name, indexItem, money, price, updowmPerc, updown));

            } catch (Exception e1) {
                // A failure on one cell is printed and the loop moves on to the next.
                e1.printStackTrace();
            }

        }

    }

}
