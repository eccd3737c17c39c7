/*
 * Click handling for ReservedInfoEditActivity's two buttons. The OK button validates the new
 * reserved message, stores it in the activity's reservedInfo field and sends the change request,
 * with ReservedInfoHandler receiving the reply. The info button opens a dialog whose WebView shows
 * the HTML built by the activity's getCodes.
 */
package com.wellebex.winner.application.hsactivity.trade.uniauth;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

class ReservedInfoClickListener implements View.OnClickListener {
    final ReservedInfoEditActivity activity;

    ReservedInfoClickListener(ReservedInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_button:
                // The session is fetched again only if the activity has none yet;
                // ReservedInfoHandler later writes the saved message into it.
                if (activity.accountInfo == null) {
                    activity.accountInfo = WinnerApplication.getInstance().getTradeManager().getCurrentSession();
                }

                // The field is overwritten before the empty check, so it holds the typed text even
                // when no request is sent.
                activity.reservedInfo = activity.modifyMessageInput.getText().toString();
                if (TextUtils.isEmpty(activity.reservedInfo)) {
                    StringUtils.showMessage(activity, "预留信息不能为空!");
                    break;
                }

                activity.showProgress();
                TradeRequests.sendReservedEcho(activity.reservedInfo, activity.handler);
                break;
            case R.id.info:
                final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.webview_only, null);
                WebView wv = (WebView) layout.findViewById(R.id.container);
                // A null encoding means the HTML is not treated as base64; the charset is given in
                // the MIME type instead.
                wv.loadData(activity.getCodes(), "text/html; charset=utf-8", null);
                dialog.setTitle("提示说明");
                dialog.setView(layout);
                dialog.setPositiveButton("确定", new InfoDialogListener(this)).create().show();
                break;
        }
    }
}
