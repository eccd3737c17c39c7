/*
 * Handles taps on the market label TextViews of PaimingStraitActivity. Tapping otherLabel opens
 * the list-more menu just below the tapped view. Any other label's code is read from
 * subMarketNames, and the activity is switched to that market.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;

class PaimingStraitListener implements ViewPredicate
{
    final PaimingStraitActivity paimingStraitActivity;

    PaimingStraitListener(PaimingStraitActivity paimingstraitactivity)
    {
        paimingStraitActivity = paimingstraitactivity;
    }

    @Override
    public boolean accept(View view)
    {
        boolean flag;
        String s = ((TextView)view).getText().toString();
        flag = false;
        // This branch only shows the menu and returns false; the switch branch returns true.
        if(s.equals(paimingStraitActivity.otherLabel))
        {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            paimingStraitActivity.setMoreMenuOffset(rect.bottom + 3);
            paimingStraitActivity.showListMoreMenu();
        } else
        {
            // Short.decode reads decimal or 0x-hex code text, for example "0x10" gives 16, and the
            // value must fit in a short.
            short marketType = Short.decode(paimingStraitActivity.subMarketNames.get(s)).shortValue();
            paimingStraitActivity.changeMarket(marketType, s);
            flag = true;
        }
        return flag;
    }
}
