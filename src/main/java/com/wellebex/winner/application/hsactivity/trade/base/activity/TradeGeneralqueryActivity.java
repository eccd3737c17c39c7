/*
 * Generic configurable query screen with an optional date range. initData looks up the
 * FunctionItem for this activity id and parses its action "number-key" into functionNo and an
 * optional subFunctionNo. runQuery then builds a TradeQuery whose type depends on the user's risk
 * level and adds dates and the fund account when they apply. It sends the query through
 * TradeRequests, keyed when a sub key exists, with results going to dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.data.model.FunctionItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class TradeGeneralqueryActivity extends TradeWithDateActivity {
    FunctionItem functionConfig = null;
    int functionNo = 0;
    String subFunctionNo = null;

    private boolean hasDateFilter() {
        if (functionConfig != null) {
            return functionConfig.isDateJug();
        }
        return false;
    }

    /**
     * Action "13009-abc" gives functionNo 13009 and subFunctionNo "abc". "13009" leaves
     * subFunctionNo null. "x-1" shows a warning and keeps functionNo 0, but still sets "1".
     */
    private void parseFunctionConfig(FunctionItem item) {
        String action = item.getAction();
        if (action == null) {
            StringUtils.showWarning("未配置功能号!");
        } else {
            String[] funcs = action.split("-");
            try {
                functionNo = Integer.valueOf(funcs[0]);
            } catch (Exception e) {
                StringUtils.showWarning("功能号配置错误!");
            }

            if (funcs.length > 1) {
                subFunctionNo = funcs[1];
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String id = getActivityId();
        functionConfig = WinnerApplication.getInstance().getDataManager()
                .getFunctionMap().get(id);
        parseFunctionConfig(functionConfig);
        // queryMode must be set before super.initData, which runs with it in place.
        queryMode = functionNo;
        super.initData(savedInstanceState);

        // The date inputs stay visible only when the config asks for a date range.
        if (!hasDateFilter()) {
            dateInputLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean runQuery() {
        // Type defaults to 103. Risk level 3 gives 112 and level 2 gives 111, while any other
        // level, or no current user (treated as level 1), keeps 103.
        int type = 103;
        int riskLevel = 1;
        if (WinnerApplication.getInstance().getStorage().getCurrentUser() != null) {
            riskLevel = WinnerApplication.getInstance().getStorage().getCurrentUser().getRiskInfo().getRiskLevel();
        }

        switch (riskLevel) {
            case 3:
                type = 112;
                break;
            case 2:
                type = 111;
                break;
        }
        TradeQuery packet = new TradeQuery(type, functionNo);

        if (hasDateFilter()) {
            // The start date is sent under both "start_date" and "begin_date".
            String beginDate = startDateInput.getText().toString();
            String endDate = endDateInput.getText().toString();
            packet.setInfoByParam("start_date", beginDate);
            packet.setInfoByParam("begin_date", beginDate);
            packet.setInfoByParam("end_date", endDate);
        }

        // The fund account is left out for the "neimenggu" app type, and for function 13009 in
        // single-account mode, and when no current user is stored.
        if (!"neimenggu".equals(WinnerApplication.getInstance().getConfig()
                .getString("app_type")) && !(
                WinnerApplication.getInstance().getTradeConfig().isSingleAccountMode() &&
                        functionNo == 13009)
                && WinnerApplication.getInstance().getStorage().getCurrentUser() != null) {
            packet.setInfoByParam("fund_account",
                    WinnerApplication.getInstance().getStorage().getCurrentUser().getFundAccount());
        }

        // A non-blank sub key selects the keyed send; otherwise the plain table send is used.
        if (!StringUtils.isBlank(subFunctionNo)) {
            TradeRequests.sendTablePacketWithKey(packet, dataListener,
                    true, subFunctionNo);
        } else {
            TradeRequests.sendTablePacket(packet, dataListener,
                    true);
        }

        // Always reports that a query was started.
        return true;
    }
}
