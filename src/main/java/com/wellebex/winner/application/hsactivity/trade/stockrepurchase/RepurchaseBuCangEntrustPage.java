/*
 * Places a top-up order for a repurchase contract in one of two modes, chosen by the view's type
 * spinner. In share mode, a result for request code 300 carries a total, and onActivityResult then
 * sends one check per row that has a positive share count. submit then sends one
 * RepurchaseInitEntrust per such row and tracks the replies by event id. In amount mode, submit
 * sends a single RepurchaseReturnEntrust with the entered amount. Both modes read contract fields
 * from the view's initLayout and use the selectedAmounts map, row index to share count text,
 * inherited from the parent page.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.content.Intent;
import android.widget.LinearLayout;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseInitEntrust;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseReturnEntrust;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchasedaimaCheck;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.RepurchaseBuchangView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RepurchaseBuCangEntrustPage extends
        RepurchaseNormalEntrustPage {
    // 合约号，用于补仓成功后刷新补仓页面
    private String contractId;

    /**
     * Builds the top-up view and loads the contract before attaching the click listener;
     * rootLayout is looked up here as well.
     */
    @Override
    protected TradeEntrustMainView createMainView() {
        rootLayout = (LinearLayout)findViewById(R.id.entrust_main);
        entrustView = new RepurchaseBuchangView(this);
        contractId = getIntent().getStringExtra("contract_id");
        ((RepurchaseBuchangView)entrustView).loadContract(contractId);
        entrustView.setOnClickListener(new RepurchaseBuchangClickListener(this));
        return entrustView;
    }

    @Override
    protected void submit() {
        // Nothing is sent when no selection map exists or the view's amount is zero or less;
        // getConfirmMsg uses the same guard and then returns an empty message.
        if (null == this.selectedAmounts || entrustView.getAmount() <= 0) {
            persistString("请输入补仓股数");
            return;
        }

        if (((RepurchaseBuchangView) entrustView).typeSpinner
                .getSelectedItemPosition() == 0) {
            // 委托类型为股票数量补仓
            pendingCount = 0;
            // The counters and the name map are reset for each submission; each reply's event id
            // maps back to a stock name for the result message.
            this.entrustNames = new HashMap<Integer, String>();
            errorMessage = "";
            Iterator<Map.Entry<Integer, String>> iter = this.selectedAmounts
                    .entrySet().iterator();
            showProgress();
            while (iter.hasNext()) {
                Map.Entry<Integer, String> entry = iter
                        .next();
                int index = entry.getKey().intValue();
                String rate = entry.getValue();
                // Rows with empty text, zero or negative counts are skipped, and text that is not
                // a number makes parseDouble throw; for {0:"100", 1:"0"} only row 0 is sent.
                if (StringUtils.isEmpty(rate) || !(Double.parseDouble(rate) > 0)) {
                    continue;
                }
                // Moves the query cursor to the selected row so that stock_code and stock_name
                // below come from that row.
                currentQuery.setIndex(index);
                RepurchaseInitEntrust stockEntrust = new RepurchaseInitEntrust();
                stockEntrust.setExchangeType(((RepurchaseBuchangView) entrustView)
                        .initLayout().getExchangeType());
                stockEntrust.setStockAccount(((RepurchaseBuchangView) entrustView)
                        .initLayout().getStockAccount());
                stockEntrust.setStockCode(currentQuery
                        .getInfoByParam("stock_code"));
                stockEntrust.setFunderNo(((RepurchaseBuchangView) entrustView)
                        .initLayout().getFunderNo());
                // Share mode sends a zero balance, and the share count goes in as the entrust
                // amount.
                stockEntrust.setEntrustBalance("0");
                stockEntrust.setEntrustAmount(rate);
                stockEntrust.setEntrustDate(((RepurchaseBuchangView) entrustView)
                        .initLayout().getEntrustDate());
                stockEntrust.setDateBack(((RepurchaseBuchangView) entrustView)
                        .initLayout().getDateBack());
                stockEntrust.setSrpKind(((RepurchaseBuchangView) entrustView)
                        .initLayout().getSrpKind());
                stockEntrust.setPapercontId(((RepurchaseBuchangView) entrustView)
                        .initLayout().getPapercontId());
                stockEntrust.setSrpKindCode("");
                stockEntrust.setFundUsage(((RepurchaseBuchangView) entrustView)
                        .initLayout().getFundUsage());
                // 合同编号
                stockEntrust.setJoinContractId(((RepurchaseBuchangView) entrustView)
                        .initLayout().getContractId());

                // Each request's event id keys the stock name, and pendingCount counts the
                // outstanding replies that onNetworkEvent decrements.
                int eventId = TradeRequests.sendPacketNoPage(stockEntrust,
                        handler);
                this.entrustNames.put(eventId, currentQuery
                        .getInfoByParam("stock_name"));
                pendingCount++;
            }
        } else {
            // 委托类型为金额补仓
            showProgress();
            // Amount mode sends one request whose balance is the view's amount as text; its reply
            // arrives as function 28538.
            RepurchaseReturnEntrust entrust = new RepurchaseReturnEntrust();
            entrust.setExchangeType(((RepurchaseBuchangView) entrustView)
                    .initLayout().getExchangeType());
            entrust.setStockCode(((RepurchaseBuchangView) entrustView)
                    .initLayout().getStockCode());
            // 补仓金额
            entrust.setEntrustBalance(String
                    .valueOf(((RepurchaseBuchangView) entrustView).getAmount()));
            entrust.setSrpKind(((RepurchaseBuchangView) entrustView)
                    .initLayout().getSrpKind());
            entrust.setSrpApplyType(((RepurchaseBuchangView) entrustView)
                    .initLayout().getSrpApplyType());
            // 合约编号
            entrust.setContractId(((RepurchaseBuchangView) entrustView)
                    .initLayout().getContractId());
            TradeRequests.sendPacketNoPage(entrust, handler);
        }
    }

    @Override
    protected String getConfirmMsg() {
        // Builds the confirmation text line by line and ends it with the confirm question; under
        // the same guard as submit it returns an empty string.
        String confirmMsg = "";
        if (null == this.selectedAmounts || entrustView.getAmount() <= 0) {
            return confirmMsg;
        }
        if (((RepurchaseBuchangView) entrustView).typeSpinner
                .getSelectedItemPosition() == 0) {
            // Share mode lists the agreement, code, name and total formatted to two decimals
            // (1234.5 becomes 1234.50), then one line per row with a positive share count.
            DecimalFormat currentDecimalFormat = new DecimalFormat("0.00");
            confirmMsg += "协议编号:"
                    + ((RepurchaseBuchangView) entrustView).getAgreement()
                    + "\n";
            confirmMsg += "股票代码:"
                    + ((RepurchaseBuchangView) entrustView).getCode() + "\n";
            confirmMsg += "股票名称:"
                    + ((RepurchaseBuchangView) entrustView).getName() + "\n";
            confirmMsg += "市值合计:"
                    + currentDecimalFormat.format(entrustView.getAmount())
                    + "\n";
            Iterator<Map.Entry<Integer, String>> iter = this.selectedAmounts
                    .entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<Integer, String> entry = iter
                        .next();
                int index = entry.getKey().intValue();
                String rate = entry.getValue();
                currentQuery.setIndex(index);
                if (!StringUtils.isEmpty(rate) && Double.parseDouble(rate) > 0) {
                    confirmMsg += currentQuery.getInfoByParam("stock_name")
                            + "   " + "补仓股数:" + rate + "\n";
                }
            }
        } else {
            // Amount mode prints the raw amount without formatting.
            confirmMsg += "补仓金额:" + entrustView.getAmount() + "\n";
        }
        confirmMsg += "确认委托？";
        return confirmMsg;
    }

    @Override
    public TablePacket queryListPacket() {
        // This page builds no list query.
        return null;
    }

    @Override
    protected boolean onErrorEvent(INetworkEvent event) {
        // Any error dismisses progress and shows the event's error text as a toast.
        dismissProgress();
        StringUtils.showToast(this, event.getErrorInfo());
        return true;
    }

    @Override
    protected void onNetworkEvent(INetworkEvent networkEvent) {
        switch (networkEvent.getFunctionId()) {
            // 回购股票补仓结果
            case 7789: {
                // Each share-mode reply decrements the counter and appends that stock's name,
                // looked up by event id; once none remain, the collected message is shown and the
                // contract reloaded.
                pendingCount--;
                errorMessage += this.entrustNames.get(networkEvent
                        .getEventId())
                        + ":委托成功\n";
                if (pendingCount <= 0) {
                    dismissProgress();
                    StringUtils.showToast(this, errorMessage);
                    entrustNames = null;
                    // 刷新补仓页面
                    ((RepurchaseBuchangView) entrustView)
                            .loadContract(contractId);
                }
                // The selection is replaced and the view re-initialised on every such reply, not
                // only the last one.
                selectedAmounts = new HashMap<Integer, String>();
                getMainView().onViewInit();
                break;
            }
            // 回购标补仓结果
            case 28538: {
                // The amount-mode reply gets a fixed success message and the same reset, without
                // reloading the contract.
                StringUtils.showToast(this, "委托成功");
                selectedAmounts = new HashMap<Integer, String>();
                getMainView().onViewInit();
                break;
            }
            default:
                super.onNetworkEvent(networkEvent);
                break;
        }

    }

    @Override
    public CharSequence getTitleText() {

        return "补仓 ";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    final Intent data) {
        // Handles only request code 300 with result code 0: fee and commission are cleared and the
        // amount is taken from the "total" extra.
        if (300 == requestCode
                && 0 == resultCode) {
            this.entrustView.setFee("");
            this.entrustView.setCommission("");
            if (data != null) {
                this.entrustView.setAmount(data.getStringExtra("total"));
            }

            // With no data or a total of zero or less, the amount is cleared and no checks are
            // sent.
            if ((null == data)
                    || (entrustView.getAmount() <= 0)) {
                this.entrustView.setAmount("");
                return;
            }
            // The check counter and both fee sums restart at zero; one RepurchasedaimaCheck goes
            // out per row with a positive count, so checkPendingCount ends equal to the number
            // sent.
            checkPendingCount = 0;
            sdcFareSum = 0;
            fareSum = 0;
            Iterator<Map.Entry<Integer, String>> iter = this.selectedAmounts
                    .entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<Integer, String> entry = iter.next();
                int index = entry.getKey().intValue();
                String rate = entry.getValue();
                // 股票数量
                if (StringUtils.isEmpty(rate) || !(Double.parseDouble(rate) > 0)) {
                    continue;
                }
                // Progress is shown only once a row qualifies, so a map with no positive counts
                // sends nothing and shows no progress.
                showProgress();
                currentQuery.setIndex(index);
                RepurchasedaimaCheck entrust = new RepurchasedaimaCheck();
                entrust.setExchangeType(((RepurchaseBuchangView) entrustView)
                        .initLayout().getExchangeType());
                entrust.setStockAccount(((RepurchaseBuchangView) entrustView)
                        .initLayout().getStockAccount());
                entrust.setStockCode(currentQuery
                        .getInfoByParam("stock_code"));
                entrust.setFunderNo(((RepurchaseBuchangView) entrustView)
                        .initLayout().getFunderNo());
                entrust.setEntrustAmount(rate);
                entrust.setEntrustDate(((RepurchaseBuchangView) entrustView)
                        .initLayout().getEntrustDate());
                entrust.setDateBack(((RepurchaseBuchangView) entrustView)
                        .initLayout().getDateBack());
                entrust.setJoinContractId(((RepurchaseBuchangView) entrustView)
                        .initLayout().getContractId());
                entrust.setSrpKind(((RepurchaseBuchangView) entrustView)
                        .initLayout().getSrpKind());
                TradeRequests.sendPacketNoPage(entrust, handler);
                checkPendingCount++;
            }
        }

    }
}
