/*
 * Opens the list-more menu for an outer-disc market tab. The view's Integer tag picks a name from
 * outerDiscActivity.marketNames, and that name selects a PageData in marketSections. The section's
 * titles and ids are turned into MenuNode items, which are shown just below the tapped view.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.graphics.Rect;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.PageData;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.model.MenuNode;

import java.util.ArrayList;

class OuterDiscListener implements ViewPredicate
{
    final OuterDiscActivity outerDiscActivity;

    OuterDiscListener(OuterDiscActivity outerdiscactivity)
    {
        outerDiscActivity = outerdiscactivity;
    }

    @Override
    public boolean accept(View view)
    {
        ArrayList arraylist = new ArrayList();
        // The tag is used as a position in the array copy of marketNames, so it must be below the
        // name count.
        String names[] = outerDiscActivity.marketNames.toArray(new String[0]);
        String s = names[((Integer)view.getTag()).intValue()];
        PageData pagedata = outerDiscActivity.marketSections.get(s);
        // The loop is bounded by pagedata.count, not by the array lengths, so titles and ids need
        // at least count entries.
        for(int i = 0; i < pagedata.count; i++)
        {
            MenuNode menunode = new MenuNode(R.string.mt_FShiChangs, pagedata.titles[i], 0, pagedata.ids[i].intValue());
            arraylist.add(menunode);
        }

        MenuNode menuNodes[] = (MenuNode[])arraylist.toArray(new MenuNode[0]);
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // The menu is filled before the offset is set and before it is shown, and the offset is
        // the tab's screen bottom plus 3 pixels.
        outerDiscActivity.showMoreMenuItems(menuNodes, 20, 3, 3, 3);
        outerDiscActivity.setMoreMenuOffset(rect.bottom + 3);
        outerDiscActivity.showListMoreMenu();
        return false;
    }
}
