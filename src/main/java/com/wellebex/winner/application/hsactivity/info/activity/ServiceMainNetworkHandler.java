/*
 * Handles network events for InfoServiceMainActivity. Successful replies go to the owner's
 * onNetworkEvent after the progress indicator is dismissed. Errors for two function ids clear the
 * list before the base error handling runs. A message with what 99999 carrying an InfoNode selects
 * that node.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.info.adapter.InfoNode;
import com.wellebex.winner.util.NetworkEventHandler;

class ServiceMainNetworkHandler extends NetworkEventHandler {
    final InfoServiceMainActivity owner;
    
    ServiceMainNetworkHandler(InfoServiceMainActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public void onRequestEnd() {
        owner.dismissProgress();
    }
    
    @Override
    public void onSuccess(Message messageEvent) {
        owner.dismissProgress();
        owner.onNetworkEvent((INetworkEvent) messageEvent.obj);
    }
    
    @Override
    public void dispatchError(INetworkEvent event) {
        // Only these two function ids empty the list; errors for any other id leave the current
        // adapter in place.
        if (event.getFunctionId() == 20526
                || event.getFunctionId() == 20527) {
            owner.runOnUiThread(new ServiceMainNetworkClearRunnable(this));
        }
        super.dispatchError(event);
    }
    
    
    @Override
    public void handleMessage (Message msg) {
        if (msg != null && msg.what == 99999 ){
            if(msg.obj != null && msg.obj instanceof InfoNode ){
                InfoNode node = (InfoNode) msg.obj ;
                // A node equal to the current selectedItem is skipped, so tapping the selected
                // node again does not repeat handleServiceItem. selectedItem is updated only after
                // the node has been handled.
                if(owner.selectedItem == null || !owner.selectedItem.equals(node)){
                    owner.handleServiceItem(node);
                    owner.selectedItem = node ;
                }
            }
        }else{
            super.handleMessage(msg);
        }
    }
}
