/*
 * Reacts to a contract being picked. It moves the packet to the chosen row and keeps its serial_no
 * as tradeTypeTag. For the two query types it then reads a needed amount from that row and passes
 * it to the view; the second type also fills the code input.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.util.StringUtils;

class MarginEntrustItemListener implements AdapterView.OnItemSelectedListener {
  final MarginEntrustAdapterTask owner;

  MarginEntrustItemListener(MarginEntrustAdapterTask task) {
    this.owner = task;
  }

  @Override
  public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
    // The item id, not the position, is used as the row index, so adapter ids must line up with
    // packet rows.
    owner.packet.setIndex((int) id);
    // Stored so a later MarginEntrustAdapterTask can reselect this contract after the adapter is
    // rebound.
    owner.view.tradeTypeTag = owner.packet.getInfoByParam("serial_no");

    if (owner.view.queryType == "rz") {
      String amount = owner.packet.getInfoByParam("debit_balance_sell");
      // Falls back to debit_balance when debit_balance_sell is blank.
      if (StringUtils.isBlank(amount)) {
        amount = owner.packet.getInfoByParam("debit_balance");
      }
      // The row is made visible for a non-empty amount but never hidden here; setNeedAmount is
      // called even when the amount is empty.
      if (!StringUtils.isEmpty((CharSequence) amount)) {
        owner.view.needAmountRow.setVisibility(View.VISIBLE);
      }
      owner.view.setNeedAmount(amount);
    }

    if (owner.view.queryType == "rq") {
      String amount = owner.packet.getInfoByParam("ent_debit_amount");
      // Falls back to debit_amount when ent_debit_amount is blank.
      if (StringUtils.isBlank(amount)) {
        amount = owner.packet.getInfoByParam("debit_amount");
      }
      if (!StringUtils.isEmpty((CharSequence) amount)) {
        owner.view.needAmountRow.setVisibility(View.VISIBLE);
      }
      owner.view.setNeedAmount(amount);

      // Also copies the row's stock_code into the code input.
      owner.view.codeEdit.setText(owner.packet.getInfoByParam("stock_code"));
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> arg0) {
  }
}
