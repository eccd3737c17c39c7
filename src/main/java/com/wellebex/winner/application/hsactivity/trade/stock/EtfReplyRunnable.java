/*
 * Handles one network reply for the ETF purchase/redemption screen, built by ETFHandler with the
 * event carried in Message.obj. It hides the progress dialog, toasts any nonzero return code, then
 * branches on the function id to parse the body into the matching packet and update the activity:
 * stockholder accounts, fund code lookup, available funds, BuyablePacket amount, holdings list and
 * entrust confirmation. Several branches share the activity's checked flag, so each failure notice
 * appears at most once until the flag is cleared again, as EtfConfirmClickListener does before
 * each submit.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.BuyablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustCfmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockholderQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;

class EtfReplyRunnable implements Runnable {
    final ETFHandler owner;
    /**
     * The message's obj must be an INetworkEvent; the cast in run throws ClassCastException
     * otherwise.
     */
    final Message message;

    EtfReplyRunnable(ETFHandler etfHandler, Message message) {
        this.owner = etfHandler;
        this.message = message;
    }

    @Override
    public void run() {
        INetworkEvent event = (INetworkEvent) this.message.obj;
        // The progress dialog closes before any branch, so it also closes for errors, null bodies
        // and unknown function ids.
        this.owner.activity.dismissProgressDialog();
        // A nonzero return code is shown as a short toast and ends handling.
        if (event.getReturnCode() != 0) {
            Toast.makeText(this.owner.activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
            return;
        }
        // A null body ends handling silently, with no notice.
        byte[] data = event.getMessageBody();
        if (data != null) {
            int functionId = event.getFunctionId();
            // Stockholder reply: the accounts are loaded into the current account in application
            // storage, then the activity reloads its account list if it was flagged missing.
            if (functionId == 407) {
                StockholderQuery holderQuery = new StockholderQuery(data);
                if (!(holderQuery == null || holderQuery.getAnsDataObj() == null)) {
                    WinnerApplication.getInstance().getStorage().getCurrentAccount().loadStockholderAccounts(holderQuery);
                }
                if (holderQuery.getRowCount() > 0) {
                    // accountMissing is read again after loadStockAccounts(false), so
                    // queryEntrustPrice runs only if the flag is still set after that reload.
                    if (this.owner.activity.accountMissing) {
                        this.owner.activity.loadStockAccounts(false);
                    }
                    if (this.owner.activity.accountMissing) {
                        this.owner.activity.queryEntrustPrice();
                        return;
                    }
                    return;
                } else if (!this.owner.activity.checked) {
                    this.owner.activity.checked = true;
                    this.owner.activity.showMessage("查询股东账号失败!");
                    return;
                } else {
                    return;
                }
            } else if (functionId == 217) {
                MacsStockExQuery stockExQuery = new MacsStockExQuery(data);
                if (!(stockExQuery == null || stockExQuery.getAnsDataObj() == null)) {
                    if (stockExQuery.getRowCount() <= 0) {
                        this.owner.activity.showMessage("查找基金代码失败");
                        return;
                    }
                    for (int i = 0; i < stockExQuery.getRowCount(); i++) {
                        stockExQuery.setIndex(i);
                        if (this.owner.activity.lastCode.equals(stockExQuery.getStockCode())) {
                            StockInfo stockCodeInfo = new StockInfo(stockExQuery.getStockCode(), (short) stockExQuery.getStockType());
                            stockCodeInfo.setStockName(stockExQuery.getStockName());
                            owner.activity.exchangeType = stockExQuery.getExchangeType();
                            // handleStockInfo runs only when both the name and the exchange type
                            // are non-blank; otherwise exchangeType keeps the blank value just
                            // stored and nothing else happens.
                            if (stockExQuery.getStockName().trim().length() > 0 && owner.activity.exchangeType.trim().length() > 0) {
                                owner.activity.handleStockInfo(stockCodeInfo);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
            } else if (functionId == 405) {
                TradeQuery tradeQuery = new TradeQuery(data);
                if (!(tradeQuery == null || tradeQuery.getAnsDataObj() == null)) {
                    if (tradeQuery.getRowCount() > 0) {
                        tradeQuery.setIndex(0);
                        this.owner.activity.enableMoneyView.setText(tradeQuery.getInfoByParam("enable_balance"));
                        return;
                    } else if (!this.owner.activity.checked) {
                        this.owner.activity.checked = true;
                        this.owner.activity.showMessage("当前没有可用资金!");
                        return;
                    } else {
                        return;
                    }
                }
                return;
            } else if (functionId == 301) {
                BuyablePacket buyablePacket = new BuyablePacket(data);
                if (!(buyablePacket == null || buyablePacket.getAnsDataObj() == null)) {
                    if (buyablePacket.getRowCount() > 0) {
                        this.owner.activity.enablePurchaseUpLimitView.setText(buyablePacket.getEnableAmount());
                        return;
                    } else if (!this.owner.activity.checked) {
                        this.owner.activity.checked = true;
                        this.owner.activity.showMessage("当前没有可以申购的lof基金!");
                        return;
                    } else {
                        return;
                    }
                }
                return;
            } else if (functionId == 403) {
                TradeQuery queryFund = new TradeQuery(data);
                int rowCount = queryFund.getRowCount();
                if (queryFund != null && queryFund.getAnsDataObj() != null) {
                    if (rowCount > 0) {
                        if (this.owner.activity.queryPending) {
                            // beforeFirst rewinds the cursor so each nextRow in the loop lands on
                            // the next row; with 3 rows, codeList gets three codes in row order.
                            queryFund.beforeFirst();
                            this.owner.activity.codeList = new String[queryFund.getRowCount()];
                            for (int i2 = 0; i2 < this.owner.activity.codeList.length; i2++) {
                                queryFund.nextRow();
                                this.owner.activity.codeList[i2] = queryFund.getInfoByParam("stock_code");
                            }
                            this.owner.activity.showQueryResult(queryFund);
                            this.owner.activity.queryPending = false;
                            return;
                        }
                        this.owner.activity.enableMoneyView.setText(queryFund.getInfoByParam("enable_amount"));
                        return;
                    }
                    ((LinearLayout) this.owner.activity.findViewById(R.id.etfchicanglinear)).setVisibility(View.GONE);
                    this.owner.activity.showMessage("当前您没有持仓");
                    this.owner.activity.enableMoneyView.setText("0");
                    return;
                }
                return;
            } else if (functionId == 302) {
                EntrustCfmPacket entrustCfmPacket = new EntrustCfmPacket(data);
                if (!(entrustCfmPacket == null || entrustCfmPacket.getAnsDataObj() == null)) {
                    String failureNotice;
                    if (this.owner.activity.isPurchase) {
                        failureNotice = "申购操作失败!";
                    } else {
                        failureNotice = "赎回操作失败!";
                    }
                    if (entrustCfmPacket.getRowCount() > 0) {
                        String successNotice = "委托成功,委托编号：" + entrustCfmPacket.getEtstNum();
                        ETFPurchaseRedemptActivity.showNoticeDialog(this.owner.activity, successNotice);
                        this.owner.activity.clearInputs();
                        return;
                    } else if (!this.owner.activity.checked) {
                        this.owner.activity.checked = true;
                        ETFPurchaseRedemptActivity.showNoticeDialog(this.owner.activity, failureNotice);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            } else {
                return;
            }
        }
    }
}
