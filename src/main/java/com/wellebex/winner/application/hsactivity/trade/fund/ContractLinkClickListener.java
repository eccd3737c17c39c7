/*
 * Opens a contract link from a title or read button in the intro dialog. When signType is "1" it
 * downloads the file; otherwise it hands the url to a VIEW intent.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ContractLinkClickListener implements View.OnClickListener {
    final FundContractSignController controller;

    ContractLinkClickListener(final FundContractSignController controller) {
        this.controller = controller;
    }

    public void onClick(final View view) {
        // Tag holds "url;title"
        final String url = view.getTag().toString().split(";")[0];
        final String title = view.getTag().toString().split(";")[1];
        if (url.length() > 0) {
            if (this.controller.signType.equals("1")) {
                this.controller.downloadContract(url, title);
            } else {
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                this.controller.activity.startActivity(intent);
            }
        }
    }
}
