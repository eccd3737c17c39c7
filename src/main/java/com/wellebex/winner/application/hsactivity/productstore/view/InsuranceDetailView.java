/*
 * Shows the details of an insurance product. initView inflates the detail layout, binds its text
 * views and attaches the submit listener. showResult posts an InsuranceDetailUpdater with the
 * result packet to handler, which keeps the view updates on the handler's thread. The
 * package-visible view and string fields can be read and set by other classes in this package.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;

public class InsuranceDetailView extends LinearLayout {

	private RelativeLayout navLayout;

	private TextView rateNameView;

	private TextView tenThousandTvView;

	private TextView tenThousandEarningsView;

	private TextView navTimeView;

	TextView explainView;

	TextView riskLevelView, beginMoneyView, timeView, rateView;

	Button submitButton;

	TextView scaleView, typeView, statusView;

	String searchTextValue = "";

	/**
	 * Built by a field initializer, which runs before the constructor body, so initView can attach
	 * it.
	 */
	private View.OnClickListener clickListener = new InsuranceSubmitListener(this);

	Handler handler = new InsuranceDetailHandler(
			InsuranceDetailView.this);

	public InsuranceDetailView(final Context context, AttributeSet set) {
		super(context, set);
		initView();
	}

	private void initView() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The msg_1 to msg_3 ids bound below are held as scaleView, typeView and statusView.
		inflater.inflate(R.layout.product_finance_detail_view, this, true);

		riskLevelView = (TextView) findViewById(R.id.risk_level);
		timeView = (TextView) findViewById(R.id.time);
		beginMoneyView = (TextView) findViewById(R.id.begin_money);
		explainView = (TextView) findViewById(R.id.product_explain);
		rateView = (TextView) findViewById(R.id.rate);
		navLayout = (RelativeLayout) findViewById(R.id.nav_layout);
		rateNameView = (TextView) findViewById(R.id.rate_name_tv);
		tenThousandTvView = (TextView) findViewById(R.id.ten_thousand_tv);
		tenThousandEarningsView = (TextView) findViewById(R.id.ten_thousand_earnings);
		navTimeView = (TextView) findViewById(R.id.nav_time);
		tenThousandTvView = (TextView) findViewById(R.id.ten_thousand_tv);
		scaleView = (TextView) findViewById(R.id.msg_1);
		typeView = (TextView) findViewById(R.id.msg_2);
		statusView = (TextView) findViewById(R.id.msg_3);
		submitButton = (Button) findViewById(R.id.submit);
		submitButton.setOnClickListener(clickListener);
	}

	/**
	 * 显示内容
	 */
	final void showResult(TablePacket pk) {
		// Posting runs the updater on the thread of handler's looper, whatever thread calls this.
		handler.post(new InsuranceDetailUpdater(
				InsuranceDetailView.this, pk));
	}

	String taCode;

	String displayCode;

}
