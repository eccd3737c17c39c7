/*
 * Runnable that shows a short bind-failed toast, using the listener's activity as context; it is
 * posted to the UI thread.
 */
package com.wellebex.winner.application.hsactivity.register;

import android.widget.Toast;

import com.wellebex.stockwinner.zyjys.R;

class BindFailedToast implements Runnable{
    final BindEventListener parent;

    BindFailedToast(BindEventListener list){
        this.parent =list;
    }

    @Override
    public void run(){
        Toast.makeText(this.parent.activity, R.string.msg_bind_failed, Toast.LENGTH_SHORT).show();
    }

}
