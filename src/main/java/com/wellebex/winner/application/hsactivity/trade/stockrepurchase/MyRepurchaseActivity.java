/*
 * Shows the user's repurchase position: a summary of principal and interest, fetched once on
 * entry, plus a list that switches among three tabs bound to the three buttons. The selected tab
 * (1, 2 or 3) decides the adapter, the button highlight and which query queryHistroy builds.
 * onClick changes the tab and calls sendRequest again, while createPacket checks the date fields
 * and delegates to queryHistroy. The summary reply arrives separately through handleOtherEvent, so
 * the summary and list requests run side by side.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseCalendarQuery;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseDebtQuery;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseHetongQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeHistroyPage;
import com.wellebex.winner.application.hsactivity.trade.base.items.SixInfoAdapter;
import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.RepurchaseCalendarAdapter;
import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.ExpireDateItemLoader;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

/**
 * 我的回购
 */
public class MyRepurchaseActivity extends WinnerTradeHistroyPage implements
        View.OnClickListener {
    private TextView totalPrincipalText;
    private TextView totalInterestText;
    private TextView settledInterestText;
    private TextView unsettledInterestText;
    private Button calendarButton;
    private Button detailButton;
    private Button settledButton;
    /**
     * Current tab, set only in onClick; it starts at 1, so the first load uses the calendar
     * adapter and the calendar query.
     */
    private int selectedTab = 1;
    /**
     * While true, tab 2 sends empty back-date bounds instead of the edit fields' text; it becomes
     * false only after the second button is pressed.
     */
    private boolean dateRangeUnset = true; // 进入页面时日期为空，用于控制查询参数

    /**
     * Binds the four summary fields and three tab buttons; it must run before queryHistroy or
     * handleOtherEvent touch them, which initData ensures by calling it before either request is
     * sent.
     */
    private void initViews() {
        totalPrincipalText = (TextView) findViewById(R.id.zongbenjin_tv);
        totalInterestText = (TextView) findViewById(R.id.zonglixi_tv);
        settledInterestText = (TextView) findViewById(R.id.yijielixi_tv);
        unsettledInterestText = (TextView) findViewById(R.id.weijielixi_tv);

        calendarButton = (Button) findViewById(R.id.rili_btn);
        detailButton = (Button) findViewById(R.id.mingxi_btn);
        settledButton = (Button) findViewById(R.id.yiliaojie_btn);
        calendarButton.setOnClickListener(this);
        detailButton.setOnClickListener(this);
        settledButton.setOnClickListener(this);
    }

    /**
     * Tab 1 gets a RepurchaseCalendarAdapter, while tabs 2 and 3 share ExpireDateItemLoader; both
     * are built with the same group string.
     */
    @Override
    protected SixInfoAdapter createAdapter() {
        return 1 == selectedTab ? new RepurchaseCalendarAdapter(this,
                getGroup()) : new ExpireDateItemLoader(this, getGroup());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_purchase_activity;
    }

    /**
     * Returns null and sends nothing when the date fields are not bound yet or the range is
     * reversed; in both cases the progress indicator is dismissed here.
     */
    @Override
    protected TablePacket createPacket() {

        TablePacket tablePacket = null;
        if (null == startDateEdit || null == endDateEdit) {
            dismissProgress();
            return tablePacket;
        }
        String startDate = startDateEdit.getText().toString();
        String endDate = endDateEdit.getText().toString();

        // The range is checked only when both fields hold text, and the values are compared as
        // integers, so start 5 with end 3 is rejected while start 3 with end 3 passes; non-numeric
        // text makes parseInt throw.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            int st = Integer.parseInt(startDate);
            int bt = Integer.parseInt(endDate);
            if (bt < st) {
                persistString("截止时间不能早于起始时间！");
                dismissProgress();
                return tablePacket;
            }
        }
        // Clears the previous result before the new query is built; on tab 1 a null query only
        // resets the index list and drops the adapter.
        showQueryResult((TradeQuery) null);
        tablePacket = queryHistroy(startDate, endDate);

        return tablePacket;
    }

    @Override
    protected String getGroup() {

        return "date_back";
    }

    /**
     * Sends the debt summary query without paging; its reply is decoded in handleOtherEvent.
     */
    public void queryDebt() {
        showProgress();
        RepurchaseDebtQuery debtQuery = new RepurchaseDebtQuery();
        TradeRequests.sendPacketNoPage(debtQuery, handler);
    }

    /**
     * Highlights the current tab's button and builds its query; the date arguments are used only
     * by tabs 2 and 3, and a tab value outside 1 to 3 returns null.
     */
    @Override
    protected TablePacket queryHistroy(String startDate, String endDate) {
        TradePacket tablePacket = null;
        if (1 == selectedTab) {
            calendarButton.setBackgroundResource(R.drawable.repurchase_btn_select);
            detailButton.setBackgroundResource(R.drawable.repurchase_btn_default);
            settledButton.setBackgroundResource(R.drawable.repurchase_btn_default);
            showProgress();
            findViewById(R.id.cal_tips).setVisibility(View.VISIBLE);
            // The calendar query is returned with no parameters set, and the tips row is visible
            // only on this tab.
            RepurchaseCalendarQuery clQuery = new RepurchaseCalendarQuery();
            return clQuery;
        } else if (2 == selectedTab) {
            detailButton
                    .setBackgroundResource(R.drawable.repurchase_btn_select);
            calendarButton
                    .setBackgroundResource(R.drawable.repurchase_btn_default);
            settledButton
                    .setBackgroundResource(R.drawable.repurchase_btn_default);
            findViewById(R.id.cal_tips).setVisibility(View.GONE);
            showProgress();
            RepurchaseHetongQuery clQuery = new RepurchaseHetongQuery();
            tablePacket = clQuery;
            // Tab 2 uses query type "33" with the plain date bounds left empty; only the back-date
            // bounds can carry the range.
            clQuery.setQueryType("33");

            clQuery.setBeginDate("");
            clQuery.setEndDate("");
            if (dateRangeUnset) {
                clQuery.setBackBeginDate("");
                clQuery.setBackEndDate("");
            } else {
                clQuery.setBackBeginDate(startDate);
                clQuery.setBackEndDate(endDate);
            }

            return tablePacket;
        } else if (3 == selectedTab) {
            settledButton
                    .setBackgroundResource(R.drawable.repurchase_btn_select);
            detailButton
                    .setBackgroundResource(R.drawable.repurchase_btn_default);
            calendarButton
                    .setBackgroundResource(R.drawable.repurchase_btn_default);
            findViewById(R.id.cal_tips).setVisibility(View.GONE);
            showProgress();
            RepurchaseHetongQuery clQuery = new RepurchaseHetongQuery();
            tablePacket = clQuery;
            // Tab 3 uses query type "2" and always passes the field text as back-date bounds, even
            // when the fields are empty.
            clQuery.setQueryType("2");
            clQuery.setBeginDate("");
            clQuery.setEndDate("");
            clQuery.setBackBeginDate(startDate);
            clQuery.setBackEndDate(endDate);
            return tablePacket;
        }
        return tablePacket;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Base setup runs first and the views are bound next, since both requests sent right after
        // touch those views.
        super.initData(savedInstanceState);
        initViews();
        queryDebt();
        sendRequest();

    }

    @Override
    protected void showQueryResult(TradeQuery query) {

        // The adapter is dropped on each call, so the next result builds an adapter matching the
        // current tab.
        adapter = null;
        if (1 == selectedTab) {
            // Tab 1 handles the result itself with a reused, emptied index list; tabs 2 and 3
            // defer to the base page.
            if (selectedIndexList == null) {
                selectedIndexList = new ArrayList<Integer>(6);
            } else {
                selectedIndexList.clear();
            }
            if (null != query) {
                // A negative row count means no title information, so the user is told and nothing
                // is shown; otherwise the first two column titles are relabelled and the third
                // hidden, but only when list indexes came back.
                if (query.getRowCount() < 0) {
                    persistString("无标题");
                } else {
                    if (query.getListIndexs() == null) {
                        persistString("标题信息返回异常");
                    } else {
                        titleViews[0].setText("变动原因");
                        titleViews[1].setText("预估出账金额");
                        titleViews[2].setVisibility(View.GONE);
                    }
                    if (adapter == null) {
                        adapter = createAdapter();
                        listView.setAdapter(adapter);
                    }
                    // Zero rows removes the adapter that was just set, leaving an empty list and a
                    // no-records message.
                    if (query.getRowCount() == 0) {
                        persistString("无记录");
                        adapter = null;
                        listView.setAdapter((ListAdapter) null);
                    } else {
                        adapter.setQuery(query, selectedIndexList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            super.showQueryResult(query);
        }
    }

    @Override
    protected void handleOtherEvent(INetworkEvent event) {
        // Only a reply with function id 28540 and a body is handled; it fills the summary from the
        // decoded RepurchaseDebtQuery.
        int fid = event.getFunctionId();
        byte[] data = event.getMessageBody();
        if (data != null) {
            if (28540 == fid) {
                RepurchaseDebtQuery query = new RepurchaseDebtQuery(data);
                totalPrincipalText.setText(query.getTotalDebit());
                totalInterestText.setText(query.getInterestDebit());
                settledInterestText.setText(query.getSettleUnreInterest());
                // Unsettled interest is total interest minus settled interest, computed as floats,
                // so 12.5 and 2.5 give 10.0; a non-numeric field makes parseFloat throw.
                float unsI = Float.parseFloat(query.getInterestDebit())
                        - Float.parseFloat(query.getSettleUnreInterest());
                unsettledInterestText.setText(String.valueOf(unsI));
            }
        }
    }

    @Override
    public CharSequence getTitleText() {
        return "";
    }

    @Override
    public void onClick(View v) {
        // Each button sets the tab and sends the list request again; only tab 1 hides the date
        // row.
        switch (v.getId()) {
            case R.id.rili_btn:
                selectedTab = 1;
                showProgress();
                findViewById(R.id.date_row).setVisibility(View.GONE);
                sendRequest();
                break;
            case R.id.mingxi_btn:
                selectedTab = 2;
                findViewById(R.id.date_row).setVisibility(View.VISIBLE);
                showProgress();
                // Tab 2 empties both date fields before sending, and the flag that keeps its back
                // dates empty is cleared only after sendRequest returns.
                startDateEdit.setText("");
                endDateEdit.setText("");
                sendRequest();
                dateRangeUnset = false;
                break;
            case R.id.yiliaojie_btn:
                selectedTab = 3;
                findViewById(R.id.date_row).setVisibility(View.VISIBLE);
                showProgress();
                // Tab 3 resets the fields to the default range from StringUtils instead of
                // clearing them.
                StringUtils.resetDateRange(startDateEdit, endDateEdit);
                sendRequest();
                break;
            default:
                break;
        }

    }

}
