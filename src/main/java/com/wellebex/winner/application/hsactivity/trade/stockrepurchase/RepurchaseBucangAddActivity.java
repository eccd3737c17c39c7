/*
 * Picks held stocks and share counts for a top-up, reusing the parent add page. sendRequest
 * queries the position list, filtered by the "exchange_type" extra, and the adapter is built with
 * the "shizhi" extra. finishWithTotal checks every entry in the selectedAmounts map of
 * RepurchaseNormalEntrustPage before the parent finishes.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import com.wellebex.armo.sdk.common.busi.trade.stock.StockPositionQuery;
import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.RepurchaseHoldAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.Iterator;
import java.util.Map;

public class RepurchaseBucangAddActivity extends RepurchaseNormalAddActivity {

    @Override
    protected String[] getColumnTitles() {
        return new String[]{"代码/名称", "库存/需补", "补充股数"};
    }

    @Override
    protected void sendRequest() {
        showProgress();
        // queryFunctionId is set to 403 before the position query is sent, and the position string
        // is left empty.
        queryFunctionId = 403;
        StockPositionQuery sellEnableQuery = new StockPositionQuery();
        sellEnableQuery.setPositionStr("");
        if (getIntent() != null) {
            // The exchange type comes from the intent and is null when the extra is absent.
            sellEnableQuery.setExchangeType(getIntent().getStringExtra("exchange_type"));
        }
        TradeRequests.sendTablePacket(sellEnableQuery, handler, true);
    }

    @Override
    protected void finishWithTotal() {
        if (RepurchaseNormalEntrustPage.selectedAmounts != null) {
            Iterator<Map.Entry<Integer, String>> iter = RepurchaseNormalEntrustPage.selectedAmounts
                    .entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<Integer, String> entry = iter
                        .next();
                int index = entry.getKey().intValue();
                String amount = entry.getValue();
                // Any non-empty count that is not an integer, such as 1.5, shows an alert and
                // returns without finishing; empty counts pass.
                if (!StringUtils.isEmpty(amount) && !StringUtils.isInteger(amount)) {
                    StringUtils.showAlert("股票数量输入错误，必须为整数");
                    return;
                }

            }
        }

        super.finishWithTotal();
    }

    @Override
    protected void initAdapter() {
        // With an intent, the adapter gets the "shizhi" extra; otherwise the one-argument
        // constructor is used.
        if (getIntent() != null) {
            repurchaseAdapter = new RepurchaseHoldAdapter(this,
                    getIntent().getStringExtra("shizhi"));

        } else {
            repurchaseAdapter = new RepurchaseHoldAdapter(this);
        }
    }

    @Override
    public CharSequence getTitleText() {
        return "选择补仓";
    }
}
