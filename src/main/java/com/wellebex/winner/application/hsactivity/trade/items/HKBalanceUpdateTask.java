/*
 * Fills the asset panel from the view's fund packet for one money type. It moves the packet cursor
 * to the row of that type, labels the total with a currency name and writes the total with an
 * optional unit marker. Five formatted balances from the same row follow.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.text.TextUtils;
import android.view.View;

import com.wellebex.winner.util.AmountFormatter;
import com.wellebex.winner.util.FormattedAmount;

class HKBalanceUpdateTask implements Runnable {
  final TradeHKZiChanView view;
  /**
   * Used as the money type to look up, despite its name.
   */
  final String account;

  HKBalanceUpdateTask(TradeHKZiChanView view, String account) {
    this.view = view;
    this.account = account;
  }

  @Override
  public void run() {
    String mtype = account;
    // A null or empty value is treated as money type "0".
    if (TextUtils.isEmpty(mtype)) {
      mtype = "0";
    }

    // Rewinds first so the scan starts at the first row; the loop stops on the first row whose
    // money type equals mtype.
    view.fundPacket.beforeFirst();
    while (view.fundPacket.nextRow()) {
      if (mtype.equals(view.fundPacket.getMoneyType())) {
        break;
      }
    }

    String currencyName;
    // Example: "1" gives the label 总资产(美元):, and any code other than "0", "1" or "2" falls back to
    // 人民币.
    if (mtype.equals("0")) {
      currencyName = "人民币";
    }
    else if (mtype.equals("1")) {
      currencyName = "美元";
    }
    else if (mtype.equals("2")) {
      currencyName = "港币";
    }
    else {
      currencyName = "人民币";
    }

    view.totalLabel.setText("总资产(" + currencyName + "):");

    FormattedAmount result =
            AmountFormatter.formatAmountWithUnit(view.fundPacket.getAssetBalance());
    view.totalAmount.setText(result.getNumber());
    // The unit marker shows only when the formatter picked the hundred-million unit and is hidden
    // otherwise, so an earlier unit does not linger after switching.
    if (result.getUnit() == FormattedAmount.UNIT_HUNDRED_MILLION) {
      view.unitView.setVisibility(View.VISIBLE);
    }
    else {
      view.unitView.setVisibility(View.GONE);
    }

    // The remaining fields all come from the row the scan stopped on.
    view.balanceAmount.setText(AmountFormatter.formatAmount(
            view.fundPacket.getCurrentBalance()));
    view.availableAmount.setText(AmountFormatter.formatAmount(
            view.fundPacket.getEnableBalance()));
    view.hkAvailableAmount.setText(AmountFormatter.formatAmount(
            view.fundPacket.getEnableBalanceG()));
    view.hkFrozenAmount.setText(AmountFormatter.formatAmount(
            view.fundPacket.getEntrustFrozenBalance()));
    view.canGetAmount.setText(AmountFormatter.formatAmount(
            view.fundPacket.getFetchBalance()));
  }
}
