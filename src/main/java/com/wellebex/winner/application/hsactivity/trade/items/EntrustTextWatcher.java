/*
 * Passes text changes to the view's onTextChanged, together with the EditText that this watcher
 * instance is mapped to.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.widget.EditText;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;

/**
 * 输入内容变化时，交给对应的输入框处理
 */
class EntrustTextWatcher implements TextChangeListener {
  final TradeEntrustMainView view;

  EntrustTextWatcher(TradeEntrustMainView view) {
    this.view = view;
  }

  @Override
  public void onValueChanged(CharSequence s) {
    // Returns early while the map is null or empty, so nothing is forwarded before the inputs are
    // registered.
    if (view.editTextMap == null || view.editTextMap.size() == 0) {
      return;
    }

    // The lookup key is this watcher itself, so each input needs its own watcher instance.
    EditText editText = view.editTextMap.get(this);
    view.onTextChanged(editText, s);
  }
}
