/*
 * Runnable, posted on a 730015 reply, that fills the reused content popup with the saved notice
 * title and the reply's content field and then calls load. It depends on contentPopup and
 * noticeTitle, which FundDetailItemClickListener sets before it sends the request.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import com.wellebex.armo.sdk.common.busi.TablePacket;

class FundDetailNoticeUpdater
implements Runnable {
    final FundDetailHandler handler;
    final TablePacket packet;

    FundDetailNoticeUpdater(FundDetailHandler h, TablePacket p) {
        this.handler = h;
        this.packet = p;
    }

    @Override
    public void run() {
        String[] titles = new String[]{this.handler.view.noticeTitle};
        this.handler.view.contentPopup.setTitleTexts(titles);
        this.handler.view.contentPopup.setBottomVisibility(8);
        this.handler.view.contentPopup.setPendingContent(this.packet.getInfoByParam("content"));
        this.handler.view.contentPopup.load();
    }
}
