package com.wellebex.winner.application.hsactivity.register;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.message.MsgBinding;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.message.MessageCenterHelper;
import com.wellebex.winner.util.NetworkEventHandler;

/**
 * Network callbacks for the message service started by getCodes.
 */
class BindEventListener extends NetworkEventHandler {

    final PhoneNumLoginActivity activity;

    BindEventListener(PhoneNumLoginActivity act) {
        this.activity = act;
    }

    @Override
    public void onRequestEnd() {
        // Runs only when the request failed (error, empty or bad reply); a successful bind goes to
        // onSuccess only.
        activity.runOnUiThread(new BindFailedToast(this));
    }

    @Override
    public void onSuccess(Message msg) {
        // Only function 731001 triggers binding the mobile number.
        if (((INetworkEvent) msg.obj).getFunctionId() == MsgBinding.FUNCTION_ID)
            MessageCenterHelper.bindMobile();
    }

}
