/*
 * Shows a K-line chart for the current stock, with a row of period toggle buttons and a quote
 * header. initData takes the period from the k_period extra and builds the views through
 * handleIntent. onAttachedToWindow sends the first combined request, and onResume repeats it once
 * attached, along with an ex-rights request when the chart lacks that data. Requests carry
 * colFlags and the current period and reply to klineHandler; handleKlinePacket passes chart data
 * to the view, and handleRefreshMessage passes snapshots to the header.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.wellebex.armo.sdk.common.busi.quote.QuoteKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleXR;
import com.wellebex.armo.sdk.common.busi.quote.hk.QuoteSimpleXRHK;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.listener.LoadMoreListener;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateHeadView;
import com.wellebex.winner.application.hsactivity.quote.colligate.StockSelectionListener;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class KlineActivity extends AbstractStockActivity {

    /**
     * Period code of the chart; 16 is the day period, as in changePeriod.
     */
    short period = 16;
    /**
     * True when the latest request had a positive flag; passed to the chart with each packet.
     */
    boolean periodChanged = false;

    boolean needDataReload = true;
    boolean klineSwitchOnly = false;

    private StockSelectionListener klineSwitchListener = new KlineColligateAdapter(this);

    private View.OnClickListener periodListener = new PeriodClickListener(this);

    private LinearLayout functionButtonsHolder;
    ToggleButton currToggleButton;

    KlineView klineView;
    float preCloseValue;

    Button timeShareButton;
    Button klineSetButton;

    boolean isShown = true;

    /**
     * Receives the replies to every request sent here, and its monitor guards the send in
     * requestKlineData.
     */
    public Handler klineHandler = new KlineActivityHandler(this);

    /**
     * Id of the latest request sent, chart or ex-rights; each send overwrites it.
     */
    int kLineRequestId;

    private KlineDataListener klineChartListener = new DisplayToggleListener(this);

    private View.OnClickListener functionButtonsListener = new ToolbarClickListener(this);

    LoadMoreListener displayButtonListener = new KlineRefreshListener(this);

    /**
     * Orientation captured in initData; if it differs at onDestroy, the current stock is saved in
     * the intent under stock_key.
     */
    private int previousOrientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Stays false until onAttachedToWindow has sent the first chart request, so onResume does not
     * send a second one before that.
     */
    private boolean attachedToWindow;

    /**
     * Header field ids sent with every chart request; onBottomReached rebuilds it and handleIntent
     * starts it empty.
     */
    private List<Byte> colFlags;

    ColligateHeadView headView;

    /**
     * Only applies the orientation: landscape goes fullscreen, portrait
     * clears it. Returns whether the screen is landscape.
     */
    private boolean applyOrientation() {
        final Configuration configuration = this.getResources().getConfiguration();
        // updateLayoutParams does nothing until the content view exists, so on the first call only
        // the window flag changes.
        updateLayoutParams();
        boolean isLandscape = false;
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true;
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        return isLandscape;
    }

    /**
     * Replaces colFlags with a fresh list that the header fills for the current stock; with no
     * header yet, the list stays empty.
     */
    private void onBottomReached() {
        colFlags = new ArrayList<Byte>();

        if (headView != null) {
            headView.addFieldIds(currentStock, colFlags);
        }
    }

    // requests ex-rights data unless the chart already has it
    private void requestXrData() {

        if (klineView.hasXRData() || klineView.hasXRDataHK())
            return;

        // Hong Kong codes use the HK ex-rights request and all others the plain one; both reply to
        // klineHandler.
        if (StringUtils.isHkCode(currentStock.getCodeInfo())) {
            QuoteSimpleXRHK req = new QuoteSimpleXRHK();
            req.setReqCodeInfo(currentStock.getCodeInfo());
            kLineRequestId = TradeNetwork.sendBizPacket(req, klineHandler);
        } else {
            QuoteSimpleXR req = new QuoteSimpleXR();
            req.setReqCodeInfo(currentStock.getCodeInfo());
            kLineRequestId = TradeNetwork.sendBizPacket(req, klineHandler);
        }
    }

    /**
     * Builds one equally weighted toggle for the period row; its view id is the string resource
     * id, which is what the cases in changePeriod match on.
     */
    private Button createPeriodButton(final int textResId, View.OnClickListener listener, boolean checked) {

        final ToggleButton btn = new ToggleButton(this);
        btn.setText(textResId);
        final String labelText = getResources().getString(textResId);
        btn.setTextOn(labelText);
        btn.setTextOff(labelText);
        btn.setId(textResId);
        btn.setTextColor(Color.WHITE);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        btn.setBackgroundResource(R.drawable.kline_toggle_btn_background);
        btn.setChecked(checked);
        if (checked) {
            this.currToggleButton = btn;
            btn.setTextColor(Color.BLACK);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, //
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1.0f;
        params.gravity = Gravity.CENTER;
        btn.setLayoutParams(params);
        btn.setPadding(2, 2, 2, 2);
        btn.setOnClickListener(listener);

        return btn;
    }

    /**
     * A positive flag marks the request as a period change for the chart; changePeriod and the
     * lifecycle methods pass 0. The send and the kLineRequestId update happen inside a block
     * synchronized on klineHandler.
     */
    void requestKlineData(int flag, boolean isNew) {
        showProgress();
        periodChanged = flag > 0;
        synchronized (klineHandler) {
            kLineRequestId = TradeRequests.requestComboQuote(flag, currentStock.getCodeInfo(), colFlags, period, null, klineHandler, isNew);
        }
    }

    /**
     * With init false, the whole content view, period buttons and listeners are built; with init
     * true (from onNewIntent), the existing views are kept. preCloseValue keeps its old value when
     * the stock's previous close is zero.
     */
    private void handleIntent(Intent intent, boolean init) {
        if (currentStock != null && !StringUtils.isZero(currentStock.getPreClose())) {
            preCloseValue = currentStock.getPreClose();
        }
        if (!init) {
            // This runs before setContentView, so only the fullscreen flag is applied; view
            // visibility is set later by applyConfiguration in onResume.
            this.applyOrientation();
            setContentView(R.layout.quote_kline_activity);
            functionButtonsHolder = (LinearLayout) findViewById(R.id.function_buttons);
            functionButtonsHolder.removeAllViews();

            colFlags = new ArrayList<Byte>();

            // Needs currentStock set, since the month button depends on its market.
            addPeriodButtons(functionButtonsHolder);
            klineView = (KlineView) this.findViewById(R.id.kline_view);
            headView = (ColligateHeadView) this.findViewById(R.id.quote_colligate_head_view);
            headView.onQuoteChanged(currentStock);
            headView.setSwitchListener(this.klineSwitchListener);

            timeShareButton = (Button) this.findViewById(R.id.histroy_fenshi);
            klineSetButton = (Button) this.findViewById(R.id.kline_set);

            timeShareButton.setOnClickListener(functionButtonsListener);
            klineSetButton.setOnClickListener(functionButtonsListener);

            klineView.setParentLayout(functionButtonsHolder);
            klineView.setLoadMoreListener(displayButtonListener);
            klineView.setChartStateListener(klineChartListener);
        }

        needDataReload = true;
    }

    /**
     * 按当前方向更新标题区、页点和菜单的显隐；内容视图尚未设置时(首次进入)不处理。
     */
    private void updateLayoutParams() {
        if (findViewById(R.id.screen) != null && findViewById(R.id.switch_point) != null) {
            applyConfiguration(getResources().getConfiguration());
        }
    }

    /**
     * Landscape sets visibility 8 (View.GONE) on the screen area's parent, the page dots and the
     * menu, and switches the header's layout; portrait uses 0 (View.VISIBLE). The content view
     * must already be set, or the lookups return null.
     */
    private void applyConfiguration(Configuration configuration) {
        View screenView = (View) findViewById(R.id.screen).getParent();
        View view = this.findViewById(R.id.switch_point);
        int visibility = 0;
        if (Configuration.ORIENTATION_LANDSCAPE == configuration.orientation) {
            visibility = 8;
            headView.applyLayoutMode(configuration.orientation);
        }
        screenView.setVisibility(visibility);
        view.setVisibility(visibility);
        setMenuVisibility(visibility);
    }

    void handleRefreshMessage(Message msg) {
        // Only message code 9999 is handled: its data bundle, if present, is shown by the header
        // as a snapshot; other codes are ignored.
        switch (msg.what) {
        case 9999: {
            Bundle bundle = msg.getData();
            if (bundle != null) {
                headView.showSnapshot(currentStock, bundle);
            }
        }
            break;
        }
    }

    private void addPeriodButtons(LinearLayout parent) {
        // Buttons go in a fixed order, and the month button is skipped for market 16384. A button
        // starts checked only when its code equals period; for example, period 64 checks the
        // 15-minute button.
        parent.addView(createPeriodButton(R.string.PeriodDay, this.periodListener, 16 == period));
        parent.addView(createPeriodButton(R.string.PeriodWeek, this.periodListener, 128 == period));
        if (16384 != currentStock.getCodeInfo().getMarket()) {
            parent.addView(createPeriodButton(R.string.PeriodMonth, this.periodListener, 144 == period));
        }
        parent.addView(createPeriodButton(R.string.Period1Minute, this.periodListener, 192 == period));
        parent.addView(createPeriodButton(R.string.Period5Minute, this.periodListener, 48 == period));
        parent.addView(createPeriodButton(R.string.Period15Minute, this.periodListener, 64 == period));
        parent.addView(createPeriodButton(R.string.Period30Minute, this.periodListener, 80 == period));
        parent.addView(createPeriodButton(R.string.Period60Minute, this.periodListener, 96 == period));
    }

    void handleKlinePacket(QuoteKlinePacket packet) {
        // A null packet, or one without answer data, is dropped without calling dismissProgress;
        // dismissProgress runs only after the chart takes the data.
        if (packet == null) {
            return;
        }
        if (packet.getAnsDataObj() == null) {
            return;
        }
        try {
            klineView.setKlineData(packet, klineHandler, periodChanged);
            klineView.onQuoteChanged(currentStock);
            dismissProgress();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    void changePeriod(int now) {

        // Any unlisted id falls back to 64, the 15-minute code.
        switch (now) {
        case R.string.PeriodDay:
            period = 16;
            break;
        case R.string.PeriodWeek:
            period = 128;
            break;
        case R.string.PeriodMonth:
            period = 144;
            break;
        case R.string.Period1Minute:
            period = 192;
            break;
        case R.string.Period5Minute:
            period = 48;
            break;
        case R.string.Period15Minute:
            period = 64;
            break;
        case R.string.Period30Minute:
            period = 80;
            break;
        case R.string.Period60Minute:
            period = 96;
            break;
        default:
            period = 64;
            break;
        }
        // Resets the chart's selection and period before the request; flag 0 leaves periodChanged
        // false.
        klineView.selectedIndex = 0;
        klineView.setMarketType(period);

        requestKlineData(0, true);
        // After a period pick, the settings button is shown and the time-share button hidden.
        klineSetButton.setVisibility(View.VISIBLE);
        timeShareButton.setVisibility(View.GONE);
    }

    @Override
    protected boolean initMoreMenuDialog() {
        // The menu dialog is refused while the chart's crosshair is active.
        return !klineView.isCrosshairActive();
    }

    @Override
    public void initData(Bundle savedInstance) {
        previousOrientation = getResources().getConfiguration().orientation;
        super.initData(savedInstance);

        Intent intent = getIntent();
        // Defaults to 16, the day period; onDestroy writes the current period back under the same
        // key.
        final Short ins = intent.getShortExtra("k_period", (short) 16);
        this.period = ins.shortValue();
        handleIntent(intent, false);
    }

    @Override
    protected void showPrevStock(QuoteItem item) {
        this.klineSwitchListener.onStockAdded(item);
    }

    @Override
    protected void showNextStock(QuoteItem item) {
        this.klineSwitchListener.onStockRemoved(item);
    }

    @Override
    public CharSequence getTitleText() {
        return this.getResources().getString(R.string.custom_cm_kline_text);
    }

    @Override
    protected DatePickerDialog.OnDateSetListener getDateSetListener() {
        return new DateSetListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // For an unchanged stock, the header shows cached data and isShown is cleared; either way,
        // the first chart request goes out here.
        if (!isStockChanged()) {
            headView.showCachedStock();
            updateTitleBar();
            isShown = false;
        }
        requestKlineData(0, true);
        attachedToWindow = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyOrientation();
        if (newConfig != null) {
            applyConfiguration(newConfig);
            if (headView != null) headView.applyLayoutMode(newConfig.orientation);
        }
    }

    @Override
    protected void onDestroy() {
        getIntent().putExtra("k_period", period);
        final Configuration configuration = this.getResources().getConfiguration();
        if (previousOrientation != configuration.orientation) {
            // The stock is stored only when the orientation has changed since initData.
            getIntent().putExtra("stock_key", currentStock);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The header is reset and rebound before handleIntent, which with init true keeps the
        // existing views.
        headView.reset();
        headView.onQuoteChanged(currentStock);
        handleIntent(intent, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.isShown = true;

        // Needs the content view from initData, since applyConfiguration looks up its views
        // directly.
        applyConfiguration(getResources().getConfiguration());

        // colFlags is rebuilt before the chart request so the request carries the header's current
        // field ids.
        onBottomReached();
        requestXrData();
        // Before the first attach this is skipped, since onAttachedToWindow sends the first
        // request itself.
        if (attachedToWindow) {
            if (!isStockChanged()) {
                headView.showCachedStock();
                updateTitleBar();
                isShown = false;
            }
            requestKlineData(0, true);
        }
    }
}
