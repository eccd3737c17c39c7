/*
 * Opens a bank finance-product account by reusing the OTCOpen flow with bank-specific requests.
 * queryCodes asks for the product code list, and its reply is handed to setCodesPacket.
 * onSubmitOpen sends the open request with the value it is given, and the serial number from the
 * open reply is passed to showSuccess. The list and entrust-main hooks return null, and the
 * view-action hook does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankAccountOpen;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankCodeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.application.hsactivity.trade.otc.OTCOpen;
import com.wellebex.winner.net.TradeRequests;

public class BankOpen extends OTCOpen {

    public BankOpen(WinnerTradeEntrustPage page) {
        super(page);
    }

    @Override
    protected void onSubmitOpen(String customerTisk) {
        TradeRequests.openFinanceBankAccount(customerTisk, getHandler());
    }

    @Override
    public boolean checkEtcContract() {
        return false;
    }

    @Override
    protected void queryCodes() {
        // A null code and false are passed. The code-list reply comes back through this view's
        // handler and is picked up in handleEvent.
        TradeRequests.createFinanceBankCodeQuery(null, getHandler(), false);
    }

    @Override
    public String getListParam() {
        return null;
    }

    @Override
    public TablePacket onListQuery() {
        return null;
    }

    @Override
    public TradeEntrustMainView onCreateEntrustMain() {
        return null;
    }

    @Override
    public void handleEvent(INetworkEvent event) {
        // The parent handling runs first on every reply; the two bank-specific cases below only
        // add to it.
        super.handleEvent(event);
        if (event.getFunctionId() == FinanceBankCodeQuery.FUNCTION_ID) {// 查询产品代码
            // The parsed code list is stored through setCodesPacket for the inherited OTCOpen
            // logic to use.
            setCodesPacket(new FinanceBankCodeQuery(event.getMessageBody()));
        } else if (event.getFunctionId() == FinanceBankAccountOpen.FUNCTION_ID) {
            FinanceBankAccountOpen packet = new FinanceBankAccountOpen(event.getMessageBody());

            showSuccess(packet.getSerialNo());
        }
    }

    @Override
    public void onEntrustViewAction(TradeAction action) {

    }

}
