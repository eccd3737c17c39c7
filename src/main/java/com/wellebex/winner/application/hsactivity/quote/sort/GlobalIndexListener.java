/*
 * Opens the list-more menu for a global index market tab. The view's Integer tag is a position in
 * globalIndexActivity.marketNames, and the name at that position is the key into marketSections.
 * The section's titles and ids become MenuNode items, which are shown just under the tapped view.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.graphics.Rect;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.PageData;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.model.MenuNode;

import java.util.ArrayList;

class GlobalIndexListener implements ViewPredicate
{
    final GlobalIndexActivity globalIndexActivity;

    GlobalIndexListener(GlobalIndexActivity globalindexactivity)
    {
        globalIndexActivity = globalindexactivity;
    }

    @Override
    public boolean accept(View view)
    {
        ArrayList arraylist = new ArrayList();
        // Copying the names to an array lets the tag act as an index in marketNames' iteration
        // order; the tag must be less than the number of names.
        String names[] = globalIndexActivity.marketNames.toArray(new String[0]);
        String s = names[((Integer)view.getTag()).intValue()];
        PageData pagedata = globalIndexActivity.marketSections.get(s);
        // Only the first pagedata.count entries are read, so titles and ids must each hold at
        // least that many.
        for(int i = 0; i < pagedata.count; i++)
        {
            MenuNode menunode = new MenuNode(R.string.mt_FShiChangs, pagedata.titles[i], 0, pagedata.ids[i].intValue());
            arraylist.add(menunode);
        }

        MenuNode menuNodes[] = (MenuNode[])arraylist.toArray(new MenuNode[0]);
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // getGlobalVisibleRect gives screen coordinates, so rect.bottom + 3 opens the menu 3
        // pixels below the tab.
        globalIndexActivity.showMoreMenuItems(menuNodes, 20, 3, 3, 3);
        globalIndexActivity.setMoreMenuOffset(rect.bottom + 3);
        globalIndexActivity.showListMoreMenu();
        return false;
    }
}
