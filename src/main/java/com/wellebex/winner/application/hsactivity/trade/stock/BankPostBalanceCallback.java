/*
 * Network callback for the bank balance query: when a request ends it dismisses progress and
 * clears the typed passwords, successful replies go to BankPostBalanceResultRunnable on the UI
 * thread, and two function ids get their own notice instead of the generic error path.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class BankPostBalanceCallback extends NetworkEventHandler {

	BankPostBalanceActivity activity;

	BankPostBalanceCallback(BankPostBalanceActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onRequestEnd() {
        activity.dismissProgress();
        activity.clearPasswords();
    }
    
    @Override
    public void onSuccess(Message msg) {
        activity.runOnUiThread(new BankPostBalanceResultRunnable(this,msg));
    }
    
    @Override
    public void dispatchError(INetworkEvent event) {
        activity.clearPasswords();
        int errorcode = event.getFunctionId();
        // For function ids 501 and 1012 the dialog reports the entrustment as done and quotes
        // activity.entrustNo; every other id falls through to the base handler.
        if (errorcode == 501
                || errorcode == 1012) {
       	 //委托成功，但查询错误，显示错误信息 
       	 String info = "委托成功, 请到转账流水界面查询, 委托编号:" + activity.entrustNo;
       	 new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert).setNegativeButton("关闭", null)
	        .setTitle("余额查询")
	        .setMessage(info)
	        .show();
        }else {
       	 super.dispatchError(event);	
        }
    }
}
