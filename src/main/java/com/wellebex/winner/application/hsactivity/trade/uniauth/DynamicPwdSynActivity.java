/*
 * Screen for synchronising a dynamic password token: it lays out three inputs and a submit button,
 * wires the button to DynamicPwdClickListener, and routes all three inputs through the app's soft
 * keyboard.
 */
package com.wellebex.winner.application.hsactivity.trade.uniauth;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;

/**
 * 同步动态密码
 */
public class DynamicPwdSynActivity extends AbstractActivity {
    /**
     * Package-private so the click listener and handler in this package can read and clear them.
     */
    EditText lingpaiInput;
    EditText dynPwd1Input;
    EditText dynPwd2Input;
    Button submitButton;

    /**
     * Both helpers are built at field initialisation with this activity, so they already exist
     * when initData attaches the listener.
     */
    protected Handler handler = new DynamicPwdSynHandler(this);
    View.OnClickListener clickListener = new DynamicPwdClickListener(this);

    @Override

    public void initData(Bundle bundle) {
        setContentView(R.layout.trade_safety_dyn_synchro);
        lingpaiInput = (EditText) findViewById(R.id.lingpai_et);
        dynPwd1Input = (EditText) findViewById(R.id.dyn_pwd_1_et);
        dynPwd2Input = (EditText) findViewById(R.id.dyn_pwd_2_et);
        submitButton = (Button) findViewById(R.id.ok_button);
        submitButton.setOnClickListener(clickListener);

        secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
        secondSoftKeyBoard.bindEditText(lingpaiInput);
        secondSoftKeyBoard.bindEditText(dynPwd1Input);
        secondSoftKeyBoard.bindEditText(dynPwd2Input);
    }

}
