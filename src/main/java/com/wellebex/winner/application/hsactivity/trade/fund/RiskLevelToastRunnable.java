/*
 * Shows a short fixed toast on the questionnaire activity; RiskQuestionHandler posts it after a
 * risk level reply has been saved to the user session.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.widget.Toast;

class RiskLevelToastRunnable implements Runnable{
    final RiskQuestionHandler handler;

    RiskLevelToastRunnable(RiskQuestionHandler riskquestionhandler)
    {
        handler = riskquestionhandler;
    }

    @Override
    public void run()
    {
        Toast.makeText(handler.activity, "\u98CE\u9669\u7B49\u7EA7\u8BBE\u7F6E\u6210\u529F\uFF01", Toast.LENGTH_SHORT).show();
    }
}
