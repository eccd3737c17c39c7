/*
 * Handles the network reply to a serial-number list request made by an InfoSerialsListView. It
 * hides the progress indicator and trims the returned rows to one page. It copies serial numbers,
 * titles and send dates into the view's arrays, builds a new ColligateInfoSimpleAdapter over the
 * packet and posts a SetAdapterTask to install it. The page helper's page size decides whether
 * more data exists. isLoadingMore decides whether the page number advances and the last row's
 * position is recorded, or the page number steps back.
 */
package com.wellebex.winner.application.widget;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.items.ColligateInfoTitleView;
import com.wellebex.winner.application.hsactivity.info.adapter.ColligateInfoSimpleAdapter;
import com.wellebex.winner.util.NetworkEventHandler;

class SerialNoHandler extends NetworkEventHandler {
	final InfoSerialsListView listView;
	SerialNoHandler(InfoSerialsListView infoSerialsListView){
		listView = infoSerialsListView;
	}
	@Override
	public void onRequestEnd() {
		listView.dismissProgress();
	}

	@Override
	public void onSuccess(Message msg) {
		listView.dismissProgress();
		INetworkEvent event = (INetworkEvent) msg.obj;
		switch (event.getFunctionId()) {

		case InfoGetSerialNoPacket.FUNCTION_ID:
			InfoGetSerialNoPacket bigNewsListPacket = new InfoGetSerialNoPacket(
					event.getMessageBody());
			int oldCount = listView.pageHelper.getPageSize();
			boolean goingLoadMore = listView.isLoadingMore();
			// An empty reply shows a message and, when loading more, marks that nothing further
			// exists; the existing arrays and adapter stay unchanged.
			if(bigNewsListPacket.getRowCount()==0){
				listView.showMessage("无资讯内容！");
				if(goingLoadMore)
					listView.pageHelper.setHasMore(false);
				break;
			}
			// One row beyond the page size is the sign that another page exists. Example: page
			// size 20 and 21 rows give hasMore true, then the loop below deletes row 20 once,
			// leaving 20.
			if(bigNewsListPacket.getRowCount()>oldCount)
			{
				listView.pageHelper.setHasMore(true);}
			else{
				listView.pageHelper.setHasMore(false);
			}
			if(bigNewsListPacket.getRowCount()>oldCount){
				int addRowc = bigNewsListPacket.getRowCount()-oldCount;
				for(int i=0;i<addRowc;i++){
					// Deleting at index oldCount each time removes the surplus tail, because later
					// rows shift down.
					bigNewsListPacket.deleteRow(oldCount);
				}
			}
			bigNewsListPacket.beforeFirst();
			listView.itemCount = bigNewsListPacket.getRowCount();
			listView.selectedPosition = 0;
			// nextRow only checks that a first row exists; the loop then positions the packet with
			// setIndex.
			if (bigNewsListPacket.nextRow()) {
				listView.serialNos = new String[listView.itemCount];
				listView.titles = new String[listView.itemCount];
				listView.sendDates = new String[listView.itemCount];
				for (int i = 0; i < listView.itemCount; i++) {
					bigNewsListPacket.setIndex(i);
					listView.serialNos[i] = bigNewsListPacket.getSerialNo();
					listView.titles[i] = bigNewsListPacket.getTitle();
					listView.sendDates[i] = bigNewsListPacket.getSendDate();
				}
			}
			
			listView.infoAdapter = new ColligateInfoSimpleAdapter(listView.getContext(), ColligateInfoTitleView.class);
			listView.infoAdapter.setData(bigNewsListPacket);
			post(new SetAdapterTask(this));
			if(goingLoadMore){
				listView.pageNo++;
				// The last kept row's position string marks where the next page continues.
				bigNewsListPacket.setIndex(bigNewsListPacket.getRowCount() - 1);
				String lastItemSerial = bigNewsListPacket.getPositionStr();
				listView.pageHelper.setPagePosition(listView.pageNo, lastItemSerial);
			}else{
				listView.pageNo--;
			}
			break;

		default:
			break;
		}
	}

}
