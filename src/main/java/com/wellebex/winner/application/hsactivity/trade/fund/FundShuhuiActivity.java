/*
 * Fund redemption screen built on AbstractFundActivity, where the user enters a fund code and a
 * share amount. The OK button validates the amount and shows dialog 3 with a short summary.
 * initContractSign then sends the redemption directly as a map of request fields. onMessage
 * handles the redemption reply, the 7411 reply carrying enable_shares, and fund quotes. When
 * function "1-21-5-14" is present, an extra spinner row is shown and its choice decides the
 * exceedflag field.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundQuoteQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundRedemptionPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 基金赎回界面
 * 
 * 
 */
public class FundShuhuiActivity extends AbstractFundActivity {

	/**
	 * The share amount to redeem, bound to the layout's balance view id.
	 */
	private EditText amountEdit;
	/**
	 * Shows enable_shares from a 7411 reply and is cleared together with the other inputs.
	 */
	private TextView totalShareView;
	
	private Spinner maxRedeemSpinner;
	/**
	 * Read once in initData; it controls both whether the spinner row is visible and whether the
	 * spinner's choice is sent.
	 */
	private boolean exceedSupported = false;

	private void setupSoftKeyBoard() {
		ScrollView scrollView = (ScrollView) findViewById(R.id.sv);
		secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
		secondSoftKeyBoard.setScrollView(scrollView);
		secondSoftKeyBoard.addEditText(amountEdit);
		secondSoftKeyBoard.addEditText(codeInput);
	}
	
	@Override
	protected void clearInputs() {
		super.clearInputs();
		amountEdit.setText("");
		totalShareView.setText("");
	}

	@Override
	protected void initContractSign() {
		// Unlike the subscription screen, this sends the request at once instead of going through
		// a contract-sign controller, and progress stays up until onMessage dismisses it.
		showProgress();
		Map<String, String> map = new HashMap<String, String>();
		map.put("fund_code", codeInput.getText().toString());
		map.put("fund_company", fundCompany);
		map.put("amount", amountEdit.getText().toString());
		map.put("charge_type", chargeType);
		// exceedflag is "1" only when the feature is enabled and "顺延" is selected; for example,
		// with the feature off and "顺延" selected, "0" is still sent.
		if (exceedSupported) {
			if (maxRedeemSpinner.getSelectedItem().toString().equals("顺延")) {
				map.put("exceedflag", "1");
			} else {
				map.put("exceedflag", "0");
			}
		} else {
			map.put("exceedflag", "0");
		}
		TradeRequests.sendFundRedemption(map, activityHandler);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_fund_shuhui_activity);
		// Must be set before the visibility check below and before initContractSign reads it.
		exceedSupported = WinnerApplication.getInstance().getDataManager().containsFunction("1-21-5-14");
		((TextView) findViewById(R.id.fund_price_label)).setText(R.string.shuhuiamount);
		amountEdit = (EditText) findViewById(R.id.balance);
		totalShareView = (TextView) findViewById(R.id.fundtotalshare);
		maxRedeemSpinner = (Spinner) findViewById(R.id.max_redeem_spinner);
		// The row is only made visible here; otherwise it keeps the visibility set in the layout.
		if (exceedSupported) {
			findViewById(R.id.max_reddem_tab).setVisibility(View.VISIBLE);
		}
		// The adapter is always installed, and a Spinner selects its first item ("取消") by default,
		// so getSelectedItem has a value even if the user never opens it.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_mktbuy, new String[] { "取消", "顺延" });
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		maxRedeemSpinner.setAdapter(adapter);

