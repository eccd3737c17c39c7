/*
 * Turns a successful code-query response into the stock-code suggestions of BjhgAgencyEntrustView.
 * onSuccess acts only on an INetworkEvent with BjhgCodeQuery's function ID. It gathers the
 * non-empty stock codes from every result row and installs them on the view's code field as a new
 * adapter, which StockCodeInputWatcher later removes and restores.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.os.Message;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCodeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

class AgencyCodeQueryHandler extends NetworkEventHandler
{
  final BjhgAgencyEntrustView view;

  AgencyCodeQueryHandler(BjhgAgencyEntrustView view)
  {
    this.view = view;
  }

  @Override
  public void onRequestEnd()
  {
  }

  @Override
  public void onSuccess(Message message) {
    if ((message.obj != null) && ((message.obj instanceof INetworkEvent))) {
      INetworkEvent event = (INetworkEvent)message.obj;

      switch (event.getFunctionId())
      {
      case BjhgCodeQuery.FUNCTION_ID:
        BjhgCodeQuery query = new BjhgCodeQuery(event.getMessageBody());

        List list = new ArrayList();

        // setIndex moves the query's row cursor, so getStockCode must be read after it; for
        // example, rows "600000", "" and "600010" give a two-item list.
        for (int i = 0; i < query.getRowCount(); i++) {
          query.setIndex(i);
          if (!StringUtils.isEmpty((CharSequence) query.getStockCode()))
            list.add(query.getStockCode());
        }

        // The adapter is also kept on the view so it can be put back after being detached.
        this.view.accountAdapter = new ArrayAdapter(this.view.getContext(), R.layout.trade_login_account_dropdown_item, list);

        this.view.codeEdit.setAdapter(this.view.accountAdapter);
      }
    }
  }
}
