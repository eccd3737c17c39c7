/*
 * Handles the positive button of the score dialog by keeping the computed level and sending the
 * table query. QuestionnaireResponseTask handles that query's reply: it stores the end date and
 * may close the activity.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.net.TradeRequests;

class ResultPositiveListener implements DialogInterface.OnClickListener
{
  final QuestionnaireResponseTask task;

  ResultPositiveListener(QuestionnaireResponseTask task)
  {
    this.task = task;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    TablePacket packet = new TablePacket(103, 7424);
    TradeRequests.sendPacketNoPage(packet, this.task.handler.questionnaire.responseHandler);
  }
}
