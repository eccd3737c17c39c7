/*
 * Base list row that shows up to six fields of a trade query record in three lines of text views.
 * The constructor allocates the six-slot array and then calls the overridable initViews, so each
 * subclass inflates its own layout into the same slots. bindData fills the slots in the order of
 * the record's list indexes, hides lines left empty, lets fillExtra add subclass fields and
 * applies one text colour. getTradeColor is a separate helper that picks red, green or black.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseItemView;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

/**
 * 显示最多六个字段的交易列表项控件
 */
public class SixTradeView extends BaseItemView {

    protected int textColor = ColorHelper.COLOR_BLACK;

    protected TextView[] valueViews;
    protected LinearLayout firstLinear;
    protected LinearLayout secondLinear;
    protected LinearLayout thirdLinear;

    public SixTradeView(Context context) {
        super(context);
        // Must come before initViews, which writes into this array.
        valueViews = new TextView[6];
        initViews(context);
    }

    /**
     * Type 1 colours by profit: "12.5" gives red, "-3" green, and "0.0000001" black because it
     * lies inside the ±0.000001 band. A value that fails to parse falls back to its sign, so
     * "-abc" is green and "abc" red. Type 0 colours by buy/sell code or name, and any other type
     * or unmatched value ends at black.
     */
    public int getTradeColor(TradeQuery info, int type) {
        if (type == 1) {
            String s = info.getInfoByParam("income_balance");
            if (s.length() == 0) {
                s = info.getInfoByParam("hold_profit");
            }

            if (s.length() != 0) {
                try {
                    double tmp = Double.parseDouble(s);
                    if (tmp > 0.000001)
                        return ColorHelper.COLOR_RED;
                    else if (tmp < -0.000001)
                        return ColorHelper.COLOR_GREEN;
                    else
                        return ColorHelper.COLOR_BLACK;
                } catch (NumberFormatException e) {
                    if (s.startsWith("-"))
                        return ColorHelper.COLOR_GREEN;
                    return ColorHelper.COLOR_RED;
                }
            }
        } else if (type == 0) {
            String s2 = info.getInfoByParam("entrust_bs");
            if (StringUtils.isBlank(s2)) {
                s2 = info.getInfoByParam("bs_name");
            }
            // entrust_bs_name is read only when both earlier fields are empty. A non-empty code
            // matching neither direction falls through to black.
            if (!StringUtils.isEmpty((CharSequence) s2)) {
                if ("1".equals(s2) || s2.contains("买")) {
                    return ColorHelper.COLOR_RED;
                } else if ("2".equals(s2) || s2.contains("卖")) {
                    return ColorHelper.COLOR_GREEN;
                }
            } else {
                s2 = info.getInfoByParam("entrust_bs_name");
                if (!StringUtils.isEmpty((CharSequence) s2)) {
                    if ("买入".equals(s2)) {
                        return ColorHelper.COLOR_RED;
                    } else if ("卖出".equals(s2)) {
                        return ColorHelper.COLOR_GREEN;
                    }
                }
            }

        }
        return ColorHelper.COLOR_BLACK;
    }

    protected void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.trade_sixinfo_list_item, this, true);
        firstLinear = (LinearLayout) findViewById(R.id.sixinfo_firstlinear);
        secondLinear = (LinearLayout) findViewById(R.id.sixinfo_secondlinear);
        thirdLinear = (LinearLayout) findViewById(R.id.sixinfo_thirdlinear);
        valueViews[0] = (TextView) findViewById(R.id.tv0);
        valueViews[1] = (TextView) findViewById(R.id.tv1);
        valueViews[2] = (TextView) findViewById(R.id.tv2);
        valueViews[3] = (TextView) findViewById(R.id.tv3);
        valueViews[4] = (TextView) findViewById(R.id.tv4);
        valueViews[5] = (TextView) findViewById(R.id.tv5);
    }

    @Override
    public void bindData(TablePacket data, int _index) {
        super.bindData(data, _index);
        // The cast requires every packet bound here to be a TradeQuery.
        TradeQuery info = (TradeQuery) data;
        info.setIndex(_index);
        fillViews(info, this.valueViews);
        // fillExtra runs before the colour loop below, so any colour it sets on the value views is
        // replaced by textColor.
        fillExtra(info);
        // 设置文字颜色
        for (TextView tv : valueViews)
            tv.setTextColor(textColor);
    }

    /**
     * 供子类重写的方法，以便填写其他字段
     */
    protected void fillExtra(TradeQuery info) {

    }

    /**
     * 将valueViews中的文本控件填充，并按填充数量隐藏多余的行
     */
    public void fillViews(TradeQuery info, TextView[] valueViews) {
        int count = 0;
        // Each entry is a column index into the record; slot i shows column vis[i], and only the
        // first six entries are used.
        int[] vis = info.getListIndexs();
        for (int i = 0; i < 6 && i < vis.length; i++) {
            String content = StringUtils.formatContent(info.getTradeContent(vis[i])).trim();
            if (content != null) {
                String tmp = content.trim();
                valueViews[i].setText(tmp);
                count++;
            }
            // The second slot is enlarged to 16sp unless its column's short title ends with "码".
            if (i == 1) {
                String tmp2 = info.getShortTitle(vis[i]);
                if (tmp2 != null && !tmp2.endsWith("码"))
                    valueViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
        if (secondLinear == null || thirdLinear == null) {
            // In SixTradeCheckView these containers are null, so the lines are left untouched there.
            return;
        }
        // Reset to visible first because a recycled row may still carry hidden lines from its
        // previous record.
        secondLinear.setVisibility(View.VISIBLE);
        thirdLinear.setVisibility(View.VISIBLE);
        // Example: two or fewer filled slots remove both lower lines. Three or four make the third
        // line INVISIBLE, which keeps its height, and five or six leave all three lines shown.
        if (count <= 2) {
            secondLinear.setVisibility(View.GONE);
            thirdLinear.setVisibility(View.GONE);
        } else if (count <= 4) {
            thirdLinear.setVisibility(View.INVISIBLE);
        }
    }

}
