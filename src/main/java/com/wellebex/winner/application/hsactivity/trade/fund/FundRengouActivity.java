/*
 * Handles fund subscription on top of AbstractFundActivity. The user enters a fund code and an
 * amount. onFundButtonClick validates them, builds a confirmation text in defaultMessage and opens
 * dialog 3. submitPurchase sends either a cash-product registration or a fund purchase, and both
 * replies arrive on activityHandler. onMessage dispatches replies by function id: available cash
 * (405), the purchase result, the fund quote, and the cash-product result. initContractSign
 * creates a FundContractSignController with a RengouSubmitCallback, or refreshes the existing one
 * from fundQuery.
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
import com.wellebex.armo.sdk.common.busi.trade.fund.FundPurchasePacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundQuoteQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductRegPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 基金认购页面
 */
@SuppressLint("HandlerLeak")
public class FundRengouActivity extends AbstractFundActivity {

	/** 认购金额输入框 */
	private EditText balanceEdit;
	/** 可用资金 */
	private TextView availableBalanceView;

	/**
	 * Binds the soft keyboard to the amount and code fields; it relies on codeInput having been
	 * set by the superclass.
	 */
	private void initSoftKeyBoard() {
		ScrollView sv = (ScrollView) findViewById(R.id.sv);
		softKeyBoard = new MySoftKeyBoard(this, 0);
		softKeyBoard.setScrollView(sv);
		softKeyBoard.bindEditText(balanceEdit);
		softKeyBoard.bindEditText(codeInput);
	}

	/**
	 * 发送使用资金购买数据包
	 */
	final void submitPurchase(String risk_flag) {
		// The progress dialog is shown first; onMessage dismisses it when a network reply arrives.
		showProgressDialog();
		String dividendFlag = null;
		// The dividend flag stays null unless cash dividend is offered.
		if (isCashDividend()) {
			// 分红方式
			dividendFlag = getBonusType();
		}
		// The empty check guards the null case before equalsIgnoreCase. Type "m" or "M" goes to
		// sendCashProductReg, which carries only code, company and amount. No charge type, risk
		// flag, dividend flag or risk level is sent.
		if (!TextUtils.isEmpty(ofundType)
				&& ofundType.equalsIgnoreCase("m")) {
			TradeRequests.sendCashProductReg(codeInput.getText()
					.toString(), fundCompany, balanceEdit.getText()
					.toString(), activityHandler);
		} else {
			TradeRequests.sendFundPurchase(codeInput.getText().toString(), fundCompany,
					balanceEdit.getText().toString(), chargeType, risk_flag,
					dividendFlag, riskLevel, activityHandler);
		}
	}

	@Override
	protected boolean isChoiceEnabled() {
		// Reads the same "1-21-5-13" setting that gates the risk-level lines in the confirmation
		// text.
		return WinnerApplication.getInstance()
				.getDbManager()
				.isEnabled("1-21-5-13");
	}

	@Override
	protected void clearInputs() {
		super.clearInputs();
	}

	@Override
	protected void initContractSign() {
		// The controller is created on the first call; later calls reuse it and only reload it
		// from the latest fundQuery.
		if (null == fundDetail) {
			fundDetail = new FundContractSignController(this,
					new RengouSubmitCallback(this), fundQuery);
		} else {
			fundDetail.initFromQuery(fundQuery);
		}
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_fund_rengou_activity);
		// tradeType and messageHandler must be set before super.initData, which may use them.
		tradeType = 1;
		balanceEdit = (EditText) findViewById(R.id.balance);
		availableBalanceView = (TextView) findViewById(R.id.keyongzijin);

