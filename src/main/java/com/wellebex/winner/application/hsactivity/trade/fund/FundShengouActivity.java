/*
 * Fund subscription screen built on AbstractFundActivity, where the user enters a fund code and an
 * amount. The OK button checks the code and amount, builds a summary text into defaultMessage and
 * shows dialog 3. initContractSign hands a ShengouSubmitCallback to a FundContractSignController.
 * submitPurchase sends either a cash-product registration, when ofundType is "m", or a fund
 * subscription, with replies addressed to activityHandler. onMessage switches on each successful
 * event's function id to fill in available funds, report a subscription or registration result, or
 * show a fund quote.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundQuoteQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundSubscribePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductRegPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 基金申购界面
 * 
 */
@SuppressLint("HandlerLeak")
public class FundShengouActivity extends AbstractFundActivity {

	/**
	 * Holds the subscription amount as typed; it is only validated when the OK button is pressed.
	 */
	private EditText balanceEdit;
	/**
	 * Shows the enable_balance value from the first row of a 405 reply.
	 */
	private TextView availableFundsView;

	/**
	 * Attaches the amount field and the code field to a single MySoftKeyBoard tied to the page's
	 * ScrollView.
	 */
	private void setupSoftKeyBoard() {
		ScrollView scrollView = (ScrollView) findViewById(R.id.sv);
		secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
		secondSoftKeyBoard.setScrollView(scrollView);
		secondSoftKeyBoard.addEditText(balanceEdit);
		secondSoftKeyBoard.addEditText(codeInput);
	}
	
	@Override
	protected boolean isChoiceEnabled() {
		// Enabled only when function "1-21-5-13" is present, the same test that adds the
		// risk-level lines to the confirmation text.
		return WinnerApplication.getInstance().getDbManager().hasFunction("1-21-5-13");
	}
	
	@Override
	protected void clearInputs() {
		// The base class clears the shared fields, and the amount is cleared here because only
		// this subclass owns that field.
		super.clearInputs();
		balanceEdit.setText("");
	}
	
	@Override
	protected void initContractSign() {
		// The controller is created once and then only reloaded from the current fundQuery, so the
		// ShengouSubmitCallback bound at creation stays in use.
		if (fundDetail == null) {
			fundDetail = new FundContractSignController(this, new ShengouSubmitCallback(this), fundQuery);
		} else {
			fundDetail.initFromQuery(fundQuery);
		}
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		// Layout and views must be bound before super.initData runs, since the base class may use
		// balanceEdit and availableFundsView; tradeType and messageHandler are also set first
		// for the same reason.
		setContentView(R.layout.trade_fund_rengou_activity);
		((TextView) findViewById(R.id.fund_price_label)).setText(R.string.shengoubalance_label);
		balanceEdit = (EditText) findViewById(R.id.balance);
		availableFundsView = (TextView) findViewById(R.id.keyongzijin);
		
		tradeType = 2;

		messageHandler = new FundShengouHandler(this);
		
		// The soft keyboard is set up after super.initData so that codeInput, created by the base
		// class, already exists.
		super.initData(savedInstanceState);
		setupSoftKeyBoard();
	}

