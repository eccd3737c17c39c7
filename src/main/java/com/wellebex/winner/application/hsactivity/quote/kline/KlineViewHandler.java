/*
 * Handler that reads an indicator name from msg.obj, which must be non-null, sets the matching
 * indicator type on the view and redraws it.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import android.os.Handler;
import android.os.Message;

class KlineViewHandler extends Handler {

	final KlineView view;
	KlineViewHandler(KlineView view_)
	{
		view = view_;
	}
	@Override
	public void handleMessage(Message msg) {
		String typeStr = msg.obj.toString();
		int indexType = view.getIndicatorType(typeStr);
		view.setIndexType(indexType) ;
		view.postRedraw() ;
		super.handleMessage(msg);
	}

}
