/*
 * A horizontal bar of equal-width tab buttons with 2 px dividers between them. One tab at a time
 * is highlighted, and the left, middle and right tabs use different backgrounds. applyStyle sets
 * colours and creates the click listener. It must run before setTabs, which attaches that listener
 * to each button and highlights the first tab. Taps go through TabBarClickListener and the
 * ViewPredicate callback. refresh and selectTab move the highlight directly.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.util.ColorHelper;

import java.util.ArrayList;

public class TabBarLayout extends LinearLayout {
    /**
     * The highlighted tab; resetTab and highlightTab read its Integer tag as the tab index.
     */
    View selectedView;
    /**
     * The last tapped tab, even one the callback rejected; refresh applies it later.
     */
    View pendingView;
    /**
     * Decides whether a tapped tab may become selected.
     */
    ViewPredicate callback;
    /**
     * Null until applyStyle runs; setTabs attaches whatever this holds.
     */
    OnClickListener clickListener;
    /**
     * Tab indexes that react to taps even when already selected.
     */
    ArrayList<Integer> selectedIds = new ArrayList();
    private int style = 0;

    /**
     * Set by setTabs; tells resetTab and highlightTab which index is the rightmost tab.
     */
    private int tabCount;

    public TabBarLayout(Context context) {
        super(context);
    }

    static void resetTabOf(TabBarLayout bar, View view) {
        bar.resetTab(view);
    }

    /**
     * Puts a tab back into its plain look. Only buttons get a text colour, and style 0 picks a
     * colour different from any other style.
     */
    private void resetTab(View tabObj) {
        int index = (Integer) tabObj.getTag();

        if (tabObj instanceof Button) {
            ((Button) tabObj).setTextColor(this.style == 0 ? ColorHelper
                    .getColor(R.color.tab_normal_btn_color) : ColorHelper
                    .getColor(R.color.product_store_text_black));
        }
        // Index 0 gets the left shape and index tabCount-1 the right one. With a single tab, index
        // 0 also equals tabCount-1, and the left test wins.
        if (index == 0) {
            tabObj.setBackgroundResource(R.drawable.quote_functionbar_tab_l);
        } else if (index == tabCount - 1) {
            tabObj.setBackgroundResource(R.drawable.quote_functionbar_tab_r);
        } else {
            tabObj.setBackgroundResource(R.drawable.quote_functionbar_tab_c);
        }
    }

    /**
     * Applies a tap recorded in pendingView. Nothing happens if no tab was tapped or if it is
     * already selected.
     */
    public void refresh() {
        if (this.pendingView != null && this.selectedView != this.pendingView) {
            resetTab(this.selectedView);
            this.selectedView = this.pendingView;
            highlightTab(this.selectedView);
        }
    }

    /**
     * Style 0 and every other value differ only in the background and plain text colours used here
     * and in the tab methods.
     */
    public void applyStyle(int style) {
        this.style = style;
        setOrientation(LinearLayout.HORIZONTAL);
        // The bar's height is the title_height dimension plus 10 px, and it spans the parent's
        // full width.
        setBackgroundColor(style == 0 ? ColorHelper
                .getColor(R.color.quote_title_bg_color)
                : ColorHelper.getColor(R.color.product_page_bg));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ((int) getResources()
                .getDimension(R.dimen.title_height)) + 10));
        ((LayoutParams) getLayoutParams()).setMargins(0, 0, 0, 0);

        // Created here, so tabs added before this call get a null listener and do not respond.
        this.clickListener = new TabBarClickListener(this);
    }

    /**
     * Shows a tab as selected with the highlighted text colour and the highlighted left, middle or
     * right background, picked by index as in resetTab.
     */
    protected void highlightTab(View v) {
        int index = (Integer) v.getTag();

        if (v instanceof Button) {
            ((Button) v).setTextColor(ColorHelper
                    .getColor(R.color.pressed_btn_color));
        }
        if (index == 0) {
            v.setBackgroundResource(R.drawable.quote_functionbar_tab_l_highlighted);
        } else if (index == tabCount - 1) {
            v.setBackgroundResource(R.drawable.quote_functionbar_tab_r_highlighted);
        } else {
            v.setBackgroundResource(R.drawable.quote_functionbar_tab_c_highlighted);
        }
    }

    /**
     * Builds one button per title and appends it, with dividers added by addView. Width 0 with
     * weight 1 shares the bar's width equally among the tabs.
     */
    public void setTabs(String[] tabTitles, ViewPredicate callback) {
        this.callback = callback;
        LayoutParams params = new LayoutParams(
                0, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        params.setMargins(0, 0, 0, 0);
        int i = 0;
        // Set before the loop, since it drives the left, middle and right choice in resetTab and
        // highlightTab.
        tabCount = tabTitles.length;// 赋值
        for (String element : tabTitles) {
            Button tabButton = new Button(getContext());

            tabButton.setPadding(0, 0, 0, 0);
            tabButton.setSingleLine(true);
            tabButton.setEllipsize(TextUtils.TruncateAt.MIDDLE);

            tabButton
                    .setTextColor(this.style == 0 ? getResources().getColor(
                            R.color.tab_normal_btn_color) : getResources()
                            .getColor(R.color.product_store_text_black));
            tabButton.setText(element);
            tabButton.setBackgroundResource(R.drawable.transparent);
            tabButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                    .getDimensionPixelSize(R.dimen.font_small));
            // The first tab starts selected and highlighted; the last gets the right shape, and
            // all others the middle shape.
            if (i == 0) {
                this.selectedView = tabButton;
                tabButton.setBackgroundResource(R.drawable.quote_functionbar_tab_l_highlighted);
                tabButton.setTextColor(ColorHelper
                        .getColor(R.color.pressed_btn_color));
            } else if (i == tabTitles.length - 1) {
                tabButton.setBackgroundResource(R.drawable.quote_functionbar_tab_r);
            } else {
                tabButton.setBackgroundResource(R.drawable.quote_functionbar_tab_c);
            }
            int j = i + 1;
            // The tag is the tab's index, which the listener and the reset and highlight methods
            // read back.
            tabButton.setTag(Integer.valueOf(i));
            // Every button shares the one listener created in applyStyle.
            tabButton.setOnClickListener(this.clickListener);
            tabButton.setLayoutParams(params);
            addView(tabButton);
            i = j;
        }
    }

    /**
     * Sets the ids before building the tabs, so the click listener sees them from the first tap.
     */
    public void setTabsWithIds(String[] tabs, ViewPredicate tabCallback,
                               ArrayList<Integer> ids) {
        this.selectedIds = ids;
        setTabs(tabs, tabCallback);
    }

    /**
     * Puts a divider before every child but the first, so tab k ends up at child index 2k.
     */
    public void addView(View child) {
        if (getChildCount() != 0) {
            ImageView divider = new ImageView(getContext());
            divider
                    .setBackgroundResource(R.drawable.quote_functionbar_tab_line);
            // The divider is 2 px wide and as tall as the bar, and is appended after the tab before
            // it.
            addView(divider, 2, LayoutParams.MATCH_PARENT);
        }
        super.addView(child);
    }

    public void selectTab(int tabIndex) {
        resetTab(this.selectedView);
        // Tabs sit at even child indexes because of the dividers: with three tabs, tab 2 is child
        // 4. selectTab does not consult the callback.
        this.selectedView = getChildAt(2 * tabIndex);
        highlightTab(this.selectedView);
    }
}
