/*
 * A paged list of bank financial products. applyFilter stores type and sort options, resets the
 * offset and calls loadPage, which sends a page request with those options unless paused.
 * onDataLoaded either shows an empty-list toast and pauses further loads, or records the total
 * count and packet and posts a page loader. onItemClicked reads the clicked row from lastPacket,
 * so it depends on a page having loaded.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.productstore.adapter.FinanceAdapter;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.StringUtils;

public class BankFinanListView extends ProductBaseListView {

    /**-----------------------------Member variables and Modules--------------------------------*/
    String prodType;
    FinanceAdapter adapter;
    String orderColumn;
    String orderDirection;

    /**--------------------------------------Constructor-------------------------------------*/
    public BankFinanListView(Context context) {
        super(context);
    }

    public BankFinanListView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    protected void init() {
        super.init();
        functionId = 729001;
    }

    /**--------------------------------Main supporting functions-----------------------------*/
    @Override
    protected void loadPage(int offset) {
        if (!paused) {
            TablePacket packet = new TablePacket(115, 729001);
            // start is a 1-based page number: offset 40 with pageSize 20 gives start "3" and limit
            // "20".
            packet.setInfoByParam("start", String.valueOf(offset / pageSize + 1));
            packet.setInfoByParam("limit", String.valueOf(pageSize));
            // The filter and sort parameters are added only when set; empty ones are left out of
            // the request.
            if(!StringUtils.isEmpty(prodType))
                packet.setInfoByParam("prod_type", prodType);
            if(!StringUtils.isEmpty(orderColumn))
                packet.setInfoByParam("order_column", orderColumn);
            if(!StringUtils.isEmpty(orderDirection))
                packet.setInfoByParam("order_direction", orderDirection);
            packet.setInfoByParam("prod_kind", "'6'");
            TradeNetwork.sendBizPacket(packet, handler);
        }
    }

    @Override
    protected void onDataLoaded(TablePacket data) {
        onRefreshCompleteSafe();
        // A fresh adapter is made for each reply, so it holds only this packet's rows.
        adapter = new FinanceAdapter(getContext(), FinanceListItemView.class);
        System.out.println("count : " + data.getRowCount());
        // With wrapContent set through setSuppressEmptyTip, an empty reply takes the normal path,
        // with no toast and no pause.
        if(data.getRowCount() == 0 && !wrapContent) {
            handler.post(new BankFinanListRefresher(this));
            StringUtils.showToast("\u65e0\u5c55\u793a\u5185\u5bb9");
            // While paused, loadPage sends nothing until applyFilter is called with paused false.
            paused = true;
        }
        else {
            String total_count = data.getInfoByParam("l_total_count");
            try {
                // A missing or non-numeric l_total_count sets totalCount to 0 instead of throwing.
                totalCount = Integer.valueOf(total_count);
            } catch (NumberFormatException e) {
                totalCount = 0;
            }
            updatePageFlags(data);
            lastPacket = data;
            adapter.setData(data);
            handler.post(new BankFinanListPageLoader(this));
        }
    }

    @Override
    protected void onItemClicked(int pos) {
        Intent i = new Intent();
        // lastPacket is the packet handed to the adapter; moving its cursor here selects the
        // clicked row for the reads below.
        lastPacket.setIndex(pos);
        i.putExtra("product_detail_type", "4");
        i.putExtra("product_code", lastPacket.getInfoByParam("prod_code"));
        i.putExtra("product_name", lastPacket.getInfoByParam("prod_abbrname"));
        Navigator.navigateWithIntent(getContext(), "1-50_1", i);
    }

    public void applyFilter(String prodType, boolean paused, String order_column,
                            String order_direction) {
        this.orderColumn = order_column;
        this.orderDirection = order_direction;
        this.prodType = prodType;
        this.paused = paused;
        // The offset is reset so paging starts from the first page for the new filter.
        super.offset = 0;
        loadPage(0);
    }


    /**--------------------------------------Clients APIs-----------------------------------*/
    public void setSuppressEmptyTip(boolean suppress) {
        this.wrapContent = suppress;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