	@Override
	protected void onMessage(Message msg) {
		// Progress is dismissed for every network event, whether it succeeded or failed, before
		// the event is inspected.
		if (msg.obj instanceof INetworkEvent) {
			dismissProgress();
			INetworkEvent event = (INetworkEvent) msg.obj;
			byte[] data = event.getMessageBody();

			if (TradeNetwork.isEventSuccess(event)) {
				String info = null;
				switch (event.getFunctionId()) {
				// 可用资金
				case 405:
					TradeQuery query = new TradeQuery(data);
					// Only the first row is read; if the answer has no data object, the label
					// keeps its previous text.
					if (query != null && query.getAnsDataObj() != null) {
						query.setIndex(0);
						String moneyStr = query.getInfoByParam("enable_balance");
						availableFundsView.setText(moneyStr);
					}
					break;
				// 申购
				case FundSubscribePacket.FUNCTION_ID:
					FundSubscribePacket packet = new FundSubscribePacket(data);
					String errorNo = packet.getErrorNum();
					// Either "0" or an empty error number counts as success: the form is cleared,
					// focus returns to the code field and queryMoneyMarket is sent again.
					if( "0".equals(errorNo) || StringUtils.isEmpty(errorNo))
					{
					    info = "基金申购已提交！";
					    balanceEdit.setText("");
					    codeInput.setText("");
					    nameText.setText("");
					    navText.setText("");
					    codeInput.requestFocus();
					    TradeRequests.queryMoneyMarket(0, activityHandler);
					}
					else
					    info =packet.getErrorInfo();
					// One dialog reports both outcomes; info holds either the success text or the
					// server's error info.
					new AlertDialog.Builder(this).setTitle(R.string.ft_shengou).setNegativeButton("确定", null)
					                .setIcon(android.R.drawable.ic_menu_agenda)
									.setMessage(info).show();
					break;
				case FundQuoteQuery.FUNCTION_ID:
					// A null body is reported as "no such fund".
					if (data == null) {
						showMessageRes(R.string.nullsuchfund);
					}else{
						showFundQuery(new FundQuoteQuery(data));
					}
					break;
				case CashProductRegPacket.FUNCTION_ID:
					CashProductRegPacket packet_zj = new CashProductRegPacket(data);
					// Here only an error number of exactly "0" counts as success, so an empty
					// error number is shown as a failed entrust, unlike the subscription reply.
					if( !"0".equals(packet_zj.getErrorNum()))
					{
						StringUtils.showToast(this, "委托失败,错误信息："+packet_zj.getErrorInfo());
					}else{
						StringUtils.showToast(this, "委托成功");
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
			// An empty code stops here with a message, before the amount is checked.
			if (code.length() == 0) {
				showMessageRes(R.string.codeisnull);
			} else {
				String balance = balanceEdit.getText().toString();
				if (balance.length() == 0) {
					showMessageRes(R.string.balanceisnull);
					break;
				}
				
				// Each dot-separated piece must pass StringUtils.isNumber; for example, "100.50"
				// is checked as "100" and "50". Java's split drops trailing empty pieces, so
				// "100." is checked as just "100".
				String[] ss = balance.split("\\.");
				for( int i = 0; i < ss.length; i++)
				{
					if( !StringUtils.isNumber(ss[i]) )
					{
						showMessage("申购金额错误");
						return;
					}
				}
				
				// The summary uses the fund name and NAV exactly as they are displayed, plus the
				// typed code and amount, with one field per line.
				StringBuilder sbBuilder = new StringBuilder();
				sbBuilder.append("基金名称：");
				sbBuilder.append(nameText.getText());
				sbBuilder.append("\n");
				sbBuilder.append("基金代码：");
				sbBuilder.append(code);
				sbBuilder.append("\n");
				sbBuilder.append("申购金额：");
				sbBuilder.append(balance);
				sbBuilder.append("\n");
				sbBuilder.append("基金净值：");
				sbBuilder.append(navText.getText());
				sbBuilder.append("\n");
				
				// Risk levels are shown only when function 1-21-5-13 is enabled, the same check as
				// isChoiceEnabled.
				if(WinnerApplication.getInstance().getDbManager().hasFunction("1-21-5-13"))
				{
				    sbBuilder.append("基金风险等级：");
				    sbBuilder.append( this.riskLevel);
				    sbBuilder.append("\n");
				sbBuilder.append("客户风险等级：");
				sbBuilder.append( RiskCheckManager.getRiskLevelName());
				sbBuilder.append("\n");
				}			
				defaultMessage = sbBuilder.toString();
				showDialog(3);
			}
			break;

		default:
			break;
		}
	}

	
	/**
	 * fundCompanyParam, chargeType, dividendFlag and riskLevel are only sent on the subscription
	 * path; the cash-product path sends just code, company and amount.
	 */
	protected void submitPurchase(String fundCompanyParam) {
		showProgress();
		// Stays null unless cash dividend is selected, in which case getBonusType supplies the
		// flag.
		String dividendFlag = null;
		if (isCashDividend()) {
			dividendFlag = getBonusType();
		}

		// ofundType is compared without regard to case; a null or empty type goes to the
		// subscription path.
		if(!TextUtils.isEmpty(ofundType)&&ofundType.equalsIgnoreCase("m"))
		{
			TradeRequests.sendCashProductReg(codeInput.getText().toString(),
			        fundCompany,
					balanceEdit.getText().toString(),
					activityHandler);
		}else{
			TradeRequests.sendFundSubscribe(codeInput.getText().toString(),
					fundCompany,
					balanceEdit.getText().toString(), 
					chargeType,
					fundCompanyParam, 
					dividendFlag, 
					riskLevel,
					activityHandler);
		}
	}

	@Override
	public CharSequence getTitleText() {
		return getResources().getText(R.string.ft_shengou);
	}

	/**
	 * Returns the same string resource that getTitleText loads.
	 */
	public int getTitleRes() {
		return R.string.ft_shengou;
	}
	
}
