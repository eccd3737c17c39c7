/*
 * Handles a tap on a row of the fund detail info list by requesting that row's notice content. The
 * popup is created on the first tap and reused after that. The row's title is saved on the view so
 * FundDetailNoticeUpdater can show it when the 730015 reply reaches the view's handler.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.info.activity.InfoContentPopup;
import com.wellebex.winner.net.TradeNetwork;

class FundDetailItemClickListener
implements AdapterView.OnItemClickListener {
    final FundDetailView view;

    FundDetailItemClickListener(FundDetailView v) {
        this.view = v;
    }

    @Override
    public void onItemClick(AdapterView<?> list, View v, int index, long id) {
        if (this.view.infoPacket != null) {
            if (this.view.contentPopup == null) {
                this.view.contentPopup = new InfoContentPopup(this.view.getContext());
            }
            // setIndex moves the packet to the tapped row, so the title and index number read next
            // come from that row.
            this.view.infoPacket.setIndex(index);
            this.view.noticeTitle = this.view.infoPacket.getInfoByParam("title");
            String indexNo = this.view.infoPacket.getIndexNo();
            TablePacket packet = new TablePacket(117, 730015);
            packet.setInfoByParam("index_no", indexNo);
            TradeNetwork.sendBizPacket(packet, this.view.handler);
        }
    }
}
