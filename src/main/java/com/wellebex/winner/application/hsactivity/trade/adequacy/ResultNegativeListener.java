/*
 * Handles the negative button of the score dialog by opening the manual risk level dialog of the
 * same questionnaire activity.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.DialogInterface;

class ResultNegativeListener implements DialogInterface.OnClickListener
{
  final QuestionnaireResponseTask task;

  ResultNegativeListener(QuestionnaireResponseTask task)
  {
    this.task = task;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    this.task.handler.questionnaire.showLevelDialog();
  }
}
