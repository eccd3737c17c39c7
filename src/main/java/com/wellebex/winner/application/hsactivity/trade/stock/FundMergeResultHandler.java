/*
 * Network reply handler for the fund merge screen. onSuccess dismisses progress and branches on
 * the function id: a stock lookup stores stockInfo and exchangeType on the activity and then,
 * through UI-thread runnables, shows the fund name, selects an account and queries the mergeable
 * amount; a merge reply shows the entrust number and clears the inputs; the amount reply fills the
 * available amount field. Errors for function 7603 are shown in a result dialog on the UI thread,
 * and the base handler takes all others.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Message;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDiskCanPartitionAmountPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDiskMergePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class FundMergeResultHandler extends NetworkEventHandler {
    final FundMergeActivity activity;

    FundMergeResultHandler(FundMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestEnd() {
        // The progress dialog is hidden here, in onSuccess and in dispatchError alike.
        this.activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(Message msg) {
        this.activity.dismissProgressDialog();
        INetworkEvent event = (INetworkEvent) msg.obj;
        byte[] data = event.getMessageBody();
        switch (event.getFunctionId()) {
            case MacsStockExQuery.FUNCTION_ID:
                MacsStockExQuery stockExQuery = new MacsStockExQuery(data);
                // An empty lookup shows a failure message; otherwise only the first row whose code
                // equals the entered fund code is used, and a lookup with no match does nothing.
                if (stockExQuery.getRowCount() > 0) {
                    for (int i = 0; i < stockExQuery.getRowCount(); i++) {
                        stockExQuery.setIndex(i);
                        if (this.activity.getFundCode().equals(stockExQuery.getStockCode())) {
                            this.activity.stockInfo = new StockInfo(stockExQuery.getStockCode(), (short) stockExQuery.getStockType());
                            this.activity.stockInfo.setStockName(stockExQuery.getStockName());
                            this.activity.exchangeType = stockExQuery.getExchangeType();
                            // The name is shown even if blank, but account selection and the
                            // amount query run only when both the name and the exchange type are
                            // non-blank.
                            this.activity.runOnUiThread(new MergeStockNameRunnable(this));
                            if (stockExQuery.getStockName().trim().length() > 0 && this.activity.exchangeType.trim().length() > 0) {
                                this.activity.runOnUiThread(new MergeExchangeTypeRunnable(this));
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                this.activity.showMessage("查询基金代码失败！");
                return;
            case FundDiskMergePacket.FUNCTION_ID:
                this.activity.showResultDialog("委托成功! 委托号: " + new FundDiskMergePacket(data).getEntrustNo(), this.activity);
                this.activity.clearInputs();
                return;
            case FundDiskCanPartitionAmountPacket.FUNCTION_ID:
                FundDiskCanPartitionAmountPacket canPartitionPacket = new FundDiskCanPartitionAmountPacket(data);
                // Only the first row is read; a missing row or an empty merge amount leaves the
                // available amount field unchanged.
                canPartitionPacket.beforeFirst();
                if (canPartitionPacket.nextRow()) {
                    String mergeAmount = canPartitionPacket.getMergeAmount();
                    if (!StringUtils.isEmpty(mergeAmount)) {
                        this.activity.runOnUiThread(new MergeAmountRunnable(this, mergeAmount));
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void dispatchError(INetworkEvent event) {
        this.activity.dismissProgressDialog();
        if (event.getFunctionId() == 7603) {
            this.activity.runOnUiThread(new MergeErrorRunnable(this, event));
        } else {
            super.dispatchError(event);
        }
    }
}
