/*
 * Handles code lookup results for the gufenhuangou view. With no match it blanks the amount and
 * price texts and drops both stored queries. A stock or ETF match stores that query and loads
 * accounts for its exchange type. It then hands a QuoteItem to the optional listener and starts a
 * GufenhuangouAmountQuerier that fills enableNum.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;
import com.wellebex.winner.model.QuoteItem;

class GufenhuangouStockListener implements QueryResultCallback {
  final TradeETFgufenhuangouView view;

  GufenhuangouStockListener(TradeETFgufenhuangouView view) {
    this.view = view;
  }

  @Override
  public void onNoResult() {
    view.enableNum.setText("");
    view.priceAmount.setText("");
    // The result callbacks each set only their own field, so this reset is the only place both
    // queries are cleared.
    view.altEtfCodeInfoQuery = null;
    view.macsStockQuery = null;
  }

  @Override
  public void onStockResult(MacsStockExQuery stockQuery) {
    // 获取证券对象
    view.macsStockQuery = stockQuery;
    // 加载账户
    view.loadAccounts(view.macsStockQuery.getExchangeType());
    // 更新股票代码
    QuoteItem item = new QuoteItem();
    // A stock match supplies both code and stock type; the ETF path below sets only the code.
    item.setCodeInfo(new CodeInfo(view.macsStockQuery.getStockCode(),
        view.macsStockQuery.getStockType()));
    item.setName(view.macsStockQuery.getStockName());
    // The listener is optional, and the amount query below runs whether or not it is set.
    if (view.listener != null) {
      view.listener.onQuoteReady(item);
    }

    // 刷新可Etf数量
    GufenhuangouAmountQuerier querier = new GufenhuangouAmountQuerier(view);
    // A fresh querier is made for each result; the view must be set before query, because the
    // reply writes to whatever amountView holds then.
    querier.setAmountView(view.enableNum);
    querier.query();
  }

  @Override
  public void onEtfResult(EtfCodeInfoQuery etfQuery) {
    // 获取证券对象
    view.altEtfCodeInfoQuery = etfQuery;
    // 加载账户
    view.loadAccounts(view.altEtfCodeInfoQuery.getExchangeType());
    // 更新股票代码
    QuoteItem item = new QuoteItem();
    // The CodeInfo starts empty and receives only the code, so no stock type is carried for ETF
    // matches.
    CodeInfo codeinfo = new CodeInfo();
    codeinfo.setCode(view.altEtfCodeInfoQuery.getStockCode());
    item.setCodeInfo(codeinfo);
    item.setName(view.altEtfCodeInfoQuery.getStockName());
    if (view.listener != null) {
      view.listener.onQuoteReady(item);
    }

    // 刷新可Etf数量
    GufenhuangouAmountQuerier querier = new GufenhuangouAmountQuerier(view);
    // Same refresh as the stock path, so enableNum reflects the newly chosen ETF.
    querier.setAmountView(view.enableNum);
    querier.query();
  }
}
