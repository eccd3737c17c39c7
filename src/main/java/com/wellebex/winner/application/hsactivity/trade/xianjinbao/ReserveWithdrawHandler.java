/*
 * Handles replies for a ReserveWithdrawActivity by function id. A 513 reply fills the list and
 * stores the stock code, and a 7470 reply stores a product code. A 28413 reply loads valid dates
 * into the withdraw dialog's spinner, while 511, 512 and 28412 show the activity's success message
 * and call shouldHideHome. The spinner is the one ShowWithdrawDialogListener last stored on the
 * activity.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Message;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductRegQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashReservedDateQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashReservedQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

/**
 * Handles the responses of the reserved withdraw requests.
 */
class ReserveWithdrawHandler extends NetworkEventHandler {
    final ReserveWithdrawActivity activity;

    ReserveWithdrawHandler(ReserveWithdrawActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Message message) {
        INetworkEvent networkEvent = ((INetworkEvent) message.obj);
        int eventId = networkEvent.getFunctionId();
        int functionId = networkEvent.getEventId();
        activity.dismissProgress();
        byte[] data = networkEvent.getMessageBody();
        // Branches test eventId, which holds getFunctionId; a reply with any other id only
        // dismisses progress.
        if (eventId == 513) {
            CashReservedQuery cashQuery = new CashReservedQuery(data);
            activity.stockCode = cashQuery.getStockCode();
            // The adapter receives the parsed query object itself rather than rows copied out of
            // it.
            ReserveListAdapter adapter = new ReserveListAdapter(activity, cashQuery);
            activity.listView.setAdapter(adapter);
        } else if (eventId == 511) {
            StringUtils.showToast(activity.successMessage);
            activity.shouldHideHome();
        } else if (eventId == 512) {
            StringUtils.showToast(activity.successMessage);
            activity.shouldHideHome();
        } else if (eventId == 7470) {
            CashProductRegQuery regQuery = new CashProductRegQuery(data);
            // When nextRow finds a row, its fund code becomes productCode; otherwise productCode
            // keeps its earlier value.
            if (regQuery.nextRow()) {
                activity.productCode = regQuery.getFundCode();
            }
        } else if (eventId == 28412) {
            StringUtils.showToast(activity.successMessage);
            activity.shouldHideHome();
        } else if (eventId == 28413) {
            CashReservedDateQuery reservedDateQuery = new CashReservedDateQuery(data);
            // The array is sized from getRowCount and filled row by row after beforeFirst, so a
            // reply with three rows gives three spinner entries in reply order.
            String[] datelist = new String[reservedDateQuery.getRowCount()];
            int rowNumber = 0;
            reservedDateQuery.beforeFirst();
            while (reservedDateQuery.nextRow()) {
                datelist[rowNumber++] = reservedDateQuery.getValidDate();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.spinner_item_mktbuy, datelist);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // validDateSpinner is set by ShowWithdrawDialogListener when it inflates the dialog;
            // while it is null, the adapter is built and dropped.
            if (activity.validDateSpinner != null)
                activity.validDateSpinner.setAdapter(adapter);
        }
    }

    @Override
    public void onRequestEnd() {
        activity.dismissProgress();
    }
}
