/*
 * Drives the return tab. On start and on resume it queries the money market. When the add screen
 * hands back a total under request 300, it sends one part-return request per positive selected
 * amount and sums principal, interest and penalty into the view. Submitting sends one return
 * entrust per positive amount in the inherited static selectedAmounts map. pendingCount counts the
 * replies still due, and entrustNames maps each request id to its stock name. Selection keys are
 * returnAdapter positions, which toRowIndex maps to rows of currentQuery, so each step moves that
 * shared cursor.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchasePartReturnEntrust;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseReturnEntrust;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.RepurchaseNormalView;
import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.RepurchaseReturnView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RepurchaseReturnEntrustPage extends RepurchaseNormalEntrustPage {
    /**
     * Running sums for the part-return replies. They are reset before each batch and shown once
     * checkPendingCount reaches zero. Each += adds a parsed double and casts the sum back to
     * float.
     */
    private float totalBalance;
    private float totalInterest;
    private float totalPenalty;

    /**
     * This page supplies no list packet.
     */
    @Override
    public TablePacket queryListPacket() {
        return null;
    }

    /**
     * Empty, so none of the parent's page-handler setup runs for this page.
     */
    @Override
    protected void initPageHandler() {
    }

    /**
     * Places RepurchaseReturnView in the entrust_main layout and attaches the return click
     * listener. The rest of this class casts entrustView back to RepurchaseReturnView, so it must
     * stay that type.
     */
    @Override
    protected TradeEntrustMainView createMainView() {
        rootLayout = (LinearLayout) findViewById(R.id.entrust_main);
        entrustView = new RepurchaseReturnView(this);
        entrustView.setOnClickListener(new RepurchaseReturnEntrustClickListener(this));
        return entrustView;
    }

    @Override
    protected void submit() {
        // With no selection or a non-positive amount, only a message is shown and nothing is sent.
        if (selectedAmounts == null || entrustView.getAmount() <= 0) {
            showMessage("请输入金额");
        } else {
            int index = 0;
            // The batch state is reset here. Each reply with function 28538 lowers pendingCount
            // and appends a line to errorMessage.
            pendingCount = 0;
            entrustNames = new HashMap();
            errorMessage = "";
            Set<Map.Entry<Integer, String>> moneys = selectedAmounts.entrySet();
            int iRequestId = -1;
            // Progress is shown once for the whole batch and dismissed when pendingCount reaches
            // zero in onNetworkEvent.
            showProgress();
            for (Map.Entry<Integer, String> money : moneys) {
                index = money.getKey().intValue();
                String bail = money.getValue();
                // Empty and zero amounts are skipped; a non-numeric amount makes parseDouble throw
                // NumberFormatException.
                if (!StringUtils.isEmpty(bail) && Double.parseDouble(bail) > 0.0d) {
                    // Moving the cursor to the mapped row makes the following getInfoByParam calls
                    // read this contract's fields.
                    currentQuery.setIndex(RepurchaseReturnAddActivity.returnAdapter.toRowIndex(index));
                    RepurchaseReturnEntrust entrust = new RepurchaseReturnEntrust();
                    entrust.setExchangeType(currentQuery.getInfoByParam("exchange_type"));
                    entrust.setStockCode(currentQuery.getInfoByParam("stock_code"));
                    entrust.setEntrustBalance(bail);
                    entrust.setSrpKind(currentQuery.getInfoByParam("srp_kind"));
                    entrust.setContractId(currentQuery.getInfoByParam("contract_id"));
                    entrust.setRemark("");
                    entrust.setSrpApplyType("");
                    // The request id links the eventual reply back to this stock name in the
                    // result text.
                    iRequestId = TradeRequests.sendPacketNoPage(entrust, handler);
                    entrustNames.put(iRequestId, currentQuery.getInfoByParam("stock_name"));
                    ++ pendingCount;
                }
            }
        }
    }

    /**
     * Builds the confirmation text: a total line, one line per positive selected amount with its
     * stock name, then a closing question. It returns an empty string when there is no selection
     * or no positive amount. The total is formatted to two decimals, so an amount of 1234.5 shows
     * as 1234.50.
     */
    @Override
    protected String getConfirmMsg() {
        String questionMsg = "";
        if (selectedAmounts == null || entrustView.getAmount() <= 0) {
            questionMsg = "";
        } else {
            int index = 0;
            questionMsg = questionMsg + "还款合计:" + new DecimalFormat("0.00").format(entrustView.getAmount()) + "\n";
            Set<Map.Entry<Integer, String>> moneys = selectedAmounts.entrySet();
            for (Map.Entry<Integer, String> money : moneys) {
                index = money.getKey().intValue();
                String bail = money.getValue();
                // The cursor moves before the amount check, so empty entries still reposition
                // currentQuery.
                currentQuery.setIndex(RepurchaseReturnAddActivity.returnAdapter.toRowIndex(index));
                if (!StringUtils.isEmpty(bail) && Double.parseDouble(bail) > 0.0d) {
                    questionMsg = questionMsg + currentQuery.getInfoByParam("stock_name") + "   归还金额:" + bail + "\n";
                }
            }
            questionMsg = questionMsg + "确认委托？";
        }

        return questionMsg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The parent's setup runs first. The money query follows with progress shown, and the 405
        // branch below dismisses that progress.
        super.initData(savedInstanceState);
        showProgress();
        TradeRequests.queryMoneyMarket(0, handler);
    }

    @Override
    protected void onNetworkEvent(INetworkEvent event) {
        switch (event.getFunctionId()) {
            // The first row's fetch_balance becomes the view's available money.
            case 405:
                dismissProgress();
                TradeQuery mQuery = new TradeQuery(event.getMessageBody());
                mQuery.setIndex(0);
                ((RepurchaseReturnView) entrustView).setEnableMoney(mQuery.getInfoByParam("fetch_balance"));
                break;
            // Each reply appends the stock name stored under its event id. After the last one, the
            // collected text is shown, entrustNames is dropped and the money query runs again. The
            // selection and the main view are reset on every reply, not only the last.
            case 28538:
                pendingCount--;
                errorMessage = errorMessage + entrustNames.get(event.getEventId()) + ":委托成功\n";
                if (pendingCount <= 0) {
                    dismissProgress();
                    StringUtils.showDialog(this, errorMessage);
                    entrustNames = null;
                    TradeRequests.queryMoneyMarket(0, handler);
                }
                selectedAmounts = new HashMap();
                getMainView().onViewInit();
                // Rates are reloaded from initialIndex only when the view is a
                // RepurchaseNormalView.
                if (entrustView instanceof RepurchaseNormalView) {
                    entrustView.loadRates(initialIndex);
                    break;
                }
                break;
            case RepurchasePartReturnEntrust.FUNCTION_ID:
                // sum up principal, interest and penalty of all selected contracts
                checkPendingCount--;
                RepurchasePartReturnEntrust partEntrust = new RepurchasePartReturnEntrust(event.getMessageBody());
                totalBalance += Double.parseDouble(partEntrust.getBalance());
                totalInterest += Double.parseDouble(partEntrust.getInterest());
                totalPenalty += Double.parseDouble(partEntrust.getPenaltyBalance());
                if (checkPendingCount <= 0) {
                    dismissProgress();
                    ((RepurchaseReturnView) entrustView).setPrincipal(String.valueOf(totalBalance));
                    ((RepurchaseReturnView) entrustView).setRate(String.valueOf(totalInterest));
                    ((RepurchaseReturnView) entrustView).setCompensation(String.valueOf(totalPenalty));
                    break;
                }
                break;
            default:
                super.onNetworkEvent(event);
                break;
        }
    }

    @Override
    public CharSequence getTitleText() {
        return "归还";
    }

    /**
     * Acts only on request 300 with resultCode 0, the value of Activity.RESULT_CANCELED. The three
     * summary fields are cleared before the new total is applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (300 == requestCode && resultCode == 0) {
            ((RepurchaseReturnView) entrustView).setPrincipal("");
            ((RepurchaseReturnView) entrustView).setRate("");
            ((RepurchaseReturnView) entrustView).setCompensation("");
            // The total extra becomes the amount. With no data or a non-positive total, the field
            // is cleared and no request is sent.
            if (data != null) {
                entrustView.setAmount(data.getStringExtra("total"));
            }
            if (data == null || entrustView.getAmount() <= 0) {
                entrustView.setAmount("");
                return;
            }
            // The counter and sums are reset so that the totals cover only this selection.
            checkPendingCount = 0;
            totalBalance = 0;
            totalInterest = 0;
            totalPenalty = 0;
            // The map read here is the static one that RepurchaseNormalSelectionListener replaces
            // on each selection; onResume sets it to a new empty map.
            Set<Map.Entry<Integer, String>> moneys = selectedAmounts.entrySet();
            for (Map.Entry<Integer, String> money : moneys) {
                int index = money.getKey().intValue();
                String bail = money.getValue();
                if (!StringUtils.isEmpty(bail) && Double.parseDouble(bail) > 0.0d) {
                    // Progress is shown for each request sent and dismissed once the last reply
                    // brings checkPendingCount to zero.
                    showProgress();
                    currentQuery.setIndex(RepurchaseReturnAddActivity.returnAdapter.toRowIndex(index));
                    RepurchasePartReturnEntrust entrust = new RepurchasePartReturnEntrust();
                    entrust.setOccurBalance(bail);
                    entrust.setInfoByParam("contract_id", currentQuery.getInfoByParam("contract_id"));
                    TradeRequests.sendPacketNoPage(entrust, handler);
                    checkPendingCount++;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // Every resume clears the summary fields, the amount and the shared selection, then
        // queries the money market again.
        super.onResume();
        ((RepurchaseReturnView) entrustView).setPrincipal("");
        ((RepurchaseReturnView) entrustView).setRate("");
        ((RepurchaseReturnView) entrustView).setCompensation("");
        entrustView.setAmount("");
        selectedAmounts = new HashMap();
        showProgress();
        TradeRequests.queryMoneyMarket(0, handler);
    }
}
