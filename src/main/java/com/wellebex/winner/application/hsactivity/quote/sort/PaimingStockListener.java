/*
 * Handles taps on the market label TextViews of PaimingStockActivity. The label equal to
 * fallbackTitle opens the list-more menu under the view. Any other label is looked up in
 * marketTypeCodes and switches the activity to that market.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;

class PaimingStockListener implements ViewPredicate
{
    final PaimingStockActivity paimingStockActivity;

    PaimingStockListener(PaimingStockActivity paimingstockactivity)
    {
        paimingStockActivity = paimingstockactivity;
    }

    @Override
    public boolean accept(View view)
    {
        boolean flag;
        String s = ((TextView)view).getText().toString();
        flag = false;
        // The result is false when only the menu opens and true once changeMarket has run.
        if(s.equals(paimingStockActivity.fallbackTitle))
        {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            paimingStockActivity.setMoreMenuOffset(rect.bottom + 3);
            paimingStockActivity.showListMoreMenu();
        } else
        {
            // The code text is parsed with Short.decode, so it may be decimal or 0x-prefixed hex,
            // but it must fit in a short.
            short marketType = Short.decode(paimingStockActivity.marketTypeCodes.get(s)).shortValue();
            paimingStockActivity.changeMarket(marketType, s);
            flag = true;
        }
        return flag;
    }
}
