/*
 * Vertical widget that stacks a header row over a scrolling container (MyContainner). The
 * constructor reads style attributes, sizes columns to a fraction of the screen width and adds
 * both children. setTitles fills the header with one left-aligned first title plus a nested row of
 * right-aligned titles. Header styling setters walk the header tree and update every text view,
 * most other methods forward to the container, and text updates from other threads are posted to
 * the main thread. setColumnCount replaces the shared column params, so it only affects titles
 * built by a later setTitles call.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.StyleableIds;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

/**
 * @description 带标题行的列表控件.
 */
public class HListView extends LinearLayout {
    /**
     * 计算每一列的宽度，默认是用总宽度除以4.
     */
    private final int defaultColumns = 4;

    /**
     * 用户自定义的字体大小
     */
    private float textSize;

    /**
     * 默认字体大小
     */
    private float defaultTextSize;

    /**
     * 用户自定义字体颜色
     */
    private int textColor;

    /**
     * Screen width in pixels divided by the column count, for example 1080 px / 4 = 270 px per
     * column.
     */
    private int columnWidth;

    /**
     * One params object is shared by every header title, so changing its width in setInnerPadding
     * reaches all title views created with it.
     */
    private LinearLayout.LayoutParams columnParams;

    /**
     * 容器列表
     */
    MyContainner listView;

    /**
     * 标题行，包含标题与内容列
     */
    LinearLayout headerRow;

    /**
     * 内容列，用于将标题中的内容列包含起来
     */
    LinearLayout contentRow;

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attribute indexes 0, 1 and 3 are read as text size, text color and header background;
        // index 2 is not read here.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.HListView);
        defaultTextSize = StringUtils.toTextSize(StringUtils.getDimension(R.dimen.font_small));
        textSize = ta.getFloat(0, defaultTextSize);
        textColor = ta.getColor(1, context.getResources().getColor(android.R.color.black));
        Drawable titleBackgroud = ta.getDrawable(3);
        ta.recycle();

        columnWidth = getResources().getDisplayMetrics().widthPixels / defaultColumns;
        columnParams = new LayoutParams(columnWidth, LayoutParams.FILL_PARENT);
        
