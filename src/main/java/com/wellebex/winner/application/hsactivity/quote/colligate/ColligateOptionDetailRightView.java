/*
 * Shows seven option quote figures in a layout it inflates into itself, and serves as a
 * ColligateDetailCallback. Real-time and field packets are not applied on the calling thread. Each
 * packet is wrapped in a refresher runnable together with this view and the quote item, then
 * posted to a Handler bound to the looper of the thread that built the view. reset puts the
 * no-data string in every field, and a quote change needs no work here.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.QuoteItem;

public class ColligateOptionDetailRightView extends LinearLayout implements ColligateDetailCallback {
    static int updateInterval = 1000;
    TextView totalVolumeView;
    TextView averagePriceView;
    TextView upLimitView;
    TextView downLimitView;
    TextView settlementView;
    TextView prevSettlementView;
    TextView totalMoneyView;
    /**
     * Created together with the view, so posted refreshers run on the looper of the constructing
     * thread, normally the UI thread.
     */
    Handler handler = new Handler();
    
    public ColligateOptionDetailRightView(Context context) {
        super(context);
        initLayout();
    }

    public ColligateOptionDetailRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        // Inflation must come before bindViews, since findViewById can only find the children this
        // call adds.
        inflate(getContext(), R.layout.quote_colligate_option_detail_right_view, this);
        bindViews();
    }
    
    private void bindViews() {
    	totalVolumeView = (TextView) findViewById(R.id.TV_zong_shou_value);
    	averagePriceView = (TextView) findViewById(R.id.TV_average_price_value);
    	upLimitView = (TextView) findViewById(R.id.TV_dailylimit_value);
    	downLimitView = (TextView) findViewById(R.id.TV_limitdown_value);
    	settlementView = (TextView) findViewById(R.id.TV_jie_suan_value);
    	prevSettlementView = (TextView) findViewById(R.id.TV_zuo_jie_value);
    	totalMoneyView = (TextView) findViewById(R.id.TV_total_money_value);
    }
    
    @Override
	public void reset() {
		String nodata = getResources().getString(R.string.no_data);
		totalVolumeView.setText(nodata);
		averagePriceView.setText(nodata);
		upLimitView.setText(nodata);
		downLimitView.setText(nodata);
		settlementView.setText(nodata);
		prevSettlementView.setText(nodata);
		totalMoneyView.setText(nodata);
	}
    
	@Override
	public void onQuoteChanged(QuoteItem stockInfo) {
	}
	
	@Override
	public void updateRealTime(QuoteItem stockInfo,QuoteRealTimePacket realTimePacket) {
		// The packet is passed to the refresher unread, and the text is written only when the
		// handler runs it.
		handler.post(new ColligateOptionDetailRightRefresher(this, realTimePacket, stockInfo));
	}
	
	@Override
	public void updateFields(QuoteItem stockInfo,QuoteFieldsPacket fieldsPacket) {
		handler.post(new ColligateOptionDetailRightLimitRefresher(this, fieldsPacket, stockInfo));
	}
}
