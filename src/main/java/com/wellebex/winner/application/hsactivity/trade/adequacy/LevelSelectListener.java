/*
 * Stores the tapped dialog row index as the questionnaire's selectedLevel, which
 * LevelConfirmListener later maps to a level code.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.DialogInterface;

class LevelSelectListener implements DialogInterface.OnClickListener {
  LevelSelectListener(STAdequacyQuestionnaire questionnaire) {
	  this.questionnaire = questionnaire;
  }

  final STAdequacyQuestionnaire questionnaire;
  public void onClick(DialogInterface dialog, int which){
	  questionnaire.selectedLevel = which;
  }
}
