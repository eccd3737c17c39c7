/*
 * Watches the stock code typed into BjhgAgencyEntrustView. At exactly six characters it detaches
 * the suggestions and collapses the drop-down; at any other length it restores accountAdapter.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

class StockCodeInputWatcher
  implements TextChangeListener
{
  final BjhgAgencyEntrustView view;

  StockCodeInputWatcher(BjhgAgencyEntrustView view)
  {
    this.view = view;
  }

  @Override
  public void onValueChanged(CharSequence stockCode) {
    if (stockCode.length() == 6) {
      this.view.codeEdit.setAdapter(null);
      this.view.codeEdit.setDropDownHeight(0);
    } else {
      this.view.codeEdit.setAdapter(this.view.accountAdapter);
      // Integer division gives a drop-down a quarter of the screen tall, so a screenHeight of 1920
      // gives 480.
      this.view.codeEdit.setDropDownHeight(SplashActivity.screenHeight / 4);
    }
  }
}
