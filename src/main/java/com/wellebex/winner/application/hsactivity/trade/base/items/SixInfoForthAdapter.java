/*
 * Works like SixInfoAdapter but has room for eight fields in four lines of two. setQuery picks the
 * columns, getView inflates or reuses the four-line row layout, and bindItemView moves the query's
 * shared cursor to the row given by toRowIndex and fills each field with its spaces removed.
 * colorFor tints all fields of a row by its profit or buy/sell side, and getItem returns the query
 * itself positioned on the row. It extends BaseAdapter directly rather than SixInfoAdapter, so a
 * change to one adapter's coloring or binding is not picked up by the other.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SixInfoForthAdapter extends BaseAdapter {
    protected List<Integer> columns;
    protected Context context;
    protected TradeQuery query;
    /**
     * Sets the most fields bound per row and the size of the default column list. A value above
     * eight, with enough columns set, would index past the eight TextViews.
     */
    protected int maxColumns = 8;
    /**
     * Selects the colorFor mode: 1 colors by profit, 0 by buy/sell side, and -1 gives the default
     * color.
     */
    private int colorMode = -1;

    public SixInfoForthAdapter(Context context) {
        this.context = context;
    }

    public int toRowIndex(int position) {
        return position;
    }

    /**
     * Follows the same rules as SixInfoAdapter.colorFor. For example, hold_profit "-0.5" with an
     * empty income_balance falls, and entrust_bs "1" rises. An entrust_bs of "3" gives the default
     * color without checking entrust_bs_name.
     */
    public int colorFor(TradeQuery query, int mode) {
        String value = null;
        if (mode == 1) {
            value = query.getInfoByParam("income_balance");
            if (value.length() == 0) {
                value = query.getInfoByParam("hold_profit");
            }

            if (value.length() != 0) {
                double dValue = 0.0D;

                try {
                    dValue = Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    return value.startsWith("-") ? ColorHelper.fallColor : ColorHelper.riseColor;
                }

                return dValue > 0.0D ? ColorHelper.riseColor : ColorHelper.fallColor;
            }
        } else if (mode == 0) {
            value = query.getInfoByParam("entrust_bs");
            if (StringUtils.isBlank(value)) {
                value = query.getInfoByParam("bs_name");
            }

            if (!StringUtils.isEmpty(value)) {
                if (!"1".equals(value) && !"买入".equals(value) && !"买".equals(value)) {
                    if ("2".equals(value) || "卖出".equals(value) || "卖".equals(value)) {
                        return ColorHelper.fallColor;
                    }
                } else {
                    return ColorHelper.riseColor;
                }
            } else {
                value = query.getInfoByParam("entrust_bs_name");
                if (!StringUtils.isEmpty(value)) {
                    if ("买入".equals(value)) {
                        return ColorHelper.riseColor;
                    }

                    if ("卖出".equals(value)) {
                        return ColorHelper.fallColor;
                    }
                }
            }
        }

        return ColorHelper.defaultColor;
    }

    protected void bindItemView(int position, View itemView) {
        LinearLayout[] items = new LinearLayout[]{(LinearLayout) itemView.findViewById(R.id.sixinfo_firstlinear), (LinearLayout) itemView.findViewById(R.id.sixinfo_secondlinear), (LinearLayout) itemView.findViewById(R.id.sixinfo_thirdlinear), (LinearLayout) itemView.findViewById(R.id.sixinfo_forthlinear)};
        TextView[] textItem = new TextView[]{(TextView) itemView.findViewById(R.id.tv0), (TextView) itemView.findViewById(R.id.tv1), (TextView) itemView.findViewById(R.id.tv2), (TextView) itemView.findViewById(R.id.tv3), (TextView) itemView.findViewById(R.id.tv4), (TextView) itemView.findViewById(R.id.tv5), (TextView) itemView.findViewById(R.id.tv6), (TextView) itemView.findViewById(R.id.tv7)};
        int size = this.columns.size();
        // Lines shown are half the column count, rounded up, and at most four lines exist. Seven
        // or eight columns show all four lines, and three columns show two.
        int length = (size + 1) / 2;

        int i;
        for (i = 0; i < 4; ++i) {
            if (i < length && this.query != null) {
                items[i].setVisibility(View.VISIBLE);
            } else {
                items[i].setVisibility(View.GONE);
            }
        }

        if (this.query != null) {
            String s;
            this.query.setIndex(this.toRowIndex(position));
            // Fields stop at maxColumns even when more columns are set. Every space is stripped
            // from a value, so "1 000" shows as "1000".
            for (i = 0; i < size && i < this.maxColumns; ++i) {
                s = this.query.getTradeContent(this.columns.get(i)).replaceAll(" ", "");

                textItem[i].setText(s);
                textItem[i].setTextColor(this.colorFor(this.query, this.colorMode));
            }
        }
    }

    public void setQuery(TradeQuery query, List<Integer> columns) {
        this.query = query;
        if (columns == null) {
            if (this.query.getListIndexs() != null) {
                // The default columns are 0 through maxColumns - 1. They are built only when the
                // query has a title index list.
                this.columns = new ArrayList<>(this.maxColumns);

                for (int i = 0; i < this.maxColumns; ++i) {
                    this.columns.add(i);
                }
            }
        } else {
            this.columns = columns;
        }
    }

    public void setColorMode(int colorMode) {
        this.colorMode = colorMode;
    }

    @Override
    public int getCount() {
        // The count comes straight from the query, with no header entries.
        return this.query == null ? 0 : this.query.getRowCount();
    }

    @Override
    public Object getItem(int position) {
        if (this.query == null) {
            return null;
        } else {
            this.query.setIndex(this.toRowIndex(position));
            return this.query;
        }
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup viewGroup) {
        if (itemView == null) {
            itemView = View.inflate(this.context, R.layout.trade_sixinfo_forth_list_item, null);
        }

        this.bindItemView(position, itemView);
        return itemView;
    }
}
