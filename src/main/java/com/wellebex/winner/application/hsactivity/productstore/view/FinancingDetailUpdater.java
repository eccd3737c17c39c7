/*
 * Runnable that writes two packet fields into the financing detail view: prod_desc into
 * directionView and prod_extend_1 into explainView.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import com.wellebex.armo.sdk.common.busi.TablePacket;

class FinancingDetailUpdater
implements Runnable {
    final FinancingDetailView view;
    final TablePacket packet;

    FinancingDetailUpdater(FinancingDetailView v, TablePacket p) {
        this.view = v;
        this.packet = p;
    }

    @Override
    public void run() {
        this.view.directionView.setText(this.packet.getInfoByParam("prod_desc"));
        this.view.explainView.setText(this.packet.getInfoByParam("prod_extend_1"));
    }
}
