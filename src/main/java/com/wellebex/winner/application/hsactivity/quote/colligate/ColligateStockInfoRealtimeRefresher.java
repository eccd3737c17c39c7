/*
 * Refreshes the stock info view's real-time figures from a real-time packet. It covers order ratio
 * and difference, current volume, volume ratio, P/E, amplitude, limit prices, outer and inner
 * volume, capital, float, earnings and net assets. Limits, capital, earnings, net assets and the
 * P/E inputs are read from fields already stored on the view, which the stats refresher also
 * writes. Whichever of the two runs last decides what is shown. Nothing changes unless the packet
 * accepts the quote source's code info, and the view is invalidated at the end.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.graphics.Color;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

/**
 * 刷新器：负责用实时行情刷新综合资讯中实时行情对应各项数据（现手、量比、市盈率、振幅、外盘、内盘、委比、委差）
 */
class ColligateStockInfoRealtimeRefresher implements Runnable {
	final ColligateStockInfoView view;
	final QuoteRealTimePacket packet;

	final QuoteItem quoteSource;

	ColligateStockInfoRealtimeRefresher(ColligateStockInfoView view, QuoteRealTimePacket packet, QuoteItem quoteSource) {
		this.view = view;
		this.packet = packet;
		this.quoteSource = quoteSource;
	}

