/*
 * Handles code lookup results for the shengou view. No match blanks the price text and the amount
 * input and drops both stored queries. A stock or ETF match stores the query, loads accounts for
 * its exchange type and shows account info. It then reports a QuoteItem to the optional listener.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;
import com.wellebex.winner.model.QuoteItem;

class ShengouStockListener implements QueryResultCallback {
  final TradeETFshengouView view;

  ShengouStockListener(TradeETFshengouView view) {
    this.view = view;
  }

  @Override
  public void onNoResult() {
    view.enablePrice.setText("");
    // Clears the amount input so a value typed for the previous code is not kept.
    view.amountEdit.setText("");
    view.etfCodeInfoQuery = null;
    // Only this reset clears both queries, because each result path sets just one field.
    view.macsStockQuery = null;
  }

  @Override
  public void onStockResult(MacsStockExQuery stockQuery) {
    // 获取证券对象
    view.macsStockQuery = stockQuery;
    // 加载账户
    view.loadAccounts(view.macsStockQuery.getExchangeType());
    // Called after accounts for the new exchange type are loaded.
    view.showAccountInfo();

    // 更新股票名称
    QuoteItem item = new QuoteItem();
    // The stock path sets code and stock type; the ETF path below sets the code alone.
    item.setCodeInfo(new CodeInfo(view.macsStockQuery.getStockCode(),
        view.macsStockQuery.getStockType()));
    item.setName(view.macsStockQuery.getStockName());
    // The listener is optional; storing the query and loading accounts happen regardless.
    if (view.listener != null) {
      view.listener.onQuoteReady(item);
    }
  }

  @Override
  public void onEtfResult(EtfCodeInfoQuery etfQuery) {
    // 获取证券对象
    view.etfCodeInfoQuery = etfQuery;
    // 加载账户
    view.loadAccounts(view.etfCodeInfoQuery.getExchangeType());
    view.showAccountInfo();

    // 更新股票代码
    QuoteItem item = new QuoteItem();
    // Only the code is set on this CodeInfo.
    CodeInfo codeinfo = new CodeInfo();
    codeinfo.setCode(view.etfCodeInfoQuery.getStockCode());
    item.setCodeInfo(codeinfo);
    item.setName(view.etfCodeInfoQuery.getStockName());
    if (view.listener != null) {
      view.listener.onQuoteReady(item);
    }
  }
}
