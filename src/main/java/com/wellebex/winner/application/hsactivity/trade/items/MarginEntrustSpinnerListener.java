/*
 * Handles a trade type selection. It clears the input, then for id 0 disables and empties the
 * contract spinner; for any other id it enables that spinner. Both branches notify the view's
 * callback when one is set.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;
import android.widget.AdapterView;

class MarginEntrustSpinnerListener implements AdapterView.OnItemSelectedListener {
  final TradeMarginEntrustView view;

  MarginEntrustSpinnerListener(TradeMarginEntrustView view) {
    this.view = view;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
    // Runs first for every selection, so earlier entries never carry over to the new type.
    view.clearInput(true);

    if (0 == id) {
      view.contractNoSpinner.setEnabled(false);
      // The adapter may not exist yet, so it is checked before clearing.
      if (null != view.contractNoAdapter) {
        view.contractNoAdapter.clear();
        view.contractNoAdapter.notifyDataSetChanged();
      }

      if (null != view.callback) {
        view.callback.onAction();
      }
    }
    else {
      view.contractNoSpinner.setEnabled(true);

      // Same notification as the id 0 branch; only the spinner state differs.
      if (view.callback != null) {
        view.callback.onAction();
      }
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
