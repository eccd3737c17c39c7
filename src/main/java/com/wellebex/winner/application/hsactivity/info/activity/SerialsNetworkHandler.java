/*
 * Turns the column-list reply for InfoSerialsActivity into screen state. It stores the query on
 * the owner, sets hasNextPage, trims the result to pageSize rows, and copies each row's index
 * number, title, date-time and summary into parallel arrays. It then sets a new
 * ExpandInfoTitleAdapter on the list from the UI thread. Progress is dismissed both at request end
 * and on success.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.info.InfoIndexQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.info.adapter.ExpandInfoTitleAdapter;
import com.wellebex.winner.application.hsactivity.info.item.ExpandInfoTitleView;
import com.wellebex.winner.util.NetworkEventHandler;

class SerialsNetworkHandler extends NetworkEventHandler {
    final InfoSerialsActivity owner;

    SerialsNetworkHandler(InfoSerialsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onRequestEnd() { 
        owner.dismissProgress();
    }
    
    @Override
    public void onSuccess(Message event) {
        owner.dismissProgress();
        INetworkEvent netEvent = (INetworkEvent) event.obj;
        switch (netEvent.getFunctionId()) {
        case InfoIndexQuery.FUNCTION_ID: {
            InfoIndexQuery query = new InfoIndexQuery(netEvent.getMessageBody());
            owner.query = query;
            // An empty reply shows a message and returns before the arrays or the adapter change,
            // so the list keeps what it showed before.
            if (query.getRowCount() == 0) {
                owner.showMessage("无资讯栏目！");
                owner.hasNextPage = false;
                return;
            } else if(query.getRowCount() > owner.pageSize){
                owner.hasNextPage = true ;
            }else{
                owner.hasNextPage = false ;
            }
            // Extra rows are removed by repeatedly deleting the row at index pageSize. With
            // pageSize 20 and 21 rows, one deletion leaves 20 rows and hasNextPage stays true.
            if(query.getRowCount() > owner.pageSize){
                int dataCount = query.getRowCount() - owner.pageSize ;
                for ( int i = 0 ; i < dataCount ;i ++ ){
                    query.deleteRow(owner.pageSize);
                }
            }
            query.beforeFirst();
            owner.reservedIndex = query.getRowCount();
            owner.reservedCount = 0;
            // The arrays are sized by reservedIndex, the trimmed row count, and each row is read
            // with setIndex(i) rather than by advancing the cursor. If nextRow fails, the arrays
            // are left as they were.
            if (query.nextRow()) {
                owner.serialNames = new String[owner.reservedIndex];
                owner.serialTitles = new String[owner.reservedIndex];
                owner.serialDates = new String[owner.reservedIndex];
                owner.serialNos = new String[owner.reservedIndex];
                // 填充栏目标识、标题、日期和摘要列表
                for (int i = 0; i < owner.reservedIndex; i++) {
                    query.setIndex(i);
                    owner.serialNames[i] = query.getIndexNo();
                    owner.serialTitles[i] = query.getTitle();
                    owner.serialDates[i] = query.getSendDate() + "  " + query.getSendTime();
                    owner.serialNos[i] = query.getSummary();
                }
            }
            ExpandInfoTitleAdapter adapter = new ExpandInfoTitleAdapter(owner.getApplicationContext(), ExpandInfoTitleView.class);
            adapter.setData(query);
            owner.runOnUiThread(new SerialsSetAdapterRunnable(this, adapter));
            break;
        }
        default:
            break;
        }
    }
}
