/*
 * Builds, once, a table from string route ids such as "1-21-4-1" to RouteInfo entries. Each entry
 * pairs a label with the class to open, an optional MenuNode[] group, a numeric argument and, in
 * most trade entries, a drawable. TradeRouteInfo entries also carry a second class beside a page
 * class that many entries share. getInstance creates the single instance, and its constructor
 * fills the table in one pass steered by DbManager version flags, config values and
 * MenuFactory.menuMode. A later put under the same id replaces the earlier one. applyServerConfig
 * then renames entries from desktop items; getItem reads the table and addItem extends it.
 */
package com.wellebex.winner.application.navigation;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.brokers.fzzq.QuanYouHuiActivity;
import com.wellebex.winner.application.hsactivity.browser.HtmlActivity;
import com.wellebex.winner.application.hsactivity.guide.GuideActivity;
import com.wellebex.winner.application.hsactivity.help.HelpActivity;
import com.wellebex.winner.application.hsactivity.home.DesktopWebPageActivity;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.home.HybridHomeActivity;
import com.wellebex.winner.application.hsactivity.home.components.IndexWidgetSetting;
import com.wellebex.winner.application.hsactivity.home.components.SalesDepartmentInfoActivity;
import com.wellebex.winner.application.hsactivity.hybird.HybridBrowserActivity;
import com.wellebex.winner.application.hsactivity.info.activity.DisplayContent;
import com.wellebex.winner.application.hsactivity.info.activity.InfoExpandMainActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoHybridActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoRealtimeActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoSerialsActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceListActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceMainActivity;
import com.wellebex.winner.application.hsactivity.info.activity.NewF10QuoteActivity;
import com.wellebex.winner.application.hsactivity.info.activity.StockInformationMoreActivity;
import com.wellebex.winner.application.hsactivity.message.MessageCenterActivity;
import com.wellebex.winner.application.hsactivity.productstore.DetailActivity;
import com.wellebex.winner.application.hsactivity.productstore.HTProductStoreActivity;
import com.wellebex.winner.application.hsactivity.productstore.InvestMoreListViewActivity;
import com.wellebex.winner.application.hsactivity.productstore.MultiFinanMoreListViewActivity;
import com.wellebex.winner.application.hsactivity.productstore.ProductStoreActivity;
import com.wellebex.winner.application.hsactivity.quote.base.activity.QuoteFuctionGuideActivity;
import com.wellebex.winner.application.hsactivity.quote.block.ExitMarketStockActivity;
import com.wellebex.winner.application.hsactivity.quote.block.RegionActivity;
import com.wellebex.winner.application.hsactivity.quote.block.RegionDetailListActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.quote.dde.QuoteDDEListActivity;
import com.wellebex.winner.application.hsactivity.quote.dde.StockDDEActivity;
import com.wellebex.winner.application.hsactivity.quote.fund.FundCompanyDetailActivity;
import com.wellebex.winner.application.hsactivity.quote.fund.FundMarketActivity;
import com.wellebex.winner.application.hsactivity.quote.hk.AHActivity;
import com.wellebex.winner.application.hsactivity.quote.hk.HKMainBordActivity;
import com.wellebex.winner.application.hsactivity.quote.hk_sh.HkShMainBordActivity;
import com.wellebex.winner.application.hsactivity.quote.indexs.DapanStockActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.application.hsactivity.quote.mystock.EditMyStockActivity;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;
import com.wellebex.winner.application.hsactivity.quote.option.StockOptionActivity;
import com.wellebex.winner.application.hsactivity.quote.outerexchange.OuterExchangeActivity;
import com.wellebex.winner.application.hsactivity.quote.outerplate.OuterPlateActivity;
import com.wellebex.winner.application.hsactivity.quote.outerplate.ShowDataSetDetailActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.ForeignExchangeSortActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.FuturesPaiming;
import com.wellebex.winner.application.hsactivity.quote.sort.GlobalIndexActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.OuterDiscActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStockActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStraitActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.QuotationActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.ShareTransferPaimingActivity;
import com.wellebex.winner.application.hsactivity.quote.stock_detail.QuotationDetailActivity;
import com.wellebex.winner.application.hsactivity.quote.stock_detail.StockDetailActivity;
import com.wellebex.winner.application.hsactivity.quote.stockblock.StockBlockActivity;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;
import com.wellebex.winner.application.hsactivity.register.PhoneNumLoginActivity;
import com.wellebex.winner.application.hsactivity.safe.SafeActivity;
import com.wellebex.winner.application.hsactivity.safe.SafeScannerActivity;
import com.wellebex.winner.application.hsactivity.safe.SafeUpdaterActivity;
import com.wellebex.winner.application.hsactivity.setting.About;
import com.wellebex.winner.application.hsactivity.setting.FriendRecommendActivity;
import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;
import com.wellebex.winner.application.hsactivity.sites.SiteSelectActivity;
import com.wellebex.winner.application.hsactivity.trade.adequacy.STAdequacyActivity;
import com.wellebex.winner.application.hsactivity.trade.adequacy.STAdequacyQuery;
import com.wellebex.winner.application.hsactivity.trade.adequacy.STAdequacyQuestionnaire;
import com.wellebex.winner.application.hsactivity.trade.bank.BankTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.BjhgQuoteQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.BuZaiXuZuoYuYueActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.HistoryDealQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.HistoryEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.QuoteRepurchaseActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TDEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiYuYueChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiYuYueCheXiaoChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.UnfinishCashBusiness;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.WeiDaoQiActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.XinKaiHuiGouActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.ZhanQiTiaoZhengActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.ZhiYaKuDengJiMingXiChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.AgencyTransferHisQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.BjhgAgencyApplyBusiness;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.BjhgAgencyEntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.BjhgAgencyPage;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.BjhgAgencyTransferBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeHistroyPage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeMoneyPage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTableListPage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeWithdrawPage;
import com.wellebex.winner.application.hsactivity.trade.base.activity.FzzqLoginActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LendSellEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LockActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SwitchSessionActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeDetailActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeFuctionGuideActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeGeneralqueryActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.CulturalBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.CulturalSellActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.DeliveryApplicationActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.DeliveryFlowQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.GoldIntoApplyActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.GoldIntoApplyEntrust;
import com.wellebex.winner.application.hsactivity.trade.cultural.GoldIntoApplyEntrustHistroy;
import com.wellebex.winner.application.hsactivity.trade.cultural.GoldTransApply;
import com.wellebex.winner.application.hsactivity.trade.cultural.GoldTransApplyBankSecurities;
import com.wellebex.winner.application.hsactivity.trade.cultural.GoldTransApplyEntrust;
import com.wellebex.winner.application.hsactivity.trade.cultural.GoldTransApplyEntrustHistroy;
import com.wellebex.winner.application.hsactivity.trade.cultural.GoldTransApplyWithdraw;
import com.wellebex.winner.application.hsactivity.trade.cultural.JiaoGeApplicationActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.bargaining.BargainingBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.bargaining.ConfirmBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.bargaining.ConfirmSellActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.bargaining.IntentionBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.bargaining.IntentionSellActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.bargaining.PriceBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.bargaining.PriceSellActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.electronic.OfferPayActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.electronic.TradePaymentPriceActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.entrust.BusinessDelegateActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.entrust.InvestorsBuyEntrustmentActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.entrust.InvestorsSellEntrustmentActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.entrust.SelectedTransactionsActivity;
import com.wellebex.winner.application.hsactivity.trade.cultural.entrust.SelectedTransactionsConfigActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.CodeStateActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.CrashRengouActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.ETFActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.ETFDealQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.etf.ETFEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.etf.ETFHisEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.etf.ETFMoneyDealQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.etf.ETFMoneyEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.etf.ETFMoneyHisEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.etf.MoneySSCCActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.MoneyShenGouActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.MoneyShuHuiActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.RenGouActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.SSCCActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.SharesRedemptionActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.ShenGouActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.ShuHuiActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundEtcContractAccountOpenActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundEtcContractAgreementSignActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundEtcContractHistroyActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundEtcContractReserveCashActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundEtcContractSignActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundEtcContractTodayActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundEtcContractUnSignActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundFenhongActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundHisApplyActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundHisDealActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundInfoActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundLotActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundMoreAccountActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundRengouActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundRiskQuestionActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundShengouActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundShuhuiActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundTodayApplyActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundUsersActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChaCheWeiTuo;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChengJiaoActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChiCangActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesLiShiChengjiaoActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesLiShiWeiTuoActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesPuTongWeiTuoActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesWeiTuoActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesZiJinActivity;
import com.wellebex.winner.application.hsactivity.trade.hubeicarbon.CarbonBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.hubeicarbon.CarbonDJBuyerBuyEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.hubeicarbon.CarbonDJSellerApplyEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.hubeicarbon.CarbonGoldTransBankSecurities;
import com.wellebex.winner.application.hsactivity.trade.hubeicarbon.CarbonModifyPwdActivity;
import com.wellebex.winner.application.hsactivity.trade.hubeicarbon.CarbonModifyUserInfoActivity;
import com.wellebex.winner.application.hsactivity.trade.hubeicarbon.CarbonSellActivity;
import com.wellebex.winner.application.hsactivity.trade.hubeicarbon.CarbonTransferActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKAmoutQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKCompanyActionDeclarationActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKFractionBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKFractionSellActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKFundsQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKStockBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKStockSellActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKStockTabActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKVoteDeclarationActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankAccountActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankFastTransferActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankMasterSlaveActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankTodayMoneyDetailActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankTransferDetailActivity;
import com.wellebex.winner.application.hsactivity.trade.newstock.StockOtherFunctionActivity;
import com.wellebex.winner.application.hsactivity.trade.newstock.StockTabActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketConfirmBuySellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketConfirmSellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketFixPriceBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketFixPriceSellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketIntentBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketIntentSellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketQuoteQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketWeiTuoChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketWeiTuoCheDanActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.ShareTransferEachBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.ShareTransferEachSellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.ShareTransferLimitBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.ShareTransferLimitSellActivity;
import com.wellebex.winner.application.hsactivity.trade.option.OptionCode;
import com.wellebex.winner.application.hsactivity.trade.option.OptionContractHold;
import com.wellebex.winner.application.hsactivity.trade.option.OptionCovered;
import com.wellebex.winner.application.hsactivity.trade.option.OptionCoveredHold;
import com.wellebex.winner.application.hsactivity.trade.option.OptionEntrust;
import com.wellebex.winner.application.hsactivity.trade.option.OptionExercise;
import com.wellebex.winner.application.hsactivity.trade.option.OptionMoney;
import com.wellebex.winner.application.hsactivity.trade.option.OptionTodayDeal;
import com.wellebex.winner.application.hsactivity.trade.option.OptionTodayEntrust;
import com.wellebex.winner.application.hsactivity.trade.option.OptionTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.option.OptionWithdraw;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceDelivery;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceEntrust;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceEntrustHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceInfo;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceOpen;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceShare;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceSubscription;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceWithdraw;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankEarmarkRedeem;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankInfo;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankOpen;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankPREntrust;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankPREntrustHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankPRWithdraw;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankPurchase;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankRedeem;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankShare;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankSubscription;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankTradeDealHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankTradeEntrust;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankTradeEntrustHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesDefiniteBuy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesDefiniteSale;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesDeliveryHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesInfo;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesIntentionBuy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesIntentionSale;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesMoney;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesOpen;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesPREntrust;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesPREntrustHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesPRWithdraw;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesPriceBuy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesPriceSale;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesPurchase;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesQuote;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesRedeem;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesSubscription;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesTradeDeal;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesTradeDealHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesTradeEntrust;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesTradeEntrustHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesWithdraw;
import com.wellebex.winner.application.hsactivity.trade.otc.service.ServiceEntrust;
import com.wellebex.winner.application.hsactivity.trade.otc.service.ServiceUnsubscribe;
import com.wellebex.winner.application.hsactivity.trade.otc.service.ServiceWithdraw;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionContractActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionExchangeActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionHisContractActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionHisEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionReferActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionReturnActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionRqActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionRzActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanAheadReturnActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanContractBusiness;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanHisContractBusiness;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanHisDealBusiness;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanHisEntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanReferActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanTodayDealBusiness;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanTodayEntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanUserBusiness;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin.SpecialMarginRQMCActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin.SpecialMarginRZMRActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin.SpecialMoneyQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin.SpecialStockQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.AccountEarnestMoneyQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.ClientCreditStocksObjectActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditAllStocksActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditCompactActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditComprehenActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditDebtActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditFinanceObjectActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditFinanceObjectDetailsActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditLimitActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditMoneyActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStockHolderQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStocksActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStocksObjectActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStocksObjectDetailsActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditTreatyActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CurBargainActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CurEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DBWLoginActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWBiaoDiChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWCheDanActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWDActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.FeiJYGHCXActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.FinancAllStocksActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.FinancStocksActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.FuZBDLSCXActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.HisBargainActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.HisEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginCashPaymentActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginMQHKActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginMQHQActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginNewStockRationActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginRQMCActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginRZMRActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginStockBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginStockSellActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginXQHQActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MoneyActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MoneyFlowActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.RateQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.RateQueryUtfActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.StocksActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.TodayContractQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.UnFinishContractQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.WithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.XianJinHaiKuanActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.AssignTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankCurDayFlowActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankHisFlowActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankPostBalanceActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankSecuritiesActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BondActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BondRepurchaseActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.ETFCurEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.ETFHisEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.ETFPurchaseRedemptActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.FundMergeActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.FundSplitActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.NewStockRationActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.OTLofFundPurchaseRedeemActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.PasswordActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.PeiHaoActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.QuanZhengActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STCheckBillActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STChiCangActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STFundFlowActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STHisBargainActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STHisEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STMoneyActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STTodayDealActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STTodayEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STZhongQianQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.StockBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.StockMarketBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.StockMarketSellActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.StockSellActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.StockTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.StockRepurchaseTabActivity;
import com.wellebex.winner.application.hsactivity.trade.strait.StraitBillActivity;
import com.wellebex.winner.application.hsactivity.trade.strait.StraitBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.strait.StraitProjectInfoActivity;
import com.wellebex.winner.application.hsactivity.trade.strait.StraitTodayEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.strait.StraitZhiDingAcitvity;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgAgreementSignBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgAutomaticSignBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgBuyBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgBuyList;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgCashCancelBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgCashOrderBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgEntrustQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgHisCodeBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgHisEntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgOrderBackBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgOrderCancelBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgUnfinishQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgWithdrawBusiness;
import com.wellebex.winner.application.hsactivity.trade.uniauth.DynamicPwdSynActivity;
import com.wellebex.winner.application.hsactivity.trade.uniauth.LastEchoInfoActivity;
import com.wellebex.winner.application.hsactivity.trade.uniauth.ReservedInfoEditActivity;
import com.wellebex.winner.application.hsactivity.trade.uniauth.UnifiedAuthActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.AgreementStatusActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.CashProtectActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.CashQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.CashRedeemActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.CashRegisterActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.EarningRate;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.FundsReservePositionSetActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.HistoryBenefitActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.ProductPositionAndBenefitInfoActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.ReserveWithdrawActivity;
import com.wellebex.winner.config.function.DesktopItem;
import com.wellebex.winner.data.model.FunctionItem;
import com.wellebex.winner.config.ParamManager;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.model.MenuNode;

