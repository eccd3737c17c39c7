/*
 * Lists the rows of a trade query, with up to six chosen columns per row laid out as three lines
 * of two fields, each tinted by colorFor. setQuery sets the query and the column indexes. getView
 * inflates or reuses a row layout, and bindItemView moves the query's shared cursor to the row
 * given by toRowIndex before it reads the fields. Subclasses remap list positions by overriding
 * toRowIndex and bindItemView. getItem returns the query object itself positioned on the row, so
 * any later setIndex call moves what the caller holds.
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

public class SixInfoAdapter extends BaseAdapter {

    public TradeQuery query;
    protected List<Integer> columns;
    protected Context context;
    //染色方式：1 按盈亏染色，0 按买卖方向染色，其他值使用默认颜色。
    private int colorMode = -1;

    public SixInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Picks a color for the query's current row. Mode 1 reads income_balance, or hold_profit when
     * that is empty, as a number: above zero rises, zero or below falls, so "12.5" rises and "0"
     * falls. An unparsable value falls only if it starts with '-'. Mode 0 reads entrust_bs, or
     * bs_name when that is blank: 1, 买入 or 买 rise, and 2, 卖出 or 卖 fall. entrust_bs_name is checked
     * only when that value is empty. Every other case, including any other mode, gives the default
     * color.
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
        LinearLayout[] items = new LinearLayout[]{(LinearLayout) itemView.findViewById(R.id.sixinfo_firstlinear), (LinearLayout) itemView.findViewById(R.id.sixinfo_secondlinear), (LinearLayout) itemView.findViewById(R.id.sixinfo_thirdlinear)};
        TextView[] textItem = new TextView[]{(TextView) itemView.findViewById(R.id.tv0), (TextView) itemView.findViewById(R.id.tv1), (TextView) itemView.findViewById(R.id.tv2), (TextView) itemView.findViewById(R.id.tv3), (TextView) itemView.findViewById(R.id.tv4), (TextView) itemView.findViewById(R.id.tv5)};
        // Each line holds two fields, so the number of lines shown is half the column count,
        // rounded up. Five columns show three lines and two columns show one. All lines are hidden
        // while the query is null.
        int length = (this.columns.size() + 1) / 2;
        int i;
        for (i = 0; i < 3; ++i) {
            if (i < length && this.query != null) {
                items[i].setVisibility(View.VISIBLE);
            } else {
                items[i].setVisibility(View.GONE);
            }
        }

        if (this.query != null) {
            this.query.setIndex(this.toRowIndex(position));
            // At most six fields are filled. TextViews past the column count are left untouched.
            for (i = 0; i < 6 && i < this.columns.size(); ++i) {
                textItem[i].setText(this.query.getTradeContent(this.columns.get(i)));
                // The color is chosen from the whole row, so every field in a row gets the same
                // color.
                textItem[i].setTextColor(this.colorFor(this.query, this.colorMode));
            }
        }
    }

    public void setQuery(TradeQuery query, List<Integer> columns) {
        this.query = query;
        // Without columns, the first six query columns, 0 to 5, are used, but only when the query
        // has a title index list. Otherwise columns keeps its previous value.
        if (columns == null) {
            if (this.query.getListIndexs() != null) {
                this.columns = new ArrayList<>(6);
                this.columns.add(0);
                this.columns.add(1);
                this.columns.add(2);
                this.columns.add(3);
                this.columns.add(4);
                this.columns.add(5);
            }
        } else {
            this.columns = columns;
        }


    }

    /**
     * List position equals query row here. GroupedSixInfoAdapter overrides this to skip its header
     * entries.
     */
    public int toRowIndex(int position) {
        return position;
    }

    public void setColorMode(int colorMode) {
        this.colorMode = colorMode;
    }

    @Override
    public int getCount() {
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
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup viewGroup) {
        if (itemView == null) {
            itemView = View.inflate(this.context, R.layout.trade_sixinfo_list_item, null);
        }

        this.bindItemView(position, itemView);
        return itemView;
    }
}