		// Replies are handled by FundRengouHandler, which is installed before super.initData so
		// the superclass sees it.
		messageHandler = new FundRengouHandler(this);
		super.initData(savedInstanceState);
		// The soft keyboard is bound after super.initData because codeInput only exists
		// after it.
		initSoftKeyBoard();

	}

	@Override
	protected void onMessage(Message msg) {
		// 如果基金代码已变化，则清空认购金额
		if (!lastFundCode.equals(codeInput.getText().toString())) {
			balanceEdit.setText("");
		}
		if (!(msg.obj instanceof INetworkEvent)) {
			return;
		}
		// The progress dialog is dismissed only for network events; other message objects return
		// above with it still showing.
		dismissProgressDialog();
		INetworkEvent data = (INetworkEvent) msg.obj;
		byte[] bytes = data.getMessageBody();
		// A failed event shows its error text and returns before any function-id dispatch.
		if (!TradeNetwork.isEventSuccess(data)) {
			showMessage(data.getErrorInfo());
			return;
		}
		switch (data.getFunctionId()) {
		// 查询资金
		case 405:
			TradeQuery tradeQuery = new TradeQuery(bytes);
			// If the reply has no answer data, the available-cash label keeps its previous text.
			if (null == tradeQuery || null == tradeQuery.getAnsDataObj()) {
				return;
			}
			// Available cash is read from the first record of the reply.
			tradeQuery.setIndex(0);
			String cash = tradeQuery.getInfoByParam("enable_balance");
			availableBalanceView.setText(cash);
			break;

		// 认购
		case FundPurchasePacket.FUNCTION_ID:
			FundPurchasePacket fundPurchaseResponse = new FundPurchasePacket(
					bytes);
			String error_no = fundPurchaseResponse.getErrorNum();
			String errorInfo;
			// An error number of "0" or an empty one counts as success. On success the form is
			// cleared, focus returns to the code field, and queryMoneyMarket is sent with the same
			// handler.
			if ("0".equals(error_no)
					|| StringUtils.isEmpty((CharSequence) error_no)) {
				errorInfo = "\u57fa\u91d1\u8ba4\u8d2d\u5df2\u63d0\u4ea4\uff01";
				// 成功则重置基金代码与委托金额
				balanceEdit.setText("");
				codeInput.setText("");
				nameText.setText("");
				navText.setText("");
				codeInput.requestFocus();
				TradeRequests.queryMoneyMarket(0, activityHandler);
			} else {
				errorInfo = fundPurchaseResponse.getErrorInfo();
			}

			AlertDialog.Builder dialog = new AlertDialog.Builder(this)
					.setTitle(R.string.ft_rengou)
					.setNegativeButton("\u786e\u5b9a", null)
					.setIcon(android.R.drawable.ic_menu_agenda)
					.setMessage(errorInfo);
			dialog.show();
			break;
		case FundQuoteQuery.FUNCTION_ID:
			// A quote reply with no body is shown as a missing fund instead of being parsed.
			if (bytes == null) {
				showMessageRes(R.string.nullsuchfund);
			} else {
				FundQuoteQuery fundQuoteQuery = new FundQuoteQuery(bytes);
				// 查询基金行情
				showFundQuery(fundQuoteQuery);

			}
			break;
		case CashProductRegPacket.FUNCTION_ID:
			CashProductRegPacket cashPacket = new CashProductRegPacket(bytes);
			// Unlike the purchase branch, only exactly "0" counts as success here; an empty error
			// number is reported as a failure.
			if (!"0".equals(cashPacket.getErrorNum())) {
				StringUtils.showMessage(this, "\u59d4\u6258\u5931\u8d25,\u9519\u8bef\u4fe1\u606f\uff1a"
						+ cashPacket.getErrorInfo());
			} else {
				StringUtils.showMessage(this, "\u59d4\u6258\u6210\u529f");
			}
			break;
		default:
			break;
		}

	}

	@Override
	protected void onFundButtonClick(View v) {
		// Only the OK button is handled; clicks from other ids fall through and do nothing.
		switch (v.getId()) {

		case R.id.fund_ok_button:
			// 校验基金代码
			String fundCode = codeInput.getText().toString();
			if (fundCode.length() == 0) {
				showMessageRes(R.string.codeisnull);
				return;
			}
			// 校验委托金额
			String balance = balanceEdit.getText().toString();
			if (balance.length() == 0) {
				showMessageRes(R.string.balanceisnull);
				return;
			}
			// Each dot-separated piece must be numeric. For example, "100.50" splits into "100"
			// and "50" and passes, while "1a.5" fails on "1a".
			String[] s = balance.split("\\.");
			for (int i = 0; i < s.length; i++) {
				boolean isAble = StringUtils
						.isNumeric(s[i]);
				if (!isAble) {
					showMessage("\u8ba4\u8d2d\u91d1\u989d\u9519\u8bef");
					return;
				}
			}

			StringBuilder sb = new StringBuilder();
			sb.append("\u57fa\u91d1\u540d\u79f0\uff1a").append(nameText.getText()).append("\n");
			sb.append("\u57fa\u91d1\u4ee3\u7801\uff1a").append(fundCode).append("\n");
			sb.append("\u8ba4\u8d2d\u91d1\u989d\uff1a").append(balance).append("\n");
			sb.append("\u8ba4\u8d2d\u4ef7\u683c\uff1a").append(navText.getText()).append("\n");
			// The fund and client risk-level lines appear in the confirmation only when the risk
			// setting is enabled.
			if (WinnerApplication.getInstance()
					.getDbManager()
					.isEnabled("1-21-5-13")) {
				sb.append("\u57fa\u91d1\u98ce\u9669\u7b49\u7ea7\uff1a").append(riskLevelName).append("\n");
				sb.append("\u5ba2\u6237\u98ce\u9669\u7b49\u7ea7\uff1a").append(RiskCheckManager.getRiskLevelName()).append(
						"\n");
			}
			defaultMessage = sb.toString();
			// Dialog 3 shows defaultMessage for confirmation before anything is sent.
			showDialog(3);
			break;
		}
	}

	
	@Override
	public CharSequence getActivityTitle() {
		return getResources().getString(R.string.ft_rengou);
	}
	/**
	 * Returns the same string resource that getActivityTitle resolves to text.
	 */
	public int getTitleResId() {
		return  R.string.ft_rengou;
	}
}
