/*
 * Vertical widget with a horizontal tab bar above a FrameLayout that holds the content views. Each
 * addTab inflates a TextView label and inserts a separator image before every label except the
 * first, so tab i sits at child i*2 of the bar. A click on a label goes through TabLabelBinder.
 * setSelectedTab colors the selected label, and showContent hides the previously shown view and
 * shows the new one. While nothing is selected, adding a tab clicks the first tab automatically.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.StyleableIds;
import com.wellebex.winner.util.StringUtils;

public class HsTabView extends LinearLayout {
    private LinearLayout.LayoutParams barParams;
    private Context context;
    private LinearLayout tabContainer;

    FrameLayout contentContainer;
    private int tabSelectorRes;
    private int textColor;
    private Drawable separator = null;
    private Drawable tabBackground = null;
    private int tabHeight = 0;
    private float textSize = 0;

    View selectedView = null;
    int selectedIndex = -1;
    OnLabelClickListener labelClickListener;

    public HsTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute indices read here: 0 is the tab height, 1 the bar background, 2 the separator
        // and 4 the label text color. init supplies default drawables for any that are missing.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.titleIds);

        tabBackground = a.getDrawable(1);
        separator = a.getDrawable(2);
        textColor = a.getColor(4, getResources().getColor(R.color.home_text_color));
        tabHeight = a.getDimensionPixelOffset(0,
                (int) getResources().getDimension(R.dimen.hs_tabview_height));

        a.recycle();
        init(context);
    }

    public void clear() {
        // Removes labels and separators and hides the bar; content views already in
        // contentContainer are left untouched.
        tabContainer.removeAllViews();
        tabContainer.setVisibility(View.GONE);
        selectedIndex = -1;
    }

    public void addTabFromResource(int tabTitle, int contentViewId) {
        // A blank resource string throws, so every tab has a visible title.
        String tmpS = context.getResources().getString(tabTitle);
        if (!StringUtils.isBlank(tmpS))
            addTab(tmpS, contentViewId, tabTitle);
        else
            throw new RuntimeException("title 不存在 " + tabTitle);
    }

    public void hideTab(int index) {
        // With n tabs the bar holds 2n-1 children, so (childCount+1)/2 equals n and any index past
        // the last tab is ignored.
        if (index >= (tabContainer.getChildCount() + 1) / 2) {
            return;
        }
        tabContainer.getChildAt(index * 2).setVisibility(View.GONE);
        if (tabContainer.getChildCount() > 1) {
            // Hides the separator before the tab, or for the first tab the separator after it.
            // With tabs A, B and C, hideTab(1) hides children 2 and 1, and hideTab(0) hides
            // children 0 and 1.
            tabContainer.getChildAt(index == 0 ? 1 : (index * 2 - 1)).setVisibility(View.GONE);
        }
    }

    public void setLabelClickListener(OnLabelClickListener labelClickListener) {
        this.labelClickListener = labelClickListener;
    }

    public void addTab(String title, int view) {
        addTab(title, view, -1);
    }

    /**
     * 用于初始化标签切换界面
     */
    private void init(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        //选定状态下的图片
        tabSelectorRes = R.drawable.tabview_selector;
        // The default separator and background apply only when the attributes supplied none, which
        // is why init runs after the attributes are read.
        if (separator == null) {
            separator = this.context.getResources().getDrawable(R.drawable.line_fg);
        }
        if (tabBackground == null) {
            tabBackground = this.context.getResources().getDrawable(R.drawable.noselect_tab);
        }

        barParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                tabHeight);
        barParams.setMargins(0, 0, 0, 0);

        tabContainer = new LinearLayout(context);
        tabContainer.setLayoutParams(barParams);
        tabContainer.setBackgroundDrawable(tabBackground);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setPadding(0, 0, 0, 0);
        addView(tabContainer);

        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        contentParams.setMargins(0, 0, 0, 0);
        // Weight 1 lets the content fill the height left under the fixed-height bar.
        contentParams.weight = 1;

        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(contentParams);
        addView(contentContainer);

        selectedIndex = -1;
    }

    /**
     * 显示被标签切换到的容器
     */
    private void showContent(View target) {
        if (target != null) {
            // The old view is hidden only when it differs from the target, so showing the same
            // view again never hides it.
            if (selectedView != null && !selectedView.equals(target)) {
                selectedView.setVisibility(View.GONE);
            }
            selectedView = target;
            selectedView.setVisibility(View.VISIBLE);
        }
    }

    static void showContentOf(HsTabView tabView, View target) {
        tabView.showContent(target);
    }

    /**
     * TabView中增加一个标签
     */
    private void addTab(String title, int contentId, int rTitle) {
        // add separator
        if (tabContainer.getChildCount() > 0) {
            // A separator goes before every label except the first, which keeps the label and
            // separator alternation that the index math relies on.
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(separator.getIntrinsicWidth(),
                    LayoutParams.FILL_PARENT);
            lineParams.setMargins(0, 0, 0, 0);
            ImageView line = new ImageView(getContext());
            line.setLayoutParams(lineParams);
            line.setBackgroundDrawable(separator);
            tabContainer.addView(line);
        }

        // add tab
        LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(LayoutParams.
                FILL_PARENT,
                LayoutParams.FILL_PARENT);
        tabParams.setMargins(0, 0, 0, 0);
        tabParams.gravity = Gravity.BOTTOM;
        tabParams.weight = 1;
        TextView tabView = (TextView) View.inflate(getContext(),
                              R.layout.item_tabview_element,
                              null);
        tabView.setLayoutParams(tabParams);

        if (0 < textSize) {
            tabView.setTextSize(textSize);
        }
        tabView.setText(title);

        tabView.setBackgroundResource(tabSelectorRes);
        tabContainer.addView(tabView);
        tabContainer.setVisibility(View.VISIBLE);
        // The index passed is the label's child position in the bar, counting separators, so the
        // third tab gets 4.
        tabView.setOnClickListener(new TabLabelBinder(this, tabContainer.getChildCount() - 1, contentId, title, rTitle));

        // While no tab is selected, adding a tab clicks the first one, so a tab and its content
        // appear without any action by the caller.
        if (selectedIndex == -1) {
            clickTab(0);
        }
    }

    private View getTabView(int index) {
        return tabContainer.getChildAt(index);
    }

    /**
     * 设置选中tab
     *
     * @param currentIndex : int
     */
    final void setSelectedTab(int currentIndex) {
        // Indices here are child positions in the bar, matching the ones given to TabLabelBinder.
        if (currentIndex < 0 || currentIndex >= tabContainer.getChildCount())
            return;
        if (selectedIndex >= 0 && selectedIndex < tabContainer.getChildCount() && currentIndex != selectedIndex) {
            // The previous label is unselected and reset to white text only when it differs from
            // the new one.
            getTabView(selectedIndex).setSelected(false);
            ((TextView) getTabView(selectedIndex)).setTextColor(Color.WHITE);
        }
        selectedIndex = currentIndex;
        getTabView(selectedIndex).setSelected(true);
        ((TextView) getTabView(selectedIndex)).setTextColor(textColor);
    }

    public void setTabHeight(int tabHeight) {
        // The bar's pixel height is converted from the dp argument, while the field keeps the
        // unconverted value.
        tabContainer.getLayoutParams().height = StringUtils.dpToPx((float) tabHeight);
        this.tabHeight = tabHeight;
        requestLayout();
        invalidate();
    }

    public View getTabAt(int index) {
        // init always supplies a separator, so this branch is the one used and returns child
        // index*2; for example, tab 2 is child 4.
        if (separator != null) {
            return tabContainer.getChildAt(index * 2);
        } else {
            return tabContainer.getChildAt(index);
        }
    }

    public void clickTab(int index) {
        if (index >= 0 && index < tabContainer.getChildCount()) {
            // Performs a real click, so the same listener path runs as for a user tap.
            getTabAt(index).performClick();
        }
    }
}
