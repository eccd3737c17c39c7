/*
 * Routes network replies for NewF10QuoteActivity. An index reply and a content reply are each
 * parsed and passed to the owner only when their event id equals the id the owner recorded for
 * that request. Errors go through the base handling and then to handleDirectoryAction with the
 * failed function id. A message with what 99999 carrying an InfoItemData starts a file-content
 * request for that item.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsInfoF10Packet;
import com.wellebex.armo.sdk.common.busi.macs.MacsInfoIndexF10Packet;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.info.adapter.InfoItemData;
import com.wellebex.winner.util.NetworkEventHandler;

class F10NetworkHandler extends NetworkEventHandler {
    final NewF10QuoteActivity owner;

    F10NetworkHandler(NewF10QuoteActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onRequestEnd() {

    }
    
    @Override
    public void onSuccess(Message message) {
        INetworkEvent event = (INetworkEvent) message.obj;
        byte[] body = event.getMessageBody();
        switch (event.getFunctionId()) {
        case MacsInfoIndexF10Packet.FUNCTION_ID: {
            // A reply whose event id differs from requestIndexId is dropped, so an answer to an
            // earlier request cannot replace the result of a newer one; contentRequestId works the
            // same way below.
            if (event.getEventId() == owner.requestIndexId) {
                MacsInfoIndexF10Packet packet = new MacsInfoIndexF10Packet(body);
                owner.handleIndexPacket(packet);
            }
            break;
        }
        case MacsInfoF10Packet.FUNCTION_ID: {
            if (event.getEventId() == owner.contentRequestId) {
                MacsInfoF10Packet packet = new MacsInfoF10Packet(body);
                owner.handleF10Packet(packet);
            }
            break;
        }
        }
    }

    @Override
    public void dispatchError(INetworkEvent event) {
        super.dispatchError(event);
        owner.handleDirectoryAction(event.getFunctionId());
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with what 99999 are handled here and never reach the base class, and one whose
        // obj is not an InfoItemData is silently dropped.
        if (msg != null && msg.what == 99999) {
            if (msg.obj != null && msg.obj instanceof InfoItemData) {
                InfoItemData data = (InfoItemData) msg.obj;
                if (data != null) {
                    owner.requestFileContent(data.getName(), data.getUpdateTime(), data.getCreateTime(), owner.eventListener, owner.codeInfo);
                }
            }
        } else {
            super.handleMessage(msg);
        }
    }
}
