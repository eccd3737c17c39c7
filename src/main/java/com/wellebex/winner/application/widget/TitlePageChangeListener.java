/*
 * Keeps the title strip of a TitleViewPage in step with its pager. On each page change it marks
 * the matching indicator red and clears the others. It then scrolls the strip so that indicator is
 * centred and reports the old and new page.
 */
package com.wellebex.winner.application.widget;

import android.support.v4.view.ViewPager;

import com.wellebex.stockwinner.zyjys.R;

class TitlePageChangeListener implements ViewPager.OnPageChangeListener {

    final TitleViewPage page;

    TitlePageChangeListener(TitleViewPage page) {
        this.page = page;
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Only selection matters here; the scroll callbacks do nothing.
     */
    public void onPageSelected(int position) {
        for (int i = 0; i < page.indicators.size(); i++) {
            if (position == i) {
                page.indicators.get(i).setBackgroundResource(R.color.red);
                int x = TitleViewPage.titleOffsetOf(page, position);
                // Centres the indicator: with offset 600, screenWidth 1080 and indicator width
                // 200, the strip scrolls to 600 - 440 = 160.
                page.titleScroll.smoothScrollTo(x
                        - ((page.screenWidth - page.indicators.get(i).getMeasuredWidth()) / 2), 0);
            } else {
                page.indicators.get(i).setBackgroundResource(R.color.transparent);
            }
        }
        // Called before currentPage is updated, so the callback receives the previous page as its
        // first argument.
        page.onPageChanged(page.currentPage, position);
        page.currentPage = position;
    }
}