import java.util.HashMap;

/**
 * Holds the app-wide route table behind a lazily created singleton. The constructor is private, so
 * every caller goes through getInstance and sees the same map. The map is filled once, so
 * everything read during construction is fixed for the life of the instance even if it changes
 * later: menuMode, the DbManager version flags, config values and WinnerApplication.foreground.
 */
public class MenuConfig {

	/**
	 * Maps route id to entry, with keys matched as exact strings. Most keys are hyphen-separated
	 * numbers, but "1-50_1" uses an underscore and "stock_query" is plain text, so callers must
	 * pass the key exactly as registered. A key can also map to null when buildItem returns null,
	 * and getItem reports that the same way as an absent key.
	 */
	private HashMap<String, RouteInfo> items;

	/**
	 * Assigned only by getInstance, after the constructor has returned, so no caller can reach a
	 * half-filled table through it.
	 */
	private static MenuConfig instance;

	/**
	 * Lazy, double-checked creation. The unlocked first test skips the lock once the instance
	 * exists. The second test inside the lock stops two threads that both saw null from each
	 * building a table. The first call does all of the constructor's work. The constructor
	 * dereferences the results of getConfigManager() and getDbManager() directly, so both must be
	 * non-null by the time of that first call.
	 */
	public static MenuConfig getInstance() {
		if (instance == null) {
			synchronized (MenuConfig.class) {
				if (instance == null) {
					instance = new MenuConfig();
				}
			}
		}
		return instance;
	}

