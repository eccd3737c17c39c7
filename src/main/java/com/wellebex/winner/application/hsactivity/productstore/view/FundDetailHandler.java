/*
 * Routes network replies for a fund detail view by function id. 720003 replies go to showResult.
 * 730010 replies build a new info adapter over an InfoProductPacket and post its attachment to the
 * list. 730015 replies answer the notice request from FundDetailItemClickListener and post a
 * FundDetailNoticeUpdater. Other ids are ignored.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.product.InfoProductPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.info.adapter.ExpandInfoTitleAdapter;
import com.wellebex.winner.application.hsactivity.info.item.ExpandInfoTitleView;
import com.wellebex.winner.util.NetworkEventHandler;

class FundDetailHandler
extends NetworkEventHandler {
    final FundDetailView view;

    FundDetailHandler(FundDetailView v) {
        this.view = v;
    }

    @Override
    public void onSuccess(Message msg) {
        INetworkEvent event = (INetworkEvent)msg.obj;
        int fid = event.getFunctionId();
        if (fid == 720003) {
            TablePacket packet = new TablePacket(event.getMessageBody());
            this.view.showResult(packet);
        } else if (fid == 730010) {
            // Each 730010 reply replaces both the adapter and infoPacket. Until infoPacket is
            // first set, row taps do nothing.
            this.view.infoAdapter = new ExpandInfoTitleAdapter(this.view.getContext(), ExpandInfoTitleView.class);
            this.view.infoPacket = new InfoProductPacket(event.getMessageBody());
            this.view.infoAdapter.setData(this.view.infoPacket);
            this.post(new FundDetailAdapterSetter(this));
        } else if (fid == 730015) {
            TablePacket packet = new TablePacket(event.getMessageBody());
            this.post(new FundDetailNoticeUpdater(this, packet));
        }
    }

    @Override
    public void onRequestEnd() {
    }
}
