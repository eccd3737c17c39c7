/*
 * Protocol-flavoured sell entry screen built on EntrustProtocolActivity, mirroring the plain sell
 * screen. It fills an empty price from the quote and sends a price request through TradeRequests
 * once the code is complete and the price is positive. It routes SellablePacket replies from
 * handleOtherEvent into handleSellablePacket, which sets the sellable amount. Unlike the plain
 * screen, the price box falls back to zero formatted to two decimals when no quote price is
 * positive.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.stock.SellablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

public class SellEntrustProtocolActivity extends EntrustProtocolActivity {


    // 代码位数齐全时按当前价格发起请求
    protected void autoSubmitIfComplete() {
        // The expected code length is 6, or 5 under the five-digit code setting. Only a code of
        // exactly that length sends a request at the current price.
        int len = 6;
        if (WinnerApplication.getInstance().getTradeConfig()
                .isFiveDigitCode()) {
            len = 5;
        }
        if (entrustView.getCode().length() == len) {
            this.onPriceChanged(entrustView.getPrice());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setButtonState(1, "卖出");
        directionName = "委托卖出";
        entrustView.setEnableAmountLabel("可卖");
    }

    protected void handleSellablePacket(SellablePacket packet) {
        if (packet != null) {
            String errorNum = packet.getErrorNum();
            // No rows, or a non-empty error number other than "0", shows "0". Otherwise the first
            // row's sellable amount is shown.
            if (packet.getRowCount() <= 0 || !(StringUtils.isEmpty(errorNum) ||
                    "0".equals(errorNum))) {
                entrustView.setEnableAmount("0");
            } else {
                packet.setIndex(0);
                entrustView.setEnableAmount(packet.getEnableAmount());

            }

        }

    }

    @Override
    protected void onPriceData5(String currentPrice,
            String riseorfall, String buy1,
            String buy2, String buy3) {
        super.onPriceData5(currentPrice, riseorfall, buy1, buy2, buy3);
        // The price is filled only when the box is empty, so user input is kept.
        if (StringUtils.isEmpty(entrustView.getPrice())) {
            try {
                // The four values are parsed up front, so one bad or empty string lands in the
                // catch and leaves the price unset, including the zero fallback.
                float cur = Float.parseFloat(currentPrice);
                float fBuy1 = Float.parseFloat(buy1);
                float fBuy2 = Float.parseFloat(buy2);
                float fBuy3 = Float.parseFloat(buy3);

                // Priority order is current price, then buy 1, buy 2, buy 3. Values at or below
                // 0.00001 are skipped; if all four are, the box gets zero formatted to two
                // decimals.
                if (!StringUtils.isEmpty(currentPrice) && cur > 0.00001) {
                    entrustView.setPrice(currentPrice);
                } else if (!StringUtils.isEmpty(buy1) && fBuy1 > 0.00001) {
                    entrustView.setPrice(buy1);
                } else if (!StringUtils.isEmpty(buy2) && fBuy2 > 0.00001) {
                    entrustView.setPrice(buy2);
                } else if (!StringUtils.isEmpty(buy3) && fBuy3 > 0.00001) {
                    entrustView.setPrice(buy3);
                } else {
                    entrustView.setPrice(DecimalUtils
                            .formatTwoDecimals(Integer.valueOf(0)));
                }
            } catch (Exception e) {

                e.printStackTrace();
            }

        }

    }

    @Override
    protected boolean handleOtherEvent(INetworkEvent event) {
        boolean isThisType = false;
        switch (event.getFunctionId()) {
            // Returns true only for the sellable reply; other function ids are left to the caller.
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
        // Requests with the view's code, account, exchange type and entrust type plus the given
        // price. The answer goes to networkHandler.
        TradeRequests.sendStockOrder(false,
                networkHandler,
                entrustView.getCode(),
                entrustView.getAccount(),
                false,
                entrustView.getExchangeType(),
                entrustView.getEntrustType(),
                price);
    }

    @Override
    protected void doEntrust(String pastPrice) {
        // After the parent's handling, a zero, negative or unparsable price stops here. Only a
        // positive price continues to autoSubmitIfComplete.
        super.doEntrust(pastPrice);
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
