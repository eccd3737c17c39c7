/*
 * Lend-sell order screen built on SellEntrustActivity that sends orders as a CulturalEntrustPacket
 * and hands seat handling to a MultiSeatEntrustHandler. A price lookup sets the handler's seat
 * filter and clearing a stock resets it. Each price change calls the handler's entrust with the
 * current code, account, exchange and business type. onBeforeSubmit starts allocation for the
 * entered amount before the confirm dialog; the dialog's message gains an extra line while the
 * handler reports more pending.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.MultiSeatEntrustHandler;
import com.wellebex.winner.application.hsactivity.trade.cultural.CulturalEntrustPacket;
import com.wellebex.winner.application.hsactivity.trade.items.TradeNormalEntrustView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;

/**
 * <p>
 * <b>借卖委托</b>
 * <p>
 * 借卖委托界面 <br>
 */
public class LendSellEntrustActivity extends SellEntrustActivity {
	
    MultiSeatEntrustHandler multiSeatHandler = new LendSellEntrustHelper(this, this);

    @Override
    protected void onRefreshData() {
        // Refresh is a position query, with the credit-type flag taken from AccountHelper.
        TradeRequests.requestPositionQuery(handler, null, AccountHelper.isCreditType());
    }


    @Override
    protected String buildConfirmMessage() {
        String msg = super.buildConfirmMessage();
        // Appends the more-entrust note on a new line, after a CRLF, when the handler still
        // reports pending entries.
        if (multiSeatHandler.hasMorePending()) {
            msg += "\r\n" + getString(R.string.trade_more_entrust);
        }
        return msg;
    }

    @Override
    protected void onBeforeSubmit() {
        // Invalid input returns before any packet is built or any dialog is shown.
        if (!isInputValid()) {
            return;
        }
        CulturalEntrustPacket packet = new CulturalEntrustPacket();
        packet.setExchangeType(entrustView.getExchangeType());
        packet.setStockCode(entrustView.getCodeInput());
        packet.setEntrustAmount(entrustView.getAmount());
        packet.setEntrustPrice(entrustView.getPrice());
        packet.setStockAccount(entrustView.getAccountCode());
        packet.setEntrustProp("0");// 0 普通委托
        // Allocation starts with the entered amount before the confirm dialog appears.
        multiSeatHandler.startAllocation(entrustView.getAmount());
        showConfirmDialog(packet);
    }

    @Override
    public void initData(Bundle bundle) {
        setContentView(R.layout.trade_stock_buystock_activity);
        // Direction "2" and the layout are set before super.initData runs.
        setDirection("2");
        super.initData(bundle);
    }

    @Override
    protected void showPriceInfo3(String code, String name, String reference_price) {
        super.showPriceInfo3(code, name, reference_price);
        multiSeatHandler.setSeatFilter(reference_price);
    }

    @Override
    protected void clearStock(boolean clearCode) {
        super.clearStock(clearCode);
        // A null filter clears the handler's seat filter along with the stock.
        multiSeatHandler.setSeatFilter((String) null);
    }

    @Override
    protected void handleTablePacket(TablePacket packet) {
        // Shows progress, clears the stock including its code, then sends the table packet without
        // paging.
        showProgress();
        clearStock(true);
        TradeRequests.sendPacketNoPage(packet, handler);
    }

    @Override
    protected String getEntrustNo2(INetworkEvent event) {
        // The entrust number is read by parsing the reply body as a CulturalEntrustPacket.
        CulturalEntrustPacket packet = new CulturalEntrustPacket(event.getMessageBody());
        return packet.getEntrustNo();
    }

    @Override
    protected void onPriceChanged(String price) {
        multiSeatHandler.entrust(handler, (TradeNormalEntrustView) entrustView, entrustView.getCodeInput(), entrustView.getAccountCode(),
                entrustView.getExchangeType(), entrustView.getBusinessType(), price);
    }

    @Override
    public CharSequence getPageTitle() {
        return "借卖委托";
    }
}
