/*
 * Opens an agreement document link. The tapped view's tag must hold the URL string, which is
 * passed as the "key_url" extra when navigating to "1-90" from the application context.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.navigation.Navigator;

/**
 * 现金宝签署协议的文件链接的监听器
 */
class CashRegisterLinkClickListener implements View.OnClickListener {
    final CashRegisterActivity activity;

    CashRegisterLinkClickListener(CashRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = (String) v.getTag();

        Intent busi = new Intent();
        busi.putExtra("key_url", url);
        Navigator.navigateWithIntent(activity.getApplicationContext(), "1-90", busi);

    }
}
