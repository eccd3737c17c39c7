/*
 * Shows the details of one financing product. initView inflates the layout and binds its views.
 * loadDetail sends a request keyed by product code with handler as the reply target. showDetail
 * posts a FinancingDetailUpdater carrying a result packet to that same handler, so the view
 * updates run on the handler's thread.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.net.TradeNetwork;

public class FinancingDetailView extends LinearLayout {

	TextView explainView;

	/**
	 * Field initializers run before any constructor body, so the handler already exists when
	 * initView or loadDetail runs.
	 */
	Handler handler = new FinancingDetailHandler(FinancingDetailView.this);

	private TextView riskLevelView, beginMoneyView, timeView, rateView;

	TextView directionView;

	private TextView attentionView;

	private Button submitButton;

	public FinancingDetailView(Context context) {
		super(context);
		initView();
	}

	public FinancingDetailView(final Context context, AttributeSet set) {
		super(context, set);
		initView();
	}

	/**
	 * 显示内容
	 */
	void showDetail(TablePacket pk) {
		// Posting instead of updating directly runs the updater on the thread of handler's looper,
		// whatever thread calls this.
		handler.post(new FinancingDetailUpdater(
				FinancingDetailView.this, pk));
	}

	private void initView() {

		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot true places the inflated views under this layout, which is what lets the
		// findViewById calls below find them.
		inflater.inflate(R.layout.product_financing_detail_view, this, true);

		riskLevelView = (TextView) findViewById(R.id.risk_level);
		timeView = (TextView) findViewById(R.id.time);
		beginMoneyView = (TextView) findViewById(R.id.begin_money);
		
		directionView = (TextView) findViewById(R.id.product_direction);
		explainView = (TextView) findViewById(R.id.product_explain);
		rateView = (TextView) findViewById(R.id.rate);
		attentionView = (TextView) findViewById(R.id.product_attention);
		submitButton = (Button) findViewById(R.id.submit);
	}

	/**
	 * 载入详情
	 */
	public void loadDetail(String productCode) {

		// The product code is the only parameter sent with this request.
		TablePacket pk = new TablePacket(115, 720017);
		pk.setInfoByParam("prod_code", productCode);

		TradeNetwork.sendBizPacket(pk, handler);

	}
}
