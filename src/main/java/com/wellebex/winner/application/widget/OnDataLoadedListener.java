/*
 * Callback that receives a loaded quote list, the matching code list and a header count.
 */
package com.wellebex.winner.application.widget;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.model.QuoteItem;

import java.util.ArrayList;
import java.util.List;

public interface OnDataLoadedListener {
	void onDataLoaded(List<QuoteItem> quoteList, ArrayList<CodeInfo> codes, int headerCount);
}
