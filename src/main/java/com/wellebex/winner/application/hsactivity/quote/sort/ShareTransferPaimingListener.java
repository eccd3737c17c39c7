/*
 * Handles taps on the market label TextViews of ShareTransferPaimingActivity. Tapping otherLabel
 * opens the list-more menu just under the tapped view. Any other label is mapped through
 * subMarketNames to a market code, and the activity switches to that market.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;

class ShareTransferPaimingListener implements ViewPredicate
{
    final ShareTransferPaimingActivity shareTransferPaimingActivity;

    ShareTransferPaimingListener(ShareTransferPaimingActivity sharetransferpaimingactivity)
    {
        shareTransferPaimingActivity = sharetransferpaimingactivity;
    }

    @Override
    public boolean accept(View view)
    {
        boolean flag;
        String s = ((TextView)view).getText().toString();
        flag = false;
        // The label's text is compared as a string, so only an exact match with otherLabel opens
        // the menu.
        if(s.equals(shareTransferPaimingActivity.otherLabel))
        {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            shareTransferPaimingActivity.setMoreMenuOffset(rect.bottom + 3);
            shareTransferPaimingActivity.showListMoreMenu();
        } else
        {
            // The mapped code is parsed with Short.decode, which takes decimal or 0x-hex text, so
            // "0x10" gives 16, and the value must fit in a short.
            short marketType = Short.decode(shareTransferPaimingActivity.subMarketNames.get(s)).shortValue();
            shareTransferPaimingActivity.changeMarket(marketType, s);
            flag = true;
        }
        // The result is false when the menu opened and true after changeMarket.
        return flag;
    }
}
