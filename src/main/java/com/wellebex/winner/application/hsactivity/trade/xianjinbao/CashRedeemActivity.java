/*
 * Collects a redemption order for a cash product. getCodes binds the form, attaches the custom
 * soft keyboard to the amount field and starts a fund quote query. onBottomReached asks for the
 * redeemable amount of fundCode at fundCompany. The OK button runs shouldHideHome, which validates
 * the input and sends the redemption. Every reply goes to the same responseListener.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundQuoteQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductRedeemPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashRedeemableQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

/**
 * 现金宝产品赎回
 */

public class CashRedeemActivity extends AbstractActivity implements
		View.OnClickListener {

	/**
	 * Both start null; onBottomReached and shouldHideHome send whatever they hold at the time.
	 */
	String fundCompany = null;
	String fundCode = null;
	Spinner productSpinner;
	private EditText amountEdit;
	TextView enableAmountView;
	TextView productNameView;
	ArrayAdapter<String> spinnerAdapter;
	private Button okButton;
	FundQuoteQuery quoteQuery;

	private NetworkEventHandler responseListener = new CashRedeemResultHandler(
			this);

	private void getCodes() {
		productSpinner = (Spinner) this.findViewById(R.id.cash_register_code);
		amountEdit = (EditText) this.findViewById(R.id.cash_redeem_amount);
		productNameView = (TextView) this.findViewById(R.id.cash_register_name);
		enableAmountView = (TextView) this
				.findViewById(R.id.cash_redeem_enable_amount);
		okButton = (Button) this.findViewById(R.id.ok_btn);
		okButton.setOnClickListener(this);
		ScrollView sv = (ScrollView) findViewById(R.id.sv);

		secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
		secondSoftKeyBoard.setScrollView(sv);
		secondSoftKeyBoard.bindEditText(amountEdit);

		TradeRequests.queryFundQuote((Handler) responseListener);

		productSpinner
				.setOnItemSelectedListener(new CashRedeemFundSelectedListener(
						this));
	}

	final void onBottomReached() {
		CashRedeemableQuery cashRedeemableQuery = new CashRedeemableQuery();
		cashRedeemableQuery.setFundCode(fundCode);
		cashRedeemableQuery.setFundCompany(fundCompany);
		TradeRequests.sendPacketNoPage(cashRedeemableQuery, responseListener);
	}

	/**
	 * Checks run in order and stop at the first failure. No selection returns silently, an empty
	 * code or amount shows a toast, and an amount such as "1.2.3" that Double.parseDouble rejects
	 * goes to persistString. The amount is sent as typed, so "1e3" passes and is sent unchanged.
	 */
	private void shouldHideHome() {
		if (productSpinner.getSelectedItem() == null) {
			return;
		}
		String code = productSpinner.getSelectedItem().toString();
		if (StringUtils.isEmpty((CharSequence) code)) {
			StringUtils.showToast("产品代码不能为空");
			return;
		}

		String amount = amountEdit.getText().toString();
		if (StringUtils.isEmpty((CharSequence) amount)) {
			StringUtils.showToast("赎回数量不能为空");
			return;
		}

		try {
			Double.parseDouble(amount);
		} catch (Exception e) {
			persistString("赎回数量输入错误");
			return;
		}
		showProgress();
		CashProductRedeemPacket packet = new CashProductRedeemPacket();
		packet.setFundCode(code);
		packet.setFundCompany(fundCompany);
		packet.setEntrustAmount(amount);

		TradeRequests.sendPacketNoPage(packet, responseListener);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ok_btn:
			shouldHideHome();
			break;
		}
	}

	/**
	 * Clears both the amount typed and the redeemable amount shown.
	 */
	void resetForm(boolean withReset) {
		amountEdit.setText("");
		this.enableAmountView.setText("");
	}

	/**
	 * The layout must be set before getCodes looks up its views.
	 */
	@Override
	public void initData(Bundle savedInstanceState) {

		setContentView(R.layout.cash_redeem_activity);
		getCodes();
	}
}
