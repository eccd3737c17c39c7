/*
 * Shows the cancel result text in a dialog on the activity held by the given CancelEntrustHandler,
 * which posts this runnable to the UI thread. Its close button uses a CloseResultListener built
 * with this runnable.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;

class ShowResultRunnable
  implements Runnable
{
  final CancelEntrustHandler handler;
  final String message;

  ShowResultRunnable(CancelEntrustHandler paramCancelEntrustHandler, String paramString)
  {
    this.handler = paramCancelEntrustHandler;
    this.message = paramString;
  }

  @Override
  public void run()
  {
    new AlertDialog.Builder(this.handler.activity).setIcon(android.R.drawable.ic_menu_agenda).setMessage(this.message).setTitle("撤单结果").setPositiveButton("关闭", new CloseResultListener(this)).show();
  }
}
