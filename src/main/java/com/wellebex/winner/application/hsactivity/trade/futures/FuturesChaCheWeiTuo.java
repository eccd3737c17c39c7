/*
 * Futures order cancellation list: it loads the 1504 entrust query, keeps only orders whose status
 * still allows cancelling, and shows them with a cancel button on each row. The shared fields are
 * query, the result on display, and rowIndex, the row a cancel acts on; a cancel reply removes
 * that row from query and redraws. isSimpleMode doubles as the reload call, used on first load and
 * from onResume when the static needRefresh flag is set.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustCancelPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewBsName;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 期货撤单
 */
public class FuturesChaCheWeiTuo extends TradeListActivity<SixInfoButtonViewBsName> {

    /**
     * Last 1504 result shown in the list; cancel replies edit it in place, so it must be loaded
     * before any cancel reply arrives.
     */
    TradeQuery query;

    private View.OnClickListener operateClickListener;

    /**
     * Row in query that is removed when a cancel reply succeeds.
     */
    int rowIndex;

    /**
     * Static, so any code can ask the next onResume to reload; it is cleared once the reload
     * request is sent.
     */
    public static boolean needRefresh = false;

    private TextView operateView;

    @Override
    public String checkListView() {
        return "撤单";
    }

    /**
     * Sends the 1504 query with dataListener as the reply target and returns true.
     */
    @Override
    protected boolean isSimpleMode() {
        showProgress();
        TradeRequests.queryTrade1504(dataListener);
        return true;
    }

    @Override
    public View.OnClickListener getButtonClickListener() {
        // Created on first request and reused afterwards.
        if (operateClickListener == null) {
            operateClickListener = new FuturesCancelClickListener(this);
        }
        return operateClickListener;
    }

    @Override
    public void initData(Bundle bundle) {
        setContentView(R.layout.trade_withdraw_activity);
        tradeTitle = "2-8-4";
        super.initData(bundle);
        operateView = (TextView) findViewById(R.id.operate);
    }

    @Override
    protected void onMessageReceived(Message message) {
        dismissProgress();
        INetworkEvent __event = (INetworkEvent) message.obj;
        // A non-zero return code shows the server's error text and stops.
        if (__event.getReturnCode() != 0) {
            dismissProgress();
            StringUtils.showMessage(__event.getErrorInfo());
            return;
        }
        int __functionID = __event.getFunctionId();
        byte[] __netData = __event.getMessageBody();
        if (__netData == null) {
            return;
        }
        dismissProgress();
        switch (__functionID) {
            case 1504:
                query = new TradeQuery(__netData);
                if (query == null || query.getAnsDataObj() == null) {
                    break;
                }
                int maxR = query.getRowCount();
                String info;
                // Walks the rows from last to first so that deleting row r does not shift the
                // indices of rows still to visit.
                for (int r = maxR - 1; r >= 0; r--) {
                    query.setIndex(r);
                    //确保所有的委托状态都以文字显示
                    info = query.getInfoByParam("status_name");
                    // Falls back to entrust_status when status_name is empty.
                    if (info == null || info.trim().length() <= 0) {
                        info = query.getInfoByParam("entrust_status");
                    }
                    if (info == null || info.trim().length() <= 0) {
                        // If neither field holds text, a message is stored and the method returns
                        // without showing the list.
                        persistString("委托状态返回错误!");
                        return;
                    }
                    // Only 未报, 已报 and 部成 rows stay and any other status is removed; for rows [已报,
                    // 已成, 部成], row 1 is deleted and two rows are shown.
                    if (!info.equals("未报") && !info.equals("已报") && !info.equals("部成")) {
                        query.deleteRow(r);
                    }
                }
                operateView.setText("操作");
                onQueryResult(query);
                break;
            case FutsEntrustCancelPacket.FUNCTION_ID://撤单返回
                FutsEntrustCancelPacket __cancleResponse = new FutsEntrustCancelPacket(__netData);
                if (__cancleResponse == null || __cancleResponse.getAnsDataObj() == null) {
                    break;
                }
                // Removes the cancelled row from the cached list instead of querying again.
                query.deleteRow(rowIndex);
                onQueryResult(query);
                new AlertDialog.Builder(FuturesChaCheWeiTuo.this)
                        .setIcon(android.R.drawable.ic_menu_agenda)
                        .setMessage("撤单成功！")
                        .setTitle("撤单结果")
                        .setPositiveButton("关闭", new FuturesCancelDoneListener(this))
                        .show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            isSimpleMode();
            needRefresh = false;
        }
    }

    @Override
    public DialogInterface.OnClickListener getOkListener() {
        return new FuturesCancelConfirmListener(this);
    }

}
