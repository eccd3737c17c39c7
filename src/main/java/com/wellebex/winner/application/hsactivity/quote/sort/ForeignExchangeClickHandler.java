/*
 * Decides what a tap on a market tab label does for ForeignExchangeSortActivity, based on the
 * label's text. The label equal to activity.otherLabel opens the list's more menu, with its offset
 * set 3 pixels below the label's on-screen bottom edge, and returns false. A label ending at y=400
 * gives an offset of 403. Any other label switches the activity to the marketTypeMap entry for
 * that text and returns true.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;

class ForeignExchangeClickHandler implements ViewPredicate {
    final ForeignExchangeSortActivity activity;

    ForeignExchangeClickHandler(ForeignExchangeSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(View view) {
        String currentSort = ((TextView) view).getText().toString();
        if (currentSort.equals(activity.otherLabel)) {
            // open the extra market menu just below the tapped label
            Rect mainLobbyRect = new Rect();
            view.getGlobalVisibleRect(mainLobbyRect);
            int bottom = mainLobbyRect.bottom;
            activity.setMoreMenuOffset(bottom + 3);
            activity.showListMoreMenu();
            return false;
        } else {
            activity.changeMarket(this.activity.marketTypeMap.get(currentSort), currentSort);
            return true;
        }

    }
}
