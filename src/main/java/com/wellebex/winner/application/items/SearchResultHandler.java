/*
 * Runs the keyword search for MySoftKeyBoard and turns its results into list entries. A message
 * with what == -2 carries a keyword: the code query is sent through board.textHandler, and its
 * returned id is stored as searchFlag with the keyword kept under that id in keyTypeNames. When
 * the code-query reply whose event id matches the latest searchFlag arrives, shortcut entries for
 * short keywords come first, then one entry per returned stock, and a PendingStock adapter is
 * posted to the list view. A neighbor-stock reply instead stores the neighbor list in the
 * application and opens the detail view for board.pendingStock.
 */
package com.wellebex.winner.application.items;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsCodeQuery;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockNeighborQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.NeighborStock;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;
import com.wellebex.winner.net.TradeRequests;

import java.util.ArrayList;
import java.util.List;

class SearchResultHandler extends Handler {
    final MySoftKeyBoard board;
    /**
     * Used only as the monitor around building searchItems.
     */
    private Object lock;

	SearchResultHandler(MySoftKeyBoard board) {
        super();
        lock = new byte[0];
        this.board = board;
    }
	
	public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.obj != null) {
	        if (msg.what == -2) {
	            String keyword = (String) msg.obj;
	            synchronized (board.textHandler) {
	                board.searchFlag = TradeRequests.requestCodeQuery(board.textHandler, 0L, keyword);
	                // Clearing first keeps only the newest keyword, so the map holds one id at a
	                // time.
	                board.keyTypeNames.clear();
	                board.keyTypeNames.put(board.searchFlag, keyword);
	            }
	        } else if (msg.obj instanceof INetworkEvent) {
				INetworkEvent netEvent = (INetworkEvent) msg.obj;
				MacsCodeQuery packet;
				switch (netEvent.getFunctionId()) {
				// 根据关键字搜索到的股票
				case MacsCodeQuery.FUNCTION_ID:
					// Replies to earlier searches carry an older id and are ignored.
					if (netEvent.getEventId() == board.searchFlag) {
						packet = new MacsCodeQuery(netEvent.getMessageBody());
						String keyword;
						// 没查到就清空列表
						if (packet.getRowCount() == 1 && "".equals(packet.getStockName())) {
							// A single row with an empty name is treated as no match and the list
							// is cleared.
							post(new ClearSearchAdapterRunnable(this));
						} else {
							final String[] values;
							// The keyword is read and removed together, so each id's keyword is
							// used once.
							synchronized (board.keyTypeNames) {
								keyword = board.keyTypeNames.get(netEvent.getEventId());
								board.keyTypeNames.remove(netEvent.getEventId());
							}
							List<String> shortCodes = new ArrayList<String>();
							// 判断是否是快捷键盘的输入，如果是将快捷键码值添加到输入列表中
							if (!StringUtils.isBlank(keyword) && keyword.length() < 4) {
								// Keywords of one to three non-blank characters also pull matching
								// shortcut entries.
								shortCodes = MySoftKeyBoard.filterKeyboardEntries(keyword);
							}
							board.stockInfos = null;
							// Both arrays hold shortcuts then stocks: 2 shortcuts and 3 rows give
							// 5 slots, indices 0-1 shortcuts and 2-4 stocks; i and index always
							// advance together.
							values = new String[packet.getRowCount() + shortCodes.size()];
							board.stockInfos = new StockInfo[packet.getRowCount() + shortCodes.size()];
							board.isShortCode = false;
							int index = 0;
							int i = 0;
							
							// 经过筛选的股票和代码
							for (String shortCode : shortCodes) {
								values[index] = shortCode;
								// 这里的信息是用来判断是否点击了快速键盘获得的股票
								StockInfo stockInfo = new StockInfo();
								// The name "kuaijie" marks this slot as a shortcut entry rather
								// than a stock.
								stockInfo.setStockName("kuaijie");
								board.stockInfos[i] = stockInfo;
								board.isShortCode = true;
								i++;
								index++;
							}

							packet.beforeFirst();
							while (packet.nextRow()) {
								StockInfo info = new StockInfo(packet.getStockCode(), (short) packet.getStockType());
								info.setStockName(packet.getStockName());
								// A stock's label joins code, name and type with the board's
								// separator.
								values[index] = info.getCode() + MySoftKeyBoard.separator + info.getStockName() + MySoftKeyBoard.separator + packet.getStockType();
								board.stockInfos[i] = info;
								i++;
								index++;
							}
							
							synchronized (lock) {
								if (values.length > 0) {
									board.searchItems = new StockItem[values.length];
									for (i = 0; i < values.length; i++) {
										StockItem stockItem = new StockItem(board);
										stockItem.label = values[i];
										stockItem.codeInfo = board.stockInfos[i];
										board.searchItems[i] = stockItem;
									}
									if (board.searchItems != null
											&& board.searchItems.length != 0) {
										// The adapter is posted only when a list view exists;
										// searchItems is updated either way.
										final PendingStock adapter = new PendingStock(board, board.context, MySoftKeyBoard
												.buildSearchMaps(board, board.searchItems));
										if (board.stockListView != null) {
											post(new SetSearchAdapterRunnable(this, adapter));
										}
									}
								} else {
									// Reached when the reply had no rows and there were no
									// shortcuts.
									post(new ClearEmptyResultRunnable(this));
								}
							}

						}
					}
					break;
				case MacsStockNeighborQuery.FUNCTION_ID:
					MacsStockNeighborQuery neighborQuery = new MacsStockNeighborQuery(netEvent.getMessageBody());
					// Each row becomes a NeighborStock with its name and a CodeInfo of code and
					// type.
					List<NeighborStock> neighborData = new ArrayList<NeighborStock>(neighborQuery.getRowCount());
					neighborQuery.beforeFirst();
					while (neighborQuery.nextRow()) {
						NeighborStock item = new NeighborStock();
						CodeInfo code = new CodeInfo();
						item.setStockName(neighborQuery.getStockName());
						code.setCode(neighborQuery.getStockCode());
						code.setCodeType((short) neighborQuery.getStockType());
						item.setCodeInfo(code);
						neighborData.add(item);
					}
					
					// 保存相邻股票列表后打开个股详情
					WinnerApplication.getInstance().setNeighborStocks(neighborData);
					// The neighbor list is stored before the detail view opens for
					// board.pendingStock.
					ActivityNavigator.openStockDetail(board.context, board.pendingStock);
				}
			}
        }
    }
}
