/*
 * Fills one calendar list row from a TablePacket row. bindView moves the packet's cursor to the
 * requested row, reads the product name, code, risk level, status and upper date by parameter
 * name, and passes display text through StringUtils helpers into a CalendarListItemView.
 */
package com.wellebex.winner.application.hsactivity.productstore.adapter;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.adapter.BaseListAdapter;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.application.hsactivity.productstore.view.CalendarListItemView;
import com.wellebex.winner.util.StringUtils;

public class CalendarAdapter extends BaseListAdapter<CalendarListItemView> {

    public CalendarAdapter(Context context,
                              Class<CalendarListItemView> itemViewClass) {
        super(context, itemViewClass);
    }

    @Override
    public void bindView(BaseListItemView itemView, TablePacket data, int rowIndex) {
        // A null view or a view of another type is skipped quietly, so the cast below cannot fail.
        if(itemView == null || !(itemView instanceof CalendarListItemView))
            return;
        if(data == null || rowIndex < 0 || rowIndex >= data.getRowCount())
            return;
        // setIndex moves the packet's shared cursor, and every getInfoByParam after it reads this
        // row, so it must come before the reads.
        data.setIndex(rowIndex);
        String name = data.getInfoByParam("prod_abbrname");
        String code = data.getInfoByParam("prod_code");
        CalendarListItemView view = (CalendarListItemView)itemView;
        view.setName(name);
        view.setCode(code);
        // The risk text goes through appendSuffix with an empty middle argument and a fixed suffix
        // string.
        view.setLine2Text1(StringUtils.appendSuffix(StringUtils.getRiskLevelText(data.getInfoByParam("prod_risk_level")), "", "\u98ce\u9669"));
        view.setLine3Text1(StringUtils.getStatusText(data.getInfoByParam("prod_status")));
        view.setLine3Text2(StringUtils.orDefault(data.getInfoByParam("prod_upper_date")));
    }
}
