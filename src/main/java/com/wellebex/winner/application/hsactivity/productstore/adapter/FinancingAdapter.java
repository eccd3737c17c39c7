/*
 * Binds a financing row by copying the packet's prod_name and prod_desc at the given row into a
 * FinancingListItemView's name and explanation, with no formatting.
 */
package com.wellebex.winner.application.hsactivity.productstore.adapter;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.adapter.BaseListAdapter;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.application.hsactivity.productstore.view.FinancingListItemView;

public class FinancingAdapter extends BaseListAdapter<FinancingListItemView> {

    public FinancingAdapter(Context context,
                            Class<FinancingListItemView> itemViewClass) {
        super(context, itemViewClass);
    }

    @Override
    public void bindView(BaseListItemView itemView, TablePacket data, int rowIndex) {
        // Null or foreign views and out-of-range rows return before the packet cursor moves, so
        // such a call leaves the packet as it was.
        if(itemView == null || !(itemView instanceof FinancingListItemView))
            return;
        if(data == null || rowIndex < 0 || rowIndex >= data.getRowCount())
            return;
        data.setIndex(rowIndex);
        String name = data.getInfoByParam("prod_name");
        String description = data.getInfoByParam("prod_desc");
        FinancingListItemView fView = (FinancingListItemView)itemView;
        fView.setName(name);
        fView.setExplanation(description);
    }
}
