/*
 * Runnable that reattaches FundListView's stored adapter to the view each time it runs.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

class FundListRefreshTask
    implements Runnable
{
    final FundListView listView;

    FundListRefreshTask(FundListView view)
    {
        listView = view;
    }

    @Override
    public void run()
    {
        listView.setAdapter(listView.adapter);
    }
}
