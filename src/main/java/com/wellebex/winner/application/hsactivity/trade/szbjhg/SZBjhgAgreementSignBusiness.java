/*
 * Drives the agreement-sign page: it creates AgreementSignEntrustView, queries the agreement list
 * for the selected stock account, and submits a sign request for the same agreement type and
 * account. View actions come back through onEntrustViewAction, which reloads the list when the
 * account changes, selects the account passed in the intent when the view starts, and asks for
 * confirmation on reset. handleEvent reacts to only one reply, by refreshing the list and clearing
 * the amount.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.app.AlertDialog;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgNewAgreementQuery;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgNewAgreementSign;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class SZBjhgAgreementSignBusiness extends EntrustBusiness implements EntrustBusinessCallback {
    public SZBjhgAgreementSignBusiness(WinnerTradeEntrustPage page) {
        super(page);
        // Sets the labels for both submit buttons, then hides the second one.
        getEntrustPage().setSubmitText((CharSequence) "签署协议");
        getEntrustPage().setSubmitExText((CharSequence) "注销协议");
        getEntrustPage().hideSubmitEx();
    }

    protected void agreementQuery() {
    }

    @Override
    public boolean checkEtcContract() {
        return false;
    }

    @Override
    public String getEntrustConfirmMsg() {
        return "确认签署？";
    }

    @Override
    public String getListParam() {
        return null;
    }

    @Override
    public void handleEvent(INetworkEvent event) {
        // Replies with any other function id are ignored. After a success the list is reloaded and
        // the balance field is cleared; the view maps that field to its new-amount box.
        if (event.getFunctionId() == 28523) {
            StringUtils.showMessage(getContext(), "设置成功");
            getEntrustPage().initListView();
            getEntrustPage().setFieldText(TradeField.balance, "");
            agreementQuery();
        }
    }

    @Override
    public TradeEntrustMainView onCreateEntrustMain() {
        return new AgreementSignEntrustView(getContext());
    }

    @Override
    public void onEntrustViewAction(TradeAction action) {
        // ENTRUST_RESET comes from the view's onViewInit; cancellation only proceeds if the user
        // confirms.
        if (action == TradeAction.ENTRUST_RESET) {
            new AlertDialog.Builder(getContext()).setTitle("注销").setMessage("确认注销？").setPositiveButton(android.R.string.ok, new AgreementSignConfirmListener(this)).setNegativeButton(android.R.string.cancel, null).show();
        } else if (TradeAction.SPINNER_SELECT == action) {
            getEntrustPage().initListView();
            agreementQuery();
        } else if (TradeAction.VIEW_INIT == action) {
            // The account position comes from the intent extra and defaults to 0, which is the
            // first spinner item.
            int position = getEntrustPage().getIntent().getIntExtra("stock_account", 0);
            getEntrustPage().setFieldStyle(TradeField.stockaccount, position);
        }
    }

    @Override
    public TablePacket onListQuery() {
        SZBjhgNewAgreementQuery query = new SZBjhgNewAgreementQuery();
        // Uses the same agreement type and selected account as onSubmit, so the list that is
        // reloaded after a sign shows the same account.
        query.setAgreementType("702");
        query.setStockAccount(getEntrustPage().getSelectedText(TradeField.stockaccount));
        return query;
    }

    @Override
    public void onSubmit() {
        SZBjhgNewAgreementSign sign = new SZBjhgNewAgreementSign();
        // Action "1", the agreement type and exchange "2" are fixed, so only the stock account
        // varies from one request to the next.
        sign.setActionIn("1");
        sign.setAgreementType("702");
        sign.setStockAccount(getEntrustPage().getSelectedText(TradeField.stockaccount));
        sign.setExchangeType("2");
        TradeRequests.sendPacketNoPage(sign, getHandler());
    }
}
