/*
 * Dispatches replies for the redeem screen by function id, after hiding the progress indicator. A
 * 7413 reply becomes the activity's quoteQuery and a list of fund codes for the spinner. A 7472
 * reply shows the redeemable amount, and a 7473 reply reports the order result and resets the
 * form. The activity's quoteQuery is shared with CashRedeemFundSelectedListener, which reads it by
 * spinner position.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Message;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundQuoteQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductRedeemPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashRedeemableQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

/**
 * 处理赎回基金代码查询、可赎回份额查询和赎回委托的返回结果
 */
class CashRedeemResultHandler extends NetworkEventHandler {
    final CashRedeemActivity activity;

    CashRedeemResultHandler(CashRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestEnd() {
        activity.dismissProgress();
    }

    @Override
    public void onSuccess(Message msg) {
        activity.dismissProgress();
        INetworkEvent info = (INetworkEvent) msg.obj;

        byte[] bytes = info.getMessageBody();

        int id = info.getFunctionId();
        if (id == 7413) {
            activity.quoteQuery = new FundQuoteQuery(bytes);

            // A fresh adapter is built for each reply, with one fund code per row in row order, so
            // spinner position i matches quoteQuery row i.
            activity.spinnerAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item);
            activity.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            for (int i = 0; i < activity.quoteQuery.getRowCount(); ++i) {

                activity.quoteQuery.setIndex(i);
                String fundCode = activity.quoteQuery.getFundCode();

                activity.spinnerAdapter.add(fundCode);
            }

            // Attaching the adapter is handed to runOnUiThread, which runs it at once if already
            // on the UI thread and posts it otherwise.
            activity.runOnUiThread(new RedeemSpinnerAdapterUpdater(this));

        } else if (id == 7472) {
            CashRedeemableQuery query = new CashRedeemableQuery(bytes);
            activity.enableAmountView.setText(query.getEnableSell());

        } else if (id == 7473) {
            CashProductRedeemPacket packet = new CashProductRedeemPacket(bytes);

            // Any error number other than the string "0", including null, counts as failure. The
            // form is reset either way.
            if (!"0".equals(packet.getErrorNum())) {
                StringUtils.showMessage(activity, "委托失败," + "错误信息：" + packet.getErrorInfo());
            } else {
                StringUtils.showMessage(activity, "委托成功");
            }

            activity.resetForm(true);

        }

    }
}
