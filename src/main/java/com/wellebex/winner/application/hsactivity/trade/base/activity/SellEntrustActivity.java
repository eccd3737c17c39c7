/*
 * Sell-side order entry screen built on EntrustActivity. When the price box is empty it fills it
 * from the quote, using the first positive price among the current price and buy 1 to 3. When the
 * code is complete and the price is positive, it calls TradeRequests.sendStockOrder with that
 * price. A reply whose function id is SellablePacket.FUNCTION_ID comes back through
 * handleOtherReply, and handleSellablePacket writes the sellable amount into the view.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.stock.SellablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class SellEntrustActivity extends EntrustActivity {


    // 代码位数齐全时按当前价格发起请求
    protected void autoSubmitIfComplete() {
        // Codes need 6 characters, or 5 when the trade config uses five-digit codes. A 5-character
        // code such as "60000" never triggers a request in six-digit mode.
        int len = 6;
        if (WinnerApplication.getInstance().getTradeConfig()
                .isFiveDigitCode()) {
            len = 5;
        }
        if (entrustView.getCodeInput().length() == len) {
            this.onPriceChanged(entrustView.getPrice());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setButtonStyle(1, "卖出");
        defaultTitle = "委托卖出";
        entrustView.setEnableAmountLabel("可卖");
    }

    protected void handleSellablePacket(SellablePacket packet) {
        if (packet != null) {
            String errorNum = packet.getErrorNum();
            // The amount is forced to "0" when there are no rows or the error number is neither
            // empty nor "0". For example, errorNum "-1" gives "0", while an empty errorNum with
            // one row shows that row's amount.
            if (packet.getRowCount() <= 0 || !(StringUtils.isEmpty(errorNum) ||
                    "0".equals(errorNum))) {
                entrustView.setEnableAmount("0");
            } else {
                // Moves the packet to its first row so that getEnableAmount reads row 0.
                packet.setIndex(0);
                entrustView.setEnableAmount(packet.getEnableAmount());

            }

        }

    }

    @Override
    protected void showPriceInfo5(String currentPrice,
            String riseorfall, String buy1,
            String buy2, String buy3) {
        super.showPriceInfo5(currentPrice, riseorfall, buy1, buy2, buy3);
        // A price is only filled in while the box is empty, so a price the user typed is never
        // replaced by quote data.
        if (StringUtils.isEmpty(entrustView.getPrice())) {
            try {
                // All four strings are parsed before any check. If any one is empty or unparsable,
                // control jumps to the catch and no price is set, even when the others are valid.
                float cur = Float.parseFloat(currentPrice);
                float fBuy1 = Float.parseFloat(buy1);
                float fBuy2 = Float.parseFloat(buy2);
                float fBuy3 = Float.parseFloat(buy3);

                // Falls through in order: current price, then buy 1, buy 2, buy 3. Anything at or
                // below 0.00001 counts as missing, so current "0.00" with buy1 "10.50" sets 10.50.
                if (!StringUtils.isEmpty(currentPrice) && cur > 0.00001) {
                    entrustView.setPrice(currentPrice);
                } else if (!StringUtils.isEmpty(buy1) && fBuy1 > 0.00001) {
                    entrustView.setPrice(buy1);
                } else if (!StringUtils.isEmpty(buy2) && fBuy2 > 0.00001) {
                    entrustView.setPrice(buy2);
                } else if (!StringUtils.isEmpty(buy3) && fBuy3 > 0.00001) {
                    entrustView.setPrice(buy3);
                }
            } catch (Exception e) {

                e.printStackTrace();
            }

        }

    }

    @Override
    protected boolean handleOtherReply(INetworkEvent event) {
        boolean isThisType = false;
        switch (event.getFunctionId()) {
            // Only the SellablePacket function id is handled here, and it returns true. Every
            // other id returns false so the caller can deal with it.
            case SellablePacket.FUNCTION_ID:
                isThisType = true;
                SellablePacket sellablePacket = new SellablePacket(
                        event.getMessageBody());
                handleSellablePacket(sellablePacket);
                break;
        }
        return isThisType;
    }

    @Override
    protected void onPriceChanged(String price) {
        // Sends the code, account, exchange type, business type and the given price, with both
        // flags false. The reply is delivered to handler.
        TradeRequests.sendStockOrder(false,
                handler,
                entrustView.getCodeInput(),
                entrustView.getAccountCode(),
                false,
                entrustView.getExchangeType(),
                entrustView.getBusinessType(),
                price);
    }

    @Override
    protected void onSubmitPrice(String pastPrice) {
        // The parent's submit logic runs first. After it, a price below 0.00001 or one that cannot
        // be parsed ends the call without a request.
        super.onSubmitPrice(pastPrice);
        String currentPrice = entrustView.getPrice();
        try {
            if (0.00001 > Float.parseFloat(currentPrice)) {
                return;
            }
        } catch (Exception e) {
            // 不能解析成数据
            return;
        }
        autoSubmitIfComplete();
    }
}
