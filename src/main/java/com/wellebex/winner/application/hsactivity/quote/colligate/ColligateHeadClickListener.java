/*
 * Routes clicks on the previous and next buttons to the head view's switchToPrevious or
 * switchToNext; clicks from any other id do nothing.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class ColligateHeadClickListener implements View.OnClickListener {
  final ColligateHeadView view;

  ColligateHeadClickListener(ColligateHeadView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.previous_button:
        view.switchToPrevious();
        break;
      case R.id.next_button:
        view.switchToNext();
        break;
    }
  }
}
