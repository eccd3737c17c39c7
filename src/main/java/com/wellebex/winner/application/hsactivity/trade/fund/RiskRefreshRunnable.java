/*
 * Calls the questionnaire's renderQuestions on the UI thread after RiskQuestionHandler has loaded
 * the question data.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

class RiskRefreshRunnable  implements Runnable {
    final RiskQuestionHandler handler;

    RiskRefreshRunnable(RiskQuestionHandler riskquestionhandler)
    {
        handler = riskquestionhandler;
    }

    @Override
    public void run()
    {
   	 	handler.activity.renderQuestions();
    }
}
