/*
 * Runs on the UI thread after a bind or unbind request has failed. It shows a short failure toast
 * for that request type and sets the disable_message_service checkbox to the state chosen for it.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.preference.CheckBoxPreference;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.message.MsgBinding;
import com.wellebex.armo.sdk.common.busi.message.MsgCancelBinding;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;

class MessageBindStatusRunnable implements Runnable {
    /**
     * The callback is kept only to reach its activity, which serves as the toast's context.
     */
    final MessageBindCallback outer;
    final INetworkEvent       event;
    final CheckBoxPreference  preference;

    MessageBindStatusRunnable(MessageBindCallback aOuter
            , INetworkEvent aEvent
            , CheckBoxPreference aPreference) {
        outer = aOuter;
        event = aEvent;
        preference = aPreference;
    }

    public void run() {
        // A failed bind leaves the checkbox checked, while a failed unbind leaves it unchecked.
        if (event.getFunctionId() == MsgBinding.FUNCTION_ID) {
            Toast.makeText(outer.activity,
                    R.string.msg_bind_failed,
                    Toast.LENGTH_SHORT)
                    .show();
            preference.setChecked(true);
        } else if (event.getFunctionId() == MsgCancelBinding.FUNCTION_ID) {
            Toast.makeText(outer.activity,
                    R.string.msg_unbind_failed,
                    Toast.LENGTH_SHORT)
                    .show();
            preference.setChecked(false);
        }
    }
}
