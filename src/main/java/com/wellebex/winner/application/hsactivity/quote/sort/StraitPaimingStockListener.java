/*
 * Handles taps on the market label TextViews of StraitPaimingStockActivity. Tapping otherLabel
 * shows the list-more menu 3 pixels below the view's on-screen bottom edge. Any other label's code
 * from subMarketNames is decoded and passed to changeMarket together with the label.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;

class StraitPaimingStockListener implements ViewPredicate
{
    final StraitPaimingStockActivity straitPaimingStockActivity;

    StraitPaimingStockListener(StraitPaimingStockActivity straitpaimingstockactivity)
    {
        straitPaimingStockActivity = straitpaimingstockactivity;
    }

    @Override
    public boolean accept(View view)
    {
        boolean flag;
        String s = ((TextView)view).getText().toString();
        flag = false;
        // An exact text match with otherLabel opens the menu and leaves the result false.
        if(s.equals(straitPaimingStockActivity.otherLabel))
        {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            straitPaimingStockActivity.setMoreMenuOffset(rect.bottom + 3);
            straitPaimingStockActivity.showListMoreMenu();
        } else
        {
            // Short.decode accepts decimal or 0x-prefixed hex, so "0x10" becomes 16, and the value
            // must fit in a short.
            short marketType = Short.decode(straitPaimingStockActivity.subMarketNames.get(s)).shortValue();
            straitPaimingStockActivity.changeMarket(marketType, s);
            flag = true;
        }
        return flag;
    }
}
