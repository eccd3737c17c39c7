/*
 * Shows account funds as an item list. onPageCreate sends the packet from moneyHandler.
 * onNetworkEvent turns the matching response into one item per money_type row, and onDataChanged
 * shows a detail view for the chosen money type. moneyHandler is a MoneyPageHandler built by
 * reflection from the route's page class, and without it no request is sent. moneyQuery is shared
 * by both event methods, and each moves its row cursor.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.MoneyPageHandler;
import com.wellebex.winner.application.navigation.RouteInfo;
import com.wellebex.winner.application.navigation.TradeRouteInfo;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.DetailViewFactory;

/**
 * 资金查询界面
 */
public class WinnerTradeMoneyPage extends AbstractTradeTabListActivity {

    private MoneyPageHandler moneyHandler;

    private TradeQuery moneyQuery;

    /**
     * Stays -1 until a packet is sent; only events carrying this function id are treated as the
     * funds response.
     */
    private int functionId = -1;

    protected TablePacket createPacket() {
        return moneyHandler != null ? moneyHandler.onCreatePacket() : null;
    }

    @Override
    protected void initPageHandler() {
        RouteInfo info = this.getRouteInfo();
        if (info instanceof TradeRouteInfo) {
            Class type = MoneyPageHandler.class;
            TradeRouteInfo tradeInfo = (TradeRouteInfo) info;
            Class pageType = tradeInfo.getPageClass();
            if (type.isAssignableFrom(pageType)) {
                try {
                    // The page class needs a public constructor taking AbstractTradePage; a
                    // failure leaves moneyHandler null.
                    moneyHandler = (MoneyPageHandler) pageType
                            .getConstructor(AbstractTradePage.class).newInstance(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onPageCreate(Bundle savedInstanceState) {
        super.onPageCreate(savedInstanceState);
        TablePacket packet = createPacket();
        if (packet != null) {
            // 保存funcId
            functionId = packet.getFunctionId();

            TradeRequests.sendTablePacket(packet, handler, true);
        }
    }

    @Override
    protected void onDataChanged(Object data) {
        // Rescans every row and shows a detail view for each row whose money type equals data,
        // applying the same single-row empty-to-"0" rule as onNetworkEvent.
        if (data != null) {
            moneyQuery.beforeFirst();
            while (moneyQuery.nextRow()) {
                String moneyCode = moneyQuery.getInfoByParam("money_type");
                if ("".equals(moneyCode) && moneyQuery.getRowCount() == 1) {
                    moneyCode = "0";
                }

                if (data.equals(moneyCode)) {
                    this.showDetailView(DetailViewFactory.createTradeQueryView(
                            getApplicationContext(), moneyQuery));
                }
            }
        }
    }

    @Override
    protected void onNetworkEvent(INetworkEvent event) {
        if (event.getFunctionId() == functionId) {
            moneyQuery = new TradeQuery(event.getMessageBody());
            moneyQuery.beforeFirst();
            boolean showDefault = false;
            while (moneyQuery.nextRow()) {
                String moneyCode = moneyQuery.getInfoByParam("money_type");
                // An empty money_type in a one-row result is treated as "0", so that row still
                // becomes the default item.
                if ("".equals(moneyCode) && moneyQuery.getRowCount() == 1) {
                    moneyCode = "0";
                }

                this.addItem(moneyCode, moneyCode);

                // Type "0" is shown by default once all rows are added; the rescan in
                // onDataChanged moves the cursor, so it runs after this loop.
                if ("0".equals(moneyCode)) {
                    showDefault = true;
                }
            }
            if (showDefault) {
                // 初始化显示内容
                onDataChanged("0");
            }
            // The list is refreshed once, after all items are added and the default detail is
            // shown.
            refreshList();
        }
    }
}
