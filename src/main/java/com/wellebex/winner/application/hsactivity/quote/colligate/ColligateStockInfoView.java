/*
 * Shows stock statistics such as price limits, capital, earnings and net assets in an inflated
 * layout, and acts as a ColligateDetailCallback. A quote change picks the price unit from the
 * security type and sets the caption of the net-asset row. Field packets are unpacked into float
 * and long fields on the view, and then a stats refresher holding this view is posted to a
 * Handler. Real-time packets go straight into a separate refresher. Because updateFields stores
 * its values before posting, the refresher runs after the new values are in place.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.StringUtils;

public class ColligateStockInfoView extends LinearLayout implements ColligateDetailCallback {
    /**
     * Starts at 1000 and is replaced by the security type's unit whenever onQuoteChanged finds
     * one; when the type is unknown, the previous value stays.
     */
    float priceUnit = 1000f;
    /**
     * Cached figures filled by updateFields and held for the stats refresher, which receives this
     * view rather than the packet.
     */
    float upLimitPrice;
    float downLimitPrice;
    float totalCapital;
    float incomePerShare;
    float tradableCapital;
    long fiveDayVolume;
    float assetsPerShare;
    float currentQuarterValue;

    TextView orderRateView;
    TextView currentAmountView;
    TextView peRatioView;
    TextView upLimitView;
    TextView traysView;
    TextView shareCapitalView;
    TextView earningsView;
    TextView differenceView;
    TextView volumeRatioView;
    TextView amplitudeView;
    TextView downLimitView;
    TextView outerVolumeView;
    TextView floatSharesView;
    TextView netAssetView;

    Handler handler = new Handler();

    public ColligateStockInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }


    private void initLayout() {
        inflate(getContext(), R.layout.quote_colligate_stockinfo_view, this);
        bindViews();
    }

    private void bindViews() {
    	orderRateView = (TextView) findViewById(R.id.TV_order_rate_value);
    	currentAmountView = (TextView) findViewById(R.id.TV_current_amount_value);
    	peRatioView = (TextView) findViewById(R.id.TV_earnings_atio_value);
    	upLimitView = (TextView) findViewById(R.id.TV_dailylimit_value);
    	traysView = (TextView) findViewById(R.id.TV_trays_value);
    	shareCapitalView = (TextView) findViewById(R.id.TV_guben_value);
    	earningsView = (TextView) findViewById(R.id.TV_shouyi_value);
    	differenceView = (TextView) findViewById(R.id.TV_weicha_value);
    	volumeRatioView = (TextView) findViewById(R.id.TV_volume_rate_value);
    	amplitudeView = (TextView) findViewById(R.id.TV_zhenfu_value);
    	downLimitView = (TextView) findViewById(R.id.TV_limitdown_value);
    	outerVolumeView = (TextView) findViewById(R.id.TV_outerplate_value);
    	floatSharesView = (TextView) findViewById(R.id.TV_liutong_value);
    	netAssetView = (TextView) findViewById(R.id.TV_jingzi_value);
    }
    
	@Override
	public void reset() {
		String nodata = getResources().getString(R.string.no_data);
		orderRateView.setText(nodata);
		currentAmountView.setText(nodata);
		peRatioView.setText(nodata);
		upLimitView.setText(nodata);
		traysView.setText(nodata);
		shareCapitalView.setText(nodata);
		earningsView.setText(nodata);
		differenceView.setText(nodata);
		volumeRatioView.setText(nodata);
		amplitudeView.setText(nodata);
		downLimitView.setText(nodata);
		outerVolumeView.setText(nodata);
		floatSharesView.setText(nodata);
		netAssetView.setText(nodata);
	}
	
	@Override
	public void onQuoteChanged(QuoteItem stockInfo) {
		// A null item or null code info leaves both the price unit and the caption unchanged.
		if (stockInfo != null && stockInfo.getCodeInfo() != null) {
            SimpleSecuType type = QuoteSimpleInitPacket.getInstance().getSecuType(stockInfo.getCodeInfo().getCodeType());
            if (type != null) {
                priceUnit = type.priceUnit;
            }
            TextView jingziTv = (TextView) findViewById(R.id.jingzi_tv);
            // The caption of the net-asset row follows the security kind: fund, bond, or any other
            // code.
            if (StringUtils.isFund(stockInfo.getCodeInfo()))
            {
                jingziTv.setText(R.string.fund_nav_short_label);
            }
            else if (StringUtils.isBond(stockInfo.getCodeInfo()))
            {
                jingziTv.setText(R.string.bund_lixi_label);
            }
            else {
                jingziTv.setText(R.string.jingzi_label);
            }
        }
	}
	
	@Override
	public void updateRealTime(QuoteItem stockInfo,QuoteRealTimePacket realTimePacket) {
		// Real-time data bypasses the cached fields and is handed whole to its own refresher.
		handler.post(new ColligateStockInfoRealtimeRefresher(this, realTimePacket,stockInfo));
	}
	
	@Override
	public void updateFields(QuoteItem stockInfo,QuoteFieldsPacket blockInfoPacket) {
		upLimitPrice = blockInfoPacket.getUpLimit();
		downLimitPrice = blockInfoPacket.getDownLimit();
		// The packet's capitalization is scaled by 10000, so 3.5 becomes 35000.
		totalCapital = blockInfoPacket.getCapitalizationTotal() * 10000;
		incomePerShare = blockInfoPacket.getFinancePerIncome();
		// Under the cultural skin, pass-A capitalization is always used. Otherwise kind 2 codes
		// use the B capitalization and all other kinds use pass-A, each scaled by 10000.
		if (WinnerApplication.getInstance().getDbManager().getSkinType().equals("cultural")) {
			tradableCapital = blockInfoPacket.getCapitalizationPassA() * 10000;
		} else if (stockInfo.getCodeInfo().getKind() == 2) {
			tradableCapital = blockInfoPacket.getCapitalizationB()*10000;
		}else {
			tradableCapital = blockInfoPacket.getCapitalizationPassA() * 10000;
		}
		
		fiveDayVolume = blockInfoPacket.getFiveDayVol();
		assetsPerShare = blockInfoPacket.getFinancePerAssets();
		currentQuarterValue = blockInfoPacket.getCurrentQuarter();
		
		// Posted only after every field above is assigned; the refresher is given the item, not
		// the packet.
		handler.post(new ColligateStockInfoStatsRefresher(this, stockInfo));
	}
}
