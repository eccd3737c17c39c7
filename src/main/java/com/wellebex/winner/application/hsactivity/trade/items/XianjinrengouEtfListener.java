/*
 * Handles ETF lookup for the xianjinrengou view. Reset blanks the amount, price and both rengou
 * limit texts and drops the stored query. A match loads accounts for its exchange type, shows
 * account info and stores the query. It then fills the upper and lower limits from the ETF's cash
 * max and min and passes a code-only QuoteItem to the optional listener.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;
import com.wellebex.winner.model.QuoteItem;

class XianjinrengouEtfListener implements StockQueryCallback {
  final TradeETFxianjinrengouView view;

  XianjinrengouEtfListener(TradeETFxianjinrengouView view) {
    this.view = view;
  }

  @Override
  public void onReset() {
    view.enableNum.setText("");
    view.priceAmount.setText("");
    view.rengouUp.setText("");
    view.rengouDown.setText("");
    view.etfCodeInfoQuery = null;
  }

  @Override
  public void onStockFound(EtfCodeInfoQuery etfQuery) {
    // 获取etf对象
    view.loadAccounts(etfQuery.getExchangeType());
    view.showAccountInfo();
    // Stored after loadAccounts and showAccountInfo, so any read of etfCodeInfoQuery inside those
    // calls still sees the earlier value.
    view.etfCodeInfoQuery = etfQuery;
    // 更新股票代码
    QuoteItem item = new QuoteItem();
    CodeInfo codeinfo = new CodeInfo();

    // 更新股票代码和名称
    codeinfo.setCode(etfQuery.getStockCode());
    item.setCodeInfo(codeinfo);
    item.setName(etfQuery.getStockName());
    // The limits are written whether or not a listener is registered.
    view.rengouUp.setText(etfQuery.getCashMax());
    view.rengouDown.setText(etfQuery.getCashMin());
    // 如果已经注册了Listener，则调用
    if (view.listener != null) {
      view.listener.onQuoteReady(item);
    }
  }
}