        // The container is built from the same attribute set as this widget and is given the
        // header row as its title view.
        listView = new MyContainner(context, attrs);
        headerRow = new LinearLayout(context);
        if (titleBackgroud != null) {
            this.headerRow.setBackgroundDrawable(titleBackgroud);
        }
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        headerRow.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                (int)getResources().getDimension(R.dimen.title_height)));
        listView.setTitleView(headerRow);
        listView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        setOrientation(LinearLayout.VERTICAL);

        listView.setBackgroundResource(R.drawable.bgd);
        addView(headerRow);
        addView(listView);

        // During inflation, layout params are usually assigned after the constructor returns, so
        // this may be null. The margin sum, for example 10 + 10 = 20, is passed on only when
        // params exist.
        LayoutParams lp = (LayoutParams)getLayoutParams();
        if (lp != null) {
            listView.setMarginWidth(lp.leftMargin + lp.rightMargin);
        }
    }

    /**
     * Walks nested LinearLayouts depth first and colors every other child. It requires each
     * non-LinearLayout child to be a TextView, since any other view type would throw
     * ClassCastException.
     */
    private void setTextColorRecursive(LinearLayout view) {
        if (view == null) {
            return;
        }
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof LinearLayout) {
                setTextColorRecursive((LinearLayout)child);
            } else {
                ((TextView)child).setTextColor(textColor);
            }
        }
    }

    /**
     * Same depth-first walk as the color version, applying the stored size to each text view.
     */
    private void setTextSizeRecursive(LinearLayout view) {
        if (view == null) {
            return;
        }
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof LinearLayout) {
                setTextSizeRecursive((LinearLayout)child);
            } else {
                ((TextView)child).setTextSize(textSize);
            }
        }
    }

    /**
     * The size is stored first so titles built by later setTitles calls use it too, then existing
     * header texts are resized.
     */
    public void setHeaderTextSize(float ts) {
        this.textSize = ts;
        setTextSizeRecursive(headerRow);
    }

    public void setInnerPadding(int top, int bottom, int left, int right) {
        headerRow.setPadding(left, top, right, bottom);
        // Each column loses its share of the horizontal padding plus one pixel: with 270 px
        // columns and 16 + 16 padding, 270 - 32/4 - 1 = 261 px. The base is always columnWidth, so
        // repeated calls do not accumulate.
        columnParams.width = columnWidth - (left + right) / defaultColumns - 1;
        listView.setInnerPadding(top, bottom, left, right);
    }

    /**
     * Position 0 is the first header title; positions from 1 map to contentRow at index position -
     * 1, so setTitles must have run first or contentRow is null. The underline flag is OR'd into
     * the existing paint flags, keeping them. A negative position or null text is ignored.
     */
    public void setUnderlinedText(int position, String text) {
        if (position >= 0 && text != null) {
            if (position == 0) {
                int originFlag = ((TextView)headerRow.getChildAt(position)).getPaintFlags();
                originFlag |= Paint.UNDERLINE_TEXT_FLAG;
                ((TextView)headerRow.getChildAt(position)).setText(text);
                ((TextView)headerRow.getChildAt(position)).setPaintFlags(originFlag);
            } else {
                int originFlag = ((TextView)contentRow.getChildAt(position - 1)).getPaintFlags();
                originFlag |= Paint.UNDERLINE_TEXT_FLAG;
                ((TextView)contentRow.getChildAt(position - 1)).setText(text);
                ((TextView)contentRow.getChildAt(position - 1)).setPaintFlags(originFlag);
            }
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setScrollListener(RefreshCallback callback) {
        listView.setRefreshCallback(callback);
    }

    public void setItemListener(OnPositionChangedListener listener) {
        listView.setOnPositionChangedListener(listener);
    }

    @Override
    public void setOnCreateContextMenuListener(OnCreateContextMenuListener l) {
        listView.setOnCreateContextMenuListener(l);
    }

    /**
     * 设置标题，并为每一个标题设置事件，tag代表用户的自定义标识，设置为空时没有
     * 
     * @param titles
     * @param tag
     * @param listener
     */
    public void setTitles(String[] titles, int[] tag, OnClickListener listener) {
        // Rebuilds the header from scratch. titles[0] becomes the white first column, and titles
        // from index 1 go into a fresh contentRow that is appended as the header's second child.
        // An empty titles array throws on titles[0].
        Context context = getContext();
        headerRow.removeAllViews();
        contentRow = new LinearLayout(context);
        contentRow.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT));

        boolean hasListener = listener != null;
        // 第一列标题
        TextView nameRow = new TextView(context);
        nameRow.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        nameRow.setEllipsize(TextUtils.TruncateAt.END);
        nameRow.setSingleLine(true);
        nameRow.setLayoutParams(columnParams);
        nameRow.setTextColor(Color.WHITE);
        nameRow.setTextSize(textSize);
        nameRow.setText(titles[0]);
        headerRow.addView(nameRow);
        // 其余列标题
        for (int i = 1; i < titles.length; i++) {
            TextView rowText = new TextView(context);
            rowText.setEllipsize(TextUtils.TruncateAt.END);
            rowText.setSingleLine(true);
            rowText.setLayoutParams(columnParams);
            rowText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            rowText.setText(titles[i]);

            rowText.setTextColor(textColor);
            rowText.setTextSize(textSize);
            if (hasListener) {
                if (tag != null) {
                    // The view's tag is its column index i, not tag[i]; the array only decides
                    // underlining and needs at least titles.length entries. With tag {0, -1, 5},
                    // column 1 is not underlined and column 2 is.
                    rowText.setTag(i);
                    // 标识为-1的列不加下划线
                    if (tag[i] != -1) {
                        rowText.getPaint().setFlags(rowText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        rowText.getPaint().setAntiAlias(true);
                    }
                    // 排序颜色
                    rowText.setTextColor(ColorHelper.getColor(R.color.quote_title_sortable_color));
                }
                // Only columns from index 1 get the listener, so the first title is never
                // clickable.
                rowText.setOnClickListener(listener);
            }
            // 放入内容列
            contentRow.addView(rowText);
        }

        headerRow.addView(contentRow);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public void setHeaderTextColor(int textColor) {
        this.textColor = textColor;
        setTextColorRecursive(headerRow);
    }

    public void setTextSafely(int textColumn, String text) {
        Runnable update = new HListTextUpdater(this, textColumn, text);

        // Compares thread ids to detect the main thread; on any other thread the update is queued
        // through this view's post.
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            // 当前为主线程，直接执行
            update.run();
        } else {
            // 否则投递到主线程执行
            this.post(update);
        }
    }

    public void setFilterEnabled(boolean enabled) {
        listView.setTextFilterEnabled(enabled);
    }

    /**
     * Child 1 of headerRow is contentRow, so index 1 maps to its child 0; index 0 would ask for
     * child -1.
     */
    public View getColumnView(int index) {
        // 获取指定的列标签, 0列不支持
        return ((ViewGroup)headerRow.getChildAt(1)).getChildAt(index - 1);
    }

    public void setTitleBackground(int id) {
        headerRow.setBackgroundResource(id);
    }

    public void setSelection(int index) {
        listView.setSelection(index);
    }

    public void postSelection(int position) {
        // The selection runs from the container's message queue instead of immediately.
        listView.post(new HListFocusRunnable(this, position));
    }
    
    /**
     * @param max 为0或者大于3时无效
     */
    public void setColumnCount(int max) {
        // With max 3 on a 1080 px screen, columns become 360 px. A max of 0 is rejected, which
        // also avoids dividing by zero.
        if(max != 0 && max <= 3){
            columnWidth = getResources().getDisplayMetrics().widthPixels / max;
            columnParams = new LayoutParams(columnWidth, LayoutParams.FILL_PARENT);
        }
    }
}
