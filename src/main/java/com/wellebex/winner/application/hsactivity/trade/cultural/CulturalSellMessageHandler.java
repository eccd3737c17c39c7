/*
 * Handles network replies for the sell activity. A message with no event object ends the request.
 * A nonzero return code is shown through the base handler's showErrorInfo. A zero code is passed
 * to the activity's handleOtherReply.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class CulturalSellMessageHandler extends NetworkEventHandler {

    final CulturalSellActivity activity;

    CulturalSellMessageHandler(CulturalSellActivity culturalSell) {
        activity = culturalSell;
    }

    /**
     * Empty, so a message that carries no event is dropped without any effect.
     */
    @Override
    public void onRequestEnd() {
    }

    @Override
    public void onSuccess(Message message) {
        INetworkEvent networkevent;
        networkevent = null;
        Object obj = message.obj;
        if (obj != null) {
            networkevent = (INetworkEvent) obj;
        }
        if (networkevent == null) {
            onRequestEnd();
        } else if (networkevent.getReturnCode() != 0) {
            showErrorInfo(networkevent);
        } else {
            activity.handleOtherReply(networkevent);
        }
    }

}
