/*
 * Runs a history query table page with start and end date fields. onPageCreate makes both fields
 * open a date picker on tap instead of a keyboard. createPacket checks the chosen range and asks
 * histroyHandler for the query packet, and createAdapter groups rows by the handler's group.
 * histroyHandler is a HistoryQueryBusiness built by reflection from the route's page class. When
 * it is null, getGroup and queryHistroy both return null, so no history packet is built.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.HistoryQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.items.GroupedSixInfoAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.items.SixInfoAdapter;
import com.wellebex.winner.application.navigation.RouteInfo;
import com.wellebex.winner.application.navigation.TradeRouteInfo;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

public class WinnerTradeHistroyPage extends WinnerTradeTablePage {

	protected EditText startDateEdit;
	protected EditText endDateEdit;

    private HistoryQueryBusiness histroyHandler;

    private View.OnClickListener dateClickListener = new TradeHistroyClickListener(this);

    /**
     * 显示日期选择对话框
     */
    void showDatePickerFor(EditText edit) {
        // Text of exactly 8 characters is read as yyyyMMdd with the month made 0-based. A parse
        // error, another length or a null edit leaves year at 0, which makes the picker start on
        // today.
        int year = 0;
        int month = 0;
        int day = 0;
        if (edit != null) {
            String txt = edit.getText().toString();
            if (txt.length() == 8) {
                try {
                    year = Integer.parseInt(txt.substring(0, 4));
                    month = Integer.parseInt(txt.substring(4, 6));
                    day = Integer.parseInt(txt.substring(6));
                    month = month - 1;
                } catch (Exception e) {
                    year = 0;
                    day = 0;
                    month = 0;
                }
            }
        }

        if (year == 0) {
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }

        new DatePickerDialog(this, new TradeHistroyDateSetListener(this,
                edit), year, month, day).show();
    }

    @Override
    protected SixInfoAdapter createAdapter() {
        return new GroupedSixInfoAdapter(this, getGroup());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.winner_trade_histroy_activity;
    }

    /**
     * 获得查询条件，返回包为空，表示不查询
     */
    @Override
    protected TablePacket createPacket() {
        TablePacket packet = null;
        // No packet is built when either field is missing or empty. The dates are compared as
        // integers. An end before the start, a start after today or an end after today each shows
        // a message and returns null. Otherwise the shown result is cleared with a null query
        // before the new packet is requested.
        if (startDateEdit != null && endDateEdit != null) {
            String s = startDateEdit.getText().toString();
            String e = endDateEdit.getText().toString();

            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(e)) {
                int startDate = Integer.parseInt(s);
                int endDate = Integer.parseInt(e);
                int nowDate = Integer.parseInt(StringUtils.formatDate(Calendar.getInstance()));

                if (endDate < startDate) {
                    showMessage("截止时间不能早于起始时间！");
                } else if (nowDate < startDate) {
                    showMessage("起始时间不能晚于当前时间！");
                } else if (nowDate < endDate) {
                    showMessage("截止时间不能晚于当前时间！");
                } else {
                    this.showQueryResult((TradeQuery) null);
                    packet = queryHistroy(s, e);
                }
            }
        }

        return packet;
    }

    /**
     * 从路由信息中获得pageHandler
     */
    @Override
    protected void initPageHandler() {
        RouteInfo info = this.getRouteInfo();
        if (info instanceof TradeRouteInfo) {
            TradeRouteInfo tradeInfo = (TradeRouteInfo) info;
            Class pageType = tradeInfo.getPageClass();
            if (HistoryQueryBusiness.class.isAssignableFrom(pageType)) {
                try {
                    // This constructor takes AbstractTradePage, unlike the entrust page's
                    // handlers. A failure prints the stack trace and leaves histroyHandler null.
                    histroyHandler = (HistoryQueryBusiness) pageType
                            .getConstructor(AbstractTradePage.class).newInstance(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected String getGroup() {
        return histroyHandler != null ? histroyHandler.getGroup() : null;
    }

    /*
     * 请求历史记录
     */
    protected TablePacket queryHistroy(String start, String end) {
        return histroyHandler != null ? histroyHandler.loadHistroy(start,
                end) : null;
    }

    @Override
    public void onPageCreate(Bundle savedInstanceState) {
        super.onPageCreate(savedInstanceState);

        startDateEdit = (EditText) this.findViewById(R.id.trade_histroy_start);
        endDateEdit = (EditText) this.findViewById(R.id.trade_histroy_end);

        // With a null input type and no focus, taps reach dateClickListener instead of raising a
        // keyboard; the search button shares the same listener.
        startDateEdit.setInputType(InputType.TYPE_NULL);
        startDateEdit.setOnClickListener(dateClickListener);
        startDateEdit.setFocusable(false);

        endDateEdit.setInputType(InputType.TYPE_NULL);
        endDateEdit.setOnClickListener(dateClickListener);
        endDateEdit.setFocusable(false);

        this.findViewById(R.id.trade_histroy_search).setOnClickListener(
                dateClickListener);

        StringUtils.initDateRange(startDateEdit, endDateEdit);
    }

}
