/*
 * A paged list of products of several kinds. loadPage requests a page unless paused. onDataLoaded
 * pauses and shows a toast on an empty reply; otherwise it stores the packet and posts a page
 * loader with a fresh CalendarAdapter. onItemClicked maps the row's prod_kind to a detail type and
 * navigates.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.productstore.adapter.CalendarAdapter;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.StringUtils;

public class CalendarListView extends ProductBaseListView {

    /**-------------------------------------Member variables and modules---------------------------------*/
    CalendarAdapter adapter;
    boolean enabled = true;

    /**-------------------------------------Constructor---------------------------------*/
    public CalendarListView(Context context) {
        super(context);
        init();
    }

    public CalendarListView(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    @Override
    protected void init() {
        super.init();
        functionId = 720018;
    }

    /**-------------------------------------Main supporting functions---------------------------------*/
    @Override
    protected void loadPage(int offset) {
        if (!paused) {
            TablePacket packet = new TablePacket(115, 720018);
            packet.setInfoByParam("start", String.valueOf(offset / pageSize + 1));
            // The page number uses pageSize but the limit asks for one more row: offset 40 with
            // pageSize 20 sends start "3" and limit "21".
            packet.setInfoByParam("limit", String.valueOf(pageSize + 1));
            TradeNetwork.sendBizPacket(packet, handler);
        }
    }

    @Override
    protected void onDataLoaded(TablePacket data) {
        onRefreshCompleteSafe();
        adapter = new CalendarAdapter(getContext(), CalendarListItemView.class);
        // Every empty reply shows the toast and pauses; this list has no switch to suppress that.
        if(data.getRowCount() == 0) {
            handler.post(new CalendarListRefresher(this));
            StringUtils.showToast("\u65e0\u5c55\u793a\u5185\u5bb9");
            paused = true;
        }
        else {
            updatePageFlags(data);
            lastPacket = data;
            adapter.setData(data);
            handler.post(new CalendarListPageLoader(this));
        }
    }

    @Override
    protected void onItemClicked(int pos) {
        // Moves lastPacket's cursor to the clicked row before any field is read.
        lastPacket.setIndex(pos);
        String prod_kind = lastPacket.getInfoByParam("prod_kind");
        // prod_kind "1" gives detail type "3", "2" gives "2", "0" gives "1", and any other kind
        // keeps "3". A name extra is added only for kinds "1" and "2".
        String productTypeString = "3";
        Intent i = new Intent();
        if(prod_kind.equals("1")) {
            productTypeString = "3";
            i.putExtra("product_name", lastPacket.getInfoByParam("prod_abbrname"));
        }
        else if(prod_kind.equals("2")) {
            productTypeString = "2";
            i.putExtra("product_name", lastPacket.getInfoByParam("prod_abbrname"));
        }
        else if(prod_kind.equals("0"))
            productTypeString = "1";
        i.putExtra("product_detail_type", productTypeString);
        i.putExtra("product_code", lastPacket.getInfoByParam("prod_code"));
        Navigator.navigateWithIntent(getContext(), "1-50_1", i);
    }

}
