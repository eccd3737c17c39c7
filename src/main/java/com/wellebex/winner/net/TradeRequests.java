/*
 * Builds request packets for the trading, quote and information back ends and hands each one to
 * TradeNetwork, so screens only pass parameters and a Handler that receives the reply. Table
 * packets go through sendTablePacket, which first runs attachAccountInfo to copy the logged-in
 * session's account, session and terminal fields onto the packet and, for paged requests, sets
 * request_num to 1000 when it is missing; sendPacketNoPage is the same path with paging off. Info,
 * Macs and simple quote packets go straight to TradeNetwork.sendBizPacket and get no account
 * fields. Quote requests that need live pushes are wrapped in an INetworkEvent, marked by
 * subscribeQuote, and sent with TradeNetwork.postEvent. Many queries choose their subsystem and
 * function numbers from the current session's account type and from DbManager flags such as
 * isOtherTrade, isCarbonTrade and isOtcTrade, so that state must be in place before the call.
 */
package com.wellebex.winner.net;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.util.MarketCovertUtils;
import com.wellebex.armo.quote.util.MarketTypeUtils;
import com.wellebex.armo.quote.util.MyStockCovertUtils;
import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.info.InfoForexQuery;
import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.common.busi.info.InfoGlobalStockIndexQuery;
import com.wellebex.armo.sdk.common.busi.info.InfoSerialsNoContentPacket;
import com.wellebex.armo.sdk.common.busi.info.InfoServiceNoQuery;
import com.wellebex.armo.sdk.common.busi.info.StocksInfoPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsBranchPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsCodeQuery;
import com.wellebex.armo.sdk.common.busi.macs.MacsDownloadMyStockPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsFileDownPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsInfoF10Packet;
import com.wellebex.armo.sdk.common.busi.macs.MacsInfoIndexF10Packet;
import com.wellebex.armo.sdk.common.busi.macs.MacsMoneyExchangeQuery;
import com.wellebex.armo.sdk.common.busi.macs.MacsNotificationPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsOPRecord;
import com.wellebex.armo.sdk.common.busi.macs.MacsParamUpdatePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsQueryBlockStocksPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsQueryVersionPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsSiteInfoePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsSpecialBlockQuery;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockInfoContentPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockInfoIndexPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockNeighborQuery;
import com.wellebex.armo.sdk.common.busi.macs.MacsUploadMyStockPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginAccountBalanceQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginBackAccountQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginBankTransferPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginBuyableQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginCancelEntrustPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginChangeUserPwdPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginCorssSysSeatInfoPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginCorssSysStocksQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginCustomerInfoQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginDebitSummaryQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginFinReturnPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginLoginPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginNontradeEntrustQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginSecuAssureInfoQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloEntrustCodePacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloSellableQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginStockAccountQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginStockQuery;
import com.wellebex.armo.sdk.common.busi.message.MsgBinding;
import com.wellebex.armo.sdk.common.busi.message.MsgCancelBinding;
import com.wellebex.armo.sdk.common.busi.message.MsgContentQuery;
import com.wellebex.armo.sdk.common.busi.message.MsgListQuery;
import com.wellebex.armo.sdk.common.busi.message.MsgReceipt;
import com.wellebex.armo.sdk.common.busi.quote.QuoteBigKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteCurrDayTickQueryPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteHsFieldsPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLimitTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsBlockPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsStockBlockPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimeExtPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleAHPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendAbstractPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendExtPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteVolumeEyePacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.cultural.CulturalBankQuery;
import com.wellebex.armo.sdk.common.busi.trade.cultural.CulturalGoldTransPacket;
import com.wellebex.armo.sdk.common.busi.trade.cultural.DeliveryApplicationPacket;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCashPurchaseCancelPacket;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCashPurchaseCancelQuery;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCashPurchaseQuery;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfSharePurchaseQuery;
import com.wellebex.armo.sdk.common.busi.trade.etf.ShEtfEntrustQuery;
import com.wellebex.armo.sdk.common.busi.trade.etf.ShEtfInternalCancellationPacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankAccountOpen;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankLotQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankPurchase;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankRedeem;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankSubscription;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankWithdraw;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuAccountOpen;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuBuyable;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuLotQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuPriceConfirm;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuPurchase;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuRedeem;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuSubscription;
import com.wellebex.armo.sdk.common.busi.trade.finance_security.FinanceSecuWithdraw;
import com.wellebex.armo.sdk.common.busi.trade.finance_service.FinanceServiceCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_service.ServicePRCancel;
import com.wellebex.armo.sdk.common.busi.trade.finance_service.ServicePREntrust;
import com.wellebex.armo.sdk.common.busi.trade.finance_service.ServicePRUnsubscribe;
import com.wellebex.armo.sdk.common.busi.trade.finance_trust.TrustAccountSubscribe;
import com.wellebex.armo.sdk.common.busi.trade.finance_trust.TrustCodeInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_trust.TrustReservedPurchase;
import com.wellebex.armo.sdk.common.busi.trade.finance_trust.TrustReservedPurchaseCancel;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundCancelEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundCompanyQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDividendSetPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundOpenAccountPakcet;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundPurchasePacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundQuoteQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundRedemptionPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundRiskQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundSetRiskPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundSubscribePacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsAccountBalanceQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsBankAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsBankFutuTransBillPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsClientFundQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsContractBailQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustCancelPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsModifyClientPasswdPacket;
import com.wellebex.armo.sdk.common.busi.trade.mixed_account.MixAccoBankAccoQuery;
import com.wellebex.armo.sdk.common.busi.trade.mixed_account.MixAccoFundAllotPacket;
import com.wellebex.armo.sdk.common.busi.trade.mixed_account.MixAccoFundInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgPlanInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.option.DerivativesContractAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionAssetsQuery;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionCodeInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionEntrustAmountPacket;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionFundAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionHoldQuery;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionQuoteQuery;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionTranferAmountPacket;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionTranferPacket;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionWithdrawPacket;
import com.wellebex.armo.sdk.common.busi.trade.otc.ExchangeRateQuery;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCCustomerHoldingQuery;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCEtcContractQuery;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCEtcContractSign;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCQYAccountInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherAccountPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherBankQuery;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherChangePasswordPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonDJSellerApplyEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonModifyPwdPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonQueryCanOutPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonQueryFundPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonQueryNeedInPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonQueryTradeInfoPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonTransferInPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonTransferOutPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonYJQueryBuyPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.BankAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.BankCapitalQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.CancelEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductRegPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustStockPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.ModifyPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryBankAccountPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryHolderPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryStockPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryUserInfo;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SellablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockBankAccoBalanceQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockPositionQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.TradeDynSynchronizePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.TradeLoginSmsGeneratePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.TradeReservedEchoPacket;
import com.wellebex.armo.sdk.common.busi.trade.otc.TradeSpecialUserVerifyPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.TradeUserMobileNoQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.TransferPacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketNewQuoteQuery;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.fund.RiskCheckManager;
import com.wellebex.winner.application.hsactivity.trade.hubeicarbon.CarbonPersonalInfoPacket;
import com.wellebex.winner.application.hsactivity.trade.stock.BankCurDayFlowActivity;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every member is a static method and the class declares no fields, so all per-user state it uses
 * is read from WinnerApplication's storage, config, settings and DbManager at the moment of each
 * call.
 */
public class TradeRequests
{
  /**
   * Sent unpaged through sendPacketNoPage, so the current session's account fields are attached
   * but request_num is not defaulted.
   */
  public static void queryCulturalBank(Handler handler)
  {
    sendPacketNoPage(new CulturalBankQuery(), handler);
  }

  public static void queryDerivativesContractAccount(Handler handler)
  {
    sendPacketNoPage(new DerivativesContractAccountQuery(), handler);
  }

  public static void queryOtherAccount(Handler handler)
  {
    sendPacketNoPage(new OtherAccountPacket(), handler);
  }

  public static void queryOptionFundAccount(Handler handler)
  {
    sendPacketNoPage(new OptionFundAccountQuery(), handler);
  }

  public static void queryOptionHold(Handler handler)
  {
    sendPacketNoPage(new OptionHoldQuery(), handler);
  }

  public static void queryOtherBankAccount(Handler handler)
  {
    BankAccountQuery query = new BankAccountQuery();
    // Reuses the stock bank-account query class but moves it to subsystem 118 before sending;
    // attachAccountInfo does not change the subsystem number, so this value is what goes out.
    query.setSubSystemNo(118);
    sendPacketNoPage(query, handler);
  }

  /**
   * Builds one combined quote request for primary: a K-line block that is always present and, only
   * when isSubscribe is true, a field snapshot and a real-time block added after it. start is
   * passed as the K-line begin position and interval as its period, while the day count is fixed
   * at 90. When listener is non-null the same event is also marked for push updates on primary.
   * Returns whatever TradeNetwork.postEvent returns.
   */
  public static int requestComboQuote(int start, CodeInfo primary, List<Byte> fields, short interval, NetworkListener listener, Handler handler, boolean isSubscribe)
  {
    QuoteComboPacket combo = new QuoteComboPacket();
    QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket();
    fieldsPacket.addCodeInfo(primary);
    // Unboxes the caller's field tags into a byte array in list order; each element must be
    // non-null, because byteValue on a null Byte throws NullPointerException.
    byte[] fieldBytes = new byte[fields.size()];
    for (int i = 0; i < fieldBytes.length; i++)
      fieldBytes[i] = fields.get(i).byteValue();
    fieldsPacket.addFields(fieldBytes);
    // Tags 1, 2 and 77 are appended after the caller's tags on every call, whatever the caller
    // passed.
    fieldsPacket.addField((byte)1);
    fieldsPacket.addField((byte)2);
    fieldsPacket.addField((byte)77);
    QuoteRealTimePacket realTime = new QuoteRealTimePacket();
    realTime.setReqCodeInfo(primary);
    QuoteKlinePacket kline;
    // Index code types get the QuoteBigKlinePacket subclass; every other code type uses the plain
    // K-line packet, and both are configured the same way below.
    if (StringUtils.isIndexType(primary.getCodeType()))
    {
      kline = new QuoteBigKlinePacket();
    }
    else
    {
      kline = new QuoteKlinePacket();
    }
    kline.setReqBeginPosition(start);
    kline.setReqCodeInfo(primary);
    kline.setReqDay((short)90);
    kline.setReqPeriod(interval);
    combo.addReqPacket(kline);
    // Without a subscription only the K-line block is in the combo, so the reply carries no field
    // snapshot and no real-time block.
    if (isSubscribe)
    {
      combo.addReqPacket(fieldsPacket);
      combo.addReqPacket(realTime);
    }
    INetworkEvent event = EventFactory.getEvent();
    event.setBizPacket(combo);
    // subscribeQuote changes this same event, so it has to run before postEvent; codeInfoToStr
    // turns primary into the code string the subscription carries.
    if (listener != null)
      subscribeQuote(event, MarketCovertUtils.codeInfoToStr(primary), listener);
    return TradeNetwork.postEvent(event, handler);
  }

  /**
   * Requests a sorted window for one stock inside marketType: begin and count choose the window,
   * order and sequenceId are passed through unchanged, and fieldTags replaces the field list only
   * when non-null. The packet is posted as an event with no subscription.
   */
  public static int requestMacsSortByCode(int marketType, short begin, short count, int sequenceId, byte order, byte[] fieldTags, CodeInfo codeInfo, Handler handler)
  {
    QuoteMacsSortPacket packet = new QuoteMacsSortPacket();
    packet.setMarketType(marketType);
    packet.setBegin(begin);
    packet.setCount(count);
    packet.setSequenceId(sequenceId);
    packet.setOrder(order);
    packet.addRequestStock(codeInfo);
    if (fieldTags != null)
      packet.setFieldTagList(fieldTags);
    INetworkEvent event = EventFactory.getEvent();
    event.setBizPacket(packet);
    return TradeNetwork.postEvent(event, handler);
  }

  /**
   * Same sort request as requestMacsSortByCode, but over a caller-supplied list; when stockList is
   * null no list is set and only marketType, begin, count, order and the optional tags describe
   * the request.
   */
  public static int requestMacsSortByList(int marketType, short begin, short count, int sequenceId, byte order, byte[] fieldTags, ArrayList<CodeInfo> stockList, Handler handler)
  {
    QuoteMacsSortPacket packet = new QuoteMacsSortPacket();
    packet.setMarketType(marketType);
    packet.setBegin(begin);
    packet.setCount(count);
    packet.setSequenceId(sequenceId);
    packet.setOrder(order);
    if (fieldTags != null)
      packet.setFieldTagList(fieldTags);
    if (stockList != null)
    {
      packet.setStockList(stockList);
      packet.setCount(count);
    }
    INetworkEvent event = EventFactory.getEvent();
    event.setBizPacket(packet);
    return TradeNetwork.postEvent(event, handler);
  }

  public static int requestGlobalStockIndex(Handler handler, int position, int requestNum)
  {
    // position goes out as its decimal string, so 20 becomes "20"; this is an info packet, so no
    // account fields are attached.
    InfoGlobalStockIndexQuery query = new InfoGlobalStockIndexQuery();
    query.setPositionStr(String.valueOf(position));
    query.setRequestNum(requestNum);
    return TradeNetwork.sendBizPacket(query, handler);
  }

  public static int requestForexQuery(Handler handler, int position, int requestNum, String baseCurrency, String baseCurrencyName, String localCurrency, String localCurrencyName)
  {
    InfoForexQuery query = new InfoForexQuery();
    query.setPositionStr(String.valueOf(position));
    query.setRequestNum(requestNum);
    query.setBaseCurrency(baseCurrency);
    query.setBaseCurrencyName(baseCurrencyName);
    query.setLocalCurrency(localCurrency);
    query.setLocalCurrencyName(localCurrencyName);
    return TradeNetwork.sendBizPacket(query, handler);
  }

  public static int requestStockEx(Handler handler, int type, String code)
  {
    MacsStockExQuery query = new MacsStockExQuery();
    query.setCode(code);
    query.setType(type);
    return TradeNetwork.sendBizPacket(query, handler);
  }

  /**
   * The caller's type is ignored when DbManager reports an other-trade or other-futures login, and
   * type 16 is sent instead. The number of matches requested is fixed at 20.
   */
  public static int requestCodeQuery(Handler handler, long type, String code)
  {
    MacsCodeQuery query = new MacsCodeQuery();
    if ((WinnerApplication.getInstance().getDbManager().isOtherTrade()) || (WinnerApplication.getInstance().getDbManager().isOtherFuturesTrade()))
      query.setType(16L);
    else
      query.setType(type);
    query.setCode(code);
    query.setCount(20);
    return TradeNetwork.sendBizPacket(query, handler);
  }

  /**
   * Paged table send for a prepared TradeQuery, so request_num becomes 1000 when the query does
   * not already carry one.
   */
  public static int sendTradeQuery(Handler handler, TradeQuery query)
  {
    return sendTablePacket(query, handler, true);
  }

