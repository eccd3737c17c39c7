/*
 * Holds a page's column titles and ids as arrays copied from the given lists, with count taken
 * from the number of titles.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import java.util.List;

public class PageData {
    public PageData(AbstractBaseHListActivity activity, List<String> titles,
                    List<Integer> ids) {
        this.activity = activity;
        this.titles = titles.toArray(new String[0]);
        this.ids = ids.toArray(new Integer[0]);
        this.count = titles.size();
    }

    public int count;

    public String[] titles;

    public Integer[] ids;

    final AbstractBaseHListActivity activity;

}
