/*
 * Lock screen over a logged-in session: it shows the account and user label from the stored
 * UserSession. A custom soft keyboard is attached to the password box only when none of the PIN,
 * gesture, fingerprint or face options reports disabled. Both buttons share one LockClickListener.
 * Back does nothing here, and the title's home and search buttons are hidden on start.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.model.UserSession;

/**
 * <b>应用锁定</b>
 */
public class LockActivity extends AbstractActivity {

    TextView usernameView;
    EditText passwordEdit;
    TextView clientIdView;
    Button unlockButton;
    Button logoutButton;
    /**
     * Read once when the activity is created, so the screen shows the session stored at that
     * moment.
     */
    UserSession userSession = WinnerApplication.getInstance().getStorage().getUserSession();
    /**
     * One listener instance receives clicks from both the unlock and logout buttons.
     */
    View.OnClickListener clickListener = new LockClickListener(this);

    @Override
    public void initData(Bundle bundle) {
        setContentView(R.layout.lock_activity);
        passwordEdit = (EditText) findViewById(R.id.pwdEt);
        clientIdView = (TextView) findViewById(R.id.client_id);
        clientIdView.setText(userSession.getAccountContent());
        usernameView = (TextView) findViewById(R.id.username);
        // Shows the session token followed by ":" as the user label; a login that set none shows no label.
        if (userSession.getSessionToken() != null)
            usernameView.setText(new StringBuilder(userSession.getSessionToken()).append(":").toString());
        // All four disabled checks must return false; if any returns true, no soft keyboard is
        // bound to the password box.
        if(!WinnerApplication.getInstance().getDbManager().isPinDisabled() && !WinnerApplication.getInstance().getDbManager().isGestureDisabled() && !WinnerApplication.getInstance().getDbManager().isFingerprintDisabled() && !WinnerApplication.getInstance().getDbManager().isFaceDisabled()){
            //初始化软键盘
            secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
            secondSoftKeyBoard.bindEditText(passwordEdit);
        }
        unlockButton = (Button) findViewById(R.id.unlock_btn);
        logoutButton = (Button) findViewById(R.id.logout_btn);
        unlockButton.setOnClickListener(clickListener);
        logoutButton.setOnClickListener(clickListener);
    }

    @Override
    public void onBackPressed() {
        // disable default event;
    }

    @Override
    protected void onStart(){
        // Both title buttons are hidden before super.onStart runs.
        homeButton.setVisibility(View.GONE);
        searchButton.setVisibility(View.GONE);
        super.onStart();

    }
}
