/*
 * Receives network replies for the volume-eye screen on the handler's thread and passes decoded
 * quote packets to VolumeEyeMainView. Messages whose obj is not an INetworkEvent are ignored.
 */
package com.wellebex.winner.application.hsactivity.quote.volumeEye;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.QuoteVolumeEyePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.StringUtils;

class VolumeEyeMessageHandler extends Handler{
    final VolumeEyeMainView view;

    VolumeEyeMessageHandler(VolumeEyeMainView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message message) {
        if(message.obj != null && message.obj instanceof INetworkEvent) {
                INetworkEvent netEvent = (INetworkEvent)message.obj;
                // A non-zero return code stops handling here, and the error text is shown only if
                // it is non-empty.
                if(netEvent.getReturnCode() != 0) {
                    String errorStr = netEvent.getErrorInfo();
                    if(errorStr != null && errorStr.length() > 0) {
                        StringUtils.showMessage(errorStr);
                    }
                    return;
                }

                // Only the volume-eye function id is decoded from the message body; replies with
                // any other id are dropped.
                switch(netEvent.getFunctionId()) {
                    case QuoteVolumeEyePacket.FUNCTION_ID:
                        QuoteVolumeEyePacket packet = new QuoteVolumeEyePacket(netEvent.getMessageBody());
                        view.handlePacket(packet);
                    default:
                }
            }
        }
}
