/*
 * Dialog button listener that sends a prebuilt agreement edit packet: it shows the progress
 * indicator, then sends the packet as a table request to the activity's handler.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductInfoEditPacket;
import com.wellebex.winner.net.TradeRequests;

/**
 * 修改协议的按钮监听器
 */
class ProductInfoEditDialogListener implements DialogInterface.OnClickListener {
        final AgreementStatusActivity activity;
        final CashProductInfoEditPacket packet;

        ProductInfoEditDialogListener(AgreementStatusActivity activity, CashProductInfoEditPacket packet) {
            this.activity = activity;
            this.packet = packet;
        }

        // 发送修改协议网络请求
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The same packet object is sent on every click, so pressing twice sends identical
            // contents twice.
            activity.showProgress();
            // Same behaviour as ProductInfoEditConfirmListener: the packet is sent to handler.
            TradeRequests.sendTablePacket(packet, activity.handler, false);
        }

    }
