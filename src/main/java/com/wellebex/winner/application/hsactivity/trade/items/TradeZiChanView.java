/*
 * Shows the account's asset summary: a total and three money figures, with a three-dot page
 * indicator. requestCapital sends the capital query with requestListener as its handler.
 * updateMoney and scheduleRefresh post their tasks through that same requestListener, and
 * updateMoney only does so once capitalQuery holds rows. The action of the funds button is chosen
 * once from configuration when the view is built.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.stock.BankCapitalQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.items.PointIndicator;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;

public class TradeZiChanView extends LinearLayout {
    TextView totalLabel;
    TextView totalMoney, balanceView, marketValueView, availableView;
    String titles[];
    View totalLayout;
    BankCapitalQuery capitalQuery;
    PointIndicator pointIndicator;
    View unitView;
    int selectedPage = 0;
    NetworkEventHandler requestListener = new BankCapitalHandler(this);
    private final OnClickListener clickListener = new MoneyTypeClickListener(this);
    Context context;

    public TradeZiChanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stored before initView, which inflates the layout with this field.
        this.context = context;
        initView();
    }

    /**
     * Nothing happens until capitalQuery is set and has at least one row.
     */
    final void updateMoney(String exchangeType) {
        if (capitalQuery == null || capitalQuery.getRowCount() == 0)
            return;
        requestListener.post(new AssetRefreshRunnable(this, exchangeType));

    }

    private void initView() {
        inflate(context, R.layout.trade_zichan_view, this);
        totalLayout = findViewById(R.id.total_layout);
        totalLayout.setOnClickListener(clickListener);
        totalLabel = (TextView) findViewById(R.id.money_total_label);
        totalMoney = (TextView) findViewById(R.id.money_total);
        balanceView = (TextView) findViewById(R.id.money_yue);
        marketValueView = (TextView) findViewById(R.id.money_shizhi);
        availableView = (TextView) findViewById(R.id.money_kequ);
        Button moneyFlow = (Button) findViewById(R.id.yinzheng_btn);
        pointIndicator = (PointIndicator) findViewById(R.id.point_indicator);
        pointIndicator.setDotCount(3);
        unitView = findViewById(R.id.money_unit);
        // Each flag checks only whether its general config entry exists, not its value.
        boolean reportDetail = WinnerApplication.getInstance().getDataManager().getConfig("general", "1-21-6", null) != null;
        boolean flow = WinnerApplication.getInstance().getDataManager().getConfig("general", "1-21-7", null) != null;
        boolean capital = WinnerApplication.getInstance().getDataManager().getConfig("general", "1-21-25", null) != null;
        // This condition is true exactly when the report entry is absent, so the report action
        // wins whenever it is present. Otherwise the flow action comes next, then capital detail,
        // and with none of the three entries the button is hidden.
        if (!reportDetail && (!reportDetail || !flow)) {
            if (flow) {
                moneyFlow.setOnClickListener(new ZiChanFlowClickListener(this));
            } else if (capital) {
                moneyFlow.setOnClickListener(new ZiChanDetailClickListener(this));
            } else {
                moneyFlow.setVisibility(GONE);
            }
        } else {
            moneyFlow.setOnClickListener(new ZiChanReportClickListener(this));
        }
    }

    public void requestCapital() {
        TradeRequests.queryAllMoneyType(false, requestListener);
    }

    /**
     * Posts the reset task through requestListener, the same object that receives the capital
     * query replies.
     */
    public void scheduleRefresh() {
        requestListener.post(new TradeZiChanResetTask(this));
    }
}