	@Override
	public void run() {
		if (packet.setAnsCodeInfo(quoteSource.getCodeInfo())) {
			//委比
			view.orderRateView.setText(packet.getWeiBi());            
            view.orderRateView.setTextColor(ColorHelper.getOrderBookColor(packet));
            view.differenceView.setText(QuoteSimpleInitPacket
					.DECIMALFORMAT_0.format(packet.getWeiCha()));
				view.differenceView.setTextColor(ColorHelper
					.getOrderBookColor(packet));
			// 每手
			int perHandAmount = packet.getPerHandAmount();
			// The per-hand amount is forced to 1 when the packet reports 1 or less, or for market
			// 8192. For example, current 500 with hand 100 shows 5.
			if (perHandAmount <= 1 || packet.getCodeInfo().getMarket() == 8192) {
				perHandAmount = 1;
			}
			view.currentAmountView
					.setText(StringUtils.formatNumber(QuoteSimpleInitPacket
							.getDecimalFormat(packet.getCodeInfo()).format(
									packet.getCurrent() / perHandAmount), 2));
			view.currentAmountView.setTextColor(Color.YELLOW);

			// The volume ratio is computed by the packet from the five-day volume stored on the
			// view.
			view.volumeRatioView.setText(packet.getLiangBi(view.fiveDayVolume));
			view.volumeRatioView.setTextColor(Color.YELLOW);

			// 市盈率
			if ((packet.getCodeInfo().getMarket() == 4096 && (packet
					.getCodeInfo().getKind() == 3))
					|| 0.0f == view.incomePerShare * view.currentQuarterValue) {
				// This placeholder branch is taken for kind 3 in market 4096, or when earnings per
				// share times the quarter value is zero. That second case also keeps the division
				// by incomePerShare below from running with zero.
				view.peRatioView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
				view.peRatioView.setText("--");
			} else {
				// P/E is quarter value × (price ÷ EPS) ÷ 4. For example, quarter 2, price 20 and
				// EPS 0.5 give 2 × 40 ÷ 4 = 20. Unlike the stats refresher, this branch does not
				// hide negative results.
				view.peRatioView.setText(QuoteSimpleInitPacket.getDecimalFormat(
						packet.getCodeInfo()).format(
						view.currentQuarterValue
								* (packet.getNewPrice() / view.incomePerShare)
								/ 4));
				view.peRatioView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
			}

			// Amplitude is computed by the packet against the quote source's previous close,
			// formatted to 2 digits and suffixed with a percent sign.
			view.amplitudeView
					.setText(StringUtils.formatNumber(packet.getZhenFu(quoteSource
							.getPreClose()), 2)
							+ "%");
			view.amplitudeView.setTextColor(ColorHelper.COLOR_RED);

			// 该类别不显示涨跌停价格
			if (packet.getCodeInfo().getKind() == 3) {
				// Kind 3 shows the no-data string for both limits. Other kinds divide the stored
				// limit prices by view.priceUnit. The red and green colours below apply in both
				// cases.
				view.upLimitView.setText(view.getResources().getString(
						R.string.no_data));
				view.downLimitView.setText(view.getResources().getString(
						R.string.no_data));
			} else {
				view.upLimitView
						.setText(QuoteSimpleInitPacket.getDecimalFormat(
								packet.getCodeInfo()).format(
								view.upLimitPrice / view.priceUnit));
				view.downLimitView.setText(QuoteSimpleInitPacket
						.getDecimalFormat(packet.getCodeInfo()).format(
								view.downLimitPrice / view.priceUnit));
			}
			view.upLimitView.setTextColor(ColorHelper.COLOR_RED);
			view.downLimitView.setTextColor(ColorHelper.COLOR_GREEN);
			// 类别不为0时外盘和内盘按每手数折算
			int useVolumeCut = 1;
			// Outer and inner volume are divided by the per-hand amount only when the kind is not
			// 0, so kind 0 shows raw counts. The float cast keeps the fraction, so 12050 with hand
			// 100 gives 120.5 before formatNumber.
			if (quoteSource.getCodeInfo().getKind() != 0) {
				useVolumeCut = perHandAmount;
			}
			// 外盘
			view.outerVolumeView.setText(StringUtils.formatNumber(""
					+ (float) packet.getOutside() / useVolumeCut, 2));
			view.outerVolumeView.setTextColor(ColorHelper.COLOR_RED);
			// 内盘
			view.traysView.setText(StringUtils.formatNumber(""
					+ (float) packet.getInside() / useVolumeCut, 2));
			view.traysView.setTextColor(ColorHelper.COLOR_GREEN);
			
			// 股本、收益、净资产、总流通市值因为可能从基础信息更新来，也可能从行情更新来。都会调用这个设置各个显示值

			// 股本
			String shareCapital = StringUtils.formatNumber(QuoteSimpleInitPacket
					.DECIMALFORMAT_0.format(view.totalCapital), 2);
			// Capital and float are first formatted with zero decimals, then passed through
			// formatNumber with 2 digits.
			view.shareCapitalView.setText(shareCapital);

			view.shareCapitalView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
			// 总流通市值
			String floatShares = StringUtils.formatNumber(QuoteSimpleInitPacket
					.DECIMALFORMAT_0.format(view.tradableCapital), 2);
			view.floatSharesView.setText(floatShares);
			view.floatSharesView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
			// 收益
			view.earningsView.setText(QuoteSimpleInitPacket
					.getDecimalFormat(packet.getCodeInfo()).format(
							view.incomePerShare));
			view.earningsView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
			// 净资产
			String netAssets;
			if (StringUtils.isNationalDebt(quoteSource.getCodeInfo())) {
				// For national debt, the value is ratio ÷ 100 ÷ priceUnit, so 300000 with unit
				// 1000 gives 3. An invalid result falls back to the stored assetsPerShare.
				float netAssetsValue = (packet.getNationalDebtsRatio() / 100 / view.priceUnit);
				if (StringUtils.isInvalidNumber(netAssetsValue)) {
					netAssetsValue = view.assetsPerShare;
				}
				netAssets = QuoteSimpleInitPacket.getDecimalFormat(
						packet.getCodeInfo()).format(netAssetsValue);
			} else if (StringUtils.isInterestRate(quoteSource.getCodeInfo())) { // 利率类
				// For interest-rate codes, the ratio is divided by 1000 as a float, so 3250 shows
				// 3.25. The price unit is not used here.
				float netAssetsValue = (packet.getNationalDebtsRatio() / 1000.0F);
				netAssets = QuoteSimpleInitPacket.getDecimalFormat(
						packet.getCodeInfo()).format(netAssetsValue);
			} else {
				// All other codes show the stored assets per share.
				netAssets = QuoteSimpleInitPacket.getDecimalFormat(
						packet.getCodeInfo()).format(view.assetsPerShare);
			}

			view.netAssetView.setText(netAssets);
			view.netAssetView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
			
			// The view is invalidated once, after every field has been set.
			view.invalidate();
		}
	}
}
