/*
 * Extends the quote table adapter with a window of loaded rows. List positions from startOffset to
 * endOffset inclusive go to the parent adapter, shifted down by startOffset. Every other position
 * shows a placeholder row reading "载入中... ...". The window bounds and an optional total row count
 * come in through the three setters, and getCount, getItem and getView all read them. Placeholder
 * rows are either built fresh by fillLoadingView or refilled in place by resetView, and both tag
 * the row with -1.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.winner.util.QuoteCellBuilder;

/**
 * 行情表适配器：位于 [startOffset, endOffset] 之外的行显示“载入中”占位视图。
 */
public class LoadingTableAdapter extends QuoteTableAdapter {
    /**
     * List position of the first loaded row; the parent adapter's index 0 maps to this position.
     */
    protected int startOffset = 0;
    /**
     * Last loaded position, inclusive; with both bounds left at 0, only position 0 reaches the
     * parent adapter.
     */
    protected int endOffset = 0;
    protected int totalCount = 0;

    public LoadingTableAdapter(Context context,byte[] quoteType, int quoteCount) {
        super(context,quoteType,quoteCount);
    }

    protected View fillLoadingView(View convertView) {

        // The argument passed to createPlaceholderCells depends on which of forexQuery and
        // indexQuery is set, with rawData.length used when neither is.
        QuoteColumn[] columns;

        if (forexQuery != null) {
            columns = QuoteCellBuilder
                    .createPlaceholderCells(QuoteCellBuilder.defaultDecimals);
        } else if (indexQuery != null) {
            columns = QuoteCellBuilder
                    .createPlaceholderCells(QuoteCellBuilder.maxSpan);
        } else {
            columns = QuoteCellBuilder.createPlaceholderCells(rawData.length);
        }

        // A row that is passed in is refilled as it is; only a missing row is built from the
        // placeholder columns.
        if (convertView == null) {
            convertView = createRowView(convertView, columns);
        }

        // The row is cast as a LinearLayout whose child 0 holds the name cells and child 1 the
        // value cells.
        nameContainer = (LinearLayout) ((LinearLayout) convertView).getChildAt(0);
        valueContainer = (LinearLayout) ((LinearLayout) convertView).getChildAt(1);

        for (int i = 0; i < nameContainer.getChildCount(); i++) {
            TextView textView = (TextView) nameContainer.getChildAt(i);
            // Only the first name cell stays visible, with a larger text size and
            // weightedFullParams; every other name cell is hidden with GONE.
            if (i != 0) {
                textView.setVisibility(View.GONE);
            }else {
                textView.setVisibility(View.VISIBLE);
                textView.setText("载入中... ...");
                textView.setTextSize(18);
                textView.setLayoutParams(weightedFullParams);
            }
        }

        // 用占位列填充数值区
        for (int i = 2; i < columns.length; i++) {
            // Placeholder columns 0 and 1 are skipped, so column i fills value child i - 2; for
            // example, with 6 columns, columns 2 to 5 fill value children 0 to 3.
            if (valueContainer.getChildAt(i - 2) instanceof TextView) {
                TextView textView = (TextView) valueContainer.getChildAt(i - 2);
                textView.setText(columns[i].getText());
                textView.setTextSize(columns[i].getTextSize());
                textView.setTextColor(columns[i].getTextColor());

            } else if(valueContainer.getChildCount() != 0) {
                LinearLayout linearLayout = (LinearLayout) valueContainer.getChildAt(i - 2);
                for (int idx = 0; idx < linearLayout.getChildCount(); idx++) {
                    TextView textView = (TextView) linearLayout.getChildAt(idx);
                    textView.setText(columns[i].subColumns[idx].getText());
                    textView.setTextSize(columns[i].subColumns[idx].getTextSize());
                    textView.setTextColor(columns[i].subColumns[idx].getTextColor());
                }
            }
        }

        // The same -1 tag is set on every placeholder row, whether fresh or reset.
        convertView.setTag(-1);

        return convertView;
    }

    /**
     * 将复用的行视图重置为“载入中”状态。
     * 
     * @param view
     * @return
     */
    protected View resetView(View view) {
        // A null view is returned as null without building anything.
        if (view == null) {
            return null;
        }

        QuoteColumn[] columns;

        if (forexQuery != null) {
            columns = QuoteCellBuilder
                    .createPlaceholderCells(QuoteCellBuilder.defaultDecimals);
        } else if (indexQuery != null) {
            columns = QuoteCellBuilder
                    .createPlaceholderCells(QuoteCellBuilder.maxSpan);
        } else {
            columns = QuoteCellBuilder.createPlaceholderCells(rawData.length);
        }

        nameContainer = (LinearLayout) ((LinearLayout) view).getChildAt(0);
        valueContainer = (LinearLayout) ((LinearLayout) view).getChildAt(1);
            // Unlike fillLoadingView, this keeps the name cells' visibility, size and layout and
            // changes only their text: the loading text in cell 0 and empty text elsewhere.
            for (int i = 0; i < nameContainer.getChildCount(); i++) {
                View child = nameContainer.getChildAt(i);
                if (child instanceof TextView) {
                    if (i == 0) {
                        TextView textView = (TextView) child;
                        textView.setText("载入中... ...");
                    } else {
                        ((TextView) child).setText("");
                    }
                }
            }

            // 用占位列填充数值区
            for (int i = 2; i < columns.length; i++) {
                if (valueContainer.getChildAt(i - 2) instanceof TextView) {
                    TextView textView = (TextView) valueContainer.getChildAt(i - 2);
                    textView.setText(columns[i].getText());
                    textView.setTextSize(columns[i].getTextSize());
                    textView.setTextColor(columns[i].getTextColor());
                }
            }

        view.setTag(-1);

        return view;

    }

    public void setFirstIndex(int start) {
        this.startOffset = start;

    }

    public void setLastIndex(int end) {
        this.endOffset = end;
    }

    /** 列表总行数(整个市场)，0 表示只显示已载入的行 */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int getCount() {
        // With no total set, the count covers the skipped rows plus the loaded ones; for example,
        // startOffset 40 and 20 loaded rows give 60.
        return totalCount > 0 ? totalCount : startOffset + super.getCount();
    }

    @Override
    public Object getItem(int position) {
        // 未载入的行没有数据
        if (position > endOffset || position < startOffset) {
            return null;
        }
        // Shifts into the parent's index space; for example, position 45 with startOffset 40 reads
        // parent item 5.
        return super.getItem(position - startOffset);
    }

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
        // Positions outside the window never reach the parent adapter; a recycled view is reset in
        // place and returned.
        if (position > endOffset || position < startOffset) {
            if (convertView == null) {

                // Each out-of-window position with no recycled view gets a loading row of its own,
                // as a view can stand in the list at one position only.
                convertView = fillLoadingView(convertView);
            } else {
                resetView(convertView);
            }


            return convertView;
        }

		// Inside the window, the parent renders loaded row position - startOffset and may reuse
		// the given view.
		convertView = super.getView(position - startOffset, convertView, parent);

        return convertView;

    }
}
