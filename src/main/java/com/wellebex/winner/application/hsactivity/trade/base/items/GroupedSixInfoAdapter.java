/*
 * Shows query rows under group headers. setQuery reads the groupKey column of each query row and
 * builds a flat rows list in which a header entry with index -1 comes before each run of equal
 * values. getCount, toRowIndex, getView and bindItemView all read that list, so the list stays
 * empty until setQuery is given a non-null query. Data entries are bound by the inherited
 * six-field code at their query row, and header entries become styled TextViews that show the
 * group value.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupedSixInfoAdapter extends SixInfoAdapter {
    private float textSize;
    private int textColor;
    protected String groupKey;
    protected List<GroupRow> rows;

    public GroupedSixInfoAdapter(Context context, String col) {
        super(context);
        this.groupKey = col;
        Resources res = this.context.getResources();
        this.textColor = res.getColor(R.color.black);
        this.textSize = StringUtils.pxToSp(StringUtils.getDimension(R.dimen.font_smaller));
    }

    @Override
    protected void bindItemView(int position, View itemView) {
        // Only header entries take this branch. The position is a list position into rows, not a
        // query row.
        if (this.toRowIndex(position) == -1) {
            TextView textView = (TextView) itemView;
            textView.setTextSize(this.textSize);
            textView.setTextColor(this.textColor);
            textView.setEnabled(false);
            textView.setClickable(false);
            textView.setFocusable(false);
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            textView.setPadding(5, 0, textView.getPaddingRight(), 0);
            textView.setText((this.rows.get(position)).text);
        } else {
            super.bindItemView(position, itemView);
        }

    }

    @Override
    public void setQuery(TradeQuery query, List<Integer> columns) {
        // The base class stores the query and columns first. When the query is null, rows is left
        // as it was.
        super.setQuery(query, columns);
        if (query != null) {
            this.rows = new ArrayList<>();

            String old = null;

            // 每组第一行前插入一个标题行（index 为 -1）
            for (int i = 0; i < query.getRowCount(); ++i) {
                query.setIndex(i);
                String newValue = query.getInfoByParam(this.groupKey);
                // Example: group values A, A, B give header A, row 0, row 1, header B, row 2.
                // getCount is then 5 and toRowIndex(4) is 2. A header starts only at the first row
                // or where the value differs from the row before, so equal values that are not
                // adjacent get separate headers.
                if (old == null) {
                    this.rows.add(new GroupRow(this, newValue, -1));
                    this.rows.add(new GroupRow(this, newValue, i));
                } else if (old.equals(newValue)) {
                    this.rows.add(new GroupRow(this, old, i));
                } else {
                    this.rows.add(new GroupRow(this, newValue, -1));
                    this.rows.add(new GroupRow(this, newValue, i));
                }

                old = newValue;
            }

        }
    }

    @Override
    public int toRowIndex(int position) {
        return (this.rows.get(position)).index;
    }

    @Override
    public int getCount() {
        return this.rows == null ? 0 : this.rows.size();
    }

    @Override
    public View getView(int position, View itemView, ViewGroup viewGroup) {
        if (this.toRowIndex(position) == -1) {
            // A new view is built on every call and the recycled one is ignored, so a header
            // TextView is never bound as a data row, or the other way round.
            itemView = new TextView(this.context);
            ((TextView) itemView).setBackgroundResource(R.drawable.zixun_datebar);
        } else {
            itemView = View.inflate(this.context, R.layout.trade_sixinfo_list_item, null);
        }

        this.bindItemView(position, itemView);
        return itemView;
    }
}
