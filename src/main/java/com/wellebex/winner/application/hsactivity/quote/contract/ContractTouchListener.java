/*
 * Forwards every touch on the contract list to the activity's gestureDetector. Returning true
 * marks the event consumed, so the list's own touch handling is skipped for it.
 */
package com.wellebex.winner.application.hsactivity.quote.contract;

import android.view.MotionEvent;
import android.view.View;

class ContractTouchListener implements View.OnTouchListener {
  final ContractActivity activity;

  ContractTouchListener(ContractActivity activity) {
    this.activity = activity;
  }

  public boolean onTouch(View v, MotionEvent event) {
    return activity.gestureDetector.onTouchEvent(event);
  }

}
