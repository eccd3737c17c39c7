/*
 * Handles the service-number reply for InfoServiceListActivity. It parses the body, lets the owner
 * fill a new list from the rows when at least one row exists, and then passes that list, possibly
 * empty, to showList. Progress is dismissed at request end and again on success, and other
 * function ids are ignored.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.info.InfoServiceNoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

import java.util.ArrayList;

class ServiceListNetworkHandler extends NetworkEventHandler {
    final InfoServiceListActivity owner;
    
    ServiceListNetworkHandler(InfoServiceListActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public void onRequestEnd() {
        owner.dismissProgress();
    }
    
    @Override
    public void onSuccess(Message messageEvent) {
        owner.dismissProgress();
        INetworkEvent event = (INetworkEvent) messageEvent.obj;
        switch (event.getFunctionId()) {
        case InfoServiceNoQuery.FUNCTION_ID:
            // 设置主显示应用数组信息
            InfoServiceNoQuery query = new InfoServiceNoQuery(event.getMessageBody());
            query.beforeFirst();
            ArrayList datas = new ArrayList();
            if (query.nextRow()) {
                owner.fillList(query, datas);
            }
            owner.showList(datas);
            break;
        default:
            break;
        }
    }
}
