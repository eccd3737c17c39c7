/*
 * ETF redemption screen built on ETFMainActivity. initData sets the layout, runs the parent setup,
 * then casts entrustView to TradeETFshuhuiView with price checking off. buildPacket copies that
 * view's exchange type, account, code and amount into a ShEtfRedemptionPacket. handleOtherReply
 * turns the reply's error number and info into a toast, resets and refreshes the form on success,
 * and hands the event on to the parent.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.etf.ShEtfRedemptionPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.TradeETFshuhuiView;
import com.wellebex.winner.util.StringUtils;

/**
 * 赎回
 */
public class ShuHuiActivity extends ETFMainActivity {

    /**
     * Redemption (赎回) view, taken from entrustView in initData.
     */
    TradeETFshuhuiView shuhuiView;

    @Override
    public TablePacket buildPacket() {
        ShEtfRedemptionPacket packet = new ShEtfRedemptionPacket();
        packet.setExchangeType(shuhuiView.getExchangeType());
        packet.setStockAccount(shuhuiView.getAccount());
        packet.setStockCode(shuhuiView.getStockCode());
        packet.setEntrustAmount(shuhuiView.getEntrustAmount());
        // Only four fields are set, with no entrust balance as the purchase screen sends.
        return packet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The layout is set before super.initData, and entrustView is cast only after that call
        // returns.
        setContentView(R.layout.trade_stock_shuhui_activity);
        super.initData(savedInstanceState);
        defaultTitle = "赎回";
        priceCheckEnabled = false;
        shuhuiView = (TradeETFshuhuiView) entrustView;
    }

    @Override
    protected boolean handleOtherReply(INetworkEvent event) {
        // 操作结束
        dismissProgressDialog();
        // 处理委托结果
        String message = "";
        ShEtfRedemptionPacket pack = new ShEtfRedemptionPacket(event.getMessageBody());
        // For example, errorNum "-1" with empty errorInfo shows "委托失败！", while an empty errorNum
        // is treated as success.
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
            // Reset and refresh happen only on success, so after a failure the entered values stay
            // on screen for correction.
            onTradeReset();
            onRefreshData();
        }
        showToast(message);
        setLoading(true);
        return super.handleOtherReply(event);
    }

}
