/*
 * Handles the positive button of the cancel-order confirmation dialog. It reads the selected row's
 * entrust number, exchange type and stock account from the activity's shared tradeQuery cursor,
 * then sends a cancel packet through TradeRequests. The reply goes to the activity's dataListener.
 * It relies on selectedRow having been set before the dialog opened.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketCancelEntrustPacket;
import com.wellebex.winner.net.TradeRequests;

class CancelOrderConfirmListener implements DialogInterface.OnClickListener {

    final NewthridmarketWeiTuoCheDanActivity activity;

    CancelOrderConfirmListener(NewthridmarketWeiTuoCheDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only BUTTON_POSITIVE does anything; negative and neutral clicks fall through with no
        // effect.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // 撤单
            final ThirdMarketCancelEntrustPacket packet = new ThirdMarketCancelEntrustPacket();// 委托撤单包
            // the row tapped: drawing the list's rows moves the shared cursor
            activity.tradeQuery.setIndex(activity.selectedRow);
            final String entrustNo = activity.tradeQuery
                    .getInfoByParam("entrust_no");
            final String exchangeType = activity.tradeQuery
                    .getInfoByParam("exchange_type");
            final String stockAccount = activity.tradeQuery
                    .getInfoByParam("stock_account");
            // A null or empty entrust number stops here with an error message, before any packet
            // field is set.
            if (TextUtils.isEmpty(entrustNo)) {
                activity.showMessage("数据错误,缺少委托号!!!");
            } else {
                packet.setExchangeType(exchangeType);
                packet.setEntrustNo(entrustNo);
                // The batch flag is always "0" for cancels sent from here.
                packet.setBatchFlag("0");
                // Without a stock account nothing is sent and progress is never shown, so no
                // progress indicator is left waiting for a reply.
                if (!TextUtils.isEmpty(stockAccount)) {
                    packet.setStockAccount(stockAccount);
                    activity.showProgress();
                    TradeRequests.sendPacketNoPage(packet, activity.dataListener);
                } else {
                    activity.showMessage("该股东没有委托记录!");
                }
            }
        }
    }

}
