/*
 * Forwards spinner selections to TradeEntrustMainView.onItemSelected with the adapter view and
 * position. The item view and id are dropped, and clearing the selection does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;
import android.widget.AdapterView;

class EntrustSpinnerListener implements AdapterView.OnItemSelectedListener {
  final TradeEntrustMainView view;

  EntrustSpinnerListener(TradeEntrustMainView view) {
    this.view = view;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // this.view is required because the parameter named view hides the field.
    this.view.onItemSelected(parent, position);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
