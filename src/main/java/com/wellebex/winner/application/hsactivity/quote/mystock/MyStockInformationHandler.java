/*
 * Handles network replies for MyStockInformationView. On a stocks-info reply it uses the extra row
 * that loadData requests to detect a further page and then trims that row. It copies each
 * remaining row's index number, title, send date, group and file path into the view's parallel
 * arrays for the detail popup. It then shows the packet, or a no-data toast. Progress is dismissed
 * both when a request ends and on success.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.info.StocksInfoPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.util.NetworkEventHandler;

class MyStockInformationHandler extends NetworkEventHandler{
    
    final MyStockInformationView view;
    
    MyStockInformationHandler(MyStockInformationView view){
        this.view = view;
    }
    
    @Override
    public void onRequestEnd() {
        ((AbstractActivity) view.getContext()).dismissProgress();
    }
    
    @Override
    public void onSuccess(Message message) {
        ((AbstractActivity) view.getContext()).dismissProgress();
        final INetworkEvent networkEvent = (INetworkEvent)message.obj;
        switch (networkEvent.getFunctionId()) {
            case StocksInfoPacket.FUNCTION_ID: {
                StocksInfoPacket packet = new StocksInfoPacket(networkEvent.getMessageBody());
                packet.beforeFirst();
                view.rowCount = packet.getRowCount();
                // loadData asks for pageSize + 1 rows, so one row more than a page means another
                // page exists. With pageSize 20, receiving 21 rows sets hasNextPage and deletes
                // row 20, leaving 20.
                if(view.rowCount == view.pageSize + 1){
                    view.hasNextPage = true;
                    packet.deleteRow(view.pageSize);
                    view.rowCount = packet.getRowCount();
                }else{
                    view.hasNextPage = false;
                }
                // Each new page resets the click selection to its first row.
                view.selectedIndex = 0;
                // When the packet has no rows the arrays keep their previous contents.
                if (packet.nextRow()) {
                    // The arrays are sized from the row count read after the extra row was
                    // dropped, so they hold exactly the rows left.
                    view.indexNos = new String[view.rowCount];
                    view.titles = new String[view.rowCount];
                    view.sendDates = new String[view.rowCount];
                    view.groups = new String[view.rowCount];
                    view.filePaths = new String[view.rowCount];
                    for (int i = 0; i < view.rowCount; i++) {
                        // setIndex positions the packet at row i directly, so the loop does not
                        // depend on where nextRow left the cursor.
                        packet.setIndex(i);
                        view.indexNos[i] = String.valueOf(packet.getIndexNo());
                        view.titles[i] = packet.getTitle();
                        view.sendDates[i] = String.valueOf(packet.getSendDate());
                        view.groups[i] = packet.getGroup();
                        view.filePaths[i] = packet.getFilepath();
                    }
                }
                // Only packets with at least one row reach showPacket, and MyStockInfoRunnable's
                // height formula relies on that.
                if (packet.getRowCount() > 0)
                    this.view.showPacket(packet);
                else
                    this.view.showToast("无数据");
            }
        }
    }
    
}
