/*
 * Handles network answers for ContractActivity on a Handler. A message whose obj is not an
 * INetworkEvent is dropped. A non-zero return code dismisses the progress and toasts the error
 * text. Otherwise progress is dismissed and the function id chooses the work: a fields-quote
 * answer updates the stock's previous close, and id 1510 builds a list adapter from a TradeQuery.
 * Other ids are ignored.
 */
package com.wellebex.winner.application.hsactivity.quote.contract;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.countdown.DetailListAdapter;
import com.wellebex.winner.util.DetailViewFactory;
import com.wellebex.winner.util.StringUtils;

class ContractMessageHandler extends Handler {
  final ContractActivity activity;

  ContractMessageHandler(ContractActivity activity) {
    this.activity = activity;
  }

  public void handleMessage(Message msg) {
    if (msg.obj == null || msg.obj instanceof INetworkEvent == false) {
      return;
    }
    INetworkEvent event = (INetworkEvent) msg.obj;
    if (event.getReturnCode() != 0) {
      activity.dismissProgress();
      StringUtils.showToast(event.getErrorInfo());
      return;
    } else {
      activity.dismissProgress();
      switch (event.getFunctionId()) {
        case QuoteFieldsPacket.FUNCTION_ID:
          QuoteFieldsPacket hqp = new QuoteFieldsPacket(event.getMessageBody());
          if (hqp != null && hqp.getAnsDataObj() != null) {
            // The previous close is stored only when the answer binds to this contract's code.
            if (hqp.setAnsCodeInfo(activity.stock.getCodeInfo())) {
              activity.stock.setPreClose(hqp.getPreClosePrice());
            }
          }
          break;
        case 1510:
          TradeQuery packet = new TradeQuery(event.getMessageBody());
          if (packet != null && packet.getAnsDataObj() != null) {
            // The query index is reset to 0 before the factory reads the packet.
            packet.setIndex(0);
            DetailListAdapter adapter = DetailViewFactory.createQuoteQueryView(activity.getApplicationContext(),
                packet);
            activity.contractList.setAdapter(adapter);
          } else {
            // When the query has no answer data, the list keeps its previous adapter and only this
            // message is recorded.
            activity.persistString("查询合约信息失败");
          }
          break;
      }
    }
  }
}
