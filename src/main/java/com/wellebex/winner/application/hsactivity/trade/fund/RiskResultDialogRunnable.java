/*
 * Builds and shows, on the UI thread, a titled alert with the risk result text from
 * RiskQuestionHandler and one confirm button whose listener does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;

class RiskResultDialogRunnable   implements Runnable{
    final RiskQuestionHandler handler;
    final String message;

    RiskResultDialogRunnable(RiskQuestionHandler riskquestionhandler, String s)
    {
        handler = riskquestionhandler;
        message = s;
    }


    @Override
    public void run()
    {
        (new AlertDialog.Builder(handler.activity)).setTitle("风险测评结果").setMessage(message).setPositiveButton("确定", new NoOpClickListener(this)).create().show();
    }

}
