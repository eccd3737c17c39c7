/*
 * Writes the stats-derived fields of the stock info view from values already stored on the view
 * and the quote source's last price. These are the limit prices, share capital, earnings, float,
 * net assets and P/E. There is no packet and no acceptance check, so every run rewrites these
 * fields.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

/**
 * 刷新器：负责用资讯数据（统计数据）刷新综合个股资讯对应区域各字段（上下限、股本、每股收益、净资产、总流通市值、市盈率）
 */
class ColligateStockInfoStatsRefresher implements Runnable {
	final ColligateStockInfoView view;
	final QuoteItem quoteSource;

	ColligateStockInfoStatsRefresher(ColligateStockInfoView view, QuoteItem quoteSource) {
		this.view = view;
		this.quoteSource = quoteSource;
	}

	@Override
	public void run() {
		// Limits are divided by view.priceUnit for every kind, whereas the realtime refresher
		// shows no-data for kind 3.
		view.upLimitView
				.setText(QuoteSimpleInitPacket.getDecimalFormat(quoteSource.getCodeInfo()).format(
						view.upLimitPrice / view.priceUnit));
		view.downLimitView.setText(QuoteSimpleInitPacket.getDecimalFormat(quoteSource.getCodeInfo())
				.format(view.downLimitPrice / view.priceUnit));
		// 股本
		view.shareCapitalView.setText(StringUtils.formatNumber(
				QuoteSimpleInitPacket.DECIMALFORMAT_0.format(view.totalCapital), 2));
		view.shareCapitalView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
		// 收益
		view.earningsView
				.setText(QuoteSimpleInitPacket.getDecimalFormat(quoteSource.getCodeInfo()).format(
						view.incomePerShare));
		view.earningsView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
		// 总流通市值
		view.floatSharesView.setText(StringUtils.formatNumber(
				QuoteSimpleInitPacket.DECIMALFORMAT_0.format(view.tradableCapital), 2));
		view.floatSharesView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
		// 净资产
		if (!StringUtils.isNationalDebt(quoteSource.getCodeInfo())) {
			// Net assets are written only for codes that are not national debt, so for national
			// debt the field keeps whatever it last showed.
			view.netAssetView
					.setText(QuoteSimpleInitPacket.getDecimalFormat(quoteSource.getCodeInfo()).format(
							view.assetsPerShare));
			view.netAssetView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
		}
		// 市盈率
		float pe = view.currentQuarterValue * (quoteSource.getLastPrice() / view.incomePerShare) / 4;
		// P/E shows "--" for kind 3 in market 4096, for a zero EPS × quarter product, or for a
		// negative result. For example, quarter 4, price 10 and EPS -0.5 give 4 × (-20) ÷ 4 = -20,
		// which is hidden.
		if ((quoteSource.getCodeInfo().getMarket() == 4096 && (quoteSource
				.getCodeInfo().getKind() == 3))
				|| 0.0f == view.incomePerShare * view.currentQuarterValue || pe < 0) {
			view.peRatioView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
			view.peRatioView.setText("--");
		} else {
			view.peRatioView
					.setText(QuoteSimpleInitPacket.getDecimalFormat(quoteSource.getCodeInfo()).format(pe));
			view.peRatioView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
		}
	}
}
