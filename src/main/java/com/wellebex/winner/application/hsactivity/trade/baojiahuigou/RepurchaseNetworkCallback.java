/*
 * Handles network replies for XinKaiHuiGouActivity. Each success and each request end dismisses
 * the progress indicator. A success is dispatched by function id: the code query reply is bound, a
 * 7701 reply is posted as a query packet, and an order commit shows a success message and then
 * refreshes. Replies with any other id only end the progress.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCommitPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class RepurchaseNetworkCallback extends NetworkEventHandler {
    final XinKaiHuiGouActivity activity;

    RepurchaseNetworkCallback(XinKaiHuiGouActivity xinKaiHuiGouActivity) {
        this.activity = xinKaiHuiGouActivity;
    }

    @Override
    public void onSuccess(Message message) {
        this.activity.dismissProgress();
        // message.obj must hold an INetworkEvent; anything else fails the cast.
        INetworkEvent iNetworkEvent = (INetworkEvent) message.obj;
        if (BjhgCodeQuery.FUNCTION_ID == iNetworkEvent.getFunctionId()) {
            TablePacket tablePacket = new TablePacket(iNetworkEvent.getMessageBody());
            this.activity.bindPinzhongPacket(tablePacket);
        } else if (7701 == iNetworkEvent.getFunctionId()) {
            TablePacket tablePacket = new TablePacket(iNetworkEvent.getMessageBody());
            this.activity.postQueryPacket(tablePacket);
        } else if (BjhgCommitPacket.FUNCTION_ID == iNetworkEvent.getFunctionId()) {
            String entrustNo = new BjhgCommitPacket(iNetworkEvent.getMessageBody()).getEntrustNo();
            String str;
            // Without an entrust number, the message shows only the success line.
            if (entrustNo != null) {
                str = "委托成功！\r\n委托编号：" + entrustNo;
            } else {
                str = "委托成功！\r\n";
            }
            activity.showMessage(str);
            this.activity.refresh();
        }
    }

    @Override
    public void onRequestEnd() {
        this.activity.dismissProgress();
    }
}
