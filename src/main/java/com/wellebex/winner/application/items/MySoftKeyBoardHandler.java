/*
 * Handles messages for MySoftKeyBoard on the handler's thread. A message with what == 1
 * re-attaches the current adapter. A quote-field network reply fills in names for the pending
 * searchResults and builds a new PendingStock adapter. Network replies are taken only while
 * board.isLoading is set, and list view updates are posted back to this handler so they run after
 * the current message.
 */
package com.wellebex.winner.application.items;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteHsFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

class MySoftKeyBoardHandler extends Handler {
    final MySoftKeyBoard board;

	MySoftKeyBoardHandler(MySoftKeyBoard board) {
        super();
        this.board = board;
    }
	
	public void handleMessage(Message msg) {
        QuoteHsFieldsPacket quoteFieldPacket;
        int i;
        super.handleMessage(msg);
        // Messages with a null obj are ignored, even with what == 1.
        if (msg.obj != null)
        {
            if (msg.what == 1)
            {
                if ((board.stockListView != null) && (board.stockAdapter != null)) {
                    post(new AdapterRefreshRunnable(this));
                }
            } else if ((msg.obj instanceof INetworkEvent)) {
                INetworkEvent netEvent = (INetworkEvent) msg.obj;
                // Replies arriving when no load is pending are dropped.
                if (!board.isLoading) {
                	return;
                }
                switch (netEvent.getFunctionId()) {
				case QuoteHsFieldsPacket.FUNCTION_ID:
					if (board.searchResults.size() > 0) {
						quoteFieldPacket = new QuoteHsFieldsPacket(netEvent.getMessageBody());
						// Both arrays match searchResults in size and index; a result the packet
						// lacks keeps its old name and leaves its stockInfos slot null.
						board.searchItems = new StockItem[board.searchResults.size()];
						board.stockInfos = new StockInfo[board.searchResults.size()];
						// 取出所有股票各自的名字
						for (i = 0; i < board.searchResults.size(); i++) {
							StockItem si = board.searchResults.get(i);
							if (quoteFieldPacket.setCurrentStock(si.codeInfo)) {
								// Field 1 of the packet is read as the stock name, and the label
								// joins code, name and code type with the board's separator.
								si.stockName = quoteFieldPacket.getFieldData((byte) 1).toString();
								si.label = si.codeInfo.getCode() + MySoftKeyBoard.separator + si.stockName + MySoftKeyBoard.separator + si.codeInfo.getCodeType();
								// 设置stockInfos
								StockInfo info = new StockInfo(si.codeInfo
										.getCode(), (short) si.codeInfo.getCodeType());
								info.setStockName(si.stockName);
								// The item's codeInfo is replaced by a StockInfo that also carries
								// the name.
								si.codeInfo = info;
								board.stockInfos[i] = info;
							}
						}
						// toArray fills the pre-sized searchItems array, so the adapter is built
						// from the same items just labelled.
						board.stockAdapter = new PendingStock(board, board.context, MySoftKeyBoard.buildSearchMaps(board, 
								board.searchResults.toArray(board.searchItems)));
						if (board.stockListView != null) {
							post(new AdapterRefreshAfterFetchRunnable(this));
						}
					} else {
						// Returning here skips the reset below, so isLoading stays set.
						post(new EmptyAdapterRunnable(this));
						return;
					}
					break;
				}
                // Cleared for any function id, including ones this switch does not handle.
                board.isLoading = false;
            }
        }
    }
}
