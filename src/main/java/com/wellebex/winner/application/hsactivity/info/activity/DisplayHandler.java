/*
 * Handles network replies for DisplayContent. An event with return code 1 shows its error text, a
 * content reply posts its sub-content to the body view, and an attachment reply is stored on the
 * owner for AttachmentClickListener. The progress indicator is dismissed after each INetworkEvent,
 * except on the early return for an empty attachment reply. Messages carrying anything else are
 * ignored.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.info.InfoAttachmentQuery;
import com.wellebex.armo.sdk.common.busi.info.InfoSerialsNoContentPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.StringUtils;

class DisplayHandler extends Handler {
    final DisplayContent owner;

    DisplayHandler(DisplayContent owner) {
        this.owner = owner;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.obj != null && (msg.obj instanceof INetworkEvent)) {
            INetworkEvent event = (INetworkEvent) msg.obj;
            if (event.getReturnCode() == 1) {
                StringUtils.showToast(event.getErrorInfo());
            } else {
                byte[] data = event.getMessageBody();
                switch (event.getFunctionId()) {
                case InfoSerialsNoContentPacket.FUNCTION_ID:
                    // 显示资讯内容
                    InfoSerialsNoContentPacket packet = new InfoSerialsNoContentPacket(data);
                    // An empty content reply dismisses the progress here and returns without
                    // posting anything to the body view.
                    if (packet.getRowCount() == 0){
                        owner.dismissProgress();
                        return ;
                    }
                    this.post(new DisplayBodyRunnable(this, packet));
                    break;
                case InfoAttachmentQuery.FUNCTION_ID:
                    // 显示资讯附件
                    owner.attachmentQuery = new InfoAttachmentQuery(data);
                    // The query is stored even when empty, so AttachmentClickListener still sees a
                    // non-null object. Hiding the button keeps it from being tapped, and this path
                    // returns before dismissProgress.
                    if (owner.attachmentQuery.getRowCount() == 0) {
                        owner.attachButton.setVisibility(View.GONE);
                        return;
                    }
                    break;
                default:
                    break;
                }
            }
            owner.dismissProgress();
        }
    }
}
