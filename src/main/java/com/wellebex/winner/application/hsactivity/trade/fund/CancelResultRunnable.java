/*
 * Shows the error text of a fund cancel-entrust reply packet in an alert dialog on the handler's
 * activity. It is a Runnable so it can be posted to the UI thread, where Android dialogs have to
 * be created.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundCancelEntrustPacket;

class CancelResultRunnable implements Runnable {
    final CancelEntrustHandler owner;
    final FundCancelEntrustPacket packet;
    
    CancelResultRunnable(CancelEntrustHandler handler,FundCancelEntrustPacket packet)
    {
        this.owner = handler;
        this.packet = packet;
    }
    
    @Override
    public void run() {
        // The confirm button has a null listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(owner.activity).setIcon(android.R.drawable.ic_menu_agenda).setMessage(packet.getErrorInfo())
        .setTitle("撤单结果").setPositiveButton("确认", null).show();
    }
}
