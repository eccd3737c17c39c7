/*
 * Handles a visible-range change from the list widget. Once an adapter exists, it clears the
 * highlighted row by setting position -1, redraws, and then asks the activity to move the stock
 * from fromIndex to toIndex.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import com.wellebex.winner.application.widget.OnVisibleRangeListener;

class EditMyStockSwipeListener implements OnVisibleRangeListener{

    final EditMyStockActivity activity;
    
    EditMyStockSwipeListener(EditMyStockActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onRangeChanged(int fromIndex, int toIndex) {
        if (activity.adapter != null) {
            activity.adapter.setSelectedPosition(-1);
            activity.adapter.notifyDataSetChanged();
            activity.moveStock(fromIndex, toIndex);
        }
    }

}
