/*
 * Confirm handler for AbstractFundActivity that acts on the first click only. If pendingQuery is
 * null, it shows progress, requests fund detail for the code in codeInput with replies sent to
 * detailListener, and sets requestSent; otherwise it calls submitPending.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

class SubmitOnceListener
  implements DialogInterface.OnClickListener
{
  final AbstractFundActivity activity;
  /**
   * Set on the first click and never reset, so each instance handles a single submission and later
   * clicks do nothing.
   */
  private boolean submitted;

  SubmitOnceListener(AbstractFundActivity paramAbstractFundActivity)
  {
    this.activity = paramAbstractFundActivity;
    this.submitted = false;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // only the first click is handled
    if (!this.submitted)
    {
      this.submitted = true;
      if (this.activity.pendingQuery == null)
      {
        this.activity.showProgress();
        TradeRequests.queryFundDetail2(this.activity.codeInput.getText().toString(), this.activity.detailListener);
        this.activity.requestSent = true;
      }
      else
      {
        this.activity.submitPending();
      }
    }
  }
}
