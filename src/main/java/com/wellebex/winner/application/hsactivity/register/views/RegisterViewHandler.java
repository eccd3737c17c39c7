/*
 * Adapts network events for a register view. Every response first tells the view that the request
 * ended. It then either shows the server's error text as a toast or hands the event on to the
 * view.
 */
package com.wellebex.winner.application.hsactivity.register.views;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class RegisterViewHandler extends NetworkEventHandler {
    final RegisterView onFinish;

    RegisterViewHandler(RegisterView view)
    {
        onFinish = view;
    }

    @Override
    public void onRequestEnd()
    {
        onFinish.notifyRequestEnd();
    }

    @Override
    public void onSuccess(Message message)
    {
        INetworkEvent event = (INetworkEvent)message.obj;
        onFinish.notifyRequestEnd();
        // The error toast is chosen only when the return code is nonzero and the error number is
        // also not "0". In every other case the event goes to the view.
        if ((event.getReturnCode() != 0) && (!event.getErrorNo().equals("0")))
        {
            onFinish.showToast(event.getErrorInfo());
            return;
        }
        onFinish.onNetworkEvent(event);
    }
}
