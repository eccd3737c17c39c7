/*
 * Binds a service-product row. Name, code and price are copied from the packet unchanged, the
 * status text is derived from the product code, and the term gets a fixed suffix.
 */
package com.wellebex.winner.application.hsactivity.productstore.adapter;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.adapter.BaseListAdapter;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.application.hsactivity.productstore.view.ServiceListItemView;
import com.wellebex.winner.util.StringUtils;

public class ServiceAdapter extends BaseListAdapter<ServiceListItemView> {

    public ServiceAdapter(Context context,
                          Class<ServiceListItemView> itemViewClass) {
        super(context, itemViewClass);
    }

    @Override
    public void bindView(BaseListItemView itemView, TablePacket data, int rowIndex) {
        if(itemView == null || !(itemView instanceof ServiceListItemView))
            return;
        if(data == null || rowIndex < 0 || rowIndex >= data.getRowCount())
            return;
        data.setIndex(rowIndex);
        ServiceListItemView sView = (ServiceListItemView)itemView;
        sView.setName(data.getInfoByParam("prod_abbrname"));
        String code = data.getInfoByParam("prod_code");
        sView.setCode(code);
        // The status is looked up from prod_code; no status field of the row is read.
        sView.setStatus(StringUtils.getServiceStatusText(code));
        // appendSuffix gets an empty middle argument and a fixed suffix string.
        sView.setTimeLimit(StringUtils.appendSuffix(data.getInfoByParam("prod_term"), "", "\u5929"));
        sView.setPrice(data.getInfoByParam("prod_parvalue"));
    }

}
