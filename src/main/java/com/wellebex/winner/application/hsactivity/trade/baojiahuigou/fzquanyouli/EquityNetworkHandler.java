/*
 * Handles every reply for one EquityDialog by function id. A stockholder reply decides between
 * querying user info and showing the protocol dialog, and a 415 reply goes to checkRights. A 251
 * reply sends a new 225 request and reports onOpenSuccess, and an error-free 225 reply reports
 * onOpened while permitted holds. Request errors show a warning dialog with the server's error
 * text.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.app.AlertDialog;
import android.os.Message;
import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockholderQuery;
import com.wellebex.armo.sdk.common.busi.trade.otc.UserInfoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class EquityNetworkHandler extends NetworkEventHandler {

    final EquityDialog dialog;

    EquityNetworkHandler(EquityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Message msg) {
        INetworkEvent event = (INetworkEvent) msg.obj;
        byte[] data = event.getMessageBody();
        int functionId = event.getFunctionId();
        if (functionId == 225) { // 检查权限
            TradePacket packet = new TradePacket(data);
            // An absent error number or "0" counts as success; any other value leaves the reply
            // without effect.
            if (TextUtils.isEmpty(packet.getErrorNum())
                    || packet.getErrorNum().equals("0")) {
                // After a stockholder reply without "k", permitted is false. The 225 reply that
                // follows opening through the protocol dialog then does not call onOpened.
                if (dialog.permitted) {
                    // 有泉友利权限，直接下一步
                    dialog.callback.onOpened();
                }
            }
        } else if (functionId == 251) { // 开通泉友利
            // 开通结束, 再去查一次
            TradePacket packet = new TradePacket(225);
            // Sends account_data_char "O", the same letter checkRights searches for in account
            // data.
            packet.setInfoByParam("account_data_char", "O");
            TradeRequests.sendPacketNoPage(packet, dialog.eventHandler);
            StringUtils.showToast(dialog.activity, "已开通泉友利权限，次日生效");
            // onOpenSuccess fires right after the request is sent, without waiting for its reply.
            dialog.callback.onOpenSuccess();
        } else if (functionId == 415) {
            UserInfoQuery packet = new UserInfoQuery(event.getMessageBody());
            dialog.checkRights(packet.getAccountData());
        } else if (functionId == StockholderQuery.FUNCTION_ID) {
            dialog.stockholderQuery = new StockholderQuery(event.getMessageBody());
            // With zero rows only a toast is shown, and no callback fires for this check.
            if (dialog.stockholderQuery.getRowCount() > 0) {
                // 检查沪A股东账号是否已经同意泉友利协议
                boolean agreed = false;
                // Stops at the first row whose rights contain "k". For rights "a", "ak", "b" the
                // index stays at 1; with no match it ends on the last row.
                for (int i = 0; i < dialog.stockholderQuery.getRowCount(); i++) {
                    dialog.stockholderQuery.setIndex(i);
                    if (dialog.stockholderQuery.getHolderRights().contains("k")) {
                        agreed = true;
                        break;
                    }
                }
                if (agreed) {
                    dialog.permitted = true;
                    dialog.queryUserInfo();
                } else {
                    dialog.permitted = false;
                    dialog.showProtocolDialog();
                }
            } else {
                StringUtils.showToast(dialog.activity, "没有沪A的股东账号");
            }
        }
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void dispatchError(INetworkEvent event) {
        // The only button has no listener, so no callback fires after an error.
        new AlertDialog.Builder(dialog.activity).setTitle(
                R.string.dialog_title_waring_defalut)
                .setMessage(event.getErrorInfo()).setCancelable(false)
                .setPositiveButton(android.R.string.ok, null).show();
    }

}
