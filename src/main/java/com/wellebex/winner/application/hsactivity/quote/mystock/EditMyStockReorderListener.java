/*
 * Handles a drag-reorder range from the list widget. When an adapter exists, the item at
 * fromPosition moves to toPosition, that position becomes the highlighted row, and the list
 * redraws.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import com.wellebex.winner.application.widget.OnSelectionRangeListener;

class EditMyStockReorderListener implements OnSelectionRangeListener{

    final EditMyStockActivity activity;
    
    EditMyStockReorderListener(EditMyStockActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onRangeChanged(int fromPosition, int toPosition) {
        // Events that arrive before a quote reply has built an adapter are ignored.
        if (activity.adapter != null) {
            String item = activity.adapter.getItem(fromPosition);
            activity.adapter.moveItem(fromPosition, toPosition);
            activity.adapter.setSelectedPosition(toPosition);
            activity.adapter.notifyDataSetChanged();
        }
    }

}
