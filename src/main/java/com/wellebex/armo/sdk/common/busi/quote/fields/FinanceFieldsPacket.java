/*
 * Declares getters for share-capital structure and main financial indicators, each returned as a
 * float, including the publication date and current quarter. StockFieldsPacket combines these with
 * the common field getters.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

/**
 * 财务数据字段集的接口(股本结构与主要财务指标)
 */
public interface FinanceFieldsPacket {
	/**
	 * The float encoding of the date is left to implementers.
	 */
	float getPublicationDate();

	float getCurrentQuarter();

	float getCapitalizationNational();

	float getCapitalizationInitiator();

	float getCapitalizationCorporation();

	float getCapitalizationB();

	float getCapitalizationH();

	float getCapitalizationPassA();

	float getCapitalizationEmployee();

	float getCapitalizationTotal();

	float getFinanceTotalAssets();

	float getFinanceCurrentAssets();

	float getFinanceCapitalAssets();

	float getFinanceUnbodiedAssets();

	float getFinanceLongInvestment();

	float getFinanceCurrentLiabilities();

	float getFinanceCapitalAccfund();

	float getFinancePerstockAccfund();

	float getFinancePartnerRight();

	float getFinanceMainIncome();

	float getFinanceMainProfit();

	float getFinanceOtherProfit();

	float getFinanceTakingProfit();

	float getFinanceYield();

	float getFinanceOtherIncome();

	float getFinanceLaprofitLoss();

	float getFinanceTotalProfit();

	float getFinanceScotProfit();

	float getFinanceRetainedProfits();

	float getFinanceUnpaidProfit();

	float getFinancePerUnpaid();

	float getFinancePerIncome();

	float getFinancePerAssets();

	float getFinanceAdjuperAssets();

	float getFinancePartnerRightRatio();

	float getFinanceAssetsYield();

}
