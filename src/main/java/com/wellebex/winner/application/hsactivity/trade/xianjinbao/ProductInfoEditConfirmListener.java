/*
 * Confirm button of the agreement edit dialog. The packet is already built by the caller and
 * passed in, so a click only shows progress and sends it, with the reply going to the activity's
 * handler.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductInfoEditPacket;
import com.wellebex.winner.net.TradeRequests;

/**
 * 修改协议信息的按钮监听器
 */
class ProductInfoEditConfirmListener implements DialogInterface.OnClickListener {
    final AgreementStatusActivity activity;
    final CashProductInfoEditPacket packet;

    ProductInfoEditConfirmListener(AgreementStatusActivity activity, CashProductInfoEditPacket packet) {
        this.activity = activity;
        this.packet = packet;
    }

    // 发送修改协议网络请求
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showProgress();
        TradeRequests.sendTablePacket(packet, activity.handler, false);
    }

}
