/*
 * Runnable that rebinds FundListView's adapter, then either fits the list height to its content or
 * publishes and toasts the current page number, keeping the list unfocusable while this happens.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import com.wellebex.winner.util.StringUtils;

class FundListPageTask
    implements Runnable
{
    final FundListView listView;

    FundListPageTask(FundListView view)
    {
        listView = view;
    }

    @Override
    public void run()
    {
        listView.listView.setFocusable(false);
        listView.setAdapter(listView.adapter);
        if (listView.wrapContent)
            listView.fitHeightToContent();
        else
        {
            // Page numbers are 1-based: offset 20 with pageSize 10 gives page 3.
            int i = listView.offset / listView.pageSize + 1;
            listView.setPageInfo(i, listView.hasPrevPage, listView.hasNextPage);
            StringUtils.showToast((new StringBuilder()).append("\u7B2C").append(i).append("\u9875").toString());
        }
        listView.listView.setFocusable(true);
        listView.paused = true;
    }
}
