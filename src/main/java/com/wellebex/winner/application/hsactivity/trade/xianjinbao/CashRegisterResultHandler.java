/*
 * Handles replies for the register screen after hiding the progress indicator. A 7413 reply
 * becomes quoteQuery and fills a new adapter with one fund code per row, which is attached to
 * productSpinner on the UI thread. A 7475 reply reports the register result and resets the form.
 * Other function ids do nothing beyond hiding the progress.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Message;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundQuoteQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductRegPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

/**
 * Holds the activity so it can write quoteQuery and statusAdapter into it;
 * RegisterSpinnerAdapterUpdater reads them back through this handler.
 */
class CashRegisterResultHandler extends NetworkEventHandler {
    final CashRegisterActivity activity;

    CashRegisterResultHandler(CashRegisterActivity activity) {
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
        if (id == 7413) { // 获取现金宝基金的基金代码
            activity.quoteQuery = new FundQuoteQuery(bytes);

            activity.statusAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item);
            activity.statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            for (int i = 0; i < activity.quoteQuery.getRowCount(); ++i) {

                activity.quoteQuery.setIndex(i);
                String fundCode = activity.quoteQuery.getFundCode();

                activity.statusAdapter.add(fundCode);
            }
            activity.runOnUiThread(new RegisterSpinnerAdapterUpdater(this));

        } else if (id == 7475) {// 发送签约开通协议请求的回调信息
            CashProductRegPacket packet = new CashProductRegPacket(bytes);
            // Only an error number of exactly "0" counts as success; otherwise the server's error
            // info is shown. resetForm(true) runs in both cases.
            if (!"0".equals(packet.getErrorNum())) {
                StringUtils.showMessage(activity, "委托失败," + "错误信息：" + packet.getErrorInfo());
            } else {
                StringUtils.showMessage(activity, "委托成功");
            }

            activity.resetForm(true);

        }

    }
}
