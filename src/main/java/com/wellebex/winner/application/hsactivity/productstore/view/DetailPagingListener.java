/*
 * Paging callbacks for FundDetailView. getCodes steps pageIndex back by pageSize and
 * onBottomReached steps it forward, then each reloads through loadPage when pageOffset is 1 or
 * loadAltPage when it is 2. Instead of moving, getCodes shows a toast at index 0 and
 * onBottomReached shows one while loading is false. All paging state lives in the view and is
 * changed here directly.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import com.wellebex.winner.application.widget.OnPageEdgeListener;
import com.wellebex.winner.util.StringUtils;

class DetailPagingListener implements OnPageEdgeListener
{
    final FundDetailView detailView;

    DetailPagingListener(FundDetailView view)
    {
        detailView = view;
    }

    @Override
    public void getCodes()
    {
        if (detailView.pageIndex == 0)
        {
            StringUtils.showToast("\u5DF2\u7ECF\u662F\u7B2C\u4E00\u9875\u4E86");
        } else
        {
            // Example: pageIndex 20 with pageSize 10 becomes 10. A pageOffset other than 1 or 2
            // moves the index but loads nothing.
            detailView.pageIndex -= detailView.pageSize;
            if (detailView.pageOffset == 1)
                detailView.loadPage(detailView.pageIndex);
            else if (detailView.pageOffset == 2)
                detailView.loadAltPage(detailView.pageIndex);
            return;
        }
    }

    @Override
    public void onBottomReached()
    {
        if (!detailView.loading)
        {
            StringUtils.showToast("\u5DF2\u7ECF\u662F\u6700\u540E\u4E00\u9875\u4E86");
        } else
        {
            // The sum is narrowed to short before it is stored, so totals above 32767 wrap to
            // negative values.
            detailView.pageIndex = (short)(detailView.pageIndex + detailView.pageSize);
            if (detailView.pageOffset == 1)
                detailView.loadPage(detailView.pageIndex);
            else if (detailView.pageOffset == 2)
                detailView.loadAltPage(detailView.pageIndex);
            return;
        }
    }

    @Override
    public void onRangeChanged(int i, int j)
    {
    }
}
