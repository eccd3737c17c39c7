/*
 * Receives replies to message-service bind and unbind requests. Errors become user feedback by
 * posting a MessageBindStatusRunnable, carrying the disable_message_service checkbox, onto the
 * main thread. A successful bind triggers MessageCenterHelper.bindMobile.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.os.Message;
import android.preference.CheckBoxPreference;

import com.wellebex.armo.sdk.common.busi.message.MsgBinding;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.message.MessageCenterHelper;
import com.wellebex.winner.util.NetworkEventHandler;

class MessageBindCallback extends NetworkEventHandler {
    final UserSetActivity activity;

    MessageBindCallback(UserSetActivity aActivity) {
        activity = aActivity;
    }

    @Override
    public void dispatchError(INetworkEvent event) {
        super.dispatchError(event);
        CheckBoxPreference preference = (CheckBoxPreference) activity
                .findPreference("disable_message_service");
        // runOnUiThread moves the toast and checkbox update onto the main thread, where views must
        // be changed.
        activity.runOnUiThread(new MessageBindStatusRunnable(this, event, preference));
    }

    @Override
    public void onSuccess(Message msg) {
        INetworkEvent event = (INetworkEvent) msg.obj;
        // Only a successful bind has follow-up work; a successful unbind reply, or any other
        // function id, falls through untouched.
        if (event.getFunctionId() == MsgBinding.FUNCTION_ID) {
            MessageCenterHelper.bindMobile();
        }
    }

    @Override
    public void onRequestEnd() {
    }
}
