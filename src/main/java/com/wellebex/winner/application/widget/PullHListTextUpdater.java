/*
 * Replaces the text of one cell in a PullHListView's title or data row and removes its underline.
 * Index 0 is the title row's first child, and a higher index n is child n-1 of the data row.
 */
package com.wellebex.winner.application.widget;

import android.graphics.Paint;
import android.widget.TextView;

class PullHListTextUpdater implements Runnable {

    final PullHListView listView;
    final int index;
    final String text;

    PullHListTextUpdater(PullHListView listView, int index, String text) {
        this.listView = listView;
        this.index = index;
        this.text = text;
    }

    public void run() {
        // A negative index or null text makes the run do nothing.
        if (index < 0 || text == null) {
            return;
        }
        // Only index 0 touches the title row; every other index is shifted down by one into the
        // data row, so index 2 updates data child 1.
        if (index == 0) {
            int oldFlag = ((TextView) listView.titleRow.getChildAt(index)).getPaintFlags();
            int newFlag = oldFlag & (~Paint.UNDERLINE_TEXT_FLAG);
            ((TextView) listView.titleRow.getChildAt(index)).setText(text);
            ((TextView) listView.titleRow.getChildAt(index)).setPaintFlags(newFlag);
        } else {
            // Masking with the inverted underline flag clears just that bit, so flags 9 become 1
            // and flags 1 stay 1.
            int oldFlag = ((TextView) listView.dataRow.getChildAt(index - 1)).getPaintFlags();
            int newFlag = oldFlag & (~Paint.UNDERLINE_TEXT_FLAG);
            ((TextView) listView.dataRow.getChildAt(index - 1)).setText(text);
            ((TextView) listView.dataRow.getChildAt(index - 1)).setPaintFlags(newFlag);
        }
    }
}
