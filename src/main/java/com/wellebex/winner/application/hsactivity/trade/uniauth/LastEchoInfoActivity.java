/*
 * Shows the current trade session's last-login details. It loads the safety_info layout and reads
 * five values from the session: the reserved message, last login date, last IP, last MAC address
 * and last login region. Each value goes into its own text view.
 */
package com.wellebex.winner.application.hsactivity.trade.uniauth;

import android.os.Bundle;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.model.UserSession;

/**
 * 上次登录信息
 */
public class LastEchoInfoActivity extends AbstractActivity {
    TextView addrText, reservedInfoText, lastLoginTimeText, networkAddrText, macAddrText;

    @Override
    public void initData(Bundle bundle) {
        setContentView(R.layout.safety_info);
        reservedInfoText = (TextView) findViewById(R.id.reserved_info);
        lastLoginTimeText = (TextView) findViewById(R.id.last_login_time);
        networkAddrText = (TextView) findViewById(R.id.network_addr);
        macAddrText = (TextView) findViewById(R.id.mac_addr);
        addrText = (TextView) findViewById(R.id.addr);
        // The values are read once from the current session when the screen is set up and are not
        // refreshed while it stays open.
        UserSession as = WinnerApplication.getInstance().getTradeManager().getCurrentSession();
        String reservedInfo = as.getUserReserveMesg();
        String networkAddr = as.getLastOpIp();
        String macAddr = as.getLastMacAddr();
        String addr = as.getLastLoginRegion();
        String lastLoginTime = as.getLoginDate();
        reservedInfoText.setText(reservedInfo);
        lastLoginTimeText.setText(lastLoginTime);
        networkAddrText.setText(networkAddr);
        macAddrText.setText(macAddr);
        addrText.setText(addr);
    }
}
