/*
 * On any check change, in either direction, gets a packet from queryListPacket and clears the
 * adapter of listView2 if that list exists. It then passes the packet to showListPacket.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.widget.CompoundButton;

import com.wellebex.armo.sdk.common.busi.TablePacket;

class QueryCheckListener implements CompoundButton.OnCheckedChangeListener {
    final BjhgAgencyPage page;

    QueryCheckListener(BjhgAgencyPage page) {
        super();
        this.page = page;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TablePacket packet = page.queryListPacket();
        if (page.listView2 != null) {
            // The second list is emptied before showListPacket runs, so its old rows do not stay
            // during the reload.
            page.listView2.setAdapter(null);
        }
        page.showListPacket(packet);
    }
}
