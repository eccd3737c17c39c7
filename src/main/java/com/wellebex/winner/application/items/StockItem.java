/*
 * One search list entry: its code info, the label shown in the list and the stock name, with label
 * and name starting as empty strings.
 */
package com.wellebex.winner.application.items;

import com.wellebex.armo.quote.CodeInfo;

class StockItem {
    final MySoftKeyBoard board;
    CodeInfo codeInfo;
    String label;
    String stockName;

	StockItem(MySoftKeyBoard board) {
        super();
        this.board = board;
        label = "";
        stockName = "";
    }
}