  /**
   * Fills the account and session fields from the session argument rather than the stored current
   * session, and sends with TradeNetwork.sendPacket directly. attachAccountInfo never runs on this
   * path, so only the values set here and the terminal fields below go out, and the send is
   * unpaged.
   */
  public static int requestHolderWithParams(Handler handler, UserSession session)
  {
    QueryHolderPacket packet = new QueryHolderPacket();
    packet.setInfoByParam("fund_account", session.getFundAccount());
    packet.setInfoByParam("password", session.getPassword());
    packet.setInfoByParam("branch_no", session.getBranchNo());
    packet.setInfoByParam("SessionNo", session.getParams().get("SessionNo"));
    packet.setInfoByParam("client_id", session.getParams().get("client_id"));
    packet.setInfoByParam("op_entrust_way", WinnerApplication.getInstance().getConfigManager().getConfig("entrust_way_secu"));
    // mac_addr is read from the Wi-Fi connection info at send time; client_ver is the same fixed
    // value that attachAccountInfo writes.
    setInfoParam(packet, "mac_addr", ((WifiManager)WinnerApplication.getInstance().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress());
    setInfoParam(packet, "client_ver", "1.1.1.6");
    // terminal_way is added only when the config value is non-empty, so an unset config leaves the
    // key off the packet instead of sending an empty value.
    String terminalWay = WinnerApplication.getInstance().getConfigManager().getConfig("terminal_way");
    if (!TextUtils.isEmpty(terminalWay))
      setInfoParam(packet, "terminal_way", terminalWay);
    return TradeNetwork.sendPacket(packet, handler, false);
  }

  /**
   * Builds the cross-system seat query from the session argument plus the caller's exchange type
   * and stock account, then sends it unpaged directly through TradeNetwork.sendPacket without
   * attachAccountInfo, so only the fields set in this method go out.
   */
  public static int requestCorssSysSeatInfo(Handler handler, UserSession session, String exchangeType, String stockAccount)
  {
    MarginCorssSysSeatInfoPacket packet = new MarginCorssSysSeatInfoPacket();
    packet.setClientId(session.getClientId());
    packet.setStockAccount(stockAccount);
    packet.setInfoByParam("fund_account", session.getFundAccount());
    packet.setInfoByParam("password", session.getPassword());
    packet.setInfoByParam("branch_no", session.getBranchNo());
    packet.setExchangeType(exchangeType);
    packet.setClientId(session.getClientId());
    packet.setSessionNo(session.getParams().get("SessionNo"));
    packet.setInfoByParam("op_entrust_way", WinnerApplication.getInstance().getConfigManager().getConfig("entrust_way_secu"));
    setInfoParam(packet, "mac_addr", ((WifiManager)WinnerApplication.getInstance().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress());
    setInfoParam(packet, "client_ver", "1.1.1.6");
    String terminalWay = WinnerApplication.getInstance().getConfigManager().getConfig("terminal_way");
    if (!TextUtils.isEmpty(terminalWay))
      setInfoParam(packet, "terminal_way", terminalWay);
    return TradeNetwork.sendPacket(packet, handler, false);
  }

  public static int requestMarginStock(Handler handler, String stockCode)
  {
    MarginStockQuery query = new MarginStockQuery();
    // A null stockCode sends the query with no code filter; the send is unpaged, so request_num is
    // not defaulted here.
    if (stockCode != null)
      query.setStockCode(stockCode);
    return sendTablePacket(query, handler, false);
  }

  public static int requestOtcHolding(Handler handler, String stockCode, String stockAccount)
  {
    OTCCustomerHoldingQuery query = new OTCCustomerHoldingQuery();
    // Exchange type is fixed at O1 and the send is paged, so request_num defaults to 1000 when
    // unset.
    query.setExchangeType("O1");
    query.setStockAccount(stockAccount);
    return sendTablePacket(query, handler, true);
  }

  /**
   * Builds the stock query from the session argument and config, then sends with
   * TradeNetwork.sendPacket, bypassing attachAccountInfo; isComplete is handed over as the paged
   * flag. A null session.getParams() only skips UserCode and SessionNo, but session itself must be
   * non-null.
   */
  public static int requestStockQuery(Handler handler, String stockCode, String exchType, UserSession session, boolean isComplete)
  {
    QueryStockPacket packet = new QueryStockPacket();
    if (stockCode != null)
      packet.setStockCode(stockCode);
    packet.setInfoByParam("fund_account", session.getFundAccount());
    packet.setInfoByParam("password", session.getPassword());
    if (session.getParams() != null)
    {
      packet.setInfoByParam("UserCode", session.getParams().get("UserCode"));
      packet.setInfoByParam("SessionNo", session.getParams().get("SessionNo"));
    }
    packet.setInfoByParam("branch_no", session.getBranchNo());
    packet.setInfoByParam("op_branch_no", session.getOpBranchNo());
    packet.setInfoByParam("client_id", session.getClientId());
    packet.setInfoByParam("op_entrust_way", WinnerApplication.getInstance().getConfigManager().getConfig("entrust_way_secu"));
    packet.setInfoByParam("entrust_safety", WinnerApplication.getInstance().getConfigManager().getConfig("trade_secu_safety"));
    // Blank placeholders are written first; mac_addr and client_ver are written again below with
    // real values, and those later writes come after these in the code.
    packet.setInfoByParam("client_ver", "");
    packet.setInfoByParam("internal_ip", "");
    packet.setInfoByParam("cpuid", "");
    packet.setInfoByParam("safety_info", "");
    packet.setInfoByParam("op_station", WinnerApplication.getInstance().getSettingsManager().getPhoneNumber());
    packet.setInfoByParam("mac_addr", "");
    packet.setInfoByParam("disk_serial_id", WinnerApplication.getInstance().getSettingsManager().getDeviceId());
    setInfoParam(packet, "mac_addr", ((WifiManager) WinnerApplication.getInstance().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress());
    setInfoParam(packet, "client_ver", "1.1.1.6");
    String wayStr = WinnerApplication.getInstance().getConfigManager().getConfig("terminal_way");
    if (!TextUtils.isEmpty(wayStr))
    {
      setInfoParam(packet, "terminal_way", wayStr);
    }
    return TradeNetwork.sendPacket(packet, handler, isComplete);
  }

  public static int requestCorssSysStocks(Handler handler, String exchType, String stockAcc, String stockCode, boolean isComplete)
  {
    // Each of exchType, stockAcc and stockCode is added only when non-null; an empty string is
    // still added as an empty value.
    MarginCorssSysStocksQuery packet = new MarginCorssSysStocksQuery();
    if (exchType != null)
      packet.setInfoByParam("exchange_type", exchType);
    if (stockAcc != null)
      packet.setInfoByParam("stock_account", stockAcc);
    if (stockCode != null)
      packet.setInfoByParam("stock_code", stockCode);
    return sendTablePacket(packet, handler, isComplete);
  }

  /**
   * Builds a raw TablePacket for subsystem 103, function 403, moved to subsystem 112 when data is
   * true, with entrust_prop N and entrust_bs 1 fixed. stockCode is skipped only when null, while
   * stockAccount and exchType are skipped when null or empty. The send is unpaged.
   */
  public static int requestStockOrderList(Handler handler, String stockCode, String stockAccount, boolean data, String exchType)
  {
    TablePacket packet = new TablePacket(103, 403);
    if (data)
      packet.setSubSystemNo(112);
    if (stockCode != null)
      packet.setInfoByParam("stock_code", stockCode);
    if (!StringUtils.isEmpty((CharSequence) stockAccount))
      packet.setInfoByParam("stock_account", stockAccount);
    if (!StringUtils.isEmpty((CharSequence) exchType))
      packet.setInfoByParam("exchange_type", exchType);
    packet.setInfoByParam("entrust_prop", "N");
    packet.setInfoByParam("entrust_bs", "1");
    return sendPacketNoPage(packet, handler);
  }

  /**
   * Starts from subsystem 103, function 403 and lets each later check replace the packet, so the
   * last matching branch wins: other or other-futures trade gives 118/1503, carbon trade gives
   * 118/403, and useMargin gives 112/403 over all of them. For example, an other-trade login with
   * useMargin true sends 112/403.
   */
  public static int requestPositionQuery(Handler handler, String stockCode, boolean useMargin)
  {
    TradeQuery packet = new TradeQuery(103, 403);
    if (WinnerApplication.getInstance().getDbManager().isOtherTrade() || WinnerApplication.getInstance().getDbManager().isOtherFuturesTrade())
    {
      packet = new TradeQuery(118, 1503);
    }
    if (WinnerApplication.getInstance().getDbManager().isCarbonTrade())
    {
      packet = new TradeQuery(118, 403);
    }
    if (useMargin)
    {
      packet = new TradeQuery(112, 403);
    }
    if (stockCode != null)
      packet.setInfoByParam("stock_code", stockCode);
    // position_str is always sent empty; the send is paged, so request_num becomes 1000 if nothing
    // set it.
    packet.setInfoByParam("position_str", "");
    return sendTablePacket(packet, handler, true);
  }

  public static int requestSimpleAh(Handler handler, short begin, short count)
  {
    QuoteSimpleAHPacket packet = new QuoteSimpleAHPacket();
    packet.setBegin(begin);
    packet.setCount(count);
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static int requestTrend(CodeInfo codeInfo, Handler handler)
  {
    QuoteTrendAbstractPacket packet;
    // Index code types get a QuoteLeadTrendPacket and all others a QuoteTrendPacket; both carry
    // only codeInfo and go out on the biz path with no subscription.
    if (true == StringUtils.isIndexType(codeInfo.getCodeType()))
    {
      packet = new QuoteLeadTrendPacket();
      packet.setReqCodeInfo(codeInfo);
    }
    else
    {
      packet = new QuoteTrendPacket();
      packet.setReqCodeInfo(codeInfo);
    }
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static int requestVolumeEye(CodeInfo codeInfo, short period, short begin, short count, short month, Handler handler)
  {
    QuoteVolumeEyePacket packet = new QuoteVolumeEyePacket();
    packet.setCodeInfo(codeInfo);
    packet.setPeriod(period);
    packet.setBegin(begin);
    packet.setCount(count);
    packet.setMonth(month);
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  /**
   * Central send path for table packets: account and terminal fields are attached first, then,
   * only when paged is true and request_num is missing or empty, request_num is set to 1000, and
   * paged is handed on to TradeNetwork.sendPacket. A request_num the caller already set, such as
   * 200, is kept. Apart from the few builders that call TradeNetwork.sendPacket themselves, table
   * requests in this class route through here or through sendTablePacketWithKey.
   */
  public static int sendTablePacket(TablePacket packet, Handler handler, boolean paged)
  {
    attachAccountInfo(packet);
    if ((paged) && (packet != null) && (StringUtils.isEmpty((CharSequence) packet.getInfoByParam("request_num"))))
      packet.setInfoByParam("request_num", "1000");
    return TradeNetwork.sendPacket(packet, handler, paged);
  }

  /**
   * Same preparation as sendTablePacket, but the packet goes out through
   * TradeNetwork.sendPacketWithSubFunc together with key; sendQueryWithKey and
   * sendQueryWithOptionalKey route a blank key to sendTablePacket instead of this method.
   */
  public static int sendTablePacketWithKey(TablePacket packet, Handler handler, boolean paged, String key)
  {
    attachAccountInfo(packet);
    if ((paged) && (packet != null) && (StringUtils.isEmpty((CharSequence) packet.getInfoByParam("request_num"))))
      packet.setInfoByParam("request_num", "1000");
    return TradeNetwork.sendPacketWithSubFunc(packet, handler, paged, key);
  }

  /**
   * The margin, futures and securities wrappers from here to sendSecuLogin each forward the
   * caller-built packet through sendPacketNoPage and add no fields of their own.
   */
  public static int sendMarginDebitSummaryQuery(MarginDebitSummaryQuery query, Handler handler)
  {
    return sendPacketNoPage(query, handler);
  }

  public static int sendMarginFinReturn(MarginFinReturnPacket packet, Handler handler)
  {
    return sendPacketNoPage(packet, handler);
  }

  public static int sendMarginLogin(MarginLoginPacket packet, Handler handler)
  {
    return sendPacketNoPage(packet, handler);
  }

  public static int sendMarginSecuAssureInfoQuery(MarginSecuAssureInfoQuery query, Handler handler)
  {
    return sendPacketNoPage(query, handler);
  }

  public static int sendMarginSloEntrustCode(MarginSloEntrustCodePacket packet, Handler handler)
  {
    return sendPacketNoPage(packet, handler);
  }

  public static int sendMarginSloSellableQuery(MarginSloSellableQuery query, Handler handler)
  {
    return sendPacketNoPage(query, handler);
  }

  public static int sendFutsEntrustCancel(FutsEntrustCancelPacket packet, Handler handler)
  {
    return sendPacketNoPage(packet, handler);
  }

  public static int sendFutsEntrustConfirm(FutsEntrustConfirmPacket packet, Handler handler)
  {
    return sendPacketNoPage(packet, handler);
  }

  /**
   * Login packets still pass through attachAccountInfo, which recognises SecuLoginPacket,
   * FutsLoginPacket and MarginLoginPacket and gives them only the terminal fields, not the
   * session's account values.
   */
  public static int sendFutsLogin(FutsLoginPacket packet, Handler handler)
  {
    return sendPacketNoPage(packet, handler);
  }

  public static int sendSecuLogin(SecuLoginPacket packet, Handler handler)
  {
    return sendPacketNoPage(packet, handler);
  }

  public static int requestEtfCodeInfoByCode3(CharSequence code, Handler handler)
  {
    EtfCodeInfoQuery query = new EtfCodeInfoQuery();
    // code is converted with toString, so a null CharSequence throws before anything is sent.
    query.setStockCode3(code.toString());
    return TradeNetwork.sendBizPacket(query, handler);
  }

  public static int requestBlockStocks(String blockName, int start, int count, Handler handler)
  {
    MacsQueryBlockStocksPacket packet = new MacsQueryBlockStocksPacket();
    packet.setBlockName(blockName);
    packet.setStart(start);
    packet.setCount(count);
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static int requestStocksInfo(String codeStr, int position, short requestNum, Handler handler)
  {
    // position is sent as its decimal string and requestNum as the count requested; being an info
    // packet, it gets no account fields.
    StocksInfoPacket packet = new StocksInfoPacket();
    packet.setCodeStr(codeStr);
    packet.setRequestNum(requestNum);
    packet.setPositionStr(String.valueOf(position));
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static int requestStockInfoIndex(String code, int position, short requestNum, Handler handler, String endDate)
  {
    MacsStockInfoIndexPacket packet = new MacsStockInfoIndexPacket();
    packet.setCode(code);
    packet.setRequestNum(requestNum);
    packet.setPositionStr(String.valueOf(position));
    // endDate is optional; a null leaves the packet without an end date.
    if (endDate != null)
      packet.setEndDate(endDate);
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static int requestBranch(String type, Handler handler)
  {
    MacsBranchPacket packet = new MacsBranchPacket();
    // Company id is fixed at 0 and only type comes from the caller.
    packet.setCompanyId(0L);
    packet.setType(type);
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static int recordOperationSimple(String account, String opType)
  {
    // Uses the biz-path branch of recordOperation, which sends with a null handler, so no Handler
    // receives a reply.
    return recordOperation(account, opType, false);
  }

  public static int requestSerialNo(String serviceNo, String position, int requestNum, Handler handler)
  {
    InfoGetSerialNoPacket packet = new InfoGetSerialNoPacket();
    packet.setServiceNo(serviceNo);
    packet.setPositionStr(position);
    packet.setRequestNum(requestNum);
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static int requestF10File(String code, String filepath, long length, long offset, Handler handler)
  {
    MacsInfoF10Packet packet = new MacsInfoF10Packet();
    packet.setCode(code);
    packet.setFilepath(filepath);
    packet.setLength(length);
    packet.setOffset(offset);
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static int requestStockCodeQuery(String stockCode, String exchangeType, NetworkEventHandler eventHandler)
  {
    // Table query 103/7701 for one code and exchange type, sent unpaged; the NetworkEventHandler
    // argument is accepted wherever a Handler is, so it receives the reply.
    TradeQuery query = new TradeQuery(103, 7701);
    query.setInfoByParam("exchange_type", exchangeType);
    query.setInfoByParam("stock_code", stockCode);
    return sendTablePacket(query, eventHandler, false);
  }

  public static int sendFundAllot(String fundAccountOut, String fundAccountIn, String occurBalance, String moneyType, NetworkEventHandler eventHandler)
  {
    MixAccoFundAllotPacket packet = new MixAccoFundAllotPacket();
    packet.setOccurBalance(occurBalance);
    packet.setMoneyType(moneyType);
    packet.setFundAccountOut(fundAccountOut);
    packet.setFundAccountIn(fundAccountIn);
    return sendPacketNoPage(packet, eventHandler);
  }

  public static int sendDynSynchronize(String accountContent, String inputContent, String contentType, String tokenId, String dynPwd1, String dynPwd2, Handler handler)
  {
    TradeDynSynchronizePacket packet = new TradeDynSynchronizePacket();
    packet.setAccountContent(accountContent);
    packet.setTokenId(tokenId);
    packet.setDynPwd1(dynPwd1);
    packet.setDynPwd2(dynPwd2);
    packet.setInputContent(inputContent);
    packet.setContentType(contentType);
    return sendPacketNoPage(packet, handler);
  }

  /**
   * Builds an operation record with action_in 1, client type Aph and the fixed client version,
   * filled from device settings and the current network address. When paged is true the record is
   * sent as a table packet through sendPacketNoPage, which also attaches account fields, using a
   * new Handler; otherwise it goes out on the biz path with a null handler.
   */
  public static int recordOperation(String account, String opType, boolean paged)
  {
    MacsOPRecord record = new MacsOPRecord();
    record.setActionIn(1L);
    String phoneNumber = WinnerApplication.getInstance().getSettingsManager().getPhoneNumber();
    String deviceId = WinnerApplication.getInstance().getSettingsManager().getDeviceId();
    // A blank phone number, or one equal to the device id, is replaced by the eleven-zero
    // placeholder, so on this path the device id is never sent as the mobile number.
    if ((phoneNumber != null) && (phoneNumber.trim().length() > 0))
    {
      if ((deviceId == null) || (!deviceId.equals(phoneNumber)))
        record.setMobileTel(phoneNumber);
      else
        record.setMobileTel("00000000000");
    }
    else
      record.setMobileTel("00000000000");
    // locus carries the Wi-Fi MAC address reported by the connection info.
    record.setLocus(((WifiManager)WinnerApplication.getInstance().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress());
    // Only the first comma-separated entry of the network address is kept, so "hostA,hostB" yields
    // "hostA"; a null or blank address gives an empty station.
    String netAddress = TradeNetwork.getNetAddress();
    if(netAddress != null)
      netAddress = netAddress.split(",")[0];
    if ((netAddress != null) && (netAddress.trim().length() > 0))
      record.setStation(netAddress);
    else
      record.setStation("");
    // A null or whitespace-only account is sent as an empty string rather than null.
    if ((account != null) && (account.trim().length() > 0))
      record.setAccount(account);
    else
      record.setAccount("");
    record.setClientType("Aph");
    record.setClientVersion("1.1.1.6");
    record.setOpType(opType);
    // new Handler() binds to the calling thread's Looper, so this branch must run on a thread that
    // has one; the handler is created here and has no reply handling of its own.
    if (paged)
      return sendPacketNoPage(record, new Handler());
    return TradeNetwork.sendBizPacket(record, null);
  }

  public static int requestUploadMyStock(List<CodeInfo> codes, String customerNo, Handler handler)
  {
    MacsUploadMyStockPacket packet = new MacsUploadMyStockPacket();
    // The code list is joined into one string by MyStockCovertUtils.getMyStockCodeStrs before
    // upload, alongside the customer number.
    packet.setCode(MyStockCovertUtils.getMyStockCodeStrs(codes));
    packet.setCustomerNo(customerNo);
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static void requestSimpleInit(List<Short> marketTypes, Handler handler)
  {
    // Does nothing for a null or empty list; otherwise every market type is copied into the init
    // packet in list order. The method returns nothing, so the caller cannot see TradeNetwork's
    // result.
    if ((marketTypes == null) || (marketTypes.size() == 0))
      return;
    QuoteSimpleInitPacket packet = new QuoteSimpleInitPacket();
    Iterator iterator = marketTypes.iterator();
    while (iterator.hasNext())
    {
      short marketType = ((Short)iterator.next()).shortValue();
      packet.addMarketType(Short.valueOf(marketType));
    }
    TradeNetwork.sendBizPacket(packet, handler);
  }

  /**
   * Builds one combined request with a single field snapshot covering every code in primaries,
   * followed by one trend block per code: a lead trend for index types and a plain trend
   * otherwise. primaries must be non-null; an empty list still sends a combo holding just the
   * field block with no codes.
   */
  public static int requestComboQuoteList(List<CodeInfo> primaries, byte[] fields, NetworkListener listener, Handler handler)
  {
    QuoteComboPacket combo = new QuoteComboPacket();
    QuoteFieldsPacket fieldsAll = new QuoteFieldsPacket();
    for (CodeInfo ci : primaries)
      fieldsAll.addCodeInfo(ci);
    fieldsAll.addFields(fields);
    combo.addReqPacket(fieldsAll);
    for (CodeInfo ci : primaries)
    {
      if (StringUtils.isIndexType(ci.getCodeType()))
      {
        QuoteLeadTrendPacket lead = new QuoteLeadTrendPacket();
        lead.setReqCodeInfo(ci);
        combo.addReqPacket(lead);
      }
      else
      {
        QuoteTrendPacket trend = new QuoteTrendPacket();
        trend.setReqCodeInfo(ci);
        combo.addReqPacket(trend);
      }
    }
    INetworkEvent event = EventFactory.getEvent();
    event.setBizPacket(combo);
    if (listener != null)
    {
      // Subscribes to every code in primaries at once, joined into one string by codeInfosToStr.
      subscribeQuote(event, MarketCovertUtils.codeInfosToStr(primaries.toArray(new CodeInfo[0])), listener);
    }
    return TradeNetwork.postEvent(event, handler);
  }

  public static int requestMacsStockBlock(short begin, short count, int sequenceId, byte order, byte[] fieldTags, CodeInfo codeInfo, Handler handler)
  {
    QuoteMacsStockBlockPacket packet = new QuoteMacsStockBlockPacket();
    // The market type is codeInfo's code type narrowed to short, so codeInfo must be non-null; the
    // stock itself is added after the optional field tags.
    packet.setMarketType((short)codeInfo.getCodeType());
    packet.setBegin(begin);
    packet.setCount(count);
    packet.setSequenceId(sequenceId);
    packet.setOrder(order);
    if (fieldTags != null)
      packet.setFieldTagList(fieldTags);
    packet.addRequestStock(codeInfo);
    INetworkEvent event = EventFactory.getEvent();
    event.setBizPacket(packet);
    return TradeNetwork.postEvent(event, handler);
  }

  /**
   * Sends the product code query immediately and then returns the same packet object, which by
   * then also carries the fields attachAccountInfo added. A null prodCode sends the query with no
   * product filter, and paged decides whether request_num is defaulted.
   */
  public static TablePacket createFinanceSecuQuery(String prodCode, Handler handler, boolean paged)
  {
    FinanceSecuCodeQuery query = new FinanceSecuCodeQuery();
    if (prodCode != null)
      query.setProdCode(prodCode);
    sendTablePacket(query, handler, paged);
    return query;
  }

  /**
   * The subsystem follows the session's account type: value 3 uses 112 and any other value 103,
   * both with function 405, and money_type is the decimal string of moneyType, so 1 becomes "1".
   * The send is paged, and getCurrentSession must be non-null.
   */
  public static void queryMoneyMarket(int moneyType, Handler handler)
  {
    Object query;
    if (WinnerApplication.getInstance().getStorage().getCurrentSession().getAccountType().getValue() == 3)
    {
      query = new TradeQuery(112, 405);
    }
    else
    {
      query = new TradeQuery(103, 405);
    }
    ((TradePacket)query).setInfoByParam("money_type", Integer.toString(moneyType));
    sendTablePacket((TablePacket)query, handler, true);
  }

  public static void queryMoneyType(int moneyType, Handler handler, String key)
  {
    // Always subsystem 112, function 705, and always sent through sendTablePacketWithKey whether
    // or not key is blank.
    TradeQuery query = new TradeQuery(112, 705);
    query.setInfoByParam("money_type", Integer.toString(moneyType));
    sendTablePacketWithKey(query, handler, true, key);
  }

  /**
   * Chooses the status query by account type and trade mode, first match winning: for type 1,
   * other or other-futures trade gives 118/1504, OTC or OTC-query trade gives 103/13005 with
   * query_type 1, carbon trade gives 118/401, otherwise 103/401; type 3 gives 112/401. Every 401
   * variant also carries action_in 1. Any other account type leaves query null, and nothing is
   * sent.
   */
  public static void queryTradeStatus(Handler handler)
  {
    int accountType = WinnerApplication.getInstance().getStorage().getCurrentSession().getAccountType().getValue();
    TradeQuery query = null;
    if (accountType == 1)
    {
      if ((WinnerApplication.getInstance().getDbManager().isOtherTrade()) || (WinnerApplication.getInstance().getDbManager().isOtherFuturesTrade()))
      {
        query = new TradeQuery(118, 1504);
      }
      else if ((WinnerApplication.getInstance().getDbManager().isOtcTrade()) || (WinnerApplication.getInstance().getDbManager().isOtcQueryTrade()))
      {
        query = new TradeQuery(103, 13005);
        query.setInfoByParam("query_type", "1");
      }
      else if (WinnerApplication.getInstance().getDbManager().isCarbonTrade())
      {
        query = new TradeQuery(118, 401);
        query.setInfoByParam("action_in", "1");
      }
      else
      {
        query = new TradeQuery(103, 401);
        query.setInfoByParam("action_in", "1");
      }
    }
    else if (accountType == 3)
    {
      query = new TradeQuery(112, 401);
      query.setInfoByParam("action_in", "1");
    }
    if (query != null)
      sendTablePacket(query, handler, true);
  }

  public static void queryHoldings(Handler handler, int accountType)
  {
    // OTC mode is checked first, then carbon mode, then the accountType argument: 1 sends a holder
    // query, 3 a margin stock-account query, and any other value sends nothing. accountType comes
    // from the caller, not from the session.
    if (WinnerApplication.getInstance().getDbManager().isOtcTrade())
      queryOtcAccount(handler, accountType);
    else if (WinnerApplication.getInstance().getDbManager().isCarbonTrade())
      sendPacketNoPage(new CarbonQueryTradeInfoPacket(), handler);
    else if (accountType == 1)
      sendPacketNoPage(new QueryHolderPacket(), handler);
    else if (accountType == 3)
      sendPacketNoPage(new MarginStockAccountQuery(), handler);
  }

  public static void sendQueryWithKey(Handler handler, TradeQuery query, String key)
  {
    // A key that StringUtils.isBlank rejects falls back to the plain paged send; otherwise the
    // keyed send is used.
    if (!StringUtils.isBlank(key))
      sendTablePacketWithKey(query, handler, true, key);
    else
      sendTablePacket(query, handler, true);
  }

  /**
   * etfcode_type and stock_code are copied from query, which must be non-null, next to the
   * caller's exchange type and entrust number; the send is unpaged.
   */
  public static void sendEtfInternalCancel(Handler handler, String exchangeType, String entrustNo, TradeQuery query)
  {
    ShEtfInternalCancellationPacket packet = new ShEtfInternalCancellationPacket();
    packet.setExchangeType(exchangeType);
    packet.setEntrustNo(entrustNo);
    packet.setEtfcodeType(query.getInfoByParam("etfcode_type"));
    packet.setStockCode(query.getInfoByParam("stock_code"));
    sendPacketNoPage(packet, handler);
  }

  /**
   * Same filters as requestCorssSysStocks, but always unpaged and with no return value.
   */
  public static void sendCorssSysStocksQuery(Handler handler, String exchangeType, String stockAccount, String stockCode)
  {
    MarginCorssSysStocksQuery query = new MarginCorssSysStocksQuery();
    if (exchangeType != null)
      query.setInfoByParam("exchange_type", exchangeType);
    if (stockAccount != null)
      query.setInfoByParam("stock_account", stockAccount);
    if (stockCode != null)
      query.setInfoByParam("stock_code", stockCode);
    sendPacketNoPage(query, handler);
  }

  /**
   * Requests today's entrusts with query_direction 1 and an explicit request_num of 1000, so
   * sendTablePacket's default has nothing to fill. cancelOnly switches action_in and cancel_flag
   * together, both 1 when true and both 0 when false.
   */
  public static void queryTodayEntrust(Handler handler, boolean cancelOnly)
  {
    TradeQuery query = new TradeQuery(103, 7410);
    query.setInfoByParam("query_direction", "1");
    query.setInfoByParam("request_num", "1000");
    if (cancelOnly)
    {
      query.setInfoByParam("action_in", "1");
      query.setInfoByParam("cancel_flag", "1");
    }
    else
    {
      query.setInfoByParam("action_in", "0");
      query.setInfoByParam("cancel_flag", "0");
    }
    sendTablePacket(query, handler, true);
  }

  public static void requestTickQuery(CodeInfo codeInfo, int count, Handler handler, short reqMin, short reqOffset)
  {
    QuoteLimitTickPacket limitTick;
    // reqMin of -1 selects the limit-tick packet with count as given. Any other reqMin sends a
    // current-day tick query with count narrowed to short, so values above 32767 wrap, for example
    // 40000 becomes -25536.
    if (reqMin != -1)
    {
      QuoteCurrDayTickQueryPacket dayTick = new QuoteCurrDayTickQueryPacket();
      dayTick.setReqCount((short)count);
      dayTick.setReqCodeInfo(codeInfo);
      dayTick.setReqOffset(reqOffset);
      dayTick.setReqMin(reqMin);
      TradeNetwork.sendBizPacket(dayTick, handler);
    }
    else
    {
      limitTick = new QuoteLimitTickPacket();
      limitTick.setReqCodeInfo(codeInfo);
      limitTick.setReqCount(count);
      TradeNetwork.sendBizPacket(limitTick, handler);
    }
  }

  public static void requestLimitTick(CodeInfo codeInfo, Handler handler, int count)
  {
    QuoteLimitTickPacket packet = new QuoteLimitTickPacket();
    packet.setReqCodeInfo(codeInfo);
    packet.setReqCount(count);
    TradeNetwork.sendBizPacket(packet, handler);
  }

  /**
   * Issues two separate requests that reply to the same handler: a paged trade query 111/1510 for
   * primary's contract code, then a field snapshot for tags 2 and 77 posted as an event and
   * subscribed when listener is non-null. The trade query is sent before the event is posted.
   */
  public static void requestFieldsQuote(CodeInfo primary, NetworkListener listener, Handler handler)
  {
    QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket();
    fieldsPacket.addCodeInfo(primary);
    fieldsPacket.addField((byte)2);
    fieldsPacket.addField((byte)77);
    TradeQuery query = new TradeQuery(111, 1510);
    query.setInfoByParam("contract_code", primary.getCode());
    sendTablePacket(query, handler, true);
    INetworkEvent event = EventFactory.getEvent();
    event.setBizPacket(fieldsPacket);
    if (listener != null)
    {
      subscribeQuote(event, MarketCovertUtils.codeInfoToStr(primary), listener);
    }
    TradeNetwork.postEvent(event, handler);
  }

  /**
   * Combines a field snapshot (the caller's tags plus 1, 2, 77 and 72), a real-time block and a
   * tick block for one code. tickFlag -1 selects a limit-tick block of count ticks; any other
   * value selects a current-day tick query with tickFlag as the minute value, tickType as the
   * offset and count narrowed to short.
   */
  public static void requestComboWithTick(CodeInfo primary, ArrayList<Byte> fields, int count, NetworkListener listener, Handler handler, short tickFlag, short tickType)
  {
    QuoteComboPacket combo = new QuoteComboPacket();
    QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket();
    fieldsPacket.addCodeInfo(primary);
    byte[] fieldBytes = new byte[fields.size()];
    for (int i = 0; i < fieldBytes.length; i++)
      fieldBytes[i] = fields.get(i).byteValue();
    fieldsPacket.addFields(fieldBytes);
    fieldsPacket.addField((byte)1);
    fieldsPacket.addField((byte)2);
    fieldsPacket.addField((byte)77);
    fieldsPacket.addField((byte)72);
    QuoteRealTimePacket realTime = new QuoteRealTimePacket();
    realTime.setReqCodeInfo(primary);
    combo.addReqPacket(fieldsPacket);
    combo.addReqPacket(realTime);
    QuoteCurrDayTickQueryPacket tick;
    if (tickFlag != -1)
    {
      tick = new QuoteCurrDayTickQueryPacket();
      tick.setReqCount((short)count);
      tick.setReqCodeInfo(primary);
      tick.setReqOffset(tickType);
      tick.setReqMin(tickFlag);
      combo.addReqPacket(tick);
    }
    else
    {
      QuoteLimitTickPacket limit = new QuoteLimitTickPacket();
      limit.setReqCodeInfo(primary);
      limit.setReqCount(count);
      combo.addReqPacket(limit);
    }
    INetworkEvent event = EventFactory.getEvent();
    event.setBizPacket(combo);
    if (listener != null)
    {
      subscribeQuote(event, MarketCovertUtils.codeInfoToStr(primary), listener);
    }
    TradeNetwork.postEvent(event, handler);
  }

  /**
   * Combined field snapshot (the caller's tags plus 1, 2 and 77) and real-time block for one code,
   * with no K-line, trend or tick block, subscribed when listener is non-null.
   */
  public static void requestComboQuoteArrayList(CodeInfo primary, ArrayList<Byte> fields, NetworkListener listener, Handler handler)
  {
    QuoteComboPacket combo = new QuoteComboPacket();
    QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket();
    fieldsPacket.addCodeInfo(primary);
    byte[] fieldBytes = new byte[fields.size()];
    for (int i = 0; i < fieldBytes.length; i++)
      fieldBytes[i] = fields.get(i).byteValue();
    fieldsPacket.addFields(fieldBytes);
    fieldsPacket.addField((byte)1);
    fieldsPacket.addField((byte)2);
    fieldsPacket.addField((byte)77);
    QuoteRealTimePacket realTime = new QuoteRealTimePacket();
    realTime.setReqCodeInfo(primary);
    combo.addReqPacket(fieldsPacket);
    combo.addReqPacket(realTime);
    INetworkEvent event = EventFactory.getEvent();
    event.setBizPacket(combo);
    if (listener != null)
    {
      subscribeQuote(event, MarketCovertUtils.codeInfoToStr(primary), listener);
    }
    TradeNetwork.postEvent(event, handler);
  }

  /**
   * Builds the fullest single-code request: a field snapshot with the caller's tags plus 1, 2, 77
   * and 72, a real-time block and a trend block, plus an extra snapshot of fixed reference codes
   * for one market case. Other-trade and other-futures modes switch the real-time and non-index
   * trend blocks to their Ext variants. The event is subscribed for primary when listener is
   * non-null.
   */
  public static void requestFullQuote(CodeInfo primary, List<Byte> fields, NetworkListener listener, Handler handler)
  {
    QuoteComboPacket combo = new QuoteComboPacket();
    QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket();
    byte[] fieldBytes = new byte[fields.size()];
    for (int i = 0; i < fieldBytes.length; i++)
      fieldBytes[i] = fields.get(i).byteValue();
    fieldsPacket.addFields(fieldBytes);
    fieldsPacket.addCodeInfo(primary);
    fieldsPacket.addField((byte)1);
    fieldsPacket.addField((byte)2);
    fieldsPacket.addField((byte)77);
    fieldsPacket.addField((byte)72);
    // Declared as QuoteRealTimePacket but built as the Ext subclass; it is the block added in the
    // non-other-trade branch below.
    QuoteRealTimePacket realTime = new QuoteRealTimeExtPacket();
    realTime.setReqCodeInfo(primary);
    // The extra reference block is built only when MarketTypeUtils reports market 4096 and
    // sub-market 0 for primary's code type.
    if ((4096 == MarketTypeUtils.MakeMarket(primary.getCodeType())) && (MarketTypeUtils.MakeSubMarket(primary.getCodeType()) == 0))
    {
      QuoteFieldsPacket fieldsPacket2 = new QuoteFieldsPacket();
      // Masking with 0xFF00 keeps the high byte of the code type, so 0x1201 & 0xFF00 = 0x1200 =
      // 4608 picks the first list. A value matching neither 4608 nor 4352 leaves fieldsPacket2
      // with no codes, though it still gets tag 50 and is still added to the combo.
      if ((primary.getCodeType() & 0xFF00) == 4608)
      {
        fieldsPacket2.addCodeInfo(new CodeInfo("2C02", 4608));
        fieldsPacket2.addCodeInfo(new CodeInfo("2C03", 4608));
        fieldsPacket2.addCodeInfo(new CodeInfo("399005", 4608));
        fieldsPacket2.addCodeInfo(new CodeInfo("399006", 4608));
      }
      else if ((primary.getCodeType() & 0xFF00) == 4352)
      {
        fieldsPacket2.addCodeInfo(new CodeInfo("1A0002", 4352));
        fieldsPacket2.addCodeInfo(new CodeInfo("1A0003", 4352));
        fieldsPacket2.addCodeInfo(new CodeInfo("1B0012", 4352));
        fieldsPacket2.addCodeInfo(new CodeInfo("1B0011", 4352));
      }
      fieldsPacket2.addField((byte)50);
      // Tags 53 and 63 are added to the primary snapshot, not to fieldsPacket2, and only in this
      // market case.
      fieldsPacket.addField((byte)53);
      fieldsPacket.addField((byte)63);
      // The reference snapshot is added before the primary snapshot, so it is the first block in
      // the combo.
      combo.addReqPacket(fieldsPacket2);
    }
    combo.addReqPacket(fieldsPacket);
    // Other-trade modes add a separately built Ext real-time packet; all other modes add realTime
    // from above.
    if ((WinnerApplication.getInstance().getDbManager().isOtherTrade()) || (WinnerApplication.getInstance().getDbManager().isOtherFuturesTrade()))
    {
      QuoteRealTimeExtPacket ext = new QuoteRealTimeExtPacket();
      ext.setReqCodeInfo(primary);
      combo.addReqPacket(ext);
    }
    else
    {
      combo.addReqPacket(realTime);
    }
    // Index codes get a lead-trend block in every mode; the Ext trend is used only for non-index
    // codes in other-trade modes.
    if (true == StringUtils.isIndex(primary))
    {
      QuoteLeadTrendPacket lead = new QuoteLeadTrendPacket();
      lead.setReqCodeInfo(primary);
      combo.addReqPacket(lead);
    }
    else
    {
      if ((WinnerApplication.getInstance().getDbManager().isOtherTrade()) || (WinnerApplication.getInstance().getDbManager().isOtherFuturesTrade()))
      {
        QuoteTrendExtPacket ext = new QuoteTrendExtPacket();
        ext.setReqCodeInfo(primary);
        combo.addReqPacket(ext);
      }
      else
      {
        QuoteTrendPacket trend = new QuoteTrendPacket();
        trend.setReqCodeInfo(primary);
        combo.addReqPacket(trend);
      }
    }
    INetworkEvent event = EventFactory.getEvent();
    event.setBizPacket(combo);
    if (listener != null)
    {
      subscribeQuote(event, MarketCovertUtils.codeInfoToStr(primary), listener);
    }
    TradeNetwork.postEvent(event, handler);
  }

  /** Fills in the logged-in account's session and terminal parameters, except on login packets. */
  public static void attachAccountInfo(TablePacket packet)
  {
      // For the three login packet types every session and entrust-way field is skipped; only the
      // terminal fields at the end are written for them.
      if ((!(packet instanceof SecuLoginPacket)) && (!(packet instanceof FutsLoginPacket)) && (!(packet instanceof MarginLoginPacket)))
      {
          // Session fields are copied only when a user is logged in and the session's parameter
          // map is non-null.
          if ((WinnerApplication.getInstance().getStorage().isLoggedIn()) && (WinnerApplication.getInstance().getStorage().getCurrentSession().getParams() != null))
          {
              // fund_account and password already on the packet are kept, and the session fills
              // them only when blank, so a caller that sets fund_account first, as
              // sendAppClientInfo does, keeps its own value. The other keys are overwritten
              // whenever the session holds a non-empty value.
              String fundAccount = packet.getInfoByParam("fund_account");
              if ((fundAccount == null) || (fundAccount.length() == 0))
              {
                  setParamIfPresent(packet, "fund_account", WinnerApplication.getInstance().getStorage().getCurrentSession().getFundAccount());
              }
              if (StringUtils.isBlank(packet.getInfoByParam("password")))
                  setParamIfPresent(packet, "password", WinnerApplication.getInstance().getStorage().getCurrentSession().getPassword());
              setParamIfPresent(packet, "UserCode", WinnerApplication.getInstance().getStorage().getCurrentSession().getParams().get("UserCode"));
              setParamIfPresent(packet, "SessionNo", WinnerApplication.getInstance().getStorage().getCurrentSession().getParams().get("SessionNo"));
              setParamIfPresent(packet, "branch_no", WinnerApplication.getInstance().getStorage().getCurrentSession().getBranchNo());
              setParamIfPresent(packet, "op_branch_no", WinnerApplication.getInstance().getStorage().getCurrentSession().getOpBranchNo());
              setParamIfPresent(packet, "client_id", WinnerApplication.getInstance().getStorage().getCurrentSession().getClientId());
              setParamIfPresent(packet, "UserParam1", WinnerApplication.getInstance().getStorage().getCurrentSession().getParams().get("UserParam1"));
              setParamIfPresent(packet, "UserParam2", WinnerApplication.getInstance().getStorage().getCurrentSession().getParams().get("UserParam2"));
              setParamIfPresent(packet, "UserParam3", WinnerApplication.getInstance().getStorage().getCurrentSession().getParams().get("UserParam3"));

          }
          // The entrust way follows the session's account kind, first match winning: a stock
          // account sets op_entrust_way from entrust_way_secu, a futures account sets the
          // differently named entrust_way from entrust_way_futs, and a margin account sets
          // op_entrust_way from entrust_way_margin. Each branch also copies entrust_safety from
          // the session parameters.
          if ((WinnerApplication.getInstance().getStorage().isLoggedIn()) && (WinnerApplication.getInstance().getStorage().getCurrentSession().isStockAccount()))
          {
              setParamIfPresent(packet, "op_entrust_way", WinnerApplication.getInstance().getConfigManager().getConfig("entrust_way_secu"));
              setParamIfPresent(packet, "entrust_safety", WinnerApplication.getInstance().getStorage().getCurrentSession().getParams().get("entrust_safety"));
          }else if ((WinnerApplication.getInstance().getStorage().isLoggedIn()) && (WinnerApplication.getInstance().getStorage().getCurrentSession().isFuturesAccount())){
              setParamIfPresent(packet, "entrust_way", WinnerApplication.getInstance().getConfigManager().getConfig("entrust_way_futs"));

              setParamIfPresent(packet, "entrust_safety", WinnerApplication.getInstance().getStorage().getCurrentSession().getParams().get("entrust_safety"));
          }
          else
          {
              if ((WinnerApplication.getInstance().getStorage().isLoggedIn()) && (WinnerApplication.getInstance().getStorage().getCurrentSession().isMarginAccount()))
              {
                  setParamIfPresent(packet, "op_entrust_way", WinnerApplication.getInstance().getConfigManager().getConfig("entrust_way_margin"));
                  setParamIfPresent(packet, "entrust_safety", WinnerApplication.getInstance().getStorage().getCurrentSession().getParams().get("entrust_safety"));
              }
          }
      }
      // Terminal fields are written on every packet, login or not, through setInfoParam, which
      // writes unconditionally; internal_ip, cpuid and safety_info are reset to empty and
      // op_station carries the settings phone number.
      WifiManager wifiManager = (WifiManager)WinnerApplication.getInstance().getSystemService(Context.WIFI_SERVICE);
      WifiInfo wifiInfo = wifiManager.getConnectionInfo();
      setInfoParam(packet, "mac_addr", wifiInfo.getMacAddress());
      setInfoParam(packet, "client_ver", "1.1.1.6");
      setInfoParam(packet, "internal_ip", "");
      setInfoParam(packet, "cpuid", "");
      setInfoParam(packet, "safety_info", "");
      setInfoParam(packet, "op_station", WinnerApplication.getInstance().getSettingsManager().getPhoneNumber());
      setInfoParam(packet, "disk_serial_id", WinnerApplication.getInstance().getSettingsManager().getDeviceId());
      // terminal_way is the only terminal field left off when its config value is empty.
      String terminalWay = WinnerApplication.getInstance().getConfigManager().getConfig("terminal_way");
      if (!TextUtils.isEmpty(terminalWay))
          setInfoParam(packet, "terminal_way", terminalWay);
  }

  /**
   * Paged send, identical to sendTablePacket(packet, handler, true).
   */
  public static void sendPacket(TablePacket packet, Handler handler)
  {
    sendTablePacket(packet, handler, true);
  }

  private static void setParamIfPresent(TablePacket packet, String key, String value)
  {
    // Writes only when both key and value are non-empty, so a missing session value never clears a
    // field the packet already carries.
    if ((!StringUtils.isEmpty((CharSequence) value)) && (!StringUtils.isEmpty((CharSequence) key)))
      packet.setInfoByParam(key, value);
  }

  public static void sendMarginBankTransfer(MarginBankTransferPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void queryMarginBuyable(MarginBuyableQuery query, Handler handler)
  {
    sendPacketNoPage(query, handler);
  }

  public static void sendMarginCancelEntrust(MarginCancelEntrustPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void queryMarginNontradeEntrust(MarginNontradeEntrustQuery query, Handler handler)
  {
    // This non-trade entrust query is sent paged, unlike the unpaged margin wrappers around it.
    sendTablePacket(query, handler, true);
  }

  public static void sendQuery(TablePacket query, Handler handler)
  {
    sendTablePacket(query, handler, true);
  }

  public static void sendQueryWithOptionalKey(TradeQuery query, Handler handler, String key)
  {
    // Same routing as sendQueryWithKey with the arguments in a different order.
    if (!StringUtils.isBlank(key))
      sendTablePacketWithKey(query, handler, true, key);
    else
      sendTablePacket(query, handler, true);
  }

  public static void sendFundDividendSet(FundDividendSetPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void sendFundOpenAccount(FundOpenAccountPakcet packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void sendFutsBankFutuTransBill(FutsBankFutuTransBillPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  /**
   * The carbon wrappers from here on each forward the caller-built packet unpaged; fund_account
   * and password left blank by the caller are filled from the session by attachAccountInfo when a
   * user is logged in.
   */
  public static void sendCarbonDJSellerApplyEntrust(CarbonDJSellerApplyEntrustPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void sendCarbonModifyPwd(CarbonModifyPwdPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void queryCarbonCanOut(CarbonQueryCanOutPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void queryCarbonFund(CarbonQueryFundPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void queryCarbonNeedIn(CarbonQueryNeedInPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void sendCarbonTransferIn(CarbonTransferInPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void sendCarbonTransferOut(CarbonTransferOutPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void queryCarbonYJBuy(CarbonYJQueryBuyPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void sendCancelEntrust(CancelEntrustPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void sendEntrustConfirm(EntrustConfirmPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void sendEntrustPrice(EntrustPricePacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void sendTransfer(TransferPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  private static void setInfoParam(TablePacket packet, String key, String value)
  {
    // Passes the value straight to setInfoByParam without any check, so empty strings are written
    // as given, unlike setParamIfPresent.
    packet.setInfoByParam(key, value);
  }

  public static void sendQueryOnly(TradeQuery query, Handler handler)
  {
    sendTablePacket(query, handler, true);
  }

  public static void sendQueryWithSerialOnly(TradeQuery query, Handler handler, String key)
  {
    // Always uses the keyed send; unlike sendQueryWithKey there is no fallback when key is blank.
    sendTablePacketWithKey(query, handler, true, key);
  }

  public static void sendTransferPacket(TransferPacket packet, Handler handler)
  {
    sendPacketNoPage(packet, handler);
  }

  public static void queryRecord9604(NetworkEventHandler eventHandler)
  {
    // The subsystem number comes from StringUtils.getSubSystemNo() at call time, so function 9604
    // is sent to whichever subsystem that helper returns.
    sendTablePacket(new TradeQuery(StringUtils.getSubSystemNo(), 9604), eventHandler, true);
  }

  public static void queryFund7413(String fundCode, Handler handler)
  {
    TradeQuery query = new TradeQuery(103, 7413);
    // fund_code is added only when non-null; the send is unpaged.
    if (fundCode != null)
      query.setInfoByParam("fund_code", fundCode);
    sendPacketNoPage(query, handler);
  }

  public static void queryDateRange7453(String startDate, String endDate, Handler handler)
  {
    // Dates are sent as given under start_date and end_date; the send is paged, so request_num
    // defaults to 1000.
    TradeQuery query = new TradeQuery(103, 7453);
    query.setInfoByParam("start_date", startDate);
    query.setInfoByParam("end_date", endDate);
    sendTablePacket(query, handler, true);
  }

  public static void sendCashProductReg(String fundCode, String fundCompany, String ofcashBalance, Handler handler)
  {
    CashProductRegPacket packet = new CashProductRegPacket();
    packet.setFundCode(fundCode);
    packet.setOfcashBalance(ofcashBalance);
    sendPacketNoPage(packet, handler);
  }

  /**
   * fund_company, fund_code and amount go in as raw parameters next to the typed entrust number;
   * the send is unpaged.
   */
  public static void sendFundCancelEntrust(String fundCompany, String entrustNo, String fundCode, String amount, Handler handler)
  {
    FundCancelEntrustPacket packet = new FundCancelEntrustPacket();
    packet.setEntrustNo(entrustNo);
    packet.setInfoByParam("fund_company", fundCompany);
    packet.setInfoByParam("fund_code", fundCode);
    packet.setInfoByParam("amount", amount);
    sendPacketNoPage(packet, handler);
  }

  /**
   * Builds a sell confirmation: entrust_bs is fixed at 2 and the entrust price at 1, with the
   * caller's code, account, exchange type, property and amount.
   */
  public static void sendSellEntrustConfirm(String stockCode, String exchangeType, String stockAccount, String entrustProp, String entrustAmount, Handler handler)
  {
    EntrustConfirmPacket packet = new EntrustConfirmPacket();
    packet.setStockCode(stockCode);
    packet.setStockAccount(stockAccount);
    packet.setExchangeType(exchangeType);
    packet.setEntrustAmount(entrustAmount);
    packet.setEntrustProp(entrustProp);
    packet.setEntrustBs("2");
    packet.setEntrustPrice("1");
    sendPacketNoPage(packet, handler);
  }

  public static void sendFinanceSecuPriceConfirm(String prodCode, String prodtaNo, String prodProp, String relationName, String relationTel, String secumAccount, String entrustPrice, String entrustAmount, Handler handler)
  {
    FinanceSecuPriceConfirm confirm = new FinanceSecuPriceConfirm();
    confirm.setProdCode(prodCode);
    confirm.setProdProp(prodProp);
    confirm.setProdtaNo(prodtaNo);
    confirm.setEntrustPrice(entrustPrice);
    confirm.setEntrustAmount(entrustAmount);
    confirm.setRelationName(relationName);
    confirm.setRelationTel(relationTel);
    confirm.setSecumAccount(secumAccount);
    sendPacketNoPage(confirm, handler);
  }

  /**
   * dividendFlag is set only when non-null. client_risklevel and fund_risklevel are added only
   * when DbManager reports function 1-21-5-13 enabled, and client_risklevel is read from
   * RiskCheckManager.getCorpValidFlag() at send time.
   */
  public static void sendFundSubscribe(String fundCode, String fundCompany, String balance, String chargeType, String riskFlag, String dividendFlag, String fundRiskLevel, Handler handler)
  {
    FundSubscribePacket packet = new FundSubscribePacket();
    if (dividendFlag != null)
    {
      packet.setDividendFlag(dividendFlag);
    }
    packet.setFundCode(fundCode);
    packet.setFundCompany(fundCompany);
    packet.setBalance(balance);
    packet.setChargeType(chargeType);
    packet.setRiskFlag(riskFlag);
    if (WinnerApplication.getInstance().getDbManager().isFunctionEnabled("1-21-5-13"))
    {
      packet.setInfoByParam("client_risklevel", RiskCheckManager.getCorpValidFlag());
      packet.setInfoByParam("fund_risklevel", fundRiskLevel);
    }
    sendPacketNoPage(packet, handler);
  }

  public static void queryFundTrade7439(boolean paged, Handler handler)
  {
    // paged decides whether request_num is defaulted to 1000 for function 7439.
    sendTablePacket(new TradeQuery(103, 7439), handler, paged);
  }

  public static int requestMsgList(String pushUserId, int start, int numbers, Handler handler)
  {
    // Lists push messages for pushUserId from start, with numbers as the limit and push_gate_id
    // fixed at 1.
    MsgListQuery packet = new MsgListQuery();
    packet.setPushUserId(pushUserId);
    packet.setStart(start);
    packet.setLimit(numbers);
    packet.setInfoByParam("push_gate_id", "1");
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static int requestMsgListUnreceipted(String pushUserId, int start, int numbers, Handler handler)
  {
    MsgListQuery packet = new MsgListQuery();
    packet.setPushUserId(pushUserId);
    // Same request as requestMsgList except that receipt status 0 is also set.
    packet.setPushReceiptStatus("0");
    packet.setStart(start);
    packet.setLimit(numbers);
    packet.setInfoByParam("push_gate_id", "1");
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static int requestStockInfoContent(String serialNo, String group, String filepath, Handler handler)
  {
    MacsStockInfoContentPacket packet = new MacsStockInfoContentPacket();
    // A null or whitespace-only serialNo is left off the packet; group and filepath are always
    // set.
    if (serialNo != null && !serialNo.trim().equals(""))
    {
      packet.setSerialNo(serialNo);
    }
    packet.setGroup(group);
    packet.setFilepath(filepath);
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static int sendSpecialUserVerify(String idNo, String idKind, String mobile, String accountContent, String password, String inputContent, String contentType, Handler handler)
  {
    TradeSpecialUserVerifyPacket packet = new TradeSpecialUserVerifyPacket();
    packet.setIdNo(idNo);
    packet.setIdKind(idKind);
    packet.setMobiletelephone(mobile);
    packet.setAccountContent(accountContent);
    packet.setPassword(password);
    packet.setInputContent(inputContent);
    packet.setContentType(contentType);
    return sendPacketNoPage(packet, handler);
  }

  /**
   * Bank-product counterpart of createFinanceSecuQuery: the query is sent first and the same
   * packet is returned afterwards.
   */
  public static TablePacket createFinanceBankCodeQuery(String prodCode, Handler handler, boolean paged)
  {
    FinanceBankCodeQuery packet = new FinanceBankCodeQuery();
    if (prodCode != null)
      packet.setProdCode(prodCode);
    sendTablePacket(packet, handler, paged);
    return packet;
  }

  public static void queryMoneyType705(int moneyType,Handler handler)
  {
    // Same request as queryMoneyType but without a key, so it goes through sendTablePacket.
    TradeQuery query = new TradeQuery(112, 705);
    query.setInfoByParam("money_type", Integer.toString(moneyType));
    sendTablePacket(query, handler, true);
  }

  /**
   * Chooses the holdings query in this order: OTC or OTC-query trade gives 103/13006,
   * other-futures trade gives 118/1504, account type 3 gives 112/401, and anything else 103/401.
   * Plain other trade is not checked here.
   */
  public static void queryHoldingsDefault(Handler handler)
  {
    Object query;
    if ((WinnerApplication.getInstance().getDbManager().isOtcTrade()) || (WinnerApplication.getInstance().getDbManager().isOtcQueryTrade()))
    {
      query = new TradeQuery(103, 13006);
    }
    else
    {

      if ((WinnerApplication.getInstance().getDbManager().isOtherFuturesTrade()))
      {
        query = new TradeQuery(118, 1504);
      }
      else{
        if (WinnerApplication.getInstance().getStorage().getCurrentSession().getAccountType().getValue() == 3)
          query = new TradeQuery(112, 401);
        else
        {
        query = new TradeQuery(103, 401);
        }
      }

    }
    // query_type 1 is added only in OTC-query mode, even though plain OTC mode uses the same 13006
    // function.
    if(WinnerApplication.getInstance().getDbManager().isOtcQueryTrade()){
      ((TradePacket)query).setInfoByParam("query_type", "1");
    }
    sendTablePacket((TablePacket)query, handler, true);
  }

  public static void queryEtfSharePurchase(Handler handler, String etfcodeType)
  {
    EtfSharePurchaseQuery query = new EtfSharePurchaseQuery();
    // etfcode_type is set only when non-null; the send is paged.
    if (etfcodeType != null)
      query.setEtfcodeType(etfcodeType);
    sendTablePacket(query, handler, true);
  }

  public static void sendEtfCashPurchaseCancel(Handler handler, String exchangeType, String entrustNo, TradeQuery query)
  {
    // Account, code, amount, ETF type and entrust date are copied from query, which must be
    // non-null, and the caller's exchange type and entrust number are added.
    EtfCashPurchaseCancelPacket packet = new EtfCashPurchaseCancelPacket();
    packet.setExchangeType(exchangeType);
    packet.setStockAccount(query.getInfoByParam("stock_account"));
    packet.setStockCode(query.getInfoByParam("stock_code"));
    packet.setEntrustAmount(query.getInfoByParam("entrust_amount"));
    packet.setEtfcodeType(query.getInfoByParam("etfcode_type"));
    packet.setEntrustDate(query.getInfoByParam("entrust_date"));
    packet.setEntrustNo(entrustNo);
    sendPacketNoPage(packet, handler);
  }

  public static void sendPacketNoLogin(TablePacket packet, Handler handler)
  {
    // Goes through sendTablePacket like the other paged sends, so attachAccountInfo still runs and
    // adds session fields whenever a user is logged in.
    sendTablePacket(packet, handler, true);
  }

  public static void sendQueryOnly2(TradeQuery query, Handler handler)
  {
    sendTablePacket(query, handler, true);
  }

  public static void queryFundCompany(boolean paged, Handler handler)
  {
    sendTablePacket(new FundCompanyQuery(), handler, paged);
  }

  public static void queryMixAccoBankAccount(NetworkEventHandler eventHandler)
  {
    sendTablePacket(new MixAccoBankAccoQuery(), eventHandler, false);
  }

  public static void queryFundDetail2(String code, Handler handler)
  {
    TradeQuery query = new TradeQuery(103, 7411);
    query.setInfoByParam("fund_code", code);
    TradeRequests.sendTablePacket(query, handler, true);
  }

  public static void sendFundSetRisk(String fundCode, String fundCompany, Handler handler)
  {
    // Function 7437 with sign_risk_notice fixed at 1, sent unpaged.
    TablePacket query = new TablePacket(103, 7437);
    query.setInfoByParam("fund_code", fundCode);
    query.setInfoByParam("fund_company", fundCompany);
    query.setInfoByParam("sign_risk_notice", "1");
    TradeRequests.sendTablePacket(query, handler, false);
  }

  public static void sendSellable(String stockCode, String exchangeType, String stockAccount, String entrustProp, Handler handler)
  {
    // The exchange type and entrust property are set through setExgType and setEtstProp; the send
    // is unpaged.
    SellablePacket packet = new SellablePacket();
    packet.setStockCode(stockCode);
    packet.setExgType(exchangeType);
    packet.setStockAccount(stockAccount);
    packet.setEtstProp(entrustProp);
    sendPacketNoPage(packet, handler);
  }

  public static void sendServicePREntrust(String prodCode, String prodtaNo, String beginDate, String endDate, String consumeBalance, Handler handler)
  {
    ServicePREntrust entrust = new ServicePREntrust();
    entrust.setProdtaNo(prodtaNo);
    entrust.setProdCode(prodCode);
    entrust.setConsumeBalance(consumeBalance);
    entrust.setBeginDate(beginDate);
    entrust.setEndDate(endDate);
    // pay_kind is fixed at 1; every other value comes from the caller.
    entrust.setPayKind("1");
    sendPacketNoPage(entrust, handler);
  }

  public static void sendOptionEntrustAmount(String optionCode, String entrustPrice, String entrustProp, String entrustOc, String coveredFlag, String entrustBs, Handler handler)
  {
    OptionEntrustAmountPacket packet = new OptionEntrustAmountPacket();
    packet.setOptionCode(optionCode);
    packet.setEntrustPrice(entrustPrice);
    packet.setEntrustProp(entrustProp);
    packet.setEntrustOc(entrustOc);
    packet.setCoveredFlag(coveredFlag);
    packet.setEntrustBs(entrustBs);
    sendPacketNoPage(packet, handler);
  }

  /**
   * Unpaged send: attachAccountInfo still runs, but request_num is never defaulted and
   * TradeNetwork receives false as the paged flag.
   */
  public static int sendPacketNoPage(TablePacket packet, Handler handler)
  {
    return sendTablePacket(packet, handler, false);
  }

  public static int sendTradeUserMobileNo(String inputContent, String contentType, String accountContent, Handler handler)
  {
    TradeUserMobileNoQuery packet = new TradeUserMobileNoQuery();
    packet.setInputContent(inputContent);
    packet.setContentType(contentType);
    packet.setAccountContent(accountContent);
    return sendPacketNoPage(packet, handler);
  }

  /**
   * Identity and contact values come from the caller; attachAccountInfo still fills fund_account
   * from the session when fundAccount leaves it blank and a user is logged in.
   */
  public static int sendLoginSms(String idNo, String idKind, String mobile, String authCodeType, String entrustSafety, String fundAccount, String clientId, Handler handler)
  {
    TradeLoginSmsGeneratePacket packet = new TradeLoginSmsGeneratePacket();
    packet.setIdNo(idNo);
    packet.setIdKind(idKind);
    packet.setMobiletelephone(mobile);
    packet.setAuthCodeType(authCodeType);
    packet.setEntrustSafety(entrustSafety);
    packet.setFundAccount(fundAccount);
    packet.setClientId(clientId);
    return sendPacketNoPage(packet, handler);
  }

  /**
   * Service-product counterpart of createFinanceSecuQuery: sent first, then the same packet is
   * returned.
   */
  public static TablePacket createFinanceServiceCodeQuery(String prodCode, Handler handler, boolean paged)
  {
    FinanceServiceCodeQuery packet = new FinanceServiceCodeQuery();
    if (prodCode != null)
      packet.setProdCode(prodCode);
    sendTablePacket(packet, handler, paged);
    return packet;
  }

  public static void queryTrade408(Handler handler)
  {
    sendTablePacket(new TradeQuery(103, 408), handler, true);
  }

  public static void queryEtfCashPurchase(Handler handler, String etfcodeType)
  {
    EtfCashPurchaseQuery query = new EtfCashPurchaseQuery();
    if (etfcodeType != null)
      query.setEtfcodeType(etfcodeType);
    sendTablePacket(query, handler, true);
  }

  public static int sendQueryOnly3(TablePacket query, Handler handler)
  {
    return sendTablePacket(query, handler, true);
  }

  public static void queryMixAccoFundInfo(NetworkEventHandler eventHandler)
  {
    sendPacketNoPage(new MixAccoFundInfoQuery(), eventHandler);
  }

  public static void queryFundRisk(String clientType, Handler handler)
  {
    FundRiskQuery query = new FundRiskQuery();
    // organ_flag is fixed at 0 and only the client type comes from the caller.
    query.setOrganFlag("0");
    query.setClientType(clientType);
    sendPacketNoPage(query, handler);
  }

  public static void queryFundDetail7439(String fundCode, String fundCompany, Handler handler)
  {
    TablePacket packet = new TablePacket(103, 7439);
    packet.setInfoByParam("fund_code", fundCode);
    packet.setInfoByParam("fund_company", fundCompany);
    sendPacketNoPage(packet, handler);
  }

  /**
   * clientVersion must parse as a long; any failure, including null, is caught, its stack trace
   * printed, and version 0 sent instead. For example "37" sends 37 while "3.7" sends 0. Client
   * type 1 and group 0 are fixed, and the packet goes on the biz path.
   */
  public static void sendParamUpdate(String clientVersion, String clientReqVersion, String clientSysVersion, String marketType, Handler handler)
  {
    long version = 0L;
    try
    {
      version = Long.parseLong(clientVersion);
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    MacsParamUpdatePacket packet = new MacsParamUpdatePacket();
    packet.setClientType(1L);
    packet.setClientVersion(version);
    packet.setClientReqVersion(clientReqVersion);
    packet.setClientSysVersion(clientSysVersion);
    packet.setClientAppVersion("1.1.1.6");
    packet.setMarketType(marketType);
    packet.setGroup(0L);
    TradeNetwork.sendBizPacket(packet, handler);
  }

  public static void sendDeliveryApplication(String stockCode, String stockNo, String deliverAmount, String deliverDate, String stockAccount, Handler handler)
  {
    // deliver_type is fixed at 01 and deliver_unit sent empty; the send is unpaged.
    DeliveryApplicationPacket packet = new DeliveryApplicationPacket();
    packet.setStockNo(stockNo);
    packet.setStockCode(stockCode);
    packet.setDeliverUnit("");
    packet.setDeliverAmount(deliverAmount);
    packet.setDeliverType("01");
    packet.setDiliverDate(deliverDate);
    packet.setStockAccount(stockAccount);
    sendTablePacket(packet, handler, false);
  }

  public static void sendOptionTranferAmount(String fundAccountComm, String fundAccountOpt, String stockCode, String entrustBs, String exchangeType, String optionAccount, Handler handler)
  {
    OptionTranferAmountPacket packet = new OptionTranferAmountPacket();
    packet.setFundAccountComm(fundAccountComm);
    packet.setFundAccountOpt(fundAccountOpt);
    packet.setStockCode(stockCode);
    packet.setEntrustBs(entrustBs);
    packet.setExchangeType(exchangeType);
    packet.setOptionAccount(optionAccount);
    sendPacketNoPage(packet, handler);
  }

  public static int requestServiceNo(Handler handler, String serviceSite)
  {
    InfoServiceNoQuery query = new InfoServiceNoQuery();
    query.setServiceSite(serviceSite);
    return TradeNetwork.sendBizPacket(query, handler);
  }

  public static int sendQueryWithReturn(TradeQuery query, Handler handler)
  {
    return sendTablePacket(query, handler, true);
  }

  public static void queryTrade7723(Handler handler)
  {
    sendTablePacket(new TradeQuery(103, 7723), handler, true);
  }

  public static void queryTrade9602(NetworkEventHandler eventHandler)
  {
    sendTablePacket(new TradeQuery(103, 9602), eventHandler, true);
  }

  public static void sendFundSetRisk2(String commBatchEntrustInfo, Handler handler)
  {
    FundSetRiskPacket packet = new FundSetRiskPacket();
    packet.setOrganFlag("0");
    packet.setCommBatchEntrustInfo(commBatchEntrustInfo);
    sendPacketNoPage(packet, handler);
  }

  public static void queryDateRange7450(String beginDate, String endDate, Handler handler)
  {
    // Paged date-range query 103/7450 with request_num set explicitly to 1000.
    TradeQuery query = new TradeQuery(103, 7450);
    query.setInfoByParam("begin_date", beginDate);
    query.setInfoByParam("end_date", endDate);
    query.setInfoByParam("request_num", "1000");
    TradeRequests.sendTablePacket(query, handler, true);
  }

  public static void sendFinanceSecuSubscription(String prodCode, String prodtaNo, String entrustBalance, Handler handler)
  {
    FinanceSecuSubscription subscription = new FinanceSecuSubscription();
    subscription.setProdtaNo(prodtaNo);
    subscription.setProdCode(prodCode);
    subscription.setEntrustBalance(entrustBalance);
    sendPacketNoPage(subscription, handler);
  }

  public static void sendFinanceBankRedeem(String prodCode, String prodtaNo, String allotNo, String amount, Handler handler)
  {
    FinanceBankRedeem redeem = new FinanceBankRedeem();
    redeem.setProdtaNo(prodtaNo);
    redeem.setProdCode(prodCode);
    redeem.setAmount(amount);
    redeem.setAllotNo(allotNo);
    sendPacketNoPage(redeem, handler);
  }

  public static void sendOptionTranfer(String fundAccountComm, String fundAccountOpt, String optionAccount, String stockCode, String exchangeType, String entrustBs, String entrustAmount, Handler handler)
  {
    OptionTranferPacket packet = new OptionTranferPacket();
    packet.setFundAccountComm(fundAccountComm);
    packet.setFundAccountOpt(fundAccountOpt);
    packet.setOptionAccount(optionAccount);
    packet.setStockCode(stockCode);
    packet.setExchangeType(exchangeType);
    packet.setEntrustBs(entrustBs);
    packet.setEntrustAmount(entrustAmount);
    sendPacketNoPage(packet, handler);
  }

  public static int requestSpecialBlock(Handler handler, String blockName)
  {
    MacsSpecialBlockQuery query = new MacsSpecialBlockQuery();
    query.setBlockName(blockName);
    // Uses TradeNetwork.sendBizPacketDefault rather than sendBizPacket.
    return TradeNetwork.sendBizPacketDefault(query, handler);
  }

  public static int queryBjhgCode(NetworkEventHandler eventHandler)
  {
    return sendTablePacket(new BjhgCodeQuery(), eventHandler, false);
  }

  public static int requestDownloadMyStock(String customerNo, Handler handler)
  {
    MacsDownloadMyStockPacket packet = new MacsDownloadMyStockPacket();
    packet.setCustomerNo(customerNo);
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static void queryFundQuote(Handler handler)
  {
    FundQuoteQuery query = new FundQuoteQuery();
    // ofund_type is fixed at m; the send is unpaged.
    query.setInfoByParam("ofund_type", "m");
    sendPacketNoPage(query, handler);
  }

  public static void sendQueryOnly4(TradeQuery query, Handler handler)
  {
    sendTablePacket(query, handler, true);
  }

  public static void queryDateRange7452(String begin, String end, Handler handler)
  {
    // Same shape as the 7450 date-range query, sent as function 7452.
    TradeQuery query = new TradeQuery(103, 7452);
    query.setInfoByParam("begin_date", begin);
    query.setInfoByParam("end_date", end);
    query.setInfoByParam("request_num", "1000");
    sendTablePacket(query, handler, true);
  }

  public static void sendFinanceSecuPurchase(String prodCode, String prodtaNo, String entrustBalance, Handler handler)
  {
    FinanceSecuPurchase purchase = new FinanceSecuPurchase();
    purchase.setProdtaNo(prodtaNo);
    purchase.setProdCode(prodCode);
    purchase.setEntrustBalance(entrustBalance);
    sendPacketNoPage(purchase, handler);
  }

  public static void sendCulturalGoldTrans(String bankNo, String bankAccount, String occurBalance, String transType, Handler handler)
  {
    CulturalGoldTransPacket packet = new CulturalGoldTransPacket();
    packet.setBankNo(bankNo);
    packet.setBankAccount(bankAccount);
    packet.setOccurBalance(occurBalance);
    packet.setTransType(transType);
    sendPacketNoPage(packet, handler);
  }

  /** Not supported; always returns -1. */
  public static int requestUnsupportedPair(String first, String second, Handler handler)
  {
    return -1;
  }

  public static void queryTrade653(Handler handler)
  {
    // Subsystem 104, function 653, sent unpaged.
    sendTablePacket(new TradeQuery(104, 653), handler, false);
  }

  public static void sendQueryDirection(TradeQuery query, Handler handler)
  {
    // Sets query_direction 1 on the caller's own query object before the paged send, so the
    // caller's object keeps that value.
    query.setInfoByParam("query_direction", "1");
    sendTablePacket(query, handler, true);
  }

  public static void queryFutsContractBail(String contract, Handler handler)
  {
    FutsContractBailQuery packet = new FutsContractBailQuery();
    packet.setContractCode(contract);
    // The futures exchange type is sent empty and only the contract code is filled.
    packet.setFutuExchType("");
    sendPacketNoPage(packet, handler);
  }

  public static void sendFinanceBankPurchase(String prodCode, String prodtaNo, String entrustBalance, Handler handler)
  {
    FinanceBankPurchase purchase = new FinanceBankPurchase();
    purchase.setProdtaNo(prodtaNo);
    purchase.setProdCode(prodCode);
    purchase.setEntrustBalance(entrustBalance);
    sendPacketNoPage(purchase, handler);
  }

  public static void queryTrade7414(Handler handler)
  {
    sendTablePacket(new TradeQuery(103, 7414), handler, true);
  }

  /**
   * Posts a bare subscription event on subsystem 109, function 2561, with subscription type 100
   * for code; no biz packet is set and no push listener is installed here.
   */
  public static void subscribeQuote100(String code, Handler handler)
  {
    INetworkEvent event = EventFactory.getEvent();
    event.setSubSystemNo(109);
    event.setFunctionId(2561);
    event.setQuoteSubscribe("100", code);
    TradeNetwork.postEvent(event, handler);
  }

  public static void queryThirdMarketQuote2(String transType, String stockCode, Handler handler)
  {
    ThirdMarketNewQuoteQuery query = new ThirdMarketNewQuoteQuery();
    // A blank stockCode is sent as an empty string. transType is cleared first and then set to the
    // caller's value, so the caller's value is what remains. Exchange type is fixed at 9 and the
    // send is unpaged.
    if ((stockCode != null) && (stockCode.trim().length() > 0))
      query.setStockCode(stockCode);
    else
      query.setStockCode("");
    query.setTransType("");
    query.setExchangeType("9");
    query.setTransType(transType);
    sendTablePacket(query, handler, false);
  }

  public static void sendFinanceSecuRedeem(String prodCode, String prodtaNo, String amount, Handler handler)
  {
    FinanceSecuRedeem redeem = new FinanceSecuRedeem();
    redeem.setProdtaNo(prodtaNo);
    redeem.setProdCode(prodCode);
    redeem.setAmount(amount);
    sendPacketNoPage(redeem, handler);
  }

  /**
   * client_id is added only when a current session exists and has a client id; the push client
   * type is Aph and the terminal id is empty.
   */
  public static int requestMsgBinding(String pushUserId, String deviceToken, Handler handler)
  {
    MsgBinding request = new MsgBinding();
    request.setPushCtype("Aph");
    request.setPushUserId(pushUserId);
    request.setDeviceToken(deviceToken);
    request.setTerminalId("");
    UserSession session = WinnerApplication.getInstance().getStorage().getCurrentSession();
    if ((session != null) && (session.getClientId() != null))
    {
      request.setInfoByParam("client_id", session.getClientId());
    }
    return TradeNetwork.sendBizPacket(request, handler);
  }

  public static void queryUserInfo(Handler handler)
  {
    sendPacketNoPage(new QueryUserInfo(), handler);
  }

  public static void requestFileDownload(String fileName, Handler handler)
  {
    MacsFileDownPacket request = new MacsFileDownPacket();
    request.setFileName(fileName);
    TradeNetwork.sendBizPacket(request, handler);
  }

  public static void sendFinanceSecuWithdraw(String prodCode, String prodtaNo, String allotNo, Handler handler)
  {
    FinanceSecuWithdraw withdraw = new FinanceSecuWithdraw();
    withdraw.setProdtaNo(prodtaNo);
    withdraw.setProdCode(prodCode);
    withdraw.setAllotNo(allotNo);
    sendPacketNoPage(withdraw, handler);
  }

  public static int requestSerialsNoContent(String serialNo, Handler handler)
  {
    InfoSerialsNoContentPacket packet = new InfoSerialsNoContentPacket();
    packet.setSerialNo(serialNo);
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  /**
   * Same fields as requestMsgBinding except that no client_id is added.
   */
  public static int requestMsgCancelBinding(String pushUserId, String deviceToken, Handler handler)
  {
    MsgCancelBinding request = new MsgCancelBinding();
    request.setPushCtype("Aph");
    request.setPushUserId(pushUserId);
    request.setDeviceToken(deviceToken);
    request.setTerminalId("");
    return TradeNetwork.sendBizPacket(request, handler);
  }

  public static void queryMarginCustomerInfo(Handler handler)
  {
    sendPacketNoPage(new MarginCustomerInfoQuery(), handler);
  }

  public static void sendFinanceSecuBuyable(String prodCode, String prodtaNo, String prodProp, Handler handler)
  {
    FinanceSecuBuyable buyable = new FinanceSecuBuyable();
    buyable.setProdCode(prodCode);
    buyable.setProdtaNo(prodtaNo);
    buyable.setProdProp(prodProp);
    sendPacketNoPage(buyable, handler);
  }

  public static int sendReservedEcho(String reserveMesg, Handler handler)
  {
    TradeReservedEchoPacket packet = new TradeReservedEchoPacket();
    // action is fixed at 1 and only the message comes from the caller.
    packet.setAction("1");
    packet.setReserveMesg(reserveMesg);
    return sendPacketNoPage(packet, handler);
  }

  public static int requestMsgReceipt(String pushUserId, String pushMsgId, Handler handler)
  {
    MsgReceipt request = new MsgReceipt();
    request.setPushUserId(pushUserId);
    request.setPushCtype("Aph");
    request.setTerminalId("");
    request.setPushMsgId(pushMsgId);
    return TradeNetwork.sendBizPacket(request, handler);
  }

  public static void queryFundCompanyAll(Handler handler)
  {
    sendPacketNoPage(new FundCompanyQuery(), handler);
  }

  public static void sendTrustReservedPurchase(String prodCode, String prodtaNo, String entrustBalance, Handler handler)
  {
    TrustReservedPurchase purchase = new TrustReservedPurchase();
    purchase.setProdtaNo(prodtaNo);
    purchase.setProdCode(prodCode);
    purchase.setEntrustBalance(entrustBalance);
    sendPacketNoPage(purchase, handler);
  }

  public static int requestMoneyExchange(Handler handler)
  {
    MacsMoneyExchangeQuery packet = new MacsMoneyExchangeQuery();
    // money_type is fixed at hk on this biz-path query.
    packet.setMoneyType("hk");
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static int requestMsgContent(String pushMsgId, Handler handler)
  {
    MsgContentQuery request = new MsgContentQuery();
    request.setPushMsgId(pushMsgId);
    return TradeNetwork.sendBizPacket(request, handler);
  }

  public static void sendServicePRCancel(String prodCode, String allotNo, Handler handler)
  {
    ServicePRCancel cancel = new ServicePRCancel();
    cancel.setProdCode(prodCode);
    cancel.setAllotNo(allotNo);
    sendPacketNoPage(cancel, handler);
  }

  public static void sendTrustReservedCancel(String prodCode, String prodtaNo, String allotNo, Handler handler)
  {
    TrustReservedPurchaseCancel cancel = new TrustReservedPurchaseCancel();
    cancel.setProdtaNo(prodtaNo);
    cancel.setProdCode(prodCode);
    cancel.setAllotNo(allotNo);
    sendPacketNoPage(cancel, handler);
  }

  public static int queryTrade1504(Handler handler)
  {
    // Subsystem 111, function 1504, sent paged.
    return sendTablePacket(new TradeQuery(111, 1504), handler, true);
  }

  public static void sendFinanceSecuOpen(String prodtaNo, Handler handler)
  {
    FinanceSecuAccountOpen open = new FinanceSecuAccountOpen();
    open.setProdtaNo(prodtaNo);
    sendPacketNoPage(open, handler);
  }

  /**
   * fund_account is set before attachAccountInfo, which keeps a non-blank fund_account, so
   * fundAccount wins over the session's; a null or empty fundAccount is filled from the session
   * when logged in. The packet then goes straight to TradeNetwork.sendPacket unpaged.
   */
  public static void sendAppClientInfo(String appClientId, String fundAccount, Handler handler)
  {
    TablePacket packet = new TablePacket(117, 710030);
    packet.setInfoByParam("app_client_id", appClientId);
    packet.setInfoByParam("sysnode_id", "1");
    packet.setInfoByParam("fund_account", fundAccount);
    attachAccountInfo(packet);
    TradeNetwork.sendPacket(packet, handler, false);
  }

  public static void sendFinanceBankSubscribe(String prodCode, String prodtaNo, String entrustBalance, Handler handler)
  {
    FinanceBankSubscription subscription = new FinanceBankSubscription();
    subscription.setProdtaNo(prodtaNo);
    subscription.setProdCode(prodCode);
    subscription.setEntrustBalance(entrustBalance);
    sendPacketNoPage(subscription, handler);
  }

  public static int queryTrade1506(Handler handler)
  {
    return sendTablePacket(new TradeQuery(111, 1506), handler, true);
  }

  public static void queryBankCapital(String moneyType, Handler handler)
  {
    BankCapitalQuery packet = new BankCapitalQuery();
    packet.setMoneyType(moneyType);
    sendPacketNoPage(packet, handler);
  }

  public static void queryOptionCode(String stockCode, String code, Handler handler)
  {
    OptionCodeInfoQuery packet = new OptionCodeInfoQuery();
    packet.setStockCode(stockCode);
    packet.setOptionCode(code);
    sendPacketNoPage(packet, handler);
  }

  public static void sendFinanceBankWithdraw(String prodCode, String prodtaNo, String allotNo, Handler handler)
  {
    FinanceBankWithdraw withdraw = new FinanceBankWithdraw();
    withdraw.setProdtaNo(prodtaNo);
    withdraw.setProdCode(prodCode);
    withdraw.setAllotNo(allotNo);
    sendPacketNoPage(withdraw, handler);
  }

  public static int queryTrade1503(Handler handler)
  {
    return sendTablePacket(new TradeQuery(111, 1503), handler, true);
  }

  public static void queryFinanceSecuLot(String prodCode, Handler handler)
  {
    FinanceSecuLotQuery packet = new FinanceSecuLotQuery();
    packet.setProdCode(prodCode);
    sendPacketNoPage(packet, handler);
  }

  public static void queryExchangeRate(String from, String to, Handler handler)
  {
    ExchangeRateQuery packet = new ExchangeRateQuery();
    packet.setMoneyType(from);
    packet.setMoneyTypeQ(to);
    sendPacketNoPage(packet, handler);
  }

  public static void sendServicePRUnsubscribe(String prodCode, String originalAppno, String prodtaNo, Handler handler)
  {
    ServicePRUnsubscribe unsubscribe = new ServicePRUnsubscribe();
    unsubscribe.setProdCode(prodCode);
    unsubscribe.setOriginalAppno(originalAppno);
    unsubscribe.setProdtaNo(prodtaNo);
    sendPacketNoPage(unsubscribe, handler);
  }

  /**
   * Sends a fixed buy confirmation (code 799999, amount 1, price 1, entrust_bs 1, entrust_prop 6,
   * exchange type 1) for the first stock account the session lists under key 1.
   */
  public static void sendDefaultEntrust(Handler handler)
  {
    EntrustConfirmPacket packet = new EntrustConfirmPacket();
    packet.setStockCode("799999");
    packet.setEntrustAmount("1");
    packet.setEntrustPrice("1");
    packet.setEntrustBs("1");
    packet.setEntrustProp("6");
    packet.setExchangeType("1");
    // Any failure while reading that account, such as a null map, a missing key or an empty list,
    // shows a toast and returns without sending.
    try
    {
      List accounts = (List)WinnerApplication.getInstance().getStorage().getCurrentSession().getStockAccounts().get("1");
      packet.setStockAccount((String)accounts.get(0));
    }
    catch (Exception exception)
    {
      StringUtils.showToast("股东账号异常");
      return;
    }
    sendPacketNoPage(packet, handler);
  }

  public static void sendTrustAccountSubscribe(String prodtaNo, Handler handler)
  {
    TrustAccountSubscribe subscribe = new TrustAccountSubscribe();
    subscribe.setProdtaNo(prodtaNo);
    sendPacketNoPage(subscribe, handler);
  }

  public static void queryOptionQuote(String exchangeType, String optionCode, Handler handler)
  {
    OptionQuoteQuery packet = new OptionQuoteQuery();
    packet.setExchangeType(exchangeType);
    packet.setOptionCode(optionCode);
    sendPacketNoPage(packet, handler);
  }

  public static void queryOtcEtcContract(String prodType, String prodCode, String prodtaNo, Handler handler)
  {
    OTCEtcContractQuery packet = new OTCEtcContractQuery();
    packet.setProdType(prodType);
    packet.setProdCode(prodCode);
    packet.setProdtaNo(prodtaNo);
    sendPacketNoPage(packet, handler);
  }

  public static int queryTrade1508(Handler handler)
  {
    TradeQuery query = new TradeQuery(111, 1508);
    // money_type is sent empty; subsystem 111, function 1508, paged.
    query.setInfoByParam("money_type", "");
    return sendTablePacket(query, handler, true);
  }

  public static void openFinanceBankAccount(String prodtaNo, Handler handler)
  {
    FinanceBankAccountOpen open = new FinanceBankAccountOpen();
    open.setProdtaNo(prodtaNo);
    sendPacketNoPage(open, handler);
  }

  public static void sendOtcEtcContractSign(String prodCode, String prodtaNo, String check, Handler handler)
  {
    OTCEtcContractSign packet = new OTCEtcContractSign();
    packet.setProdtaNo(prodtaNo);
    packet.setProdCode(prodCode);
    // check is passed as the sub-risk flag; the send is unpaged.
    packet.setSubRiskFlag(check);
    sendTablePacket(packet, handler, false);
  }

  public static void queryTrade730(Handler handler)
  {
    sendTablePacket(new TradeQuery(112, 730), handler, true);
  }

  public static void queryFinanceBankLot(String prodCode, Handler handler)
  {
    FinanceBankLotQuery query = new FinanceBankLotQuery();
    query.setProdCode(prodCode);
    sendTablePacket(query, handler, true);
  }

  public static void queryTrade731(Handler handler)
  {
    sendTablePacket(new TradeQuery(112, 731), handler, true);
  }

  public static void queryOptionAssets(String moneyType, Handler handler)
  {
    OptionAssetsQuery packet = new OptionAssetsQuery();
    packet.setMoneyType(moneyType);
    sendPacketNoPage(packet, handler);
  }

  public static int requestF10IndexInfo(String code, Handler handler)
  {
    MacsInfoIndexF10Packet packet = new MacsInfoIndexF10Packet();
    packet.setCode(code);
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static void queryTrade28325(Handler handler)
  {
    TradeQuery query = new TradeQuery(112, 28325);
    // money_type_key is fixed at 0; subsystem 112, function 28325, paged.
    query.setInfoByParam("money_type_key", "0");
    sendTablePacket(query, handler, true);
  }

  public static void queryFutsClientFund(Handler handler)
  {
    FutsClientFundQuery packet = new FutsClientFundQuery();
    packet.setMoneyType("0");
    sendPacketNoPage(packet, handler);
  }

  public static void sendOptionWithdraw(String entrustNo, Handler handler)
  {
    OptionWithdrawPacket packet = new OptionWithdrawPacket();
    packet.setEntrustNo(entrustNo);
    sendPacketNoPage(packet, handler);
  }

  public static void queryFutsAccount(Handler handler)
  {
    FutsAccountQuery packet = new FutsAccountQuery();
    // position_str is sent empty; the send is unpaged.
    packet.setPositionStr("");
    sendPacketNoPage(packet, handler);
  }

  /**
   * Same subscription event as subscribeQuote100 but with an empty code string.
   */
  public static void subscribeQuote100Empty(Handler handler)
  {
    INetworkEvent event = EventFactory.getEvent();
    event.setSubSystemNo(109);
    event.setFunctionId(2561);
    event.setQuoteSubscribe("100", "");
    TradeNetwork.postEvent(event, handler);
  }

  public static void requestVersion(Handler handler)
  {
    MacsQueryVersionPacket request = new MacsQueryVersionPacket();
    TradeNetwork.sendBizPacket(request, handler);
  }

  public static int queryBjhgPlanInfo(Handler handler)
  {
    return sendTablePacket(new BjhgPlanInfoQuery(), handler, true);
  }

  public static int requestNotification(Handler handler)
  {
    return TradeNetwork.sendBizPacket(new MacsNotificationPacket(), handler);
  }

  /**
   * Marks event with subscription type 101 for codes and hands listener to
   * TradeNetwork.setPushListener; nothing is sent here, so callers post the event afterwards.
   */
  public static void subscribeQuote(INetworkEvent event, String codes, NetworkListener listener)
  {
    event.setQuoteSubscribe("101", codes);
    TradeNetwork.setPushListener(listener);
  }

  public static void sendCarbonPersonalInfo(CarbonPersonalInfoPacket personalInfo, Handler handler)
  {
    sendPacketNoPage(personalInfo, handler);
  }

  public static void requestStockNeighbor(QuoteItem quoteItem, Handler handler)
  {
    MacsStockNeighborQuery query = new MacsStockNeighborQuery();
    query.setInputCode(quoteItem.getCode());
    query.setInputCodeType(quoteItem.getCodeType());
    // request_num is fixed at 10, with the code and code type taken from quoteItem.
    query.setRequestNum("10");
    TradeNetwork.sendBizPacket(query, handler);
  }

  public static void queryRecord9602(NetworkEventHandler eventHandler)
  {
    // Same pattern as queryRecord9604, with function 9602 on the subsystem from
    // StringUtils.getSubSystemNo().
    TradePacket packet = new TradeQuery(StringUtils.getSubSystemNo(), 9602);
    TradeRequests.sendTablePacket(packet, eventHandler, true);
  }

  public static void sendQueryWithEventHandler(NetworkEventHandler eventHandler, TradeQuery query)
  {
    TradeRequests.sendTablePacket(query, eventHandler, true);
  }

  /**
   * Account type 1 uses 103/501, 2 uses 111/1012, 3 uses 112/501, and any other value sends
   * nothing. start_date and end_date are both today's date from BankCurDayFlowActivity.formatDate,
   * and serial_no comes from the caller.
   */
  public static void queryBankFlowByType(String serialNo, int accountType, Handler handler)
  {
    TradeQuery query = null;
    switch (accountType)
    {
      case 1:
        query = new TradeQuery(103, 501);
        break;
      case 2:
        query = new TradeQuery(111, 1012);
        break;
      case 3:
        query = new TradeQuery(112, 501);
        break;
    }
    if (query != null)
    {
      query.setInfoByParam("start_date", BankCurDayFlowActivity.formatDate(System.currentTimeMillis()));
      query.setInfoByParam("end_date", BankCurDayFlowActivity.formatDate(System.currentTimeMillis()));
      query.setInfoByParam("serial_no", serialNo);
      sendTablePacket(query, handler, true);
    }
  }

  public static void queryStockDetail(String stockAccount, String exchangeType, Handler handler)
  {
    // Account type 3 sends on subsystem 112 and anything else on 103, function 28525;
    // exchange_type and stock_account are added only when non-empty.
    TradeQuery query = new TradeQuery(WinnerApplication.getInstance().getStorage().getCurrentSession().getAccountType().getValue() == 3 ? 112 : 103, 28525);
    if (!StringUtils.isEmpty((CharSequence) exchangeType))
    {
      query.setInfoByParam("exchange_type", exchangeType);
    }
    if (!StringUtils.isEmpty((CharSequence) stockAccount))
    {
      query.setInfoByParam("stock_account", stockAccount);
    }
    sendPacketNoPage(query, handler);
  }

  /**
   * Unlike queryThirdMarketQuote2, stockCode is passed as given and isAll is the paged flag.
   */
  public static void queryThirdMarketQuote(String stockCode, String transType, Handler handler, boolean isAll)
  {
    ThirdMarketNewQuoteQuery query = new ThirdMarketNewQuoteQuery();
    query.setStockCode(stockCode);
    query.setTransType(transType);
    query.setExchangeType("9");
    sendTablePacket(query, handler, isAll);
  }

  /**
   * Chooses the password packet by account type: 1 uses ModifyPacket, replaced by
   * OtherChangePasswordPacket in other-trade modes; 2 uses the futures packet; 3 uses the margin
   * packet, which carries oldPassword both as password and as old password. Any other type sends
   * nothing.
   */
  public static void changePassword(String newPasswordCheck, String oldPassword, String newPassword, int accountType, String passwordType, Handler handler)
  {
    TablePacket packet = null;
    switch (accountType)
    {
      case 1:
      {
        ModifyPacket modifyPacket = new ModifyPacket();
        packet = modifyPacket;
        modifyPacket.setNewPwd(newPassword);
        modifyPacket.setNewPwdCheck(newPasswordCheck);
        modifyPacket.setOldPwd(oldPassword);
        modifyPacket.setPwdType(passwordType);
        // The break keeps ModifyPacket for normal trade; in other-trade modes execution goes on to
        // build OtherChangePasswordPacket, which replaces it.
        if (!WinnerApplication.getInstance().getDbManager().isOtherTrade() && !WinnerApplication.getInstance().getDbManager().isOtherFuturesTrade())
        {
          break;
        }
        OtherChangePasswordPacket otherPacket = new OtherChangePasswordPacket();
        packet = otherPacket;
        otherPacket.setNewPassword(newPassword);
        otherPacket.setNewPasswordCheck(newPasswordCheck);
        otherPacket.setOldPassword(oldPassword);
        otherPacket.setPasswordType(passwordType);
        break;
      }
      case 2:
      {
        FutsModifyClientPasswdPacket futsPacket = new FutsModifyClientPasswdPacket();
        packet = futsPacket;
        futsPacket.setNewPassword(newPassword);
        futsPacket.setNewPasswordCheck(newPasswordCheck);
        futsPacket.setOldPassword(oldPassword);
        futsPacket.setPasswordType(passwordType);
        break;
      }
      case 3:
      {
        MarginChangeUserPwdPacket marginPacket = new MarginChangeUserPwdPacket();
        packet = marginPacket;
        marginPacket.setPassword(oldPassword);
        marginPacket.setNewPassword(newPassword);
        marginPacket.setNewPasswordCheck(newPasswordCheck);
        marginPacket.setPasswordType(passwordType);
        marginPacket.setOldPassword(oldPassword);
        break;
      }
      default:
        break;
    }
    if (packet != null)
    {
      // password is written after attachAccountInfo, so the typed old password is sent rather than
      // the stored session password. The packet then goes straight to TradeNetwork.sendPacket
      // unpaged.
      attachAccountInfo(packet);
      packet.setInfoByParam("password", oldPassword);
      TradeNetwork.sendPacket(packet, handler, false);
    }
  }

  public static void requestFundRiskSign(String fundCode, String fundCompany, String ofcashStatus, Handler handler)
  {
    // Same request as sendFundSetRisk with ofcash_status added.
    TablePacket query = new TablePacket(103, 7437);
    query.setInfoByParam("fund_code", fundCode);
    query.setInfoByParam("fund_company", fundCompany);
    query.setInfoByParam("ofcash_status", ofcashStatus);
    query.setInfoByParam("sign_risk_notice", "1");
    TradeRequests.sendTablePacket(query, handler, false);
  }

  /** passwordMode: 1 = fund password, 2 = bank password, 3 = both. */
  public static void queryBankBalance(String bankNo, String bankPassword, String fundPassword, String moneyType, int accountType, Handler handler, int passwordMode, String bankAccount, String fundAccount)
  {
    // Builds the bank-balance query for account type 1 (stock), 2 (futures) or 3 (margin); other
    // types send nothing. A passwordMode outside 1 to 3 sets neither password. fundAccount falls
    // back to the session's fund account when null or empty, and bankAccount is set as given.
    switch (accountType)
    {
      case 1:
      {
        StockBankAccoBalanceQuery query = new StockBankAccoBalanceQuery();
        query.setBankNo(bankNo);
        if (passwordMode == 2)
        {
          query.setBankPasswd(bankPassword);
        }
        else if (passwordMode == 1)
        {
          query.setFundPasswd(fundPassword);
        }
        else if (passwordMode == 3)
        {
          query.setBankPasswd(bankPassword);
          query.setFundPasswd(fundPassword);
        }
        query.setMoneyType(moneyType);
        if (fundAccount != null && !"".equals(fundAccount))
        {
          query.setFundAccount(fundAccount);
        }
        else
        {
          query.setFundAccount(WinnerApplication.getInstance().getStorage().getCurrentSession().getFundAccount());
        }
        query.setBankAccount(bankAccount);
        sendPacketNoPage(query, handler);
        break;
      }
      case 2:
      {
        FutsAccountBalanceQuery query = new FutsAccountBalanceQuery();
        query.setBankNo(bankNo);
        if (passwordMode == 2)
        {
          query.setBankPassword(bankPassword);
        }
        else if (passwordMode == 1)
        {
          // In the futures branch the fund password is written as a raw fund_password parameter
          // rather than through a setter.
          query.setInfoByParam("fund_password", fundPassword);
        }
        else if (passwordMode == 3)
        {
          query.setBankPassword(bankPassword);
          query.setInfoByParam("fund_password", fundPassword);
        }
        query.setMoneyType(moneyType);
        if (fundAccount != null && !"".equals(fundAccount))
        {
          query.setFundAccount(fundAccount);
        }
        else
        {
          query.setFundAccount(WinnerApplication.getInstance().getStorage().getCurrentSession().getFundAccount());
        }
        query.setBankAccount(bankAccount);
        sendPacketNoPage(query, handler);
        break;
      }
      case 3:
      {
        MarginAccountBalanceQuery query = new MarginAccountBalanceQuery();
        query.setBankNo(bankNo);
        if (passwordMode == 2)
        {
          query.setBankPassword(bankPassword);
        }
        else if (passwordMode == 1)
        {
          query.setFundPassword(fundPassword);
        }
        else if (passwordMode == 3)
        {
          query.setBankPassword(bankPassword);
          query.setFundPassword(fundPassword);
        }
        query.setMoneyType(moneyType);
        if (fundAccount != null && !"".equals(fundAccount))
        {
          query.setFundAccount(fundAccount);
        }
        else
        {
          query.setFundAccount(WinnerApplication.getInstance().getStorage().getCurrentSession().getFundAccount());
        }
        query.setBankAccount(bankAccount);
        sendPacketNoPage(query, handler);
        break;
      }
      default:
        break;
    }
  }

  public static void requestFundCharge(String fundCode, String fundCompany, String chargType, String signRiskNotice, Handler handler)
  {
    // Function 7438 with the charge type and sign_risk_notice taken from the caller, sent unpaged.
    TablePacket query = new TablePacket(103, 7438);
    query.setInfoByParam("fund_code", fundCode);
    query.setInfoByParam("fund_company", fundCompany);
    query.setInfoByParam("charg_type", chargType);
    query.setInfoByParam("sign_risk_notice", signRiskNotice);
    TradeRequests.sendTablePacket(query, handler, false);
  }

  public static void requestFundSubscribeEnd(String fundCode, String fundCompany, String chargType, String signRiskNotice, String endDate, Handler handler)
  {
    // Function 7437 like sendFundSetRisk, but with the caller's charge type, sign_risk_notice and
    // end_date.
    TablePacket query = new TablePacket(103, 7437);
    query.setInfoByParam("fund_code", fundCode);
    query.setInfoByParam("fund_company", fundCompany);
    query.setInfoByParam("charg_type", chargType);
    query.setInfoByParam("sign_risk_notice", signRiskNotice);
    query.setInfoByParam("end_date", endDate);
    TradeRequests.sendTablePacket(query, handler, false);
  }

  /**
   * Same rules as sendFundSubscribe for dividendFlag and the 1-21-5-13 risk levels, with riskFlag
   * set last.
   */
  public static void sendFundPurchase(String fundCode, String fundCompany, String balance, String chargeType, String riskFlag, String dividendFlag, String fundRiskLevel, Handler handler)
  {
    FundPurchasePacket packet = new FundPurchasePacket();
    if (dividendFlag != null)
    {
      packet.setDividendFlag(dividendFlag);
    }
    packet.setFundCode(fundCode);
    packet.setFundCompany(fundCompany);
    packet.setBalance(balance);
    packet.setChargeType(chargeType);
    if (WinnerApplication.getInstance().getDbManager().isFunctionEnabled("1-21-5-13"))
    {
      packet.setInfoByParam("client_risklevel", RiskCheckManager.getCorpValidFlag());
      packet.setInfoByParam("fund_risklevel", fundRiskLevel);
    }
    packet.setRiskFlag(riskFlag);
    sendPacketNoPage(packet, handler);
  }

  public static void sendOptionEntrust(String exchangeType, String optionAccount, String optionCode, String entrustAmount, String entrustPrice, String entrustBs, String entrustOc, String coveredFlag, String entrustProp, Handler handler)
  {
    OptionEntrustPacket packet = new OptionEntrustPacket();
    packet.setExchangeType(exchangeType);
    packet.setOptionAccount(optionAccount);
    packet.setOptionCode(optionCode);
    packet.setEntrustAmount(entrustAmount);
    packet.setEntrustPrice(entrustPrice);
    packet.setEntrustBs(entrustBs);
    packet.setEntrustOc(entrustOc);
    packet.setCoveredFlag(coveredFlag);
    packet.setEntrustProp(entrustProp);
    sendPacketNoPage(packet, handler);
  }

  public static void requestHsFields(List<CodeInfo> codes, byte[] fields, Handler handler, NetworkListener listener)
  {
    // codes are set as the stock list and are also joined into the subscription string when
    // listener is non-null.
    QuoteHsFieldsPacket packet = new QuoteHsFieldsPacket();
    packet.setReqStockList(codes);
    packet.setFieldTagList(fields);
    INetworkEvent event = EventFactory.getEvent();
    event.setBizPacket(packet);
    if (listener != null)
    {
      subscribeQuote(event, MarketCovertUtils.codeInfosToStr(codes), listener);
    }
    TradeNetwork.postEvent(event, handler);
  }

  public static void requestUnsupported(Map<String, String> params, Handler handler)
  {
  }

  /**
   * Reads fund_code, fund_company, amount, charge_type and exceedflag from params; a missing key
   * passes null to the matching setter.
   */
  public static void sendFundRedemption(Map<String, String> params, Handler handler)
  {
    FundRedemptionPacket packet = new FundRedemptionPacket();
    packet.setFundCode(params.get("fund_code"));
    packet.setFundCompany(params.get("fund_company"));
    packet.setAmount(params.get("amount"));
    packet.setChargeType(params.get("charge_type"));
    packet.setExceedflag(params.get("exceedflag"));
    sendPacketNoPage(packet, handler);
  }

  /**
   * Subsystem and function by precedence: account type 3 gives 112/405; otherwise other or
   * other-futures trade gives 118/1508, carbon trade 118/405, and anything else 103/405.
   * money_type is sent empty and paged comes from the caller.
   */
  public static void queryAllMoneyType(boolean paged, Handler handler)
  {
    Object query;
    if (WinnerApplication.getInstance().getStorage().getCurrentSession().getAccountType().getValue() == 3)
    {
      query = new TradeQuery(112, 405);
    } else
    {

      if ((WinnerApplication.getInstance().getDbManager().isOtherTrade()) || (WinnerApplication.getInstance().getDbManager().isOtherFuturesTrade()))
      {
        query = new TradeQuery(118, 1508);
      }
      else{
        if (WinnerApplication.getInstance().getDbManager().isCarbonTrade())
          query = new TradeQuery(118, 405);
        else
        query = new TradeQuery(103, 405);
      }


    }
    ((TradePacket)query).setInfoByParam("money_type", "");
    sendTablePacket((TablePacket)query, handler, paged);
  }


  /**
   * Returns without sending when exchangeType or stockCode is empty. isPosition selects a position
   * query; otherwise a sell entrust packet with entrust_bs 2 is built, entrust_prop defaults to 0
   * when prop is empty, and entrust_price is added only when non-null. isCon moves either packet
   * to subsystem 112.
   */
  public static void sendStockOrder(boolean isPosition, Handler handler,
                                    String stockCode, String acc, boolean isCon, String exchangeType, String prop, String entrustPrice)
  {
    if ((StringUtils.isEmpty((CharSequence) exchangeType)) || (StringUtils.isEmpty((CharSequence) stockCode)))
    {
      return;
    }
    StockPositionQuery positionQuery;
    TradePacket packet;
    if (isPosition)
    {
      positionQuery = new StockPositionQuery();
      packet = positionQuery;
      if (isCon)
      {
        packet.setSubSystemNo(112);
      }
      if (stockCode != null)
      {
        positionQuery.setStockCode(stockCode);
      }
      if (!StringUtils.isEmpty((CharSequence) acc))
      {
        positionQuery.setStockAccount(acc);
      }
    }
    else
    {
      EntrustStockPacket entrustPacket = new EntrustStockPacket();
      packet = entrustPacket;
      if (isCon)
      {
        packet.setSubSystemNo(112);
      }
      if (!StringUtils.isEmpty((CharSequence) prop))
      {
        entrustPacket.setEntrustProp(prop);
      } else
      {
        entrustPacket.setEntrustProp("0");
      }
      if (entrustPrice != null)
      {
        packet.setInfoByParam("entrust_price", entrustPrice);
      }
      entrustPacket.setEntrustBs("2");
      if (stockCode != null)
      {
        entrustPacket.setStockCode(stockCode);
      }
      if (!StringUtils.isEmpty((CharSequence) acc))
      {
        entrustPacket.setStockAccount(acc);
      }
    }
    if (!StringUtils.isEmpty((CharSequence) exchangeType))
    {
      packet.setExchangeType(exchangeType);
    }
    sendPacketNoPage(packet, handler);
  }

  public static int requestMacsBlock(int marketType, short begin, short count, int sequenceId, byte order, byte[] fieldTags, CodeInfo codeInfo, Handler handler)
  {
    QuoteMacsBlockPacket packet = new QuoteMacsBlockPacket();
    packet.setMarketType(marketType);
    packet.setBegin(begin);
    packet.setCount(count);
    packet.setSequenceId(sequenceId);
    packet.setOrder(order);
    if (fieldTags != null)
      packet.setFieldTagList(fieldTags);
    // codeInfo is optional here; without it the block request carries only marketType, the paging
    // values, order, sequenceId and any field tags.
    if (codeInfo != null)
      packet.addRequestStock(codeInfo);
    INetworkEvent event = EventFactory.getEvent();
    event.setBizPacket(packet);
    return TradeNetwork.postEvent(event, handler);
  }

  /**
   * Plain or margin position query without the trade-mode switches of requestPositionQuery, and
   * sent unpaged.
   */
  public static int queryPositionNoPage(Handler handler, String stockCode, boolean useMargin)
  {
    TradeQuery query = new TradeQuery(103, 403);
    if (useMargin)
    {
      query = new TradeQuery(112, 403);
    }
    if (stockCode != null)
    {
      query.setInfoByParam("stock_code", stockCode);
    }
    query.setInfoByParam("position_str", "");
    return sendTablePacket(query, handler, false);
  }

  public static int requestSiteInfo(Handler handler, boolean viaTrade)
  {
    MacsSiteInfoePacket packet = new MacsSiteInfoePacket();
    // viaTrade sends the site info packet as a table packet with account fields attached;
    // otherwise it goes on the biz path without them.
    if (viaTrade)
     {
      return sendPacketNoPage(packet, handler);
    }
    return TradeNetwork.sendBizPacket(packet, handler);
  }

  public static int requestEtfCodeInfoByStock(CharSequence stockCode, Handler handler)
  {
    // Counterpart of requestEtfCodeInfoByCode3 that filters by stock_code; stockCode must be
    // non-null.
    EtfCodeInfoQuery query = new EtfCodeInfoQuery();
    query.setStockCode(stockCode.toString());
    return TradeNetwork.sendBizPacket(query, handler);
  }

  public static int requestFieldsList(List<CodeInfo> codes, byte[] fields, NetworkListener listener, Handler handler)
  {
    int result;
    // Returns -1 without sending when codes or fields is null or empty; otherwise posts one field
    // snapshot for all codes, subscribed when listener is non-null, and returns postEvent's
    // result.
    if (codes != null && codes.size() != 0 && fields != null && fields.length != 0)
    {
      QuoteFieldsPacket packet = new QuoteFieldsPacket();
      for (CodeInfo info : codes)
        packet.addCodeInfo(info);
      packet.addFields(fields);
      INetworkEvent event = EventFactory.getEvent();
      event.setBizPacket(packet);
      if (listener != null)
      {
        subscribeQuote(event, MarketCovertUtils.codeInfosToStr(codes.toArray(new CodeInfo[0])), listener);
      }
      result = TradeNetwork.postEvent(event, handler);
    }
    else
    {
      result = -1;
    }
    return result;
  }

  /** Not supported; always returns -1. */
  public static int queryWithParams(Map<String, String> params, Handler handler)
  {
    return -1;
  }

  /**
   * Trust-product counterpart of createFinanceSecuQuery: sent first, then the same packet is
   * returned.
   */
  public static TablePacket createTrustCodeQuery(String prodCode, Handler handler, boolean paged)
  {
    TrustCodeInfoQuery query = new TrustCodeInfoQuery();
    if (prodCode != null)
      query.setProdCode(prodCode);
    sendTablePacket(query, handler, paged);
    return query;
  }

  public static String getErrorNo(TablePacket tablePacket) {
    // Reads error_no from the packet's parameters; tablePacket must be non-null.
    String errorNo = tablePacket.getInfoByParam("error_no");
    return errorNo;

  }

  public static void queryBankAccountByType(int accountType, Handler handler)
  {
    // Account type 1 sends QueryBankAccountPacket with empty bank and money type, or in
    // other-trade modes an OtherBankQuery carrying the session's futu_account_comm parameter;
    // types 2 and 3 send their own bank-account queries with empty bank and money type. Any other
    // type sends nothing.
    switch (accountType)
    {
      case 1:
        if ((!WinnerApplication.getInstance().getDbManager().isOtherTrade()) && (!WinnerApplication.getInstance().getDbManager().isOtherFuturesTrade()))
        {

          QueryBankAccountPacket packet1 = new QueryBankAccountPacket();
          packet1.setBankNum("");
          packet1.setMoneyType("");
          TradeRequests.sendPacketNoPage(packet1, handler);
        } else if ((WinnerApplication.getInstance().getDbManager().isOtherTrade()) || (WinnerApplication.getInstance().getDbManager().isOtherFuturesTrade()))
        {
          OtherBankQuery query=new OtherBankQuery();
          query.setFuturesAccount( WinnerApplication.getInstance().getStorage().getCurrentSession().getParams().get("futu_account_comm"));
          TradeRequests.sendPacketNoPage(query, handler);
        }
        return;
      case 2:
        FutsBankAccountQuery packet2 = new FutsBankAccountQuery();
        packet2.setBankNo("");
        packet2.setMoneyType("");
        TradeRequests.sendPacketNoPage(packet2, handler);
        return;
      case 3:
        MarginBackAccountQuery packet3 = new MarginBackAccountQuery();
        packet3.setBankNo("");
        packet3.setMoneyType("");
        TradeRequests.sendPacketNoPage(packet3, handler);
        return;
    }
  }

  public static void queryBalance(Handler handler)
  {
    // Same selection as queryAllMoneyType except that carbon trade is not checked: margin accounts
    // get 112/405, other-trade modes 118/1508, and the rest 103/405; the send is always paged.
    TradeQuery packet = !(WinnerApplication.getInstance().getStorage().getCurrentSession().getAccountType().getValue() == 3) ? (!WinnerApplication.getInstance().getDbManager().isOtherTrade() && !WinnerApplication.getInstance().getDbManager().isOtherFuturesTrade() ? new TradeQuery(103, 405) : new TradeQuery(118, 1508)) : new TradeQuery(112, 405);
    packet.setInfoByParam("money_type", "");
    TradeRequests.sendTablePacket(packet, handler, true);
  }

  public static void queryOtcAccount(Handler handler, int accountType)
  {
    OTCQYAccountInfoQuery packet = new OTCQYAccountInfoQuery();

      // Exchange type is fixed at O1; the send is unpaged.
      packet.setExchangeType("O1");

    sendPacketNoPage(packet, handler);
  }

  public static void queryShEtfEntrust(Handler handler, String etfcodeType)
  {
    ShEtfEntrustQuery query = new ShEtfEntrustQuery();
    if (etfcodeType != null)
    {
      query.setEtfcodeType(etfcodeType);
    }
    // action_in 1 is always set and etfcode_type only when non-null; the send is paged.
    query.setActionIn("1");
    sendTablePacket(query, handler, true);
  }

  public static void sendEtfCashPurchaseCancelQuery(Handler handler, String exchangeType, String entrustNo, TradeQuery source)
  {
    // Same copying as sendEtfCashPurchaseCancel, plus component_code taken from source.
    EtfCashPurchaseCancelQuery query = new EtfCashPurchaseCancelQuery();
    query.setExchangeType(exchangeType);
    query.setStockAccount(source.getInfoByParam("stock_account"));
    query.setStockCode(source.getInfoByParam("stock_code"));
    query.setEntrustAmount(source.getInfoByParam("entrust_amount"));
    query.setEtfcodeType(source.getInfoByParam("etfcode_type"));
    query.setComponentCode(source.getInfoByParam("component_code"));
    query.setEntrustDate(source.getInfoByParam("entrust_date"));
    query.setEntrustNo(entrustNo);
    sendPacketNoPage(query, handler);
  }

  /**
   * Snapshot of tags 2 and 77 plus a trend block for primary; unlike requestTrend it always uses
   * the plain trend packet, even for index codes.
   */
  public static void requestTrendQuote(CodeInfo primary, NetworkListener listener, Handler handler)
  {
    QuoteComboPacket combo = new QuoteComboPacket();
    QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket();
    fieldsPacket.addCodeInfo(primary);
    fieldsPacket.addField((byte)2);
    fieldsPacket.addField((byte)77);
    QuoteTrendPacket tick = new QuoteTrendPacket();
    tick.setReqCodeInfo(primary);
    combo.addReqPacket(fieldsPacket);
    combo.addReqPacket(tick);
    INetworkEvent event = EventFactory.getEvent();
    event.setBizPacket(combo);
    if (listener != null)
    {
      subscribeQuote(event, MarketCovertUtils.codeInfoToStr(primary), listener);
    }
    TradeNetwork.postEvent(event, handler);
  }

  public static void sendPacketWithLogin(TablePacket packet, Handler handler)
  {

    // Paged send through sendTablePacket; account fields are attached only when a user is logged
    // in.
    sendTablePacket(packet, handler, true);
  }

}
