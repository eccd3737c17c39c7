/*
 * ETF purchase (申购) screen built on ETFMainActivity. initData sets the layout, lets the parent set
 * up, then takes entrustView as a TradeETFshengouView with price checking turned off. buildPacket
 * turns that view's fields into a ShEtfPurchasePacket. handleOtherReply reads the reply packet,
 * toasts the outcome, resets and refreshes the form only on success, and then passes the event to
 * the parent.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.etf.ShEtfPurchasePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.TradeETFshengouView;
import com.wellebex.winner.util.StringUtils;

public class ShenGouActivity extends ETFMainActivity {

    TradeETFshengouView shengouView;

    @Override
    public TablePacket buildPacket() {
        ShEtfPurchasePacket packet = new ShEtfPurchasePacket();
        packet.setExchangeType(shengouView.getExchangeType());
        packet.setStockAccount(shengouView.getAccount());
        packet.setStockCode(shengouView.getStockCode());
        packet.setEntrustAmount(shengouView.getEntrustAmount());
        // Unlike redemption, the purchase packet also carries the view's amount as the entrust
        // balance.
        packet.setEntrustBalance(shengouView.getAmount());
        return packet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The layout is set before super.initData, and entrustView is read only after that call.
        // The cast below depends on that order.
        setContentView(R.layout.trade_stock_shengou_activity);
        super.initData(savedInstanceState);
        defaultTitle = "申购";
        priceCheckEnabled = false;
        shengouView = (TradeETFshengouView) entrustView;
    }

    @Override
    protected boolean handleOtherReply(INetworkEvent event) {
        // 操作结束
        dismissProgressDialog();
        // 处理委托结果
        String message = "";
        ShEtfPurchasePacket pack = new ShEtfPurchasePacket(event.getMessageBody());
        // Failure means a non-empty error number other than "0". An empty number or "0" counts as
        // success, so errorNum "0" gives "委托提交成功！" plus the entrust number when the reply has one.
        if (!StringUtils.isEmpty((CharSequence) pack.getErrorNum()) && !"0".equals(pack.getErrorNum())) {
            if (!StringUtils.isEmpty((CharSequence) pack.getErrorInfo())) {
                message = pack.getErrorInfo();
            } else {
                message = "委托失败！";
            }
        } else {
            message = "委托提交成功！";
            if (!StringUtils.isEmpty((CharSequence) getEntrustNo(event))) {
                message += " 委托号：" + getEntrustNo(event);
            }
            onTradeReset();
            onRefreshData();
        }
        showToast(message);
        setLoading(true);
        return super.handleOtherReply(event);
    }

}