	/**
	 * Fills the table in source order, and the order matters three ways. First, a later put under
	 * an existing id replaces the entry: "1-7", "1-21-1" and the six password ids are re-put near
	 * the end. Second, applyServerConfig can rename only ids that already exist, so it runs after
	 * every put. Third, the news title is read back from "1-18" only after that rename.
	 */
	private MenuConfig() {
		items = new HashMap<String, RouteInfo>();
		// Read once here and passed to buildItem for the home and news entries. Later config
		// lookups in the constructor call getConfigManager() again instead of using this local.
		ParamManager params = WinnerApplication.getInstance().getConfigManager();
		MenuSet set = null;
		// The set chosen here supplies set.mainMenu and set.sideMenu to every entry below. The
		// strait version always builds set 3; every other build uses the global
		// MenuFactory.menuMode. buildItem builds its own set from menuMode without this check. So
		// in the strait version, "1-4" and "1-18" can carry a different set from their neighbours.
		if (WinnerApplication.getInstance().getDbManager().isStraitVersion()) {
			set = MenuFactory.getInstance().buildMenuSet(3);
		} else {
			set = MenuFactory.getInstance().buildMenuSet(MenuFactory.menuMode);
		}

		// Entries built with the four-argument constructor have no drawable. Like this one, most
		// of those near the top also have a null group. The numeric last argument varies from
		// entry to entry (50 here, 20 for the home sub-pages) and is only stored; this class never
		// reads it back.
		items.put("1", new RouteInfo("新手引导", GuideActivity.class, null, 50));
		items.put("1-1", new RouteInfo("站点选择", SiteSelectActivity.class, null, 50));
		// Registration and site selection sit under the "1-" root with null groups, next to the
		// guide entry "1".
		items.put("1-3", new RouteInfo("注册", PhoneNumLoginActivity.class, null, 50));
		// The home entry depends on the integer "show_type_home" read through getTimeoutMillis.
		// buildItem maps 0 and 2 to HomeConfigActivity (2 with the main menu, 0 without) and 1 to
		// HybridHomeActivity. Any other value yields null: "1-4" then exists as a key, but
		// getItem("1-4") returns null.
		items.put("1-4", buildItem("1-4", params.getTimeoutMillis("show_type_home")));
		// The home sub-pages are registered unconditionally, so they stay reachable even when
		// "1-4" resolves to null.
		items.put("1-4-1", new RouteInfo("首页设置", IndexWidgetSetting.class, null, 20));
		items.put("1-4-2", new RouteInfo("营业部", SalesDepartmentInfoActivity.class, null, 20));
		// The news entry is chosen by "show_type_info" through buildItem. Its label matters beyond
		// routing: after applyServerConfig, the constructor copies the name of "1-18" into
		// MenuRegistry.news.title. A null entry here leaves that title unchanged.
		items.put("1-18", buildItem("1-18", params.getTimeoutMillis("show_type_info")));
		// The news sub-pages take null groups and are registered even if "1-18" itself resolves to
		// null.
		items.put("1-18-1", new RouteInfo("综合资讯3,4级", InfoServiceListActivity.class, null, 30));
		items.put("1-18-2", new RouteInfo("资讯详情", DisplayContent.class, null, 50));
		items.put("1-18-3", new RouteInfo("资讯标题列表", InfoSerialsActivity.class, null, 30));
		// "1-44" is a separate top-level id rather than a child of "1-18", so the news entry's
		// config choice does not affect it.
		items.put("1-44", new RouteInfo("实时资讯", InfoRealtimeActivity.class, null, 30));

		// 行情菜单
		items.put("1-21-31", new RouteInfo("行情", QuoteFuctionGuideActivity.class, set.mainMenu, 15));
		// "2-4-1" and "1-7" open the same MyStockActivity with the same label, group and numeric
		// argument. When menuMode is 2, only "1-7" is re-put later with 15, so the pair can
		// diverge.
		items.put("2-4-1", new RouteInfo("自选", MyStockActivity.class, set.mainMenu, 20));
		items.put("1-7", new RouteInfo("自选", MyStockActivity.class, set.mainMenu, 20));
		// The edit page has a null group, unlike its list parent "1-7".
		items.put("1-7-1", new RouteInfo("编辑自选", EditMyStockActivity.class, null, 30));
		// Any one of three DbManager flags switches "1-9" to PaimingStraitActivity.
		// PaimingStockActivity is used only when all three are false. Each flag is queried afresh
		// through WinnerApplication, as in the other version checks in the constructor.
		if (WinnerApplication.getInstance().getDbManager().isStraitVersion()
			|| WinnerApplication.getInstance().getDbManager().isStraitRankingVersion()
			|| WinnerApplication.getInstance().getDbManager().isStockTradeVersion()) {
			items.put("1-9", new RouteInfo("综合排名", PaimingStraitActivity.class, set.mainMenu, 20));
		} else {
			items.put("1-9", new RouteInfo("综合排名", PaimingStockActivity.class, set.mainMenu, 20));
		}

		// "1-37" has the same label as "1-9" but opens a different activity. Which ranking screen
		// appears depends only on the id the caller passes.
		items.put("1-37", new RouteInfo("综合排名", QuotationActivity.class, set.mainMenu, 20));

		items.put("1-14", new RouteInfo("港股行情", HKMainBordActivity.class, set.mainMenu, 20));
		
		// The AH page keeps set.mainMenu like its parent "1-14", but with numeric argument 30
		// instead of 20.
		items.put("1-14-1", new RouteInfo("港股AH", AHActivity.class, set.mainMenu, 30));
		items.put("1-48", new RouteInfo("股转市场", ShareTransferPaimingActivity.class, set.mainMenu, 20));
		// Picks the overseas page by the ending of config "outer_disc_futures_data_source". Any
		// value ending in "1", for example "1" or "11", selects OuterDiscActivity; every other
		// value selects OuterPlateActivity. Only the suffix is tested, unlike the exact equality
		// used later for "products_mall_mode".
		if (WinnerApplication.getInstance().getConfigManager().getValue("outer_disc_futures_data_source").endsWith("1")) {
			items.put("1-15", new RouteInfo("外盘行情", OuterDiscActivity.class, set.mainMenu, 20));
		} else {
			items.put("1-15", new RouteInfo("外盘行情", OuterPlateActivity.class, set.mainMenu, 20));
		}

		// Several market ids follow, each with set.mainMenu and numeric argument 20. Their labels
		// can later be replaced by desktop item titles in applyServerConfig.
		items.put("1-36", new RouteInfo("沪港通", HkShMainBordActivity.class, set.mainMenu, 20));
		items.put("1-27", new RouteInfo("退市板块", ExitMarketStockActivity.class, set.mainMenu, 20));
		items.put("1-32", new RouteInfo("全球指数", GlobalIndexActivity.class, set.mainMenu, 20));
		// The overseas detail page has no group. It is registered whichever list page was chosen
		// for "1-15".
		items.put("1-15-1", new RouteInfo("外盘详情", ShowDataSetDetailActivity.class, null, 30));
		items.put("1-8", new RouteInfo("大盘行情", DapanStockActivity.class, set.mainMenu, 20));
		items.put("1-10", new RouteInfo("板块行情", RegionActivity.class, set.mainMenu, 20));
		// Region detail keeps the main menu with numeric argument 21, the only entry in the table
		// that uses that value.
		items.put("1-10-1", new RouteInfo("板块详情", RegionDetailListActivity.class, set.mainMenu, 21));
		// Same suffix rule as the overseas choice, applied to "foreign_exchange_data_source": a
		// value ending in "1" selects ForeignExchangeSortActivity, anything else
		// OuterExchangeActivity.
		if (WinnerApplication.getInstance().getConfigManager().getValue("foreign_exchange_data_source").endsWith("1")) {
			items.put("1-16", new RouteInfo("外汇行情", ForeignExchangeSortActivity.class, set.mainMenu, 20));
		} else {
			items.put("1-16", new RouteInfo("外汇行情", OuterExchangeActivity.class, set.mainMenu, 20));
		}

		items.put("1-35", new RouteInfo("个股期权", StockOptionActivity.class, set.mainMenu, 20));

		// Futures quotes live here with the main menu. Futures trading is a separate id tree under
		// "2-8" with no group.
		items.put("1-13", new RouteInfo("期货行情", FuturesPaiming.class, set.mainMenu, 20));
		items.put("1-17", new RouteInfo("基金行情", FundMarketActivity.class, set.mainMenu, 20));
		// The fund company page has a null group, while its parent "1-17" has the main menu. The
		// parent's label may later come from desktop item "1-17".
		items.put("1-17-1", new RouteInfo("基金公司", FundCompanyDetailActivity.class, null, 30));
		// "1-12" reuses MyStockActivity under a different label. Within the table, only the id and
		// label separate it from "1-7".
		items.put("1-12", new RouteInfo("最近", MyStockActivity.class, set.mainMenu, 20));
		items.put("1-23", new RouteInfo("DDE决策", QuoteDDEListActivity.class, set.mainMenu, 20));
		// "2-15" and the two "1-60-" ids open web-page activities with the main menu. "1-60-1" and
		// "1-60-2" both use HtmlActivity with the same group and numeric argument, differing only
		// in label.
		items.put("2-15", new RouteInfo("URL跳转", DesktopWebPageActivity.class, set.mainMenu, 20));
		items.put("1-60-1", new RouteInfo("免费开户", HtmlActivity.class, set.mainMenu, 20));
		items.put("1-60-2", new RouteInfo("新闻公告", HtmlActivity.class, set.mainMenu, 20));

		// 启动行情详情页面
		items.put("1-6-7", new RouteInfo("电子报价", QuotationDetailActivity.class, null, 30));
		// The stock detail pages use set.sideMenu instead of set.mainMenu. "1-6-7" above, "1-92"
		// and "1-6-5" take no group at all.
		items.put("1-6", new RouteInfo("股票行情", StockDetailActivity.class, set.sideMenu, 30));
		items.put("1-6-1", new RouteInfo("个股综合屏", ColligateActivity.class, set.sideMenu, 30));
		items.put("1-6-2", new RouteInfo("个股分时", FenshiActivity.class, set.sideMenu, 30));
		items.put("1-6-3", new RouteInfo("个股K线", KlineActivity.class, set.sideMenu, 30));
		// Tick detail, fund flow, stock info, related blocks and F10 use numeric argument 50. The
		// first detail pages above use 30.
		items.put("1-6-4", new RouteInfo("成交明细", ChengjiaomingxiActivity.class, set.sideMenu, 50));
		items.put("1-23-1", new RouteInfo("资金流", StockDDEActivity.class, set.sideMenu, 50));
		items.put("1-92", new RouteInfo("个股资讯", StockInformationMoreActivity.class, null, 50));
		items.put("1-6-6", new RouteInfo("个股关联板块", StockBlockActivity.class, set.sideMenu, 50));
		items.put("1-6-5", new RouteInfo("资讯F10", NewF10QuoteActivity.class, null, 50));
		// 个人设置模块
		items.put("1-20", new RouteInfo("设置", UserSetActivity.class, set.mainMenu, 20));

		// Help opens with no group and numeric argument 50, unlike settings "1-20", which carries
		// the main menu.
		items.put("1-19", new RouteInfo("帮助", HelpActivity.class, null, 50));

		// 消息中心
		items.put("1-22", new RouteInfo("消息中心", MessageCenterActivity.class, null, 20));
		// 交易模块
		items.put("1-21-32", new RouteInfo("交易", TradeFuctionGuideActivity.class, set.mainMenu, 30));
		// The default login entry, with numeric argument 100. When config "app_type" is "fzzq",
		// the constructor later replaces it with FzzqLoginActivity at 40.
		items.put("1-21-1", new RouteInfo("交易登录", LoginActivity.class, null, 100));
		// Strait and stock-trade versions get StockTradeActivity; every other build gets
		// StockTabActivity, whose label depends on useSecuritiesTradeLabel. Both branches register
		// the same group, numeric argument 15 and drawable, so only the class and label differ.
		if (WinnerApplication.getInstance().getDbManager().isStraitVersion()
			|| WinnerApplication.getInstance().getDbManager().isStockTradeVersion()) {
			items.put("1-21-4", new RouteInfo("证券交易", StockTradeActivity.class, set.mainMenu, 15,
				R.drawable.menu_selector_zhengquan));
		} else {
			String labelStringId = WinnerApplication.getInstance().getDbManager().useSecuritiesTradeLabel() ? "证券交易" : "普通交易";
			items.put("1-21-4", new RouteInfo(labelStringId, StockTabActivity.class, set.mainMenu, 15,
				R.drawable.menu_selector_zhengquan));
		}
		// The stock trade actions carry a drawable as a fifth argument and have a null group. Some
		// drawables repeat across actions: li_trade_buy appears for buy, new stock ration and
		// assigned trade.
		items.put("1-21-4-1", new RouteInfo("证券买入", StockBuyActivity.class, null, 50, R.drawable.li_trade_buy));
		items.put("1-21-4-2", new RouteInfo("证券卖出", StockSellActivity.class, null, 50, R.drawable.li_trade_sell));
		items.put("1-21-4-3", new RouteInfo("市价买入", StockMarketBuyActivity.class, null, 50, R.drawable.li_trade_sjmr));
		items.put("1-21-4-4", new RouteInfo("市价卖出", StockMarketSellActivity.class, null, 50, R.drawable.li_trade_sjmc));
		items.put("1-21-4-5", new RouteInfo("撤单", STWithdrawActivity.class, null, 50, R.drawable.li_trade_che));
		// This id sits textually under the withdraw id "1-21-4-5" but opens TradeDetailActivity.
		// The table is flat and stores no parent link, so id nesting is only a naming pattern.
		items.put("1-21-4-5-2", new RouteInfo("通用查询", TradeDetailActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-4-15", new RouteInfo("权证行权", QuanZhengActivity.class, null, 50, R.drawable.li_trade_qzxq));
		items.put("1-21-4-28", new RouteInfo("债券回购", BondRepurchaseActivity.class, null, 50, R.drawable.li_rr_rqmc));
		items.put("1-21-4-26", new RouteInfo("债券逆回购", BondActivity.class, null, 50, R.drawable.li_trade_zqnhg));
		items.put("1-21-4-32", new RouteInfo("新股配售", NewStockRationActivity.class, null, 50, R.drawable.li_trade_buy));
		items.put("1-21-4-34", new RouteInfo("指定交易", AssignTradeActivity.class, null, 50, R.drawable.li_trade_buy));
		items.put("1-21-35", new RouteInfo("借卖委托", LendSellEntrustActivity.class, null, 50,
			R.drawable.li_trade_quedingmaichu));
		// The strait trading entries are registered in every build, not only when isStraitVersion
		// is true. The version flag only selects classes for other ids such as "1-21-4" and
		// "1-21-4-9".
		items.put("1-21-26", new RouteInfo("普通委托", StraitBuyActivity.class, null, 50, R.drawable.strait_weituo));
		items.put("1-21-27", new RouteInfo("指定转让", StraitZhiDingAcitvity.class, null, 50,
			R.drawable.strait_zhiding));
		// The strait statement "1-21-28" and the stock statement "1-21-4-16" share a label but
		// open different classes.
		items.put("1-21-28", new RouteInfo("对账单", StraitBillActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-34", new RouteInfo("合约信息", StraitProjectInfoActivity.class, null, 50,
			R.drawable.li_trade_search));
		// 适当性管理
		items.put("1-21-4-27", new RouteInfo("适当性管理", STAdequacyActivity.class, getGroups("general"), 40,
			R.drawable.menu_selector_zuijinliulan));
		// The adequacy children use numeric argument 60, above the 50 of most trade leaves, and
		// have null groups. Their parent "1-21-4-27" takes getGroups("general").
		items.put("1-21-4-27-1", new RouteInfo("风险承受能力评测", STAdequacyQuestionnaire.class, null, 60,
			R.drawable.li_trade_fxcsnlpc));
		items.put("1-21-4-27-2", new RouteInfo("查询风险承受能力等级", STAdequacyQuery.class, null, 60,
			R.drawable.li_trade_search));

		items.put("1-21-4-7", new RouteInfo("查询资金", STMoneyActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-4-6", new RouteInfo("查询持仓", STChiCangActivity.class, null, 50, R.drawable.li_trade_search));
		// The strait version gets its own today-entrust page under the shared id "1-21-4-9".
		// Unlike "1-21-4", this choice ignores isStockTradeVersion.
		if (WinnerApplication.getInstance().getDbManager().isStraitVersion()) {
			items.put("1-21-4-9", new RouteInfo("当日委托", StraitTodayEntrustActivity.class, null, 50,
				R.drawable.li_trade_search));
		} else {
			items.put("1-21-4-9", new RouteInfo("当日委托", STTodayEntrustActivity.class, null, 50,
				R.drawable.li_trade_search));
		}
		items.put("1-21-4-10", new RouteInfo("当日成交", STTodayDealActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-4-11", new RouteInfo("历史委托", STHisEntrustActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-4-12", new RouteInfo("历史成交", STHisBargainActivity.class, null, 50, R.drawable.li_trade_search));
		// The summary ids reuse the history-deal and today-deal activities under other labels. So
		// "1-21-4-30" and "1-21-4-12" open the same class, as do "1-21-4-31" and "1-21-4-10".
		items.put("1-21-4-30", new RouteInfo("成交汇总", STHisBargainActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-4-31", new RouteInfo("当日成交汇总", STTodayDealActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-4-8", new RouteInfo("资金流水", STFundFlowActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-4-13", new RouteInfo("配号", PeiHaoActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-4-14", new RouteInfo("中签", STZhongQianQueryActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-4-16", new RouteInfo("对账单", STCheckBillActivity.class, null, 50, R.drawable.li_trade_search));

		// The current and historical ETF entrust queries of the stock section are plain
		// activities. The ETF section below registers its own queries as TradeRouteInfo entries.
		items
			.put("1-21-4-23", new RouteInfo("eft历史委托查询", ETFHisEntrustQueryActivity.class, null, 50,
				R.drawable.li_trade_search));

		items
			.put("1-21-4-22", new RouteInfo("eft委托查询", ETFCurEntrustQueryActivity.class, null, 50,
				R.drawable.li_trade_search));

		// LOF purchase and redeem share OTLofFundPurchaseRedeemActivity, and ETF purchase and
		// redeem share ETFPurchaseRedemptActivity just below. In each pair, only the id, label and
		// drawable differ.
		items.put("1-21-4-17", new RouteInfo("lof申购", OTLofFundPurchaseRedeemActivity.class, null, 50,
			R.drawable.li_trade_shengou));
		items.put("1-21-4-18", new RouteInfo("lof赎回", OTLofFundPurchaseRedeemActivity.class, null, 50,
			R.drawable.li_trade_shuhui));
		items
			.put("1-21-4-19", new RouteInfo("eft申购", ETFPurchaseRedemptActivity.class, null, 50,
				R.drawable.li_trade_shengou));
		items.put("1-21-4-20", new RouteInfo("eft赎回", ETFPurchaseRedemptActivity.class, null, 50,
			R.drawable.li_trade_shuhui));
		items.put("1-21-4-24", new RouteInfo("基金分拆", FundSplitActivity.class, null, 50, R.drawable.li_trade_split));
		items.put("1-21-4-25", new RouteInfo("基金合并", FundMergeActivity.class, null, 50, R.drawable.li_trade_merge));

		// 基金二级菜单
		items.put("1-21-5", new RouteInfo("基金交易", FundTradeActivity.class, getGroups("general"), 40,
			R.drawable.menu_selector_jijin));
		// The fund leaves sit under "1-21-5", registered just above with getGroups("general") and
		// numeric argument 40. Most trade section parents in this table follow that pattern,
		// though "1-21-9" and "1-21-24" use 15.
		items.put("1-21-5-1", new RouteInfo("基金认购", FundRengouActivity.class, null, 50, R.drawable.li_trade_rengou));
		items.put("1-21-5-2", new RouteInfo("基金申购", FundShengouActivity.class, null, 50, R.drawable.li_trade_shengou));
		items.put("1-21-5-3", new RouteInfo("基金赎回", FundShuhuiActivity.class, null, 50, R.drawable.li_trade_shuhui));
		items.put("1-21-5-4", new RouteInfo("基金分红", FundFenhongActivity.class, null, 50, R.drawable.li_trade_fhzz));
		items.put("1-21-5-5", new RouteInfo("基金撤单", FundWithdrawActivity.class, null, 50, R.drawable.li_trade_che));
		items.put("1-21-5-12", new RouteInfo("基金盘后转换", FundPanHouZhuanHuanActivity.class, null, 50,
			R.drawable.li_trade_zhuanhuan));
		items.put("1-21-5-6", new RouteInfo("基金份额", FundLotActivity.class, null, 50, R.drawable.li_trade_fene));
		// The today and history application queries reuse drawables of the quote repurchase
		// section, and the history deal query reuses the futures history-deal drawable.
		items.put("1-21-5-7", new RouteInfo("基金当日申请", FundTodayApplyActivity.class, null, 50,
			R.drawable.li_bjhg_dangriweituo));
		items.put("1-21-5-8", new RouteInfo("基金历史申请", FundHisApplyActivity.class, null, 50,
			R.drawable.li_bjhg_history_entrust));
		items.put("1-21-5-9", new RouteInfo("历史成交查询", FundHisDealActivity.class, null, 50,
			R.drawable.li_trade_futures_his_deal));
		items.put("1-21-5-10", new RouteInfo("基金帐户", FundUsersActivity.class, null, 50, R.drawable.li_trade_zhanghu));
		items.put("1-21-5-11", new RouteInfo("基金行情信息", FundInfoActivity.class, null, 50, R.drawable.li_trade_xinxi));
		// 新增开户
		items.put("1-21-5-15", new RouteInfo("基金新增开户", FundMoreAccountActivity.class, null, 50,
			R.drawable.fundaccountopen2x));
		// 基金风险评测
		items.put("1-21-5-16", new RouteInfo("基金风险评测", FundRiskQuestionActivity.class, null, 50,
			R.drawable.li_trade_risk_evaluation));
		// 电子合同
		items.put("1-21-15-1", new RouteInfo("电子合同签署", FundEtcContractSignActivity.class, null, 50,
			R.drawable.li_jijin_dzht));
		// The electronic contract entries use the "1-21-15" prefix and have null groups. Each is
		// reached by its own id; none shares a class with another.
		items.put("1-21-15-6", new RouteInfo("电子合同解约", FundEtcContractUnSignActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-15-3", new RouteInfo("当日委托", FundEtcContractTodayActivity.class, null, 50,
			R.drawable.li_bjhg_dangriweituo));
		items.put("1-21-15-4", new RouteInfo("历史委托", FundEtcContractHistroyActivity.class, null, 50,
			R.drawable.li_bjhg_history_entrust));
		items.put("1-21-15-5", new RouteInfo("预留现金设置", FundEtcContractReserveCashActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-15-7", new RouteInfo("基金账户开户 ", FundEtcContractAccountOpenActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-15-8", new RouteInfo("电子签名约定书", FundEtcContractAgreementSignActivity.class, null, 50,
			R.drawable.li_trade_search));

		// 三板
		items.put("1-21-8", new RouteInfo("三板交易", NewthridmarketActivity.class, getGroups("general"), 40,
			R.drawable.menu_selector_sanban));
		// In the three-board leaves, the confirm buy and sell entries "1-21-8-5" and "1-21-8-6"
		// use numeric argument 100. The same classes under "1-21-30-5" and "1-21-30-6" use 50.
		items.put("1-21-8-1", new RouteInfo("意向买入", NewthridmarketIntentBuyActivity.class, null, 50,
			R.drawable.li_trade_buy));
		items.put("1-21-8-2", new RouteInfo("意向卖出", NewthridmarketIntentSellActivity.class, null, 50,
			R.drawable.li_trade_sell));
		items.put("1-21-8-3", new RouteInfo("定价买入", NewthridmarketFixPriceBuyActivity.class, null, 50,
			R.drawable.li_trade_sjmr));
		items.put("1-21-8-4", new RouteInfo("定价卖出", NewthridmarketFixPriceSellActivity.class, null, 50,
			R.drawable.li_trade_sjmc));
		items.put("1-21-8-5", new RouteInfo("确定买入", NewthridmarketConfirmBuySellActivity.class, null, 100,
			R.drawable.li_trade_quedingmairu));
		items.put("1-21-8-6", new RouteInfo("确定卖出", NewthridmarketConfirmSellActivity.class, null, 100,
			R.drawable.li_trade_quedingmaichu));
		items.put("1-21-8-8", new RouteInfo("协议行情", NewthridmarketQuoteQueryActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-8-7", new RouteInfo("委托", NewthridmarketWeiTuoChaXunActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-8-9", new RouteInfo("撤单", NewthridmarketWeiTuoCheDanActivity.class, null, 50,
			R.drawable.li_trade_che));

		// The share-transfer section reuses NewthridmarketActivity and the three-board leaf
		// classes under "1-21-30" ids. It adds the limit-price and mutual-report pages
		// "1-21-30-10" to "1-21-30-13", which have no "1-21-8" counterpart.
		items.put("1-21-30", new RouteInfo("股转交易", NewthridmarketActivity.class, getGroups("general"), 40,
			R.drawable.menu_selector_sanban));
		items.put("1-21-30-3", new RouteInfo("定价买入", NewthridmarketFixPriceBuyActivity.class, null, 50,
			R.drawable.li_trade_sjmr));
		items.put("1-21-30-4", new RouteInfo("定价卖出", NewthridmarketFixPriceSellActivity.class, null, 50,
			R.drawable.li_trade_sjmc));
		items.put("1-21-30-5", new RouteInfo("协议定价成交买入", NewthridmarketConfirmBuySellActivity.class, null,
			50, R.drawable.li_trade_quedingmairu));
		items.put("1-21-30-6", new RouteInfo("协议定价成交卖出", NewthridmarketConfirmSellActivity.class, null, 50,
			R.drawable.li_trade_quedingmaichu));
		items.put("1-21-30-8", new RouteInfo("协议行情", NewthridmarketQuoteQueryActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-30-7", new RouteInfo("委托", NewthridmarketWeiTuoChaXunActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-30-9", new RouteInfo("撤单", NewthridmarketWeiTuoCheDanActivity.class, null, 50,
			R.drawable.li_trade_che));
		items.put("1-21-30-10", new RouteInfo("限价买入", ShareTransferLimitBuyActivity.class, null, 50,
			R.drawable.li_trade_sjmr));
		items.put("1-21-30-11", new RouteInfo("限价卖出", ShareTransferLimitSellActivity.class, null, 50,
			R.drawable.li_trade_sjmc));
		items.put("1-21-30-12", new RouteInfo("协议互报成交买入", ShareTransferEachBuyActivity.class, null, 50,
			R.drawable.li_trade_quedingmairu));
		items.put("1-21-30-13", new RouteInfo("协议互报成交卖出", ShareTransferEachSellActivity.class, null, 50,
			R.drawable.li_trade_quedingmaichu));

		// 报价回购

		items.put("1-21-11", new RouteInfo("报价回购", QuoteRepurchaseActivity.class, getGroups("general"), 40,
			R.drawable.menu_selector_baojiahuigou));
		// The quote repurchase leaves sit under "1-21-11", whose parent is registered just above
		// with getGroups("general"). The repurchase ids continue near the end of the constructor
		// with "-12" to "-15".
		items.put("1-21-11-1", new RouteInfo("新开回购", XinKaiHuiGouActivity.class, null, 50,
			R.drawable.li_bjhg_xinkaihuigou));
		items.put("1-21-11-2", new RouteInfo("提前购回", TiQianGouHuiActivity.class, null, 50,
			R.drawable.li_bjhg_tiqiangouhui));
		items.put("1-21-11-5", new RouteInfo("展期调整", ZhanQiTiaoZhengActivity.class, null, 50,
			R.drawable.li_bjhg_zhanqitiaozheng));
		items.put("1-21-11-6", new RouteInfo("未到期", WeiDaoQiActivity.class, null, 50, R.drawable.li_trade_search));
		// The reservation and reservation-cancel queries are separate activities under "-3" and
		// "-4", registered after "-5" and "-6". Registration order only matters when an id
		// repeats.
		items
			.put("1-21-11-3", new RouteInfo("预约", TiQianGouHuiYuYueChaXunActivity.class, null, 50,
				R.drawable.li_trade_search));
		items.put("1-21-11-4", new RouteInfo("预约撤销", TiQianGouHuiYuYueCheXiaoChaXunActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-11-7", new RouteInfo("质押库登记明细", ZhiYaKuDengJiMingXiChaXunActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-11-9", new RouteInfo("历史委托", HistoryEntrustQueryActivity.class, null, 50,
			R.drawable.li_bjhg_history_entrust));
		items
			.put("1-21-11-10", new RouteInfo("历史成交", HistoryDealQueryActivity.class, null, 50,
				R.drawable.li_trade_search));
		items.put("1-21-11-8", new RouteInfo("当日委托", TDEntrustQueryActivity.class, null, 50,
			R.drawable.li_bjhg_dangriweituo));
		// TradeRouteInfo pairs a reusable page class with a sixth argument naming the class that
		// varies per entry, here UnfinishCashBusiness. Page classes include WinnerTradeTablePage,
		// WinnerTradeWithdrawPage, WinnerTradeEntrustPage, WinnerTradeHistroyPage and
		// WinnerTradeMoneyPage. Many ids below share one page class and differ only in that
		// argument.
		items.put("1-21-11-11", new TradeRouteInfo("未到期金额", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_trade_search, UnfinishCashBusiness.class));
		// The quote query of this section uses WinnerTradeWithdrawPage as its page class, the same
		// one the withdraw-style entries use, paired with BjhgQuoteQueryBusiness.
		items
			.put("1-21-11-18", new TradeRouteInfo("行情", WinnerTradeWithdrawPage.class, null, 50,
				R.drawable.li_trade_search, BjhgQuoteQueryBusiness.class));
		// 不再续做预约界面
		items.put("1-21-11-16", new RouteInfo("不再续做预约", BuZaiXuZuoYuYueActivity.class, null, 50,
			R.drawable.li_bjhg_zhanqitiaozheng));

		// 港股通
		items.put("1-21-39", new RouteInfo("沪港通", HKStockTabActivity.class, getGroups("general"), 40,
			R.drawable.mi_hugangtong));
		// The HK connect leaves under "1-21-39" have plain activities and null groups; their
		// parent takes getGroups("general").
		items.put("1-21-39-1", new RouteInfo("买入", HKStockBuyActivity.class, null, 50, R.drawable.li_trade_buy));
		items.put("1-21-39-2", new RouteInfo("卖出", HKStockSellActivity.class, null, 50, R.drawable.li_trade_sell));
		items.put("1-21-39-3", new RouteInfo("撤单", HKWithdrawActivity.class, null, 50, R.drawable.li_trade_che));
		items.put("1-21-39-4", new RouteInfo("投票申报", HKVoteDeclarationActivity.class, null, 50,
			R.drawable.li_trade_shengou));
		items.put("1-21-39-5", new RouteInfo("公司行为申报", HKCompanyActionDeclarationActivity.class, null, 50,
			R.drawable.li_trade_shengou));
		items.put("1-21-39-8", new RouteInfo("资金", HKFundsQueryActivity.class, null, 50, R.drawable.li_trade_search));
		// Odd-lot sell ("-21") is registered before odd-lot buy ("-22"). Because the keys are
		// distinct, this order has no effect.
		items.put("1-21-39-21", new RouteInfo("零股卖出", HKFractionSellActivity.class, null, 50,
			R.drawable.li_trade_sell));
		items.put("1-21-39-22", new RouteInfo("零股买入", HKFractionBuyActivity.class, null, 50, R.drawable.li_trade_buy));
		items.put("1-21-39-14", new RouteInfo("额度", HKAmoutQueryActivity.class, null, 50, R.drawable.li_trade_search));
		// 多银行
		items.put("1-21-7", new RouteInfo("多银行", MultiBankActivity.class, getGroups("general"), 40,
			R.drawable.menu_selector_duoyinhang));
		items.put("1-21-7-1", new RouteInfo("存管账户", MultiBankAccountActivity.class, null, 50,
			R.drawable.li_trade_search));
		// Both transfer directions open BankSecuritiesActivity here and again under "1-21-6-1" and
		// "1-21-6-2". Four ids reach one class, with two labels and two drawables.
		items.put("1-21-7-2", new RouteInfo("银行转证券", BankSecuritiesActivity.class, null, 50,
			R.drawable.li_trade_bank2stock));
		items.put("1-21-7-3", new RouteInfo("证券转银行", BankSecuritiesActivity.class, null, 50,
			R.drawable.li_trade_stock2bank));
		items.put("1-21-7-8", new RouteInfo("余额", BankPostBalanceActivity.class, null, 50,
			R.drawable.li_trade_search));
		// The master-slave transfer, fast collection and money-detail pages belong to the
		// multi-bank section alone and have their own drawables.
		items.put("1-21-7-4", new RouteInfo("主辅划转", MultiBankMasterSlaveActivity.class, null, 50,
			R.drawable.li_trade_mb_zfzjhz));
		items.put("1-21-7-5", new RouteInfo("一键汇集", MultiBankFastTransferActivity.class, null, 50,
			R.drawable.li_trade_mb_yjhj));
		items.put("1-21-7-6", new RouteInfo("当日资金明细", MultiBankTodayMoneyDetailActivity.class, null, 50,
			R.drawable.li_trade_mb_drzjmx));
		items.put("1-21-7-7", new RouteInfo("转账明细", MultiBankTransferDetailActivity.class, null, 50,
			R.drawable.li_trade_search));

		items.put("1-21-6", new RouteInfo("银证", BankTradeActivity.class, getGroups("general"), 40,
			R.drawable.menu_selector_yinzhengzhuanzhang));
		items.put("1-21-6-1", new RouteInfo("银行转证券", BankSecuritiesActivity.class, null, 50,
			R.drawable.li_trade_bank2stock));
		items.put("1-21-6-2", new RouteInfo("证券转银行", BankSecuritiesActivity.class, null, 50,
			R.drawable.li_trade_stock2bank));
		// The same-day and history transfer flows are separate activities. The balance page
		// BankPostBalanceActivity is shared with "1-21-7-8" and with futures id "2-8-13".
		items.put("1-21-6-3", new RouteInfo("当日转账流水", BankCurDayFlowActivity.class, null, 50,
			R.drawable.li_trade_adngrizhuanzhang));
		items.put("1-21-6-5", new RouteInfo("历史转账流水", BankHisFlowActivity.class, null, 50,
			R.drawable.li_trade_historicaloftransfer));
		items.put("1-21-6-4", new RouteInfo("银行余额", BankPostBalanceActivity.class, null, 50,
			R.drawable.li_trade_yue));

		// 期货交易：期货页面与菜单(FuturesTradeMenuClickListener)使用的编号
		items.put("2-8", new RouteInfo("期货交易", FuturesTradeActivity.class, null, 40));
		// The futures leaves use ids under "2-8", outside the "1-21" trade tree, and their parent
		// "2-8" has neither group nor drawable. Bank flow and balance pages are reused from the
		// bank section as "2-8-12" and "2-8-13".
		items.put("2-8-3", new RouteInfo("普通委托", FuturesPuTongWeiTuoActivity.class, null, 50, R.drawable.li_trade_sjmr));
		items.put("2-8-4", new RouteInfo("撤单", FuturesChaCheWeiTuo.class, null, 50, R.drawable.li_trade_che));
		items.put("2-8-5", new RouteInfo("当日委托", FuturesWeiTuoActivity.class, null, 50, R.drawable.li_bjhg_dangriweituo));
		items.put("2-8-6", new RouteInfo("当日成交", FuturesChengJiaoActivity.class, null, 50,
			R.drawable.li_trade_futures_today_deal));
		items.put("2-8-7", new RouteInfo("查询资金", FuturesZiJinActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("2-8-8", new RouteInfo("查询持仓", FuturesChiCangActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("2-8-9", new RouteInfo("历史委托", FuturesLiShiWeiTuoActivity.class, null, 50,
			R.drawable.li_bjhg_history_entrust));
		items.put("2-8-10", new RouteInfo("历史成交", FuturesLiShiChengjiaoActivity.class, null, 50,
			R.drawable.li_trade_futures_his_deal));
		items.put("2-8-12", new RouteInfo("转账流水", BankHisFlowActivity.class, null, 50,
			R.drawable.li_trade_adngrizhuanzhang));
		items.put("2-8-13", new RouteInfo("银行余额", BankPostBalanceActivity.class, null, 50, R.drawable.li_trade_yue));

		// 质押
		items.put("1-51", new RouteInfo("股票质押", StockRepurchaseTabActivity.class, set.mainMenu, 40,
			R.drawable.menu_selector_zhengquan));
		// 修改密码

		items.put("1-21-2", new RouteInfo("密码", PasswordActivity.class, null, 50,
			R.drawable.menu_selector_mimaxiugai));
		// PasswordActivity is reachable from six ids with numeric argument 50; only "1-21-2" has a
		// drawable. When menuMode is 2, all six are re-put later with 40, so the values set here
		// hold only in other modes.
		items.put("1-21-12", new RouteInfo("密码", PasswordActivity.class, null, 50));
		items.put("1-21-9-6-1", new RouteInfo("密码", PasswordActivity.class, null, 50));
		items.put("1-21-9-6-2", new RouteInfo("密码", PasswordActivity.class, null, 50));
		items.put("1-21-16", new RouteInfo("密码", PasswordActivity.class, null, 50));
		items.put("1-21-9-6-3", new RouteInfo("密码", PasswordActivity.class, null, 50));
		// The multi-account switch is a single entry with no group or drawable.
		items.put("1-21-10", new RouteInfo("多账号", SwitchSessionActivity.class, null, 50));

		// 融资融券
		items.put("1-21-9", new RouteInfo("融资融券交易", MarginTradeActivity.class, getGroups("margin"), 15,
			R.drawable.menu_selector_rzrq));

		// 融资融券普通
		items.put("1-21-9-1-1", new RouteInfo("普通买入", MarginStockBuyActivity.class, null, 50, R.drawable.li_trade_buy));
		// The margin parent just above asks getGroups for "margin", the one name that returns
		// MenuRegistry.optionTabs; every other name yields MenuRegistry.fundTabs. Among its
		// leaves, the market buy and sell reuse StockMarketBuyActivity and StockMarketSellActivity
		// from the stock section.
		items
			.put("1-21-9-1-2", new RouteInfo("普通卖出", MarginStockSellActivity.class, null, 50, R.drawable.li_trade_sell));
		items.put("1-21-9-1-3", new RouteInfo("市价买入", StockMarketBuyActivity.class, null, 50, R.drawable.li_trade_sjmr));
		items.put("1-21-9-1-4", new RouteInfo("市价卖出", StockMarketSellActivity.class, null, 50, R.drawable.li_trade_sjmc));
		items.put("1-21-9-1-5", new RouteInfo("撤单", WithdrawActivity.class, null, 50, R.drawable.li_trade_che));
		items.put("1-21-9-1-6", new RouteInfo("资金", MoneyActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-9-1-8", new RouteInfo("当日委托", CurEntrustActivity.class, null, 50,
			R.drawable.li_bjhg_dangriweituo));
		items.put("1-21-9-1-9", new RouteInfo("当日成交", CurBargainActivity.class, null, 50,
			R.drawable.li_trade_futures_today_deal));
		items.put("1-21-9-1-7", new RouteInfo("股份持仓", StocksActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-9-1-10", new RouteInfo("历史委托", HisEntrustActivity.class, null, 50,
			R.drawable.li_bjhg_history_entrust));
		items.put("1-21-9-1-11", new RouteInfo("历史成交", HisBargainActivity.class, null, 50,
			R.drawable.li_trade_futures_his_deal));
		// As in the stock section, the summary ids reuse the history-deal and today-deal classes:
		// HisBargainActivity serves "-11" and "-13", and CurBargainActivity serves "-9" and "-14".
		items.put("1-21-9-1-13", new RouteInfo("成交汇总", HisBargainActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-9-1-14", new RouteInfo("当日成交汇总", CurBargainActivity.class, null, 50,
			R.drawable.li_trade_search));
		// The margin statement reuses STCheckBillActivity, the same class as stock id "1-21-4-16".
		items.put("1-21-9-1-12", new RouteInfo("对账单", STCheckBillActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-9-1-15", new RouteInfo("新股配售", MarginNewStockRationActivity.class, null, 50,
			R.drawable.li_trade_buy));

		// 融资融券融资交易
		items.put("1-21-9-2-1", new RouteInfo("融资买入", MarginRZMRActivity.class, null, 50, R.drawable.li_rr_rzmr));
		// The financing leaves pair three actions (buy, repay by sale, cash repay) with four query
		// pages, each a distinct class.
		items.put("1-21-9-2-2", new RouteInfo("卖券还款", MarginMQHKActivity.class, null, 50, R.drawable.li_rr_mqhk));
		items.put("1-21-9-2-3", new RouteInfo("现金还款", XianJinHaiKuanActivity.class, null, 50, R.drawable.li_rr_zjhk));
		items.put("1-21-9-2-4", new RouteInfo("可融资标的", CreditFinanceObjectActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-9-2-5", new RouteInfo(" 融资负债明细", CreditFinanceObjectDetailsActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-9-2-6", new RouteInfo("融资个股负债汇总", FinancStocksActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-9-2-7", new RouteInfo("融资负债汇总", FinancAllStocksActivity.class, null, 50,
			R.drawable.li_trade_search));
		// 融资融券融券交易
		items.put("1-21-9-3-1", new RouteInfo("融券卖出", MarginRQMCActivity.class, null, 50, R.drawable.li_rr_rqmc));
		items.put("1-21-9-3-2", new RouteInfo("买券还券", MarginMQHQActivity.class, null, 50, R.drawable.li_rr_mqhq));
		// The lending leaves mirror the financing block with matching drawables. "1-21-9-3-6"
		// opens CreditStocksActivity, which "1-21-9-5-13" also opens.
		items.put("1-21-9-3-3", new RouteInfo("现券还券", MarginXQHQActivity.class, null, 50, R.drawable.li_rr_zjhq));
		items.put("1-21-9-3-4", new RouteInfo("可融券标的", CreditStocksObjectActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-9-3-5", new RouteInfo("融劵负债明细", CreditStocksObjectDetailsActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-9-3-6", new RouteInfo("融券个股负债汇总", CreditStocksActivity.class, null, 50,
			R.drawable.li_trade_search));
		items
			.put("1-21-9-3-7", new RouteInfo("融券负债汇总", CreditAllStocksActivity.class, null, 50,
				R.drawable.li_trade_search));
		items
			.put("1-21-9-3-8", new RouteInfo("客户可融券标的", ClientCreditStocksObjectActivity.class, null, 50,
				R.drawable.li_trade_search));

		// 融资融券担保品管理
		items.put("1-21-9-4-1", new RouteInfo("担保物的提交", DanBWDActivity.class, null, 50, R.drawable.li_rr_dbphz));
		// Collateral submit and return share DanBWDActivity and differ only in id, label and
		// drawable.
		items.put("1-21-9-4-2", new RouteInfo("担保物的返回", DanBWDActivity.class, null, 50, R.drawable.li_rr_dbpfh));
		items
			.put("1-21-9-4-5", new RouteInfo("非交易过户", FeiJYGHCXActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-9-4-3", new RouteInfo("担保物撤单", DanBWCheDanActivity.class, null, 50, R.drawable.li_trade_che));
		items
			.put("1-21-9-4-4", new RouteInfo("担保物标的", DanBWBiaoDiChaXunActivity.class, null, 50,
				R.drawable.li_trade_search));
		items
			.put("1-21-9-4-6", new RouteInfo("担保物登录", DBWLoginActivity.class, null, 50, R.drawable.li_trade_search));
		// 融资融券信用查询
		items
			.put("1-21-9-5-1", new RouteInfo("信用负债流水", FuZBDLSCXActivity.class, null, 50,
				R.drawable.li_trade_search));
		items.put("1-21-9-5-6", new RouteInfo("负债总汇", CreditDebtActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-9-5-2", new RouteInfo("信用合同", CreditCompactActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-9-5-3", new RouteInfo("信用合约", CreditTreatyActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-9-5-9", new RouteInfo("信用资产", CreditMoneyActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-9-5-17", new RouteInfo("信用综合", CreditComprehenActivity.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-9-5-8", new RouteInfo("信用上限", CreditLimitActivity.class, null, 50, R.drawable.li_trade_search));
		// "-5" and "-4" both open UnFinishContractQueryActivity under different labels, so the
		// table alone does not tell them apart beyond the id and label.
		items.put("1-21-9-5-5", new RouteInfo("未了结合约", UnFinishContractQueryActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-9-5-4", new RouteInfo("已了结合约查询", UnFinishContractQueryActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-9-5-7", new RouteInfo("账号保证金", AccountEarnestMoneyQueryActivity.class, null,
			50, R.drawable.li_trade_search));
		items.put("1-21-9-5-10", new RouteInfo("现金预还款查询", MarginCashPaymentActivity.class, null,
			50, R.drawable.li_trade_search));
		// "-11" and "-15" share a label but open RateQueryActivity and RateQueryUtfActivity
		// respectively. Likewise "-12" and "-13" share a label but open different classes.
		items
			.put("1-21-9-5-11", new RouteInfo("利率信息查询", RateQueryActivity.class, null, 50,
				R.drawable.li_trade_search));
		items.put("1-21-9-5-12", new RouteInfo("信用股东查询", CreditStockHolderQueryActivity.class, null,
			50, R.drawable.li_trade_search));
		items.put("1-21-9-5-13", new RouteInfo("信用股东查询", CreditStocksActivity.class, null,
			50, R.drawable.li_trade_search));
		items.put("1-21-9-5-14", new RouteInfo("当日合约查询", TodayContractQueryActivity.class, null,
			50, R.drawable.li_trade_search));
		items.put("1-21-9-5-15", new RouteInfo("利率信息查询", RateQueryUtfActivity.class, null,
			50, R.drawable.li_trade_search));
		items.put("1-21-9-5-16", new RouteInfo("资金变动流水", MoneyFlowActivity.class, null,
			50, R.drawable.li_trade_search));

		// 现金宝

		items.put("1-21-17", new RouteInfo("现金宝", CashProtectActivity.class, getGroups("general"), 40,
			R.drawable.menu_selector_xinjinbao));
		// The cash section's leaves all use plain activities under "1-21-17" with null groups. The
		// parent takes getGroups("general").
		items.put("1-21-17-1", new RouteInfo("收益率", EarningRate.class, null, 50, R.drawable.li_trade_search));
		items.put("1-21-17-2", new RouteInfo("持仓和权益", ProductPositionAndBenefitInfoActivity.class, null,
			50, R.drawable.li_trade_positioninfo));
		items.put("1-21-17-3", new RouteInfo("历史收益", HistoryBenefitActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-17-4", new RouteInfo("协议状态", AgreementStatusActivity.class, null, 50,
			R.drawable.li_trade_xieyiweihu));
		items.put("1-21-17-5", new RouteInfo(" 预约取款", ReserveWithdrawActivity.class, null, 50,
			R.drawable.li_trade_yuyuequkuan));
		items.put("1-21-17-6", new RouteInfo("资金保留额度", FundsReservePositionSetActivity.class, null,
			50, R.drawable.li_trade_fundsset));
		items.put("1-21-17-7", new RouteInfo("现金产品登记", CashRegisterActivity.class, null, 50,
			R.drawable.li_trade_fundsset));
		items.put("1-21-17-8", new RouteInfo("现金产品查询", CashQueryActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-17-9", new RouteInfo("现金产品赎回", CashRedeemActivity.class, null, 50,
			R.drawable.li_trade_shuhui));

		// ETF

		items.put("1-21-13", new RouteInfo("ETF交易", ETFActivity.class, getGroups("general"), 40,
			R.drawable.menu_selector_etf));
		// The ETF leaves are grouped by a fourth id segment ("-1-" to "-4-"). RenGouActivity,
		// ShenGouActivity, ShuHuiActivity and SSCCActivity are reused across the groups;
		// SSCCActivity alone serves six ids.
		items.put("1-21-13-1-1", new RouteInfo("代码信息", CodeStateActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-13-1-2", new RouteInfo("认购", RenGouActivity.class, null, 50, R.drawable.li_trade_rengou));
		items.put("1-21-13-1-3", new RouteInfo("申购", ShenGouActivity.class, null, 50, R.drawable.li_trade_shengou));
		items.put("1-21-13-1-4", new RouteInfo("赎回", ShuHuiActivity.class, null, 50, R.drawable.li_trade_shuhui));
		items.put("1-21-13-1-5", new RouteInfo("申赎查撤", SSCCActivity.class, null, 50, R.drawable.li_trade_che));
		items.put("1-21-13-2-1", new RouteInfo("跨市认购", RenGouActivity.class, null, 50, R.drawable.li_trade_rengou));
		items.put("1-21-13-2-2", new RouteInfo("跨市申购", ShenGouActivity.class, null, 50, R.drawable.li_trade_shengou));
		items.put("1-21-13-2-3", new RouteInfo("跨市赎回", ShuHuiActivity.class, null, 50, R.drawable.li_trade_shuhui));
		items.put("1-21-13-2-4", new RouteInfo("跨市申赎查撤", SSCCActivity.class, null, 50, R.drawable.li_trade_che));
		items
			.put("1-21-13-2-5", new RouteInfo("跨市股份换购", SharesRedemptionActivity.class, null, 50,
				R.drawable.li_trade_gfhg));
		items
			.put("1-21-13-2-6", new RouteInfo("跨市现金认购", CrashRengouActivity.class, null, 50,
				R.drawable.li_trade_xjrg));
		items.put("1-21-13-2-7", new RouteInfo("跨市股份换购查撤", SSCCActivity.class, null, 50,
			R.drawable.li_trade_gfhgcc));
		items.put("1-21-13-2-8", new RouteInfo("跨市现金认购查撤", SSCCActivity.class, null, 50,
			R.drawable.li_trade_xjrgcc));
		items.put("1-21-13-3-1", new RouteInfo("跨境申购", ShenGouActivity.class, null, 50, R.drawable.li_trade_shengou));
		items.put("1-21-13-3-2", new RouteInfo("跨境赎回", ShuHuiActivity.class, null, 50, R.drawable.li_trade_shuhui));
		items.put("1-21-13-3-3", new RouteInfo("跨境申赎查撤", SSCCActivity.class, null, 50, R.drawable.li_trade_che));
		items
			.put("1-21-13-4-1", new RouteInfo("货币基金申购", ShenGouActivity.class, null, 50,
				R.drawable.li_trade_shengou));
		items
			.put("1-21-13-4-2", new RouteInfo("货币基金赎回", ShuHuiActivity.class, null, 50,
				R.drawable.li_trade_shuhui));
		items.put("1-21-13-4-3", new RouteInfo("货币基金申赎查撤", SSCCActivity.class, null, 50,
			R.drawable.li_trade_che));
		// The ETF and money-fund queries are TradeRouteInfo entries. History business classes go
		// with WinnerTradeHistroyPage and current ones with WinnerTradeTablePage.
		items.put("1-21-13-4-4", new TradeRouteInfo("ETF当日委托查询", WinnerTradeTablePage.class, null,
			50, R.drawable.li_trade_search, ETFEntrustQuery.class));
		items.put("1-21-13-4-6", new TradeRouteInfo("ETF历史委托查询", WinnerTradeHistroyPage.class, null,
			50, R.drawable.li_trade_search, ETFHisEntrustQuery.class));
		items.put("1-21-13-4-5", new TradeRouteInfo("ETF当日成交查询", WinnerTradeTablePage.class, null,
			50, R.drawable.li_trade_search, ETFDealQueryBusiness.class));
		// "-4-7" to "-4-9" repeat the labels of "-4-1" to "-4-3" but open the dedicated Money*
		// activities instead of the shared ETF classes.
		items
			.put("1-21-13-4-7", new RouteInfo("货币基金申购", MoneyShenGouActivity.class, null, 50,
				R.drawable.li_trade_shengou));
		items
			.put("1-21-13-4-8", new RouteInfo("货币基金赎回", MoneyShuHuiActivity.class, null, 50,
				R.drawable.li_trade_shuhui));
		items.put("1-21-13-4-9", new RouteInfo("货币基金申赎查撤", MoneySSCCActivity.class, null, 50,
			R.drawable.li_trade_che));
		items.put("1-21-13-4-10", new TradeRouteInfo("货币基金申赎查询", WinnerTradeTablePage.class, null,
			50, R.drawable.li_trade_search, ETFMoneyEntrustQuery.class));
		items.put("1-21-13-4-11", new TradeRouteInfo("货币基金回报查询", WinnerTradeTablePage.class, null,
			50, R.drawable.li_trade_search, ETFMoneyDealQueryBusiness.class));
		items.put("1-21-13-4-12", new TradeRouteInfo("货币基金历史申赎查询", WinnerTradeHistroyPage.class,
			null, 50, R.drawable.li_trade_search, ETFMoneyHisEntrustQuery.class));

		// About and friend recommendation take null groups and numeric argument 50.
		items.put("1-91", new RouteInfo("关于", About.class, null, 50));
		items.put("1-28", new RouteInfo("好友推荐", FriendRecommendActivity.class, null, 50));
		// 统一认证
		items.put("1-21-20", new RouteInfo("统一认证", UnifiedAuthActivity.class, getGroups("general"), 40,
			R.drawable.menu_selector_tongyirenzheng));
		// The unified-auth leaves each open their own activity under "1-21-20".
		items.put("1-21-20-1", new RouteInfo("上次回显信息", LastEchoInfoActivity.class, null, 50,
			R.drawable.li_zrt_shangcihuixianxinxi));
		items.put("1-21-20-2", new RouteInfo("预留信息修改", ReservedInfoEditActivity.class, null, 50,
			R.drawable.li_zrt_dongtaimimatongbu));
		items.put("1-21-20-3", new RouteInfo("动态口令同步", DynamicPwdSynActivity.class, null, 50,
			R.drawable.li_zrt_xuyuetiaozhang));

		items.put("1-31", new RouteInfo("安全助手", SafeActivity.class, set.mainMenu, 20));
		// Quick scan and full scan share SafeScannerActivity; only the id and label differ.
		items.put("1-31-1", new RouteInfo("快速扫描", SafeScannerActivity.class, null, 30));
		items.put("1-31-2", new RouteInfo("安全扫描", SafeScannerActivity.class, null, 30));
		items.put("1-31-3", new RouteInfo("特征码升级", SafeUpdaterActivity.class, null, 30));
		// The lock id "5-1" sits outside the "1-" tree. It carries numeric argument 100, the
		// largest value in the table, which it shares with "1-21-1", "1-90", "1-21-8-5",
		// "1-21-8-6" and "1-21-23-1-1".
		items.put("5-1", new RouteInfo("交易锁定", LockActivity.class, null, 100));
		// 金融
		items
			.put("1-21-21", new RouteInfo("多金融产品", TradeMainActivity.class, getGroups("general"), 40,
				R.drawable.menu_selector_etf));
		// In the multi-product section, the parent "1-21-21" opens TradeMainActivity and every
		// leaf is a TradeRouteInfo. The leaves are grouped by the fifth id segment "-1-" to "-4-",
		// and the groups reuse the same page classes with their own business classes.
		items.put("1-21-21-1-1", new TradeRouteInfo("开户", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_otc_kaihu, SecuritiesOpen.class));
		items.put("1-21-21-1-2", new TradeRouteInfo("产品信息", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_otc_chanpinxinxi, SecuritiesInfo.class));
		items.put("1-21-21-1-3", new TradeRouteInfo("认购", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_rengou, SecuritiesSubscription.class));
		items.put("1-21-21-1-4", new TradeRouteInfo("申购", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_shengou, SecuritiesPurchase.class));
		items.put("1-21-21-1-5", new TradeRouteInfo("赎回", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_shuhui, SecuritiesRedeem.class));
		// Asset and share queries use WinnerTradeMoneyPage, a page class distinct from the table
		// and history pages used by the other queries.
		items.put("1-21-21-1-6", new TradeRouteInfo("资产查询", WinnerTradeMoneyPage.class, null, 50,
			R.drawable.li_trade_search, SecuritiesMoney.class));
		items.put("1-21-21-1-7", new TradeRouteInfo("申赎委托查询", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_trade_search, SecuritiesPREntrust.class));
		items.put("1-21-21-1-8", new TradeRouteInfo("申赎撤单", WinnerTradeWithdrawPage.class, null, 50,
			R.drawable.li_trade_che, SecuritiesPRWithdraw.class));
		items.put("1-21-21-1-9", new TradeRouteInfo("历史申赎委托查询", WinnerTradeHistroyPage.class, null,
			50, R.drawable.li_trade_search, SecuritiesPREntrustHistroy.class));
		items.put("1-21-21-1-10", new TradeRouteInfo("交易委托查询", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_trade_search, SecuritiesTradeEntrust.class));
		items.put("1-21-21-1-11", new TradeRouteInfo("历史交易委托查询", WinnerTradeHistroyPage.class,
			null, 50, R.drawable.li_trade_search, SecuritiesTradeEntrustHistroy.class));
		items.put("1-21-21-1-12", new TradeRouteInfo("交易成交查询", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_trade_search, SecuritiesTradeDeal.class));
		items.put("1-21-21-1-13", new TradeRouteInfo("历史交易成交查询", WinnerTradeHistroyPage.class,
			null, 50, R.drawable.li_trade_search, SecuritiesTradeDealHistroy.class));
		items.put("1-21-21-1-14", new TradeRouteInfo("历史交割流水查询", WinnerTradeHistroyPage.class,
			null, 50, R.drawable.li_trade_search, SecuritiesDeliveryHistroy.class));

		items.put("1-21-21-1-15", new TradeRouteInfo("意向买入", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_buy, SecuritiesIntentionBuy.class));
		items.put("1-21-21-1-16", new TradeRouteInfo("意向卖出", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_sell, SecuritiesIntentionSale.class));
		items.put("1-21-21-1-19", new TradeRouteInfo("定价买入", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_sjmr, SecuritiesPriceBuy.class));
		items.put("1-21-21-1-20", new TradeRouteInfo("定价卖出", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_sjmc, SecuritiesPriceSale.class));
		items.put("1-21-21-1-17", new TradeRouteInfo("确定买入", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_quedingmairu, SecuritiesDefiniteBuy.class));
		items.put("1-21-21-1-18", new TradeRouteInfo("确定卖出", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_quedingmaichu, SecuritiesDefiniteSale.class));

		items.put("1-21-21-1-21", new TradeRouteInfo("撤单", WinnerTradeWithdrawPage.class, null, 50,
			R.drawable.li_trade_che, SecuritiesWithdraw.class));
		// The quote listing uses WinnerTradeWithdrawPage, as the quote entry of the repurchase
		// section does.
		items.put("1-21-21-1-22", new TradeRouteInfo("协议行情", WinnerTradeWithdrawPage.class, null, 50,
			R.drawable.li_trade_search, SecuritiesQuote.class));


		items.put("1-21-21-2-1", new TradeRouteInfo("开户", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_otc_kaihu, AffianceOpen.class));
		items.put("1-21-21-2-2", new TradeRouteInfo("产品信息", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_otc_chanpinxinxi, AffianceInfo.class));
		// In the "-2-" group, the share query uses WinnerTradeMoneyPage and the delivery query
		// uses WinnerTradeTablePage, although the other groups put delivery history on
		// WinnerTradeHistroyPage.
		items.put("1-21-21-2-3", new TradeRouteInfo("预约认购", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_rengou, AffianceSubscription.class));
		items.put("1-21-21-2-4", new TradeRouteInfo("份额查询", WinnerTradeMoneyPage.class, null, 50,
			R.drawable.li_trade_search, AffianceShare.class));
		items.put("1-21-21-2-5", new TradeRouteInfo("委托查询", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_trade_search, AffianceEntrust.class));
		items.put("1-21-21-2-6", new TradeRouteInfo("撤单", WinnerTradeWithdrawPage.class, null, 50,
			R.drawable.li_trade_che, AffianceWithdraw.class));
		items.put("1-21-21-2-7", new TradeRouteInfo("历史委托查询", WinnerTradeHistroyPage.class, null, 50,
			R.drawable.li_trade_search, AffianceEntrustHistroy.class));
		items.put("1-21-21-2-8", new TradeRouteInfo("交割流水查询", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_trade_search, AffianceDelivery.class));



		items.put("1-21-21-3-1", new TradeRouteInfo("开户", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_otc_kaihu, BankOpen.class));
		items.put("1-21-21-3-2", new TradeRouteInfo("产品信息", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_otc_chanpinxinxi, BankInfo.class));
		items.put("1-21-21-3-3", new TradeRouteInfo("认购", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_rengou, BankSubscription.class));
		items.put("1-21-21-3-4", new TradeRouteInfo("申购", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_shengou, BankPurchase.class));
		items.put("1-21-21-3-5", new TradeRouteInfo("赎回", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_shuhui, BankRedeem.class));
		// Earmarked redeem pairs BankEarmarkRedeem with WinnerTradeWithdrawPage, while plain
		// redeem "-3-5" uses WinnerTradeEntrustPage.
		items.put("1-21-21-3-6", new TradeRouteInfo("指定赎回", WinnerTradeWithdrawPage.class, null,
			50, R.drawable.li_trade_shuhui, BankEarmarkRedeem.class));
		items.put("1-21-21-3-7", new TradeRouteInfo("份额查询", WinnerTradeMoneyPage.class, null, 50,
			R.drawable.li_trade_search, BankShare.class));
		items.put("1-21-21-3-8", new TradeRouteInfo("申赎委托查询", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_trade_search, BankPREntrust.class));
		items.put("1-21-21-3-9", new TradeRouteInfo("申赎撤单", WinnerTradeWithdrawPage.class, null, 50,
			R.drawable.li_trade_che, BankPRWithdraw.class));
		items.put("1-21-21-3-10", new TradeRouteInfo("历史申赎委托查询", WinnerTradeHistroyPage.class, null,
			50, R.drawable.li_trade_search, BankPREntrustHistroy.class));
		items.put("1-21-21-3-11", new TradeRouteInfo("交易委托查询", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_trade_search, BankTradeEntrust.class));
		items.put("1-21-21-3-12", new TradeRouteInfo("历史交易委托查询", WinnerTradeHistroyPage.class,
			null, 50, R.drawable.li_trade_search, BankTradeEntrustHistroy.class));
		// "-3-13" and "-3-14" both pass BankTradeDealHistroy with the same page and drawable, so
		// the two ids differ only in label.
		items.put("1-21-21-3-13", new TradeRouteInfo("历史交易成交查询", WinnerTradeHistroyPage.class,
			null, 50, R.drawable.li_trade_search, BankTradeDealHistroy.class));
		items.put("1-21-21-3-14", new TradeRouteInfo("历史交割流水查询", WinnerTradeHistroyPage.class,
			null, 50, R.drawable.li_trade_search, BankTradeDealHistroy.class));

		items.put("1-21-21-4-1", new TradeRouteInfo("购买", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_buy, ServiceEntrust.class));
		// The service group registers "-4-3" before "-4-2". Withdraw and unsubscribe both use
		// WinnerTradeWithdrawPage with different business classes.
		items.put("1-21-21-4-3", new TradeRouteInfo("撤单", WinnerTradeWithdrawPage.class, null, 50,
			R.drawable.li_trade_che, ServiceWithdraw.class));
		items.put("1-21-21-4-2", new TradeRouteInfo("退订", WinnerTradeWithdrawPage.class, null, 50,
			R.drawable.li_trade_tuiding, ServiceUnsubscribe.class));

		// assign 转融通出借业务
		items
			.put("1-21-22-1", new RouteInfo("转融通出借业务", TradeMainActivity.class, getGroups("general"), 40,
				R.drawable.menu_selector_loan));
		// The lending leaves under "1-21-22-1" begin with four dedicated activities. The parent
		// opens TradeMainActivity with getGroups("general").
		items.put("1-21-22-1-1", new RouteInfo("转融通出借交易", LoanActivity.class, null, 50,
			R.drawable.li_zrt_chujie));
		items.put("1-21-22-1-2", new RouteInfo("转融通出借提前索还", LoanAheadReturnActivity.class, null,
			50, R.drawable.li_zrt_suohuan));
		items.put("1-21-22-1-3", new RouteInfo("转融通出借同意展期", LoanReferActivity.class, null, 50,
			R.drawable.li_zrt_tongyizhanqi));
		items.put("1-21-22-1-4", new RouteInfo("转融通出借可撤单委托查询", LoanWithdrawActivity.class, null,
			50, R.drawable.li_trade_che));
		// From "-1-5" on, the lending queries switch to TradeRouteInfo entries: current queries on
		// WinnerTradeTablePage, history queries on WinnerTradeHistroyPage.
		items.put("1-21-22-1-5", new TradeRouteInfo("转融通出借合约查询", WinnerTradeTablePage.class, null,
			50, R.drawable.li_trade_search, LoanContractBusiness.class));
		items.put("1-21-22-1-6", new TradeRouteInfo("转融通当日出借委托查询", WinnerTradeTablePage.class,
			null, 50, R.drawable.li_trade_search, LoanTodayEntrustBusiness.class));
		items.put("1-21-22-1-7", new TradeRouteInfo("转融通当日出借成交查询", WinnerTradeTablePage.class,
			null, 50, R.drawable.li_trade_search, LoanTodayDealBusiness.class));
		items.put("1-21-22-1-8", new TradeRouteInfo("转融通历史出借合约查询",
			WinnerTradeHistroyPage.class, null, 50, R.drawable.li_trade_search,
			LoanHisContractBusiness.class));
		items.put("1-21-22-1-9", new TradeRouteInfo("转融通历史出借委托查询",
			WinnerTradeHistroyPage.class, null, 50, R.drawable.li_trade_search,
			LoanHisEntrustBusiness.class));
		items.put("1-21-22-1-10", new TradeRouteInfo("转融通历史出借成交查询",
			WinnerTradeHistroyPage.class, null, 50, R.drawable.li_trade_search, LoanHisDealBusiness.class));
		items.put("1-21-22-1-11", new TradeRouteInfo("转融通出借人信息查询", WinnerTradeTablePage.class,
			null, 50, R.drawable.li_trade_search, LoanUserBusiness.class));
		// convention 转融通约定业务
		items.put("1-21-22-2", new RouteInfo("转融通约定业务", TradeMainActivity.class, getGroups("margin"), 40,
			R.drawable.menu_selector_convention));
		// The convention parent above asks for the "margin" group, so it receives
		// MenuRegistry.optionTabs when not in the foreground. Financing and lending conventions
		// share one drawable.
		items.put("1-21-22-2-1", new RouteInfo("转融通约定融资", ConventionRzActivity.class, null, 50,
			R.drawable.li_zrt_yuedingrz));
		items.put("1-21-22-2-2", new RouteInfo("转融通约定融券", ConventionRqActivity.class, null, 50,
			R.drawable.li_zrt_yuedingrz));
		items.put("1-21-22-2-3", new RouteInfo("转融通约定委托查询", ConventionEntrustActivity.class, null,
			50, R.drawable.li_trade_search));
		items.put("1-21-22-2-4", new RouteInfo("转融通约定撤销", ConventionWithdrawActivity.class, null, 50,
			R.drawable.li_trade_che));
		items.put("1-21-22-2-5", new RouteInfo("转融通约定展期", ConventionReferActivity.class, null, 50,
			R.drawable.li_zrt_yuedingzhanqi));
		items.put("1-21-22-2-6", new RouteInfo("转融通约定归还", ConventionReturnActivity.class, null, 50,
			R.drawable.li_zrt_yuedingguihuan));
		items.put("1-21-22-2-7", new RouteInfo("转融通头寸合约转换", ConventionExchangeActivity.class, null,
			50, R.drawable.li_zrt_heyuezhuanhuan));
		items.put("1-21-22-2-8", new RouteInfo("转融通约定合约查询", ConventionContractActivity.class, null,
			50, R.drawable.li_trade_search));
		items.put("1-21-22-2-9", new RouteInfo("转融通历史约定委托查询", ConventionHisEntrustActivity.class,
			null, 50, R.drawable.li_trade_search));
		items.put("1-21-22-2-10", new RouteInfo("转融通历史约定合约查询",
			ConventionHisContractActivity.class, null, 50, R.drawable.li_trade_search));
		// special margin 专项融资融券
		items
			.put("1-21-22-3", new RouteInfo("专项融资融券", TradeMainActivity.class, getGroups("margin"), 40,
				R.drawable.menu_selector_convention));
		// The special margin parent also asks for "margin". Its two trade leaves reuse the
		// drawables of margin ids "1-21-9-2-1" and "1-21-9-3-1".
		items.put("1-21-22-3-1", new RouteInfo("专项融资买入", SpecialMarginRZMRActivity.class, null, 50,
			R.drawable.li_rr_rzmr));
		items.put("1-21-22-3-2", new RouteInfo("专项融券卖出", SpecialMarginRQMCActivity.class, null, 50,
			R.drawable.li_rr_rqmc));
		items.put("1-21-22-3-3", new RouteInfo("专项头寸资金查询", SpecialMoneyQueryActivity.class, null,
			50, R.drawable.li_trade_search));
		items.put("1-21-22-3-4", new RouteInfo("专项头寸股份查询", SpecialStockQueryActivity.class, null,
			50, R.drawable.li_trade_search));

		// 天天利财
		items.put("1-21-23", new RouteInfo("天天利财", TradeMainActivity.class, getGroups("general"), 40,
			R.drawable.menu_selector_convention));
		// "1-21-23-1-1" extends the list id "1-21-23-1" and carries numeric argument 100, while
		// the list itself uses 50.
		items.put("1-21-23-1-1", new TradeRouteInfo("买入", WinnerTradeEntrustPage.class, null, 100,
			R.drawable.li_trade_buy, SZBjhgBuyBusiness.class));
		items.put("1-21-23-1", new TradeRouteInfo("产品购买", WinnerTradeWithdrawPage.class, null, 50,
			R.drawable.li_trade_buy, SZBjhgBuyList.class));
		items.put("1-21-23-2", new TradeRouteInfo("撤单", WinnerTradeWithdrawPage.class, null, 50,
			R.drawable.li_trade_che, SZBjhgWithdrawBusiness.class));
		items.put("1-21-23-3", new TradeRouteInfo("委托查询", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_trade_search, SZBjhgEntrustQueryBusiness.class));
		// Early termination "-4" and large reserved termination "-5" share SZBjhgOrderBackBusiness
		// on WinnerTradeEntrustPage, differing only in label.
		items.put("1-21-23-4", new TradeRouteInfo("提前终止", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_zrt_suohuan, SZBjhgOrderBackBusiness.class));
		items.put("1-21-23-5", new TradeRouteInfo("大额预约终止", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_zrt_suohuan, SZBjhgOrderBackBusiness.class));
		items.put("1-21-23-6", new TradeRouteInfo("预约终止撤销", WinnerTradeWithdrawPage.class, null, 50,
			R.drawable.li_trade_che, SZBjhgOrderCancelBusiness.class));
		items.put("1-21-23-7", new TradeRouteInfo("预约取款", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.ttlc_qukuan, SZBjhgCashOrderBusiness.class));
		items.put("1-21-23-8", new TradeRouteInfo("预约取款撤销", WinnerTradeWithdrawPage.class, null, 50,
			R.drawable.li_trade_che, SZBjhgCashCancelBusiness.class));
		items.put("1-21-23-9", new TradeRouteInfo("未到期合约查询", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_trade_search, SZBjhgUnfinishQueryBusiness.class));
		items.put("1-21-23-10", new TradeRouteInfo("历史委托查询 ", WinnerTradeHistroyPage.class, null, 50,
			R.drawable.li_trade_search, SZBjhgHisEntrustBusiness.class));
		items.put("1-21-23-11", new TradeRouteInfo("历史产品查询", WinnerTradeHistroyPage.class, null, 50,
			R.drawable.li_trade_search, SZBjhgHisCodeBusiness.class));
		items.put("1-21-23-12", new TradeRouteInfo("报价回购协议签署", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_zrt_xuyuetiaozhang, SZBjhgAgreementSignBusiness.class));
		items.put("1-21-23-13", new TradeRouteInfo("余额自动委托开关", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_zrt_xuyuetiaozhang, SZBjhgAutomaticSignBusiness.class));

		// The option parent asks getGroups for "option". Since only "margin" is handled specially,
		// this falls through to MenuRegistry.fundTabs. Its numeric argument 15 matches the margin
		// parent.
		items.put("1-21-24", new RouteInfo("个股期权", OptionTradeActivity.class, getGroups("option"), 15,
			R.drawable.menu_selector_etf));
		// Most option leaves use the li_otc_kaihu drawable whatever the action; only "1-21-24-2-2"
		// has its own.
		items.put("1-21-24-1-1", new TradeRouteInfo("买卖委托", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_otc_kaihu, OptionEntrust.class));
		items.put("1-21-24-1-2", new TradeRouteInfo("期权行权", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_otc_kaihu, OptionExercise.class));
		items.put("1-21-24-1-3", new TradeRouteInfo("备兑划转", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_otc_kaihu, OptionCovered.class));
		items.put("1-21-24-1-4", new TradeRouteInfo("委托撤单", WinnerTradeWithdrawPage.class, null, 50,
			R.drawable.li_otc_kaihu, OptionWithdraw.class));
		items.put("1-21-24-2-1", new TradeRouteInfo("当日委托", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_otc_kaihu, OptionTodayEntrust.class));
		items.put("1-21-24-2-2", new TradeRouteInfo("当日成交", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_trade_futures_today_deal, OptionTodayDeal.class));
		items.put("1-21-24-2-3", new TradeRouteInfo("合约持仓", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_otc_kaihu, OptionContractHold.class));
		items.put("1-21-24-2-4", new TradeRouteInfo("备兑持仓", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_otc_kaihu, OptionCoveredHold.class));
		items.put("1-21-24-2-5", new TradeRouteInfo("资金查询", WinnerTradeMoneyPage.class, null, 50,
			R.drawable.li_otc_kaihu, OptionMoney.class));
		items.put("1-21-24-2-6", new TradeRouteInfo("代码查询", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_otc_kaihu, OptionCode.class));

		// These agency entries extend the repurchase prefix "1-21-11". "-12" and "-13" use
		// BjhgAgencyPage as their page class instead of the shared trade pages.
		items.put("1-21-11-15", new TradeRouteInfo("报价回购业务申请", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_quan_gou_tong, BjhgAgencyApplyBusiness.class));
		items.put("1-21-11-12", new TradeRouteInfo("泉购通", BjhgAgencyPage.class, null, 50,
			R.drawable.li_quan_gou_tong, BjhgAgencyEntrustBusiness.class));
		items.put("1-21-11-13", new TradeRouteInfo("泉银通", BjhgAgencyPage.class, null, 50,
			R.drawable.li_quan_yin_tong, BjhgAgencyTransferBusiness.class));
		items.put("1-21-11-14", new TradeRouteInfo("泉银通历史查询 ", WinnerTradeHistroyPage.class, null, 50,
			R.drawable.li_trade_search, AgencyTransferHisQueryBusiness.class));

		// 出入金
		items.put("1-21-25", new RouteInfo("出入金", TradeMainActivity.class, getGroups("general"), 40,
			R.drawable.menu_selector_yinzhengzhuanzhang));
		// The business class for "1-21-25-1" depends on useBankSecuritiesGoldTransfer. Label, page
		// class, drawable and numeric argument are identical in both branches.
		if (WinnerApplication.getInstance().getDbManager().useBankSecuritiesGoldTransfer()) {
			items.put("1-21-25-1", new TradeRouteInfo("出金申请", WinnerTradeEntrustPage.class, null, 50,
				R.drawable.li_trade_stock2bank, GoldTransApplyBankSecurities.class));
		} else {
			items.put("1-21-25-1", new TradeRouteInfo("出金申请", WinnerTradeEntrustPage.class, null, 50,
				R.drawable.li_trade_stock2bank, GoldTransApply.class));
		}
		items.put("1-21-25-2", new TradeRouteInfo("出金申请状态查询", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_trade_search, GoldTransApplyEntrust.class));
		items.put("1-21-25-3", new TradeRouteInfo("历史出金申请状态查询", WinnerTradeHistroyPage.class,
			null, 50, R.drawable.li_trade_search, GoldTransApplyEntrustHistroy.class));
		items.put("1-21-25-4", new TradeRouteInfo("出金申请撤单", WinnerTradeWithdrawPage.class, null, 50,
			R.drawable.li_trade_che, GoldTransApplyWithdraw.class));
		// GoldIntoApplyActivity is passed as the business class of a TradeRouteInfo on
		// WinnerTradeEntrustPage, not as the class to open directly.
		items.put("1-21-25-5", new TradeRouteInfo("入金申请", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_bank2stock, GoldIntoApplyActivity.class));
		items.put("1-21-25-6", new TradeRouteInfo("入金申请状态查询", WinnerTradeTablePage.class, null, 50,
			R.drawable.li_trade_search, GoldIntoApplyEntrust.class));
		items.put("1-21-25-7", new TradeRouteInfo("历史入金申请状态查询", WinnerTradeHistroyPage.class,
			null, 50, R.drawable.li_trade_search, GoldIntoApplyEntrustHistroy.class));

		// Five ids open InfoHybridActivity with the main menu. Within the table, only the id and
		// label separate them.
		items.put("1-24", new RouteInfo("操盘", InfoHybridActivity.class, set.mainMenu, 20));
		items.put("1-25", new RouteInfo("研究", InfoHybridActivity.class, set.mainMenu, 20));
		items.put("1-33", new RouteInfo("我的信息", InfoHybridActivity.class, set.mainMenu, 20));
		items.put("1-34", new RouteInfo("产品中心", InfoHybridActivity.class, set.mainMenu, 20));
		items.put("1-93", new RouteInfo("数据", InfoHybridActivity.class, set.mainMenu, 20));

		// The plain web page "1-90" and the browser "1-26" take no group; "1-90" uses numeric
		// argument 100.
		items.put("1-90", new RouteInfo("单纯web页面", HtmlActivity.class, null, 100));
		// 浏览器
		items.put("1-26", new RouteInfo("浏览器", HybridBrowserActivity.class, null, 50));

		// The product mall choice compares config "products_mall_mode" for equality with one fixed
		// string. Any other value, including one that merely contains it, selects
		// ProductStoreActivity.
		if (WinnerApplication.getInstance().getConfigManager().getValue("products_mall_mode").equals("2:金玉管家")) {
			items.put("1-50", new RouteInfo("金玉管家", HTProductStoreActivity.class, set.mainMenu, 15));
		} else {
			items.put("1-50", new RouteInfo("理财", ProductStoreActivity.class, set.mainMenu, 15));
		}
		// These three ids join with an underscore ("1-50_1") rather than a hyphen, so lookups must
		// use that exact form. Two of them share the label of "1-50".
		items.put("1-50_1", new RouteInfo("详情", DetailActivity.class, null, 30));
		items.put("1-50_2", new RouteInfo("理财", InvestMoreListViewActivity.class, null, 20));
		items.put("1-50_3", new RouteInfo("理财", MultiFinanMoreListViewActivity.class, null, 20));

		// Two text ids share StockOtherFunctionActivity and differ only in label.
		items.put("stock_query", new RouteInfo("查询", StockOtherFunctionActivity.class, null, 30));
		items.put("stock_other", new RouteInfo("其他", StockOtherFunctionActivity.class, null, 30));
		// 泉友会
		items.put("1-52", new RouteInfo("泉友会", QuanYouHuiActivity.class, set.mainMenu, 15));
		// The delivery and settlement applications pass classes named as activities as business
		// classes to WinnerTradeEntrustPage. The delivery flow query "1-21-41" is opened directly.
		items.put("1-21-40", new TradeRouteInfo("提货申请", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_zrt_xuyuetiaozhang, DeliveryApplicationActivity.class));
		items.put("1-21-41", new RouteInfo("提货申请查询", DeliveryFlowQueryActivity.class, null, 50,
			R.drawable.li_trade_search));
		items.put("1-21-47", new TradeRouteInfo("交割申请", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_zrt_xuyuetiaozhang, JiaoGeApplicationActivity.class));
		items.put("1-21-42", new RouteInfo("示例交易所买入", CulturalBuyActivity.class, null, 50,
			R.drawable.li_trade_buy));
		items.put("1-21-43", new RouteInfo("示例交易所买出", CulturalSellActivity.class, null, 50,
			R.drawable.li_trade_sell));
		// Eight parents share BargainingBuyActivity, each with getGroups("general") and numeric
		// argument 40, differing only by label and drawable: "1-21-44", "-45", "-46", "-51",
		// "-52", "-53", "-54" and "-55". "1-21-44" and "1-21-51" even share a label.
		items.put("1-21-44", new RouteInfo("协商议价", BargainingBuyActivity.class, getGroups("general"), 40,
			R.drawable.mi_xieshangyijia));
		items.put("1-21-44-2", new RouteInfo("意向买入", IntentionBuyActivity.class, null, 50,
			R.drawable.li_trade_buy));
		items.put("1-21-44-3", new RouteInfo("意向卖出", IntentionSellActivity.class, null, 50,
			R.drawable.li_trade_sell));
		items.put("1-21-44-4", new RouteInfo("定价买入", PriceBuyActivity.class, null, 50,
			R.drawable.li_trade_sjmr));
		items.put("1-21-44-5", new RouteInfo("定价卖出", PriceSellActivity.class, null, 50,
			R.drawable.li_trade_sjmc));
		items.put("1-21-44-6", new RouteInfo("确定买入", ConfirmBuyActivity.class, null, 50,
			R.drawable.li_trade_quedingmairu));
		items.put("1-21-44-7", new RouteInfo("确定卖出", ConfirmSellActivity.class, null, 50,
			R.drawable.li_trade_quedingmaichu));

		items.put("1-21-45", new RouteInfo("做市委托", BargainingBuyActivity.class, getGroups("general"), 40,
			R.drawable.mi_weituo));
		items
			.put("1-21-45-2", new RouteInfo("市商委托", BusinessDelegateActivity.class, null, 50, R.drawable.li_weituo));
		// The selected-transactions list uses WinnerTradeTableListPage. Its child "1-21-45-3-1"
		// reuses the label and opens the config business on WinnerTradeEntrustPage with numeric
		// argument 60.
		items.put("1-21-45-3", new TradeRouteInfo("点选成交", WinnerTradeTableListPage.class, null, 50,
			R.drawable.li_chengjiao, SelectedTransactionsActivity.class));
		items.put("1-21-45-3-1", new TradeRouteInfo("点选成交", WinnerTradeEntrustPage.class, null, 60,
			R.drawable.li_chengjiao, SelectedTransactionsConfigActivity.class));
		items.put("1-21-45-5", new RouteInfo("投资者买入委托", InvestorsBuyEntrustmentActivity.class, null, 50,
			R.drawable.li_mairuweituo));
		items.put("1-21-45-6", new RouteInfo("投资者卖出委托", InvestorsSellEntrustmentActivity.class, null, 50,
			R.drawable.li_maichuweituo));

		items.put("1-21-46", new RouteInfo("电子报价交易", BargainingBuyActivity.class, getGroups("general"), 40,
			R.drawable.mi_baojia));
		items.put("1-21-46-2", new TradeRouteInfo("报价买单", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_jingjiamaidan, OfferPayActivity.class));
		items.put("1-21-46-3", new TradeRouteInfo("补缴价款查询", WinnerTradeWithdrawPage.class, null, 50,
			R.drawable.li_trade_futures_today_deal, TradePaymentPriceActivity.class));

		items
			.put("1-21-51", new RouteInfo("协商议价", BargainingBuyActivity.class, getGroups("general"), 40,
				R.drawable.mi_carbon_consult));
		// The carbon buy and sell are dedicated activities, but "1-21-51-3" reuses
		// STWithdrawActivity from stock id "1-21-4-5".
		items.put("1-21-51-1", new RouteInfo("买入", CarbonBuyActivity.class, null, 50, R.drawable.li_trade_buy));
		items.put("1-21-51-2", new RouteInfo("卖出", CarbonSellActivity.class, null, 50, R.drawable.li_trade_sell));
		items.put("1-21-51-3", new RouteInfo("撤单", STWithdrawActivity.class, null, 50, R.drawable.li_trade_che));
		items.put("1-21-52", new RouteInfo("定价转让", BargainingBuyActivity.class, getGroups("general"), 40,
			R.drawable.mi_carbon_price_entrust));
		// Seller pricing uses a TradeRouteInfo on WinnerTradeEntrustPage, while the buyer side
		// "1-21-52-2" is opened directly.
		items.put("1-21-52-1", new TradeRouteInfo("卖方申请定价委托", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_sjmr, CarbonDJSellerApplyEntrustActivity.class));
		items.put("1-21-52-2", new RouteInfo("买方买入委托", CarbonDJBuyerBuyEntrustActivity.class, null, 50,
			R.drawable.li_trade_sjmc));

		items.put("1-21-53", new RouteInfo("持碳转入转出", BargainingBuyActivity.class, getGroups("general"), 40,
			R.drawable.mi_carbon_transfer));
		items.put("1-21-53-1", new TradeRouteInfo("持碳转入转出", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_transfer, CarbonTransferActivity.class));
		items
			.put("1-21-54", new RouteInfo("银行转账", BargainingBuyActivity.class, getGroups("general"), 40,
				R.drawable.mi_carbon_trans_bank));
		// Both transfer directions pass CarbonGoldTransBankSecurities; only label and drawable
		// differ.
		items.put("1-21-54-1", new TradeRouteInfo("银行转交易所", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_bank2gold, CarbonGoldTransBankSecurities.class));
		items.put("1-21-54-2", new TradeRouteInfo("交易所转银行", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_gold2bank, CarbonGoldTransBankSecurities.class));

		items
			.put("1-21-55", new RouteInfo("其他功能", BargainingBuyActivity.class, getGroups("general"), 40,
				R.drawable.mi_carbon_other));
		// The holdings entry reuses STChiCangActivity, the class behind stock id "1-21-4-6".
		items.put("1-21-55-1", new RouteInfo("资金持仓", STChiCangActivity.class, null, 50,
			R.drawable.li_trade_hold));
		items.put("1-21-55-3", new TradeRouteInfo("更改密码", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_modifypwd, CarbonModifyPwdActivity.class));
		items.put("1-21-55-4", new TradeRouteInfo("更改信息", WinnerTradeEntrustPage.class, null, 50,
			R.drawable.li_trade_modifyinfo, CarbonModifyUserInfoActivity.class));

		// The title of desktop item "1-17" goes to MenuRegistry.fundQuotes.title, a shared static
		// that outlives this table. If no such item exists, the title is left as it was.
		// applyServerConfig later renames the "1-17" entry itself from the same item.
		DesktopItem desktopItem = WinnerApplication.getInstance().getDbManager().getDesktopItems().get("1-17");
		if (desktopItem != null) {
			String label = desktopItem.getTitle();
			MenuRegistry.fundQuotes.title = label;
		}

		// Replaces the earlier "1-7" with the same class and label but numeric argument 15 instead
		// of 20. "2-4-1" keeps 20.
		if (MenuFactory.menuMode == 2) {
			items.put("1-7", new RouteInfo("自选", MyStockActivity.class, set.mainMenu, 15));
		}

		// "app_type" is compared only when it is non-null. "fzzq" switches the overseas, news and
		// fund titles to fzzq string resources and replaces "1-21-1" with FzzqLoginActivity at 40
		// instead of LoginActivity at 100. "xnzq" changes only the news resource; other values
		// leave everything as registered.
		String appType = WinnerApplication.getInstance().getConfigManager().getValue("app_type");
		if (appType != null && appType.equals("fzzq")) {
			MenuRegistry.overseasMarket.titleResId = R.string.mt_WaiPan_fzzq;
			items.put("1-21-1", new RouteInfo("交易登录", FzzqLoginActivity.class, null, 40));
			MenuRegistry.news.titleResId = R.string.mt_ZiXun_fzzq;
			MenuRegistry.fundQuotes.titleResId = R.string.mt_JiJinHangQing_fzzq;
			String etfName = WinnerApplication.getInstance().getConfigManager().getValue("menu_etf_name");
			// The ETF title takes whatever "menu_etf_name" returns, with nothing substituted for
			// an empty value.
			MenuRegistry.etf.title = etfName;
		} else if (appType != null && appType.equals("xnzq")) {
			MenuRegistry.news.titleResId = R.string.mt_ZiXun_xnzq;
		}

		// When menuMode is 2, all six password ids are re-put with numeric argument 40. This runs
		// after the fzzq block, but the two blocks touch different ids.
		if (2 == MenuFactory.menuMode) {
			items.put("1-21-2", new RouteInfo("密码", PasswordActivity.class, null, 40,
				R.drawable.menu_selector_mimaxiugai));
			items.put("1-21-12", new RouteInfo("密码", PasswordActivity.class, null, 40));
			items.put("1-21-9-6-1", new RouteInfo("密码", PasswordActivity.class, null, 40));
			items.put("1-21-9-6-2", new RouteInfo("密码", PasswordActivity.class, null, 40));
			items.put("1-21-16", new RouteInfo("密码", PasswordActivity.class, null, 40));
			items.put("1-21-9-6-3", new RouteInfo("密码", PasswordActivity.class, null, 40));
		}

		// Must run after every put: it renames only ids already in the table. For example, if the
		// desktop items hold key "1-8" with title T, getItem("1-8") returns an entry named T from
		// here on.
		applyServerConfig();
		// Read back after the rename. MenuRegistry.news.title therefore takes the server title
		// when desktop item "1-18" exists, and otherwise the label chosen in buildItem. If "1-18"
		// maps to null, the title is not set.
		RouteInfo newsItem = getItem("1-18");
		if (newsItem != null) {
			MenuRegistry.news.title = newsItem.getName();
		}

	}

	/**
	 * Picks the entry for the two config-driven ids: "1-4" from show_type_home and "1-18" from
	 * show_type_info, each switching on 0, 1 and 2. Any other id, including "1-21-1", or any other
	 * value gives null, which the caller stores as is. Its own menu set comes from
	 * MenuFactory.menuMode, so the strait override in the constructor does not reach these
	 * entries.
	 */
	private RouteInfo buildItem(String id, int value) {
		RouteInfo item = null;
		MenuSet set = MenuFactory.getInstance().buildMenuSet(MenuFactory.menuMode);

		// Home: 0 opens HomeConfigActivity with no group, 2 the same class with the main menu, and
		// 1 HybridHomeActivity with the main menu. All three use numeric argument 10, the smallest
		// value in the table.
		if ("1-4".equals(id)) {
			switch (value) {
				case 0:
					item = new RouteInfo("首页", HomeConfigActivity.class, null, 10);
					break;
				case 1:
					item = new RouteInfo("首页", HybridHomeActivity.class, set.mainMenu, 10);
					break;
				case 2:
					item = new RouteInfo("首页", HomeConfigActivity.class, set.mainMenu, 10);
					break;
				default:
					item = null;
					break;
			}
		}
		else if ("1-18".equals(id)) {
			switch (value) {
				case 0:
					// News value 0 opens InfoServiceMainActivity with the main menu, at numeric
					// argument 15 in menuMode 2 and 20 otherwise.
					item = MenuFactory.menuMode == 2 ? new RouteInfo("综合资讯",
							InfoServiceMainActivity.class, set.mainMenu, 15) : new RouteInfo("综合资讯",
							InfoServiceMainActivity.class, set.mainMenu, 20);
					break;
				case 1:
					// Value 1 opens HybridBrowserActivity at 20 regardless of menuMode.
					item = new RouteInfo("泉友会资讯", HybridBrowserActivity.class, set.mainMenu, 20);
					break;
				case 2:
					// Value 2 adds a second test: "info_data_mode" equal to
					// OrderConstants.defaultFlag keeps InfoServiceMainActivity, and any other
					// value uses InfoExpandMainActivity. menuMode 2 again gives 15, others 20; for
					// example, menuMode 1 with a non-default mode yields InfoExpandMainActivity at
					// 20.
					item = MenuFactory.menuMode == 2 ? (WinnerApplication.getInstance()
							.getConfigManager().getValue("info_data_mode").equals(OrderConstants.defaultFlag) ? new RouteInfo(
							"综合资讯", InfoServiceMainActivity.class, set.mainMenu, 15) : new RouteInfo("综合资讯",
							InfoExpandMainActivity.class, set.mainMenu, 15)) : (WinnerApplication.getInstance()
							.getConfigManager().getValue("info_data_mode").equals(OrderConstants.defaultFlag) ? new RouteInfo(
							"综合资讯", InfoServiceMainActivity.class, set.mainMenu, 20) : new RouteInfo("综合资讯",
							InfoExpandMainActivity.class, set.mainMenu, 20));
					break;
				// Any other news value leaves item null, so "1-18" is stored with a null entry.
				default:
					break;
			}
		} else if ("1-21-1".equals(id)) {
		}

		return item;
	}

	/**
	 * For each desktop item key that matches a route id, sets the entry's name to the item's
	 * title. Keys with no route, or whose route is null, are skipped, so server data can rename
	 * routes but never add or remove them. setName changes the RouteInfo in place, so a holder of
	 * that entry sees the new name.
	 */
	private void applyServerConfig() {
		HashMap<String, DesktopItem> desktops = WinnerApplication.getInstance().getDbManager().getDesktopItems();
		RouteInfo item;
		for (String key : desktops.keySet()) {

			// getItem returns null for unknown ids and for ids stored with a null entry, so both
			// kinds of key fall through the check below.
			item = getItem(key);

			if (item != null) {
				item.setName(desktops.get(key).getTitle());
			}
		}
	}
	
	/**
	 * Returns null whenever WinnerApplication.foreground is true at the call. Otherwise "margin"
	 * maps to MenuRegistry.optionTabs and any other name, such as "general" or "option", to
	 * MenuRegistry.fundTabs. It is only called from the constructor, so the stored groups reflect
	 * the foreground flag at the first getInstance and are never refreshed.
	 */
	private MenuNode[] getGroups(String group) {
		if (WinnerApplication.foreground) {
			return null;
		} else {
			if (group.equals("margin")) {
				return MenuRegistry.optionTabs;
			} else {
				return MenuRegistry.fundTabs;
			}
		}
	}

	/**
	 * Returns null both for ids never registered and for ids registered with a null entry, which
	 * is possible for "1-4" and "1-18". Callers cannot tell these two cases apart.
	 */
	public RouteInfo getItem(String id) {
		if (items.containsKey(id)) {

			return items.get(id);
		} else {
			return null;
		}
	}
	
	/**
	 * Registers a run-time item under getName() as id, with getCaption() as label, on
	 * TradeGeneralqueryActivity with no group, numeric argument 50 and the search drawable. Items
	 * with a null name or action are ignored, though the action itself is not stored. An existing
	 * id, built-in or added earlier, is replaced; a FunctionItem named "1-21-4-1" would redirect
	 * that route.
	 */
	public void addItem(FunctionItem item) {
		if (item != null && item.getName() != null && item.getAction() != null) {
			items.put(item.getName(), new RouteInfo(item.getCaption(), TradeGeneralqueryActivity.class, null, 50,
				R.drawable.li_trade_search));
		}
	}
}
