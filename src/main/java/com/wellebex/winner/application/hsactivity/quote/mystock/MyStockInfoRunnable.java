/*
 * Builds the table adapter for MyStockInformationView from a stocks-info packet, binds it, and
 * sets the view's height to fit every row. showPacket runs this directly on the main thread or
 * posts it there.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import com.wellebex.armo.sdk.common.busi.info.StocksInfoPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.adapter.TableAdapter;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

class MyStockInfoRunnable implements Runnable{
    
    final MyStockInformationView view;
    final StocksInfoPacket packet;
    
    MyStockInfoRunnable(MyStockInformationView view, StocksInfoPacket packet){
        this.view = view;
        this.packet = packet;
    }
    
    public void run() {
        this.view.setDividerHeight(0);
        this.view.adapter = new TableAdapter<MyStockInfoItemView>(
                this.view.getContext(), MyStockInfoItemView.class);
        this.view.adapter.setBackgroundRes(R.drawable.geguzixun_bgd);
        this.view.adapter.setTextColor(ColorHelper.getColor(R.color.colligate_stock_infomation));
        // The date column's text comes from MyStockSendDateProvider, which reads the l_send_date
        // field.
        this.view.adapter.setDataWithFormatter(packet, new MyStockSendDateProvider(this));
        this.view.setAdapter(this.view.adapter);
        // Height is 40dp per row plus 1dp for each gap between rows; for 5 rows that is 5*40 + 4*1
        // = 204dp, converted to pixels. showPacket is only reached with at least one row, so the
        // gap count is never negative.
        this.view.getLayoutParams().height = view.adapter.getCount() * StringUtils.dipToPx(40.0F)
                + (view.adapter.getCount() - 1) * StringUtils.dipToPx(1.0F);
    }
}
