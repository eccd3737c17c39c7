/*
 * Builds and shows a drop-down of sub-markets when a futures market tab is tapped. The tapped
 * view's Integer tag selects an entry in futuresPaiming.marketEntries, and that entry's text is
 * parsed into MenuNode items. The menu is then filled, placed just below the tapped view and
 * shown.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.graphics.Rect;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.model.MenuNode;

import java.util.ArrayList;

class FuturesPaimingListener implements ViewPredicate
{
    final FuturesPaiming futuresPaiming;

    FuturesPaimingListener(FuturesPaiming futurespaiming)
    {
        futuresPaiming = futurespaiming;
    }

    @Override
    public boolean accept(View view)
    {
        ArrayList arraylist = new ArrayList();
        String s = futuresPaiming.marketEntries[((Integer)view.getTag()).intValue()];
        // Only the text after the first colon is kept, so "label:A-12,B-0x10" leaves
        // "A-12,B-0x10"; an entry with no colon throws ArrayIndexOutOfBoundsException.
        s = s.split(":")[1];
        String pairs[] = s.split(",");
        int j = pairs.length;
        for(int i = 0; i < j; i++)
        {
            String name = pairs[i];
            // each entry is "name-code"
            String nameAndCode[] = name.split("-");
            name = nameAndCode[0];
            String code = nameAndCode[1];
            // Integer.decode accepts decimal, 0x-prefixed hex or leading-zero octal, so "B-0x10"
            // gives the id 16.
            MenuNode menunode = new MenuNode(R.string.mt_FShiChangs, name, 0, Integer.decode(code).intValue());
            arraylist.add(menunode);
        }

        MenuNode menuNodes[] = (MenuNode[])arraylist.toArray(new MenuNode[0]);
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // Items go in first, then the offset is set from rect.bottom + 3, which puts the menu 3
        // pixels under the tab's on-screen bottom edge, and only then is the menu shown.
        futuresPaiming.showMoreMenuItems(menuNodes, 20, 3, 3, 3);
        futuresPaiming.setMoreMenuOffset(rect.bottom + 3);
        futuresPaiming.showListMoreMenu();
        return false;
    }
}