		// Views are bound before super.initData, and the soft keyboard is set up after it because
		// codeInput must already exist.
		super.initData(savedInstanceState);
		setupSoftKeyBoard();
		

	}

	@Override
	protected void onMessage(Message msg) {
		if (msg.obj instanceof INetworkEvent) {
			// Progress is dismissed for every network event before the event is inspected.
			dismissProgress();
			INetworkEvent event = (INetworkEvent) msg.obj;
			byte[] data = event.getMessageBody();
			if (TradeNetwork.isEventSuccess(event)) {
				switch (event.getFunctionId()) {
				case FundRedemptionPacket.FUNCTION_ID:
					FundRedemptionPacket packet = new FundRedemptionPacket(data);
					String errorNo = packet.getErrorNum();
					// Same success rule as subscription: "0" or an empty error number; errorNo is
					// then reused to hold the dialog text.
					if( "0".equals(errorNo) || StringUtils.isEmpty(errorNo))
					{
					    errorNo = "基金赎回已提交！";
					    amountEdit.setText("");
					    codeInput.setText("");
					    nameText.setText("");
					    navText.setText("");
					    codeInput.requestFocus();
					}
					else
					    errorNo =packet.getErrorInfo();
					// A single dialog shows either the submitted message or the server's error
					// info.
					new AlertDialog.Builder(this).setTitle(R.string.ft_shuhui).setNegativeButton("确定",null)
					                .setIcon(android.R.drawable.ic_menu_agenda)
									.setMessage(errorNo).show();
					break;
				case 7411:
					TradeQuery query = new TradeQuery(event.getMessageBody());
					// The row count check guards setIndex(0) against an empty answer.
					if (query != null && query.getRowCount() > 0 ) {
						// The first record holds the fund's shares; getInfoByParam may return
						// null, which the check below handles.
						query.setIndex(0);
						String moneyStr = query.getInfoByParam("enable_shares");
						if (moneyStr != null) {
							totalShareView.setText(moneyStr);
						}
					}
					break;
				case FundQuoteQuery.FUNCTION_ID:
					// A null body is reported as "no such fund".
					if (data == null) {
						showMessageRes(R.string.nullsuchfund);
					} else {
						showFundQuery(new FundQuoteQuery(data));
					}
					break;
				}
			} else {
				// For failed events, the event's own error info is shown.
				showMessage(event.getErrorInfo());
			}
		}
	}

	@Override
	protected void onFundButtonClick(View view) {
		switch (view.getId()) {
		case R.id.fund_ok_button:
			String code = codeInput.getText().toString();
			if (code.length() == 0) {
				showMessageRes(R.string.codeisnull);
			} else {
				// Holds a string resource id, where 0 means no error; Android resource ids are
				// never 0.
				int errStr = 0;
				String amount = amountEdit.getText().toString();
				if (StringUtils.isEmpty(amount)) {
					errStr = R.string.amountisnull;
				} else {
					Double am = null;
					try {
						am = Double.parseDouble(amount);
						// Values within 0.0001 of zero count as zero: "0.00005" gives
						// amountiszero, "-0.5" gives amountisnegative, and "abc" raises
						// NumberFormatException, giving amountiserror.
						if (am > -0.0001 && am < 0.0001) {
							errStr = R.string.amountiszero;
						} else if (am <= -0.0001) {
							errStr = R.string.amountisnegative;
						}
					} catch (NumberFormatException e) {
						e.printStackTrace();
						errStr = R.string.amountiserror;
					}
				}
				if (errStr != 0) {
					showMessageRes(errStr);
					break;
				}
				// The summary carries only the code and amount, with no trailing newline.
				StringBuilder sb = new StringBuilder();
				sb.append("基金代码：");
				sb.append(code);
				sb.append("\n");
				sb.append("赎回数量：");
				sb.append(amount);

				defaultMessage = sb.toString();
				showDialog(3);
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onFundSelected(String sharetype) {
		// The chosen share type is passed to queryFundDetail2, and the reply is addressed to
		// activityHandler.
		TradeRequests.queryFundDetail2(sharetype, activityHandler);
	}

	@Override
	public CharSequence getTitleText() {
		return getResources().getText(R.string.ft_shuhui);
	}

	/**
	 * Returns the same string resource that getTitleText loads.
	 */
	public int getTitleRes() {
		return R.string.ft_shuhui;
	}
}
